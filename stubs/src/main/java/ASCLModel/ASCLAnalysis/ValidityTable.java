/*
 * Stand-in for the analysis model's ValidityTable: valid values listed in a scratch database table.
 */
package ASCLModel.ASCLAnalysis;

public class ValidityTable extends InferredValidValues
{
}
