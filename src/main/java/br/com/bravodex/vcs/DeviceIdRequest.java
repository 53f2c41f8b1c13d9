/*
 * A JSON-mapped request that adds a single device id to the base request fields.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class DeviceIdRequest
	extends BaseRequest2
{
	
	@HstJsonField("idDevice")
	private final long idDevice;
	
	public DeviceIdRequest()
	{
		// A request built with the no-argument constructor carries device id 0.
		idDevice = 0;
	}
	
	public DeviceIdRequest(final long PARAM_MSG_IDENTIFICATION, final String PARAM_USER_INPUT, final int PARAM_USER_PASSWORD, final String PARAM_TIMESTAMP,
		final String PARAM_REFERENCE_CODE, final String PARAM_REF_VALUE, final long idDevice)
	{
		super(PARAM_MSG_IDENTIFICATION, PARAM_USER_INPUT, PARAM_USER_PASSWORD, PARAM_TIMESTAMP, PARAM_REFERENCE_CODE, PARAM_REF_VALUE);
		this.idDevice = idDevice;
	}

	private static final long serialVersionUID = -2203210790047954532L;

}
