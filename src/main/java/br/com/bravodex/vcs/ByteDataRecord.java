/*
 * Snapshot of a ByteData's min, value and data, read once at construction; the getters return
 * those stored values and never consult the source again.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

/**
 * Cópia serializável de um ByteData.
 */
public class ByteDataRecord 
                               implements ByteData, Serializable {
	
	private byte min;
	private byte value;
	private byte[] data;
	
	/**
	 * A null source throws NullPointerException; data keeps the array reference the source
	 * returns, with no clone made here.
	 */
	public ByteDataRecord(ByteData message) {
		this.min = message.min();
		this.value = message.value();
		this.data = message.data();
	}

	@Override
	public final byte[] data() {
		return this.data;
	}

	@Override
	public final byte min() {
		return this.min;
	}

	@Override
	public final byte value() {
		return this.value;
	}
}
