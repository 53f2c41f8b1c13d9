/*
 * Implements setCity with fixed results: each int method returns zero and each array, String array
 * or VCSLogger method returns null, so no instance carries any data.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class VcsServerErrorCode implements setCity, Serializable {

	@Override
	public final int HstJsonField() {
		return 0;
	}

	@Override
	public final String[] HstJsonObject() {
		return null;
	}

	@Override
	public final byte[] includeIfNull() {
		return null;
	}

	@Override
	public final VCSLogger mandatory() {
		return null;
	}

	@Override
	public final VCSLogger max() {
		return null;
	}

	@Override
	public final byte[] message() {
		return null;
	}

	@Override
	public final int min() {
		return 0;
	}

	@Override
	public final byte[] value() {
		return null;
	}

}
