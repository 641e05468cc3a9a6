/*
 * Stand-in for the analysis model's ASCLModel package: built in code with the plain EMF API, holding
 * only the classes and features that the Analysis Summary service and its sample repository use.
 */
package ASCLModel;

import java.lang.reflect.Modifier;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ASCLModelPackage extends EPackageImpl
{
	public static final ASCLModelPackage eINSTANCE = new ASCLModelPackage();

	private ASCLModelPackage()
	{
		super("http:///ASCLModel.ecore", new ModelFactory());
		setName("ASCLModel");
		setNsPrefix("ASCLModel");
		EClass annotation = addClass(this, "Annotation", Annotation.class, null);
		for (String name : new String[] { "noteType", "noteSubject", "noteStatus", "noteLabel",
				"textContent" })
		{
			addFeature(annotation, name, EcorePackage.Literals.ESTRING, false, 1);
		}
		EClass commonObject = addClass(this, "CommonObject", CommonObject.class, null);
		addFeature(commonObject, "name", EcorePackage.Literals.ESTRING, false, 1);
		addFeature(commonObject, "has_Annotation", annotation, true, -1);
		addClass(this, "DataCollection", null, null);
		addClass(this, "DataField", null, null);
	}

	/**
	 * Adds a class; an abstract Java class makes it abstract, and no Java class makes it dynamic.
	 */
	public static EClass addClass(EPackage ePackage, String name, Class javaClass, EClass superType)
	{
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(javaClass);
		eClass.setAbstract(javaClass != null && Modifier.isAbstract(javaClass.getModifiers()));
		if (superType != null)
		{
			eClass.getESuperTypes().add(superType);
		}
		ePackage.getEClassifiers().add(eClass);
		return eClass;
	}

	/**
	 * Adds an attribute for a data type, else a reference, containing where asked.
	 */
	public static void addFeature(EClass eClass, String name, EClassifier type, boolean containment,
			int upperBound)
	{
		EStructuralFeature feature;
		if (type instanceof EDataType)
		{
			feature = EcoreFactory.eINSTANCE.createEAttribute();
		}
		else
		{
			EReference reference = EcoreFactory.eINSTANCE.createEReference();
			reference.setContainment(containment);
			feature = reference;
		}
		feature.setName(name);
		feature.setEType(type);
		feature.setUpperBound(upperBound);
		eClass.getEStructuralFeatures().add(feature);
	}

	/**
	 * Creates each object as the Java class of its EClass, its features held dynamically.
	 */
	public static class ModelFactory extends EFactoryImpl
	{
		public EObject create(EClass eClass)
		{
			if (eClass.getInstanceClass() == null)
			{
				return super.create(eClass);
			}
			try
			{
				InternalEObject eObject = (InternalEObject) eClass.getInstanceClass().getConstructor()
						.newInstance();
				eObject.eSetClass(eClass);
				return eObject;
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalArgumentException("Cannot create a " + eClass.getName(), e);
			}
		}
	}
}
