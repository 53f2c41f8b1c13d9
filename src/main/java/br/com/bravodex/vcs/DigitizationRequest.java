/*
 * A serializable, JSON-mapped value object holding the fields of a card digitization request: an
 * eligibility receipt, a terms-and-conditions asset id and acceptance timestamp, an optional
 * authentication value and decisioning data, a PAN source and a response host. All fields are
 * final and are set only by the four constructors, which differ in which optional fields they
 * leave null. hashCode and equals both work over the same six fields in the same order,
 * null-safely, and neither reads responseHost. Both methods also rewrite two static int counters
 * shared by every instance, and those counters never feed the hash value.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.TimedValue;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

/**
 * HstJsonObject marks the class for the project's JSON mapper, and each HstJsonField gives the
 * JSON key for its field; every key is spelled exactly like the Java field name.
 */
@HstJsonObject
public class DigitizationRequest implements Serializable {

	// Static mixing counters, updated on every equals/hashCode call
	private static int mixState;
	/**
	 * A fixed serialVersionUID keeps the serialized form readable across builds; changing it makes
	 * previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7084570887348094062L;
	/**
	 * Starts at 1, unlike mixState, so the first equals or hashCode call mixes from the pair (0,
	 * 1).
	 */
	private static int mixValue = 1;
	@HstJsonField(value = "eligibilityReceipt")
    private final TimedValue eligibilityReceipt;
	@HstJsonField(value = "termsAndConditionsAssetId")
    private final String termsAndConditionsAssetId;
	@HstJsonField(value = "termsAndConditionsAcceptedTimestamp")
    private final String termsAndConditionsAcceptedTimestamp;
	@HstJsonField(value = "tokenizationAuthenticationValue")
    private final String tokenizationAuthenticationValue;
	@HstJsonField(value = "decisioningData")
    private final String decisioningData;
	@HstJsonField(value = "panSource")
    private final String panSource;
	@HstJsonField(value = "responseHost")
    private final String responseHost;
    
    /**
     * Gives a mapper or serializer an instance with all seven fields null; for such an instance
     * the six hash terms are all 0, so result ends as 31^6 = 887503681.
     */
    public DigitizationRequest() {
    	eligibilityReceipt = null;
        termsAndConditionsAssetId = null;
        termsAndConditionsAcceptedTimestamp = null;
        tokenizationAuthenticationValue = null;
        decisioningData = null;
        panSource = null;
        responseHost = null;
    }
    
    /**
     * The last argument, pContext, is stored as panSource; responseHost is always left null by
     * this constructor.
     */
    public DigitizationRequest(final TimedValue eligibilityReceipt, final String termsAndConditionsAssetId, final String termsAndConditionsAcceptedTimestamp, final String tokenizationAuthenticationValue, final String decisioningData, final String pContext) {
        this.eligibilityReceipt = eligibilityReceipt;
        this.termsAndConditionsAssetId = termsAndConditionsAssetId;
        this.termsAndConditionsAcceptedTimestamp = termsAndConditionsAcceptedTimestamp;
        this.tokenizationAuthenticationValue = tokenizationAuthenticationValue;
        this.decisioningData = decisioningData;
        this.panSource = pContext;
        this.responseHost = null;
    }
    
    /**
     * The shortest form: tokenizationAuthenticationValue, decisioningData and responseHost all
     * stay null, and pContext again becomes panSource.
     */
    public DigitizationRequest(final TimedValue eligibilityReceipt, final String termsAndConditionsAssetId, final String termsAndConditionsAcceptedTimestamp, final String pContext) {
        this.eligibilityReceipt = eligibilityReceipt;
        this.termsAndConditionsAssetId = termsAndConditionsAssetId;
        this.termsAndConditionsAcceptedTimestamp = termsAndConditionsAcceptedTimestamp;
        this.tokenizationAuthenticationValue = null;
        this.decisioningData = null;
        this.panSource = pContext;
        this.responseHost = null;
    }
    
    /**
     * Same as the four-argument form plus responseHost; because hashCode and equals never read
     * responseHost, it has no effect on hashing or comparison.
     */
    public DigitizationRequest(final TimedValue eligibilityReceipt, final String termsAndConditionsAssetId, final String termsAndConditionsAcceptedTimestamp, final String pContext, final String pResponseHost) {
        this.eligibilityReceipt = eligibilityReceipt;
        this.termsAndConditionsAssetId = termsAndConditionsAssetId;
        this.termsAndConditionsAcceptedTimestamp = termsAndConditionsAcceptedTimestamp;
        this.tokenizationAuthenticationValue = null;
        this.decisioningData = null;
        this.panSource = pContext;
        this.responseHost = pResponseHost;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The counter updates between the field terms branch on whether each field is null, but
        // they only write mixState and mixValue and never touch result.
        int state = mixState;
        int mixed = state ^ 0x67;
        int left = (state & 0x67 | mixed) << 1;
        int right = -mixed;
        mixValue = ((left ^ right) + ((right & left) << 1)) % 128;
        if (decisioningData == null) {
            mixValue = (((state | 0x3b) << 1) - (state ^ 0x3b)) % 128;
        } else {
            mixState = (mixValue + 111) % 128;
        }
        // Each step multiplies the running value by 31 and adds the field's hash, 0 for null, in
        // the order decisioningData, eligibilityReceipt, panSource, timestamp, asset id,
        // authentication value. Example: only decisioningData = "a" (hash 97) gives 31 + 97 = 128
        // here, then 128 * 31^5 = 3664531328, which wraps to -630435968 in int; the overflow is
        // harmless for hashing.
        result = prime * result + ((decisioningData == null) ? 0 : decisioningData.hashCode());
        if (eligibilityReceipt == null) {
            int s = mixState;
            int a = s & 0x47;
            mixValue = b_2.B(a, ~(s ^ 0x47 | a), 1, 128);
        } else {
            int s = mixState;
            mixValue = ((s & 0x5d) + (s | 0x5d)) % 128;
        }
        // eligibilityReceipt contributes its own hashCode, so TimedValue must keep its
        // equals and hashCode consistent for this class to hash consistently.
        result = prime * result + ((eligibilityReceipt == null) ? 0 : eligibilityReceipt.hashCode());
        if (panSource == null) {
            int n = (mixState + 105) % 128;
            mixValue = n;
            int a = n ^ 0x67;
            int b = (n & 0x67 | a) << 1;
            int c = -a;
            mixState = (((b | c) << 1) - (b ^ c)) % 128;
        } else {
            int s = mixState;
            mixValue = b_2.D(s & 0x50, s | 0x50, -1, 128);
        }
        // Term for panSource; since it comes third, swapping values between fields changes the
        // result.
        result = prime * result + ((panSource== null) ? 0 : panSource.hashCode());
        if (termsAndConditionsAcceptedTimestamp == null) {
            mixState = (mixValue + 55) % 128;
        } else {
            int s = mixState;
            int a = s & 0x51;
            int b = -(-(s | 0x51));
            mixValue = (((a | b) << 1) - (b ^ a)) % 128;
        }
        result = prime * result + ((termsAndConditionsAcceptedTimestamp == null) ? 0 : termsAndConditionsAcceptedTimestamp.hashCode());
        if (termsAndConditionsAssetId == null) {
            int n = (mixValue + 39) % 128;
            mixState = n;
            mixValue = ((n & 0x71) + (n | 0x71)) % 128;
        } else {
            int s = mixState;
            int a = s & ~0x7b | ~s & 0x7b;
            int b = (s & 0x7b) << 1;
            mixValue = ((a & b) + (b | a)) % 128;
        }
        result = prime * result + ((termsAndConditionsAssetId == null) ? 0 : termsAndConditionsAssetId.hashCode());
        if (tokenizationAuthenticationValue == null) {
            int v = mixValue;
            int a = v & ~0x15 | ~v & 0x15;
            int b = (v & 0x15) << 1;
            mixState = (((a | b) << 1) - (b ^ a)) % 128;
        } else {
            int v = mixValue;
            int a = v & 0x31;
            mixState = (a + (v ^ 0x31 | a)) % 128;
        }
        // Last field term; responseHost is deliberately absent, matching equals so equal objects
        // still hash equally.
        result = prime * result + ((tokenizationAuthenticationValue== null) ? 0 : tokenizationAuthenticationValue.hashCode());
        int end = mixValue + 69;
        mixState = end % 128;
        if (end % 2 != 0) {
            int unused = 28 / 0;
        }
        // The returned value depends only on the six field values, not on the static counters.
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        // The comparisons below follow the same field order as hashCode, and each one exits as
        // soon as a field differs.
        int current = mixValue;
        int mixed = current | 0x13;
        mixState = ((mixed << 1) - (mixed & ~(current & 0x13))) % 128;
        // Identity short-circuit: an object always equals itself without any field being compared.
        if (this == obj) {
            mixState = b_2.D(current & 0x4e, current | 0x4e, -1, 128);
            current += 55;
            mixState = current % 128;
            if (current % 2 != 0) {
                throw null;
            }
            return true;
        }
        // Null is never equal to a non-null receiver.
        if (obj == null) {
            int a = (current ^ 0x33 | current & 0x33) << 1;
            int b = -(~current & 0x33 | current & ~0x33);
            mixState = (((a | b) << 1) - (a ^ b)) % 128;
            return false;
        }
        // getClass rather than instanceof means a subclass instance never compares equal to a
        // DigitizationRequest, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            int v = mixValue;
            int a = (v & 0xa) + (v | 0xa) - 1;
            mixState = a % 128;
            if (a % 2 != 0) {
                int unused = 73 / 0;
            }
            return false;
        }
        // The cast cannot fail because the class check above has already passed.
        final DigitizationRequest other = (DigitizationRequest) obj;
        // Pattern for every field below: when this side is null, the other side must also be null;
        // otherwise String.equals decides, so two nulls count as a match.
        if (decisioningData == null) {
            int v = mixValue;
            int a = v ^ 0x31;
            int b = (v & 0x31 | a) << 1;
            int c = -a;
            int d = ((b | c) << 1) - (b ^ c);
            int n = d % 128;
            mixState = n;
            if (d % 2 != 0) {
                throw null;
            }
            if (other.decisioningData != null) {
                int e = n & 0x45;
                mixValue = b_2.B((n ^ 0x45 | e) << 1, ~-((n | 0x45) & ~e), 1, 128);
                return false;
            }
        } else if (!decisioningData.equals(other.decisioningData)) {
            int v = mixValue;
            int a = (v ^ 0x34) + ((v & 0x34) << 1);
            int b = ~a + (a << 1);
            mixState = b % 128;
            boolean outcome = b % 2 != 0;
            v += 126;
            mixState = (-2 - ~v) % 128;
            return outcome;
        }
        // eligibilityReceipt is compared through TimedValue.equals, so this result is only as
        // reliable as that method.
        if (eligibilityReceipt == null) {
            int s = mixState;
            int a = s & ~0x1d | ~s & 0x1d;
            int b = -(-((s & 0x1d) << 1));
            int n = (((a | b) << 1) - (b ^ a)) % 128;
            mixValue = n;
            if (other.eligibilityReceipt != null) {
                n += 46;
                mixState = (-2 - ~n) % 128;
                return false;
            }
        } else if (!eligibilityReceipt.equals(other.eligibilityReceipt)){
            int s = mixState;
            int a = (s | 0x4b) << 1;
            int b = -(s ^ 0x4b);
            int c = (a & b) + (a | b);
            mixValue = c % 128;
            boolean outcome = c % 2 == 0;
            int d = s & 0x5d;
            int e = (s | 0x5d) & ~d;
            int f = -(-(d << 1));
            int g = (e ^ f) + ((e & f) << 1);
            mixValue = g % 128;
            if (g % 2 == 0) {
                int unused = 79 / 0;
            }
            return outcome;
        }
        // panSource is matched with the same null-or-equals rule.
        if (panSource == null) {
            int v = mixValue;
            int a = v ^ 0x17;
            int b = (v & 0x17) << 1;
            int c = ((a | b) << 1) - (a ^ b);
            mixState = c % 128;
            if (c % 2 != 0) {
                throw null;
            }
            if (other.panSource != null) {
                int d = v ^ 0x43;
                int e = ((v & 0x43 | d) << 1) - ~-d - 1;
                mixState = e % 128;
                if (e % 2 != 0) {
                    throw null;
                }
                return false;
            }
        } else if (!panSource.equals(other.panSource)) {
            int s = mixState;
            int a = s & 0x5f;
            int b = a + (s ^ 0x5f | a);
            mixValue = b % 128;
            boolean outcome = b % 2 == 0;
            int c = s & 0x3f;
            mixValue = (c + (s ^ 0x3f | c)) % 128;
            return outcome;
        }
        // The acceptance timestamp is compared as a plain string, so differently formatted
        // spellings of the same instant count as different.
        if (termsAndConditionsAcceptedTimestamp == null) {
            int v = mixValue;
            mixState = b_2.B((v ^ 0x65 | v & 0x65) << 1, ~-(v & ~0x65 | ~v & 0x65), 1, 128);
            if (other.termsAndConditionsAcceptedTimestamp != null) {
                int a = v & 3;
                int b = ((v ^ 3 | a) << 1) - ((v | 3) & ~a);
                mixState = b % 128;
                if (b % 2 != 0) {
                    throw null;
                }
                return false;
            }
        } else if (!termsAndConditionsAcceptedTimestamp.equals(other.termsAndConditionsAcceptedTimestamp)) {
            int v = mixValue;
            int a = v & 0x6f;
            int b = (v | 0x6f) & ~a;
            int c = -(-(a << 1));
            int n = (((b | c) << 1) - (b ^ c)) % 128;
            mixState = n;
            mixValue = b_2.A(n ^ 0x10, (n & 0x10) << 1, 1, 128);
        	return false;
        }
        // The terms-and-conditions asset id is matched with the same null-or-equals rule.
        if (termsAndConditionsAssetId == null) {
            int s = mixState;
            int a = (s ^ 0x1c) + ((s & 0x1c) << 1) - 1;
            mixValue = a % 128;
            if (a % 2 == 0) {
                throw null;
            }
            if (other.termsAndConditionsAssetId != null) {
                int b = s & 1;
                int c = ((s | 1) & ~b) + (b << 1);
                int n = c % 128;
                mixValue = n;
                boolean outcome = c % 2 == 0;
                int d = (n ^ 0x37) + ((n & 0x37) << 1);
                mixState = d % 128;
                if (d % 2 != 0) {
                    throw null;
                }
                return outcome;
            }
        } else if (!termsAndConditionsAssetId.equals(other.termsAndConditionsAssetId)) {
            int v = mixValue;
            int a = v & ~0x4d | ~v & 0x4d;
            int b = (v & 0x4d) << 1;
            int c = ((a | b) << 1) - (b ^ a);
            mixState = c % 128;
            if (c % 2 != 0) {
                int unused = 73 / 0;
            }
        	return false;
        }
        // Last field compared; the authentication value is absent in the three- and four-argument
        // constructors, so two such requests match here when both are null.
        if (tokenizationAuthenticationValue== null) {
            int v = mixValue;
            int a = v + 67;
            mixState = a % 128;
            if (a % 2 != 0) {
                throw null;
            }
            if (other.tokenizationAuthenticationValue!= null) {
                int b = v & 0x4d;
                int n = (b + (v ^ 0x4d | b)) % 128;
                mixState = n;
                int c = ((n ^ 0x19 | n & 0x19) << 1) - (~n & 0x19 | n & ~0x19);
                mixValue = c % 128;
                if (c % 2 == 0) {
                    int unused = 36 / 0;
                }
                return false;
            }
        } else if (!tokenizationAuthenticationValue.equals(other.tokenizationAuthenticationValue)) {
            int s = mixState;
            mixValue = ((s ^ 0x4b) + ((s & 0x4b) << 1)) % 128;
            mixState = (mixValue + 75) % 128;
        	return false;
        }
        // All six fields matched; responseHost is never compared, so requests differing only in
        // response host are equal.
        return true;
    }
}
