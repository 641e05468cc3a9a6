/*
 * Stand-in for the analysis model's ValidityRange: valid values given by their bounds.
 */
package ASCLModel.ASCLAnalysis;

public class ValidityRange extends InferredValidValues
{
	public String getMinimumValue()
	{
		return (String) eGet(eClass().getEStructuralFeature("minimumValue"));
	}

	public String getMaximumValue()
	{
		return (String) eGet(eClass().getEStructuralFeature("maximumValue"));
	}
}
