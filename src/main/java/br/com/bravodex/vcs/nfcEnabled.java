/*
 * Turns the getRequestPayload given at construction into two results: buildResult assembles a
 * getECommStatus and buildStatus a getNFCStatus, both from values read through the payload's
 * IdAndVerifMethod. Reads that throw onAuthenticationFailed are caught. A failed read leaves its
 * field at a preset default such as UNKNOWN rather than aborting the build. The two private
 * resolvers give buildStatus a three-way verification answer, chosen by valueOf() or the
 * CONTACTLESS channel. resolveResult and the static resolveUmd map CVM-related inputs to getState
 * int codes and a findDataObjectInfo choice.
 */
package br.com.bravodex.vcs;

import java.util.List;

public abstract class nfcEnabled {
    protected SelectedCardNative defaultState = getId.message();
    /**
     * Set once by the constructor and read by every non-abstract instance method below.
     */
    private getRequestPayload requestPayload;

    /**
     * Both payload and body must be non-null before anything is decided; a failed message() read
     * leaves body null and gives UNKNOWN, as does a throw from payload(). Then payload.min() true
     * gives YES outright, a false body.HstJsonField() gives UNKNOWN, and body.min() picks YES or
     * NO.
     */
    private YesNoUnknown resolveFromParcel() {
        IdAndVerifMethod method = this.requestPayload.min();
        try {
            createFromParcel payload = method.payload();
            getBody body = null;
            try {
                body = method.message();
            } catch (onAuthenticationFailed ignored) {
            }
            if (body != null && payload != null) {
                if (payload.min()) {
                    return YesNoUnknown.YES;
                }
                if (!body.HstJsonField()) {
                    return YesNoUnknown.UNKNOWN;
                }
                return body.min() ? YesNoUnknown.YES : YesNoUnknown.NO;
            }
        } catch (onAuthenticationFailed failed) {
        }
        return YesNoUnknown.UNKNOWN;
    }

    /**
     * Called anew on every buildResult call; its value becomes one of the getECommStatus fields.
     */
    public abstract readMerchAccountInfo createAccountInfo();

    public abstract readAdditionalDataFieldTemplate getAdditionalTemplate();

    /**
     * Builds a fresh getTermsAndCondition over the same payload on each call; buildResult builds
     * its own as well.
     */
    public final getTermsAndCondition termsAndCondition() {
        return new getTermsAndCondition(this.requestPayload);
    }

    public nfcEnabled(getRequestPayload requestPayload) {
        this.requestPayload = requestPayload;
    }

    public final MerchQRCodeDataDataObject buildResult() {
        IdAndVerifMethod method = this.requestPayload.min();
        readAdditionalDataFieldTemplate template = this.requestPayload.payload().includeIfNull();
        // These defaults survive when the payload is not a setIdentifier: data stays AUTHORIZE and
        // ecommResult UNKNOWN.
        getQrCodeBase64Data data = getQrCodeBase64Data.AUTHORIZE;
        YesNoUnknown listResult = YesNoUnknown.UNKNOWN;
        setBit55 bit = setBit55.UNKNOWN;
        // If getTermsAndCondition.HstJsonField() throws, bit and listResult both stay UNKNOWN; if
        // a later read throws, bit keeps its computed value while listResult stays UNKNOWN.
        try {
            bit = new getTermsAndCondition(this.requestPayload).HstJsonField();
            IdAndVerifMethod currentMethod = this.requestPayload.min();
            // The list answer comes from the URL object's message() when valueOf() is set,
            // otherwise from payload().min(), mirroring the valueOf() split in buildStatus.
            if (this.requestPayload.valueOf()) {
                if (currentMethod.max().message()) {
                    listResult = YesNoUnknown.YES;
                } else {
                    listResult = YesNoUnknown.NO;
                }
            } else if (currentMethod.payload().min()) {
                listResult = YesNoUnknown.YES;
            } else {
                listResult = YesNoUnknown.NO;
            }
        } catch (onAuthenticationFailed ignored) {
        }
        YesNoUnknown ecommResult = YesNoUnknown.UNKNOWN;
        getRequestPayload payload = this.requestPayload;
        // Only setIdentifier payloads set ecommResult and data; such payloads must return an
        // ecommEnabled from payload(), or the cast throws ClassCastException.
        if (payload instanceof setIdentifier) {
            ecommResult = ((ecommEnabled) payload.payload()).groups() ? YesNoUnknown.YES : YesNoUnknown.NO;
            data = ((setIdentifier) this.requestPayload).getStatus();
        }
        return new getECommStatus(method.value(EventsReceiver.class).mandatory(), method.value(openEncryptedData.class).mandatory(), method.value(getMiddleName.class).mandatory(), this.requestPayload.HstJsonObject(), bit, template, data, createAccountInfo(), listResult, ecommResult);
    }

    /**
     * Like resolveFromParcel, needs both url and body non-null, else UNKNOWN. A false
     * url.includeIfNull() gives NO without consulting body; when it is true, url.message() gives
     * YES, a false body.HstJsonField() gives UNKNOWN, body.min() gives YES, and anything left
     * falls through to NO.
     */
    private YesNoUnknown resolveFromUrl() {
        IdAndVerifMethod method = this.requestPayload.min();
        try {
            getURL url = method.max();
            getBody body = null;
            try {
                body = method.message();
            } catch (onAuthenticationFailed ignored) {
            }
            if (body != null && url != null) {
                if (url.includeIfNull()) {
                    if (url.message()) {
                        return YesNoUnknown.YES;
                    }
                    if (!body.HstJsonField()) {
                        return YesNoUnknown.UNKNOWN;
                    }
                    if (body.min()) {
                        return YesNoUnknown.YES;
                    }
                }
                return YesNoUnknown.NO;
            }
        } catch (onAuthenticationFailed failed) {
        }
        return YesNoUnknown.UNKNOWN;
    }

    public final isDestinationAccountValuePresent buildStatus() {
        IdAndVerifMethod method = this.requestPayload.min();
        YesNoUnknown urlResult = YesNoUnknown.UNKNOWN;
        YesNoUnknown verificationResult = YesNoUnknown.UNKNOWN;
        // Verification comes from the URL path whenever valueOf() is set, from the parcel path
        // only for CONTACTLESS without it, and stays UNKNOWN otherwise.
        if (this.requestPayload.valueOf()) {
            verificationResult = resolveFromUrl();
        } else if (this.requestPayload.includeIfNull() == PaymentChannel.CONTACTLESS) {
            verificationResult = resolveFromParcel();
        }
        // Stays null if the HstJsonSensitive read throws, and that null is passed on to
        // getNFCStatus.
        ByteData currency = null;
        try {
            currency = method.HstJsonSensitive().HstJsonObject();
        } catch (onAuthenticationFailed ignored) {
        }
        try {
            // YES or NO mirrors url.includeIfNull(); a throw leaves UNKNOWN.
            urlResult = method.max().includeIfNull() ? YesNoUnknown.YES : YesNoUnknown.NO;
        } catch (onAuthenticationFailed ignored) {
        }
        if (this.requestPayload.includeIfNull() == PaymentChannel.CONTACTLESS) {
            // The value stored for getIdToken must be a Byte, or the cast throws
            // ClassCastException. The nested conditional below tests it against 17 to 22, 33 to 38
            // and 52 to 54, and each of those gets its own constant. Any other value gives
            // UNKNOWN. Each test pairs with the constant read from the far end inward: 17 gives
            // BANK_ATTENDED_ONLINE, 22 BANK_UNATTENDED_OFFLINE and 54 CARDHOLDER_OPERATED_OFFLINE.
            byte byteValue = ((Byte) method.value(getIdToken.class).HstJsonObject()).byteValue();
            // Map the terminal type code to the transaction environment
            getTransactionInfo info = byteValue != 17 ? byteValue != 18 ? byteValue != 19 ? byteValue != 20 ? byteValue != 21 ? byteValue != 22 ? byteValue != 33 ? byteValue != 34 ? byteValue != 35 ? byteValue != 36 ? byteValue != 37 ? byteValue != 38 ? byteValue != 52 ? byteValue != 53 ? byteValue != 54 ? getTransactionInfo.UNKNOWN : getTransactionInfo.CARDHOLDER_OPERATED_OFFLINE : getTransactionInfo.CARDHOLDER_OPERATED_OFFLINE_ONLINE : getTransactionInfo.CARDHOLDER_OPERATED_ONLINE : getTransactionInfo.MERCHANT_UNATTENDED_OFFLINE : getTransactionInfo.MERCHANT_UNATTENDED_OFFLINE_ONLINE : getTransactionInfo.MERCHANT_UNATTENDED_ONLINE : getTransactionInfo.MERCHANT_ATTENDED_OFFLINE : getTransactionInfo.MERCHANT_ATTENDED_OFFLINE_ONLINE : getTransactionInfo.MERCHANT_ATTENDED_ONLINE : getTransactionInfo.BANK_UNATTENDED_OFFLINE : getTransactionInfo.BANK_UNATTENDED_OFFLINE_ONLINE : getTransactionInfo.BANK_UNATTENDED_ONLINE : getTransactionInfo.BANK_ATTENDED_OFFLINE : getTransactionInfo.BANK_ATTENDED_OFFLINE_ONLINE : getTransactionInfo.BANK_ATTENDED_ONLINE;
            // valueOf() selects the magstripe entry mode and otherwise EMV; the casts below
            // require a setIdentifier payload on this branch.
            PaymentChannel entryMode = this.requestPayload.valueOf() ? PaymentChannel.CONTACTLESS_MAGSTRIPE : PaymentChannel.CONTACTLESS_EMV;
            ByteData primaryCurrency = ((setIdentifier) this.requestPayload).getPrimaryCurrency();
            ByteData cardCurrency = ((setIdentifier) this.requestPayload).getCardCurrency();
            List<getInputData> inputData = ((setIdentifier) this.requestPayload).message();
            return new getNFCStatus(info, urlResult, entryMode, verificationResult, currency, primaryCurrency, cardCurrency, inputData);
        } else if (this.requestPayload.includeIfNull() == PaymentChannel.DSRP) {
            // DSRP payloads must be isAvailable; DSRP_EMV is chosen only when the nested min() is
            // DE55, any other value gives DSRP_UCAF, and URL and verification are fixed at
            // UNKNOWN.
            return new getNFCStatus(getTransactionInfo.CARDHOLDER_OPERATED_ONLINE, YesNoUnknown.UNKNOWN, ((isAvailable) this.requestPayload).message().min() == readUnreservedTemplates.DE55 ? PaymentChannel.DSRP_EMV : PaymentChannel.DSRP_UCAF, YesNoUnknown.UNKNOWN);
        } else {
            // Any other channel is reported as QRC, merchant attended online, with verification
            // fixed at YES.
            return new getNFCStatus(getTransactionInfo.MERCHANT_ATTENDED_ONLINE, YesNoUnknown.UNKNOWN, PaymentChannel.QRC, YesNoUnknown.YES);
        }
    }

    /**
     * Returns RANDOM for ALWAYS_GENERATE_RANDOM_UMD, and for GENERATE_VALID_UMD_ON_CDCVM unless i
     * equals getState.message or getState.groups; every other combination, including a null
     * setting, gives UMD. Example: GENERATE_VALID_UMD_ON_CDCVM with i equal to getState.groups
     * yields UMD.
     */
    public static findDataObjectInfo resolveUmd(int i, getPaymentSysSpecific specific) {
        findDataObjectInfo umd = findDataObjectInfo.UMD;
        if ((specific == getPaymentSysSpecific.GENERATE_VALID_UMD_ON_CDCVM && i != getState.message && i != getState.groups) || specific == getPaymentSysSpecific.ALWAYS_GENERATE_RANDOM_UMD) {
            return findDataObjectInfo.RANDOM;
        }
        return umd;
    }

    /**
     * Checks run in order and the first match wins. A CONTACTLESS channel with MCBPNative().min()
     * false returns defaultState before tag, bit or pref are read. handleStatus and resolveUmd
     * compare the returned code with getState.message and getState.groups.
     */
    public final int resolveResult(LanguagePreference pref, getBit55 bit, CvmRule tag, getPaymentSysSpecific specific, PaymentChannel channel) {
        if (channel == PaymentChannel.CONTACTLESS && !this.requestPayload.MCBPNative().min()) {
            return getState.defaultState;
        }
        if (tag != CvmRule.CARD_LIKE) {
            // bit.value() must not be null. groups needs a CDCVM error, a PROCEED preference and a
            // bit preference other than PROCEED; otherwise a true MCBPNative().message() gives
            // value and an INSUFFICIENT_CDCVM entry gives includeIfNull.
            if ((bit.value().contains(ValidationError.MISSING_CDCVM) || bit.value().contains(ValidationError.INSUFFICIENT_CDCVM)) && pref == LanguagePreference.PROCEED && bit.message() != LanguagePreference.PROCEED) {
                return getState.groups;
            } else if (this.requestPayload.MCBPNative().message()) {
                return getState.value;
            } else {
                if (bit.value().contains(ValidationError.INSUFFICIENT_CDCVM)) {
                    return getState.includeIfNull;
                }
                // MISSING_CDCVM, or mandatory().min() false, gives min; only when neither applies
                // is message returned.
                return (bit.value().contains(ValidationError.MISSING_CDCVM) || !this.requestPayload.mandatory().min()) ? getState.min : getState.message;
            }
        } else if (specific == getPaymentSysSpecific.ALWAYS_GENERATE_VALID_UMD || specific == getPaymentSysSpecific.GENERATE_VALID_UMD_ON_CDCVM) {
            // CARD_LIKE with either valid-UMD setting skips the error list and uses the same
            // value, min, message ladder; any other setting returns defaultState.
            return this.requestPayload.MCBPNative().message() ? getState.value : !this.requestPayload.mandatory().min() ? getState.min : getState.message;
        } else {
            return getState.defaultState;
        }
    }
}
