/*
 * Implements MerchQRCodeData by returning bit.message() and ignoring the second argument.
 */
package br.com.bravodex.vcs;

public final class getTorchActiveColor implements MerchQRCodeData {

    @Override
    public final LanguagePreference message(getBit55 bit, MerchQRCodeDataDataObject setSubTitle) {
        return bit.message();
    }

}
