/*
 * Receives the Visa SDK's DPE login callbacks and turns each one into a log entry. onError and
 * onResult pack this instance and the payload into an argument array and pass it to dispatch,
 * whose key pair picks handleError or handleResult. Both handlers return null. The two static
 * counters are shared by every instance and are recomputed modulo 128 inside each handler. Their
 * parity picks between the branches of each handler. The log tag is fetched through
 * VisaSdkManager.dispatch.
 */
package br.com.bravodex.vcs.components.managers;

import br.com.bravodex.vcs.components.AppLogger;

import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.types.internal.DpeCallbackType;

import com.pelvinex.cbp.sdk.facade.DASService;
import com.pelvinex.cbp.sdk.facade.LoginResponse;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import retrofit2.Response;

final class LoginCallbackImpl implements DASService.LoginCallback {
    // Counters driving the control-flow predicates below.
    private static int flowToggle = 1;
    private static int flowCounter;

    // Routes to the result or error handler selected by the key arguments.
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        // The arithmetic reduces to selector plus offset, and a sum of exactly 1 selects
        // handleResult while any other sum selects handleError. For example, onResult passes
        // 1855432997 and -1855432996, which sum to 1, and onError passes 1949938581 and
        // -1949938581, which sum to 0.
        int notSelector = ~selector;
        int notSelectorOrOffset = notSelector | offset;
        int notNoise = ~noise;
        return (notSelector | notNoise) * 754 + ((~(selector | notNoise | offset) | ~(notSelectorOrOffset | noise)) * -754
                + ((~notSelectorOrOffset | ~(notSelector | noise) | ~(offset | noise)) * -754
                + (offset * -753 + selector * 755))) != 1 ? handleError(args)
                : handleResult(args);
    }

    /**
     * Expects a VisaPaymentSDKException in args[1]. ComponentUtils.dispatch builds the logged text using
     * the DPE login callback type.
     */
    private static Object handleError(Object[] args) {
        // args[0] is the callback instance and is not used further. A payload of the wrong type
        // fails this cast or the next one with ClassCastException.
        LoginCallbackImpl callback = (LoginCallbackImpl) args[0];
        VisaPaymentSDKException error = (VisaPaymentSDKException) args[1];
        int counter = flowCounter;
        int xor = counter & ~0xb | ~counter & 0xb;
        int carry = -(-((counter & 0xb) << 1));
        int sum = (xor ^ carry) + ((carry & xor) << 1);
        flowToggle = sum % 128;
        if (sum % 2 == 0) {
            AppLogger.log((String) VisaSdkManager.dispatch(new Object[0], -1229396360,
                    1229396360, (int) System.currentTimeMillis()),
                    (String) ComponentUtils.dispatch(new Object[]{DpeCallbackType.DPE_LOGIN_CALLBACK, error}, -965504409,
                    965504409, (int) System.currentTimeMillis()));
            throw null;
        }
        // The key pair -1229396360 and 1229396360 sums to 0, which VisaSdkManager.dispatch routes
        // to getTag. The entry is therefore logged under VisaSdkManager's TAG.
        AppLogger.log((String) VisaSdkManager.dispatch(new Object[0], -1229396360,
                1229396360, (int) System.currentTimeMillis()),
                (String) ComponentUtils.dispatch(new Object[]{DpeCallbackType.DPE_LOGIN_CALLBACK, error}, -965504409,
                965504409, (int) System.currentTimeMillis()));
        int counterNow = flowCounter;
        int shared = counterNow & 0x4d;
        int total = ((counterNow | 0x4d) & ~shared) + (shared << 1);
        flowToggle = total % 128;
        if (total % 2 == 0) {
            throw null;
        }
        return null;
    }

    public LoginCallbackImpl() {
    }

    private static Object handleResult(Object[] args) {
        LoginCallbackImpl callback = (LoginCallbackImpl) args[0];
        Response response = (Response) args[1];
        String tag;
        StringBuilder builder;
        okhttp3.Response rawResponse;
        // Each try block logs under the same tag with the same message and returns null. A null
        // response, or a failing raw() or builder step, ends the handler without rethrowing.
        try {
            tag = (String) VisaSdkManager.dispatch(new Object[0], -1229396360, 1229396360,
                    (int) System.currentTimeMillis());
            // The finished text has the form "Visa SDK DPE Login\n Code:[200]\n Message:[...]\n
            // Success:[true]". OkHttp reports success for codes 200 to 299.
            builder = new StringBuilder("Visa SDK DPE Login\n Code:[");
            rawResponse = response.raw();
        } catch (Exception e) {
            AppLogger.logError((String) VisaSdkManager.dispatch(new Object[0], -1229396360,
                    1229396360, (int) System.currentTimeMillis()), "Exception on Visa initialize das callback", e);
            return null;
        }
        // This second raw() call sits outside both try blocks, so an exception here propagates to
        // the SDK. Message and success come from this object, and the code comes from the first
        // one.
        okhttp3.Response sameRawResponse = response.raw();
        try {
            AppLogger.log(tag,
                    builder.append(rawResponse.code()).append("]\n Message:[").append(sameRawResponse.message())
                    .append("]\n Success:[").append(sameRawResponse.isSuccessful()).append("]").toString());
        } catch (Exception e) {
            AppLogger.logError((String) VisaSdkManager.dispatch(new Object[0], -1229396360,
                    1229396360, (int) System.currentTimeMillis()), "Exception on Visa initialize das callback", e);
            return null;
        }
        int counter = flowCounter;
        int sum = (counter & 0x27) + (counter | 0x27);
        flowToggle = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void onError(VisaPaymentSDKException e) {
        // The identity hash is passed as the fourth argument, which does not enter the
        // selector-plus-offset sum.
        dispatch(new Object[]{this, e}, 1949938581, -1949938581, System.identityHashCode(this));
    }

    @Override
    public final void onResult(Response<LoginResponse> response) {
        dispatch(new Object[]{this, response}, 1855432997, -1855432996, System.identityHashCode(this));
    }
}
