/*
 * Implements setAddressLine2 with fixed results: includeIfNull returns null, and min and value
 * both return zero.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class WalletStatus implements setAddressLine2, Serializable {

	@Override
	public final byte[] includeIfNull() {
		return null;
	}

	@Override
	public final byte min() {
		return 0;
	}

	@Override
	public final byte value() {
		return 0;
	}

}
