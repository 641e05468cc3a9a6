package com.melreza.investigate.as;

import com.melreza.investigate.exception.ServiceCreationException;

/**
 * A factory that serves the business delegate instance of the AnalysisSummary service.
 */
public class AnalysisSummaryClientFactory
{
	private static AnalysisSummaryBusiness INSTANCE = null;

	private AnalysisSummaryClientFactory() {
	}

	public static AnalysisSummaryBusiness getAnalysisSummaryBusiness() throws ServiceCreationException
	{
		// The delegate is built on the first successful call and reused after that. If
		// construction throws, INSTANCE stays null and the next call tries again.
		if (INSTANCE == null)
			INSTANCE = new AnalysisSummaryClientImpl();
		return INSTANCE;
	}
}
