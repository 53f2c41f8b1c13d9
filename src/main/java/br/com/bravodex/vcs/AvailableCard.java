/*
 * Holds one ByteData value, built from a char or replaced from a CardsAndAccounts source or a
 * given ByteData. Each replacement is validated, a null one is rejected with FingerprintStatus,
 * and getBytes exposes the bytes.
 */
package br.com.bravodex.vcs;

public class AvailableCard {
	/**
	 * Stays null after the no-arg constructor, so getBytes throws NullPointerException until a
	 * constructor or setter supplies a value.
	 */
	private ByteData data;
	
	public AvailableCard() {
		
	}
	
	public void load(CardInput info) throws Card {
		
	}
	public AvailableCard(char sensitiveData) {
		data = ByteData.fromChar(sensitiveData);
	}
	
	public final void setFromAccounts(final CardsAndAccounts accounts) throws FingerprintStatus {
		ByteData info = accounts.getData();

		if (info != null) {
			// The field is assigned before validate runs, so if validate throws, the new value
			// stays in place.
			this.data = info;
			this.data.validate();
		} else {
			throw new FingerprintStatus("Null input: data");
		}
	}

	public final void setCurrency(final ByteData info) throws FingerprintStatus {
		if (info != null) {
			this.data = info;
			this.data.validate();
		} else {
			throw new FingerprintStatus("Null input: data");
		}
	}

	public final byte[] getBytes() {
		return data.getBytes();
	}
}
