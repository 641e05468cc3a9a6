package com.melreza.investigate.as;

/**
 * A caller application: prints what each business method of the AnalysisSummary service returns.
 * Arguments: a data collection RID, a data field RID and the most valid values to list.
 */
public class AnalysisSummaryExample
{

	public static void main(String[] args) throws Exception
	{
		AnalysisSummaryBusiness service = AnalysisSummaryClientFactory.getAnalysisSummaryBusiness();
		System.out.println(service.getDataCollectionAnalysisMetaData());
		System.out.println(service.getDataFieldAnalysisMetaData());
		System.out.println(service.getDataCollectionAnalysisData(args[0], null));
		System.out.println(service.getDataFieldAnalysisData(args[1], null));
		System.out.println(service.getValidValueDetails(args[1], Integer.parseInt(args[2])));
	}
}
