package com.melreza.investigate.utils;

import com.melreza.investigate.exception.RepositoryObjectNotFoundException;
import com.melreza.investigate.exception.SorcererException;

import java.util.List;

import org.eclipse.emf.ecore.EPackage;

/**
 * Runs queries on the metadata repository.
 */
public final class NewRepositoryHelper
{

	private NewRepositoryHelper()
	{
	}

	/**
	 * Runs the query on the session's repository. One select item gives a list of its values,
	 * several a list of Object[] rows.
	 * 
	 * @param rootPackage the model package the query starts from; the repository resolves every
	 *            package of the session
	 * @throws RepositoryObjectNotFoundException if the repository has no class the query names
	 * @throws SorcererException if the query fails
	 */
	public static List query(SorcererSession session, String queryString, EPackage rootPackage)
			throws SorcererException
	{
		try
		{
			return session.getRepository().query(queryString);
		}
		catch (ClassNotFoundException e)
		{
			throw new RepositoryObjectNotFoundException(e.getMessage());
		}
		catch (RuntimeException e)
		{
			throw new SorcererException("Repository query failed: " + queryString, e);
		}
	}
}
