/*
 * Calls the service from AnalysisSummaryClientFactory on the sample repository and checks its XML
 * text by substring, so exact spacing and quoting matter. The tests cover metadata column entries,
 * one data collection's values and notes, data field validity criteria, and unknown or quoted
 * RIDs.
 */
package com.melreza.investigate.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;

import org.junit.Before;
import org.junit.Test;

/**
 * The metadata of each analysis class and the data of the sample repository's
 * analyses, through the client factory and the container.
 */
public class AnalysisSummaryDataTest
{

	private AnalysisSummaryBusiness service;

	@Before
	public void getService() throws Exception
	{
		service = AnalysisSummaryClientFactory.getAnalysisSummaryBusiness();
	}

	@Test
	public void metadataListsTheColumnsOfEachClass() throws Exception
	{
		String collection = service.getDataCollectionAnalysisMetaData();
		// Plain attribute columns are written as name= with a space before the quote, and note
		// columns as name=" with none, so each form is matched literally.
		assertTrue(collection.contains("<ColumnName name= \"name\" displayName = \"Name\" type=\"String\"/>"));
		assertTrue(collection.contains("<ColumnName name= \"rowCount\" displayName = \"RowCount\" type=\"Long\"/>"));
		// _analysisState is a feature of DataCollectionAnalysis in the model, yet it must not show
		// up as a column.
		assertFalse(collection.contains("_analysisState"));
		assertTrue(collection.contains("<ColumnName name=\"noteType\""));
		// Validity columns belong only to the data field metadata, which is checked next.
		assertFalse(collection.contains("validityType"));
		String field = service.getDataFieldAnalysisMetaData();
		assertTrue(field.startsWith("<DataFieldAnalysisMetaData>\n<ColumnName name= \"name\""));
		assertTrue(field.contains("<ColumnName name=\"sequenceNumber\""));
		assertTrue(field.contains("<ColumnName name=\"validityTable\""));
	}

	@Test
	public void dataCollectionDataHoldsTheColumnsTheMetadataLists() throws Exception
	{
		// A null column selection returns every column, including rowCount, which the two-column
		// request below leaves out.
		String all = service.getDataCollectionAnalysisData("DC_CUSTOMER", null);
		assertTrue(all.startsWith("\n\n<DataCollectionAnalysisData>\n\t<name type=\"String\"><![CDATA[CUSTOMER]]></name>\n"));
		assertTrue(all.contains("<rowCount type=\"Long\"><![CDATA[1200]]></rowCount>"));
		// The model's FKViolationCount comes out as AggregatedFKViolationCount, here with the
		// sample value 3.
		assertTrue(all.contains("<AggregatedFKViolationCount type=\"Long\"><![CDATA[3]]></AggregatedFKViolationCount>"));
		assertFalse(all.contains("reviewed"));
		assertTrue(all.contains("<noteType type=\"String\"><![CDATA[Action]]></noteType>"));
		// The collection carries two notes, numbered 1 and 2, whose int values are written without
		// CDATA.
		assertTrue(all.contains("<sequenceNumber type=\"int\">1</sequenceNumber>"));
		assertTrue(all.contains("<sequenceNumber type=\"int\">2</sequenceNumber>"));

		// The selection is a list of ColumnName entries naming model features; notes still come
		// out as Note elements although none is selected.
		String two = service.getDataCollectionAnalysisData("DC_CUSTOMER",
				"<ColumnName name=\"FKViolationCount\"/>\n<ColumnName name=\"name\"/>\n");
		assertTrue(two.contains("<name type=\"String\">"));
		assertTrue(two.contains("<AggregatedFKViolationCount "));
		assertFalse(two.contains("rowCount"));
		assertTrue(two.contains("<Note>"));
	}

	@Test
	public void dataFieldDataHoldsItsValidityCriteria() throws Exception
	{
		String range = service.getDataFieldAnalysisData("DF_AGE", null);
		assertTrue(range.contains("<nullCount type=\"Long\"><![CDATA[12]]></nullCount>"));
		// DF_AGE has a validity range of 18 to 99; the model's minimumValue and maximumValue are
		// written as minimumValidValue and maximumValidValue.
		assertTrue(range.contains("<ValidityCriteria>\n <validityType type=\"String\">ValidityRange</validityType>\n"
				+ " <minimumValidValue type=\"String\"><![CDATA[18]]></minimumValidValue>\n"
				+ " <maximumValidValue type=\"String\"><![CDATA[99]]></maximumValidValue>\n"));
		String table = service.getDataFieldAnalysisData("DF_STATE", null);
		// DF_STATE has a validity table, written by its name, StateCodes, alone, and the criterion
		// closes right after it.
		assertTrue(table.contains("<ValidityCriteria>\n <validityType type=\"String\">ValidityTable</validityType>\n"
				+ " <validityTable type=\"String\"><![CDATA[StateCodes]]></validityTable>\n</ValidityCriteria>\n"));
		// A field with no inferred valid values gets no ValidityCriteria element at all.
		assertFalse(service.getDataFieldAnalysisData("DF_EMAIL", null).contains("ValidityCriteria"));
	}

	@Test
	public void unknownRidGivesNothingAndAQuotedRidIsRefused() throws Exception
	{
		// An unknown RID yields the empty string, not null and not an exception.
		assertEquals("", service.getDataCollectionAnalysisData("DC_NOTHING", null));
		assertEquals("", service.getDataFieldAnalysisData("DF_NOTHING", null));
		try
		{
			// A double quote would end the quoted RID in the repository query early, so such a RID
			// must surface to the client as a RemoteException.
			service.getDataFieldAnalysisData("DF\" or \"1", null);
			fail("a RID holding a double quote must be refused");
		}
		catch (RemoteException expected)
		{
		}
	}
}
