/*
 * Fetches the client factory's service before each test and counts DistinctValue elements in the
 * valid-value XML. The tests cover a maximum of 2 for each scratch dialect, 0 for all values, a
 * field with a range instead of a table, and a table missing from its scratch database.
 */
package com.melreza.investigate.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melreza.investigate.exception.ScratchAccessException;
import com.melreza.investigate.exception.SorcererException;

import org.junit.Before;
import org.junit.Test;

/**
 * The valid values of a data field's validity table, read from the sample projects' scratch
 * databases, one for each dialect.
 */
public class ValidValuesTest
{

	private AnalysisSummaryBusiness service;

	@Before
	public void getService() throws Exception
	{
		service = AnalysisSummaryClientFactory.getAnalysisSummaryBusiness();
	}

	private static int count(String validValues)
	{
		// A string with n occurrences splits into n+1 parts, and the -1 limit keeps a trailing
		// empty part; two DistinctValue elements give 3 parts and a count of 2, and none gives 0.
		return validValues.split("<DistinctValue ", -1).length - 1;
	}

	@Test
	public void eachDatabaseTypeGivesAtMostMaxNumberValues() throws Exception
	{
		// Sales is type 3 (TOP), Billing type 5 (ROWNUM), Ledger type 1 (FETCH FIRST).
		assertEquals(2, count(service.getValidValueDetails("DF_STATE", 2)));
		assertEquals(2, count(service.getValidValueDetails("DF_COUNTRY", 2)));
		assertEquals(2, count(service.getValidValueDetails("DF_CURRENCY", 2)));
		// A maximum of 0 lists every value, and DF_CURRENCY's table holds four.
		String all = service.getValidValueDetails("DF_CURRENCY", 0);
		assertEquals(4, count(all));
		assertTrue(all.startsWith("<ValidValues>\n <DistinctValue type=\"String\"><![CDATA["));
	}

	@Test
	public void aFieldWithoutValidityTableHasNoValidValues() throws Exception
	{
		// A field whose criterion is a range rather than a table returns null, not an empty list.
		assertNull(service.getValidValueDetails("DF_AGE", 3));
	}

	@Test
	public void aMissingScratchTableFails() throws Exception
	{
		try
		{
			service.getValidValueDetails("DF_REGION", 3);
			fail("a missing scratch table must fail");
		}
		catch (SorcererException e)
		{
			assertTrue(e.toString(), e instanceof ScratchAccessException);
		}
	}
}
