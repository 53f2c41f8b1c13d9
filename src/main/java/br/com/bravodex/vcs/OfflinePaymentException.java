/*
 * Receives replenish callbacks from the payment SDK and turns each one into a queued background
 * task. doReplenish and doOdaReplenish start a thread named ReplenishCallback with a
 * ReplenishRunnable that carries the token keys and a mode flag of 0 or 1. doReplenishList and
 * doOdaReplenishList, reached through callReplenish and callOdaReplenish, pack their arguments and
 * go through dispatch to a worker. Each worker sends the list back through dispatch to get a
 * String[] of token ids, which only collectTokenIds produces. It then queues task 5 for a plain
 * replenish or task 8 for ODA replenish. The static flowState and flowCounter fields are shared by
 * all these methods and rewritten throughout.
 */
package br.com.bravodex.vcs;

import android.content.Context;

import br.com.bravodex.vcs.service.hce.CardEmulationService;
import br.com.bravodex.vcs.types.internal.TokenVisa;

import com.pelvinex.cbp.sdk.facade.activeaccountmanagement.ReplenishCallbackInterface;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import java.util.ArrayList;
import java.util.Iterator;

public class OfflinePaymentException implements ReplenishCallbackInterface {
    /**
     * Together with flowCounter, this is the static state that the methods here read and
     * overwrite; most assignments reduce the new value modulo 128.
     */
    private static int flowState;
    private static final String TAG;
    private static int flowCounter;

    static {
        flowCounter = 1;
        TAG = "br.com.bravodex.vcs.OfflinePaymentException";
        int i = flowState;
        int i1 = i & 0x19;
        int i2 = -(-(i | 0x19));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    // Selects the worker to run from the key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = ~(i3 | i4);
        int i6 = i5 * 446 + ((~(i | i4 | i2) | ~(i1 | i3)) * 446 + ((~(~i2 | i4) | i5) * 446 + (i1 * -445 + i * -445)));
        // The key arguments are combined bitwise into one selector. A selector of 1 runs
        // collectTokenIds, 2 runs runOdaReplenish, and any other value runs runReplenish, each
        // receiving objArr unchanged.
        return i6 != 1 ? i6 != 2 ? runReplenish(objArr) : runOdaReplenish(objArr) : collectTokenIds(objArr);
    }

    @Override
    public void doOdaReplenish(Context paramContext, ArrayList<TokenKey> paramArrayList) {
        // The list goes to a new thread, so the SDK callback returns without waiting for the task
        // to be queued. Mode 1 in the runnable marks the ODA path, and paramContext is not used.
        new Thread(new ReplenishRunnable(this, paramArrayList, 1), "ReplenishCallback").start();
        int i = flowState;
        int i1 = i & 0x5b;
        int i2 = i ^ 0x5b | i1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    private void doOdaReplenishList(ArrayList paramArrayList) {
        // Packs the arguments in the layout the workers unpack: index 0 holds this instance and
        // index 1 holds the TokenKey list.
        dispatch(new Object[]{this, paramArrayList}, 540254942, -540254940, System.identityHashCode(this));
    }

    @Override
    public void doReplenish(Context paramContext, ArrayList<TokenKey> paramArrayList) {
        // Same hand-off as doOdaReplenish, but with mode 0 for the plain replenish path;
        // paramContext is not used here either.
        new Thread(new ReplenishRunnable(this, paramArrayList, 0), "ReplenishCallback").start();
        int counter = flowCounter;
        int i = ((counter | 0x1b) << 1) - (counter ^ 0x1b);
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 4 / 0;
        }
    }

    private void doReplenishList(ArrayList paramArrayList) {
        dispatch(new Object[]{this, paramArrayList}, 419360135, -419360135, System.identityHashCode(this));
    }

    private static String[] getTokenIds(ArrayList<TokenKey> paramArrayList) {
        return (String[]) dispatch(new Object[]{paramArrayList}, 454286200, -454286199, (int) System.currentTimeMillis());
    }

    /**
     * Static entry points into the private list methods, taking the instance as an explicit
     * argument.
     */
    public static void callOdaReplenish(OfflinePaymentException e, ArrayList list) {
        e.doOdaReplenishList(list);
    }

    public static void callReplenish(OfflinePaymentException e, ArrayList list) {
        e.doReplenishList(list);
    }

    private static Object runOdaReplenish(Object[] objArr) {
        OfflinePaymentException e = (OfflinePaymentException) objArr[0];
        Object[] args = {(ArrayList) objArr[1]};
        int counter = flowCounter;
        flowState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(counter ^ 0x4a, (counter & 0x4a) << 1,
                1, 128);
        try {
            // Task 8 carries the token ids for an ODA replenish. If the SDK throws, the task is
            // not queued, the error is logged, and the worker returns null.
            br.com.bravodex.vcs.service.task.TaskProcessor.getInterface()
                    .addTask(8, (String[]) dispatch(args, 454286200, -454286199, (int) System.currentTimeMillis()));
        } catch (VisaPaymentSDKException visaPaymentSDKException) {
            // arrayOfObject1 holds the operation and the exception, which ComponentUtils turns
            // into a message string. arrayOfObject2 holds the tag and that message, which are
            // passed to AppLogger.log.
            Object[] arrayOfObject2 = new Object[2];
            Object[] arrayOfObject1 = new Object[2];
            String tag = TAG;
            arrayOfObject1[0] = br.com.bravodex.vcs.types.internal.SdkOperation.DO_ODA_REPLENISH;
            arrayOfObject1[1] = visaPaymentSDKException;
            arrayOfObject2[0] = tag;
            arrayOfObject2[1] = (String) br.com.bravodex.vcs.components.ComponentUtils.dispatch(arrayOfObject1, -965504409,
                    965504409, (int) System.currentTimeMillis());
            br.com.bravodex.vcs.components.AppLogger.log(arrayOfObject2, -1096424882, 1096424883,
                    (int) System.currentTimeMillis());
            return null;
        }
        int i = flowState;
        int i1 = i & 0x63;
        int i2 = -(-(i ^ 0x63 | i1));
        flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        return null;
    }

    private static Object runReplenish(Object[] objArr) {
        OfflinePaymentException e = (OfflinePaymentException) objArr[0];
        Object[] args = {(ArrayList) objArr[1]};
        int i = flowState;
        int i1 = i & 0x65;
        flowCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i | 0x65) & ~i1, ~-(-(i1 << 1)), 1,
                128);
        try {
            // Task 5 is the plain replenish request. On a VisaPaymentSDKException, the
            // REPLENISH_VISA operation and the exception form a message that AppLogger.error logs
            // with the exception attached.
            br.com.bravodex.vcs.service.task.TaskProcessor.getInterface()
                    .addTask(5, (String[]) dispatch(args, 454286200, -454286199, (int) System.currentTimeMillis()));
        } catch (VisaPaymentSDKException visaPaymentSDKException) {
            Object[] arrayOfObject = new Object[2];
            String tag = TAG;
            arrayOfObject[0] = br.com.bravodex.vcs.types.internal.SdkOperation.REPLENISH_VISA;
            arrayOfObject[1] = visaPaymentSDKException;
            br.com.bravodex.vcs.components.AppLogger.error(tag,
                    (String) br.com.bravodex.vcs.components.ComponentUtils.dispatch(arrayOfObject, -965504409, 965504409,
                    (int) System.currentTimeMillis()), visaPaymentSDKException);
            return null;
        }
        int i2 = flowState;
        flowCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i2 | 8) << 1, i2 ^ 8, 1, 128);
        return null;
    }

    private static Object collectTokenIds(Object[] objArr) {
        // Expects the TokenKey list at index 0.
        ArrayList list = (ArrayList) objArr[0];
        int i = flowState;
        int i1 = (i ^ 0x5f | i & 0x5f) << 1;
        int i2 = -(~i & 0x5f | i & ~0x5f);
        flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
        // Every key is registered with the getError instance before any lookup, so keys with no
        // stored card are registered too.
        getError.getInstance().addTokens(list);
        // The array is sized to the whole list but filled from the front only for keys whose card
        // is found. With 3 keys and the second one missing, it holds two ids followed by one null.
        String[] arrayOfString = new String[list.size()];
        Iterator iterator = list.iterator();
        int i3 = flowState;
        flowCounter = (((i3 | 0xb) << 1) - (i3 ^ 0xb)) % 128;
        int j = 0;
        while (iterator.hasNext()) {
            int k = flowCounter;
            int i5 = k & 0x75;
            int i6 = (k | 0x75) & ~i5;
            int i7 = i5 << 1;
            int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
            flowState = i8 % 128;
            // If a key has no stored TokenVisa, the code leaves this block without waiting or
            // writing, and j does not advance.
            lookup: {
                TokenVisa tokenVisa;
                if (i8 % 2 != 0) {
                    tokenVisa = VisaRepository.findVisaSafely(((TokenKey) iterator.next()).getTokenId());
                    int i9 = 40 / 0;
                    if (tokenVisa == null) {
                        break lookup;
                    }
                } else {
                    tokenVisa = VisaRepository.findVisaSafely(((TokenKey) iterator.next()).getTokenId());
                    if (tokenVisa == null) {
                        break lookup;
                    }
                }
                // Waits until the card is no longer in use by card emulation.
                while (CardEmulationService.getInterface() != null) {
                    int m = flowCounter;
                    int i9 = m & 0x1d;
                    int i10 = m ^ 0x1d | i9;
                    int i11 = (i9 & i10) + (i10 | i9);
                    flowState = i11 % 128;
                    if (i11 % 2 != 0) {
                        CardEmulationService.getInterface().isCardInUse(tokenVisa.getCardId());
                        throw null;
                    }
                    // The wait ends when the card is not in use or when
                    // CardEmulationService.getInterface returns null, so an absent service never
                    // blocks the loop.
                    if (!CardEmulationService.getInterface().isCardInUse(tokenVisa.getCardId())) {
                        break;
                    }
                    // Sleeps 1000 ms between checks.
                    getTokenRequestors.HstJsonField(1000L);
                    int n = flowCounter;
                    flowState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(n ^ 0x74,
                            (n & 0x74) << 1, 1, 128);
                }
                // These steps compute j + 1: j = 0 gives 1, j = 1 gives 2 and j = 2 gives 3. j
                // takes the new value only after the id has been stored.
                int i9 = j & 1;
                int i10 = ~i9 & (j | 1);
                int i11 = -(-(i9 << 1));
                int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                // The stored id comes from the found TokenVisa rather than from the key, converted
                // to text with String.valueOf.
                arrayOfString[j] = String.valueOf(tokenVisa.getTokenId());
                int i13 = flowState;
                flowCounter = ((i13 & 0x6b) + (i13 | 0x6b)) % 128;
                j = i12;
            }
            int n = flowCounter;
            int i9 = n & 0x13;
            int i10 = n ^ 0x13 | i9;
            flowState = ((i9 & i10) + (i10 | i9)) % 128;
        }
        int i5 = flowState + 60;
        flowCounter = (~i5 + (i5 << 1)) % 128;
        return arrayOfString;
    }
}
