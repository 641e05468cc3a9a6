/*
 * Holds one commons-logging Log, created when the class loads; getLog hands it out and error
 * writes a message to it without a cause.
 */
package com.melreza.investigate.shared.logging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The log of the investigate services.
 */
public final class SorcererServiceLogging
{

	private static final Log LOG = LogFactory.getLog(SorcererServiceLogging.class);

	private SorcererServiceLogging()
	{
	}

	public static Log getLog()
	{
		return LOG;
	}

	public static void error(String message)
	{
		LOG.error(message);
	}
}
