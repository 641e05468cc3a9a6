/*
 * Stand-in for the invocation framework's NoImplementationClassException, written from its callers in the
 * Analysis Summary service.
 */
package com.melreza.asb.util.invocation;

public class NoImplementationClassException extends Exception
{
   public NoImplementationClassException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
