/*
 * Stand-in for the invocation framework's EntryPointInstantiationException, written from its callers in the
 * Analysis Summary service.
 */
package com.melreza.asb.util.invocation;

public class EntryPointInstantiationException extends Exception
{
   public EntryPointInstantiationException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
