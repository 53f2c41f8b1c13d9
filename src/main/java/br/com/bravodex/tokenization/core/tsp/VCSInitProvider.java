/*
 * Extends TspRequest with a firebaseId string, a device nickname and three byte arrays, all final
 * and mapped to JSON keys. The full constructor forwards the eight base values to TspRequest and
 * stores the rest as passed.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;

@br.com.bravodex.json.annotations.HstJsonObject
public final class VCSInitProvider extends TspRequest
{
    @HstJsonField("firebaseId")
    private final String firebaseId;
    @HstJsonField("deviceNickName")
    private final String deviceNickName;
    @HstJsonField("deviceKeyByRsaDevicePubKey")
    private final byte[] deviceKeyByRsaDevicePubKey;
    @HstJsonField("notificationKeyByRsaDevicePubKey")
    private final byte[] notificationKeyByRsaDevicePubKey;
    /**
     * This is the only field here whose annotation sets mandatory = true, yet the no-argument
     * constructor still leaves it null.
     */
    @HstJsonField(value = "cryptogram", mandatory = true)
    private final byte[] cryptogram;

    private static final long serialVersionUID = 771_737_265_728_557_642L;

    public VCSInitProvider()
    {
        super();
        firebaseId = null;
        deviceNickName = null;
        deviceKeyByRsaDevicePubKey = null;
        notificationKeyByRsaDevicePubKey = null;
        cryptogram = null;
    }

    /**
     * The three arrays are kept by reference, not copied, so a caller that reuses one of those
     * buffers changes the stored value.
     */
    public VCSInitProvider(
            long associatedAccountId,
            String intertActionId,
            int responseCode,
            String header,
            String preLinkText,
            String linkText,
            long isActionShowed,
            long isValid,
            String firebaseId,
            String deviceNickName,
            byte[] deviceKeyByRsaDevicePubKey,
            byte[] notificationKeyByRsaDevicePubKey,
            byte[] cryptogram)
    {
        super(associatedAccountId, intertActionId, responseCode, header, preLinkText, linkText, isActionShowed, isValid);
        this.firebaseId = firebaseId;
        this.deviceNickName = deviceNickName;
        this.deviceKeyByRsaDevicePubKey = deviceKeyByRsaDevicePubKey;
        this.notificationKeyByRsaDevicePubKey = notificationKeyByRsaDevicePubKey;
        this.cryptogram = cryptogram;
    }
}
