package com.melreza.investigate.as.server;

import com.melreza.investigate.as.AnalysisSummaryServiceBridge;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The stateless session bean of the AnalysisSummary service; the bridge does its work.
 */
public class AnalysisSummaryServiceBean extends AnalysisSummaryServiceBridge implements SessionBean
{

	public void setSessionContext(SessionContext context)
	{
		setContext(context);
	}

	public void ejbCreate() throws CreateException
	{
		ejbCreateInvoked();
	}

	public void ejbRemove()
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}
}
