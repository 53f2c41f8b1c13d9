package com.pelvinex.cbp;

import java.util.HashMap;
import java.util.Map;

/**
 * Class resolver of the obfuscated sdk.facade helpers: they keep the methods they look up in
 * methodCache under a fixed key. The encoded class table is not carried, so nothing is decoded.
 */
public final class DynamicClasses {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private DynamicClasses() {
    }

    public static Object resolve(char key, int offset, int length) {
        throw new UnsupportedOperationException("encoded class table not available");
    }
}
