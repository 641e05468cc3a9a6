/*
 * Stand-in for the J2EE client library's J2EEClientException: a failure of the client itself.
 */
package com.ibm.is.isf.j2ee;

public class J2EEClientException extends Exception
{
   public J2EEClientException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
