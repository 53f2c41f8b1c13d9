/*
 * Serializable card metadata for JSON mapping: six contact and display strings fixed at
 * construction, plus a cardholder name that can also be set later. HstJsonField maps each field to
 * its JSON key. Each getter returns its field unchanged, and the setter stores the argument
 * unchanged. They also update the static seed and state counters, which all instances share. Every
 * counter update adds a positive constant and reduces modulo 128, so both counters stay between 0
 * and 127.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class CardMetaData implements Serializable {

    private static final long serialVersionUID = 3750122100787037483L;
    @HstJsonField("labelColor")
    private final String labelColor;
    @HstJsonField("contactWebsite")
    private final String contactWebsite;
    @HstJsonField("contactEmail")
    private final String contactEmail;
    @HstJsonField("contactNumber")
    private final String contactNumber;
    @HstJsonField("contactName")
    private final String contactName;
    @HstJsonField("shortDescription")
    private final String shortDescription;
    @HstJsonField("cardholderName")
    private String cardholderName;

    /**
     * Leaves every field null; all fields but cardholderName are final, so only the setter can
     * change such an instance through this class.
     */
    public CardMetaData() {
        this.labelColor = null;
        this.contactWebsite = null;
        this.contactEmail = null;
        this.contactNumber = null;
        this.contactName = null;
        this.shortDescription = null;
        this.cardholderName = null;
    }

    /**
     * Use when the cardholder name is not yet known; it starts as null.
     */
    public CardMetaData(String labelColor, String contactWebsite, String contactEmail, String contactNumber,
                        String contactName, String shortDescription) {
        this.labelColor = labelColor;
        this.contactWebsite = contactWebsite;
        this.contactEmail = contactEmail;
        this.contactNumber = contactNumber;
        this.contactName = contactName;
        this.shortDescription = shortDescription;
        this.cardholderName = null;
    }

    public CardMetaData(String labelColor, String contactWebsite, String contactEmail, String contactNumber,
                        String contactName, String shortDescription, String cardholderName) {
        this.labelColor = labelColor;
        this.contactWebsite = contactWebsite;
        this.contactEmail = contactEmail;
        this.contactNumber = contactNumber;
        this.contactName = contactName;
        this.shortDescription = shortDescription;
        this.cardholderName = cardholderName;
    }

    /**
     * @return the labelColor
     */
    public String getLabelColor() {
        int flag = state;
        // Reads state and writes seed; (flag & 41) plus (flag | 41) equals flag + 41, so state 10
        // gives 8 + 43 = 51.
        int next = (((flag & 41) + (flag | 41)) % 128);
        seed = next;
        String label = labelColor;
        // (next ^ 63) + ((next & 63) << 1) is next + 63 split into a sum without carry plus the
        // carry; next 51 makes state 114.
        state = ((next ^ 63) + ((next & 63) << 1)) % 128;

        return label;
    }

    /**
     * @return the contactWebsite
     */
    public String getContactWebsite() {
        int flag = state;
        // Twice (flag | 41) minus (flag ^ 41) is again flag + 41, the same step as in
        // getLabelColor written another way.
        int next = (((flag | 41) << 1) - (flag ^ 41)) % 128;

        seed = next;
        String contactWeb = contactWebsite;
        int masked = next & 105;
        // masked + ((next ^ 105) | masked) equals (next & 105) + (next | 105), that is next + 105;
        // next 51 gives 156 % 128 = 28.
        state = (masked + ((next ^ 105) | masked)) % 128;

        return contactWeb;
    }

    /**
     * @return the contactEmail
     */
    public String getContactEmail() {
        // Reads seed, unlike the two getters above, and adds 39; with the initial seed 1, state
        // becomes 40.
        int next = (seed + 39) % 128;
        state = next;

        String contactEmailStr;
        if (next % 2 != 0) {
            contactEmailStr = contactEmail;
            int trap = 45 / 0;
        } else {
            contactEmailStr = contactEmail;
        }

        // Another carry-split addition: sum is next + 29, so next 40 gives 69 and seed 69.
        int sum = (next ^ 29) + ((next & 29) << 1);
        seed = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return contactEmailStr;
    }

    /**
     * @return the contactNumber
     */
    public String getContactNumber() {
        int flag = seed;
        // Only state moves here, to seed + 27 modulo 128; seed keeps its value.
        state = ((flag ^ 27) + ((flag & 27) << 1)) % 128;

        // The field is read before the identity-hash arithmetic, which never alters it, so the
        // value returned is exactly contactNumber.
        String number = contactNumber;
        // Integrity check derived from the identity hash of this instance
        int hash = System.identityHashCode(this);
        int notHash = ~hash;
        int xorK = 0x1fede34c & notHash | 0xe0121cb3 & hash;
        int andK = hash & 0x1fede34c;
        int orK = andK & xorK | xorK ^ andK;
        int notOrK = (orK | ~orK) & ~orK;
        int andM = 0x6428b8b9 & notOrK;
        int xorM = (notOrK | 0x6428b8b9) & ~andM;
        int scaledM = -(-((xorM & andM | xorM ^ andM) * -948));
        int combined = ((0x25c7bb9d | scaledM) << 1) - ~-(scaledM & 0xda384462 | 0x25c7bb9d & ~scaledM) - 1
                - ~-(-(~(~notHash & 0x7fedfbfd | 0x80120402 & notHash | notHash & 0x7fedfbfd) * -948)) - 1;
        int andR = combined & 0x7fa48cd8;
        int orR = -(-(0x7fa48cd8 ^ combined | andR));
        int left = (andR ^ orR) + ((orR & andR) << 1);
        int sameHash = System.identityHashCode(this);
        int notSameHash = ~sameHash;
        int complement = ~sameHash & (notSameHash | sameHash);
        int andS = 0x71cc84d5 & complement;
        int xorS = (complement | 0x71cc84d5) & ~andS;
        int clearedS = ~(xorS & andS | xorS ^ andS);
        int andT = 0xe111202 & clearedS;
        int xorT = (clearedS | 0xe111202) & ~andT;
        int orT = xorT & andT | xorT ^ andT;
        int matchU = ~0x808404 & notSameHash | sameHash & 0x808404;
        int hashOnlyU = ~0x808404 & sameHash;
        int onlyU = ~(matchU & hashOnlyU | matchU ^ hashOnlyU);
        int xorLeft = ~onlyU & orT | ~orT & onlyU;
        int andLeft = orT & onlyU;
        int firstTerm = (andLeft & xorLeft | xorLeft ^ andLeft) * -502 - 1559634455;
        int orS = 0x71cc84d5 & notSameHash | 0x71cc84d5 ^ notSameHash;
        int xorW = orS ^ 0x7f5d12d3;
        int andW = orS & 0x7f5d12d3;
        int clearedW = ~(andW & xorW | xorW ^ andW);
        int onlyUMask = ~(sameHash & ~0x808404 | (notSameHash & ~0x808404 | sameHash & 0x808404));
        int xorRight = clearedW ^ onlyUMask;
        int andRight = onlyUMask & clearedW;
        int secondTerm = -(-((andRight & xorRight | xorRight ^ andRight) * 502));
        if (left <= (firstTerm & secondTerm) + (secondTerm | firstTerm)) {
            throw null;
        }

        return number;
    }

    /**
     * @return the contactName
     */
    public String getContactName() {
        int flag = state;
        // Twice (flag | 31) minus (flag ^ 31) is flag + 31; state 0 gives seed 31.
        int sum = (((flag ^ 31) | flag & 31) << 1) - ((flag | 31) & ~(flag & 31));
        int next = sum % 128;
        seed = next;
        if (sum % 2 == 0) {
            throw null;
        }
        String contactNm = contactName;
        // State then becomes seed + 9 modulo 128, so seed 31 gives state 40.
        state = ((next ^ 9) + ((next & 9) << 1)) % 128;

        return contactNm;
    }

    /**
     * @return the shortDescription
     */
    public String getShortDescription() {
        int flag = state;

        int masked = flag & 29;
        int xored = ~masked & (flag | 29);
        int shifted = masked << 1;
        // xored is flag ^ 29 and shifted is the carry, so sum is flag + 29; state 100 gives sum
        // 129 and seed 1.
        int sum = (xored & shifted) + (shifted | xored);
        seed = sum % 128;
        int parity = sum % 2;

        String description = shortDescription;

        if (parity == 0) {
            int trap = 10 / 0;
        }

        // The final seed is state + 125 modulo 128, computed from flag rather than from sum; state
        // 100 gives 225 % 128 = 97.
        seed = (((flag | 125) << 1) - (flag ^ 125)) % 128;

        return description;
    }

    /**
     * @return the cardholderName
     */
    public String getCardholderName() {
        int flag = seed;
        // Reads seed: state becomes seed + 65 modulo 128, and seed then becomes that state + 107,
        // both in the carry-split form.
        int next = ((flag ^ 65) + ((flag & 65) << 1)) % 128;
        state = next;
        String cardHolder = cardholderName;
        int masked = next & 107;
        int xored = (next | 107) & ~masked;
        int shifted = masked << 1;
        int sum = (xored & shifted) + (xored | shifted);
        seed = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }

        return cardHolder;
    }

    /**
     * @param cardholderName the cardholderName to set
     */
    public void setCardholderName(String cardholderName) {
        int flag = state;
        int masked = flag & 113;
        int xored = (flag | 113) & ~masked;
        int shifted = masked << 1;
        // sum is state + 113 in the carry-split form; both branches below store the argument into
        // cardholderName.
        int sum = (xored ^ shifted) + ((xored & shifted) << 1);
        seed = sum % 128;

        int parity = sum % 2;
        if (parity == 0) {
            this.cardholderName = cardholderName;
            int trap = 4 / 0;
        } else {
            this.cardholderName = cardholderName;
        }

    }

    // Counters driving the control-flow checks
    private static int seed = 1;
    /**
     * state starts at 0 and seed at 1; the getters differ in which one they read, so the values a
     * call sees depend on the order of earlier calls on any instance.
     */
    private static int state;

}
