/*
 * Turns a contactless payment profile into a CardProfileData view. buildObject parses every
 * profile record up front into a map of its inner TLV elements, and gives up with null if any
 * record fails to parse. The returned object answers record-based getters by searching those
 * pre-parsed maps through findValue. The FCI-based getters parse the payment FCI again on every
 * call and fall back to null when a level is missing or parsing throws. The instrument identifier,
 * profile version and CDCVM model given to buildObject are captured and used by the getters.
 */
package com.sylatix.mpsdk.implementation;

import androidx.datastore.preferences.core.a_2;

import br.com.bravodex.vcs.ByteArray;
import br.com.bravodex.vcs.CardProfileData;
import br.com.bravodex.vcs.CardsAndAccounts;
import br.com.bravodex.vcs.CdcvmModel;
import br.com.bravodex.vcs.DataUtils;
import br.com.bravodex.vcs.EventsReceiverEventType;
import br.com.bravodex.vcs.FingerprintEvents;
import br.com.bravodex.vcs.TlvFormatException;
import br.com.bravodex.vcs.UmdGenerationMode;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;

import com.sylatix.mpsdk.componentinterface.ContactlessPaymentData;
import com.sylatix.mpsdk.componentinterface.ProfileRecord;
import com.sylatix.mpsdk.componentinterface.ProfileVersion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interprets the data contained in the TLV records of a card profile.
 */
public class NfcStateObserver {

    /**
     * Logger instance
     */
    private static UserAuthenticationDataAuthenticationMethod1 logger = a_2.h(NfcStateObserver.class, "SDK | ");

    /**
     * Builds the card profile data from the TLV records of the given profile.
     *
     * @param paymentInstrumentId  The identifier of the payment instrument.
     * @param profile              The profile holding the payment data.
     * @param profileVersion       The version of the payment data.
     * @param cardProfileOutOfDate The CDCVM model returned by the created object.
     * @return the card profile data, or null if the profile is missing or cannot be parsed
     */
    public static CardProfileData buildObject(final String paymentInstrumentId, final ContactlessPaymentData profile,
                                                      final ProfileVersion profileVersion, final CdcvmModel cardProfileOutOfDate) {

        // A missing profile produces no card data at all, rather than an object whose getters
        // would fail later.
        if (profile == null) {
            return null;
        }

        // Each list entry holds the inner elements of one record, in record order, which is the
        // order findValue searches them.
        final List<ProfileRecord> profileRecords = profile.getRecords();
        final ArrayList<LinkedHashMap<ByteArray, CardsAndAccounts>> profiles = new ArrayList<LinkedHashMap<ByteArray, CardsAndAccounts>>();
        for (final ProfileRecord record : profileRecords) {
            LinkedHashMap<ByteArray, CardsAndAccounts> cardsAndAccountsMap;
            try {
                // Each record value is one outer TLV whose value is parsed again from offset 0
                // into a tag-to-element LinkedHashMap, so insertion order follows the record
                // bytes.
                cardsAndAccountsMap = CardsAndAccounts.parseAll(
                        CardsAndAccounts.parse(record.getRecordValue(), 0).getValue(), 0);
                profiles.add(cardsAndAccountsMap);
            } catch (final EventsReceiverEventType | FingerprintEvents | TlvFormatException e) {
                // One malformed record aborts the whole build, so callers never see a partly
                // parsed profile.
                return null;
            }
        }

        // The anonymous class keeps references to profile, profiles and the arguments, so FCI, GPO
        // response, AID and issuer data are read from the profile at call time.
        return new CardProfileData() {
            @Override
            public byte[] getLanguagePreference() {

                try {
                    // Descends outer FCI template, then the A5 template, then tag 5F2D; if A5 or
                    // 5F2D is absent the method returns null.
                    final LinkedHashMap<ByteArray, CardsAndAccounts> fciMap = CardsAndAccounts.parseAll(CardsAndAccounts.parse(
                            profile.getPaymentFci(), 0).getValue(), 0);
                    final CardsAndAccounts fciProprietaryTemplate = fciMap.get(ByteArray.fromHexString("A5"));
                    if (fciProprietaryTemplate != null) {
                        final LinkedHashMap<ByteArray, CardsAndAccounts> proprietaryMap = CardsAndAccounts.parseAll(fciProprietaryTemplate.getValue(), 0);
                        final CardsAndAccounts languagePreference = proprietaryMap.get(ByteArray.fromHexString("5F2D"));

                        if (languagePreference != null) {
                            return languagePreference.getValue().getBytes();
                        }
                    }
                } catch (final TlvFormatException | EventsReceiverEventType | FingerprintEvents e) {
                    // The caught parse error only leads to the null result below; the call just
                    // fetches the logger.
                    NfcStateObserver.logger();
                }

                return null;
            }

            @Override
            public byte[] getPaymentInstrumentId() {
                return ByteArray.fromHexString(DataUtils.toHex(paymentInstrumentId)).getBytes();
            }

            @Override
            public byte[] getExpiryDate() {
                // Tags looked up through findValue come only from the top level of each record's
                // template, with the first record holding the tag winning.
                return findValue(profiles, "5F24");
            }

            @Override
            public byte[] getEffectiveDate() {
                return findValue(profiles, "5F25");
            }

            @Override
            public byte[] getIssuerApplicationData() {
                return profile.getIssuerApplicationData();
            }

            @Override
            public byte[] getGpoResponseData() {
                byte[] atc = null;
                final byte[] gpoResponse = profile.getGpoResponse();
                // The response must be longer than 6 bytes; for a 10-byte response r this returns
                // {r[4], r[5]}, while a response of exactly 6 bytes returns null.
                if (gpoResponse != null && gpoResponse.length > 6) {
                    atc = new byte[]{gpoResponse[4], gpoResponse[5]};
                }
                return atc;
            }

            @Override
            public byte[] getTrack2EquivalentData() {
                return findValue(profiles, "57");
            }

            @Override
            public byte[] getPanSequenceNumber() {
                return findValue(profiles, "5F34");
            }

            @Override
            public CdcvmModel getCdcvmModel() {
                // The model passed to buildObject is returned unchanged, whatever the profile
                // itself holds.
                return cardProfileOutOfDate;
            }

            @Override
            public byte[] getApplicationLabel() {
                try {
                    // Same walk as the language preference getter, ending at tag 50 inside the A5
                    // template.
                    final LinkedHashMap<ByteArray, CardsAndAccounts> fciMap = CardsAndAccounts.parseAll(
                            CardsAndAccounts.parse(profile.getPaymentFci(), 0).getValue(), 0);
                    final CardsAndAccounts fciProprietaryTemplate = fciMap.get(ByteArray.fromHexString("A5"));
                    if (fciProprietaryTemplate != null) {
                        final LinkedHashMap<ByteArray, CardsAndAccounts> proprietaryMap = CardsAndAccounts.parseAll(fciProprietaryTemplate.getValue(), 0);
                        final CardsAndAccounts applicationLabel = proprietaryMap.get(ByteArray.fromHexString("50"));

                        if (applicationLabel != null) {
                            return applicationLabel.getValue().getBytes();
                        }
                    }
                } catch (final TlvFormatException | EventsReceiverEventType | FingerprintEvents e) {
                    NfcStateObserver.logger();
                }

                return null;
            }

            @Override
            public byte[] getAid() {
                return profile.getAid();
            }

            @Override
            public UmdGenerationMode getUmdGeneration() {
                // V1 profiles always get valid UMD regardless of the profile setting; other
                // versions map each profile mode to the same-named mode, and any value not listed
                // falls back to generating valid UMD on CDCVM.
                if (profileVersion == ProfileVersion.V1) {
                    return UmdGenerationMode.ALWAYS_GENERATE_VALID_UMD;
                } else {
                    switch (profile.getUmdGeneration()) {
                        case ALWAYS_GENERATE_RANDOM_UMD:
                            return UmdGenerationMode.ALWAYS_GENERATE_RANDOM_UMD;
                        case ALWAYS_GENERATE_VALID_UMD:
                            return UmdGenerationMode.ALWAYS_GENERATE_VALID_UMD;
                        case GENERATE_VALID_UMD_ON_CDCVM:
                            return UmdGenerationMode.GENERATE_VALID_UMD_ON_CDCVM;
                        default:
                            return UmdGenerationMode.GENERATE_VALID_UMD_ON_CDCVM;
                    }
                }
            }

            @Override
            public byte[] getVersion() {
                // A fixed two-byte value, 0x00 0x10, independent of the profile.
                return ByteArray.fromHexString("0010").getBytes();
            }

            @Override
            public byte[] getPaymentAccountReference() {
                return findValue(profiles, "9F24");
            }

            @Override
            public byte[] getThirdPartyData() {
                // Stays null unless every level of the walk below is found.
                byte[] par = null;
                try {
                    // Descends one level deeper than the other FCI getters: outer template, A5,
                    // BF0C, then tag 9F6E inside it.
                    final LinkedHashMap<ByteArray, CardsAndAccounts> fciMap = CardsAndAccounts.parseAll(CardsAndAccounts.parse(
                            profile.getPaymentFci(), 0).getValue(), 0);
                    final CardsAndAccounts fciProprietaryTemplate = fciMap.get(ByteArray.fromHexString("A5"));
                    if (fciProprietaryTemplate != null) {
                        // The BF0C map is parsed here only to fetch one element; its contents are
                        // parsed again below from that element's value.
                        final CardsAndAccounts fciIssuerDiscretionary = (CardsAndAccounts) CardsAndAccounts.parseAll(fciProprietaryTemplate.getValue(), 0)
                                .get(ByteArray.fromHexString("BF0C"));
                        if (fciIssuerDiscretionary != null) {
                            final LinkedHashMap<ByteArray, CardsAndAccounts> proprietaryMap = CardsAndAccounts.parseAll(fciIssuerDiscretionary.getValue(), 0);

                            final CardsAndAccounts parTLV = proprietaryMap.get(ByteArray.fromHexString("9F6E"));
                            if (parTLV != null) {
                                par = parTLV.getValue().getBytes();
                            }
                        }
                    }
                } catch (final TlvFormatException | EventsReceiverEventType | FingerprintEvents e) {
                    NfcStateObserver.logger();
                }

                return par;
            }
        };
    }

    /**
     * A logger instance
     *
     * @return The logger instance
     */
    public static UserAuthenticationDataAuthenticationMethod1 logger() {
        // Gives the anonymous card data class access to the shared static logger.
        return logger;
    }

    /**
     * Find a data value inside the list of LinkedHashMap objects filtering by TAG
     *
     * @param data The ArrayList with data
     * @param tag  The TAG
     * @return the value of the first entry with the given TAG, or null if there is none
     */
    public static byte[] findValue(final ArrayList data, String tag) {
        // The list is raw, so each element is cast to a tag map; passing a list holding anything
        // else fails with a ClassCastException.
        final Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            final LinkedHashMap<ByteArray, CardsAndAccounts> map = (LinkedHashMap<ByteArray, CardsAndAccounts>) iterator.next();
            final Set<Map.Entry<ByteArray, CardsAndAccounts>> set = map.entrySet();
            for (final Map.Entry<ByteArray, CardsAndAccounts> entry : set) {
                // Matching is exact string equality against each key's hex text, so the tag must
                // be written in the same case and form that toHexString produces.
                if (entry.getKey().toHexString().equals(tag)) {
                    // Returns the first match, scanning maps in list order and entries in
                    // insertion order, so a tag repeated in a later record is never reached.
                    return entry.getValue().getValue().getBytes();
                }
            }
        }
        // Reached when the list is empty or no top-level entry of any record carries the tag.
        return null;
    }

}
