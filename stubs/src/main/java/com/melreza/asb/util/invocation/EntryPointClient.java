/*
 * Stand-in for the invocation framework's EntryPointClient, the base of the entry point clients:
 * it binds its entry point to the binding class that the locator's configuration names.
 */
package com.melreza.asb.util.invocation;

public abstract class EntryPointClient
{
   private final Object binding;

   public EntryPointClient(ServiceLocator locator)
      throws DoesNotImplementEntryPointException, NoImplementationClassException,
         CannotBindEntryPointException
   {
      Class bindingClass = locator.getBindingClass(getEntryPoint());
      try
      {
         binding = locator.getConstructor(bindingClass).newInstance(locator);
      }
      catch (ReflectiveOperationException xc)
      {
         throw new CannotBindEntryPointException("Cannot bind " + getEntryPoint() + " to "
            + bindingClass.getName(), xc);
      }
   }

   protected Object getBindingObject()
   {
      return binding;
   }

   protected abstract String getClientName();

   protected abstract String getEntryPoint();
}
