/*
 * Adapts an AlternateContactlessPaymentData object to the AlternateContactlessProfile interface,
 * with each getter reading the matching field of the wrapped data and returning what its ॱ() call
 * yields.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.profile.AlternateContactlessPaymentData;

final class AlternateContactlessSource implements AlternateContactlessProfile {
	/**
	 * The data is read afresh on each call, and every getter requires its field to be non-null.
	 */
	private AlternateContactlessPaymentData data;

	public AlternateContactlessSource(AlternateContactlessPaymentData data) {
		this.data = data;
	}

	@Override
	public final byte[] getGpoResponse() {
		return data.getGpoResponse().ॱ();
	}

	@Override
	public final byte[] getCvrMaskAnd() {
		return data.getCvrMaskAnd().ॱ();
	}

	@Override
	public final byte[] getCiacDecline() {
		return data.getCiacDecline().ॱ();
	}

	@Override
	public final byte[] getAid() {
		return data.getAid().ॱ();
	}

	@Override
	public final byte[] getPaymentFci() {
		return data.getPaymentFci().ॱ();
	}
}
