/*
 * Adapts a Record to RecordProfile: the value passes through its ॱ() call, while the record number
 * and SFI bytes are returned as stored.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.profile.Record;

final class RecordSource implements RecordProfile {
	private Record record;

	public RecordSource(Record record) {
		this.record = record;
	}

	@Override
	public final byte[] getRecordValue() {
		return record.getRecordValue().ॱ();
	}

	@Override
	public final byte getRecordNumber() {
		return record.getRecordNumber();
	}

	@Override
	public final byte getSfi() {
		return record.getSfi();
	}
}
