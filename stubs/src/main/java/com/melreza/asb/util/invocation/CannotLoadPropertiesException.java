/*
 * Stand-in for the invocation framework's CannotLoadPropertiesException, written from its callers in the
 * Analysis Summary service.
 */
package com.melreza.asb.util.invocation;

public class CannotLoadPropertiesException extends Exception
{
   public CannotLoadPropertiesException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
