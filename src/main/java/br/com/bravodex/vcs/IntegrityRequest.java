/*
 * A JSON-annotated request that extends BaseRequest2 with an integrity token, a device id and a
 * package name, all held in final fields.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@HstJsonObject
public class IntegrityRequest extends BaseRequest2 {

	private static final long serialVersionUID = 1L;

	@HstJsonField(value = "integrityTokenRequest", mandatory = true)
	@HstJsonSensitive
	private final String integrityTokenRequest;
	
	@HstJsonField(value = "idDevice")
	private final long idDevice;
	
	@HstJsonField(value = "packageName")
	private final String packageName;

	/**
	 * The defaults leave the mandatory token null, the device id zero and the package name empty
	 * rather than null.
	 */
	public IntegrityRequest() {
		idDevice = 0;
		integrityTokenRequest = null;
		packageName = "";
	}

	/**
	 * Java requires the shared request fields to go to BaseRequest2 before this class assigns its
	 * own final fields.
	 */
	public IntegrityRequest(long requestTimeStamp, String appID, int transactionIdentifier, String attributionName, String affiliationInfo, String devID, long idDevice, String integrityTokenRequest, String packageName) {
    
        super(requestTimeStamp, appID, transactionIdentifier, attributionName, affiliationInfo, devID);

        this.integrityTokenRequest = integrityTokenRequest;
        this.idDevice = idDevice;
        this.packageName = packageName;
    }

}
