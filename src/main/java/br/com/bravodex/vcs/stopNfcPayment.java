/*
 * Holds one card application's payment data (label, AID, priority, PDOL, track 2 forms, ODA and
 * qVSDC blocks, issuer data) as final fields set once by a constructor. Each public getter wraps
 * the instance in a one-element array and calls dispatch, which picks a case from the sum of two
 * constants and returns the matching field, either inline or through a private reader. Every read
 * also rewrites the two static counters flowState and flowStep, so all instances and all threads
 * share and advance the same pair of values.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import java.io.Serializable;

/**
 * Each field carries an HstJsonField key spelled like the field, except that the Java names and
 * keys keep mixed spellings such as CVMrequired and ODAData, so renaming a field does not change
 * its key.
 */
@HstJsonObject
public final class stopNfcPayment implements Serializable {
    /**
     * Starts at 1 while flowStep starts at 0; both are static, so a getter call on any instance
     * changes what the next call on another instance computes from.
     */
    private static int flowState = 1;
    /**
     * Each reader stores into it a sum reduced modulo 128; operands stay non-negative, so stored
     * values remain in 0 to 127.
     */
    private static int flowStep;
    private static final long serialVersionUID = 6407992818279122432L;
    @HstJsonField("applicationLabel")
    private final String applicationLabel;
    
    @HstJsonField("aid")
    private final String aid;
    
    @HstJsonField("priority")
    private final String priority;
    
    @HstJsonField("CVMrequired")
    private final String CVMrequired;
    
    @HstJsonField("cap")
    private final String cap;
    
    @HstJsonField("asrpd")
    private final String asrpd;
    
    @HstJsonField("appPrgrmID")
    private final String appPrgrmID;
    
    /**
     * Stored by the full constructor but returned by no getter here; dispatch has no case that
     * reads it.
     */
    @HstJsonField("mst")
    private final getAvailableCardsAndUserInfo mst;
    
    @HstJsonField("kernelIdentifier")
    private final String kernelIdentifier;
    
    @HstJsonField("cardHolderNameVCPCS")
    private final String cardHolderNameVCPCS;
    
    @HstJsonField("pdol")
    private final String pdol;
    
    @HstJsonField("countrycode5F55")
    private final String countrycode5F55;
    
    @HstJsonField("issuerIdentificationNumber")
    private final String issuerIdentificationNumber;
    
    @HstJsonField("track2DataDec")
    private final getIdAndVerificationStatus track2DataDec;
    
    /**
     * Stored by the full constructor but returned by no getter here; dispatch has no case that
     * reads it.
     */
    @HstJsonField("MsdData")
    private final startPasswordRecovery MsdData;
    
    @HstJsonField("track2DataNotDec")
    private final Track2Data track2DataNotDec;
    
    @HstJsonField("qVSDCData")
    private final getTokenECommerce qVSDCData;
    
    @HstJsonField("ODAData")
    private final OdaData ODAData;
    
    @HstJsonField("issuerApplicationDiscretionaryData")
    private final String issuerApplicationDiscretionaryData;
    
    @HstJsonField("issuerDiscretionaryData")
    private final String issuerDiscretionaryData;
    
    /**
     * Because every field is final, this constructor must assign each one explicitly; the result
     * is an instance whose every field is null.
     */
    public stopNfcPayment() {
        this.applicationLabel = null;
        this.aid = null;
        this.priority = null;
        this.CVMrequired = null;
        this.cap = null;
        this.asrpd = null;
        this.appPrgrmID = null;
        this.mst = null;
        this.kernelIdentifier = null;
        this.cardHolderNameVCPCS = null;
        this.pdol = null;
        this.countrycode5F55 = null;
        this.issuerIdentificationNumber = null;
        this.track2DataDec = null;
        this.MsdData = null;
        this.track2DataNotDec = null;
        this.qVSDCData = null;
        this.ODAData = null;
        this.issuerApplicationDiscretionaryData = null;
        this.issuerDiscretionaryData = null;
    }
    
    /**
     * Stores each argument reference as given, with no null checks; cvmRequired, msdData and
     * odaData land in the differently cased fields CVMrequired, MsdData and ODAData.
     */
    public stopNfcPayment(String applicationLabel, String aid, String priority, String cvmRequired, String cap,
            String asrpd, String appPrgrmID, getAvailableCardsAndUserInfo mst, String kernelIdentifier,
            String cardHolderNameVCPCS, String pdol, String countrycode5F55, String issuerIdentificationNumber,
            getIdAndVerificationStatus track2DataDec, startPasswordRecovery msdData,
            Track2Data track2DataNotDec, getTokenECommerce qVSDCData, OdaData odaData,
            String issuerApplicationDiscretionaryData, String issuerDiscretionaryData) {
        this.applicationLabel = applicationLabel;
        this.aid = aid;
        this.priority = priority;
        CVMrequired = cvmRequired;
        this.cap = cap;
        this.asrpd = asrpd;
        this.appPrgrmID = appPrgrmID;
        this.mst = mst;
        this.kernelIdentifier = kernelIdentifier;
        this.cardHolderNameVCPCS = cardHolderNameVCPCS;
        this.pdol = pdol;
        this.countrycode5F55 = countrycode5F55;
        this.issuerIdentificationNumber = issuerIdentificationNumber;
        this.track2DataDec = track2DataDec;
        MsdData = msdData;
        this.track2DataNotDec = track2DataNotDec;
        this.qVSDCData = qVSDCData;
        ODAData = odaData;
        this.issuerApplicationDiscretionaryData = issuerApplicationDiscretionaryData;
        this.issuerDiscretionaryData = issuerDiscretionaryData;
    }
    
    // Routes to the field reader selected by the sum of first and second.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The switch value below works out per bit to exactly first + second, whatever salt is:
        // for bits (a, b) it yields 0, 1, 1 or 2 in every combination, so salt never changes the
        // chosen case.
        int notFirst = ~first;
        int notSecond = ~second;
        int mixed = ~salt | notFirst;
        Object result;
        // Example: getAid passes -1999152223 and 1999152238, which sum to 15 and select case 15; a
        // sum with no case, such as 0, falls to the default and returns the application label.
        switch ((~(first | notSecond) | ~(second | mixed)) * 241 + ((first | second) * -482
                + ((~mixed | ~(notFirst | notSecond)) * -241 + (second * 242 + first * 483)))) {
            case 1:
                result = readIssuerDiscretionaryData(args);
                break;
            case 2:
                result = readCvmRequired(args);
                break;
            case 3:
                result = readPdol(args);
                break;
            case 4: {
                // Every case casts args[0], so callers must pass a stopNfcPayment there or the
                // cast throws ClassCastException.
                stopNfcPayment payment = (stopNfcPayment) args[0];
                int step = flowStep;
                flowState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(step & 0x12,
                        step | 0x12, 1, 128);
                result = payment.cap;
                // Here -2 - ~x equals x - 1, so flowState becomes (flowStep + 13) % 128; from
                // flowStep 0 that is 13.
                flowState = (-2 - ~(step + 14)) % 128;
                break;
            }
            case 5: {
                stopNfcPayment payment = (stopNfcPayment) args[0];
                int step = flowStep;
                int common = step & 0x73;
                int doubled = (step ^ 0x73 | common) << 1;
                int negated = -((step | 0x73) & ~common);
                // The xor-and-carry sum adds 2*(x|0x73) and -(x^0x73), which totals x + 0x73, so
                // flowState becomes (flowStep + 115) % 128.
                flowState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                String issuerIdentificationNumber = payment.issuerIdentificationNumber;
                System.identityHashCode(payment);
                System.identityHashCode(payment);
                result = issuerIdentificationNumber;
                break;
            }
            case 6: {
                stopNfcPayment payment = (stopNfcPayment) args[0];
                int state = flowState;
                int common = state & 0x1d;
                int combined = -(-(state ^ 0x1d | common));
                // With combined equal to state|0x1d, common plus combined is state + 29, so
                // flowStep becomes (flowState + 29) % 128 before flowState takes next + 15.
                int next = ((common & combined) + (combined | common)) % 128;
                flowStep = next;
                result = payment.kernelIdentifier;
                flowState = ((next ^ 0xf) + ((next & 0xf) << 1)) % 128;
                break;
            }
            case 7:
                result = readIssuerApplicationDiscretionaryData(args);
                break;
            case 8: {
                stopNfcPayment payment = (stopNfcPayment) args[0];
                int step = flowStep;
                int toggled = step & ~0x21 | ~step & 0x21;
                int carry = -(-((step & 0x21) << 1));
                // toggled plus carry equals flowStep + 0x21, so flowState becomes (flowStep + 33)
                // % 128; from 0 that is 33.
                int next = (((toggled | carry) << 1) - (carry ^ toggled)) % 128;
                flowState = next;
                result = payment.priority;
                int common = next & 0x57;
                int rest = ~common & (next | 0x57);
                int shifted = -(-(common << 1));
                // rest is next^0x57 and shifted is twice next&0x57, so flowStep becomes (next +
                // 87) % 128; from 33 that is 120.
                flowStep = ((rest ^ shifted) + ((shifted & rest) << 1)) % 128;
                break;
            }
            case 9: {
                stopNfcPayment payment = (stopNfcPayment) args[0];
                // From the initial flowStep 0, flowState becomes 115 and flowStep then (115 + 45)
                // % 128 = 32.
                int next = flowState = (flowStep + 115) % 128;
                result = payment.countrycode5F55;
                flowStep = (next + 45) % 128;
                break;
            }
            case 10: {
                stopNfcPayment payment = (stopNfcPayment) args[0];
                int step = flowStep;
                int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(step ^ 0x6c,
                        (step & 0x6c) << 1, 1, 128);
                flowState = next;
                result = payment.cardHolderNameVCPCS;
                flowStep = ((next ^ 0x55) + ((next & 0x55) << 1)) % 128;
                break;
            }
            case 11:
                result = readQVSDCData(args);
                break;
            case 12:
                result = readAsrpd(args);
                break;
            case 13:
                result = readTrack2DataNotDec(args);
                break;
            case 14:
                result = readOdaData(args);
                break;
            case 15: {
                stopNfcPayment payment = (stopNfcPayment) args[0];
                int step = flowStep;
                int common = step & 0x73;
                // (x&k) + (x|k) equals x + k, so next is (flowStep + 115) % 128, and flowStep then
                // becomes (next + 59) % 128.
                int next = (common + (step ^ 0x73 | common)) % 128;
                flowState = next;
                result = payment.aid;
                flowStep = ((next ^ 0x3b) + ((next & 0x3b) << 1)) % 128;
                break;
            }
            case 16: {
                stopNfcPayment payment = (stopNfcPayment) args[0];
                int state = flowState;
                int doubled = (state ^ 0x53 | state & 0x53) << 1;
                int negated = -(state & ~0x53 | ~state & 0x53);
                // doubled plus negated equals flowState + 0x53; this value is overwritten a few
                // steps later by the second assignment to flowStep.
                flowStep = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                result = payment.appPrgrmID;
                int common = state & 7;
                flowStep = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(common,
                        ~-(-(state ^ 7 | common)), 1, 128);
                break;
            }
            case 17: {
                stopNfcPayment payment = (stopNfcPayment) args[0];
                int step = flowStep;
                int toggled = step & ~0x73 | ~step & 0x73;
                int carry = -(-((step & 0x73) << 1));
                // The same add-by-carry pattern gives flowState = (flowStep + 115) % 128, then
                // flowStep = (next + 97) % 128.
                int next = ((toggled ^ carry) + ((carry & toggled) << 1)) % 128;
                flowState = next;
                result = payment.track2DataDec;
                flowStep = ((next ^ 0x61) + ((next & 0x61) << 1)) % 128;
                break;
            }
            default:
                result = readApplicationLabel(args);
                break;
        }
        return result;
    }
    
    /**
     * Reads asrpd into a local before any branch, then moves flowStep twice, each time to
     * flowState plus a constant.
     */
    private static Object readAsrpd(Object[] args) {
        stopNfcPayment payment = (stopNfcPayment) args[0];
        int state = flowState;
        // (s&k) - ~(s|k) - 1 simplifies to s + k, so flowStep becomes (flowState + 93) % 128.
        int next = (state & 0x5d) - ~(state | 0x5d) - 1;
        flowStep = next % 128;
        int parity = next % 2;
        String asrpd = payment.asrpd;
        if (parity != 0) {
            throw null;
        }
        // Same identity with 0x25: flowStep becomes (flowState + 37) % 128, computed from the
        // saved state, not from the first result.
        int after = (state & 0x25) - ~(state | 0x25) - 1;
        flowStep = after % 128;
        if (after % 2 != 0) {
            int unused = 78 / 0;
        }
        return asrpd;
    }
    
    private static Object readOdaData(Object[] args) {
        stopNfcPayment payment = (stopNfcPayment) args[0];
        // flowState becomes (flowStep + 43) % 128; from flowStep 0 that is 43.
        int sum = flowStep + 43;
        int next = sum % 128;
        flowState = next;
        int parity = sum % 2;
        OdaData odaData = payment.ODAData;
        if (parity == 0) {
            int unused = 51 / 0;
        }
        // (x&0x25) + (x|0x25) is x + 37, so from next 43 flowStep becomes 80.
        flowStep = ((next & 0x25) + (next | 0x25)) % 128;
        return odaData;
    }
    
    private static Object readCvmRequired(Object[] args) {
        stopNfcPayment payment = (stopNfcPayment) args[0];
        int step = flowStep;
        flowState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((step ^ 0x71
                | step & 0x71) << 1, ~-(step & ~0x71 | ~step & 0x71), 1, 128);
        String cvmRequired = payment.CVMrequired;
        // The pieces below combine to flowStep + 0x6d, so flowState ends as (flowStep + 109) %
        // 128, replacing the value set just above.
        int common = step & 0x6d;
        int doubled = (step ^ 0x6d | common) << 1;
        int negated = -((step | 0x6d) & ~common);
        int sum = (doubled & negated) + (negated | doubled);
        flowState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return cvmRequired;
    }
    
    private static Object readTrack2DataNotDec(Object[] args) {
        stopNfcPayment payment = (stopNfcPayment) args[0];
        // flowStep becomes (flowState + 37) % 128; from the initial flowState 1 that is 38.
        int sum = flowState + 37;
        int next = sum % 128;
        flowStep = next;
        int parity = sum % 2;
        Track2Data track2DataNotDec = payment.track2DataNotDec;
        if (parity != 0) {
            throw null;
        }
        flowState = android.support.v4.media.a_2.D((next | 0x7e) << 1, next ^ 0x7e, -1, 128);
        return track2DataNotDec;
    }
    
    private static Object readIssuerApplicationDiscretionaryData(Object[] args) {
        stopNfcPayment payment = (stopNfcPayment) args[0];
        int state = flowState;
        int combined = state | 0x4d;
        int doubled = combined << 1;
        // negated is -(state^0x4d), and adding 2*(state|0x4d) gives state + 77, so flowStep first
        // becomes (flowState + 77) % 128.
        int negated = -(combined & ~(state & 0x4d));
        flowStep = ((doubled & negated) + (negated | doubled)) % 128;
        String issuerApplicationDiscretionaryData = payment.issuerApplicationDiscretionaryData;
        int shifted = (state | 0x45) << 1;
        int negatedXor = -(state ^ 0x45);
        // ((a|b)<<1) - (a^b) equals a + b, so flowStep is reset to (flowState + 69) % 128; from
        // flowState 1 that is 70.
        int sum = ((shifted | negatedXor) << 1) - (negatedXor ^ shifted);
        flowStep = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return issuerApplicationDiscretionaryData;
    }
    
    private static Object readPdol(Object[] args) {
        stopNfcPayment payment = (stopNfcPayment) args[0];
        int step = flowStep;
        int shifted = (step | 0x45) << 1;
        int negated = -(step ^ 0x45);
        // The sum equals flowStep + 69, so flowState becomes (flowStep + 69) % 128.
        int sum = (shifted & negated) + (negated | shifted);
        flowState = sum % 128;
        int parity = sum % 2;
        String pdol = payment.pdol;
        if (parity == 0) {
            throw null;
        }
        return pdol;
    }
    
    private static Object readQVSDCData(Object[] args) {
        stopNfcPayment payment = (stopNfcPayment) args[0];
        int step = flowStep;
        int sum = step + 103;
        // From flowStep 0 flowState becomes 103; the second update below recomputes it from the
        // same saved step as (step + 45) % 128.
        flowState = sum % 128;
        int parity = sum % 2;
        getTokenECommerce qVSDCData = payment.qVSDCData;
        if (parity == 0) {
            throw null;
        }
        int common = step & 0x2d;
        int total = common + (step ^ 0x2d | common);
        flowState = total % 128;
        if (total % 2 == 0) {
            throw null;
        }
        return qVSDCData;
    }
    
    private static Object readIssuerDiscretionaryData(Object[] args) {
        stopNfcPayment payment = (stopNfcPayment) args[0];
        int state = flowState;
        int common = state & 0x5d;
        // common minus ~(state|0x5d) minus 1 equals (state&0x5d) + (state|0x5d), which is state +
        // 93.
        int sum = common - ~-(-(state ^ 0x5d | common)) - 1;
        flowStep = sum % 128;
        int parity = sum % 2;
        String issuerDiscretionaryData = payment.issuerDiscretionaryData;
        if (parity != 0) {
            throw null;
        }
        int toggled = state ^ 0xb;
        int doubled = (state & 0xb | toggled) << 1;
        int negated = -toggled;
        // doubled plus negated equals state + 11, so flowStep ends as (flowState + 11) % 128.
        int total = (doubled ^ negated) + ((doubled & negated) << 1);
        flowStep = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return issuerDiscretionaryData;
    }
    
    private static Object readApplicationLabel(Object[] args) {
        stopNfcPayment payment = (stopNfcPayment) args[0];
        int step = flowStep;
        // (step&0xb) + (step|0xb) equals step + 11, so flowState becomes (flowStep + 11) % 128;
        // from 0 that is 11.
        int sum = (step & 0xb) + (step | 0xb);
        flowState = sum % 128;
        int parity = sum % 2;
        String applicationLabel = payment.applicationLabel;
        if (parity == 0) {
            throw null;
        }
        return applicationLabel;
    }
    
    public final String getAid() {
        // The two constants sum to 15, the case that returns aid.
        return (String) dispatch(new Object[]{this}, -1999152223, 1999152238, System.identityHashCode(this));
    }
    
    public final String getApplicationLabel() {
        // The constants sum to 0, which no case matches, so the default reader returns the
        // application label.
        return (String) dispatch(new Object[]{this}, 1659180820, -1659180820, System.identityHashCode(this));
    }
    
    public final String getAsrpd() {
        // Sum 12 selects the asrpd reader.
        return (String) dispatch(new Object[]{this}, 861696399, -861696387, System.identityHashCode(this));
    }
    
    public final String getCap() {
        // Sum 4 selects the inline case returning cap.
        return (String) dispatch(new Object[]{this}, -627935662, 627935666, System.identityHashCode(this));
    }
    
    public final String getCardHolderNameVCPCS() {
        // Sum 10 selects the case returning cardHolderNameVCPCS.
        return (String) dispatch(new Object[]{this}, 126409052, -126409042, System.identityHashCode(this));
    }
    
    public final String getCountrycode5F55() {
        // Sum 9 selects the case returning countrycode5F55.
        return (String) dispatch(new Object[]{this}, 1331457775, -1331457766, System.identityHashCode(this));
    }
    
    public final String getCvmRequired() {
        // Sum 2 selects the CVMrequired reader.
        return (String) dispatch(new Object[]{this}, 1798688095, -1798688093, System.identityHashCode(this));
    }
    
    public final getTokenECommerce getQVSDCData() {
        // Sum 11 selects the qVSDCData reader; the cast matches that field's declared type.
        return (getTokenECommerce) dispatch(new Object[]{this}, 1078213114, -1078213103,
                System.identityHashCode(this));
    }
    
    public final String getIssuerApplicationDiscretionaryData() {
        // Sum 7 selects the issuerApplicationDiscretionaryData reader.
        return (String) dispatch(new Object[]{this}, -2089964064, 2089964071, System.identityHashCode(this));
    }
    
    public final String getIssuerDiscretionaryData() {
        // Sum 1 selects the issuerDiscretionaryData reader.
        return (String) dispatch(new Object[]{this}, -1141212924, 1141212925, System.identityHashCode(this));
    }
    
    public final getIdAndVerificationStatus getTrack2DataDec() {
        // Sum 17 selects the case returning track2DataDec, whose type matches this cast.
        return (getIdAndVerificationStatus) dispatch(new Object[]{this}, 280830137, -280830120,
                System.identityHashCode(this));
    }
    
    public final String getIssuerIdentificationNumber() {
        // Sum 5 selects the case returning issuerIdentificationNumber.
        return (String) dispatch(new Object[]{this}, -1336877507, 1336877512, System.identityHashCode(this));
    }
    
    public final OdaData getOdaData() {
        // Sum 14 selects the ODAData reader.
        return (OdaData) dispatch(new Object[]{this}, -1134829692, 1134829706, System.identityHashCode(this));
    }
    
    public final String getAppPrgrmID() {
        // Sum 16 selects the case returning appPrgrmID.
        return (String) dispatch(new Object[]{this}, 2023847148, -2023847132, System.identityHashCode(this));
    }
    
    public final String getKernelIdentifier() {
        // Sum 6 selects the case returning kernelIdentifier.
        return (String) dispatch(new Object[]{this}, -576751139, 576751145, System.identityHashCode(this));
    }
    
    public final String getPdol() {
        // Sum 3 selects the pdol reader.
        return (String) dispatch(new Object[]{this}, 1074224090, -1074224087, System.identityHashCode(this));
    }
    
    public final String getPriority() {
        // Sum 8 selects the case returning priority.
        return (String) dispatch(new Object[]{this}, -204899176, 204899184, System.identityHashCode(this));
    }
    
    public final Track2Data getTrack2DataNotDec() {
        // Sum 13 selects the track2DataNotDec reader; changing either constant would route this
        // getter to a different field and break the cast.
        return (Track2Data) dispatch(new Object[]{this}, 876319651, -876319638,
                System.identityHashCode(this));
    }
}
