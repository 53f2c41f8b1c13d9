/*
 * Extends TspRequest with device-compromise, violation-code, package and extra-data fields plus
 * one of two proofs: a notification id with its auth code, or a cryptogram. Every field is final
 * and set once by a constructor, and each is mapped to a JSON key by HstJsonField. The constructor
 * overload chosen decides which proof is filled and leaves the other at 0 or null.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;

@br.com.bravodex.json.annotations.HstJsonObject
public final class RemoveCardList extends TspRequest {

    @HstJsonField("deviceWasCompromised")
    private final boolean deviceWasCompromised;
    @HstJsonField("cryptogram")
    private final byte[] cryptogram;
    @HstJsonField("notificationId")
    private final long notificationId;
    @HstJsonField("notificationAuthCode")
    private final String notificationAuthCode;
    @HstJsonField("deviceViolationCode")
    private final int deviceViolationCode;
    @HstJsonField("extraData")
    private final String extraData;
    @HstJsonField("packageID")
    private final String packageID;
    /**
     * Declared as a Boolean rather than a boolean, so null stays distinct from false; only the
     * constructor taking sdkSessionAvailable sets it.
     */
    @HstJsonField("isVisaSDKSessionAvailable")
    private final Boolean isVisaSDKSessionAvailable;

    private static final long serialVersionUID = -574_285_628_880_861_521L;

    /**
     * Leaves every field of this class at 0, false or null.
     */
    public RemoveCardList() {
        super();
        deviceWasCompromised = false;
        cryptogram = null;
        notificationId = 0;
        notificationAuthCode = null;
        deviceViolationCode = 0;
        extraData = null;
        packageID = null;
        isVisaSDKSessionAvailable = null;
    }

    /**
     * Notification form: fills notificationId and notificationAuthCode and leaves cryptogram null;
     * the pkg argument is stored as packageID.
     */
    public RemoveCardList(long associatedAccountId, String intertActionId, int responseCode,
            String header, String preLinkText, String linkText, long isActionShowed, long isValid, boolean deviceWasCompromised, long notificationId, String notificationAuthCode,
            int deviceViolationCode, String extraData, String pkg) {

        super(associatedAccountId, intertActionId, responseCode, header, preLinkText, linkText, isActionShowed, isValid);
        this.deviceWasCompromised = deviceWasCompromised;
        this.cryptogram = null;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.deviceViolationCode = deviceViolationCode;
        this.extraData = extraData;
        this.packageID = pkg;
        this.isVisaSDKSessionAvailable = null;
    }

    /**
     * Cryptogram form: keeps the array reference as passed and sets the notification pair to 0 and
     * null; it differs from the next constructor only in leaving the session flag null.
     */
    public RemoveCardList(long associatedAccountId, String intertActionId, int responseCode,
            String header, String preLinkText, String linkText, long isActionShowed, long isValid, boolean deviceWasCompromised, byte[] cryptogram,
            int deviceViolationCode,
            String extraData, String pkg) {

        super(associatedAccountId, intertActionId, responseCode, header, preLinkText, linkText, isActionShowed, isValid);
        this.deviceWasCompromised = deviceWasCompromised;
        this.cryptogram = cryptogram;
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.deviceViolationCode = deviceViolationCode;
        this.extraData = extraData;
        this.packageID = pkg;
        this.isVisaSDKSessionAvailable = null;
    }

    public RemoveCardList(long associatedAccountId, String intertActionId, int responseCode,
            String header, String preLinkText, String linkText, long isActionShowed, long isValid, boolean deviceWasCompromised, byte[] cryptogram,
            int deviceViolationCode,
            String extraData, String pkg, Boolean sdkSessionAvailable) {

        super(associatedAccountId, intertActionId, responseCode, header, preLinkText, linkText, isActionShowed, isValid);
        this.deviceWasCompromised = deviceWasCompromised;
        this.cryptogram = cryptogram;
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.deviceViolationCode = deviceViolationCode;
        this.extraData = extraData;
        this.packageID = pkg;
        this.isVisaSDKSessionAvailable = sdkSessionAvailable;
    }
}
