/*
 * Takes a snapshot of each byte-array accessor of a VCSLoggerData at construction and returns the
 * same arrays, so the snapshot can be serialized in place of the source. Each field keeps the
 * reference the source returned, not a copy.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

/**
 * Cópia serializável de um VCSLoggerData.
 */
public class LoggerDataRecord 
                             implements VCSLoggerData, Serializable {
	
	private byte[] header;
	private byte[] value;
	private byte[] message;
	private byte[] min;
	private byte[] body;
	private byte[] trailer;
	private byte[] max;
	private byte[] groups;
	
	/**
	 * Some fields have different names from the accessors that fill them: header comes from
	 * HstJsonObject, body from HstJsonField and trailer from includeIfNull.
	 */
	public LoggerDataRecord(VCSLoggerData message) {
		this.header = message.HstJsonObject();
		this.value = message.value();
		this.message = message.message();
		this.min = message.min();
		this.body = message.HstJsonField();
		this.trailer = message.includeIfNull();
		this.max = message.max();
		this.groups = message.groups();
	}

	@Override
	public final byte[] HstJsonField() {
		return this.body;
	}

	@Override
	public final byte[] HstJsonObject() {
		return this.header;
	}

	@Override
	public final byte[] groups() {
		return this.groups;
	}

	@Override
	public final byte[] includeIfNull() {
		return this.trailer;
	}

	@Override
	public final byte[] max() {
		return this.max;
	}

	@Override
	public final byte[] message() {
		return this.message;
	}

	@Override
	public final byte[] min() {
		return this.min;
	}

	@Override
	public final byte[] value() {
		return this.value;
	}
}
