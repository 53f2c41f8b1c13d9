/*
 * Immutable request data that extends TspRequest with four JSON-mapped values: device information,
 * a device certificate list, a device profile and a list of getTransactionHistory entries. Callers
 * either build an empty instance or pass all base-request values plus these four through the full
 * constructor; there are no setters, so field references are fixed at construction.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.DeviceInfo;
import br.com.bravodex.vcs.DeviceProfile;
import br.com.bravodex.vcs.getTransactionHistory;

import java.util.List;

@HstJsonObject
public final class DeviceProfileRequest extends TspRequest {

    private static final long serialVersionUID = -6479069616130974849L;

    @HstJsonField(value = "deviceInfo")
    private final DeviceInfo deviceInfo;

    /**
     * Only this field carries HstJsonSensitive alongside its JSON name.
     */
    @HstJsonField(value = "deviceCertList")
    @HstJsonSensitive
    private final List<String> deviceCertList;

    @HstJsonField(value = "deviceProfile")
    private final DeviceProfile deviceProfile;

    /**
     * The JSON key is visaCertReferenceList although the element type is getTransactionHistory.
     */
    @HstJsonField(value = "visaCertReferenceList")
    private final List<getTransactionHistory> visaCertReferenceList;

    /**
     * Final fields must be assigned in every constructor, so this one sets all four to null
     * explicitly.
     */
    public DeviceProfileRequest() {
        super();
        this.deviceInfo = null;
        this.deviceCertList = null;
        this.deviceProfile = null;
        this.visaCertReferenceList = null;
    }

    public DeviceProfileRequest(final long rid,
            final String idtransaction, final int rdata, final String cardIdM, final String mPixDataList,
            final String serial, final long deviceid, final long compatibilityversion, final DeviceInfo deviceInfo,
            final List<String> deviceCertList, final DeviceProfile deviceProfile,
            final List<getTransactionHistory> visaCertReferenceList) {

        // The first eight arguments go unchanged, in order, to TspRequest; the lists below are
        // stored as passed, not copied.
        super(rid, idtransaction, rdata, cardIdM, mPixDataList, serial, deviceid, compatibilityversion);

        this.deviceInfo = deviceInfo;
        this.deviceCertList = deviceCertList;
        this.deviceProfile = deviceProfile;
        this.visaCertReferenceList = visaCertReferenceList;
    }

}
