package com.sylatix.mpsdk.remotemanagement.json.profile;

import br.com.bravodex.vcs.CrtComponent;
import br.com.bravodex.vcs.CrtComponents;
import br.com.bravodex.vcs.CrtValue;
import br.com.bravodex.vcs.CryptoEngine;
import br.com.bravodex.vcs.EncryptedDekKey;
import br.com.bravodex.vcs.EncryptedIccKek;
import br.com.bravodex.vcs.HexValue;

import com.sylatix.mpsdk.card.profile.AlternateContactlessPaymentDataJson;
import com.sylatix.mpsdk.card.profile.DigitizedCardProfile;
import com.sylatix.mpsdk.card.profile.IccPrivateKeyCrtComponentsJson;
import com.sylatix.mpsdk.card.profile.RecordsJson;
import com.sylatix.mpsdk.card.profile.v1.DigitizedCardProfileV1Json;
import com.sylatix.mpsdk.card.profile.v2.DigitizedCardProfileV2Json;
import com.sylatix.mpsdk.componentinterface.AlternateContactlessPaymentData;
import com.sylatix.mpsdk.componentinterface.DigitizedCardData;
import com.sylatix.mpsdk.componentinterface.ProfileRecord;
import com.sylatix.mpsdk.componentinterface.ProfileVersion;
import com.sylatix.mpsdk.remotemanagement.json.profile.v1.DomainProfileBuilderV1;
import com.sylatix.mpsdk.remotemanagement.json.profile.v2.DomainProfileBuilderV2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This class takes cares of dissecting the JSON profiles provided by the service and translate it to the domain.
 * </p>
 * <p>
 * The output will be a {@link DigitizedCardData} object containing all methods of all required subclasses according to
 * profile version:
 * </p>
 * <p>
 * <li>{@link DigitizedCardData}
 * <li>{@link WalletData}
 * <li>{@link ContactlessPaymentData}
 * <li>{@link DsrpData}
 * <li>{@link ConstructionData}
 * <li>{@link AlternateContactlessPaymentData}
 * <li>{@link CrtComponents}
 * </p>
 */

public class DomainProfileBuilder {

    /**
     * These keys and the engine are static and shared by every profile. buildIccComponents reads
     * them when it is called, so it uses whatever the latest build() call stored.
     */
    private static EncryptedIccKek mDekEncryptedIccKek;
    private static EncryptedDekKey mEncryptedDekKey;
    private static CryptoEngine mCryptoEngine;

    /**
     * This method is responsible for the translation of the JSON profile format to the domain
     * classes. For that, dedicated methods of each subclass of objects will be called according the profile version.
     *
     * @param digitizedCardProfileJson The de-serialized DCP object, that could come from any profile version.
     * @return The profile representation according to domain aware object model. Null if the profile is null or its
     * version is not supported.
     */
    public static DigitizedCardData build(DigitizedCardProfile digitizedCardProfileJson, EncryptedIccKek dekEncryptedIccKek, EncryptedDekKey encryptedDekKey, CryptoEngine cryptoEngine) {

        // A null profile returns before the keys are stored, so the keys from an earlier call stay
        // in place.
        if (digitizedCardProfileJson == null) {
            return null;
        }

        // Stored before dispatch because the version builders call back into buildIccComponents,
        // which reads these fields.
        mDekEncryptedIccKek = dekEncryptedIccKek;
        mEncryptedDekKey = encryptedDekKey;
        mCryptoEngine = cryptoEngine;

        // The cast below relies on the reported version matching the concrete JSON class; a
        // mismatch throws ClassCastException.
        if (digitizedCardProfileJson.getProfileVersion() == ProfileVersion.V1) {

            return DomainProfileBuilderV1.buildDigitizedCard((DigitizedCardProfileV1Json) digitizedCardProfileJson);

        } else if (digitizedCardProfileJson.getProfileVersion() == ProfileVersion.V2) {

            return DomainProfileBuilderV2.buildDigitizedCard((DigitizedCardProfileV2Json) digitizedCardProfileJson);

        } else {

            // Unsupported versions return null, but the keys and engine have already been replaced
            // by this call's arguments.
            return null;
        }
    }

    /**
     * Translate JSON format into domain representation.
     *
     * @param alternateContactlessPaymentDataJson
     *         JSON object representation according to profile v1 or v2.
     * @return Domain aware object.
     */
    public static AlternateContactlessPaymentData buildAlternateContactlessPaymentData(final AlternateContactlessPaymentDataJson alternateContactlessPaymentDataJson) {

        if (alternateContactlessPaymentDataJson == null) {
            return null;
        }

        // The returned object is a view over the JSON object; each getter decodes its hex field
        // again on every call.
        return new AlternateContactlessPaymentData() {

            @Override
            public byte[] getAid() {
                return HexValue.of(alternateContactlessPaymentDataJson.aid).value();
            }

            @Override
            public byte[] getCiacDecline() {
                // ciacDecline is the only optional field here: a null stays null rather than being
                // passed to HexValue.of.
                return alternateContactlessPaymentDataJson.ciacDecline != null ? HexValue
                        .of(alternateContactlessPaymentDataJson.ciacDecline).value() : null;
            }

            @Override
            public byte[] getCvrMaskAnd() {
                return HexValue.of(alternateContactlessPaymentDataJson.cvrMaskAnd).value();
            }

            @Override
            public byte[] getPaymentFci() {
                return HexValue.of(alternateContactlessPaymentDataJson.paymentFci).value();
            }

            @Override
            public byte[] getgpoResponse() {
                return HexValue.of(alternateContactlessPaymentDataJson.gpoResponse).value();
            }
        };
    }

    /**
     * Precondition: build() must have run first, otherwise mCryptoEngine is null. The key material
     * is wrapped, not copied, and each getter decodes its hex field when the engine asks for it.
     */
    public static CrtValue buildIccComponents(final IccPrivateKeyCrtComponentsJson iccPrivateKeyCrtComponentsJson) {

        CrtComponents iccCrtComponents = new CrtComponents() {

            @Override
            public CrtComponent getDp() {
                return new CrtComponent(HexValue.of(iccPrivateKeyCrtComponentsJson.dp).value());
            }

            @Override
            public CrtComponent getDq() {
                return new CrtComponent(HexValue.of(iccPrivateKeyCrtComponentsJson.dq).value());
            }

            @Override
            public CrtComponent getP() {
                return new CrtComponent(HexValue.of(iccPrivateKeyCrtComponentsJson.p).value());
            }

            @Override
            public CrtComponent getQ() {
                return new CrtComponent(HexValue.of(iccPrivateKeyCrtComponentsJson.q).value());
            }

            @Override
            public CrtComponent getU() {
                return new CrtComponent(HexValue.of(iccPrivateKeyCrtComponentsJson.u).value());
            }
        };

        // Each call encrypts again with the keys held at the time of the call.
        try {
            return mCryptoEngine.encryptIccComponents(mDekEncryptedIccKek, mEncryptedDekKey, iccCrtComponents);
        } catch (GeneralSecurityException e) {
            // An encryption failure is not reported to the caller; a CrtValue built from an empty
            // hex string is returned instead of an exception.
            return new CrtValue(HexValue.of("").value());
        }
    }

    /**
     * Translate JSON format into domain representation.
     *
     * @param recordsJsons
     *         JSON object representation according to profile v1 or v2.
     * @return Domain aware object.
     */
    public static List<ProfileRecord> buildRecords(RecordsJson[] recordsJsons) {

        // recordsJsons must not be null, since the for-each loop dereferences it. An empty array
        // gives an empty list.
        List<ProfileRecord> profileRecords = new ArrayList<ProfileRecord>();

        for (final RecordsJson record : recordsJsons) {
            profileRecords.add(new ProfileRecord() {

                @Override
                public byte[] getSfi() {
                    return HexValue.of(record.sfi).value();
                }

                @Override
                public byte getRecordNumber() {
                    // The cast keeps only the low 8 bits: 200 becomes -56 and 257 becomes 1.
                    return (byte) record.recordNumber;
                }

                @Override
                public byte[] getRecordValue() {
                    byte[] value = HexValue.of(record.recordValue).value();
                    // A null decode falls back to decoding an empty hex string instead of passing
                    // the null on.
                    return value == null ? HexValue.of("").value() : value;
                }
            });
        }

        return profileRecords;
    }
}
