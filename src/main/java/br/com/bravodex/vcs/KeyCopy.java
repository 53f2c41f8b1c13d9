package br.com.bravodex.vcs;

import java.io.Serializable;

public class KeyCopy implements BinaryRecord, Serializable {

	private byte[] third;
	private byte[] fifth;
	private byte[] second;
	private byte[] fourth;
	private byte[] first;

	/**
	 * Stores the five arrays returned by cacheEntry as they are, without cloning; the getters
	 * return those same arrays.
	 */
	public KeyCopy(BinaryRecord cacheEntry) {
		first = cacheEntry.first();
		second = cacheEntry.second();
		third = cacheEntry.third();
		fourth = cacheEntry.fourth();
		fifth = cacheEntry.fifth();
	}

	@Override
	public final byte[] third() {
		return third;
	}

	@Override
	public final byte[] fifth() {
		return fifth;
	}

	@Override
	public final byte[] fourth() {
		return fourth;
	}

	@Override
	public final byte[] first() {
		return first;
	}

	@Override
	public final byte[] second() {
		return second;
	}
}
