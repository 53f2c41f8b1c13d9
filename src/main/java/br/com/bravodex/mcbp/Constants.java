package br.com.bravodex.mcbp;

import java.nio.charset.StandardCharsets;

/**
 * TIMEOUT_MS is 5 * 60 * 1000 = 300000 ms. CACHE_TTL_SECONDS is 600 * 6 * 1 = 3600 s, one hour.
 */
public final class Constants {

    /**
     * Activate / de-activate debug logging
     */
    public static final Boolean LOGGING_ENABLED = true;

    /**
     * The TLS protocol versions.
     */
    public static final String[] TLS_PROTOCOLS = new String[] {"TLSv1.2"};

    /**
     * Timeout in milliseconds
     */
    public static final Integer TIMEOUT_MS = 5 * 60 * 1000; // 5 minutes

    /**
     * Default version value
     */
    public static final Integer VERSION = 1;

    /**
     * Cache duration in seconds
     */
    public static final Integer CACHE_TTL_SECONDS = 600 * 6 * 1; // 1 hour

    /**
     * An all-zero UUID string, encoded in UTF-8 format
     */
    public static final byte[] ZERO_UUID = ("00000000-0000-0000-0000-000000000000").getBytes(StandardCharsets.UTF_8);
}
