/*
 * Stand-in for the analysis model's CommonObject: the named, annotated base of the analysis classes.
 */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public abstract class CommonObject extends DynamicEObjectImpl
{
	public String getName()
	{
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	@SuppressWarnings("unchecked")
	public EList<Annotation> getHas_Annotation()
	{
		return (EList<Annotation>) eGet(eClass().getEStructuralFeature("has_Annotation"));
	}
}
