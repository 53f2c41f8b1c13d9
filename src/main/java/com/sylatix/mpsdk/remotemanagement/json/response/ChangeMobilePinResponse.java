package com.sylatix.mpsdk.remotemanagement.json.response;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.EmptyTransformer;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

/**
 * Response to a change mobile PIN request.
 */
public class ChangeMobilePinResponse extends CmsDBaseResponse {

	/**
	 * Utils reference.
	 */
	private final UserAuthenticationDataAuthenticationMethod1 mLogUtils = UserAuthenticationDataAuthenticationMethod1.getInstance("REMOTE MANAGEMENT");

	public static ChangeMobilePinResponse valueOf(final byte[] pPayload) {

		final InputStreamReader inputStream = new InputStreamReader(new ByteArrayInputStream(pPayload));
		return new JSONDeserializer<ChangeMobilePinResponse>().deserialize(inputStream, ChangeMobilePinResponse.class);
	}

	/**
	 * This is a primitive, so it reads as zero unless the payload sets it.
	 */
	@JSON(name = "mobilePinTriesRemaining")
	private int mobilePinTriesRemaining;

	public int getMobilePinTriesRemaining() {

		return mobilePinTriesRemaining;
	}

	public String getResult() {

		return result;
	}

	@JSON(name = "result")
	private String result;

	/**
	 * Sets the number of remaining tries for the mobile pin.
	 * 
	 * @param pMobilePinTriesRemaining
	 */
	public void setMobilePinTriesRemaining(final int pMobilePinTriesRemaining) {

		mobilePinTriesRemaining = pMobilePinTriesRemaining;
	}

	public void setResult(final String pResult) {

		result = pResult;
	}

	@Override
	public String toJsonString() {

		final JSONSerializer serializer = new JSONSerializer();
		// This has the same serializer setup as the base class. The class property is left out of
		// the output, and void values go through EmptyTransformer.
		serializer.exclude("*.class");
		serializer.transform(new EmptyTransformer(), void.class);
		return serializer.serialize(this);
	}

	@Override
	public String toString() {

		return "ChangeMobilePinRequest";
	}

}
