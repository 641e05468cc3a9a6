package com.melreza.investigate.as;

import com.melreza.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

/**
 * This is the default client configuration class.
 * It  is used by factory classes ( etc: <tt>com.melreza.asb.util.invocation.EntryPointFactory</tt>) 
 * that assemble a set of client-side implementations for a particular client type.
 */
public class DefaultConfiguration implements EJBClientConfiguration
{
   /**
    * entryPoints, jndiNames and implJndiNames are parallel arrays. A new entry point must go in at
    * the same index in each, or lookups return the wrong name or go out of bounds.
    */
   private static final String[] entryPoints = {
      "AnalysisSummaryService",
   };
   private static final String[] jndiNames = {
      "melreza/investigate/ejb/AnalysisSummaryService",
   };

   private static final String[] implJndiNames = {
      "melreza/investigate/ejb/impl/AnalysisSummaryService",
   };

   /**
    * Null means no local home is configured, so getLocalJndiName returns null for every entry
    * point.
    */
   private static final String[] localJndiNames = null;

   /**
    * No client class is configured; always returns null.
    */
   public String getClientClassName(String entryPoint, String binding)
   {
      return null;
   }
   /**
    * Returns the class name of the ejb client side implementation to use for the given binding.
    */
   public String getBindingClassName(String entryPoint, String binding)
   {
      // The entryPoint argument is ignored. The binding "AnalysisSummaryService" gives
      // "com.melreza.investigate.as.ejb.EJBAnalysisSummaryService", and a null binding gives a
      // name ending in "EJBnull".
      return "com.melreza.investigate.as.ejb." + "EJB" + binding; // binding is dynamic.. adding EJB ahead
   }
   
   /**
    * Returns the JNDI name of the given entry point's EJB Home object.
    */
   public String getJndiName(String entryPoint)
   {
      for (int n = entryPoints == null ? 0 : entryPoints.length, i = 0; i < n; i++)
      {
         // A null entryPoint throws NullPointerException; an unknown one falls through to null.
         if (entryPoint.equals(entryPoints[i]))
         {
            return jndiNames == null ? null : jndiNames[i];
         }
      }
      
      return null;
   }


   /**
    * Returns the JNDI name of the given entry point's implementation EJB Home object.
    */
   public String getImplJndiName(String entryPoint)
   {
      for (int n = entryPoints == null ? 0 : entryPoints.length, i = 0; i < n; i++)
      {
         if (entryPoint.equals(entryPoints[i]))
         {
            return implJndiNames == null ? null : implJndiNames[i];
         }
      }
      
      return null;
   }

   
   /**
    * Returns the JNDI name of the given entry point's EJB Local Home object.
    */
   public String getLocalJndiName(String entryPoint)
   {
      for (int n = entryPoints == null ? 0 : entryPoints.length, i = 0; i < n; i++)
      {
         if (entryPoint.equals(entryPoints[i]))
         {
            return localJndiNames == null ? null : localJndiNames[i];
         }
      }
      
      return null;
   }


   /**
    * Returns the JNDI environment to use for lookups; none is supplied, so this returns null.
    * 
    * @see #getJndiName(String)
    */
   public Hashtable getEnvironment()
   {
      return null;
   }
}
