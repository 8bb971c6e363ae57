/*
 * getInjector keeps one static Injector tied to the application context. getInstance answers from
 * the context, then from a per-type cache, and otherwise calls create, which picks a public
 * constructor and resolves each parameter with getInstance again, so a whole graph is built
 * depth-first and each piece is cached. Preset bindings map SDK interfaces to their
 * implementations; every lookup runs under the injector's lock.
 */
package norrolio.common.utils;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import norrolio.common.billing.GooglePlayBilling;
import norrolio.common.billing.impl.GooglePlayBillingImpl;
import norrolio.common.services.account.IAccountService;
import norrolio.common.services.account.LocalAccountService;
import norrolio.common.services.catalog.ICatalogService;
import norrolio.common.services.catalog.impl.CatalogServiceImpl;
import norrolio.common.services.sync.SyncAdapterProvider;
import norrolio.common.services.sync.impl.SyncAdapterProviderImpl;
import norrolio.gameconsole.core.repositories.IAppRepository;

/**
 * The SDK's module: one injector per application, holding one instance per type. A type is built
 * through its bound class's {@link Inject} constructor (or its no-arg one), whose parameters are
 * got the same way; the application context answers Context parameters.
 */
public class MoDi {

    private static Injector sInjector;

    public static synchronized Injector getInjector(Context context) {
        // Falls back to the given context when it has no application context, so an injector can
        // hold a plain Context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different context replaces the injector, dropping every cached instance.
        if (sInjector == null || sInjector.mContext != app) {
            sInjector = new Injector(app);
        }
        return sInjector;
    }

    public static class Injector {

        private final Context mContext;
        /**
         * Maps a requested type to the class to build; a type with no binding is built as itself.
         */
        private final Map<Class<?>, Class<?>> mBindings = new HashMap<Class<?>, Class<?>>();
        /**
         * One instance per requested type; an interface and its implementation class are cached
         * apart, so asking for both gives two objects.
         */
        private final Map<Class<?>, Object> mInstances = new HashMap<Class<?>, Object>();

        Injector(Context context) {
            mContext = context;
            bind(GooglePlayBilling.class, GooglePlayBillingImpl.class);
            bind(ICatalogService.class, CatalogServiceImpl.class);
            bind(SyncAdapterProvider.class, SyncAdapterProviderImpl.class);
            bind(IAccountService.class, LocalAccountService.class);
            // Preset instance with no binding, returned as is; binding IAppRepository would drop
            // it.
            mInstances.put(IAppRepository.class, new IAppRepository() { });
        }

        /** Binds a type to the class built for it, dropping an instance already made. */
        public synchronized <T> void bind(Class<T> type, Class<? extends T> implementation) {
            // Rebinding after an instance was made drops that instance, so the next request builds
            // the new class.
            mBindings.put(type, implementation);
            mInstances.remove(type);
        }

        public synchronized <T> T getInstance(Class<T> type) {
            // Any type the context is an instance of, Context itself or Object for example, is
            // answered by the context without caching.
            if (type.isInstance(mContext)) {
                return type.cast(mContext);
            }
            Object instance = mInstances.get(type);
            if (instance == null) {
                // Instances are cached after the constructor returns, so a failed build caches
                // nothing and is tried again next time.
                instance = create(mBindings.containsKey(type) ? mBindings.get(type) : type);
                mInstances.put(type, instance);
            }
            return type.cast(instance);
        }

        private Object create(Class<?> implementation) {
            Constructor<?> constructor = null;
            // Only public constructors are seen. An @Inject one always wins over a no-arg one; a
            // no-arg one counts only while none is chosen, and among several @Inject ones the last
            // listed is used.
            for (Constructor<?> candidate : implementation.getConstructors()) {
                if (candidate.isAnnotationPresent(Inject.class)
                        || constructor == null && candidate.getParameterTypes().length == 0) {
                    constructor = candidate;
                }
            }
            if (constructor == null) {
                throw new IllegalStateException("No @Inject constructor in " + implementation.getName());
            }
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            Object[] args = new Object[parameterTypes.length];
            for (int i = 0; i < args.length; i++) {
                // Each parameter comes from getInstance, so a shared dependency is built once and
                // reused.
                args[i] = getInstance(parameterTypes[i]);
            }
            try {
                return constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Failed building " + implementation.getName(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed building " + implementation.getName(), e);
            }
        }
    }
}
