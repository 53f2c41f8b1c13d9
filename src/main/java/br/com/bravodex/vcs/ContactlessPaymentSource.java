/*
 * Wraps ContactlessPaymentData as a ContactlessProfile, reading from the data on every call. Byte
 * chains become byte arrays, and records, key components and alternate data are wrapped in their
 * own source classes. Nothing is cached, so each call builds new arrays and wrappers.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.profile.AlternateContactlessPaymentData;
import com.sylatix.upgrade.profile.ContactlessPaymentData;
import com.sylatix.upgrade.profile.IccPrivateKeyCrtComponents;
import com.sylatix.upgrade.profile.Record;

final class ContactlessPaymentSource implements ContactlessProfile {
	private ContactlessPaymentData data;

	public ContactlessPaymentSource(ContactlessPaymentData data) {
		this.data = data;
	}

	@Override
	public final byte[] getGpoResponse() {
		return data.getGpoResponse().ॱ();
	}

	@Override
	public final byte[] getIssuerApplicationData() {
		return data.getIssuerApplicationData().ॱ();
	}

	@Override
	public final byte[] getCiacDeclineOnPpms() {
		return data.getCiacDeclineOnPpms().ॱ();
	}

	@Override
	public final AlternateContactlessProfile getAlternateContactlessPaymentData() {
		AlternateContactlessPaymentData alternateData = data.getAlternateContactlessPaymentData();
		// Absent alternate data gives null rather than a wrapper.
		return alternateData == null ? null : new AlternateContactlessSource(alternateData);
	}

	@Override
	public final byte[] getCvrMaskAnd() {
		return data.getCvrMaskAnd().ॱ();
	}

	@Override
	public final byte[] getAid() {
		return data.getAid().ॱ();
	}

	@Override
	public final byte[] getPinIvCvc3Track2() {
		return data.getPinIvCvc3Track2().ॱ();
	}

	@Override
	public final byte[] getCiacDecline() {
		return data.getCiacDecline().ॱ();
	}

	@Override
	public final byte[] getPpseFci() {
		return data.getPpseFci().ॱ();
	}

	@Override
	public final byte[] getPaymentFci() {
		return data.getPaymentFci().ॱ();
	}

	@Override
	public final CrtComponentsProfile getIccPrivateKeyCrtComponents() {
		IccPrivateKeyCrtComponents components = data.getIccPrivateKeyCrtComponents();
		// The components are wrapped as returned, with no null check before the wrapper is built.
		return new CrtComponentsSource(components);
	}

	@Override
	public final byte[] getCdol1RelatedDataLength() {
		// The int length is turned into hex text and then into bytes. For example, 45 gives "2d"
		// and so the single byte 0x2D.
		return HexUtils.fromHex(Integer.toHexString(data.getCdol1RelatedDataLength()));
	}

	@Override
	public final RecordProfile[] getRecords() {
		Record[] records = data.getRecords();
		int counter = 0;
		// One wrapper is made per record, in the same order, and the array matches the record
		// count, so an empty record array gives an empty result.
		RecordProfile[] result = new RecordProfile[records.length];
		for (Record record : records) {
			result[counter++] = new RecordSource(record);
		}
		return result;
	}

}
