/*
 * Stand-in for the J2EE client library's J2EEClient: runs actions as a JAAS subject.
 */
package com.ibm.is.isf.j2ee;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

public class J2EEClient
{
   /**
    * Runs the action as the subject; what the action throws comes back inside the
    * PrivilegedActionException.
    */
   public Object runAs(Subject subject, PrivilegedExceptionAction action)
      throws PrivilegedActionException, J2EEClientException
   {
      return Subject.doAs(subject, action);
   }
}
