/*
 * Stand-in for the invocation framework's EJBClientConfiguration: the JNDI names and environment
 * with which EJB bindings find their homes.
 */
package com.melreza.asb.util.invocation.ejb;

import com.melreza.asb.util.invocation.ClientConfiguration;

import java.util.Hashtable;

public interface EJBClientConfiguration extends ClientConfiguration
{
   String getJndiName(String entryPoint);

   String getImplJndiName(String entryPoint);

   String getLocalJndiName(String entryPoint);

   /**
    * Returns the JNDI environment of the lookups; null takes the default one.
    */
   Hashtable getEnvironment();
}
