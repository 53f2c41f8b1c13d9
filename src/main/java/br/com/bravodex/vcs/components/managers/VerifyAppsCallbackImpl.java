/*
 * Receives the payment SDK's Verify Apps callbacks and reports the result code or the error
 * message to the log. onResult and onError call dispatch, which picks handleResult or handleError
 * from the sum of its first two key arguments. handleResult logs the code, then reports whether
 * the user gave consent, and hands any exception from these logging steps to logError. Both
 * handlers update the shared static counters, and the parity of flowToggle decides which consent
 * code handleResult accepts.
 */
package br.com.bravodex.vcs.components.managers;

import br.com.bravodex.vcs.components.AppLogger;


import com.pelvinex.cbp.sdk.facade.DASService;

final class VerifyAppsCallbackImpl implements DASService.VerifyAppsCallback {
    // Counters driving the control-flow predicates below.
    private static int flowCounter = 1;
    private static int flowToggle;

    public VerifyAppsCallbackImpl() {
    }

    private static Object handleResult(Object[] args) {
        VerifyAppsCallbackImpl callback = (VerifyAppsCallbackImpl) args[0];
        int result = ((Number) args[1]).intValue();
        // sum equals flowToggle + 115. With flowToggle at its initial 0 the sum is 115, which is
        // odd, so the first call accepts 2001 as the consent code.
        int toggle = flowToggle;
        int common = toggle & 0x73;
        int sum = common + (toggle ^ 0x73 | common);
        flowCounter = sum % 128;
        int parity = sum % 2;
        Exception failure;
        failed: {
            consented: {
                try {
                    // Even sums accept 15227 as the consent code and odd sums accept 2001. Any
                    // other code, including the other branch's value, falls through to the
                    // no-consent message.
                    if (parity == 0) {
                        AppLogger.log((String) VisaSdkManager.dispatch(new Object[0],
                                -1229396360, 1229396360, (int) System.currentTimeMillis()),
                                "Verify apps callback result: ".concat(String.valueOf(result)));
                        if (result == 15227) {
                            break consented;
                        }
                    } else {
                        AppLogger.log((String) VisaSdkManager.dispatch(new Object[0],
                                -1229396360, 1229396360, (int) System.currentTimeMillis()),
                                "Verify apps callback result: ".concat(String.valueOf(result)));
                        if (result == 2001) {
                            break consented;
                        }
                    }
                    AppLogger.log((String) VisaSdkManager.dispatch(new Object[0],
                            -1229396360, 1229396360, (int) System.currentTimeMillis()),
                            "The user didn't give consent to enable the Verify Apps feature.");
                } catch (Exception e) {
                    // The failed label collects an exception from any logging step so that it is
                    // reported once through logError at the end.
                    failure = e;
                    break failed;
                }
                // The no-consent path ends here after moving flowCounter to flowToggle + 37,
                // modulo 128.
                flowCounter = (flowToggle + 37) % 128;
                return null;
            }
            // On the consent path, total equals flowCounter + 19. After a first call flowCounter
            // is 115, so total is 134, flowToggle becomes 6, and the even parity logs consent and
            // leaves through the logged label.
            int counter = flowCounter;
            int shared = counter & 0x13;
            int rest = (counter | 0x13) & ~shared;
            int doubled = -(-(shared << 1));
            int total = (rest ^ doubled) + ((rest & doubled) << 1);
            flowToggle = total % 128;
            int totalParity = total % 2;
            logged: {
                try {
                    if (totalParity == 0) {
                        AppLogger.log((String) VisaSdkManager.dispatch(new Object[0],
                                -1229396360, 1229396360, (int) System.currentTimeMillis()),
                                "The user gave consent to enable the Verify Apps feature.");
                        break logged;
                    }
                    AppLogger.log((String) VisaSdkManager.dispatch(new Object[0],
                            -1229396360, 1229396360, (int) System.currentTimeMillis()),
                            "The user gave consent to enable the Verify Apps feature.");
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                try {
                    int trap = 68 / 0;
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
            }
            // Continuing that example, flowCounter becomes (6 + 121) % 128 = 127.
            flowCounter = (flowToggle + 121) % 128;
            return null;
        }
        AppLogger.logError((String) VisaSdkManager.dispatch(new Object[0], -1229396360,
                1229396360, (int) System.currentTimeMillis()), "Exception on Visa initialize apps callback", failure);
        return null;
    }

    private static Object handleError(Object[] args) {
        VerifyAppsCallbackImpl callback = (VerifyAppsCallbackImpl) args[0];
        ((Number) args[1]).intValue();
        Throwable error = (Exception) args[2];
        // If the exception has no message, StringBuilder appends the text "null" after the prefix.
        AppLogger.log((String) VisaSdkManager.dispatch(new Object[0], -1229396360,
                1229396360, (int) System.currentTimeMillis()),
                new StringBuilder("Verify Apps Error: ").append(error.getMessage()).toString());
        int next = flowToggle + 49;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Routes to the result or error handler selected by the key arguments.
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        // The expression reduces to selector + offset, and noise adds nothing. A sum of 1 selects
        // handleResult; any other sum selects handleError.
        int notSelector = ~selector;
        int notOffset = ~offset;
        int neither = ~(selector | offset);
        return (~(selector | notOffset) | ~(offset | notSelector)) * 722
                + ((~(noise | offset) | (~(selector | noise) | neither)) * -1444
                + ((~noise | ~(notSelector | notOffset) | neither) * 1444 + (offset * -721 + selector * -721)))
                != 1 ? handleError(args) : handleResult(args);
    }

    @Override
    public final void onError(int code, Exception e) {
        // The keys sum to 0, routing to handleError. The code travels in args and also as the
        // noise argument, which dispatch ignores.
        dispatch(new Object[]{this, code, e}, -1397588234, 1397588234, code);
    }

    @Override
    public final void onResult(int result) {
        // The keys sum to 1, routing to handleResult.
        dispatch(new Object[]{this, result}, -2006583119, 2006583120, result);
    }
}
