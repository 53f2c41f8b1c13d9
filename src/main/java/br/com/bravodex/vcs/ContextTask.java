package br.com.bravodex.vcs;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.components.providers.value;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.types.internal.HstJsonObject;

import java.lang.reflect.Method;
import java.util.Map;

public final class ContextTask implements Runnable {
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
        onMessageReceived(new Object[]{this}, 641657819, -641657819, System.identityHashCode(this));
    }

    // Decodes a method name from encodedBytes into out[0]
    private static void decodeString(byte offset, byte base, byte lengthKey, Object[] out) {
        byte[] source = encodedBytes;
        int shortened = lengthKey * 4;
        int current = 109 - base * 3;
        int index = offset + 4;
        byte[] chars = new byte[7 - shortened];
        int last = 6 - shortened;
        int position = 0;
        if (source == null) {
            current = last + -current - 2;
        }
        while (true) {
            chars[position] = (byte) current;
            index++;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            current = current + -source[index] - 2;
            position = next;
        }
    }

    private static Object checkContext(Object[] args) {
        try {
            ContextTask task = (ContextTask) args[0];
            int current = state;
            int shared = current & 0x67;
            nextState = (shared + (current ^ 0x67 | shared)) % 128;
            Context context = (Context) value.min(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
            if (context != null) {
                int pending = state;
                int pendingShared = pending & 0x2d;
                int combined = pending ^ 0x2d | pendingShared;
                int mixed = (pendingShared & combined) + (combined | pendingShared);
                nextState = mixed % 128;
                int parity = mixed % 2;
                if (parity == 0) {
                    try {
                        Object[] callArgs = {context};
                        Map methodCache = ReflectionCache.methods;
                        Object cached = methodCache.get(770231185);
                        if (cached == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class holder = (Class) ReflectionCache.loadClass((groupPosition < 0L ? -1
                                    : groupPosition == 0L ? 0 : 1) + 64,
                                    (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 889,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                            byte seed = encodedBytes[9];
                            byte seedCopy = (byte) seed;
                            Object[] decoded = new Object[1];
                            decodeString((byte) (seed - 1), seedCopy, (byte) seedCopy, decoded);
                            cached = holder.getMethod((String) decoded[0], Context.class);
                            methodCache.put(770231185, cached);
                        }
                        ((Integer) ((Method) cached).invoke(null, callArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                int result;
                try {
                    Object[] callArgs = {context};
                    Map methodCache = ReflectionCache.methods;
                    Object cached = methodCache.get(770231185);
                    if (cached == null) {
                        Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 64, TextUtils.indexOf("", "", 0) + 888,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte seed = encodedBytes[9];
                        byte seedCopy = (byte) seed;
                        Object[] decoded = new Object[1];
                        decodeString((byte) (seed - 1), seedCopy, (byte) seedCopy, decoded);
                        cached = holder.getMethod((String) decoded[0], Context.class);
                        methodCache.put(770231185, cached);
                    }
                    result = (Integer) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (result != 0) {
                    VCSContext.getInstance().processDevice(HstJsonObject.THREE);
                    int reported = state;
                    nextState = ((reported ^ 0x63) + ((reported & 0x63) << 1)) % 128;
                }
            }
            int last = state;
            int lastShared = last & 0x63;
            int lastCombined = last ^ 0x63 | lastShared;
            nextState = ((lastShared & lastCombined) + (lastCombined | lastShared)) % 128;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initData() {
        encodedBytes = new byte[]{};
        encodedSeed = 56;
    }

    public static Object onMessageReceived(Object[] args, int key, int offset, int salt) {
        return checkContext(args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
