package com.sylatix.mpsdk.remotemanagement.json.response;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.EmptyTransformer;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

/**
 * Base class of the remote management responses.
 */
public class CmsDBaseResponse {

	/**
	 * The JSON key names are fixed by these annotations, so renaming a field does not change the
	 * key read or written.
	 */
	@JSON(name = "errorCode")
	private String errorCode;

	@JSON(name = "errorDescription")
	private String errorDescription;

	/**
	 * This method returns a new {@link CmsDBaseResponse}. It will be used to provide the transformation from bytes to
	 * a CmsDBaseResponse object.
	 *
	 * @param pPayload
	 *            containing the bytes format of the {@link CmsDBaseResponse} object.
	 * @return new {@link CmsDBaseResponse}.
	 */
	public static CmsDBaseResponse valueOf(final byte[] pPayload) {

		// Only the base fields are bound here. Subclasses provide their own valueOf to fill their
		// extra fields.
		final InputStreamReader inputStream = new InputStreamReader(new ByteArrayInputStream(pPayload));
		return new JSONDeserializer<CmsDBaseResponse>().deserialize(inputStream, CmsDBaseResponse.class);
	}

	@JSON(name = "responseId")
	private String responseId;

	@JSON(name = "responseHost")
	private String responseHost;

	/**
	 * Utils reference.
	 */
	private final UserAuthenticationDataAuthenticationMethod1 mLogUtils = UserAuthenticationDataAuthenticationMethod1.getInstance("REMOTE MANAGEMENT");

	public String getErrorCode() {

		return errorCode;
	}

	public String getErrorDescription() {

		return errorDescription;
	}

	public String getResponseHost() {

		return responseHost;
	}

	public String getResponseId() {

		return responseId;
	}

	/**
	 * Determines if the response was delivered successful.
	 * 
	 * @return True if the response is success, otherwise it returns false.
	 */
	@JSON(include = false)
	public boolean isSuccess() {

		// Success depends only on errorCode being null. An empty errorCode string still counts as
		// a failure, and errorDescription plays no part. The annotation keeps this derived flag
		// out of the JSON output.
		return errorCode == null;
	}

	public void setErrorCode(final String pErrorCode) {

		errorCode = pErrorCode;
	}

	public void setErrorDescription(final String pErrorDescription) {

		errorDescription = pErrorDescription;
	}

	public void setResponseHost(final String pResponseHost) {

		responseHost = pResponseHost;
	}

	public void setResponseId(final String pResponseId) {

		responseId = pResponseId;
	}

	/**
	 * Returns this object as a JSON string.
	 * 
	 * @return String JSON.
	 */
	public String toJsonString() {

		final JSONSerializer serializer = new JSONSerializer();
		// The class property is left out so the output holds only data fields. Void values go
		// through EmptyTransformer.
		serializer.exclude("*.class");
		serializer.transform(new EmptyTransformer(), void.class);
		return serializer.serialize(this);
	}

	/**
	 * Returns the name of this response.
	 */
	@Override
	public String toString() {

		return "CmsDBaseResponse";
	}

}
