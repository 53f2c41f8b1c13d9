/*
 * Holds a status and reason read from JSON through Gson field mappings, with read-only getters.
 * invokeHelper forwards two arguments to a static method that DexLoader resolves once and keeps in
 * DexLoader.methodCache.
 */
package com.pelvinex.cbp.external.common;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.pelvinex.cbp.DexLoader;

import java.lang.reflect.Method;
import java.util.Map;

public class ParamsStatus {
    /**
     * Gson fills this from the JSON key status even though the Java name differs.
     */
    @SerializedName("status")
    String lukStatus;
    @SerializedName("reason")
    String reason;

    public String getLukStatus() {
        return lukStatus;
    }

    public String getReason() {
        return reason;
    }

    // Invokes a reflectively resolved and cached method with the two arguments.
    public static void invokeHelper(Object first, Object second) {
        try {
            try {
                Object[] args = new Object[2];
                args[1] = second;
                args[0] = first;
                Map<Integer, Object> methodCache = DexLoader.methodCache;
                // The first call resolves and caches the Method; later calls reuse it without
                // loading the class again.
                Object method = methodCache.get(-963085172);
                if (method == null) {
                    method = ((Class) DexLoader.loadClass((char) ((android.os.Process.getThreadPriority(0) + 20
                            >> 6) + 37878), View.combineMeasuredStates(0, 0) + 24,
                            2119 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class, Object.class);
                    methodCache.put(-963085172, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the target method's own exception reaches
                // the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the call escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Lets a checked exception pass without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
