/*
 * Holds the mutable state of a payment request (display settings, card status, QR data and a
 * verification method) behind plain final accessors, and derives a transaction value class from
 * that state in resolve. Subclasses supply only the payment channel, through includeIfNull, and
 * resolve reads it to short-circuit some channels. The finished flag starts false, and once finish
 * sets it there is no way back; it switches resolve from the setting-based rules to the
 * override-based rules. On other channels the verification method must be set before resolve,
 * since its getters are dereferenced without a null check.
 */
package br.com.bravodex.vcs;

public abstract class getRequestPayload {
    private getBackButtonColor color;
    /**
     * Starts false and only finish changes it, with no reset, so a request never returns to the
     * unfinished branch of resolve.
     */
    private boolean finished = false;
    private getBackButtonIcon backIcon;
    private getMethod method;
    private getQRCloudStatus status;
    private IdAndVerifMethod verifMethod;
    private MerchQRCodeData qrCodeData;
    private CardStatus cardStatus;
    private getMode mode;
    private getAllVisaTokens visaTokens;
    private setCustomStatusBarColor statusBarColor;
    private getLine1 line1;
    private nfcEnabled nfc;
    /**
     * Filled at construction from getId.message() rather than left null like the other fields; no
     * accessor in this class exposes it.
     */
    private SelectedCardNative cardSelector = getId.message();
    private getTorchButtonIcon torchIcon;
    private onAuthenticationHelp authHelp;

    /**
     * Each subclass supplies this, and resolve calls it twice per check, so it should return the
     * same channel on each call.
     */
    public abstract PaymentChannel includeIfNull();

    public final boolean isFinished() {
        return this.finished;
    }

    public final void finish() {
        this.finished = true;
    }

    public final void setBackIcon(getBackButtonIcon backButtonIcon) {
        this.backIcon = backButtonIcon;
    }

    public final void setColor(getBackButtonColor backButtonColor) {
        this.color = backButtonColor;
    }

    public final setCustomStatusBarColor getStatusBarColor() {
        return this.statusBarColor;
    }

    public final CardStatus getCardStatus() {
        return this.cardStatus;
    }

    public final getMode getMode() {
        return this.mode;
    }

    public final getAllVisaTokens getVisaTokens() {
        return this.visaTokens;
    }

    public final getBackButtonIcon getBackIcon() {
        return this.backIcon;
    }

    public final getBackButtonColor getColor() {
        return this.color;
    }

    public final void setQrCodeData(MerchQRCodeData qRCodeData) {
        this.qrCodeData = qRCodeData;
    }

    public final void setCardStatus(CardStatus cardStatus) {
        this.cardStatus = cardStatus;
    }

    public final getLine1 getLine1() {
        return this.line1;
    }

    public final getQRCloudStatus getStatus() {
        return this.status;
    }

    public final getMethod getMethod() {
        return this.method;
    }

    public final onAuthenticationHelp getAuthHelp() {
        return this.authHelp;
    }

    public final void setStatus(getQRCloudStatus qRCloudStatus) {
        this.status = qRCloudStatus;
    }

    public final IdAndVerifMethod getVerifMethod() {
        return this.verifMethod;
    }

    public final void setVerifMethod(IdAndVerifMethod iAuthenticationCloudVerificationMethod) {
        this.verifMethod = iAuthenticationCloudVerificationMethod;
    }

    public final void setLine1(getLine1 iCardLayoutLine1) {
        this.line1 = iCardLayoutLine1;
    }

    public final MerchQRCodeData getQrCodeData() {
        return this.qrCodeData;
    }

    public final getTorchButtonIcon getTorchIcon() {
        return this.torchIcon;
    }

    public final nfcEnabled getNfc() {
        return this.nfc;
    }

    public final void setNfc(nfcEnabled noCvmWithNfcCheckStepArguments) {
        this.nfc = noCvmWithNfcCheckStepArguments;
    }

    public final void setMode(getMode iRemotePaymentMode) {
        this.mode = iRemotePaymentMode;
    }

    public final void setMethod(getMethod iRemotePaymentMethod) {
        this.method = iRemotePaymentMethod;
    }

    public final void setAuthHelp(onAuthenticationHelp iAuthenticationCloudAuthenticationHelp) {
        this.authHelp = iAuthenticationCloudAuthenticationHelp;
    }

    public final void setVisaTokens(getAllVisaTokens iVisaLayout) {
        this.visaTokens = iVisaLayout;
    }

    public final void setTorchIcon(getTorchButtonIcon iQrCodeReaderTorchButtonIcon) {
        this.torchIcon = iQrCodeReaderTorchButtonIcon;
    }

    public final void setStatusBarColor(setCustomStatusBarColor iCustomStatusBarColor) {
        this.statusBarColor = iCustomStatusBarColor;
    }

    // Classifies the value level from the tag type and the verification method state.
    public final TransactionValueType resolve() {
        // DSRP and QRC skip every verification check and fall through to the final HIGH_VALUE
        // return.
        if (this.includeIfNull() != PaymentChannel.DSRP && this.includeIfNull() != PaymentChannel.QRC) {
            // Before finish, the result hinges on whether the verification setting is active: an
            // inactive setting yields HIGH_VALUE without any state lookup.
            if (!this.finished) {
                createFromParcel setting;
                try {
                    setting = this.verifMethod.getSetting();
                }
                catch (onAuthenticationFailed e) {
                    // A failed setting read returns UNKNOWN, whereas once the setting is known to
                    // be active, a failed state read below returns LOW_VALUE instead.
                    return TransactionValueType.UNKNOWN;
                }
                if (setting.isActive()) {
                    getExpirationDate state;
                    try {
                        state = this.verifMethod.getState();
                    }
                    catch (onAuthenticationFailed e2) {
                        return TransactionValueType.LOW_VALUE;
                    }
                    // With an active setting, an unavailable or restricted state caps the result
                    // at LOW_VALUE; only an available, unrestricted state reaches HIGH_VALUE.
                    if (!state.isAvailable()) {
                        return TransactionValueType.LOW_VALUE;
                    }
                    if (state.isRestricted()) {
                        return TransactionValueType.LOW_VALUE;
                    }
                }
                return TransactionValueType.HIGH_VALUE;
            }
            // After finish, an explicit override wins: set and high gives HIGH_VALUE, set and not
            // high gives LOW_VALUE; getOverride is called twice, so both calls must see the same
            // override.
            try {
                if (this.verifMethod.getOverride().isSet()) {
                    if (this.verifMethod.getOverride().isHighValue()) {
                        return TransactionValueType.HIGH_VALUE;
                    }
                    return TransactionValueType.LOW_VALUE;
                }
            }
            catch (onAuthenticationFailed onAuthenticationFailed) {}
            // Reached when no override is set or reading it failed, because that exception is
            // swallowed; an unavailable state or a failed read here gives UNKNOWN, not the
            // LOW_VALUE used before finish.
            try {
                if (!this.verifMethod.getState().isAvailable()) {
                    return TransactionValueType.UNKNOWN;
                }
                if (this.verifMethod.getState().isRestricted()) {
                    return TransactionValueType.LOW_VALUE;
                }
            }
            catch (onAuthenticationFailed e3) {
                return TransactionValueType.UNKNOWN;
            }
            // Example: finished, override unset, state available and unrestricted, so the result
            // is HIGH_VALUE.
            return TransactionValueType.HIGH_VALUE;
        }
        return TransactionValueType.HIGH_VALUE;
    }
}
