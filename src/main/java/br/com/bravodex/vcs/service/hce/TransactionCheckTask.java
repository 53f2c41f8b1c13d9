/*
 * Runs on a timer and asks the payment SDK held by the owning card emulation service to finish the
 * transaction for that service's token key, logging a warning when the SDK answers false. Crypto
 * and unrecoverable SDK errors are logged and swallowed. A root-detection error is passed
 * reflectively to a handler, and any failure in that reflective call escapes unchecked to the
 * timer thread.
 */
package br.com.bravodex.vcs.service.hce;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.types.internal.SdkOperation;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.exception.CryptoException;
import com.pelvinex.cbp.sdk.facade.exception.RootDetectException;
import com.pelvinex.cbp.sdk.facade.exception.SDKUnrecoverableException;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TimerTask;

/**
 * Timer task that reports a completed HCE transaction to the Visa payment SDK.
 */
final class TransactionCheckTask extends TimerTask {

    /**
     * Passed as the sole argument to the service dispatch calls that yield the SDK instance and
     * the token key on each run.
     */
    private CardEmulationService owner;

    TransactionCheckTask(CardEmulationService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        checkCompleted();
    }

    private void checkCompleted() {
        try {
            // Each dispatch result is cast to the type the next call needs, and the last argument
            // is the current time truncated to int.
            VisaPaymentSDK sdk = (VisaPaymentSDK) CardEmulationService.dispatch(new Object[]{owner}, 1338340460,
                    -1338340448, (int) System.currentTimeMillis());
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis());
            boolean isOK = sdk.processTransactionComplete(context, (TokenKey) CardEmulationService.dispatch(
                    new Object[]{owner}, 1419084108, -1419084105, (int) System.currentTimeMillis()));
            // A false result is not an exception, so it is reported by this warning rather than by
            // a catch block.
            if(!isOK) {
                AppLogger.warn((String) CardEmulationService.dispatch(new Object[0], 1774666644, -1774666634,
                        (int) System.currentTimeMillis()),
                        "checkTransactionCompleted-processTransactionComplete IS FALSE" );
            }
        } catch (RootDetectException e) {
            // resolve the root detection handler reflectively and pass it the exception
            try {
                // Method lookups are stored under fixed integer keys, so the class load and
                // getMethod run only when the key is absent, and later root-detection failures
                // reuse the cached Method.
                Map cache = ReflectionCache.methods;
                Object getter = cache.get(-1244749680);
                if (getter == null) {
                    getter = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 47,
                            TextUtils.getTrimmedLength("") + 341,
                            (char) (40367 - (android.os.Process.myPid() >> 22)))).getMethod("HstJsonField", null);
                    cache.put(-1244749680, getter);
                }
                // The getter is invoked with a null receiver, so it must be static; its result is
                // the object on which the notify method is then called with the exception.
                Object handler = ((Method) getter).invoke(null, null);
                Object[] args = {e};
                Object notify = cache.get(876970892);
                if (notify == null) {
                    notify = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 46,
                            341 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (TextUtils.indexOf("", '0', 0) + 40368)))
                            .getMethod("min", RootDetectException.class);
                    cache.put(876970892, notify);
                }
                ((Method) notify).invoke(handler, args);
            } catch (Throwable t) {
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException, so a throwable with a cause has that cause rethrown
                // instead; a throwable without a cause is rethrown as is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(t);
            }
        } catch (CryptoException e) {
            // Unlike the false-result path, this logs through the generic log dispatch, using a
            // text built from the operation and the exception.
            AppLogger.log(new Object[]{(String) CardEmulationService.dispatch(new Object[0], 1774666644, -1774666634,
                    (int) System.currentTimeMillis()), (String) ComponentUtils.dispatch(new Object[]{
                    SdkOperation.PROCESS_TRANSACTION_COMPLETE, e}, -965504409, 965504409,
                    (int) System.currentTimeMillis())}, -1096424882, 1096424883, (int) System.currentTimeMillis());
        } catch (SDKUnrecoverableException e) {
            AppLogger.log(new Object[]{(String) CardEmulationService.dispatch(new Object[0], 1774666644, -1774666634,
                    (int) System.currentTimeMillis()), "checkTransactionCompleted Exception: " + e.getMessage()},
                    -1096424882, 1096424883, (int) System.currentTimeMillis());
        }
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped even when it is
        // checked. The RuntimeException return type lets callers write throw rethrow(...) to end
        // the path.
        throw (T) thrown;
    }
}
