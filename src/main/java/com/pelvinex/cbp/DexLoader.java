package com.pelvinex.cbp;

import java.util.HashMap;
import java.util.Map;

/**
 * Class loader of the obfuscated external.common helpers: they keep the methods they look up in
 * methodCache under a fixed key. The encoded class table is not carried, so nothing is decoded.
 */
public final class DexLoader {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private DexLoader() {
    }

    public static Object loadClass(char key, int offset, int length) {
        throw new UnsupportedOperationException("encoded class table not available");
    }
}
