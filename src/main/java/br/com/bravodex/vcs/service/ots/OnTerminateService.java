/*
 * Runs a sticky started service whose purpose is cleanup when the user removes the app's task.
 * start() launches it through a context from ContextProvider, and onStartCommand and onDestroy set
 * and clear a static running flag under a shared lock. On task removal it shuts down
 * QuickPaymentManager, calls two reflectively resolved static methods (the second only if the
 * first returns true), stops the lifecycle monitor, hands TerminationHandler's instance to its
 * dispatch, then stops itself.
 */
package br.com.bravodex.vcs.service.ots;

import br.com.bravodex.vcs.components.AppLogger;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.TerminationHandler;
import br.com.bravodex.vcs.components.info.AppInfo;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.qpm.QuickPaymentManager;

import java.lang.reflect.Method;
import java.util.Map;

public class OnTerminateService extends Service {
    private static final String TAG = OnTerminateService.class.getName();
    private static final Object mSyncObj = new Object();
    /**
     * Set only by onStartCommand and cleared only by onDestroy, so start() can skip a repeat
     * launch.
     */
    private static boolean mOnTerminateIsRunning = false;

    /**
     * Start the Terminate Service. The Service is only activated once, with START_STICKY option
     */
    public static void start() {
        if (!mOnTerminateIsRunning) {
            final Context context = (Context) ContextProvider.dispatch(new Object[]{}, 1080716902, -1080716902,
                    (int) System.currentTimeMillis());
            final Intent service = new Intent(context, OnTerminateService.class);
            try {
                context.startService(service);
            } catch (final IllegalStateException e) {
                AppLogger.error(TAG, "App is not in foreground, cannot start service", e);
            }
        }
    }

    @Override
    public IBinder onBind(final Intent intent) {
        // A null binder means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        synchronized (mSyncObj) {
            mOnTerminateIsRunning = false;
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        AppLogger.log(TAG, "onStartCommand");
        synchronized (mSyncObj) {
            mOnTerminateIsRunning = true;
        }
        // With START_STICKY the system may recreate the service with a null intent, which this
        // method never reads.
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        AppLogger.log(TAG, "onTaskRemoved");
        try {
            QuickPaymentManager.getInstance().shutdown();
            if ((Boolean) invokeResolvedMethod(1820947680, "HstJsonObject")) {
                invokeResolvedMethod(1639307798, "values");
            }
            AppInfo.stopAppLifecycleMonitor();

            final Object[] args = new Object[1];
            args[0] = TerminationHandler.getInstance();
            TerminationHandler.dispatch(args, 92092807, -92092807, System.identityHashCode(args[0]));
        } catch (final VCSException e) {
            AppLogger.error(TAG, "Error onTaskRemoved", e);
        }
        // Stopping leads to onDestroy, which clears the running flag.
        stopSelf();
    }

    /**
     * Invokes a static no-argument method of the class supplied by {@link ClassResolver}, caching the
     * looked-up {@link Method} under the given key. The cause of a failed invocation is rethrown as is.
     */
    private static Object invokeResolvedMethod(final int cacheKey, final String methodName) throws VCSException {
        try {
            final Map methodCache = ReflectionCache.methods;
            Object method = methodCache.get(cacheKey);
            if (method == null) {
                // On a cache miss, getMethod finds only a public method with no parameters.
                method = ((Class) ReflectionCache.loadClass(42, 299, (char) 0)).getMethod(methodName);
                methodCache.put(cacheKey, method);
            }
            return ((Method) method).invoke(null);
        } catch (final Throwable e) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is unwrapped; lookup failures without a cause are rethrown themselves.
            final Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through undeclared; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
