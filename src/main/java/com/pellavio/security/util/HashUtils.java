/*
 * Holds one constant, DEFAULT_VALUE, which a static initializer sets to 0.
 */
package com.pellavio.security.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class HashUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Charset charset = StandardCharsets.UTF_8;
    }
}
