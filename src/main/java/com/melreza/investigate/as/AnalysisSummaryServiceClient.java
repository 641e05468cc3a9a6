/*
 * Supplies the fixed client name and entry-point name that the EntryPointClient base class uses
 * when binding, and exposes the bound object as the remote service interface. The class is
 * abstract, so only a concrete subclass can be created.
 */
package com.melreza.investigate.as;

import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClient;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

/**
 * Client for the AnalysisSummary service.
 */
public abstract class AnalysisSummaryServiceClient extends EntryPointClient
{
	private static final String CLIENT_NAME = "AnalysisSummaryServiceApp";
	private static final String ENTRY_POINT = "AnalysisSummaryService";

	public AnalysisSummaryServiceClient(ServiceLocator inSourceLocator)
			throws DoesNotImplementEntryPointException, NoImplementationClassException,
			CannotBindEntryPointException
	{
		super(inSourceLocator);
	}

	/**
	 * @see com.melreza.asb.util.invocation.EntryPointClient#getClientName()
	 */
	protected String getClientName()
	{
		return CLIENT_NAME;
	}

	protected String getEntryPoint()
	{
		return ENTRY_POINT;
	}

	/**
	 * The cast throws ClassCastException if the bound object does not implement
	 * AnalysisSummaryService.
	 */
	protected AnalysisSummaryService getBinding()
	{
		return (AnalysisSummaryService) getBindingObject();
	}
}
