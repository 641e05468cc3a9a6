package com.melreza.investigate.as;

import com.melreza.investigate.exception.ServiceCreationException;
import com.melreza.investigate.exception.SorcererException;

import java.rmi.RemoteException;

/**
 * The client implementation
 */
public class AnalysisSummaryClientImpl implements AnalysisSummaryBusiness
{

	/**
	 * Set once by initialize. Every business method forwards to it unchanged.
	 */
	private AnalysisSummaryService analysisSummaryService = null;

	public AnalysisSummaryClientImpl() throws ServiceCreationException
	{
		initialize();
	}

	/**
	 * Any failure, including a ClassCastException when the implementation is not an
	 * AnalysisSummaryService, is rethrown as ServiceCreationException.
	 */
	private void initialize() throws ServiceCreationException
	{
		try
		{
			// create a new service and get it's implementation
			AnalysisSummaryServiceFactory factory = new AnalysisSummaryServiceFactory();
			analysisSummaryService = (AnalysisSummaryService) factory.getImplementation();
			return;

		}
		catch (Exception ex)
		{
			throw new ServiceCreationException("factory.getImplementation()", ex, null);

		}

	}

	/*
	 * Returns the complete meta data for the Data Collection Analysis
	 */
	public String getDataCollectionAnalysisMetaData() throws RemoteException
	{
		// The service's result is returned exactly as it comes back, including null, with no
		// caching or conversion here.
		String completeMetaData = null;

		completeMetaData = analysisSummaryService.getDataCollectionAnalysisMetaData();
		return completeMetaData;
	}

	/*
	 * Returns the complete meta data for the Data Field Analysis
	 */
	public String getDataFieldAnalysisMetaData() throws RemoteException
	{
		String completeMetaData = null;

		completeMetaData = analysisSummaryService.getDataFieldAnalysisMetaData();
		return completeMetaData;
	}

	/*
	 * Returns the complete data for one Data Collection
	 */

	public String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal)
			throws RemoteException, SorcererException
	{

		String completeData = null;

		completeData = analysisSummaryService.getDataCollectionAnalysisData(dataCollectionRID,
				metaDataVal);

		return completeData;

	}

	/*
	 * Returns the complete data for one Data Field
	 */

	public String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal)
			throws RemoteException, SorcererException
	{

		String completeData = null;

		completeData = analysisSummaryService.getDataFieldAnalysisData(dataFieldRID, metaDataVal);

		return completeData;
	}

	/*
	 * Returns the list of valid values for a given Data Field
	 * 
	 */

	public String getValidValueDetails(String dataFieldRID, int maxNumber) throws RemoteException,
			SorcererException
	{

		String completeData = null;

		completeData = analysisSummaryService.getValidValueDetails(dataFieldRID, maxNumber);

		return completeData;
	}

}
