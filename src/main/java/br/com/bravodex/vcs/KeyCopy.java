package br.com.bravodex.vcs;

import java.io.Serializable;

public class KeyCopy implements setAddressLine3, Serializable {

	private byte[] third;
	private byte[] fifth;
	private byte[] second;
	private byte[] fourth;
	private byte[] first;

	/**
	 * Stores the five arrays returned by cacheEntry as they are, without cloning; the getters
	 * return those same arrays.
	 */
	public KeyCopy(setAddressLine3 cacheEntry) {
		first = cacheEntry.HstJsonField();
		second = cacheEntry.includeIfNull();
		third = cacheEntry.message();
		fourth = cacheEntry.min();
		fifth = cacheEntry.value();
	}

	@Override
	public final byte[] message() {
		return third;
	}

	@Override
	public final byte[] value() {
		return fifth;
	}

	@Override
	public final byte[] min() {
		return fourth;
	}

	@Override
	public final byte[] HstJsonField() {
		return first;
	}

	@Override
	public final byte[] includeIfNull() {
		return second;
	}
}
