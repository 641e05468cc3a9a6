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
			analysisSummaryService = factory.getImplementation();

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
		return analysisSummaryService.getDataCollectionAnalysisMetaData();
	}

	/*
	 * Returns the complete meta data for the Data Field Analysis
	 */
	public String getDataFieldAnalysisMetaData() throws RemoteException
	{
		return analysisSummaryService.getDataFieldAnalysisMetaData();
	}

	/*
	 * Returns the complete data for one Data Collection
	 */

	public String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal)
			throws RemoteException, SorcererException
	{

		return analysisSummaryService.getDataCollectionAnalysisData(dataCollectionRID,
				metaDataVal);
	}

	/*
	 * Returns the complete data for one Data Field
	 */

	public String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal)
			throws RemoteException, SorcererException
	{

		return analysisSummaryService.getDataFieldAnalysisData(dataFieldRID, metaDataVal);
	}

	/*
	 * Returns the list of valid values for a given Data Field
	 * 
	 */

	public String getValidValueDetails(String dataFieldRID, int maxNumber) throws RemoteException,
			SorcererException
	{

		return analysisSummaryService.getValidValueDetails(dataFieldRID, maxNumber);
	}

}
