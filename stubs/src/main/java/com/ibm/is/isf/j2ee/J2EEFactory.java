/*
 * Stand-in for the J2EE client library's J2EEFactory: serves the client of this process.
 */
package com.ibm.is.isf.j2ee;

public final class J2EEFactory
{
   private static final J2EEClient CURRENT_CLIENT = new J2EEClient();

   private J2EEFactory()
   {
   }

   public static J2EEClient getCurrentClient()
   {
      return CURRENT_CLIENT;
   }
}
