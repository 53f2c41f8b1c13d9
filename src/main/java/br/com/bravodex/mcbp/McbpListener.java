package br.com.bravodex.mcbp;

import br.com.bravodex.tokenization.core.tsp.TokenResult;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

/**
 * What the Mastercard payment SDK asks of the wallet component it is initialized with (McbpSdk.initialize):
 * its log, its stored values, its state and the tokens of a card.
 */
public interface McbpListener {

    boolean isValid();

    void log(String format, Object... args);

    boolean isEnabled();

    void clear();

    void put(String text, String text2);

    boolean contains(String text);

    long getLong(String string);

    boolean isRunning();

    void update(String string, Object... object);

    boolean isActive();

    void logWarning(String string, Object... object);

    String getName();

    boolean isReady();

    void store(String text, long l, String string);

    TokenResult getToken(String string, SingleUseKeyStatus[] singleUseKeyStatusArray);

    long readLong(String string);

    String getString(String string);
}
