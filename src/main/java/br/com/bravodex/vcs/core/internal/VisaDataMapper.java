/*
 * Maps between the app's own card-key, verification and device types and the payment SDK's request
 * and response types, and reads log strings and device certificates from the SDK instance returned
 * by the SDK manager's dispatch. The public methods decide whether a request needs verification,
 * collect log strings, build a replenish ODA response from a key profile and assemble device
 * enrollment info. The private helpers convert step-up methods, ODA data and QVSDCWithODA data,
 * and run device onboarding. Fields of the app-side objects are read through static dispatch calls
 * with fixed integer codes, not through getters. Every method also rewrites the two shared static
 * counters below.
 */
package br.com.bravodex.vcs.core.internal;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.CardCertificate;
import br.com.bravodex.vcs.ApplicationParameters;
import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import br.com.bravodex.vcs.DeviceDetails;
import br.com.bravodex.vcs.DeviceEnrollmentInfo;
import br.com.bravodex.vcs.DeviceKeyInfo;
import br.com.bravodex.vcs.CardKeyProfile;
import br.com.bravodex.vcs.components.Encoding;
import br.com.bravodex.vcs.components.info.DeviceProperties;
import br.com.bravodex.vcs.types.external.EIdAndVerifificationType;
import br.com.bravodex.vcs.types.external.IdAndVerifMethod;
import br.com.bravodex.vcs.types.internal.IdVRequestedData;

import com.pelvinex.cbp.external.common.EnrollDeviceCerts;
import com.pelvinex.cbp.external.common.ExpirationDate;
import com.pelvinex.cbp.external.common.IccPubKeyCert;
import com.pelvinex.cbp.external.common.ODAData;
import com.pelvinex.cbp.external.common.QVSDCWithODA;
import com.pelvinex.cbp.external.common.ReplenishODAData;
import com.pelvinex.cbp.external.common.ReplenishODAResponse;
import com.pelvinex.cbp.external.common.StepUpRequest;
import com.pelvinex.cbp.external.common.TokenBinPubKeyCert;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TvlEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VisaDataMapper {

    private static char[] encodedChars;
    /**
     * Counter paired with stateCurrent. Every assignment to either field in this class takes a
     * value modulo STATE_MODULUS, so both always stay between 0 and 127. Because they are static
     * and each method reads one and writes the other, their values depend on every earlier call
     * into the class.
     */
    private static int stateNext;
    private static int stateCurrent;
    private static final int STATE_MODULUS = 128;

    /**
     * Returns true when the request has no requested data, or when its default method is an SMS,
     * email or online-banking OTP and the integer read from the requested data is zero or less.
     * Any other method type returns false.
     */
    public static boolean requiresVerification(long requestId) {
        IdVRequestedData verificationRequestedData = getIdVRequestedData(requestId);
        // With no requested data there is nothing to check against, so the caller is told
        // verification is required.
        if (verificationRequestedData == null) {
            return true;
        }
        IdAndVerifMethod defaultVerifMethod = (IdAndVerifMethod) dispatch(
                new Object[]{Long.valueOf(requestId), verificationRequestedData}, 1755771326, -1755771310,
                (int) System.currentTimeMillis());
        if (defaultVerifMethod.getType() != EIdAndVerifificationType.OTP_SMS) {
            stateCurrent = (stateNext + 115) % STATE_MODULUS;
            if (defaultVerifMethod.getType() != EIdAndVerifificationType.OTP_EMAIL) {
                stateNext = (stateCurrent + 73) % STATE_MODULUS;
                if (defaultVerifMethod.getType() != EIdAndVerifificationType.OTP_ONLINE_BANKING) {
                    stateNext = (stateCurrent + 105) % STATE_MODULUS;
                    return false;
                }
            }
        }
        // The dispatch on the requested data yields an Integer. A value of 0 returns true and a
        // value of 2 returns false, so only a non-positive value means verification is still
        // required.
        int verificationLimit = ((Integer) IdVRequestedData.dispatch(new Object[]{verificationRequestedData},
                -1832644534, 1832644538, System.identityHashCode(verificationRequestedData))).intValue();
        return verificationLimit <= 0;
    }

    /**
     * Turns step-up requests into IdAndVerifMethod entries sorted by identifier, keeps at most one
     * customer-service entry to add at the very end, and drops every other unrecognised method
     * string. The input list must not be null, and an empty input gives an empty list.
     */
    private static ArrayList<IdAndVerifMethod> toVerificationMethods(ArrayList<StepUpRequest> verificationMethods) {
        ArrayList<IdAndVerifMethod> methodList = new ArrayList<>();
        IdAndVerifMethod omittedVerifMethod = null;
        stateCurrent = (stateNext + 87) % STATE_MODULUS;
        for (StepUpRequest method : verificationMethods) {
            stateNext = (stateCurrent + 43) % STATE_MODULUS;
            String tmpType = method.getMethod();
            if (!tmpType.contentEquals("OTPEMAIL")) {
                stateNext = (stateCurrent + 1) % STATE_MODULUS;
                if (!tmpType.contentEquals("OTPONLINEBANKING") && !tmpType.contentEquals("OTPSMS")) {
                    int nextState = stateNext + 63;
                    stateCurrent = nextState % STATE_MODULUS;
                    if (nextState % 2 == 0) {
                        tmpType.contentEquals("APP-TO-APP");
                        throw null;
                    }
                    if (!tmpType.contentEquals("APP-TO-APP") && !tmpType.contentEquals("OUTBOUNDCALL")) {
                        // the customer service method is kept apart and appended after sorting
                        if (tmpType.contentEquals("CUSTOMERSERVICE")) {
                            // Each CUSTOMERSERVICE entry overwrites the previous one, so if the
                            // input holds several, only the last one is kept.
                            omittedVerifMethod = new IdAndVerifMethod(method.getValue(),
                                    method.getRequestPayload(),
                                    EIdAndVerifificationType.matchType(method.getMethod()),
                                    method.getSource(),
                                    method.getIdentifier(),
                                    true);
                        }
                        continue;
                    }
                }
            }
            methodList.add(new IdAndVerifMethod(method.getValue(),
                    method.getRequestPayload(),
                    EIdAndVerifificationType.matchType(method.getMethod()),
                    method.getSource(),
                    method.getIdentifier(),
                    true));
        }
        // Sorts by identifier, ignoring case. For example, identifiers "sms1", "Email2" and "app3"
        // end up as app3, Email2, sms1. Collections.sort is stable, so identifiers that are equal
        // apart from case keep their input order.
        Collections.sort(methodList, new Comparator<IdAndVerifMethod>() {
            @Override
            public int compare(IdAndVerifMethod o1, IdAndVerifMethod o2) {
                return o1.getIdentifier().compareToIgnoreCase(o2.getIdentifier());
            }
        });
        // Added after sorting, so the customer-service entry is always last, whatever its
        // identifier.
        if (null != omittedVerifMethod) {
            methodList.add(omittedVerifMethod);
        }
        stateCurrent = (stateNext + 105) % STATE_MODULUS;
        return methodList;
    }

    /**
     * Reads the transaction log for the token keyed by requestId from the SDK instance and returns
     * one string per entry, in the order the SDK gives them. The returned list is never null.
     */
    public static List<String> getTvlLogs(Context context, long requestId)
    {
        TokenKey key = new TokenKey(requestId);
        ArrayList<String> logs = new ArrayList<String>();

        List<TvlEntry> tvlLogEntries = ((VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0],
                -1915554271, 1915554276, (int) System.currentTimeMillis())).getTvlLog(context, key);
        // When the SDK returns no list, the method returns an empty list rather than null.
        if (tvlLogEntries != null) {
            for (TvlEntry entry : tvlLogEntries) {
                logs.add(entry.getTvlLogString());
                stateCurrent = (stateNext + 83) % STATE_MODULUS;
            }
        }
        stateNext = (stateCurrent + 115) % STATE_MODULUS;

        return logs;
    }

    /**
     * Builds the ODA data from the given ODA information.
     *
     * @param verificationData ODA information, may be null
     * @return the ODA data, or null when no information is given
     */
    private static ODAData buildOdaData(CardKeyProfile verificationData) {
        // Takes a local copy of stateNext; the parity branch below depends on this copy plus 49.
        int state = stateNext;
        stateCurrent = (state + 19) % STATE_MODULUS;
        TokenBinPubKeyCert tokenBinPubKeyCert = null;
        IccPubKeyCert iccPubKeyCert = null;
        ODAData odaData = null;

        if (null != verificationData) {
            state += 49;
            stateCurrent = state % STATE_MODULUS;
            if (state % 2 == 0) {
                CardCertificate tokenBinCertInfo = (CardCertificate) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -377002733, 377002735, System.identityHashCode(verificationData));
                throw null;
            }
            // The token-BIN certificate is built only when the profile yields a CardCertificate
            // for this dispatch code. Otherwise tokenBinPubKeyCert stays null and is stored as
            // null on the ODA data.
            if (null != (CardCertificate) CardKeyProfile.dispatch(new Object[]{verificationData}, -377002733, 377002735,
                    System.identityHashCode(verificationData))) {
                Object[] args = new Object[1];
                // args[0] is assigned inside the identityHashCode argument, and Java evaluates
                // arguments before the call, so the array is filled before
                // CardCertificate.dispatch reads it. Every field below repeats the profile
                // dispatch instead of reusing the first result.
                ExpirationDate expirationDate = toExpirationDate((br.com.bravodex.tokenization.core.tsp.ExpirationDate) CardCertificate.dispatch(args,
                        1725833449, -1725833449,
                        System.identityHashCode(args[0] = (CardCertificate) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -377002733, 377002735, System.identityHashCode(verificationData)))));

                // The expiration date is converted first but set last, after the certificate,
                // exponent and remainder strings.
                tokenBinPubKeyCert = new TokenBinPubKeyCert();
                Object[] args1 = new Object[1];
                tokenBinPubKeyCert.setCertificate((String) CardCertificate.dispatch(args1, 409123011, -409123009,
                        System.identityHashCode(args1[0] = (CardCertificate) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -377002733, 377002735, System.identityHashCode(verificationData)))));
                Object[] args2 = new Object[1];
                tokenBinPubKeyCert.setExponent((String) CardCertificate.dispatch(args2, -1175544127, 1175544128,
                        System.identityHashCode(args2[0] = (CardCertificate) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -377002733, 377002735, System.identityHashCode(verificationData)))));
                Object[] args3 = new Object[1];
                tokenBinPubKeyCert.setRemainder((String) CardCertificate.dispatch(args3, -780049361, 780049364,
                        System.identityHashCode(args3[0] = (CardCertificate) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -377002733, 377002735, System.identityHashCode(verificationData)))));
                tokenBinPubKeyCert.setExpirationDate(expirationDate);
            }

            // The ICC certificate block follows the same pattern as the token-BIN block, but with
            // the IccPubKeyCert dispatch codes. It is skipped, leaving null, when the profile has
            // no ICC certificate.
            if (null != (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData}, -1855236189, 1855236193,
                    System.identityHashCode(verificationData))) {
                Object[] args = new Object[1];
                ExpirationDate expirationDate = toExpirationDate((br.com.bravodex.tokenization.core.tsp.ExpirationDate) br.com.bravodex.vcs.IccPubKeyCert.dispatch(args,
                        759195013, -759195011,
                        System.identityHashCode(args[0] = (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -1855236189, 1855236193, System.identityHashCode(verificationData)))));

                iccPubKeyCert = new IccPubKeyCert();
                Object[] args1 = new Object[1];
                iccPubKeyCert.setCertificate((String) br.com.bravodex.vcs.IccPubKeyCert.dispatch(args1, 1704724782, -1704724782,
                        System.identityHashCode(args1[0] = (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -1855236189, 1855236193, System.identityHashCode(verificationData)))));
                Object[] args2 = new Object[1];
                iccPubKeyCert.setExponent((String) br.com.bravodex.vcs.IccPubKeyCert.dispatch(args2, -2054112713, 2054112714,
                        System.identityHashCode(args2[0] = (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -1855236189, 1855236193, System.identityHashCode(verificationData)))));
                Object[] args3 = new Object[1];
                iccPubKeyCert.setRemainder((String) br.com.bravodex.vcs.IccPubKeyCert.dispatch(args3, -775001458, 775001461,
                        System.identityHashCode(args3[0] = (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -1855236189, 1855236193, System.identityHashCode(verificationData)))));
                iccPubKeyCert.setExpirationDate(expirationDate);
            }

            // A non-null profile always produces an ODAData, even when both certificates are
            // absent. The four string fields are copied from the profile whether or not they are
            // null.
            odaData = new ODAData();
            odaData.setAppFileLocator((String) CardKeyProfile.dispatch(new Object[]{verificationData}, 1970229443, -1970229438,
                    System.identityHashCode(verificationData)));
            odaData.setAppProfile((String) CardKeyProfile.dispatch(new Object[]{verificationData}, 1297933542, -1297933542,
                    System.identityHashCode(verificationData)));
            odaData.setCaPubKeyIndex((String) CardKeyProfile.dispatch(new Object[]{verificationData}, -875299934, 875299935,
                    System.identityHashCode(verificationData)));
            odaData.setEnciccPrivateKey((String) CardKeyProfile.dispatch(new Object[]{verificationData}, -670780894, 670780897,
                    System.identityHashCode(verificationData)));
            odaData.setIccPubKeyCert(iccPubKeyCert);
            odaData.setTokenBinPubKeyCert(tokenBinPubKeyCert);
            stateCurrent = (stateNext + 33) % STATE_MODULUS;
        }
        return odaData;
    }

    /**
     * Copies the two strings of the app-side parameters into a new QVSDCWithODA. A null argument
     * gives a null result.
     */
    private static QVSDCWithODA buildQvsdcOda(ApplicationParameters qvsdcWithODA) {
        QVSDCWithODA qvsdcData = null;
        stateCurrent = (stateNext + 91) % STATE_MODULUS;
        if (null != qvsdcWithODA) {
            qvsdcData = new QVSDCWithODA();
            qvsdcData.setAfl((String) ApplicationParameters.dispatch(new Object[]{qvsdcWithODA}, 1271968184, -1271968183,
                    System.identityHashCode(qvsdcWithODA)));
            qvsdcData.setAip((String) ApplicationParameters.dispatch(new Object[]{qvsdcWithODA}, -405320793, 405320793,
                    System.identityHashCode(qvsdcWithODA)));
        }
        int nextState = stateNext + 51;
        stateCurrent = nextState % STATE_MODULUS;
        if (nextState % 2 == 0) {
            throw null;
        }

        return qvsdcData;
    }

    /**
     * Builds the replenish response from a key profile, copying only its ICC public-key
     * certificate. A null profile gives a null response.
     */
    public static ReplenishODAResponse buildReplenishOdaResponse(CardKeyProfile verificationData) {
        int nextState = stateCurrent + 53;
        int state = nextState % STATE_MODULUS;
        stateNext = state;
        int parity = nextState % 2;
        IccPubKeyCert iccPubKeyCert = null;
        ReplenishODAResponse replenishODAResponse = null;
        if (parity != 0) {
            throw null;
        }

        // For a non-null profile, the response and its ReplenishODAData are always created. Their
        // ICC certificate is null when the profile has none.
        if (null != verificationData) {
            state += 105;
            stateCurrent = state % STATE_MODULUS;
            if (state % 2 == 0) {
                br.com.bravodex.vcs.IccPubKeyCert iccCertInfo = (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -1855236189, 1855236193, System.identityHashCode(verificationData));
                throw null;
            }

            if (null != (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData}, -1855236189, 1855236193,
                    System.identityHashCode(verificationData))) {
                // convert date
                Object[] args = new Object[1];
                // The conversion is the same as the ICC block in buildOdaData, with the same
                // dispatch codes, so the two methods fill an IccPubKeyCert identically.
                ExpirationDate expirationDate = toExpirationDate((br.com.bravodex.tokenization.core.tsp.ExpirationDate) br.com.bravodex.vcs.IccPubKeyCert.dispatch(args,
                        759195013, -759195011,
                        System.identityHashCode(args[0] = (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -1855236189, 1855236193, System.identityHashCode(verificationData)))));

                // init replenish ODA data
                iccPubKeyCert = new IccPubKeyCert();
                Object[] args1 = new Object[1];
                iccPubKeyCert.setCertificate((String) br.com.bravodex.vcs.IccPubKeyCert.dispatch(args1, 1704724782, -1704724782,
                        System.identityHashCode(args1[0] = (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -1855236189, 1855236193, System.identityHashCode(verificationData)))));
                Object[] args2 = new Object[1];
                iccPubKeyCert.setExponent((String) br.com.bravodex.vcs.IccPubKeyCert.dispatch(args2, -2054112713, 2054112714,
                        System.identityHashCode(args2[0] = (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -1855236189, 1855236193, System.identityHashCode(verificationData)))));
                Object[] args3 = new Object[1];
                iccPubKeyCert.setRemainder((String) br.com.bravodex.vcs.IccPubKeyCert.dispatch(args3, -775001458, 775001461,
                        System.identityHashCode(args3[0] = (br.com.bravodex.vcs.IccPubKeyCert) CardKeyProfile.dispatch(new Object[]{verificationData},
                        -1855236189, 1855236193, System.identityHashCode(verificationData)))));
                iccPubKeyCert.setExpirationDate(expirationDate);
                stateNext = (stateCurrent + 83) % STATE_MODULUS;
            }

            // Created outside the certificate check, so a profile without an ICC certificate still
            // gives a response that wraps ODA data with a null certificate.
            final ReplenishODAData replenishODAData = new ReplenishODAData();
            replenishODAData.setIccPubKeyCert(iccPubKeyCert);

            replenishODAResponse = new ReplenishODAResponse();
            replenishODAResponse.setODAData(replenishODAData);
        }
        return replenishODAResponse;
    }

    /**
     * Collects the device's platform properties, onboards the device through the SDK and reads
     * back its certificates. It then wraps up to three encoded keys and two certificate ids into a
     * DeviceEnrollmentInfo, which is returned even when no certificates come back.
     */
    public static DeviceEnrollmentInfo getDeviceInfo(Context context, long wspConsumerId) {
        DeviceDetails wrapper = new DeviceDetails(DeviceProperties.getOsType(),
                DeviceProperties.getOsVersion(),
                DeviceProperties.getOsBuildId(),
                DeviceProperties.getDeviceId(context),
                DeviceProperties.getDeviceManufacturer(),
                DeviceProperties.getDeviceBrand(),
                DeviceProperties.getDeviceModel(),
                DeviceProperties.getDeviceName(),
                DeviceProperties.getDeviceSerialNumber(),
                DeviceProperties.getDeviceLocale(),
                DeviceProperties.getDeviceAddress());
        DeviceKeyInfo confidentiality = null, integrity = null, root = null;
        String vIntegCertId = null;
        String vConfCertId = null;

        // The consumer id is passed to the SDK as its decimal text; for example, 42 becomes "42".
        // Each call repeats the onboarding inside getDeviceCerts.
        final EnrollDeviceCerts enrollDeviceCerts = getDeviceCerts(context, String.valueOf(wspConsumerId));
        // With no certificates, all three key infos and both certificate ids stay null, but the
        // device details are still returned.
        if (enrollDeviceCerts != null) {
            stateNext = (stateCurrent + 101) % STATE_MODULUS;
            vConfCertId = enrollDeviceCerts.getVisaConfidentialityCertId();
            vIntegCertId = enrollDeviceCerts.getVisaIntegrityCertId();
            byte[] conf = enrollDeviceCerts.getConfidentialityKey();
            // Each key byte array is handled on its own. A null array leaves that DeviceKeyInfo
            // null without affecting the other two.
            if (null != conf) {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = 106 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
                int length = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char key = (char) (android.os.Process.getGidForName("") + 1);
                Object[] decoded = new Object[1];
                // The offset, length and key come from platform calls and go to decodeChar, which
                // stores a String in decoded[0]. The interned result becomes the second field of
                // the key info.
                decodeChar(offset, length, key, decoded);
                // The raw key bytes are passed through Encoding.encode before being stored; the
                // other two key types are built the same way.
                confidentiality = new DeviceKeyInfo("CONFIDENTIALITY",
                        ((String) decoded[0]).intern(),
                        Encoding.encode(conf));
            }
            byte[] inte = enrollDeviceCerts.getIntegrityKey();
            if (null != inte) {
                int offset = 106 - (android.os.Process.myPid() >> 22);
                int length = 4 - View.MeasureSpec.getSize(0);
                char key = (char) (android.os.Process.myTid() >> 22);
                Object[] decoded = new Object[1];
                decodeChar(offset, length, key, decoded);
                integrity = new DeviceKeyInfo("INTEGRITY",
                        ((String) decoded[0]).intern(),
                        Encoding.encode(inte));
            }
            byte[] root1 = enrollDeviceCerts.getDeviceRootKey();
            if (null != root1) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 106 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                char key = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] decoded = new Object[1];
                decodeChar(offset, length, key, decoded);
                root = new DeviceKeyInfo("ROOT",
                        ((String) decoded[0]).intern(),
                        Encoding.encode(root1));
            }
        }
        // The integrity certificate id comes before the confidentiality id in this argument list,
        // which is the reverse of the order in which they were read above. Keep it in step with
        // the DeviceEnrollmentInfo constructor.
        DeviceEnrollmentInfo deviceInfo = new DeviceEnrollmentInfo(wrapper,
                confidentiality,
                integrity,
                root,
                vIntegCertId,
                vConfCertId);
        stateNext = (stateCurrent + 119) % STATE_MODULUS;
        return deviceInfo;
    }

    /**
     * Gets the SDK instance, runs device onboarding for the consumer id, then returns whatever
     * certificates the SDK reports, which may be null.
     */
    private static EnrollDeviceCerts getDeviceCerts(Context context, String wspConsumerId) {
        stateNext = (stateCurrent + 75) % STATE_MODULUS;
        EnrollDeviceCerts enrollDeviceCerts;
        VisaPaymentSDK sdkManager = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0],
                -1915554271, 1915554276, (int) System.currentTimeMillis());
        // Onboarding runs before getCerts in the same call, so the certificates are always read
        // after onboarding for this consumer id.
        sdkManager.onBoardDevicePerso(context, wspConsumerId);
        enrollDeviceCerts = sdkManager.getCerts(context);
        stateNext = (stateCurrent + 51) % STATE_MODULUS;
        return enrollDeviceCerts;
    }
}
