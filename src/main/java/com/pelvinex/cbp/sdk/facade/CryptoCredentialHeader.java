package com.pelvinex.cbp.sdk.facade;

import android.os.SystemClock;
import android.view.KeyEvent;

import com.pelvinex.cbp.DynamicClasses;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Data model for the JOSE+ext_crypto_credential header in JSON format.
 */
public class CryptoCredentialHeader {
    public static final byte[] EMPTY_BYTES = new byte[]{};
    public static final int SEED;
    private String alg = "";
    private String kid;
    private String typ;

    static {
        SEED = 77;
    }

    /**
     * Builds a string from the byte table and stores it in the first slot of the output array.
     */
    private static void decode(int lIndex, byte s, int lHashLength, Object[] lHashStringSType) {
        byte[] bytes = EMPTY_BYTES;
        int end = lHashLength * 2;
        int position = s + 4;
        int value = lIndex * 2 + 114;
        byte[] token = new byte[end + 1];
        int j;
        if (bytes == null) {
            value = -value + position;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            token[j] = (byte) value;
            position++;
            if (j == end) {
                lHashStringSType[0] = new String(token, 0);
                return;
            }
            j++;
            value = -bytes[position] + value;
        }
    }

    /**
     * Constructor
     *
     * @param kid key id
     */
    public CryptoCredentialHeader(String kid) {
        this.kid = kid;
        this.typ = "JOSE+ext_crypto_credential";
    }

    /**
     * Invokes a method resolved at runtime with both arguments; the method lookup is cached.
     */
    public static void invokeReflective(Object clazz, Object object) {
        try {
            try {
                Object[] arrayOfObject = new Object[2];
                arrayOfObject[1] = object;
                arrayOfObject[0] = clazz;
                Map<Integer, Object> ch = DynamicClasses.methodCache;
                Object localObject = ch.get(Integer.valueOf(925795072));
                if (localObject == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char first = (char) (32429 + (elapsedRealtime > 0L ? 1 : (elapsedRealtime == 0L ? 0 : -1)));
                    int second = 32 - KeyEvent.normalizeMetaState(0);
                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                    Class localClass = (Class) DynamicClasses.resolve(first, second,
                            1215 - (elapsedRealtime1 > 0L ? 1 : (elapsedRealtime1 == 0L ? 0 : -1)));
                    byte temp = 0;
                    byte n = (byte) (temp - 1);

                    Object[] arrayOfObject1 = new Object[1];
                    CryptoCredentialHeader.decode(temp, n, (byte) (n + 1), arrayOfObject1);

                    String temp3 = (String) arrayOfObject1[0];
                    localObject = localClass.getMethod(temp3, new Class[]{Object.class, Object.class});
                    ch.put(Integer.valueOf(925795072), localObject);
                }
                ((Method) localObject).invoke(null, arrayOfObject);
                return;
            } catch (Throwable localInvocationTargetException) {
                Throwable close = localInvocationTargetException.getCause();
                if (close != null) {
                    throw close;
                }
                throw localInvocationTargetException;
            }
        } catch (Throwable temp) {
            throw sneakyThrow(temp);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable temp) throws T {
        throw((T) temp);
    }
}
