/*
 * Adapts RemotePaymentData to the VCSLoggerData interface, with one pass-through getter per field,
 * including PAN, expiry date, track 2 equivalent data and AIP.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.profile.RemotePaymentData;

final class RemotePaymentSource implements VCSLoggerData {
	private RemotePaymentData data;

	public RemotePaymentSource(RemotePaymentData remotePaymentData) {
		// MppLiteSource creates this only for non-null data, yet each field must still be non-null
		// when its getter runs.
		data = remotePaymentData;
	}

	@Override
	public final byte[] getAip() {
		return data.getAip().ॱ();
	}

	@Override
	public final byte[] getTrack2EquivalentData() {
		return data.getTrack2EquivalentData().ॱ();
	}

	@Override
	public final byte[] getIssuerApplicationData() {
		return data.getIssuerApplicationData().ॱ();
	}

	@Override
	public final byte[] getCiacDecline() {
		return data.getCiacDecline().ॱ();
	}

	@Override
	public final byte[] getCvrMaskAnd() {
		return data.getCvrMaskAnd().ॱ();
	}

	@Override
	public final byte[] getPanSequenceNumber() {
		return data.getPanSequenceNumber().ॱ();
	}

	@Override
	public final byte[] getApplicationExpiryDate() {
		return data.getApplicationExpiryDate().ॱ();
	}

	@Override
	public final byte[] getPan() {
		return data.getPan().ॱ();
	}
}
