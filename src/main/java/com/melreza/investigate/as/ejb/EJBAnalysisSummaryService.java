/*
 * Client-side EJB proxy for AnalysisSummaryService that forwards each call to the remote bean held
 * in the inherited _service field. The superclass is given the remote home class and the lookup
 * property names through the protected hooks, and the bean comes from createRemoteObject. Every
 * business method reads the current Subject. If there is one, the call runs inside
 * J2EE_CLIENT.runAs; if not, it goes straight to _service. Checked failures raised under runAs
 * come back wrapped in PrivilegedActionException, so each method unwraps them and rethrows only
 * the exception types its signature declares.
 */
package com.melreza.investigate.as.ejb;

import com.melreza.asb.util.common.SubjectUtil;
import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.investigate.as.AnalysisSummaryService;
import com.melreza.investigate.as.server.AnalysisSummaryServiceHome;
import com.ibm.is.isf.j2ee.J2EEClient;
import com.ibm.is.isf.j2ee.J2EEClientException;
import com.ibm.is.isf.j2ee.J2EEFactory;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.ejb.EJBLocalObject;
import javax.security.auth.Subject;

/**
 * This is EJB flavor of <code>AnalysisSummaryService</code>.
 */
public class EJBAnalysisSummaryService extends EJBServiceCreator implements AnalysisSummaryService, javax.ejb.EJBObject
{
   /**
    * Fetched once when the class loads and shared by every instance, so all proxies use the client
    * that was current at that moment.
    */
   static J2EEClient J2EE_CLIENT = J2EEFactory.getCurrentClient();

   /**
    * The entry point name passed to the superclass matches the ENTRY_POINT constant in
    * AnalysisSummaryServiceFactory and the entry in DefaultConfiguration.entryPoints.
    */
   public EJBAnalysisSummaryService(ServiceLocator locator)
      throws EntryPointInstantiationException
   {
      super(locator, "AnalysisSummaryService");
   }
   
   /**
    * This and the other EJBObject methods cast _service to javax.ejb.EJBObject and delegate to it,
    * so they rely on _service being the remote object built by createRemoteObject.
    */
   public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
   {
      return ((javax.ejb.EJBObject) _service).getEJBHome();
   }
   
   public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
   {
      return ((javax.ejb.EJBObject) _service).getHandle();
   }
   
   public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
   {
      return ((javax.ejb.EJBObject) _service).getPrimaryKey();
   }
   
   public boolean isIdentical(javax.ejb.EJBObject object2) throws java.rmi.RemoteException
   {
      return ((javax.ejb.EJBObject) _service).isIdentical(object2);
   }
   
   public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException
   {
      ((javax.ejb.EJBObject) _service).remove();
   }
   
   /**
    * The superclass is given this home type, and createRemoteObject casts the home it receives to
    * the same type.
    */
   protected Class getRemoteHomeClass()
   {
      return AnalysisSummaryServiceHome.class;
   }
   
   /**
    * The key is the client name and entry point joined with the binding path, e.g.
    * "AnalysisSummaryServiceApp" + "." + "AnalysisSummaryService" + ".binding.ejb.jndiName".
    */
   protected String getJndiLookupNameProperty()
   {
      return "AnalysisSummaryServiceApp.AnalysisSummaryService.binding.ejb.jndiName";
   }

   protected String getImplJndiLookupNameProperty()
   {
      return "AnalysisSummaryServiceApp.AnalysisSummaryService.binding.ejb.implJndiName";
   }

   /**
    * No local lookup property is supplied; this agrees with DefaultConfiguration, whose
    * localJndiNames is null.
    */
   protected String getLocalJndiLookupNameProperty()
   {
      return null;
   }

   /**
    * Creates the bean through the home's create() under the same subject rule as the business
    * methods, so the bean is created with the caller's identity when a subject exists.
    */
   protected javax.ejb.EJBObject createRemoteObject(javax.ejb.EJBHome remoteHome) throws javax.ejb.CreateException,
         java.rmi.RemoteException
   {
      // runs as the current subject when there is one
      Subject subject = SubjectUtil.getCurrentSubject();
      try
      {
         if (subject != null)
         {
            return (javax.ejb.EJBObject) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
            {
               public Object run() throws Exception
               {
                  return ((AnalysisSummaryServiceHome) remoteHome).create();
               }
            });
         }
         else
         {
            return ((AnalysisSummaryServiceHome) remoteHome).create();
         }
      }
      catch (PrivilegedActionException e1)
      {
         // The cause is what create() threw inside runAs. CreateException and RemoteException are
         // rethrown unchanged to keep this method's signature; any other cause, or a missing one,
         // becomes a RemoteException.
         Exception t = e1.getException();
         if (t == null)
         {
            throw new RemoteException(e1.getMessage(), e1);
         }
         else if (t instanceof javax.ejb.CreateException)
         {
            throw (javax.ejb.CreateException) t;
         }
         else if (t instanceof java.rmi.RemoteException)
         {
            throw (java.rmi.RemoteException) t;
         }
         else
         {
            throw new RemoteException(t.getMessage(), t);
         }
      }
      catch (com.ibm.is.isf.j2ee.J2EEClientException xac)
      {
         throw new java.rmi.RemoteException(xac.getMessage(), xac);
      }
   }
   
   /**
    * Always returns null; only the remote path creates a bean.
    */
   protected EJBLocalObject createLocalObject(javax.ejb.EJBLocalHome localHome) throws javax.ejb.CreateException
   {
      return null;
   }
   
   /**
    * result starts null and is assigned only on the success paths; every failure path throws
    * before the return.
    */
   public String getDataCollectionAnalysisMetaData() throws java.rmi.RemoteException
   {

      String result = null;
      Subject subject = SubjectUtil.getCurrentSubject();
      try
      {
         if (subject != null)
         {
            result = (String) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
            {
               public Object run() throws Exception
               {
                  return ((AnalysisSummaryService) _service).getDataCollectionAnalysisMetaData();
               }
            });

         }
         else
         {
            result = ((AnalysisSummaryService) _service).getDataCollectionAnalysisMetaData();
         }
      }
      catch (PrivilegedActionException e)
      {
         // This method declares only RemoteException, so a RemoteException cause is passed through
         // and any other cause is wrapped in a new RemoteException.
         Exception t = e.getException();
         if (t == null)
         {
            // A PrivilegedActionException without a cause is wrapped itself, so the caller still
            // gets a RemoteException.
            throw new RemoteException(e.getMessage(), e);
         }
         if (t instanceof RemoteException)
         {
            throw (RemoteException) t;
         }
         else
         {
            throw new RemoteException(t.getMessage(), t);
         }
      }
      catch (J2EEClientException e)
      {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }

      return result;
   }
   /**
    * Follows the same subject handling and unwrapping as getDataCollectionAnalysisMetaData, with
    * no arguments passed on.
    */
   public String getDataFieldAnalysisMetaData() throws java.rmi.RemoteException
   {

      String result = null;
      Subject subject = SubjectUtil.getCurrentSubject();
      try
      {
         if (subject != null)
         {
            result = (String) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
            {
               public Object run() throws Exception
               {
                  return ((AnalysisSummaryService) _service).getDataFieldAnalysisMetaData();
               }
            });

         }
         else
         {
            result = ((AnalysisSummaryService) _service).getDataFieldAnalysisMetaData();
         }
      }
      catch (PrivilegedActionException e)
      {
         Exception t = e.getException();
         if (t == null)
         {
            throw new RemoteException(e.getMessage(), e);
         }
         if (t instanceof RemoteException)
         {
            throw (RemoteException) t;
         }
         else
         {
            throw new RemoteException(t.getMessage(), t);
         }
      }
      catch (J2EEClientException e)
      {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }

      return result;
   }
   /**
    * The inner action reads dataCollectionRID and metaDataVal from this method's parameters, so
    * both are forwarded unchanged on either path.
    */
   public String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal) throws java.rmi.RemoteException,
         com.melreza.investigate.exception.SorcererException
   {

      String result = null;
      Subject subject = SubjectUtil.getCurrentSubject();

      try
      {
         if (subject != null)
         {
            result = (String) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
            {
               public Object run() throws Exception
               {
                  return ((AnalysisSummaryService) _service).getDataCollectionAnalysisData(dataCollectionRID,
                     metaDataVal);
               }
            });

         }
         else
         {
            result = ((AnalysisSummaryService) _service).getDataCollectionAnalysisData(dataCollectionRID, metaDataVal);
         }
      }
      catch (PrivilegedActionException e)
      {
         // Unlike the metadata methods, this one also declares SorcererException. A
         // SorcererException thrown by the server under runAs therefore reaches the caller as the
         // same object instead of being wrapped. For example, a SorcererException cause leaves
         // through the second branch, while an IOException cause would become a RemoteException
         // whose cause is that IOException.
         java.lang.Exception t = e.getException();
         if (t == null)
         {
            throw new java.rmi.RemoteException(e.getMessage(), e);
         }
         if ((t instanceof java.rmi.RemoteException))
         {
            throw (java.rmi.RemoteException) t;
         }
         else if ((t instanceof com.melreza.investigate.exception.SorcererException))
         {
            throw (com.melreza.investigate.exception.SorcererException) t;
         }
         else
         {
            throw new java.rmi.RemoteException(t.getMessage(), t);
         }
      }
      catch (J2EEClientException e)
      {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }

      return result;
   }
   /**
    * Same structure as getDataCollectionAnalysisData, keyed by dataFieldRID instead of a
    * collection RID.
    */
   public String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal) throws java.rmi.RemoteException,
         com.melreza.investigate.exception.SorcererException
   {

      String result = null;
      Subject subject = SubjectUtil.getCurrentSubject();

      try
      {
         if (subject != null)
         {
            result = (String) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
            {
               public Object run() throws Exception
               {
                  return ((AnalysisSummaryService) _service).getDataFieldAnalysisData(dataFieldRID,
                     metaDataVal);
               }
            });

         }
         else
         {
            result = ((AnalysisSummaryService) _service).getDataFieldAnalysisData(dataFieldRID, metaDataVal);
         }
      }
      catch (PrivilegedActionException e)
      {
         // The cause is checked in a fixed order: missing, RemoteException, SorcererException,
         // then anything else. A cause that matches none of the earlier checks always ends up
         // wrapped.
         java.lang.Exception t = e.getException();
         if (t == null)
         {
            throw new java.rmi.RemoteException(e.getMessage(), e);
         }
         if ((t instanceof java.rmi.RemoteException))
         {
            throw (java.rmi.RemoteException) t;
         }
         else if ((t instanceof com.melreza.investigate.exception.SorcererException))
         {
            throw (com.melreza.investigate.exception.SorcererException) t;
         }
         else
         {
            throw new java.rmi.RemoteException(t.getMessage(), t);
         }
      }
      catch (J2EEClientException e)
      {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }

      return result;
   }

   /**
    * maxNumber is passed to the service without any range check, so any limit on it is left to the
    * server side.
    */
   public String getValidValueDetails(String dataFieldRID, int maxNumber) throws java.rmi.RemoteException,
         com.melreza.investigate.exception.SorcererException
   {

      String result = null;
      Subject subject = SubjectUtil.getCurrentSubject();

      try
      {
         if (subject != null)
         {
            result = (String) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
            {
               public Object run() throws Exception
               {
                  return ((AnalysisSummaryService) _service).getValidValueDetails(dataFieldRID,
                     maxNumber);
               }
            });

         }
         else
         {
            result = ((AnalysisSummaryService) _service).getValidValueDetails(dataFieldRID, maxNumber);
         }
      }
      catch (PrivilegedActionException e)
      {
         // Unwrapping matches the other data methods: RemoteException and SorcererException pass
         // through, and anything else, including a missing cause, becomes a RemoteException.
         java.lang.Exception t = e.getException();
         if (t == null)
         {
            throw new java.rmi.RemoteException(e.getMessage(), e);
         }
         if ((t instanceof java.rmi.RemoteException))
         {
            throw (java.rmi.RemoteException) t;
         }
         else if ((t instanceof com.melreza.investigate.exception.SorcererException))
         {
            throw (com.melreza.investigate.exception.SorcererException) t;
         }
         else
         {
            throw new java.rmi.RemoteException(t.getMessage(), t);
         }
      }
      catch (J2EEClientException e)
      {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }

      // On the direct path, when there is no subject, exceptions from _service are not caught here
      // and propagate as thrown.
      return result;
   }
}
