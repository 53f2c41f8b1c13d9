package br.com.bravodex.vcs;

/**
 * Implementations supply token status, methods and merchant name; what reset() clears is up to
 * them.
 */
public interface TokenInfo
{

    boolean isValid();

    com.sylatix.mpsdk.componentinterface.max mpsdkComponent();

    SQRTokenStatus status();

    void reset();

    InvocationMethods methods();

    MerchantName merchName();
}
