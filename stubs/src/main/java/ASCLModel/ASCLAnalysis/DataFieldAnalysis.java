/*
 * Stand-in for the analysis model's DataFieldAnalysis: the analysis of one data field.
 */
package ASCLModel.ASCLAnalysis;

import ASCLModel.CommonObject;

public class DataFieldAnalysis extends CommonObject
{
	public InferredValidValues getInferred_ValidValues()
	{
		return (InferredValidValues) eGet(eClass().getEStructuralFeature("inferred_ValidValues"));
	}
}
