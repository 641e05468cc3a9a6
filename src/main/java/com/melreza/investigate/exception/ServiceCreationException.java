package com.melreza.investigate.exception;

import org.apache.commons.logging.Log;

/**
 * Thrown when a client cannot create the service it calls.
 */
public class ServiceCreationException extends SorcererException
{

	/**
	 * @param operation the call that failed
	 * @param cause what it threw
	 * @param log gets the error when not null
	 */
	public ServiceCreationException(String operation, Throwable cause, Log log)
	{
		super("Cannot create the service: " + operation + " failed", cause, log);
	}
}
