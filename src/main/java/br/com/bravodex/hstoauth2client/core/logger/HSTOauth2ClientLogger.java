package br.com.bravodex.hstoauth2client.core.logger;

/**
 * Logger that the client's use cases write to; attach one through HSTOAuth2Client.attachLogger.
 */
public interface HSTOauth2ClientLogger {
    void d(String tag, String message);

    void e(String tag, String message, Throwable e);

    void i(String tag, String message);
}
