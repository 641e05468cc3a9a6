/*
 * Remote (RMI) form of the same five string operations, where every method can throw
 * RemoteException; the client implementation holds one instance from a service factory and
 * forwards each business call to it unchanged, and the entry-point client casts its binding to
 * this type.
 */
package com.melreza.investigate.as;

import com.melreza.investigate.exception.SorcererException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Contains the business methods used by other applications to access the AnalysisSummary
 * application
 */

public interface AnalysisSummaryService extends Remote
{

	public abstract String getDataCollectionAnalysisMetaData() throws RemoteException;

	public abstract String getDataFieldAnalysisMetaData() throws RemoteException;

	public abstract String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal)
			throws RemoteException, SorcererException;

	public abstract String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal)
			throws RemoteException, SorcererException;

	public abstract String getValidValueDetails(String dataFieldRID, int maxNumber)
			throws RemoteException, SorcererException;

}
