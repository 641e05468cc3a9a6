/*
 * Stand-in for the invocation framework's EJBServiceCreator, the base of the EJB bindings: it looks
 * up the entry point's remote home in JNDI and keeps the remote object that the subclass creates
 * from it.
 */
package com.melreza.asb.util.invocation.ejb;

import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public abstract class EJBServiceCreator
{
   /**
    * The remote object that serves the entry point.
    */
   protected Object _service;

   protected EJBServiceCreator(ServiceLocator locator, String entryPoint)
      throws EntryPointInstantiationException
   {
      EJBClientConfiguration configuration = (EJBClientConfiguration) locator.getClientConfiguration();
      // A system property named by the subclass overrides the configured name.
      String jndiName = System.getProperty(getJndiLookupNameProperty(),
         configuration.getJndiName(entryPoint));
      String implJndiName = System.getProperty(getImplJndiLookupNameProperty(),
         configuration.getImplJndiName(entryPoint));
      try
      {
         InitialContext context = new InitialContext(configuration.getEnvironment());
         Object home;
         try
         {
            home = context.lookup(jndiName);
         }
         catch (NameNotFoundException xc)
         {
            home = context.lookup(implJndiName);
         }
         _service = createRemoteObject((EJBHome) getRemoteHomeClass().cast(home));
      }
      catch (NamingException | CreateException | java.rmi.RemoteException | RuntimeException xc)
      {
         throw new EntryPointInstantiationException("Cannot create the EJB service of " + entryPoint
            + " from " + jndiName + " or " + implJndiName, xc);
      }
   }

   protected abstract Class getRemoteHomeClass();

   protected abstract String getJndiLookupNameProperty();

   protected abstract String getImplJndiLookupNameProperty();

   protected abstract String getLocalJndiLookupNameProperty();

   protected abstract EJBObject createRemoteObject(EJBHome remoteHome) throws CreateException,
      java.rmi.RemoteException;

   protected abstract EJBLocalObject createLocalObject(EJBLocalHome localHome)
      throws CreateException;
}
