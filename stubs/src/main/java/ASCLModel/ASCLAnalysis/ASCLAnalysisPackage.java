/*
 * Stand-in for the analysis model's ASCLAnalysis package, the analysis classes: built in code with
 * the plain EMF API, holding only the classes and features that the Analysis Summary service and its
 * sample repository use.
 */
package ASCLModel.ASCLAnalysis;

import static ASCLModel.ASCLModelPackage.addClass;
import static ASCLModel.ASCLModelPackage.addFeature;

import ASCLModel.ASCLModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ASCLAnalysisPackage extends EPackageImpl
{
	public static final ASCLAnalysisPackage eINSTANCE = new ASCLAnalysisPackage();

	private final EClass dataCollectionAnalysis;
	private final EClass dataFieldAnalysis;

	private ASCLAnalysisPackage()
	{
		super("http:///ASCLModel/ASCLAnalysis.ecore", new ASCLModelPackage.ModelFactory());
		setName("ASCLAnalysis");
		setNsPrefix("ASCLAnalysis");
		ASCLModelPackage model = ASCLModelPackage.eINSTANCE;
		model.getESubpackages().add(this);
		EClass commonObject = (EClass) model.getEClassifier("CommonObject");
		EDataType string = EcorePackage.Literals.ESTRING;
		EDataType count = EcorePackage.Literals.ELONG_OBJECT;

		dataCollectionAnalysis = addClass(this, "DataCollectionAnalysis",
				DataCollectionAnalysis.class, commonObject);
		addFeature(dataCollectionAnalysis, "of_DataCollection", model.getEClassifier("DataCollection"),
				false, 1);
		addFeature(dataCollectionAnalysis, "rowCount", count, false, 1);
		addFeature(dataCollectionAnalysis, "FKViolationCount", count, false, 1);
		addFeature(dataCollectionAnalysis, "_analysisState", string, false, 1);

		EClass inferredValidValues = addClass(this, "InferredValidValues", InferredValidValues.class,
				commonObject);
		dataFieldAnalysis = addClass(this, "DataFieldAnalysis", DataFieldAnalysis.class, commonObject);
		addFeature(dataFieldAnalysis, "of_DataField", model.getEClassifier("DataField"), false, 1);
		addFeature(dataFieldAnalysis, "cardinality", count, false, 1);
		addFeature(dataFieldAnalysis, "nullCount", count, false, 1);
		addFeature(dataFieldAnalysis, "inferred_ValidValues", inferredValidValues, true, 1);

		EClass validityRange = addClass(this, "ValidityRange", ValidityRange.class, inferredValidValues);
		addFeature(validityRange, "minimumValue", string, false, 1);
		addFeature(validityRange, "maximumValue", string, false, 1);

		EClass validityTable = addClass(this, "ValidityTable", ValidityTable.class, inferredValidValues);
		addFeature(validityTable, "externalURI", string, false, 1);
		addFeature(validityTable, "projectName", string, false, 1);
		addFeature(validityTable, "uses_DataField", model.getEClassifier("DataField"), false, 1);
	}

	public EClass getDataCollectionAnalysis()
	{
		return dataCollectionAnalysis;
	}

	public EClass getDataFieldAnalysis()
	{
		return dataFieldAnalysis;
	}
}
