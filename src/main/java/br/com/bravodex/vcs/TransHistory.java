/*
 * Chainable contract whose twelve setters each return a TransHistory, so callers can link calls;
 * indCatCode reads back an IndCatCode. Whether a setter returns the same instance depends on the
 * implementation.
 */
package br.com.bravodex.vcs;

public interface TransHistory {
    IndCatCode indCatCode();

    TransHistory setAccounts(UserAccounts accounts);

    TransHistory setButtonColor(final BackButtonColor buttonColor);

    TransHistory setComponent(final com.sylatix.mpsdk.componentinterface.min component);

    TransHistory setComponentData(final com.sylatix.mpsdk.componentinterface.a_2 componentData);

    TransHistory setCurrency(CurrCode currCode);

    TransHistory setInvocationMethods(InvocationMethods invocationMethods);

    TransHistory setMerchCatCode(MerchCatCode merchCatCode);

    TransHistory setMetadata(TokenRequestorMetadata metadata);

    TransHistory setQrCode(MerchQRCodeData merchQRCodeData);

    TransHistory setRequestorId(TokenRequestorId tokenRequestorId);

    TransHistory setStatus(TransStatus status);

    TransHistory setVProvTkId(VProvTkId vProvTkId);
}
