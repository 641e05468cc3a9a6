package com.melreza.investigate.utils;

import ASCLModel.ASCLAnalysis.ASCLAnalysisPackage;
import ASCLModel.ASCLModelPackage;

import com.melreza.investigate.exception.SorcererException;
import com.melreza.repository.MetadataRepository;

import java.io.IOException;

import javax.ejb.SessionContext;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * A session on the metadata repository, the file named by the system property
 * melreza.investigate.repository. Release it when done.
 */
public class SorcererSession
{

	public static final String REPOSITORY_PROPERTY = "melreza.investigate.repository";

	/** The investigate model, loaded once from investigate.ecore on the classpath. */
	private static EPackage investigatePackage = null;

	private MetadataRepository repository = null;

	/**
	 * @param context the session context of the calling bean
	 * @throws SorcererException if the repository cannot be opened
	 */
	public SorcererSession(SessionContext context) throws SorcererException
	{
		String fileName = System.getProperty(REPOSITORY_PROPERTY);
		try
		{
			repository = new MetadataRepository(fileName, getAsclModelPackage(),
					getAnalysisExtensionPackage(), getInvestigatePackage());
		}
		catch (IOException | RuntimeException e)
		{
			throw new SorcererException("Cannot open the repository " + fileName + " named by "
					+ REPOSITORY_PROPERTY, e);
		}
	}

	public EPackage getAsclModelPackage()
	{
		return ASCLModelPackage.eINSTANCE;
	}

	public EPackage getAnalysisExtensionPackage()
	{
		return ASCLAnalysisPackage.eINSTANCE;
	}

	public EPackage getInvestigatePackage()
	{
		synchronized (SorcererSession.class)
		{
			if (investigatePackage == null)
			{
				// The Ecore package registers itself, so that the model's data types resolve.
				EcorePackage.eINSTANCE.eClass();
				Resource resource = new XMIResourceImpl(URI.createURI("investigate.ecore"));
				try
				{
					resource.load(SorcererSession.class.getResourceAsStream("/investigate.ecore"),
							null);
				}
				catch (IOException e)
				{
					throw new IllegalStateException("Cannot load investigate.ecore", e);
				}
				investigatePackage = (EPackage) resource.getContents().get(0);
			}
			return investigatePackage;
		}
	}

	MetadataRepository getRepository()
	{
		return repository;
	}

	/**
	 * Ends the session; the objects it returned stay readable.
	 */
	public void release()
	{
		repository = null;
	}
}
