/*
 * Declares what a settings provider offers: security flags such as isSecureDeviceRequired, a token
 * status fetch filtered by single-use key status, string and numeric lookups by key, recording
 * calls, and logging methods that take a message plus arguments. Only declarations appear here, so
 * all behaviour depends on the implementing class.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.tokenization.core.tsp.TokenResult;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

public interface Settings {

    boolean isSecureDeviceRequired();

    boolean isEnabled();

    TokenResult fetchStatus(String tokenUniqueReference, SingleUseKeyStatus[] keyStatusFilter);

    void reset();

    void record(String something, String anotherThing);
    long getLong(String anotherThing);
    String getTag();

    void record(String something, long duration, String comment);

    void log(String message, Object... args);
    void info(String message, Object... args);
    void error(String message, Object... args);

    boolean isAccessEnabled();

    String getString(String something);

    long getCount(String sThing);
    boolean isPromptAllowed();

    boolean shouldRetry(String tokenUniqueReference);

    boolean isKeyguardAllowed();
}
