package com.sylatix.mpsdk.remotemanagement.json.response;

import br.com.bravodex.vcs.ExceptionLogger;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.EmptyTransformer;

import com.sylatix.mpsdk.card.profile.DigitizedCardProfile;
import com.sylatix.mpsdk.card.profile.v1.DigitizedCardProfileV1Json;
import com.sylatix.mpsdk.card.profile.v2.DigitizedCardProfileV2Json;
import com.sylatix.mpsdk.componentinterface.ProfileVersion;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class ProvisionResponse.
 */
public class ProvisionResponse extends CmsDBaseResponse {

	/**
	 * Utils reference.
	 */
	private final UserAuthenticationDataAuthenticationMethod1 mLogUtils = UserAuthenticationDataAuthenticationMethod1.getInstance("REMOTE MANAGEMENT");

	@JSON(name = "cardProfile")
	public DigitizedCardProfile cardProfile;

	@JSON(name = "iccKek")
	public String iccKek;

	/**
	 *
	 * This method returns a new {@link ProvisionResponse}. It will be used to provide the
	 * transformation from a bytes array to a {@link ProvisionResponse} object.
	 *
	 * @param pPayload
	 *            containing the bytes format of the {@link ProvisionResponse} object.
	 * @return new {@link ProvisionResponse}, or null if the profile version is not supported.
	 */
	public static ProvisionResponse valueOf(final byte[] pPayload) {

		// Both the reader and the string come from the same bytes. The string is used only for the
		// version check, and the reader feeds the deserializer.
		final InputStreamReader inputStream = new InputStreamReader(new ByteArrayInputStream(pPayload));
		final String requestResponse = new String(pPayload);

		try {
			// Only a cardProfile carrying a version key takes the versioned path. Any other payload
			// is read as a V1 profile.
			if (requestResponse.contains("version") && hasProfileVersion(requestResponse)) {

				// only V2 versioned profiles are supported
				final JSONObject obj = new JSONObject(requestResponse);
				// This throws JSONException when cardProfile or its version key is missing, which
				// leads to a null return.
				final String version = obj.getJSONObject("cardProfile").getString("version").trim();
				// Case and surrounding whitespace are ignored. Any version other than V2,
				// including an explicit V1, is rejected.
				if (version.equalsIgnoreCase(ProfileVersion.V2.toString())) {
					return new JSONDeserializer<ProvisionResponse>()
							.use("cardProfile", DigitizedCardProfileV2Json.class)
							.deserialize(inputStream, ProvisionResponse.class);
				} else {
					// Thrown here so that the catch below turns an unsupported version into a null
					// return instead of an exception.
					throw new JSONException("Profile version not supported");
				}

			} else {
				// not contains version - v1
				return new JSONDeserializer<ProvisionResponse>().use("cardProfile", DigitizedCardProfileV1Json.class)
						.deserialize(inputStream, ProvisionResponse.class);
			}
		} catch (final JSONException e) {
			ExceptionLogger.message();
			if (e.getMessage() != null) {
				e.getMessage();
			}
			// Callers get null both for an unsupported version and for JSON that the version check
			// cannot parse.
			return null;
		}
	}

	private static boolean hasProfileVersion(final String pJson) throws JSONException {

		final JSONObject profile = new JSONObject(pJson).optJSONObject("cardProfile");
		return profile != null && profile.has("version");
	}

	public DigitizedCardProfile getCardProfile() {

		return cardProfile;
	}

	public String getIccKek() {

		return iccKek;
	}

	public void setCardProfile(final DigitizedCardProfile pCardProfile) {

		cardProfile = pCardProfile;
	}

	public void setIccKek(final String pIccKek) {

		iccKek = pIccKek;
	}

	@Override
	public String toJsonString() {

		final JSONSerializer serializer = new JSONSerializer();
		serializer.exclude("*.class");
		serializer.transform(new EmptyTransformer(), void.class);
		return serializer.serialize(this);
	}

	/**
	 * Returns the name of this response.
	 */
	@Override
	public String toString() {

		Objects.toString(cardProfile);
		return "ProvisionResponse";
	}

}
