/*
 * Reaches the service three ways. The client factory is first given JNDI names that find nothing,
 * then its defaults. An implementation from AnalysisSummaryServiceFactory is called directly and
 * under a JAAS Subject. That factory's default implementation is also used as an EJBObject.
 */
package com.melreza.investigate.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melreza.investigate.as.server.AnalysisSummaryServiceHome;
import com.melreza.investigate.exception.ScratchAccessException;
import com.melreza.investigate.exception.ServiceCreationException;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.ejb.EJBObject;
import javax.security.auth.Subject;

import org.junit.Test;

/**
 * The service from the client factory through the EJB binding and the container.
 * Only the first test here uses AnalysisSummaryClientFactory, whose delegate must not exist yet.
 */
public class AnalysisSummaryServicePathTest
{

	/**
	 * These are the system properties naming the EJB binding the client factory looks up; the
	 * first test points them at names that resolve to nothing.
	 */
	private static final String JNDI_PROPERTY = "AnalysisSummaryServiceApp.AnalysisSummaryService.binding.ejb.jndiName";
	private static final String IMPL_JNDI_PROPERTY = "AnalysisSummaryServiceApp.AnalysisSummaryService.binding.ejb.implJndiName";

	@Test
	public void clientFactoryTriesAgainAfterAFailedLookup() throws Exception
	{
		System.setProperty(JNDI_PROPERTY, "melreza/nothing");
		System.setProperty(IMPL_JNDI_PROPERTY, "melreza/nothing/either");
		try
		{
			AnalysisSummaryClientFactory.getAnalysisSummaryBusiness();
			fail("a JNDI name that finds nothing must fail");
		}
		catch (ServiceCreationException expected)
		{
		}
		finally
		{
			// They are cleared in finally, so the next lookup uses the default binding even when
			// the expected failure did not happen.
			System.clearProperty(JNDI_PROPERTY);
			System.clearProperty(IMPL_JNDI_PROPERTY);
		}
		// A failed lookup must not be cached: this call creates the service, and a later call
		// returns that same instance.
		AnalysisSummaryBusiness service = AnalysisSummaryClientFactory.getAnalysisSummaryBusiness();
		assertTrue(service.getDataCollectionAnalysisMetaData().startsWith(
				"<DataCollectionAnalysisMetaData>"));
		assertSame(service, AnalysisSummaryClientFactory.getAnalysisSummaryBusiness());
	}

	@Test
	public void callsUnderASubjectAnswerAsDirectCalls() throws Exception
	{
		final AnalysisSummaryService service = new AnalysisSummaryServiceFactory(
				new DefaultConfiguration()).getImplementation();
		Subject subject = new Subject();
		// Subject.doAs runs the action with the subject attached and must return what the direct
		// call returns.
		assertEquals(service.getDataFieldAnalysisData("DF_AGE", null), Subject.doAs(subject,
				(PrivilegedExceptionAction<String>) () -> service.getDataFieldAnalysisData("DF_AGE",
						null)));
		try
		{
			Subject.doAs(subject, (PrivilegedExceptionAction<String>) () -> service
					.getValidValueDetails("DF_REGION", 0));
			fail("a missing scratch table must fail");
		}
		catch (PrivilegedActionException e)
		{
			// A checked exception thrown inside the action comes back wrapped, so it is unwrapped
			// with getException; DF_REGION's validity table has no scratch table.
			assertTrue(e.getException().toString(), e.getException() instanceof ScratchAccessException);
		}
	}

	@Test
	public void ejbObjectCallsReachTheRemoteObject() throws Exception
	{
		// With no configuration, the factory's implementation is cast to an EJBObject, so its
		// home, handle and remove come from the container.
		EJBObject service = (EJBObject) new AnalysisSummaryServiceFactory().getImplementation();
		assertTrue(service.getEJBHome() instanceof AnalysisSummaryServiceHome);
		// A handle resolved back to an EJB object must refer to the same bean.
		assertTrue(service.isIdentical(service.getHandle().getEJBObject()));
		service.remove();
	}
}
