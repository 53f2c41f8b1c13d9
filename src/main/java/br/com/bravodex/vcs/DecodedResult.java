/*
 * Holds an integer code and a byte payload, both filled in by HstJsonField from a getTokenType.
 */
package br.com.bravodex.vcs;

import java.io.IOException;

public class DecodedResult implements qrcodeAvailable {

	public int code;
	public byte[] data;

	@Override
	public void HstJsonField(getTokenType enc) throws IOException {
		this.code = enc.value();
		// The cast throws ClassCastException unless min returns a byte array or null.
		this.data = (byte[]) enc.min(byte[].class);
	}
}
