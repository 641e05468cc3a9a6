/*
 * Stand-in for the invocation framework's CannotBindEntryPointException, written from its callers in the
 * Analysis Summary service.
 */
package com.melreza.asb.util.invocation;

public class CannotBindEntryPointException extends Exception
{
   public CannotBindEntryPointException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
