/*
 * Stand-in for the invocation framework's EntryPointFactory, the base of the client-side
 * implementation factories: it binds the factory's entry point to the implementation class that
 * its client configuration names, and creates that implementation on request.
 */
package com.melreza.asb.util.invocation;

import com.melreza.acs.registration.client.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class EntryPointFactory
{
   private final ClientConfiguration configuration;
   private final ServiceLocator locator;
   private final Constructor implementation;

   /**
    * Creates the factory with a new instance of the named configuration class.
    */
   protected EntryPointFactory(String configurationClassName, Context context)
      throws EntryPointClientNotFoundException, NoImplementationClassException,
         CannotBindEntryPointException, DoesNotImplementEntryPointException,
         ClientConfigurationException, CannotLoadPropertiesException
   {
      this(newConfiguration(configurationClassName), context);
   }

   protected EntryPointFactory(ClientConfiguration configuration)
      throws EntryPointClientNotFoundException, NoImplementationClassException,
         CannotBindEntryPointException, DoesNotImplementEntryPointException,
         ClientConfigurationException
   {
      this(configuration, null);
   }

   /**
    * The context is the caller's service registration context; this replacement only takes it.
    */
   protected EntryPointFactory(ClientConfiguration configuration, Context context)
      throws EntryPointClientNotFoundException, NoImplementationClassException,
         CannotBindEntryPointException, DoesNotImplementEntryPointException,
         ClientConfigurationException
   {
      this.configuration = configuration;
      locator = createLocator();
      // The client class comes first; without one the binding class implements the entry point.
      String clientClassName = configuration.getClientClassName(getEntryPoint(), getEntryPoint());
      Class implementationClass;
      if (clientClassName == null)
      {
         implementationClass = locator.getBindingClass(getEntryPoint());
      }
      else
      {
         try
         {
            implementationClass = Class.forName(clientClassName);
         }
         catch (ClassNotFoundException xc)
         {
            throw new EntryPointClientNotFoundException("No client class " + clientClassName, xc);
         }
      }
      implementation = locator.getConstructor(implementationClass);
   }

   private static ClientConfiguration newConfiguration(String className)
      throws CannotLoadPropertiesException
   {
      try
      {
         return (ClientConfiguration) Class.forName(className).getConstructor().newInstance();
      }
      catch (ReflectiveOperationException | ClassCastException xc)
      {
         throw new CannotLoadPropertiesException("Cannot create the client configuration "
            + className, xc);
      }
   }

   public ClientConfiguration getClientConfiguration()
   {
      return configuration;
   }

   protected abstract ServiceLocator createLocator() throws ClientConfigurationException;

   protected abstract String getClientName();

   protected abstract String getEntryPoint();

   /**
    * Creates a new implementation of the entry point with this factory's locator.
    */
   protected Object createImplementation() throws EntryPointInstantiationException
   {
      try
      {
         return implementation.newInstance(locator);
      }
      catch (ReflectiveOperationException xc)
      {
         // What the constructor threw comes inside an InvocationTargetException.
         Throwable cause = xc instanceof InvocationTargetException ? xc.getCause() : xc;
         if (cause instanceof EntryPointInstantiationException)
         {
            throw (EntryPointInstantiationException) cause;
         }
         throw new EntryPointInstantiationException("Cannot create "
            + implementation.getDeclaringClass().getName(), cause);
      }
   }
}
