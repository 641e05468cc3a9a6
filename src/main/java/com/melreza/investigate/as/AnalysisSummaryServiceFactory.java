package com.melreza.investigate.as;

import com.melreza.acs.registration.client.Context;
import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.CannotLoadPropertiesException;
import com.melreza.asb.util.invocation.ClientConfiguration;
import com.melreza.asb.util.invocation.ClientConfigurationException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClientNotFoundException;
import com.melreza.asb.util.invocation.EntryPointFactory;
import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

/**
 * AnalysisSummaryServiceFactory is a client-side implementation factory.
 * It is used by application client code to obtain an AnalysisSummaryService implementation.
 * 
 * <p>
 * Here's a code sample showing how to use the factory: <tt>
 * <blockquote><pre>
 *    AnalysisSummaryService impl = (new AnalysisSummaryServiceFactory(new MyClientConfiguration())).getImplementation();
 *    // This MyClientConfiguration class, used by the above statement,
 *    // tells the factory where to find the application and service implementations and bindings.
 *    //
 *    // We want the rest of our application code to use only
 *    // the local, binding-neutral implementation.
 *    //
 *    // Calls to impl will be
 *    // remoted and handled using the bindings described by the configuration.
 * </pre></blockquote>
 * </tt>
 */
public final class AnalysisSummaryServiceFactory extends EntryPointFactory
{
   /**
    * Together with ENTRY_POINT this forms the prefix of the binding property keys, as in
    * "AnalysisSummaryServiceApp.AnalysisSummaryService.binding.ejb.jndiName", so renaming either
    * breaks those lookups.
    */
   private static final String CLIENT_NAME = "AnalysisSummaryServiceApp";
   /**
    * Must equal the entry point listed in DefaultConfiguration, or its JNDI name lookups return
    * null.
    */
   private static final String ENTRY_POINT = "AnalysisSummaryService";

   /**
    * Creates a AnalysisSummaryServiceFactory using the
    * <tt>com.melreza.investigate.as.DefaultConfiguration</tt> client configuration.
    * @throws EntryPointClientNotFoundException
    * @throws NoImplementationClassException
    * @throws CannotBindEntryPointException
    * @throws DoesNotImplementEntryPointException
    * @throws ClientConfigurationException
    * @throws CannotLoadPropertiesException
    */
   public AnalysisSummaryServiceFactory()
      throws EntryPointClientNotFoundException, NoImplementationClassException,
         CannotBindEntryPointException, DoesNotImplementEntryPointException,
         ClientConfigurationException, CannotLoadPropertiesException
   {
      // The cast selects the Context constructor; a bare null would match both single-argument
      // constructors and not compile.
      this((Context) null);
   }
   
   /**
    * Creates a AnalysisSummaryServiceFactory using the
    * <tt>com.melreza.investigate.as.DefaultConfiguration</tt> client configuration
    * and allowing for a service registration context.
    * @param context The context to use for service lookup.
    * @throws EntryPointClientNotFoundException
    * @throws NoImplementationClassException
    * @throws CannotBindEntryPointException
    * @throws DoesNotImplementEntryPointException
    * @throws ClientConfigurationException
    * @throws CannotLoadPropertiesException
    */
   public AnalysisSummaryServiceFactory(Context context)
      throws EntryPointClientNotFoundException, NoImplementationClassException,
         CannotBindEntryPointException, DoesNotImplementEntryPointException,
         ClientConfigurationException, CannotLoadPropertiesException
   {
      // The configuration is named by class, not passed as an instance; it must stay on the
      // classpath under this exact name.
      super("com.melreza.investigate.as.DefaultConfiguration", context);
   }
   
   /**
    * @param configuration The client configuration to use.
    * @throws EntryPointClientNotFoundException
    * @throws NoImplementationClassException
    * @throws CannotBindEntryPointException
    * @throws DoesNotImplementEntryPointException
    * @throws ClientConfigurationException
    */
   public AnalysisSummaryServiceFactory(ClientConfiguration configuration)
      throws EntryPointClientNotFoundException, NoImplementationClassException,
         CannotBindEntryPointException, DoesNotImplementEntryPointException,
         ClientConfigurationException
   {
      super(configuration);
   }
   
   /**
    * @param configuration The client configuration to use.
    * @param context The context to use for service lookup.
    * @throws EntryPointClientNotFoundException
    * @throws NoImplementationClassException
    * @throws CannotBindEntryPointException
    * @throws DoesNotImplementEntryPointException
    * @throws ClientConfigurationException
    */
   public AnalysisSummaryServiceFactory(ClientConfiguration configuration, Context context)
      throws EntryPointClientNotFoundException, NoImplementationClassException,
         CannotBindEntryPointException, DoesNotImplementEntryPointException,
         ClientConfigurationException
   {
      super(configuration, context);
   }
   
   protected ServiceLocator createLocator() throws ClientConfigurationException
   {
      return new ServiceLocator(getClientConfiguration(), AnalysisSummaryService.class);
   }
   
   protected String getClientName()
   {
      return CLIENT_NAME;
   }
   
   protected String getEntryPoint()
   {
      return ENTRY_POINT;
   }
   
   /**
    * Gets the client's single entry point implementation.
    * 
    * @return The client's single entry point implementation.
    * @throws EntryPointInstantiationException
    */
   public AnalysisSummaryService getImplementation() throws EntryPointInstantiationException
   {
      // The cast holds only if the configured binding yields an AnalysisSummaryService; otherwise
      // it throws ClassCastException.
      return (AnalysisSummaryService) createImplementation();
   }
}
