/*
 * Produces XML-style strings describing analysis results held as EMF objects in a repository, plus
 * distinct valid values read from a scratch database. Metadata methods list one ColumnName per
 * non-underscore attribute of an analysis EClass, followed by fixed note columns and, for data
 * fields, validity columns. Data methods query analysis objects by RID and echo only the
 * attributes whose names appear in the supplied or default metadata, then append notes and
 * validity criteria. Every repository access opens a SorcererSession from the SessionContext
 * stored by setContext and releases it in a finally block.
 */
package com.melreza.investigate.as;

import ASCLModel.ASCLAnalysis.ASCLAnalysisPackage;
import ASCLModel.ASCLAnalysis.DataCollectionAnalysis;
import ASCLModel.ASCLAnalysis.DataFieldAnalysis;
import ASCLModel.ASCLAnalysis.InferredValidValues;
import ASCLModel.ASCLAnalysis.ValidityRange;
import ASCLModel.ASCLAnalysis.ValidityTable;
import ASCLModel.Annotation;
import ASCLModel.CommonObject;

import com.melreza.investigate.exception.RepositoryObjectNotFoundException;
import com.melreza.investigate.exception.ScratchAccessException;
import com.melreza.investigate.exception.SorcererException;
import com.melreza.investigate.sda.SDAParameters;
import com.melreza.investigate.sda.ScratchDataAccess;
import com.melreza.investigate.sda.ScratchDataAccessFactory;
import com.melreza.investigate.shared.logging.SorcererServiceLogging;
import com.melreza.investigate.shared.logging.SorcererServiceMessages;
import com.melreza.investigate.utils.NewRepositoryHelper;
import com.melreza.investigate.utils.SorcererSession;
import com.melreza.investigate.utils.model.IAModelUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class AnalysisSummaryServiceBridge implements AnalysisSummaryBusiness
{

	/**
	 * Source for every SorcererSession opened by the query methods; it stays null until setContext
	 * assigns it.
	 */
	private SessionContext sessionContext = null;
	/**
	 * Type label written into the type attribute of generated string columns and elements.
	 */
	private static final String STRING_STR = "String";
	private static final String BOOLEAN_STR = "boolean";
	SorcererSession session_ = null;

	public AnalysisSummaryServiceBridge()
	{
	}

	public AnalysisSummaryServiceBridge(SorcererSession session) throws SorcererException
	{

		session_ = session;

	}

	public void setContext(SessionContext context)
	{
		sessionContext = context;
	}

	/**
	 * Uppercases the whole word in the default locale only to take its first char, then appends
	 * the rest unchanged, so "rowCount" gives "RowCount". Null is returned as is; an empty string
	 * throws StringIndexOutOfBoundsException at charAt(0).
	 */
	private String convertFirstLetterToCapital(String wordtoBeChange)
	{

		if (wordtoBeChange == null)
		{
			return wordtoBeChange;
		}

		char replacedfirstCharacter = wordtoBeChange.toUpperCase(Locale.getDefault()).charAt(0);
		String secondpartOfWord = wordtoBeChange.substring(1);

		return replacedfirstCharacter + secondpartOfWord;

	}

	public void ejbCreateInvoked() throws CreateException
	{
	}

	/**
	 * Finds the DataCollectionAnalysis objects whose of_DataCollection has the given RID; the
	 * session is released in finally even when the query throws.
	 */
	private List findDCSummaryObjectFromDataCollectionRID(String rid) throws SorcererException,
			RepositoryObjectNotFoundException
	{
		String queryString = null;
		SorcererSession session = new SorcererSession(sessionContext);
		try
		{
			// The package name is read at run time from the session, and the RID goes through
			// quoteRid, which rejects embedded double quotes.
			queryString = "select x from x in " + session.getAnalysisExtensionPackage().getName()
					+ "::DataCollectionAnalysis"
					+ " where rid(x->of_DataCollection) = " + quoteRid(rid);

			return NewRepositoryHelper.query(session, queryString, session.getAsclModelPackage());
		}
		finally
		{
			session.release();
		}
	}

	/**
	 * Same lookup as the collection variant, matching DataFieldAnalysis objects by the RID of
	 * of_DataField.
	 */
	private List findDFSummaryObjectFromDataFieldRID(String rid) throws SorcererException,
			RepositoryObjectNotFoundException
	{
		String queryString = null;
		SorcererSession session = new SorcererSession(sessionContext);
		try
		{
			queryString = "select x from x in " + session.getAnalysisExtensionPackage().getName()
					+ "::DataFieldAnalysis"
					+ " where rid(x->of_DataField) = " + quoteRid(rid);

			return NewRepositoryHelper.query(session, queryString, session.getAsclModelPackage());
		}
		finally
		{
			session.release();
		}

	}

	/**
	 * Wraps one ColumnName per attribute (inherited ones included, via getEAllAttributes) in a
	 * <NameMetaData> element. This ColumnName list is what generateCompleteStringWithData later
	 * parses to decide which attributes to write.
	 */
	private String generateCompleteStringForMetaData(EClass metaDataRequiredClass,
			boolean isDataFieldAnalysis)
	{

		EAttribute attribute = null;
		StringBuffer completeMetaDataString = new StringBuffer();
		completeMetaDataString.append('<').append(metaDataRequiredClass.getName()).append(
				"MetaData>\n");

		Iterator attributeIterator = metaDataRequiredClass.getEAllAttributes().iterator();
		while (attributeIterator.hasNext())
		{
			attribute = (EAttribute) attributeIterator.next();

			// Attributes whose names start with an underscore are left out here, so with default
			// metadata they never reach the data output either.
			if (!(attribute.getName().startsWith("_")))
			{
				// Writes name= with a space, unlike generateExtendedMetadataEntry; the data step
				// splits on "<ColumnName name=" and then on quotes, so " \"rowCount\"
				// displayName..." still yields "rowCount" as the second token.
				completeMetaDataString.append("<ColumnName name= \"").append(attribute.getName())
					.append(
						"\" displayName = \"" + convertFirstLetterToCapital(attribute.getName()))
								.append("\" type=\"").append(
						getType(attribute.getEAttributeType().getInstanceClassName())).append(
						"\"/>\n");
			}
		}

		// Add annotation metadata
		completeMetaDataString.append(addNotesMetadata());

		// Add validity criteria, only if metadata is for DataField Analysis
		if (isDataFieldAnalysis)
			completeMetaDataString.append(addValidityCritriaMetadata());

		completeMetaDataString.append("</").append(metaDataRequiredClass.getName()).append(
				"MetaData>\n");

		return completeMetaDataString.toString();
	}

	/**
	 * Note columns use fixed names, with display names taken from message constants; the Note
	 * elements themselves come from generateNotes whatever metadata is passed in.
	 */
	private StringBuffer addNotesMetadata()
	{

		StringBuffer buffer = new StringBuffer();

		buffer.append(generateExtendedMetadataEntry("formattedContent",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_FORMATTED_CONTENT, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("formattingScheme",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_S_FORMATTING_SCHEME, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("noteLabel",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_LABEL, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("noteStatus",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_STATUS, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("noteSubject",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_SUBJECT, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("noteType",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_TYPE, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("textContent",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_CONTENT, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("sequenceNumber",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_SEQUENCE_NUMBER, "int"));

		return buffer;
	}

	/**
	 * Validity columns naming the elements generateValidityCriteria writes; they are appended only
	 * to data field analysis metadata.
	 */
	private StringBuffer addValidityCritriaMetadata()
	{

		StringBuffer buffer = new StringBuffer();

		buffer.append(generateExtendedMetadataEntry("validityType",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_VALIDITY_TYPE, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("validityRule",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_VALIDITY_RULE, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("minimumValidValue",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_MINIMUM_VALIDVALUE, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("maximumValidValue",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_MAXIMUM_VALIDVALUE, STRING_STR));

		buffer.append(generateExtendedMetadataEntry("isMinInclusive",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_IS_MINIMUM_INCLUSIVE, BOOLEAN_STR));

		buffer.append(generateExtendedMetadataEntry("isMaxInclusive",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_IS_MAXIMUM_INCLUSIVE, BOOLEAN_STR));

		buffer.append(generateExtendedMetadataEntry("validityTable",
				SorcererServiceMessages.S_AS_COLUMN_HEADER_VALIDITY_TABLE, STRING_STR));

		return buffer;
	}

	/**
	 * Appends the name, display name and type of an extended metadata column.
	 * 
	 * @param name
	 * @param displayName
	 * @param type
	 * @return string buffer
	 */
	private StringBuffer generateExtendedMetadataEntry(String name, String displayName, String type)
	{

		StringBuffer buffer = new StringBuffer();

		// Produces a line such as <ColumnName name="noteType" displayName="..." type="String"/>,
		// which the data step's split-on-quotes parsing also reads.
		buffer.append("<ColumnName name=\"").append(name).append('"');
		buffer.append(" displayName=\"").append(displayName).append('"');
		buffer.append(" type=\"").append(type).append("\"/>\n");

		return buffer;
	}

	/**
	 * For each attribute of the class, every ColumnName entry in metaDataVal is scanned, and an
	 * element is written when its quoted name equals the attribute name, so the caller's metadata
	 * acts as a column filter. Notes and, when dfAnalysis is non-null, validity criteria then go
	 * inside the same <NameData> element.
	 */
	private StringBuffer generateCompleteStringWithData(EClass dataRequiredClass,
			EObject requiredObject, String metaDataVal, DataFieldAnalysis dfAnalysis)
	{

		EAttribute attribute = null;
		StringBuffer completeString = new StringBuffer();
		completeString.append('<').append(dataRequiredClass.getName()).append("Data>\n");

		Iterator attributeIterator = dataRequiredClass.getEAllAttributes().iterator();
		while (attributeIterator.hasNext())
		{
			attribute = (EAttribute) attributeIterator.next();
			// metaDataVal is split again for each attribute; piece 0 is the text before the first
			// ColumnName, hence the loop from 1. A name listed twice yields the element twice, and
			// a piece with no quote makes nameParts[1] throw ArrayIndexOutOfBoundsException.
			String[] metaDataColumns = metaDataVal.split("<ColumnName name=");
			for (int i = 1; i < metaDataColumns.length; i++)
			{

				String[] nameParts = metaDataColumns[i].split("\"");
				String attributeName = attribute.getName();
				if (nameParts[1].equals(attributeName))
				{
					// A null attribute value becomes empty text, so the element is still written
					// with an empty CDATA section.
					Object value = requiredObject.eGet(attribute);
					if (value == null)
					{
						value = "";
					}

					// Only the element name changes for this attribute; its value and type stay
					// those of FKViolationCount.
					if ("FKViolationCount".equals(attributeName))
					{
						attributeName = "AggregatedFKViolationCount";
					}

					// For an int attribute rowCount holding 42 this writes a tab, then <rowCount
					// type="int"><![CDATA[42]]></rowCount>.
					completeString.append("\t<").append(attributeName).append(" type=\"").append(
							getType(attribute.getEAttributeType().getInstanceClassName()))
							.append("\">").append(cdataWrap(value.toString())).append("</")
							.append(attributeName).append(">\n");
				}
			}
		}

		// generateNotes returns null when the object has no annotations, and then nothing is
		// added.
		StringBuffer notesBuffer = generateNotes(requiredObject);
		if (notesBuffer != null)
		{

			completeString.append(notesBuffer);
		}

		// Validity criteria are only given for DataField Analysis objects
		if (dfAnalysis != null)
		{
			StringBuffer validityBuffer = generateValidityCriteria(dfAnalysis);

			if (validityBuffer != null)
			{

				completeString.append(validityBuffer);
			}
		}

		completeString.append("</").append(dataRequiredClass.getName()).append("Data>\n");
		return completeString;

	}

	/**
	 * Builds the Note elements for the annotations of the given object.
	 * 
	 * @param requiredObject
	 * @return the notes XML, or null if there are no annotations
	 */
	private StringBuffer generateNotes(EObject requiredObject)
	{

		StringBuffer notesXML = null;

		if (requiredObject == null)
		{
			return notesXML;
		}

		// The cast requires the analysis object to be a CommonObject; any other type throws
		// ClassCastException.
		List annotationList = ((CommonObject) requiredObject).getHas_Annotation();

		if (annotationList == null || annotationList.isEmpty())
		{
			return notesXML;
		}

		notesXML = new StringBuffer();
		Iterator iter = annotationList.iterator();
		// sequenceNumber is the 1-based position in the annotation list, not a stored value: the
		// third note gets 3.
		int seqNo = 0;
		while (iter.hasNext())
		{
			seqNo++;

			Annotation note = (Annotation) iter.next();

			notesXML.append("<Note>\n");
			// Null note fields become empty CDATA sections through cdataWrap.
			notesXML.append(" <noteType type=\"" + STRING_STR + "\">").append(
					cdataWrap(note.getNoteType())).append("</noteType>\n");
			notesXML.append(" <noteSubject type=\"" + STRING_STR + "\">").append(
					cdataWrap(note.getNoteSubject())).append("</noteSubject>\n");
			notesXML.append(" <noteStatus type=\"" + STRING_STR + "\">").append(
					cdataWrap(note.getNoteStatus())).append("</noteStatus>\n");
			notesXML.append(" <noteLabel type=\"" + STRING_STR + "\">").append(
					cdataWrap(note.getNoteLabel())).append("</noteLabel>\n");
			notesXML.append(" <textContent type=\"" + STRING_STR + "\">").append(
					cdataWrap(note.getTextContent())).append("</textContent>\n");
			notesXML.append(" <sequenceNumber type=\"int\">").append(seqNo).append(
					"</sequenceNumber>\n");
			notesXML.append("</Note>\n");
		}
		return notesXML;

	}

	/**
	 * Builds the ValidityCriteria element from the inferred valid values of the analysis.
	 * 
	 * @param dfAnalysis
	 * @return the validity XML, or null if there are no inferred valid values
	 */
	private StringBuffer generateValidityCriteria(DataFieldAnalysis dfAnalysis)
	{
		StringBuffer validityXml = null;

		if (dfAnalysis == null)
		{
			return validityXml;
		}

		InferredValidValues inferredValidValues = dfAnalysis.getInferred_ValidValues();
		if (inferredValidValues == null)
		{
			return validityXml;
		}

		validityXml = new StringBuffer();
		validityXml.append("<ValidityCriteria>\n");
		// A range always reports both bounds as inclusive by writing a literal 1, not a value read
		// from the range.
		if (inferredValidValues instanceof ValidityRange)
		{
			validityXml.append(" <validityType type=\"" + STRING_STR + "\">").append(
					"ValidityRange").append(
					"</validityType>\n");
			validityXml.append(" <minimumValidValue type=\"" + STRING_STR + "\">").append(
					cdataWrap(((ValidityRange) inferredValidValues).getMinimumValue())).append(
					"</minimumValidValue>\n");
			validityXml.append(" <maximumValidValue type=\"" + STRING_STR + "\">").append(
					cdataWrap(((ValidityRange) inferredValidValues).getMaximumValue())).append(
					"</maximumValidValue>\n");
			validityXml.append(" <isMinInclusive type=\"bool\">").append("<![CDATA[1]]>").append(
					"</isMinInclusive>\n");
			validityXml.append(" <isMaxInclusive type=\"bool\">").append("<![CDATA[1]]>").append(
					"</isMaxInclusive>\n");

		}
		else
		{
			// Inferred values that are neither a range nor a table still produce an empty
			// <ValidityCriteria> element.
			if (inferredValidValues instanceof ValidityTable)
			{
				validityXml.append(" <validityType type=\"" + STRING_STR + "\">").append(
						"ValidityTable").append(
						"</validityType>\n");
				validityXml.append(" <validityTable type=\"" + STRING_STR + "\">").append(
						cdataWrap(((ValidityTable) inferredValidValues).getName())).append(
						"</validityTable>\n");

			}
		}

		validityXml.append("</ValidityCriteria>\n");
		return validityXml;
	}

	/**
	 * Wraps the given string in a CDATA section; null is treated as empty.
	 */
	private String cdataWrap(String str)
	{
		// "abc" gives <![CDATA[abc]]>, and null gives <![CDATA[]]>.
		StringBuffer retStr = new StringBuffer();

		if (str == null)
		{
			retStr.append("<![CDATA[").append("]]>");
		}
		else
		{
			retStr.append("<![CDATA[").append(str).append("]]>");
		}
		return retStr.toString();
	}

	/**
	 * Null or empty metaDataVal falls back to the full default metadata, so every non-underscore
	 * attribute is written. Each matching analysis becomes one block preceded by two blank-line
	 * characters; no match yields an empty string.
	 */
	public String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal)
			throws SorcererException
	{

		DataCollectionAnalysis dataCollectionAnalysis = null;
		StringBuffer completeDataString = new StringBuffer();

		StringBuffer summaryData = new StringBuffer();
		EClass dataCollectionAnalysisClass = ASCLAnalysisPackage.eINSTANCE
				.getDataCollectionAnalysis();

		List dcAnalysisSummaryList = findDCSummaryObjectFromDataCollectionRID(dataCollectionRID);

		if (metaDataVal == null || metaDataVal.equals(""))
		{
			metaDataVal = getDataCollectionAnalysisMetaData();
		}

		Iterator iterator = dcAnalysisSummaryList.iterator();
		while (iterator.hasNext())
		{
			dataCollectionAnalysis = (DataCollectionAnalysis) iterator.next();
			summaryData = generateCompleteStringWithData(dataCollectionAnalysisClass,
					dataCollectionAnalysis, metaDataVal, null);
			completeDataString.append("\n\n").append(summaryData);
		}

		return completeDataString.toString();
	}

	public String getDataCollectionAnalysisMetaData()
	{

		EClass dcAnalysisClass = ASCLAnalysisPackage.eINSTANCE.getDataCollectionAnalysis();
		// false leaves out the validity columns, matching the collection data output, which never
		// has them.
		return generateCompleteStringForMetaData(dcAnalysisClass, false);
	}

	/**
	 * Same flow as the collection variant, except that the default metadata is resolved before the
	 * query and each analysis object is passed twice, as attribute source and as validity source.
	 */
	public String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal)
			throws SorcererException
	{

		DataFieldAnalysis dataFieldAnalysis = null;
		StringBuffer completeDataString = new StringBuffer();
		StringBuffer summaryData = new StringBuffer();
		EClass dfAnalysisClass = ASCLAnalysisPackage.eINSTANCE.getDataFieldAnalysis();
		if (metaDataVal == null || metaDataVal.equals(""))
		{
			metaDataVal = getDataFieldAnalysisMetaData();
		}

		List dfAnalysisSummaryList = findDFSummaryObjectFromDataFieldRID(dataFieldRID);
		Iterator iterator = dfAnalysisSummaryList.iterator();
		while (iterator.hasNext())
		{
			dataFieldAnalysis = (DataFieldAnalysis) iterator.next();
			summaryData = generateCompleteStringWithData(dfAnalysisClass, dataFieldAnalysis,
					metaDataVal, dataFieldAnalysis);
			completeDataString.append("\n\n").append(summaryData);
		}

		return completeDataString.toString();
	}

	public String getDataFieldAnalysisMetaData()
	{

		EClass dfAnalysisClass = ASCLAnalysisPackage.eINSTANCE.getDataFieldAnalysis();
		// true adds the validity columns after the note columns.
		return generateCompleteStringForMetaData(dfAnalysisClass, true);
	}

	/**
	 * Returns null when the field has no validity table, so callers get either null or a
	 * <ValidValues> string.
	 */
	public String getValidValueDetails(String dataFieldRID, int maxNumber) throws SorcererException
	{

		return getValidityTableDetails(dataFieldRID, maxNumber);
	}

	/**
	 * Retrieve XML string of the distinct values associated with dataFieldRID's validityTable.
	 * 
	 * @param dataFieldRID
	 * @param maxNumber
	 * @return Resulting XML, or null if the data field has no validity table:
	 * <PRE>
	 * 	&lt;ValidValues&gt;
	 * 	&lt;DistinctValue type=&quot;String&quot;&gt;&lt;![CDATA[val0]]&gt;&lt;/DistinctValue&gt;
	 *  &lt;DistinctValue type=&quot;String&quot;&gt;&lt;![CDATA[val1]]&gt;&lt;/DistinctValue&gt;
	 *  ...
	 * 	&lt;/ValidValues&gt;
	 * </PRE>
	 * @throws SorcererException
	 */
	private String getValidityTableDetails(String dataFieldRID, int maxNumber)
			throws SorcererException, RepositoryObjectNotFoundException
	{

		StringBuffer validValues = new StringBuffer();
		validValues.append("<ValidValues>\n");
		String queryString = null;
		SorcererSession session = new SorcererSession(sessionContext);
		try
		{
			// Get table name associated with dataFieldRID
			// Get project RID for table
			queryString = "select x.externalURI, rid(p) from x in "
					+ session.getAnalysisExtensionPackage().getName() + "::ValidityTable"
					+ ", p in "
					+ session.getInvestigatePackage().getName() + "::AnalysisProject"
					+ " where rid(x->uses_DataField) = " + quoteRid(dataFieldRID)
					+ " and p.name = x.projectName";

			List resultSet = NewRepositoryHelper.query(session, queryString, session
					.getAsclModelPackage());
			Iterator iterRS = resultSet.iterator();
			Object[] row = null;
			String projectRid = null;
			String tableName = null;
			// Only the first result row is read; any further rows are ignored.
			if (iterRS.hasNext())
			{
				row = (Object[]) iterRS.next();
				tableName = (String) row[0];
				projectRid = (String) row[1];
			}
			else
			{
				// No table for this data field
				return null;
			}

			// The project RID selects the scratch database parameters, including the database type
			// used to pick the row-limit syntax.
			SDAParameters params = IAModelUtils.getSDAParameters(projectRid, session);
			queryString = "select DistinctValue from " + tableName;
			// maxNumber of zero or less means no limit. For 10: type 3 gives "select top 10 ...",
			// type 5 keeps rows with ROWNUM < 11, and any other type appends FETCH FIRST 10 ROWS
			// ONLY.
			if (maxNumber > 0)
			{
				// Row limiting syntax depends on the scratch database type
				switch (params.getDataBaseType())
				{
				case 3:
					queryString = "select top " + maxNumber + " DistinctValue from " + tableName;
					break;
				case 5:
					queryString = "select * from " + "(select DistinctValue from " + tableName
							+ ") where ROWNUM < " + (maxNumber + 1);
					break;
				default:
					queryString = "select DistinctValue from " + tableName + " FETCH FIRST "
							+ maxNumber + " ROWS ONLY";
					break;
				}
			}

			ScratchDataAccess scratchDataAccess = null;
			try
			{
				// release runs in finally only if an instance was obtained; a failure inside
				// getInstance leaves it null.
				scratchDataAccess = ScratchDataAccessFactory.getInstance(params);
				ResultSet rs = scratchDataAccess.executeQueryforResultSet(queryString);
				// The first column of each row goes raw into CDATA; StringBuffer appends a null
				// column value as the text "null".
				while (rs.next())
				{
					validValues.append(" <DistinctValue type=\"" + STRING_STR + "\">").append(
							"<![CDATA[").append(rs.getString(1)).append("]]>").append(
							"</DistinctValue>\n");
				}
			}
			catch (SQLException e)
			{
				// The failing query text is logged before the exception is rethrown as
				// ScratchAccessException; the outer finally still releases the repository session.
				SorcererServiceLogging.error("InvalidQuery : " + queryString);
				throw new ScratchAccessException(e, SorcererServiceLogging.getLog());
			}
			finally
			{
				if (scratchDataAccess != null)
					scratchDataAccess.release();
			}

			validValues.append("</ValidValues>\n");
			return validValues.toString();
		}
		finally
		{
			session.release();
		}
	}

	/**
	 * Returns the given RID as a double-quoted repository query literal.
	 */
	private String quoteRid(String rid)
	{
		// Double quotes are refused because the RID is placed between double quotes in the query
		// text; null is not refused and becomes the literal "null" in quotes.
		if (rid != null && rid.indexOf('"') >= 0)
		{
			throw new IllegalArgumentException("Invalid RID: " + rid);
		}
		return "\"" + rid + "\"";
	}

	/**
	 * Keeps the text after the last dot: "java.lang.String" gives "String", while "int" has no
	 * dot, so lastIndexOf returns -1 and the name comes back whole.
	 */
	private String getType(String completeType)
	{
		int letterPosition = completeType.lastIndexOf('.');
		return completeType.substring(letterPosition + 1);
	}
}
