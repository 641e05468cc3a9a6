package com.melreza.investigate.exception;

import org.apache.commons.logging.Log;

/**
 * The checked base exception of the investigate services. It crosses the EJB boundary, so it keeps
 * nothing but its message and cause.
 */
public class SorcererException extends Exception
{

	public SorcererException(String message)
	{
		super(message);
	}

	public SorcererException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * As above, and a non-null log gets the message and cause as an error.
	 */
	protected SorcererException(String message, Throwable cause, Log log)
	{
		super(message, cause);
		if (log != null)
		{
			log.error(message, cause);
		}
	}
}
