/*
 * Holds ten QR field objects given at construction and exposes three of them through
 * MerchQRCodeDataDataObject: mainData resolves mainField before encoding it, message encodes
 * altField directly, and min returns transactionField unchanged.
 */
package br.com.bravodex.vcs;

/**
 * Dados de transação do QR Code.
 */
public final class TransactionInformation implements MerchQRCodeDataDataObject {

	private QrField mainField;
	private QrField altField;
	private QrField extraField;

	private QrAccountField accountField;

	private QrTransactionField transactionField;

	private QrAdditionalField additionalField;

	private QrTemplateField templateField;

	private QrExtraField extraInfoField;
	
	private QrFieldList fieldList;
	private QrFieldList otherFieldList;

	public TransactionInformation(
		QrField mainField,
		QrField altField,
		QrField extraField,
		QrAccountField accountField,
		QrTransactionField transactionField,
		QrAdditionalField additionalField,
		QrTemplateField templateField,
		QrExtraField extraInfoField,
		QrFieldList fieldList,
		QrFieldList otherFieldList) {
		
		this.mainField = mainField;
		this.altField = altField;
		this.extraField = extraField;
		this.accountField = accountField;
		this.transactionField = transactionField;
		this.additionalField = additionalField;
		this.templateField = templateField;
		this.extraInfoField = extraInfoField;
		this.fieldList = fieldList;
		this.otherFieldList = otherFieldList;
	}

	@Override
	public final byte[] mainData() {
		// Unlike message, which encodes its field itself, this encodes whatever QrField.resolve
		// returns for mainField.
		return QrField.resolve(this.mainField).toBytes();
	}

	@Override
	public final byte[] message() {
		// There is no null check here, so a null altField throws NullPointerException, although
		// toString accepts a null altField.
		return this.altField.toBytes();
	}

	@Override
	public final QrTransactionField min() {
		return this.transactionField;
	}

	/**
	 * The returned text is always the fixed class name, whatever the fields hold; describe runs
	 * only on the non-null fields.
	 */
	@Override
	public final String toString() {

		DataMaskProvider.message();

		if (this.mainField != null) {
			this.mainField.describe();
		}

		if (this.altField != null) {
			this.altField.describe();
		}

		if (this.extraField != null) {
			this.extraField.describe();
		}

		return "TransactionInformation";
	}
}
