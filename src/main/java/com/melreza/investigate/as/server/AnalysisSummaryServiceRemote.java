package com.melreza.investigate.as.server;

import com.melreza.investigate.as.AnalysisSummaryService;

import javax.ejb.EJBObject;

/**
 * The remote interface for the AnalysisSummaryService.
 */
public interface AnalysisSummaryServiceRemote extends EJBObject, AnalysisSummaryService
{
}
