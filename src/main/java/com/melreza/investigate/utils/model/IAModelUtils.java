/*
 * Finds an analysis project in the metadata repository by RID, using a query built against the
 * investigate package. It then copies the project's four scratch database attributes into an
 * SDAParameters, which ScratchDataAccessFactory can open.
 */
package com.melreza.investigate.utils.model;

import com.melreza.investigate.exception.RepositoryObjectNotFoundException;
import com.melreza.investigate.exception.SorcererException;
import com.melreza.investigate.sda.SDAParameters;
import com.melreza.investigate.utils.NewRepositoryHelper;
import com.melreza.investigate.utils.SorcererSession;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Reads settings from the investigate model.
 */
public final class IAModelUtils
{

	private IAModelUtils()
	{
	}

	/**
	 * Returns the scratch database settings of the analysis project with the given RID.
	 * 
	 * @throws RepositoryObjectNotFoundException if no analysis project has that RID
	 */
	public static SDAParameters getSDAParameters(String projectRid, SorcererSession session)
			throws SorcererException
	{
		// The class is qualified by the investigate package's name, so for a package named pkg and
		// the RID P1 the query reads: select p from p in pkg::AnalysisProject where rid(p) = "P1".
		List projects = NewRepositoryHelper.query(session, "select p from p in "
				+ session.getInvestigatePackage().getName() + "::AnalysisProject where rid(p) = \""
				+ projectRid + "\"", session.getInvestigatePackage());
		if (projects.isEmpty())
		{
			throw new RepositoryObjectNotFoundException("No analysis project has the RID "
					+ projectRid);
		}
		// Only the first match is used; a second project with the same RID goes unnoticed.
		EObject project = (EObject) projects.get(0);
		return new SDAParameters(((Integer) get(project, "scratchDatabaseType")).intValue(),
				(String) get(project, "scratchDatabaseURL"), (String) get(project,
						"scratchDatabaseUser"), (String) get(project, "scratchDatabasePassword"));
	}

	private static Object get(EObject eObject, String attributeName)
	{
		return eObject.eGet(eObject.eClass().getEStructuralFeature(attributeName));
	}
}
