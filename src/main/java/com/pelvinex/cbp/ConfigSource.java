package com.pelvinex.cbp;

/**
 * A configuration value and the switches telling which settings it is written to.
 */
public interface ConfigSource {
    int getConfigValue();

    boolean isReplenishAckEnabled();

    boolean isValuesEnabled();

    boolean isValueOfEnabled();

    boolean isBuildConfigEnabled();
}
