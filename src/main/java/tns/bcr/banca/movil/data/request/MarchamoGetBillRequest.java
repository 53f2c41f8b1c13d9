/*
 * Holds a marchamo bill lookup by plate number, plate type and assurance codes. Its single
 * constructor passes key, token, device id, header id and extra info straight to the BaseRequest
 * setters.
 */
package tns.bcr.banca.movil.data.request;

import java.io.Serializable;
import java.util.List;

public class MarchamoGetBillRequest extends BaseRequest implements Serializable {

    private String PlateNumber;
    private String PlateTypeCode;
    private List<String> AssuranceCodeList;

    public MarchamoGetBillRequest(String PlateNumber, String PlateTypeCode, List AssuranceCodeList, String key, String token, String deviceId, String headerID, String extraInfo) {
        this.PlateNumber = PlateNumber;
        this.PlateTypeCode = PlateTypeCode;
        // Stored by reference, not copied.
        this.AssuranceCodeList = AssuranceCodeList;

        setRequestKey(key);
        setRequestToken(token);
        setRequestDeviceId(deviceId);
        setHeaderId(headerID);
        setExtraInfo(extraInfo);
    }

}
