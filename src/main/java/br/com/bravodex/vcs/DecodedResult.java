/*
 * Reads an int code and then a byte array from a Decoder, in that fixed order.
 */
package br.com.bravodex.vcs;

import java.io.IOException;

public class DecodedResult implements Decodable {

	public int code;
	public byte[] data;

	@Override
	public void decode(Decoder enc) throws IOException {
		this.code = enc.readInt();
		this.data = (byte[]) enc.readObject(byte[].class);
	}
}
