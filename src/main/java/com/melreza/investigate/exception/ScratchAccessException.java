package com.melreza.investigate.exception;

import java.sql.SQLException;

import org.apache.commons.logging.Log;

/**
 * Thrown when the project's scratch database cannot be read.
 */
public class ScratchAccessException extends SorcererException
{

	/**
	 * @param cause the database error
	 * @param log gets the error when not null
	 */
	public ScratchAccessException(SQLException cause, Log log)
	{
		super("Scratch database access failed: " + cause.getMessage(), cause, log);
	}
}
