/*
 * Stand-in for the invocation framework's ServiceLocator: holds a client configuration and the
 * entry point interface, and finds the class that binds the entry point.
 */
package com.melreza.asb.util.invocation;

import java.lang.reflect.Constructor;

public class ServiceLocator
{
   private final ClientConfiguration configuration;
   private final Class entryPointInterface;

   public ServiceLocator(ClientConfiguration configuration, Class entryPointInterface)
   {
      this.configuration = configuration;
      this.entryPointInterface = entryPointInterface;
   }

   public ClientConfiguration getClientConfiguration()
   {
      return configuration;
   }

   /**
    * Loads the configuration's binding class of the entry point, with the entry point as the
    * binding.
    */
   Class getBindingClass(String entryPoint) throws NoImplementationClassException
   {
      String className = configuration.getBindingClassName(entryPoint, entryPoint);
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException | NullPointerException xc)
      {
         throw new NoImplementationClassException("No implementation class " + className + " for "
            + entryPoint, xc);
      }
   }

   /**
    * Returns the (ServiceLocator) constructor of a class that implements the entry point interface.
    */
   Constructor getConstructor(Class implementation) throws DoesNotImplementEntryPointException,
      CannotBindEntryPointException
   {
      if (!entryPointInterface.isAssignableFrom(implementation))
      {
         throw new DoesNotImplementEntryPointException(implementation.getName()
            + " does not implement " + entryPointInterface.getName(), null);
      }
      try
      {
         return implementation.getConstructor(ServiceLocator.class);
      }
      catch (NoSuchMethodException xc)
      {
         throw new CannotBindEntryPointException(implementation.getName()
            + " has no (ServiceLocator) constructor", xc);
      }
   }
}
