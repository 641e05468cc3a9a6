/*
 * Stand-in for the invocation framework's DoesNotImplementEntryPointException, written from its callers in the
 * Analysis Summary service.
 */
package com.melreza.asb.util.invocation;

public class DoesNotImplementEntryPointException extends Exception
{
   public DoesNotImplementEntryPointException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
