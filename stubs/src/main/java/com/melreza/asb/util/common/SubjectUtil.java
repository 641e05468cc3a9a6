/*
 * Stand-in for the framework's SubjectUtil: reads the JAAS subject of the current access control
 * context.
 */
package com.melreza.asb.util.common;

import java.security.AccessController;

import javax.security.auth.Subject;

public final class SubjectUtil
{
   private SubjectUtil()
   {
   }

   /**
    * Returns the subject of the current access control context, or null when there is none.
    */
   public static Subject getCurrentSubject()
   {
      return Subject.getSubject(AccessController.getContext());
   }
}
