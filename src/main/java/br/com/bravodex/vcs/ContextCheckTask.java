package br.com.bravodex.vcs;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.internal.a_2;

import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.types.internal.DeviceStatus;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.lang.reflect.Method;
import java.util.Map;

public final class ContextCheckTask implements Runnable {
    private static byte[] encodedBytes = null;
    private static int encodedSeed;
    private static int state;
    private static int nextState;

    static {
        initData();
        state = 0;
        nextState = 1;
    }

    @Override
    public final void run() {
        onMessageReceived(new Object[]{this}, -1189697351, 1189697352, System.identityHashCode(this));
    }

    public static void checkValues(int first, int second) {
        dispatchValues(first, second);
    }

    public static void initData() {
        encodedBytes = new byte[]{};
        encodedSeed = 80;
    }

    // Decodes a method name from encodedBytes into out[0]
    private static void decodeString(short base, byte offset, byte lengthKey, Object[] out) {
        int current = base * 3 + 109;
        int shortened = lengthKey * 2;
        int index = offset + 4;
        byte[] source = encodedBytes;
        byte[] chars = new byte[7 - shortened];
        int last = 6 - shortened;
        int position = -1;
        if (source == null) {
            current = index + -last - 2;
        }
        while (true) {
            position++;
            chars[position] = (byte) current;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            current = current + -source[index] - 2;
        }
    }

    private static void dispatchValues(int first, int second) {
        onMessageReceived(new Object[]{first, second}, 422327054, -422327054, first);
    }

    private static Object compareValues(Object[] args) {
        int first = ((Number) args[0]).intValue();
        int second = ((Number) args[1]).intValue();
        int current = state;
        int shared = current & 0x2d;
        nextState = b_2.B(shared, ~-(-(current ^ 0x2d | shared)), 1, 128);
        if (first != second) {
            int mixed = (current ^ 0x4f) + ((current & 0x4f) << 1);
            nextState = mixed % 128;
            if (mixed % 2 == 0) {
                VCSContext.getInstance().processDevice(DeviceStatus.PARAMETERS_MISMATCH);
                int crash = 58 / 0;
            } else {
                VCSContext.getInstance().processDevice(DeviceStatus.PARAMETERS_MISMATCH);
            }
        }
        nextState = (state + 5) % 128;
        return null;
    }

    // The selector evaluates to key + offset: 1 checks the context, anything else compares the values
    public static Object onMessageReceived(Object[] args, int key, int offset, int salt) {
        int keyOnly = ~(~key | offset);
        return (~(key | salt) | (~(~offset | key) | keyOnly)) * 70
                + (~(key | offset | salt) * 70 + ((~(offset | salt) | keyOnly) * -140 + (offset * -69 + key * 71))) != 1
                ? compareValues(args)
                : checkContext(args);
    }

    private static Object checkContext(Object[] args) {
        try {
            ContextCheckTask task = (ContextCheckTask) args[0];
            int current = state;
            int flipped = current & ~0x13 | ~current & 0x13;
            int doubled = -(-((current & 0x13) << 1));
            nextState = ((flipped & doubled) + (doubled | flipped)) % 128;
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
            if (context != null) {
                int pending = nextState;
                int mixed = ((pending | 0x78) << 1) - (pending ^ 0x78) - 1;
                state = mixed % 128;
                if (mixed % 2 != 0) {
                    a_2 callback = new a_2(2);
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = callback;
                        callArgs[0] = context;
                        Map methodCache = ReflectionCache.methods;
                        Object cached = methodCache.get(-960864876);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 51, 990 - KeyEvent.keyCodeFromString(""),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte seed = encodedBytes[9];
                            byte seedCopy = (byte) seed;
                            Object[] decoded = new Object[1];
                            decodeString(seedCopy, (byte) (seedCopy - 1), (byte) seed, decoded);
                            cached = holder.getMethod((String) decoded[0], Context.class,
                                    RootDetection$Listener.class);
                            methodCache.put(-960864876, cached);
                        }
                        ((Method) cached).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                a_2 callback = new a_2(2);
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = callback;
                    callArgs[0] = context;
                    Map methodCache = ReflectionCache.methods;
                    Object cached = methodCache.get(-960864876);
                    if (cached == null) {
                        Class holder = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 52,
                                990 - (android.os.Process.myTid() >> 22), (char) View.resolveSize(0, 0));
                        byte seed = encodedBytes[9];
                        byte seedCopy = (byte) seed;
                        Object[] decoded = new Object[1];
                        decodeString(seedCopy, (byte) (seedCopy - 1), (byte) seed, decoded);
                        cached = holder.getMethod((String) decoded[0], Context.class,
                                RootDetection$Listener.class);
                        methodCache.put(-960864876, cached);
                    }
                    ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int last = state;
            int lastShared = last & 0xb;
            int lastCombined = last | 0xb;
            nextState = ((lastShared ^ lastCombined) + ((lastCombined & lastShared) << 1)) % 128;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
