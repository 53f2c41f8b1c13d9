/*
 * Takes a snapshot of both byte arrays of a setCountry source at construction and returns them
 * unchanged for serialization, keeping the references rather than copying them.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

/**
 * Cópia serializável de um MessageData.
 */
public class MessageDataRecord  
                                 implements setCountry, Serializable {
	
	private byte[] message;
	private byte[] value;
	
	public MessageDataRecord(setCountry message) {
		this.message = message.message();
		this.value = message.value();
	}

	@Override
	public final byte[] message() {
		return message;
	}

	@Override
	public final byte[] value() {
		return value;
	}

}
