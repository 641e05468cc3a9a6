package com.melreza.investigate.exception;

/**
 * Thrown when the metadata repository holds no object or class by the name asked for.
 */
public class RepositoryObjectNotFoundException extends SorcererException
{

	public RepositoryObjectNotFoundException(String message)
	{
		super(message);
	}
}
