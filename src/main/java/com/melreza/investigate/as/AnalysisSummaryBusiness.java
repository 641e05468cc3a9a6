/*
 * Declares the client-facing operations that return analysis metadata, per-RID analysis data and
 * valid values as strings; both the client implementation and the service bridge implement it, so
 * callers can use either one.
 */
package com.melreza.investigate.as;

import com.melreza.investigate.exception.SorcererException;

import java.rmi.RemoteException;

/**
* Contains the business methods used by other applications to access
* the AnalysisSummary application.
*
*/

public interface AnalysisSummaryBusiness
{

	public String getDataCollectionAnalysisMetaData() throws RemoteException;

	public String getDataFieldAnalysisMetaData() throws RemoteException;
	
	public String getDataCollectionAnalysisData(String dataCollectionRID,String metaDataVal)
	throws SorcererException, RemoteException ;

	public String getDataFieldAnalysisData(String dataFieldRID,String metaDataVal)
	throws SorcererException, RemoteException ;

	public String getValidValueDetails(String dataFieldRID, int maxNumber)
	throws SorcererException, RemoteException;
	
}
