/*
 * Stand-in for the invocation framework's EntryPointClientNotFoundException, written from its callers in the
 * Analysis Summary service.
 */
package com.melreza.asb.util.invocation;

public class EntryPointClientNotFoundException extends Exception
{
   public EntryPointClientNotFoundException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
