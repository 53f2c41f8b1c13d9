/*
 * Builds inputs for cryptogram generation. adapt wraps a DigitizedCardProfile as a CardProfile
 * whose modules are wrapped in source adapters. The static builder assembles an 18-byte issuer
 * application data block from three byte arrays. buildCryptogramInput concatenates terminal
 * elements with the AIP, ATC and CVR of the transaction context, so it needs the two-argument
 * constructor that sets both fields.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.profile.BusinessLogicModule;
import com.sylatix.upgrade.profile.DigitizedCardProfile;
import com.sylatix.upgrade.profile.MppLiteModule;

import java.util.ArrayList;

public final class CryptogramInputBuilder {
	/**
	 * Both fields stay null after the no-argument constructor, and buildCryptogramInput
	 * dereferences both of them.
	 */
	private IdAndVerifMethod elements;
	private TransactionContext context;

	public CryptogramInputBuilder() {
	}

	public static CardProfile adapt(final DigitizedCardProfile digitizedCardProfile) {

		// Each getter asks the digitized profile afresh and builds a new wrapper, so the adapter
		// holds no state of its own.
		return new CardProfile() {
			@Override
			public final BusinessLogicProfile getBusinessLogic() {
				BusinessLogicModule businessLogicModule = digitizedCardProfile.getBusinessLogicModule();
				return new BusinessLogicSource(businessLogicModule);
			}

			@Override
			public final CardData getCardData() {
				MppLiteModule mppLiteModule = digitizedCardProfile.getMppLiteModule();
				return new MppLiteSource(mppLiteModule);
			}

			@Override
			public final String getDigitizedCardId() {
				return digitizedCardProfile.getDigitizedCardId().ˏ();
			}

			@Override
			public final int getMaximumPinTry() {
				return digitizedCardProfile.getMaximumPinTry();
			}

		};
	}

	public CryptogramInputBuilder(IdAndVerifMethod elements, TransactionContext context) {
		this.elements = elements;
		this.context = context;
	}

	public static OnTerminateService buildIssuerApplicationData(ByteData currency, byte issuerApplicationData[],
			byte cvrPonButton[]) throws InvalidCardDataException {
		// The currency bytes become the 18-byte base, issuerApplicationData must be the 6-byte
		// block, and cvrPonButton supplies the 5 bytes placed in the trailing block.
		return createIssuerApplicationData(currency.getBytes(), issuerApplicationData, cvrPonButton);
	}

	private static OnTerminateService createIssuerApplicationData(byte[] aip, byte[] cvrResults,
			byte[] issuerApplicationData) throws InvalidCardDataException {

		// A null in any of the three inputs is rejected with an exception rather than a partial
		// result.
		if (aip != null && cvrResults != null && issuerApplicationData != null) {

			if (aip.length != 18) {
				throw new InvalidCardDataException(new StringBuilder()
						.append("Issuer Application Data in Card Profile has incorrect length: ").append(aip.length)
						.toString());
			}

			if (cvrResults.length != 6) {
				throw new InvalidCardDataException(
						"Card Verification Result has incorrect length: " + cvrResults.length);
			}

			ByteData unpredictableNumber = ByteData.HstJsonField(aip);

			try {
				// All 18 input bytes are copied first, so the positions not overwritten below keep
				// their input values: bytes 0 to 1 and 8 to 9.
				unpredictableNumber.copyFrom(0, aip, 0, 18);

				// The 6-byte array overwrites bytes 2 to 7.
				unpredictableNumber.write(2, cvrResults);

				// 8-byte block placed at offset 10; its last byte stays 0xFF
				ByteData cvrPonButtonAllFalse = ByteData.HstJsonField(new byte[] { 0, 0, 0, 0, 0, 0, 0, -1 });
				// Five bytes fill positions 1 to 5 of the block, leaving byte 0 and byte 6 at
				// zero. Copied at offset 10, the block covers bytes 10 to 17, so byte 17 of the
				// result is 0xFF.
				cvrPonButtonAllFalse.copyFrom(1, issuerApplicationData, 0, 5);

				unpredictableNumber.copyFrom(10, cvrPonButtonAllFalse.getBytes(), 0,
						cvrPonButtonAllFalse.length());
			} catch (FingerprintEvents e) {
				// A FingerprintEvents raised by any of the copies is turned into an
				// InvalidCardDataException carrying its message.
				throw new InvalidCardDataException("Issuer Application Data components have incorrect length: "
						+ e.getMessage());
			}

			return new OnTerminateService(unpredictableNumber);

		} else {
			throw new InvalidCardDataException("Issuer Application Data input is invalid (null)");
		}
	}

	/**
	 * Builds the 39-byte cryptogram input from the terminal data elements, AIP, ATC and CVR.
	 */
	public final ByteData buildCryptogramInput(TransactionDataFormat readTransactionRecords)
			throws InvalidCardDataException {
		// The three context elements are length-checked before assembly: AIP 2, ATC 2 and CVR 6
		// bytes. That is 10 bytes in all, leaving 29 of the 39 for the other eight components.
		ByteData aip = context.getAipElement().toByteData();
		ByteData atc = context.getAtcElement().data;
		ByteData cvr = context.getCvrElement().data;

		if (aip.length() != 2) {
			throw new InvalidCardDataException(new StringBuilder()
					.append("Application Interchange Profile has incorrect length: ").append(aip.length())
					.toString());
		}

		if (atc.length() != 2) {
			throw new InvalidCardDataException(new StringBuilder()
					.append("Application Transaction Counter has incorrect length: ").append(atc.length())
					.toString());
		}

		if (cvr.length() != 6) {
			throw new InvalidCardDataException(
					new StringBuilder().append("Card VerificationResults has incorrect length: ").append(cvr.length())
							.toString());
		}

		ArrayList<ByteData> components = new ArrayList<ByteData>();
		// For DE55 the seven terminal values come from the supplied elements. For any other format
		// each is a newly created instance from ECommerceToken, while the unpredictable number
		// always comes from the elements.
		if (readTransactionRecords == TransactionDataFormat.DE55) {
			components.add(elements.get(AmountAuthorized.class).getValue());
			components.add(elements.get(AmountOther.class).getValue());
			components.add(elements.get(TerminalCountryCode.class).getValue());
			components.add(elements.get(TerminalVerificationResults.class).getValue());
			components.add(elements.get(EventsReceiver.class).getValue());
			components.add(elements.get(TransactionDate.class).getValue());
			components.add(elements.get(TransactionType.class).getValue());
		} else {
			components.add(((AmountAuthorized) ECommerceToken.forType(AmountAuthorized.class)
					.create()).getValue());
			components.add(((AmountOther) ECommerceToken.forType(AmountOther.class)
					.create()).getValue());
			components.add(((TerminalCountryCode) ECommerceToken.forType(TerminalCountryCode.class).create())
					.getValue());
			components.add(((TerminalVerificationResults) ECommerceToken.forType(TerminalVerificationResults.class)
					.create()).getValue());
			components.add(((EventsReceiver) ECommerceToken.forType(EventsReceiver.class)
					.create()).getValue());
			components.add(((TransactionDate) ECommerceToken
					.forType(TransactionDate.class).create()).getValue());
			components.add(((TransactionType) ECommerceToken.forType(TransactionType.class)
					.create()).getValue());
		}

		// The concatenation follows exactly this sequence: the terminal values, then the
		// unpredictable number, AIP, ATC and CVR.
		components.add(elements.get(UnpredictableNumber.class).getValue());
		components.add(aip);
		components.add(atc);
		components.add(cvr);

		ByteData cryptogram = LastNfcTransactionInfo.concat(components);

		if (cryptogram.length() != 39) {
			// The assembled buffer is cleared before throwing, so an input of the wrong length is
			// never returned.
			cryptogram.clear();
			throw new InvalidCardDataException(new StringBuilder()
					.append("Incomplete Cryptogram Input. Length: ").append(cryptogram.length())
					.append(", Expected: ").append("39").toString());
		}

		return cryptogram;
	}
}
