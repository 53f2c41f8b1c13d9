/*
 * Converts a deserialized version-1 card profile into the domain interfaces DigitizedCardData,
 * ContactlessPaymentData, DsrpData and WalletData. It does this by wrapping the JSON object in
 * anonymous implementations rather than copying its values. Each getter reads the JSON when it is
 * called, so hex strings are decoded into new byte arrays on every call, and the getters see
 * whatever the JSON fields hold at that moment. buildDigitizedCard is the entry point. It hands
 * the contactless and remote payment sections to the private builders, which pass key components,
 * records and alternate data to static helpers on DomainProfileBuilder. Values that the builders
 * do not take from the JSON are returned as fixed constants or null.
 */
package com.sylatix.mpsdk.remotemanagement.json.profile.v1;

import br.com.bravodex.vcs.CrtValue;
import br.com.bravodex.vcs.HexUtils;
import br.com.bravodex.vcs.HexValue;

import com.sylatix.mpsdk.card.profile.v1.ContactlessPaymentDataV1Json;
import com.sylatix.mpsdk.card.profile.v1.DigitizedCardProfileV1Json;
import com.sylatix.mpsdk.card.profile.v1.RemotePaymentDataV1Json;
import com.sylatix.mpsdk.componentinterface.AccountType;
import com.sylatix.mpsdk.componentinterface.AlternateContactlessPaymentData;
import com.sylatix.mpsdk.componentinterface.CardholderValidator;
import com.sylatix.mpsdk.componentinterface.ConstructionData;
import com.sylatix.mpsdk.componentinterface.ContactlessPaymentData;
import com.sylatix.mpsdk.componentinterface.message;
import com.sylatix.mpsdk.componentinterface.DigitizedCardData;
import com.sylatix.mpsdk.componentinterface.DsrpData;
import com.sylatix.mpsdk.componentinterface.ProductType;
import com.sylatix.mpsdk.componentinterface.ProfileRecord;
import com.sylatix.mpsdk.componentinterface.ProfileVersion;
import com.sylatix.mpsdk.componentinterface.UcafVersion;
import com.sylatix.mpsdk.componentinterface.UmdGeneration;
import com.sylatix.mpsdk.componentinterface.WalletData;
import com.sylatix.mpsdk.remotemanagement.json.profile.DomainProfileBuilder;

import java.util.List;

/**
 * <p>Encapsulates all logic involved translating {@link DigitizedCardProfileV1Json} object into a domain representation of it</p>
 */
public class DomainProfileBuilderV1 {

    /**
     * <p>Translate the JSON representation of a card profile into the domain aware object model.</p>
     *
     * @param cardProfile De-serialized JSON object
     * @return Domain aware object.
     */
    public static DigitizedCardData buildDigitizedCard(final DigitizedCardProfileV1Json cardProfile) {

        // The wrapper keeps only the cardProfile reference. A missing mppLiteModule or
        // businessLogicModule is therefore not caught when the card is built; it surfaces as a
        // NullPointerException from the first getter that reaches into that module.
        return new DigitizedCardData() {

            @Override
            public ContactlessPaymentData getContactlessPaymentData() {
                // A new wrapper is built on each call. If the contactless section is absent, this
                // returns null instead of throwing.
                return buildContactlessPaymentData(cardProfile.mppLiteModule.contactlessPaymentData);
            }

            @Override
            public DsrpData getDsrpData() {
                // The remote payment section may be absent. In that case buildDsrpData returns
                // null, so callers must handle a card with no DSRP data.
                return buildDsrpData(cardProfile.mppLiteModule.remotePaymentData);
            }

            @Override
            public WalletData getWalletData() {
                // A fresh WalletData is created per call. Account type, product type and
                // cardholder validator are constants. Only the two timeouts are read from
                // businessLogicModule, and they are read when their getters run.
                return new WalletData() {

                    @Override
                    public AccountType getAccountType() {
                        return AccountType.UNKNOWN;
                    }

                    @Override
                    public ProductType getProductType() {
                        return ProductType.UNKNOWN;
                    }

                    @Override
                    public int getCvmResetTimeout() {
                        return cardProfile.businessLogicModule.cvmResetTimeout;
                    }

                    @Override
                    public int getDualTapResetTimeout() {
                        return cardProfile.businessLogicModule.dualTapResetTimeout;
                    }

                    @Override
                    public CardholderValidator getCardholderValidator() {
                        return CardholderValidator.MOBILE_PIN;
                    }
                };
            }

            @Override
            public boolean isTransactionIdRequired() {
                // Reported as required for every V1 card, whatever the profile contains.
                return true;
            }

            @Override
            public byte[] getDigitizedCardId() {
                // The whole card id string is hex-decoded here. getPan, by contrast, uses only its
                // first 19 characters.
                return HexValue.of(cardProfile.digitizedCardId).value();
            }

            @Override
            public byte[] getPan() {

                // The PAN is not a separate profile field; it is cut out of the card id by the
                // helper at the bottom of this class.
                return getPanFromDigitizedCardId(cardProfile.digitizedCardId);
            }

            @Override
            public byte[] getCardCountryCode() {
                // The country code is taken from the card risk management data inside
                // mppLiteModule, not from a top-level field.
                return HexValue.of(cardProfile.mppLiteModule.cardRiskManagementData.crmCountryCode).value();
            }

            @Override
            public ProfileVersion getVersion() {
                return cardProfile.getProfileVersion();
            }
        };
    }

    /**
     * Translate the JSON representation of a remote payment data into the domain aware object model.
     *
     * @param remotePaymentDataJson De-serialized remote payment data
     * @return Domain aware object, null if the given JSON object is null.
     */
    private static DsrpData buildDsrpData(final RemotePaymentDataV1Json remotePaymentDataJson) {

        // This guard makes the null-section case explicit. Without it, the wrapper would be
        // created and fail later on its first getter.
        if (remotePaymentDataJson == null) {
            return null;
        }

        // Like the other wrappers, it holds the JSON reference and converts each hex field on
        // demand.
        return new DsrpData() {

            @Override
            public byte[] getAip() {
                return HexValue.of(remotePaymentDataJson.aip).value();
            }

            @Override
            public byte[] getExpiryDate() {
                return HexValue.of(remotePaymentDataJson.applicationExpiryDate).value();
            }

            @Override
            public byte[] getPanSequenceNumber() {
                return HexValue.of(remotePaymentDataJson.panSequenceNumber).value();
            }

            @Override
            public byte[] getTrack2EquivalentData() {
                return HexValue.of(remotePaymentDataJson.track2Equivalent).value();
            }

            @Override
            public byte[] getCvrMaskAnd() {
                return HexValue.of(remotePaymentDataJson.cvrMaskAnd).value();
            }

            @Override
            public byte[] getCiacDecline() {
                return HexValue.of(remotePaymentDataJson.ciacDecline).value();
            }

            @Override
            public UcafVersion getUcafVersion() {
                // The UCAF version is fixed to V0 rather than read from the JSON.
                return UcafVersion.V0;
            }

            @Override
            public byte[] getIssuerApplicationData() {
                return HexValue.of(remotePaymentDataJson.issuerApplicationData).value();
            }

            @Override
            public byte[] getPar() {
                // PAR, UMD generation and CVM model are not read from the JSON; callers receive
                // null for all three.
                return null;
            }

            @Override
            public UmdGeneration getUmdGeneration() {
                return null;
            }

            @Override
            public message getCvmModel() {
                return null;
            }
        };
    }

    /**
     * Translate the JSON representation of a contactless payment data into the domain aware object model.
     *
     * @param contactlessPaymentDataJson De-serialized contactless payment data
     * @return Domain aware object, null if the given JSON object is null.
     */
    private static ContactlessPaymentData buildContactlessPaymentData(final ContactlessPaymentDataV1Json contactlessPaymentDataJson) {

        // Returns null for an absent section, matching buildDsrpData, so both payment paths of a
        // card can be missing independently.
        if (contactlessPaymentDataJson == null) {
            return null;
        }

        return new ContactlessPaymentData() {

            @Override
            public byte[] getAid() {
                return HexValue.of(contactlessPaymentDataJson.aid).value();
            }

            @Override
            public byte[] getGpoResponse() {
                return HexValue.of(contactlessPaymentDataJson.gpoResponse).value();
            }

            @Override
            public byte[] getIssuerApplicationData() {
                return HexValue.of(contactlessPaymentDataJson.issuerApplicationData).value();
            }

            @Override
            public CrtValue getIccPrivateKeyCrtComponents() {
                // Turning the CRT key components into a CrtValue is delegated to the shared
                // DomainProfileBuilder helper, as are records and alternate data further down.
                return DomainProfileBuilder.buildIccComponents(contactlessPaymentDataJson.iccPrivateKeyCrtComponents);
            }

            @Override
            public byte[] getPinIvCvc3Track2() {
                return HexValue.of(contactlessPaymentDataJson.pinIvCvc3Track2).value();
            }

            @Override
            public byte[] getCiacDeclineOnPpms() {
                return HexValue.of(contactlessPaymentDataJson.ciacDeclineOnPpms).value();
            }

            @Override
            public message getCvmModel() {
                // No CVM model is built from V1 contactless data, so this is always null.
                return null;
            }

            @Override
            public byte[] getCiacDecline() {
                return HexValue.of(contactlessPaymentDataJson.ciacDecline).value();
            }

            @Override
            public byte[] getCvrMaskAnd() {
                return HexValue.of(contactlessPaymentDataJson.cvrMaskAnd).value();
            }

            @Override
            public byte[] getPpseFci() {
                return HexValue.of(contactlessPaymentDataJson.ppseFci).value();
            }

            @Override
            public byte[] getPaymentFci() {
                return HexValue.of(contactlessPaymentDataJson.paymentFci).value();
            }

            @Override
            public List<ProfileRecord> getRecords() {
                return DomainProfileBuilder.buildRecords(contactlessPaymentDataJson.records);
            }

            @Override
            public AlternateContactlessPaymentData getAlternateContactlessPaymentData() {
                return DomainProfileBuilder.buildAlternateContactlessPaymentData(contactlessPaymentDataJson.alternateContactlessPaymentData);
            }

            @Override
            public int getCdol1RelatedDataLength() {
                // The length is stored as a hex string and parsed with radix 16. For example, "2B"
                // gives 43. A null or non-hex value throws NumberFormatException when this getter
                // is called, not when the card is built.
                return Integer.parseInt(contactlessPaymentDataJson.cdol1RelatedDataLength, 16);
            }

            @Override
            public boolean isUsAipMaskingSupported() {
                // Both US AIP masking and transit support are reported as on for every V1 card.
                return true;
            }

            @Override
            public boolean isTransitSupported() {
                return true;
            }

            @Override
            public ConstructionData getTrack1ConstructionData() {
                // Track 1 and track 2 construction data, and the contactless UMD generation, are
                // not taken from the JSON and are returned as null.
                return null;
            }

            @Override
            public ConstructionData getTrack2ConstructionData() {
                return null;
            }

            @Override
            public UmdGeneration getUmdGeneration() {
                return null;
            }
        };
    }

    // The PAN is the first 19 characters of the card id without 'F' padding, re-padded to an even length
    private static byte[] getPanFromDigitizedCardId(String digitizedCardId) {

        // The id must be at least 19 characters long, or substring throws
        // StringIndexOutOfBoundsException. replaceAll drops every 'F' in that prefix, not just
        // trailing ones. Example: "5412345678901234FFF..." leaves "5412345678901234", which is 16
        // digits and decodes to 8 bytes.
        String pan = digitizedCardId.substring(0, 19).replaceAll("F", "");

        // With an odd digit count, a single 'F' nibble is appended so the string forms whole
        // bytes. Example: a 15-digit prefix "541234567890123" becomes "541234567890123F", which is
        // 8 bytes with the last nibble F.
        if (pan.length() % 2 != 0) {
            pan = pan + "F";
        }

        // The returned bytes hold the PAN in packed form, two digits per byte, with any padding
        // nibble last.
        return HexUtils.fromHex(pan);
    }
}
