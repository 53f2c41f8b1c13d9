package com.pelvinex.cbp;

import java.util.HashMap;
import java.util.Map;

/**
 * Obfuscation helper of this package: a cache of reflectively found methods and the lookup of the
 * hidden classes they belong to. The hidden class table is not carried, so no class is resolved.
 */
public final class ReflectionCache {
    public static Map<Integer, Object> methodCache = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object loadClass(char key, int length, int offset) {
        throw new UnsupportedOperationException();
    }
}
