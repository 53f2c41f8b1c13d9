/*
 * Converts a digitized card profile between the DigitizedCardData interface and a JSON byte form,
 * using flexjson for both directions. To write, getContent builds a private copy of this class
 * whose public fields hold hex strings and enum names, filled in by the assign helpers, and
 * serializes that copy. To read, getCard deserializes the bytes into an instance of this class. It
 * then returns anonymous DigitizedCardData, ContactlessPaymentData, DsrpData and related wrappers,
 * which decode hex and map enum names each time a getter is called. The deserialized instance,
 * captured by those wrappers, is their only state. Neither public method uses the fields of the
 * object it is called on.
 */
package com.sylatix.mpsdk.card.profile.sdk;

import br.com.bravodex.vcs.CrtValue;
import br.com.bravodex.vcs.components.ComponentUtils;

import com.sylatix.mpsdk.componentinterface.AccountType;
import com.sylatix.mpsdk.componentinterface.AlternateContactlessPaymentData;
import com.sylatix.mpsdk.componentinterface.DigitizedCardData;
import com.sylatix.mpsdk.componentinterface.ConstructionData;
import com.sylatix.mpsdk.componentinterface.ContactlessPaymentData;
import com.sylatix.mpsdk.componentinterface.message;
import com.sylatix.mpsdk.componentinterface.CardholderValidator;
import com.sylatix.mpsdk.componentinterface.DsrpData;
import com.sylatix.mpsdk.componentinterface.ProductType;
import com.sylatix.mpsdk.componentinterface.ProfileRecord;
import com.sylatix.mpsdk.componentinterface.ProfileVersion;
import com.sylatix.mpsdk.componentinterface.UcafVersion;
import com.sylatix.mpsdk.componentinterface.UmdGeneration;
import com.sylatix.mpsdk.componentinterface.WalletData;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The public fields are the JSON properties. Each byte value is held as the hex text made by
 * buildValue, and each enum as its toString text.
 */
public class DigitizedCardJson {

	/**
	 * Copied as is on write and returned as is on read. Being a primitive, it reads back false
	 * when the key is absent.
	 */
	@JSON(name = "isTransactionIdRequired")
	public boolean isTransactionIdRequired;

	/**
	 * Stored under the key version. On read, getVersion calls equalsIgnoreCase on this field, so
	 * the key must be present in the JSON.
	 */
	@JSON(name = "version")
	public String profileVersion;

	@JSON(name = "digitizedCardId")
	public String digitizedCardId;

	@JSON(name = "cardCountryCode")
	public String cardCountryCode;

	/**
	 * Hex text of the raw bytes, or null when the source array was null or empty.
	 */
	@JSON(name = "pan")
	public String pan;

	@JSON(name = "walletRelatedData")
	public CardWalletRelatedDataJson walletRelatedData;

	/**
	 * Taken from the WalletData on write but kept at top level rather than inside
	 * walletRelatedData. The read wrapper's getAccountType and getProductType read it from here.
	 */
	@JSON(name = "accountType")
	public String accountType;

	@JSON(name = "productType")
	public String productType;

	/**
	 * Null when the source had no DSRP data, in which case getDsrpData on the read side returns
	 * null too.
	 */
	@JSON(name = "dsrpData")
	public CardDsrpDataJson dsrpData;

	/**
	 * Created by assignContactlessData before its sub-helpers run. When it is null,
	 * getContactlessPaymentData on the read side returns null.
	 */
	@JSON(name = "contactlessPaymentData")
	public CardContactlessPaymentDataJson contactlessPaymentData;

	public DigitizedCardJson() {
		// Empty constructor for the internal JSON deserializer
	}

	/**
	 * Copies a DigitizedCardData into this JSON shape, for getContent only. getVersion() and
	 * getWalletData() are dereferenced directly, so neither may be null here. The null check
	 * inside assignWalletRelatedData never guards these two lines.
	 */
	private DigitizedCardJson(DigitizedCardData cardProfile) {
		this.profileVersion = cardProfile.getVersion().toString();
		this.digitizedCardId = buildValue(cardProfile.getDigitizedCardId());
		this.cardCountryCode = buildValue(cardProfile.getCardCountryCode());
		this.pan = buildValue(cardProfile.getPan());
		this.accountType = cardProfile.getWalletData().getAccountType()
				.toString();
		this.productType = cardProfile.getWalletData().getProductType()
				.toString();
		this.isTransactionIdRequired = cardProfile.isTransactionIdRequired();
		// The nested sections are copied last, and each helper leaves its field null when its
		// source is null.
		assignWalletRelatedData(cardProfile.getWalletData());
		assignDsrpData(cardProfile.getDsrpData());
		assignContactlessData(cardProfile.getContactlessPaymentData());
	}

	/**
	 * Writes into contactlessPaymentData, so it may run only after assignContactlessData has
	 * created that object. assignContactlessData is its only caller.
	 */
	private void assignAlternateContactlessData(
			AlternateContactlessPaymentData alternateContactlessPaymentData) {

		if (alternateContactlessPaymentData != null) {

			contactlessPaymentData.alternateContactlessPaymentData = new CardAlternateContactlessPaymentDataJson();
			contactlessPaymentData.alternateContactlessPaymentData.paymentFci = buildValue(alternateContactlessPaymentData
					.getPaymentFci());
			contactlessPaymentData.alternateContactlessPaymentData.aid = buildValue(alternateContactlessPaymentData
					.getAid());
			contactlessPaymentData.alternateContactlessPaymentData.ciacDecline = buildValue(alternateContactlessPaymentData
					.getCiacDecline());
			contactlessPaymentData.alternateContactlessPaymentData.cvrMaskAnd = buildValue(alternateContactlessPaymentData
					.getCvrMaskAnd());
			contactlessPaymentData.alternateContactlessPaymentData.gpoResponse = buildValue(alternateContactlessPaymentData
					.getgpoResponse());

		}
	}

	/**
	 * Enum values are stored as toString text only when non-null. A missing CVM model or UMD
	 * setting is therefore written as absent and read back as the wrapper's default.
	 */
	private void assignContactlessData(ContactlessPaymentData pContactlessData) {

		if (pContactlessData != null) {

			contactlessPaymentData = new CardContactlessPaymentDataJson();
			contactlessPaymentData.cvrMaskAnd = buildValue(pContactlessData
					.getCvrMaskAnd());
			contactlessPaymentData.ciacDeclineOnPpms = buildValue(pContactlessData
					.getCiacDeclineOnPpms());
			contactlessPaymentData.ciacDecline = buildValue(pContactlessData
					.getCiacDecline());
			contactlessPaymentData.aid = buildValue(pContactlessData.getAid());
			contactlessPaymentData.cdol1RelatedDataLength = pContactlessData
					.getCdol1RelatedDataLength();
			if (pContactlessData.getCvmModel() != null) {
				contactlessPaymentData.cvmModel = pContactlessData
						.getCvmModel().toString();
			}
			if (pContactlessData.getUmdGeneration() != null) {
				contactlessPaymentData.umdGeneration = pContactlessData
						.getUmdGeneration().toString();
			}
			contactlessPaymentData.gpoResponse = buildValue(pContactlessData
					.getGpoResponse());
			// Unlike the other byte fields, the CRT components object is dereferenced through
			// value() with no check, so the source must supply one.
			contactlessPaymentData.iccPrivateKeyCrtComponents = buildValue(pContactlessData
					.getIccPrivateKeyCrtComponents().value());
			contactlessPaymentData.paymentFci = buildValue(pContactlessData
					.getPaymentFci());
			contactlessPaymentData.ppseFci = buildValue(pContactlessData
					.getPpseFci());
			contactlessPaymentData.issuerApplicationData = buildValue(pContactlessData
					.getIssuerApplicationData());
			contactlessPaymentData.pinIvCvc3Track2 = buildValue(pContactlessData
					.getPinIvCvc3Track2());
			contactlessPaymentData.isTransitSupported = pContactlessData
					.isTransitSupported();
			contactlessPaymentData.isUsAipMaskingSupported = pContactlessData
					.isUsAipMaskingSupported();
			// These four helpers write into the object created above, so they must stay after its
			// creation.
			assignAlternateContactlessData(pContactlessData
					.getAlternateContactlessPaymentData());
			assignTrack1ConstructionData(pContactlessData
					.getTrack1ConstructionData());
			assignTrack2ConstructionData(pContactlessData
					.getTrack2ConstructionData());
			assignRecords(pContactlessData.getRecords());

		}
	}

	/**
	 * Follows the same pattern as the contactless section: byte arrays become hex, and the three
	 * enums are written as toString text only when present.
	 */
	private void assignDsrpData(DsrpData pDsrpData) {

		if (pDsrpData != null) {

			dsrpData = new CardDsrpDataJson();
			dsrpData.cvrMaskAnd = buildValue(pDsrpData.getCvrMaskAnd());
			dsrpData.ciacDecline = buildValue(pDsrpData.getCiacDecline());
			dsrpData.aip = buildValue(pDsrpData.getAip());
			dsrpData.expiryDate = buildValue(pDsrpData.getExpiryDate());
			dsrpData.issuerApplicationData = buildValue(pDsrpData
					.getIssuerApplicationData());
			dsrpData.panSequenceNumber = buildValue(pDsrpData
					.getPanSequenceNumber());
			dsrpData.par = buildValue(pDsrpData.getPar());

			dsrpData.track2EquivalentData = buildValue(pDsrpData
					.getTrack2EquivalentData());
			if (pDsrpData.getUcafVersion() != null) {
				dsrpData.ucafVersion = pDsrpData.getUcafVersion().toString();
			}
			if (pDsrpData.getUmdGeneration() != null) {
				dsrpData.umdGeneration = pDsrpData.getUmdGeneration()
						.toString();
			}
			if (pDsrpData.getCvmModel() != null) {
				dsrpData.cvmModel = pDsrpData.getCvmModel().toString();
			}
		}
	}

	/**
	 * Copies the records into an array in list order. A null or empty list leaves records null,
	 * which getRecords on the read side turns into an empty list, so both cases read back the
	 * same. For example, three records give an array of length 3 filled at indexes 0, 1 and 2.
	 */
	private void assignRecords(List<ProfileRecord> pRecords) {

		if (pRecords != null && !pRecords.isEmpty()) {

			CardRecordsJson[] lCardRecords = new CardRecordsJson[pRecords
					.size()];
			int lIndex = 0;

			for (ProfileRecord record : pRecords) {

				lCardRecords[lIndex] = new CardRecordsJson();
				lCardRecords[lIndex].recordNumber = record.getRecordNumber();
				lCardRecords[lIndex].sfi = buildValue(record.getSfi());
				lCardRecords[lIndex].recordValue = buildValue(record
						.getRecordValue());
				lIndex++;
			}

			// The array is attached only after every slot has been filled.
			contactlessPaymentData.records = lCardRecords;
		}
	}

	/**
	 * Track 1 and track 2 use the same JSON type and differ only in the slot they fill.
	 */
	private void assignTrack1ConstructionData(ConstructionData pTrack1Data) {

		if (pTrack1Data != null) {

			contactlessPaymentData.track1ConstructionData = new CardTrackConstructionDataJson();
			contactlessPaymentData.track1ConstructionData.nAtc = buildValue(pTrack1Data
					.getNAtc());
			contactlessPaymentData.track1ConstructionData.pUnAtc = buildValue(pTrack1Data
					.getPUnAtc());
			contactlessPaymentData.track1ConstructionData.pCvc3 = buildValue(pTrack1Data
					.getPCvc3());
			contactlessPaymentData.track1ConstructionData.trackData = buildValue(pTrack1Data
					.getTrackData());
		}
	}

	private void assignTrack2ConstructionData(ConstructionData pTrack2Data) {

		if (pTrack2Data != null) {

			contactlessPaymentData.track2ConstructionData = new CardTrackConstructionDataJson();
			contactlessPaymentData.track2ConstructionData.nAtc = buildValue(pTrack2Data
					.getNAtc());
			contactlessPaymentData.track2ConstructionData.pUnAtc = buildValue(pTrack2Data
					.getPUnAtc());
			contactlessPaymentData.track2ConstructionData.pCvc3 = buildValue(pTrack2Data
					.getPCvc3());
			contactlessPaymentData.track2ConstructionData.trackData = buildValue(pTrack2Data
					.getTrackData());
		}
	}

	/**
	 * cardholderValidator stays null when absent, and the read wrapper maps that to MOBILE_PIN.
	 * The two timeouts are copied as plain ints.
	 */
	private void assignWalletRelatedData(WalletData pWalletRelatedData) {

		if (pWalletRelatedData != null) {

			walletRelatedData = new CardWalletRelatedDataJson();

			if (pWalletRelatedData.getCardholderValidator() != null) {
				walletRelatedData.cardholderValidator = pWalletRelatedData
						.getCardholderValidator().toString();
			}
			walletRelatedData.cvmResetTimeout = pWalletRelatedData
					.getCvmResetTimeout();
			walletRelatedData.dualTapResetTimeout = pWalletRelatedData
					.getDualTapResetTimeout();
		}
	}

	// Null or empty byte arrays are stored as null in the JSON profile
	private String buildValue(byte[] pValue) {

		String lValue = null;

		// Because both an empty array and a null array become null, a round trip cannot tell them
		// apart.
		if (pValue != null && pValue.length != 0) {

			lValue = ComponentUtils.bytesToHex(pValue);
		}
		return lValue;
	}

	/**
	 * Returns a DigitizedCardData backed by the deserialized object. Hex decoding and enum mapping
	 * happen in each getter call, not during this method.
	 */
	public DigitizedCardData getCard(byte[] pCardProfileJson) {

		// The bytes are decoded with the platform default charset, and getContent encodes with it
		// as well, so both sides must run under the same default.
		String lJson = new String(pCardProfileJson);
		// flexjson creates the instance through the public no-argument constructor and fills its
		// fields by their JSON names.
		final DigitizedCardJson digitizedCardJson = new JSONDeserializer<DigitizedCardJson>()
				.deserialize(lJson, DigitizedCardJson.class);

		// Each getter returns a fresh decode or a fresh wrapper on every call, and nothing is
		// cached.
		DigitizedCardData cardProfile = new DigitizedCardData() {

			@Override
			public byte[] getCardCountryCode() {
				return ComponentUtils
						.decodeHex(digitizedCardJson.cardCountryCode);
			}

			@Override
			public ContactlessPaymentData getContactlessPaymentData() {

				// Captured as final so the anonymous ContactlessPaymentData below can read it after this
				// method returns.
				final CardContactlessPaymentDataJson contactlessPaymentData = digitizedCardJson.contactlessPaymentData;

				// A missing contactless section gives null rather than an empty wrapper.
				if (contactlessPaymentData == null) {
					return null;
				} else {

					return new ContactlessPaymentData() {

						@Override
						public AlternateContactlessPaymentData getAlternateContactlessPaymentData() {

							final CardAlternateContactlessPaymentDataJson alternateContactlessPaymentData = contactlessPaymentData.alternateContactlessPaymentData;
							if (alternateContactlessPaymentData == null) {
								return null;
							} else {

								return new AlternateContactlessPaymentData() {

									@Override
									public byte[] getAid() {

										return ComponentUtils
												.decodeHex(alternateContactlessPaymentData.aid);
									}

									@Override
									public byte[] getCiacDecline() {

										// In this wrapper only ciacDecline is checked for null.
										// The other getters pass the stored string straight to
										// decodeHex.
										String lCiacDecline = alternateContactlessPaymentData.ciacDecline;
										return lCiacDecline == null ? null
												: ComponentUtils
														.decodeHex(lCiacDecline);
									}

									@Override
									public byte[] getCvrMaskAnd() {

										return ComponentUtils
												.decodeHex(alternateContactlessPaymentData.cvrMaskAnd);
									}

									@Override
									public byte[] getPaymentFci() {

										return ComponentUtils
												.decodeHex(alternateContactlessPaymentData.paymentFci);
									}

									@Override
									public byte[] getgpoResponse() {

										return ComponentUtils
												.decodeHex(alternateContactlessPaymentData.gpoResponse);
									}

								};
							}
						}

						@Override
						public byte[] getAid() {
							return ComponentUtils
									.decodeHex(contactlessPaymentData.aid);
						}

						@Override
						public int getCdol1RelatedDataLength() {

							// Stored as a plain number, not as hex.
							return contactlessPaymentData.cdol1RelatedDataLength;
						}

						@Override
						public byte[] getCiacDecline() {

							String lCiacDecline = contactlessPaymentData.ciacDecline;
							return lCiacDecline == null ? null
									: ComponentUtils.decodeHex(lCiacDecline);
						}

						@Override
						public byte[] getCiacDeclineOnPpms() {

							String lCiacDecline = contactlessPaymentData.ciacDeclineOnPpms;
							return lCiacDecline == null ? null
									: ComponentUtils.decodeHex(lCiacDecline);
						}

						@Override
						public message getCvmModel() {

							// A missing value means CDCVM_ALWAYS, while an unrecognized string
							// means UNKNOWN. The case labels must match the text that toString
							// produced on the write side.
							String lCvmModel = contactlessPaymentData.cvmModel;
							if (lCvmModel == null) {
								return message.CDCVM_ALWAYS;
							} else {
								switch (lCvmModel) {
								case "CDCVM_ALWAYS":
									return message.CDCVM_ALWAYS;
								case "CARD_LIKE":
									return message.CARD_LIKE;
								case "FLEXIBLE_CDCVM":
									return message.FLEXIBLE_CDCVM;
								default:
									return message.UNKNOWN;
								}
							}
						}

						@Override
						public byte[] getCvrMaskAnd() {

							String lCvrMaskAnd = contactlessPaymentData.cvrMaskAnd;
							return lCvrMaskAnd == null ? null
									: ComponentUtils.decodeHex(lCvrMaskAnd);
						}

						@Override
						public byte[] getGpoResponse() {

							return ComponentUtils
									.decodeHex(contactlessPaymentData.gpoResponse);
						}

						@Override
						public CrtValue getIccPrivateKeyCrtComponents() {

							// Wraps freshly decoded bytes in a new CrtValue on every call.
							return new CrtValue(
									ComponentUtils
											.decodeHex(contactlessPaymentData.iccPrivateKeyCrtComponents));
						}

						@Override
						public byte[] getIssuerApplicationData() {

							return ComponentUtils
									.decodeHex(contactlessPaymentData.issuerApplicationData);
						}

						@Override
						public byte[] getPaymentFci() {

							return ComponentUtils
									.decodeHex(contactlessPaymentData.paymentFci);
						}

						@Override
						public byte[] getPinIvCvc3Track2() {

							return ComponentUtils
									.decodeHex(contactlessPaymentData.pinIvCvc3Track2);
						}

						@Override
						public byte[] getPpseFci() {

							return ComponentUtils
									.decodeHex(contactlessPaymentData.ppseFci);
						}

						@Override
						public List<ProfileRecord> getRecords() {

							// A new list is built on each call. With no stored records it is
							// empty, never null.
							List<ProfileRecord> list = new ArrayList<ProfileRecord>();

							if (contactlessPaymentData.records == null) {
								return list;
							}

							for (final CardRecordsJson cardRecords : contactlessPaymentData.records) {

								list.add(new ProfileRecord() {

									@Override
									public byte getRecordNumber() {

										// The cast keeps only the low eight bits of the stored
										// number.
										return (byte) cardRecords.recordNumber;
									}

									@Override
									public byte[] getRecordValue() {

										return ComponentUtils
												.decodeHex(cardRecords.recordValue);
									}

									@Override
									public byte[] getSfi() {

										return ComponentUtils
												.decodeHex(cardRecords.sfi);
									}

								});
							}

							return list;
						}

						@Override
						public ConstructionData getTrack1ConstructionData() {

							// The track 1 and track 2 wrappers are identical apart from which
							// stored object they read.
							final CardTrackConstructionDataJson track1ConstructionData = contactlessPaymentData.track1ConstructionData;
							if (track1ConstructionData == null) {
								return null;
							} else {
								return new ConstructionData() {

									@Override
									public byte[] getNAtc() {

										return ComponentUtils
												.decodeHex(track1ConstructionData.nAtc);
									}

									@Override
									public byte[] getPCvc3() {

										return ComponentUtils
												.decodeHex(track1ConstructionData.pCvc3);
									}

									@Override
									public byte[] getPUnAtc() {

										return ComponentUtils
												.decodeHex(track1ConstructionData.pUnAtc);
									}

									@Override
									public byte[] getTrackData() {

										return ComponentUtils
												.decodeHex(track1ConstructionData.trackData);
									}

								};
							}
						}

						@Override
						public ConstructionData getTrack2ConstructionData() {

							final CardTrackConstructionDataJson track2ConstructionData = contactlessPaymentData.track2ConstructionData;
							if (track2ConstructionData == null) {
								return null;
							} else {
								return new ConstructionData() {

									@Override
									public byte[] getNAtc() {

										return ComponentUtils
												.decodeHex(track2ConstructionData.nAtc);
									}

									@Override
									public byte[] getPCvc3() {

										return ComponentUtils
												.decodeHex(track2ConstructionData.pCvc3);
									}

									@Override
									public byte[] getPUnAtc() {

										return ComponentUtils
												.decodeHex(track2ConstructionData.pUnAtc);
									}

									@Override
									public byte[] getTrackData() {

										return ComponentUtils
												.decodeHex(track2ConstructionData.trackData);
									}

								};
							}
						}

						@Override
						public UmdGeneration getUmdGeneration() {

							// A missing value defaults to ALWAYS_GENERATE_VALID_UMD, but an
							// unrecognized one maps to GENERATE_VALID_UMD_ON_CDCVM, so these two
							// cases give different results.
							String lCvmModel = contactlessPaymentData.umdGeneration;
							if (lCvmModel == null) {
								return UmdGeneration.ALWAYS_GENERATE_VALID_UMD;
							} else {
								switch (lCvmModel) {
								case "ALWAYS_GENERATE_VALID_UMD":
									return UmdGeneration.ALWAYS_GENERATE_VALID_UMD;
								case "GENERATE_VALID_UMD_ON_CDCVM":
									return UmdGeneration.GENERATE_VALID_UMD_ON_CDCVM;
								case "ALWAYS_GENERATE_RANDOM_UMD":
									return UmdGeneration.ALWAYS_GENERATE_RANDOM_UMD;
								default:
									return UmdGeneration.GENERATE_VALID_UMD_ON_CDCVM;
								}
							}
						}

						@Override
						public boolean isTransitSupported() {
							return contactlessPaymentData.isTransitSupported;
						}

						@Override
						public boolean isUsAipMaskingSupported() {
							return contactlessPaymentData.isUsAipMaskingSupported;
						}

					};

				}
			}

			@Override
			public byte[] getDigitizedCardId() {
				return ComponentUtils
						.decodeHex(digitizedCardJson.digitizedCardId);
			}

			@Override
			public DsrpData getDsrpData() {

				// dsrpData is read from the captured object on every call, not copied out once.
				if (digitizedCardJson.dsrpData == null) {
					return null;
				} else {

					return new DsrpData() {

						@Override
						public byte[] getAip() {

							return ComponentUtils
									.decodeHex(digitizedCardJson.dsrpData.aip);
						}

						@Override
						public byte[] getCiacDecline() {

							String lCiacDecline = digitizedCardJson.dsrpData.ciacDecline;
							return lCiacDecline == null ? null
									: ComponentUtils.decodeHex(lCiacDecline);

						}

						@Override
						public message getCvmModel() {
							String lCvmModel = digitizedCardJson.dsrpData.cvmModel;
							if (lCvmModel == null) {
								return message.CDCVM_ALWAYS;
							} else {
								switch (lCvmModel) {
								case "CDCVM_ALWAYS":
									return message.CDCVM_ALWAYS;
								case "CARD_LIKE":
									return message.CARD_LIKE;
								case "FLEXIBLE_CDCVM":
									return message.FLEXIBLE_CDCVM;
								default:
									return message.UNKNOWN;
								}
							}
						}

						@Override
						public byte[] getCvrMaskAnd() {

							String lCvrMaskAnd = digitizedCardJson.dsrpData.cvrMaskAnd;
							return lCvrMaskAnd == null ? null
									: ComponentUtils.decodeHex(lCvrMaskAnd);
						}

						@Override
						public byte[] getExpiryDate() {

							return ComponentUtils
									.decodeHex(digitizedCardJson.dsrpData.expiryDate);
						}

						@Override
						public byte[] getIssuerApplicationData() {

							return ComponentUtils
									.decodeHex(digitizedCardJson.dsrpData.issuerApplicationData);

						}

						@Override
						public byte[] getPanSequenceNumber() {

							return ComponentUtils
									.decodeHex(digitizedCardJson.dsrpData.panSequenceNumber);
						}

						@Override
						public byte[] getPar() {

							String lPar = digitizedCardJson.dsrpData.par;
							return lPar == null ? null : ComponentUtils
									.decodeHex(lPar);

						}

						@Override
						public byte[] getTrack2EquivalentData() {

							return ComponentUtils
									.decodeHex(digitizedCardJson.dsrpData.track2EquivalentData);
						}

						@Override
						public UcafVersion getUcafVersion() {

							// Only V0 and V0_PLUS are recognized, and null or any other text gives
							// V0.
							String lUcafVersion = digitizedCardJson.dsrpData.ucafVersion;

							if (lUcafVersion == null) {
								return UcafVersion.V0;
							} else {
								switch (lUcafVersion) {
								case "V0":
									return UcafVersion.V0;
								case "V0_PLUS":
									return UcafVersion.V0_PLUS;
								default:
									return UcafVersion.V0;
								}
							}
						}

						@Override
						public UmdGeneration getUmdGeneration() {

							// Uses the same mapping as the contactless UMD getter: null gives
							// ALWAYS_GENERATE_VALID_UMD, and unrecognized text gives
							// GENERATE_VALID_UMD_ON_CDCVM.
							String lCvmModel = digitizedCardJson.dsrpData.umdGeneration;
							if (lCvmModel == null) {
								return UmdGeneration.ALWAYS_GENERATE_VALID_UMD;
							} else {
								switch (lCvmModel) {
								case "ALWAYS_GENERATE_VALID_UMD":
									return UmdGeneration.ALWAYS_GENERATE_VALID_UMD;
								case "GENERATE_VALID_UMD_ON_CDCVM":
									return UmdGeneration.GENERATE_VALID_UMD_ON_CDCVM;
								case "ALWAYS_GENERATE_RANDOM_UMD":
									return UmdGeneration.ALWAYS_GENERATE_RANDOM_UMD;
								default:
									return UmdGeneration.GENERATE_VALID_UMD_ON_CDCVM;
								}
							}
						}

					};

				}
			}

			@Override
			public byte[] getPan() {

				return ComponentUtils.decodeHex(digitizedCardJson.pan);
			}

			@Override
			public ProfileVersion getVersion() {
				// For example, a stored 1.0 or 1.0 in any case gives V1, while 2.0, an empty
				// string or any other text gives V2.
				if (digitizedCardJson.profileVersion
						.equalsIgnoreCase("1.0")) {
					return ProfileVersion.V1;
				} else {
					return ProfileVersion.V2;
				}
			}

			@Override
			public WalletData getWalletData() {

				// Always returns a wrapper, even when walletRelatedData was absent. The account
				// and product type getters still work then, since they read top-level fields. The
				// validator and timeout getters, however, read walletRelatedData and need it
				// present.
				return new WalletData() {

					@Override
					public AccountType getAccountType() {

						// DEBIT and CREDIT are the only account names recognized. Anything else,
						// including null, is UNKNOWN.
						String lAccountType = digitizedCardJson.accountType;

						if (lAccountType == null) {
							return AccountType.UNKNOWN;
						} else {
							switch (lAccountType) {
							case "DEBIT":
								return AccountType.DEBIT;
							case "CREDIT":
								return AccountType.CREDIT;
							default:
								return AccountType.UNKNOWN;
							}
						}
					}

					@Override
					public CardholderValidator getCardholderValidator() {

						// Null and unrecognized values both fall back to MOBILE_PIN.
						String lCardHolderValidator = digitizedCardJson.walletRelatedData.cardholderValidator;

						if (lCardHolderValidator == null) {
							return CardholderValidator.MOBILE_PIN;
						} else {
							switch (lCardHolderValidator) {
							case "MOBILE_PIN":
								return CardholderValidator.MOBILE_PIN;
							case "LOCALLY_VERIFIED_CDCVM":
								return CardholderValidator.LOCALLY_VERIFIED_CDCVM;
							default:
								return CardholderValidator.MOBILE_PIN;
							}
						}
					}

					@Override
					public int getCvmResetTimeout() {

						return digitizedCardJson.walletRelatedData.cvmResetTimeout;
					}

					@Override
					public int getDualTapResetTimeout() {

						return digitizedCardJson.walletRelatedData.dualTapResetTimeout;
					}

					@Override
					public ProductType getProductType() {

						// Four names are recognized, and null or any other text gives UNKNOWN.
						String lProductType = digitizedCardJson.productType;
						if (lProductType == null) {
							return ProductType.UNKNOWN;
						} else {
							switch (lProductType) {
							case "DEBIT":
								return ProductType.DEBIT;
							case "CREDIT":
								return ProductType.CREDIT;
							case "PREPAID":
								return ProductType.PREPAID;
							case "COMMERCIAL":
								return ProductType.COMMERCIAL;
							default:
								return ProductType.UNKNOWN;
							}
						}
					}

				};
			}

			@Override
			public boolean isTransactionIdRequired() {

				return digitizedCardJson.isTransactionIdRequired;
			}

		};

		return cardProfile;

	}

	/**
	 * Serializes a DigitizedCardData into the JSON byte form that getCard reads.
	 */
	public byte[] getContent(DigitizedCardData pCard) {

		// Drops the class-name property that flexjson would otherwise add to each object.
		JSONSerializer serializer = new JSONSerializer();
		serializer.exclude("*.class");
		// flexjson serializes arrays and collections only when they are included by path, so
		// without this line the records would be left out.
		serializer.include("contactlessPaymentData.records");
		// The private constructor does all the copying, and serialize then walks its public
		// fields.
		DigitizedCardJson digitizedCardJson = new DigitizedCardJson(pCard);
		String lJsonContent = serializer.serialize(digitizedCardJson);
		// Encodes with the platform default charset, matching the decode in getCard.
		return lJsonContent.getBytes();
	}

}
