/*
 * Stand-in for the invocation framework's ClientConfigurationException, written from its callers in the
 * Analysis Summary service.
 */
package com.melreza.asb.util.invocation;

public class ClientConfigurationException extends Exception
{
   public ClientConfigurationException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
