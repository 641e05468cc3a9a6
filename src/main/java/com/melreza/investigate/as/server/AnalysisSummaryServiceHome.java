package com.melreza.investigate.as.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the AnalysisSummaryService.
 */
public interface AnalysisSummaryServiceHome extends EJBHome
{
    /**
     * Global JNDI name for the home; lookups succeed only if the server binds it under exactly
     * this string.
     */
    public static final String JNDI_NAME = "melreza/investigate/ejb/impl/AnalysisSummaryService";
    /**
     * Component-environment name, resolvable only inside a J2EE component declaring a matching
     * ejb-ref.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/AnalysisSummaryService";

    /**
     * The method to create a remote instance of an analysis summary service.
     * @return A new instance of the remote interface.
     * @throws CreateException If thrown this indicates a problem while creating the service.
     * @throws RemoteException If thrown this indicates a problem while connecting to the service.
     */
    AnalysisSummaryServiceRemote create() throws CreateException, RemoteException;
}
