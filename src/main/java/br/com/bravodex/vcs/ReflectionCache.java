package br.com.bravodex.vcs;

import java.util.HashMap;
import java.util.Map;

/**
 * Obfuscation helper of this SDK: the cache of reflectively found methods, keyed by their hidden ids, and the
 * lookup of the hidden classes they belong to (length, offset and key into a string table). The hidden class
 * table is not carried, so no class is resolved.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methods = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object loadClass(int length, int offset, char key) {
        throw new UnsupportedOperationException();
    }
}
