/*
 * Stand-in for the analysis model's DataCollectionAnalysis: the analysis of one data collection.
 */
package ASCLModel.ASCLAnalysis;

import ASCLModel.CommonObject;

public class DataCollectionAnalysis extends CommonObject
{
}
