/*
 * Assembles one of three setType variants: the int selector picks a request-payload class, the
 * setType wrapper around it and two type-specific parts. It then configures the payload with the
 * four collaborators given to the constructor. The nested min class holds the selector values 1, 2
 * and 3.
 */
package br.com.bravodex.vcs;

public final class setData {
    private CardStatus cardStatus;
    private IssuerAuthentication issuerAuthentication;
    private getMode mode;
    private getTorchButtonIcon torchButtonIcon;

    public static final class min {
        public static final int includeIfNull = 3;
        public static final int message = 1;
        public static final int min = 2;
        /**
         * Private so that value() can hand out copies without exposing this array.
         */
        private static final int[] allValues = {1, 2, 3};

        public static int[] value() {
            // Cloned on each call, so a caller that changes the result cannot alter the shared
            // constants.
            return allValues.clone();
        }

        protected min() {
        }
    }

    public setData(getTorchButtonIcon getbluetoothapiconfiguration, IssuerAuthentication issuerauthenticationadapterimpl, CardStatus cardstatusadapterimpl, getMode getproductpackage) {
        this.torchButtonIcon = getbluetoothapiconfiguration;
        this.issuerAuthentication = issuerauthenticationadapterimpl;
        this.cardStatus = cardstatusadapterimpl;
        this.mode = getproductpackage;
    }

    /**
     * i must be one of the constants in min. Any other value leaves the payload null, so the first
     * configuration call after the switch throws NullPointerException. For example, 2 builds
     * isAvailable with getValidForMinutes and qrCodeEnabled, wrapped in getData.
     */
    public final setType min(int i) {
        getRequestPayload blerequestpayload_mstpaydataloader;
        setType default_tcibridge_mstpaydataloader;
        switch (i) {
            case 1:
                blerequestpayload_mstpaydataloader = new setIdentifier();
                blerequestpayload_mstpaydataloader.HstJsonField(new BrandTaC());
                blerequestpayload_mstpaydataloader.includeIfNull(new ecommEnabled((setIdentifier) blerequestpayload_mstpaydataloader));
                default_tcibridge_mstpaydataloader = new onAuthenticationSucceeded(blerequestpayload_mstpaydataloader);
                break;
            case 2:
                blerequestpayload_mstpaydataloader = new isAvailable();
                blerequestpayload_mstpaydataloader.HstJsonField(new getValidForMinutes());
                blerequestpayload_mstpaydataloader.includeIfNull(new qrCodeEnabled((isAvailable) blerequestpayload_mstpaydataloader));
                default_tcibridge_mstpaydataloader = new getData(blerequestpayload_mstpaydataloader);
                break;
            case 3:
                blerequestpayload_mstpaydataloader = new setSource();
                blerequestpayload_mstpaydataloader.HstJsonField(new getTermsAndConditions());
                blerequestpayload_mstpaydataloader.includeIfNull(new qrCloudEnabled((setSource) blerequestpayload_mstpaydataloader));
                default_tcibridge_mstpaydataloader = new setAvailable(blerequestpayload_mstpaydataloader);
                break;
            default:
                blerequestpayload_mstpaydataloader = null;
                default_tcibridge_mstpaydataloader = null;
                break;
        }
        // These configuration calls are the same for all three variants and run after the
        // type-specific setup.
        blerequestpayload_mstpaydataloader.value(this.mode);
        blerequestpayload_mstpaydataloader.message(this.cardStatus);
        blerequestpayload_mstpaydataloader.HstJsonField(this.issuerAuthentication.includeIfNull());
        blerequestpayload_mstpaydataloader.min(new IdAndVerifMethod());
        blerequestpayload_mstpaydataloader.message(new onAuthenticationHelp());
        // issuerAuthentication.value() is read here and again for the HstJsonField call two lines
        // below.
        blerequestpayload_mstpaydataloader.includeIfNull(new getQRCloudStatus(this.issuerAuthentication.value()));
        blerequestpayload_mstpaydataloader.HstJsonField(this.issuerAuthentication.HstJsonField());
        blerequestpayload_mstpaydataloader.HstJsonField(this.issuerAuthentication.value());
        blerequestpayload_mstpaydataloader.message(this.issuerAuthentication.min());
        blerequestpayload_mstpaydataloader.min(this.torchButtonIcon);
        // Built from the payload's own min() and value() as they stand after the preceding calls.
        blerequestpayload_mstpaydataloader.includeIfNull(new getAllVisaTokens(blerequestpayload_mstpaydataloader.min(), blerequestpayload_mstpaydataloader.value()));
        // Derived from the HstJsonObject() of cardStatus.message().
        blerequestpayload_mstpaydataloader.value(new getMethod(this.cardStatus.message().HstJsonObject()));
        // Returns the wrapper, which received the configured payload in its constructor.
        return default_tcibridge_mstpaydataloader;
    }
}
