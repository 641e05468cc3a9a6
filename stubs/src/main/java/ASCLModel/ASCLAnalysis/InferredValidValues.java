/*
 * Stand-in for the analysis model's InferredValidValues: what a data field analysis found valid.
 */
package ASCLModel.ASCLAnalysis;

import ASCLModel.CommonObject;

public abstract class InferredValidValues extends CommonObject
{
}
