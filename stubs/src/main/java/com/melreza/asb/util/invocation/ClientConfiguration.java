/*
 * Stand-in for the invocation framework's ClientConfiguration: names the client-side classes that
 * serve an entry point.
 */
package com.melreza.asb.util.invocation;

public interface ClientConfiguration
{
   /**
    * Returns the class name of the client implementation of the entry point, or null for none.
    */
   String getClientClassName(String entryPoint, String binding);

   /**
    * Returns the class name of the implementation of the entry point for the given binding.
    */
   String getBindingClassName(String entryPoint, String binding);
}
