/*
 * Stand-in for the analysis model's Annotation: a note on a model object.
 */
package ASCLModel;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class Annotation extends DynamicEObjectImpl
{
	public String getNoteType()
	{
		return (String) eGet(eClass().getEStructuralFeature("noteType"));
	}

	public String getNoteSubject()
	{
		return (String) eGet(eClass().getEStructuralFeature("noteSubject"));
	}

	public String getNoteStatus()
	{
		return (String) eGet(eClass().getEStructuralFeature("noteStatus"));
	}

	public String getNoteLabel()
	{
		return (String) eGet(eClass().getEStructuralFeature("noteLabel"));
	}

	public String getTextContent()
	{
		return (String) eGet(eClass().getEStructuralFeature("textContent"));
	}
}
