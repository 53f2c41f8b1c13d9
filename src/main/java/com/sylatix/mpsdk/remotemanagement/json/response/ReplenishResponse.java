/*
 * Converts a replenish response between JSON and an array of transaction credentials, on top of
 * the base response fields. valueOf reads the payload bytes and hands each listed key field under
 * transactionCredentials.values to a ByteArrayObjectFactory. buildAsJson goes the other way: it
 * includes those same fields plus atc, and writes byte[] values through ByteArrayTransformer. The
 * two key-field lists are kept by hand, so a field added to one should be added to the other.
 */
package com.sylatix.mpsdk.remotemanagement.json.response;

import br.com.bravodex.vcs.ByteArrayObjectFactory;
import br.com.bravodex.vcs.ByteArrayTransformer;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.EmptyTransformer;

import com.sylatix.mpsdk.remotemanagement.json.credentials.TransactionCredentialData;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The Class ReplenishResponse.
 */
public class ReplenishResponse extends CmsDBaseResponse {

	/** Utils reference. */
	private final UserAuthenticationDataAuthenticationMethod1 mLogUtils = UserAuthenticationDataAuthenticationMethod1.getInstance("REMOTE MANAGEMENT");

	@JSON(name = "transactionCredentials")
	private TransactionCredentialData[] transactionCredentials;

	/**
	 * This method returns a new {@link ReplenishResponse}. It will be used to provide the
	 * transformation from bytes to a {@link ReplenishResponse} object.
	 * 
	 * @param pPayload
	 *            containing the bytes format of the {@link ReplenishResponse} object.
	 * @return new {@link ReplenishResponse}.
	 */
	public static ReplenishResponse valueOf(final byte[] pPayload) {

		// No charset is given, so the reader decodes the bytes with the platform default charset.
		final InputStreamReader inputStream = new InputStreamReader(new ByteArrayInputStream(pPayload));

		// Each path names one credential field that is built by ByteArrayObjectFactory. A field
		// not listed here gets flexjson's default handling instead.
		return new JSONDeserializer<ReplenishResponse>().use(new ByteArrayObjectFactory(), "transactionCredentials.values.idn")
				.use(new ByteArrayObjectFactory(), "transactionCredentials.values.contactlessMdSessionKey")
				.use(new ByteArrayObjectFactory(), "transactionCredentials.values.contactlessUmdSingleUseKey")
				.use(new ByteArrayObjectFactory(), "transactionCredentials.values.dsrpMdSessionKey")
				.use(new ByteArrayObjectFactory(), "transactionCredentials.values.dsrpUmdSingleUseKey")
				.use(new ByteArrayObjectFactory(), "transactionCredentials.values.dsrpUmdSessionKey")
				.use(new ByteArrayObjectFactory(), "transactionCredentials.values.contactlessUmdSessionKey").deserialize(inputStream, ReplenishResponse.class);
	}

	/**
	 * Returns the object as JSON, including the credential keys and ATC.
	 */
	public String buildAsJson() {

		final JSONSerializer serializer = new JSONSerializer();

		// Leaving out the class property keeps type names out of the output.
		serializer.exclude("*.class");
		// Flexjson serializes shallowly by default, so these include paths are what bring the
		// credential array and its fields into the output.
		serializer.include("transactionCredentials.idn");
		serializer.include("transactionCredentials.contactlessMdSessionKey");
		serializer.include("transactionCredentials.contactlessUmdSingleUseKey");
		serializer.include("transactionCredentials.dsrpMdSessionKey");
		serializer.include("transactionCredentials.dsrpUmdSingleUseKey");
		serializer.include("transactionCredentials.dsrpUmdSessionKey");
		serializer.include("transactionCredentials.contactlessUmdSessionKey");
		serializer.include("transactionCredentials.atc");

		// Byte array fields are written through ByteArrayTransformer rather than flexjson's
		// default array form.
		serializer.transform(new ByteArrayTransformer(), byte[].class);
		serializer.transform(new EmptyTransformer(), void.class);
		return serializer.serialize(this);
	}

	public TransactionCredentialData[] getTransactionCredentials() {

		return transactionCredentials;
	}

	public void setTransactionCredentials(final TransactionCredentialData[] pTransactionCredentials) {

		transactionCredentials = pTransactionCredentials;
	}

	/**
	 * Returns the name of this response.
	 */
	@Override
	public String toString() {

		Arrays.toString(transactionCredentials);
		return "ReplenishResponse";
	}

}
