/*
 * Carries tokenization response data on top of ResponseEnvelope: a nonce and cloud project number,
 * a TokenInfo with PAN reference and provisioned token IDs, and seven token fields. The getters
 * for tokenInfo, panReferenceID and the token fields do not read a field directly. They call seedX
 * or dispatch, which pick the field from the sum of their first two arguments. These calls, along
 * with toString, equals and hashCode, update static counters that every instance shares without
 * synchronization. Several branches throw NullPointerException or ArithmeticException depending on
 * a counter's parity, so whether a call returns depends on earlier calls.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.tokenization.vault.plvault.core.to.v1.CredentialsData;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * JSON keys come from the HstJsonField names, so renaming a Java field leaves the JSON keys
 * unchanged.
 * Equality and hashing both cover the fields by content. When a field is added, equals and
 * hashCode have to be extended together.
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class TokenRecord extends ResponseEnvelope implements Serializable {

    /**
     * Sets only the envelope fields; nonce, cloudProjectNumber and every token field stay null.
     */
    public TokenRecord(long timeStamp, int statusCode, String message) {
        super(timeStamp, statusCode, message);
    }

    /**
     * Nulls the seven token fields explicitly, although a new object already has them null. nonce,
     * cloudProjectNumber, tokenInfo and the two ID strings stay null too.
     */
    public TokenRecord() {
		super();
        this.tokenUniqueId                        = null;
        this.tokenType                            = null;
        this.encryptedTokenExpiry                 = null;
        this.tokenCredentials                     = null;
        this.tokenCredentialLifeTimeAuthorization = null;
        this.tokenCredentialLifeTimeClientView    = null;
        this.tokenLast4                           = null;
    }

    public TokenRecord(long timeStamp, int statusCode, String message, String nonce) {
        super(timeStamp, statusCode, message);
        this.nonce = nonce;
    }

    /**
     * The primitive long is boxed into cloudProjectNumber, so this is the only constructor that
     * makes getCloudProjectNumber non-null.
     */
    public TokenRecord(long timeStamp, int statusCode, String message, String nonce, long cloudProjectNumber) {
        super(timeStamp, statusCode, message);
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    /**
     * Returns null unless the five-argument constructor was used, so unboxing the result to long
     * can throw NullPointerException.
     */
    public final Long getCloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    public final String getNonce() {
        return this.nonce;
    }

    @br.com.bravodex.json.annotations.HstJsonField("nonce")
    private String nonce;
    @br.com.bravodex.json.annotations.HstJsonField("cloudProjectNumber")
    private Long cloudProjectNumber;

	// The other form of this class was written with serialVersionUID = 501842780954671019L.
	// Shared state updated by the integrity checks in the methods below
	private static int seedA = 1;
	private static int seedB = 0;
	
	@HstJsonField("tokenInfo")
	private TokenInfo tokenInfo;
	
	@HstJsonField("panReferenceID")
	private String panReferenceID;
	
	@HstJsonField("provisionedTokenID")
	private String provisionedTokenID; 
	


	/**
	 * Calls the no-argument envelope constructor and leaves nonce, cloudProjectNumber and all
	 * seven token fields null.
	 */
	public TokenRecord(String panReferenceID, String provisionedTokenID,
			TokenInfo tokenInfo) {
		super();
		this.panReferenceID = panReferenceID;
		this.provisionedTokenID = provisionedTokenID;
		this.tokenInfo = tokenInfo;
	}
	

	public final TokenInfo getTokenInfo() {
		// seedX sums -1613548325 and 1613548325 to 0, which is not 1, so its tokenInfo branch
		// runs.
		return (TokenInfo) seedX(new Object[]{this}, -1613548325, 1613548325, System.identityHashCode(this));
	}

	public final String getPanReferenceID() {
		// The two selectors sum to 1, which sends seedX to its panReferenceID branch.
		return (String) seedX(new Object[]{this}, -604666042, 604666043, System.identityHashCode(this));
	}

	/**
	 * Gson skips static fields by default, so the counters and serialVersionUID are not written.
	 * Envelope fields are included, and encryptedTokenExpiry comes out as an array of numbers.
	 */
	@Override
	public String toString() {
		String tmp = new Gson().toJson(this);
		// With seedA at its initial 1, next is 96, which is even, so seedB becomes 96 and the JSON
		// is returned. An odd next throws NullPointerException after the JSON has been built.
		int next = seedA + 95;
		seedB = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return tmp;
	}

	// Returns tokenInfo or panReferenceID depending on the selector arguments
	public static Object seedX(Object[] pValues, int pArg1, int pArg2, int pArg3) {
		int notArg2 = ~pArg2;
		Object ret;
		// The condition reduces bit by bit to pArg1 + pArg2 != 1, and pArg3 cancels out. A sum of
		// 0 reads tokenInfo, and a sum of 1 reads panReferenceID.
		if ((pArg1 | pArg3) * 104 + (~(pArg2 | (~pArg3 | pArg1)) * -104 + ((~(~pArg1 | notArg2) | ~(notArg2 | pArg3)) * 104 + (pArg2 * -103 + pArg1 * -103)))
				!= 1) {
			TokenRecord instance = (TokenRecord) pValues[0];
			int current = seedA;
			// Adding XOR to twice the AND is plain addition, and -2 - ~x is x - 1, so this is
			// (current + 29) % 128. From the initial seedA of 1, seedB becomes 30, and seedA then
			// becomes 30 + 75 = 105.
			int next = (-2 - ~((current ^ 0x1e) + ((current & 0x1e) << 1))) % 128;
			seedB = next;
			ret = instance.tokenInfo;
			seedA = ((next ^ 0x4b) + ((next & 0x4b) << 1)) % 128;
		} else {
			TokenRecord instance = (TokenRecord) pValues[0];
			int state = seedB;
			// doubled plus negated is 2 * (state | 125) - (state ^ 125), which equals state + 125.
			// So seedA becomes (seedB + 125) % 128, which is 125 from the initial seedB of 0.
			int doubled = (state ^ 0x7d | state & 0x7d) << 1;
			int negated = -(~state & 0x7d | state & ~0x7d);
			int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
			seedA = next;
			ret = instance.panReferenceID;
			// low, rest and carry together add 1, so seedB ends as (seedA + 1) % 128, for example
			// 126 after a seedA of 125.
			int low = next & 1;
			int rest = ~low & (next | 1);
			int carry = low << 1;
			seedB = ((rest ^ carry) + ((carry & rest) << 1)) % 128;
		}
		return ret;
	}

    // Rolling counters updated on every access; their parity drives the guard branches below.
    private static       int  sequence      = 0;
    /**
     * Pins the serialization version. Changing it makes ObjectInputStream reject stream data
     * written with this value, throwing InvalidClassException.
     */
    private static final long serialVersionUID = 5527952402554963128L;
    private static       int  cursor        = 1;

    @HstJsonField("tokenUniqueId")                           private String               tokenUniqueId;
    @HstJsonField("tokenType")                               private String               tokenType;
    @HstJsonField("encryptedTokenExpiry")                    private byte[]               encryptedTokenExpiry;
    @HstJsonField("tokenCredentials")                        private List<CredentialsData>  tokenCredentials;
    @HstJsonField("tokenCredentialLifeTimeAuthorization")    private Long                 tokenCredentialLifeTimeAuthorization;
    @HstJsonField("tokenCredentialLifeTimeClientView")       private Long                 tokenCredentialLifeTimeClientView;
    @HstJsonField("tokenLast4")                              private String               tokenLast4;

    /**
     * i2 is sequence + 71 and i4 is cursor + 83. From sequence 0, i2 is 71, which passes the even
     * check, and i4 is 154, which passes the odd check and leaves sequence at 26.
     */
    private static Object readTokenUniqueId(Object[] objArr) {
        TokenRecord tokenRecord = (TokenRecord) objArr[0];
        int i = sequence;
        int i2 = ((i | 71) << 1) - (i ^ 71);
        cursor = i2 % 128;
        String str = tokenRecord.tokenUniqueId;
        if (i2 % 2 == 0) {
            throw null;
        }
        int i3 = cursor;
        int i4 = (i3 ^ 83) + ((i3 & 83) << 1);
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return str;
    }

    private static Object readTokenType(Object[] objArr) {
        TokenRecord tokenRecord = (TokenRecord) objArr[0];
        // With cursor at its initial 1, i is 92, so sequence becomes 92 and, because i is even,
        // the field is returned; an odd sum throws NullPointerException.
        int i = cursor + 91;
        sequence = i % 128;
        String str = tokenRecord.tokenType;
        if (i % 2 != 0) {
            throw null;
        }
        return str;
    }

    private static Object readEncryptedTokenExpiry(Object[] objArr) {
        TokenRecord tokenRecord = (TokenRecord) objArr[0];
        int i = sequence;
        // Both steps start from the same sequence value, adding 87 and then 73, and the second
        // overwrites cursor. From sequence 0, cursor ends at 73, which is odd, so the division by
        // zero below is skipped.
        cursor = ((i ^ 87) + ((i & 87) << 1)) % 128;
        byte[] bArr = tokenRecord.encryptedTokenExpiry;
        int i2 = ((i | 74) << 1) - (i ^ 74) - 1;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 36 / 0;
        }
        return bArr;
    }

    private static Object readTokenLast4(Object[] objArr) {
        TokenRecord tokenRecord = (TokenRecord) objArr[0];
        int i = sequence;
        // -2 - ~x is x - 1 and (i & 28) + (i | 28) is i + 28, so i2 is sequence + 27. An even
        // result divides by zero and throws ArithmeticException.
        int i2 = -2 - ~((i & 28) + (i | 28));
        cursor = i2 % 128;
        String str = tokenRecord.tokenLast4;
        if (i2 % 2 == 0) {
            int i3 = 79 / 0;
        }
        return str;
    }

    /**
     * Cases 1 to 4 read tokenLast4, tokenType, encryptedTokenExpiry and tokenCredentials. Any
     * other selector, including 0, falls to the default and reads tokenUniqueId.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = ~i3;
        int i7 = ~(i3 | i);
        Object obj;
        // The selector always evaluates to i + i2, independent of i3.
        switch ((~(i | i5) | ~(i4 | i6) | i7) * 520
                + ((~(i5 | i6) | i7) * -1040 + ((~(i2 | i3) | ~(i4 | i5 | i6)) * 520 + (i2 * 521 + i * -519)))) {
            case 1:
                obj = readTokenLast4(objArr);
                break;
            case 2:
                obj = readTokenType(objArr);
                break;
            case 3:
                obj = readEncryptedTokenExpiry(objArr);
                break;
            case 4:
                TokenRecord tokenRecord = (TokenRecord) objArr[0];
                // This case has no parity check; it only sets cursor to (sequence + 15) % 128, and
                // the two identityHashCode results are discarded.
                cursor = (sequence + 15) % 128;
                List<CredentialsData> list = tokenRecord.tokenCredentials;
                System.identityHashCode(tokenRecord);
                System.identityHashCode(tokenRecord);
                obj = list;
                break;
            default:
                obj = readTokenUniqueId(objArr);
                break;
        }
        return obj;
    }

    public final List<CredentialsData> getTokenCredentials() {
        // 5485859 + -5485855 is 4, which selects the tokenCredentials case. The getters below sum
        // to 3, 1, 0 and 2, selecting encryptedTokenExpiry, tokenLast4, tokenUniqueId and
        // tokenType.
        return (List) dispatch(new Object[]{this}, 5485859, -5485855, System.identityHashCode(this));
    }

    public final byte[] getEncryptedTokenExpiry() {
        return (byte[]) dispatch(new Object[]{this}, 253630983, -253630980, System.identityHashCode(this));
    }

    public final String getTokenLast4() {
        return (String) dispatch(new Object[]{this}, 1070517443, -1070517442, System.identityHashCode(this));
    }

    public final String getTokenUniqueId() {
        return (String) dispatch(new Object[]{this}, 1888201630, -1888201630, System.identityHashCode(this));
    }

    public final String getTokenType() {
        return (String) dispatch(new Object[]{this}, -183155477, 183155479, System.identityHashCode(this));
    }

    /**
     * Stores the array and list references as passed, without copying, so later changes by the
     * caller show up in the record and in equals and hashCode. The envelope part comes from the
     * implicit ResponseEnvelope() call.
     */
    public TokenRecord(String tokenUniqueId, String tokenType, byte[] encryptedTokenExpiry, List<CredentialsData> tokenCredentials, Long tokenCredentialLifeTimeAuthorization, Long tokenCredentialLifeTimeClientView, String tokenLast4) {
        this.tokenUniqueId                        = tokenUniqueId;
        this.tokenType                            = tokenType;
        this.encryptedTokenExpiry                 = encryptedTokenExpiry;
        this.tokenCredentials                     = tokenCredentials;
        this.tokenCredentialLifeTimeAuthorization = tokenCredentialLifeTimeAuthorization;
        this.tokenCredentialLifeTimeClientView    = tokenCredentialLifeTimeClientView;
        this.tokenLast4                           = tokenLast4;
    }


    /**
     * Compares, in this order, encryptedTokenExpiry by content, the two lifetime Longs,
     * tokenCredentials, tokenLast4, tokenType and tokenUniqueId. nonce, cloudProjectNumber,
     * tokenInfo, the two ID strings and envelope state are never compared. Branches along the way
     * advance sequence and cursor, and some throw depending on their parity.
     */
    @Override
    public boolean equals(Object other) {
        int seq = sequence;
        int i = seq & 0x43;
        int i2 = (seq ^ 0x43 | i) << 1;
        int i3 = -(~i & (seq | 0x43));
        // i2 + i3 is 2 * (seq | 67) - (seq ^ 67), so i4 is sequence + 67. From sequence 0, i4 is
        // 67, which is odd, so the branch without the division by zero performs the identity
        // check.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        cursor = i4 % 128;
        int i5 = i4 % 2;
        boolean z = false;
        if (i5 == 0) {
            int i6 = 80 / 0;
            if (this == other) {
                seq += 27;
                cursor = seq % 128;
                return true;
            }
        } else if (this == other) {
            seq += 27;
            cursor = seq % 128;
            return true;
        }
        if (other == null) {
            cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(seq & ~0x7d | ~seq & 0x7d,
                    ~-(-((seq & 0x7d) << 1)), 1, 128);
            seq += 79;
            cursor = seq % 128;
            if (seq % 2 == 0) {
                throw null;
            }
            return false;
        }
        // Because getClass is compared, a subclass instance is never equal to a plain TokenRecord,
        // even when the fields match.
        if (this.getClass() != other.getClass()) {
            int s = sequence;
            int i6 = s & 0x51;
            int i7 = (s | 0x51) & ~i6;
            int i8 = i6 << 1;
            cursor = ((i7 & i8) + (i7 | i8)) % 128;
            return false;
        }
        TokenRecord record = (TokenRecord) other;
        // Arrays.equals treats two null arrays as equal and compares element by element, so
        // distinct arrays holding the same bytes match.
        if (!Arrays.equals(this.encryptedTokenExpiry, record.encryptedTokenExpiry)) {
            int c = cursor;
            int i6 = c & 0x43;
            int i7 = (c ^ 0x43 | i6) << 1;
            int i8 = -((c | 0x43) & ~i6);
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            int i10 = i9 % 128;
            sequence = i10;
            boolean z2 = i9 % 2 != 0 ? true : z;
            cursor = (((i10 | 0x2f) << 1) - (i10 ^ 0x2f)) % 128;
            return z2;
        }
        // When this side is non-null, each lifetime is compared with Long.equals, so distinct Long
        // objects holding the same number match.
        if (this.tokenCredentialLifeTimeAuthorization == null) {
            int s = sequence;
            int i6 = s & 0x41;
            int i7 = s | 0x41;
            cursor = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
            if (record.tokenCredentialLifeTimeAuthorization != null) {
                int i8 = s ^ 0x61;
                int i9 = (s & 0x61) << 1;
                int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
                cursor = i10 % 128;
                return !(i10 % 2 != 0 ? true : z);
            }
        } else if (!this.tokenCredentialLifeTimeAuthorization.equals(record.tokenCredentialLifeTimeAuthorization)) {
            sequence = (cursor + 49) % 128;
            return false;
        }
        // i6 works out to sequence + 11. When it is even, the division below throws before the
        // other side's value is checked.
        if (this.tokenCredentialLifeTimeClientView == null) {
            int s = sequence;
            int i6 = ((s ^ 0xb | s & 0xb) << 1) - ~-(s & ~0xb | ~s & 0xb) - 1;
            cursor = i6 % 128;
            if (i6 % 2 == 0) {
                Long clientView = record.tokenCredentialLifeTimeClientView;
                int i7 = 74 / 0;
                if (clientView != null) {
                    cursor = (s - -1) % 128;
                    return false;
                }
            } else if (record.tokenCredentialLifeTimeClientView != null) {
                cursor = (s - -1) % 128;
                return false;
            }
        } else if (!this.tokenCredentialLifeTimeClientView.equals(record.tokenCredentialLifeTimeClientView)) {
            int c = cursor;
            int i6 = c & 0x11;
            int i7 = -(-(c ^ 0x11 | i6));
            int i8 = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
            sequence = i8;
            int i9 = i8 & 0x31;
            int i10 = i8 ^ 0x31 | i9;
            cursor = ((i9 ^ i10) + ((i9 & i10) << 1)) % 128;
            return false;
        }
        // A non-null list is compared with List.equals, which needs the same size and pairwise
        // equal elements in order. When this list is null, i6 is cursor + 65, and an odd value
        // throws before the other side is checked.
        if (this.tokenCredentials == null) {
            int i6 = cursor + 65;
            int i7 = i6 % 128;
            sequence = i7;
            if (i6 % 2 != 0) {
                throw null;
            }
            if (record.tokenCredentials != null) {
                int i8 = i7 & 0x71;
                cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i8,
                        ~(i7 ^ 0x71 | i8), 1, 128);
                return false;
            }
        } else if (!this.tokenCredentials.equals(record.tokenCredentials)) {
            int s = sequence;
            int i6 = s & 0xb;
            int i7 = -(-(s | 0xb));
            int i8 = ((i6 & i7) + (i7 | i6)) % 128;
            cursor = i8;
            int i9 = i8 & 0x51;
            int i10 = ((i8 ^ 0x51 | i9) << 1) - (~i9 & (i8 | 0x51));
            sequence = i10 % 128;
            if (i10 % 2 != 0) {
                throw null;
            }
            return false;
        }
        if (this.tokenLast4 == null) {
            int c = cursor;
            int i6 = c & ~0x63 | ~c & 0x63;
            int i7 = (c & 0x63) << 1;
            sequence = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
            if (record.tokenLast4 != null) {
                c += 84;
                int i8 = (~c + (c << 1)) % 128;
                sequence = i8;
                int i9 = ((i8 | 0x63) << 1) - (i8 ^ 0x63);
                cursor = i9 % 128;
                if (i9 % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!this.tokenLast4.equals(record.tokenLast4)) {
            int i6 = (cursor + 115) % 128;
            sequence = i6;
            int i7 = ((i6 | 0x2d) << 1) - (i6 ^ 0x2d);
            cursor = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
            return false;
        }
        // i8 is sequence + 77. An even value throws NullPointerException, even when both tokenType
        // fields are null.
        if (this.tokenType == null) {
            int s = sequence;
            int i6 = s & ~0x4d | ~s & 0x4d;
            int i7 = -(-((s & 0x4d) << 1));
            int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
            cursor = i8 % 128;
            if (i8 % 2 == 0) {
                throw null;
            }
            if (record.tokenType != null) {
                cursor = (-2 - ~((s ^ 0x2a) + ((s & 0x2a) << 1))) % 128;
                return false;
            }
        } else if (!this.tokenType.equals(record.tokenType)) {
            int c = cursor;
            int i6 = c & 0x6f;
            int i7 = c ^ 0x6f | i6;
            sequence = ((i6 & i7) + (i6 | i7)) % 128;
            int i8 = (c ^ 0x23) + ((c & 0x23) << 1);
            sequence = i8 % 128;
            if (i8 % 2 != 0) {
                throw null;
            }
            return false;
        }
        if (this.tokenUniqueId == null) {
            int c = cursor;
            int i6 = android.support.v4.media.a_2.D((c | 0x42) << 1, c ^ 0x42, -1, 128);
            sequence = i6;
            if (record.tokenUniqueId != null) {
                int i7 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i6 & ~0x1d | ~i6 & 0x1d,
                        ~-(-((i6 & 0x1d) << 1)), 1, 128);
                cursor = i7;
                int i8 = (i7 | 0xd) << 1;
                int i9 = -(~i7 & 0xd | i7 & ~0xd);
                int i10 = (i8 & i9) + (i9 | i8);
                sequence = i10 % 128;
                if (i10 % 2 != 0) {
                    int i11 = 83 / 0;
                }
                return false;
            }
        } else if (!this.tokenUniqueId.equals(record.tokenUniqueId)) {
            int s = sequence;
            cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(s & 0x6f,
                    ~-(-(s | 0x6f)), 1, 128);
            int i6 = s + 71;
            cursor = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 85 / 0;
            }
            return false;
        }
        // i7 is (cursor & 29) + (cursor | 29), which is cursor + 29. Only an even result reaches
        // return true without dividing by zero.
        int c = cursor;
        int i6 = c & 0x1d;
        int i7 = i6 + (c ^ 0x1d | i6);
        sequence = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 64 / 0;
        }
        return true;
    }

    /**
     * Starts from Arrays.hashCode of encryptedTokenExpiry, which is content-based and 0 for null.
     * Before folding in each of the other six fields that equals compares, it multiplies the
     * running value by 31. It also reads System.identityHashCode(this) at three points and updates
     * sequence and cursor on every branch.
     */
    @Override
    public int hashCode() {
        int seq = sequence;
        cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(seq ^ 0x30,
                (seq & 0x30) << 1, 1, 128);
        int hashCode = Arrays.hashCode(this.encryptedTokenExpiry);
        int identityHashCode = System.identityHashCode(this);
        int i = hashCode * -381;
        int i1 = (i ^ 0x1741) + ((i & 0x1741) << 1) - 1;
        int i2 = -(-(~hashCode * -191));
        int i3 = identityHashCode ^ 0x1f;
        int i4 = identityHashCode & 0x1f;
        int i5 = (i1 & i2) + (i1 | i2) - ~-(-((~(i3 & i4 | i3 ^ i4) | hashCode) * 191)) - 1;
        int i6 = ~hashCode;
        int i7 = ~(i6 & 0x1f | (i6 & ~0x1f | ~i6 & 0x1f));
        int i8 = (identityHashCode | ~identityHashCode) & ~identityHashCode;
        int i9 = i8 & ~0x1f | ~i8 & 0x1f;
        int i10 = i8 & 0x1f;
        int i11 = ~(i10 & i9 | i9 ^ i10);
        int i12 = i7 & i11;
        int i13 = ((i7 | i11) & ~i12 | i12) * 191;
        int i14 = i5 & i13;
        int i15 = i14 + (i13 ^ i5 | i14);
        int i16 = i15 * 31;
        int i17;
        if (this.tokenCredentialLifeTimeAuthorization == null) {
            int c = cursor;
            sequence = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(c & 0x38,
                    c | 0x38, 1, 128);
            // A null authorization contributes 0, as do a null tokenCredentials, tokenType or
            // tokenUniqueId below.
            i17 = 0;
        } else {
            i17 = this.tokenCredentialLifeTimeAuthorization.hashCode();
            int c = cursor;
            int i18 = c & 1;
            int i19 = c ^ 1 | i18;
            sequence = (((i18 | i19) << 1) - (i19 ^ i18)) % 128;
        }
        int identityHashCode1 = System.identityHashCode(this);
        int i18 = i15 * 17391 + i17 * -559;
        int i19 = ~identityHashCode1;
        int i20 = -(-(~(i19 ^ i17 | i19 & i17) * -560));
        int i21 = i18 & i20;
        int i22 = (i18 ^ i20 | i21) << 1;
        int i23 = -((i18 | i20) & ~i21);
        int i24 = (i22 & i23) + (i23 | i22);
        int i25 = ~i16;
        int i26 = i25 ^ i17 | i25 & i17;
        int i27 = i19 & i26 | ~i26 & identityHashCode1 | i26 & identityHashCode1;
        int i28 = ((i27 | ~i27) & ~i27) * -560;
        int i29 = (i24 ^ i28 | i24 & i28) << 1;
        int i30 = -(i28 & ~i24 | ~i28 & i24);
        int i31 = (i17 | ~i17) & ~i17;
        int i32 = i31 & i16;
        int i33 = (i31 | i16) & ~i32;
        int i34 = ~(i33 & i32 | i33 ^ i32);
        int i35 = ~identityHashCode1;
        int i36 = i25 & i35 | ~i35 & i16;
        int i37 = i16 & i35;
        int i38 = ~(i37 & i36 | i36 ^ i37);
        int i39 = ~i38 & i34 | ~i34 & i38;
        int i40 = i38 & i34;
        int i41 = (-2 - ~((i29 ^ i30) + ((i30 & i29) << 1) - ~-~((i40 & i39 | i39 ^ i40) * 560) - 1)) * 31;
        int i42;
        if (this.tokenCredentialLifeTimeClientView == null) {
            int c = cursor;
            int i43 = c & 0x11;
            int i44 = (c | 0x11) & ~i43;
            int i45 = -(-(i43 << 1));
            int i46 = (i44 & i45) + (i44 | i45);
            sequence = i46 % 128;
            i42 = i46 % 2 != 0 ? 1 : 0;
        } else {
            i42 = this.tokenCredentialLifeTimeClientView.hashCode();
            int s = sequence;
            int i43 = s & 0x67;
            cursor = (((s ^ 0x67 | i43) << 1) - ((s | 0x67) & ~i43)) % 128;
        }
        int i43 = -~i42;
        // -~i42 is i42 + 1, and the XOR plus shifted AND sum minus 1 removes that extra 1 again,
        // so i44 is (i41 + i42) * 31.
        int i44 = ((i41 ^ i43) + ((i41 & i43) << 1) - 1) * 31;
        int i45;
        if (this.tokenCredentials == null) {
            int s = sequence;
            cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(s & 0x1e,
                    s | 0x1e, 1, 128);
            i45 = 0;
        } else {
            i45 = this.tokenCredentials.hashCode();
            cursor = (sequence + 109) % 128;
        }
        int i46 = -(-i45);
        int i47 = i44 & i46;
        int i48 = -(-(i46 | i44));
        // (i47 | i48) is i44 | i46 and i48 ^ i47 is i44 ^ i46, so i49 is i44 + i45, the running
        // value plus the tokenCredentials hash.
        int i49 = ((i47 | i48) << 1) - (i48 ^ i47);
        int i50 = i49 * 31;
        int i51;
        if (this.tokenLast4 == null) {
            int s = sequence;
            int i52 = s ^ 0x33;
            int i53 = (s & 0x33 | i52) << 1;
            int i54 = -i52;
            int i55 = ((i53 | i54) << 1) - (i53 ^ i54);
            cursor = i55 % 128;
            if (i55 % 2 == 0) {
                i51 = 1;
            } else {
                i51 = 0;
            }
        } else {
            i51 = this.tokenLast4.hashCode();
            int s = sequence;
            cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((s ^ 0x59
                    | s & 0x59) << 1, ~-(~s & 0x59 | s & ~0x59), 1, 128);
        }
        int identityHashCode2 = System.identityHashCode(this);
        int i52 = i51 * -716;
        int i53 = -(-(i49 * 44485));
        int i54 = ~i51;
        int i55 = i50 ^ i54;
        int i56 = i50 & i54;
        int i57 = (i55 & i56 | i55 ^ i56) * -1434 + ((i52 ^ i53) + ((i53 & i52) << 1));
        int i58 = ~identityHashCode2;
        int i59 = ~i50;
        int i60 = i58 & i59 | ~i58 & i50;
        int i61 = i58 & i50;
        int i62 = i61 & i60 | i60 ^ i61;
        int i63 = (i62 | ~i62) & ~i62;
        int i64 = ~i51;
        int i65 = i51 & i59 | i50 & i64;
        int i66 = i51 & i50;
        int i67 = ~(i65 & i66 | i65 ^ i66);
        int i68 = i63 ^ i67;
        int i69 = i63 & i67;
        int i70 = i69 & i68 | i68 ^ i69;
        int i71 = ~i59 & i64 | ~i64 & i59;
        int i72 = i64 & i59;
        int i73 = i71 ^ i72 | i71 & i72;
        int i74 = i73 & identityHashCode2 | i73 ^ identityHashCode2;
        int i75 = (~i74 | i74) & ~i74;
        int i76 = i70 ^ i75;
        int i77 = i75 & i70;
        int i78 = -(-((i77 & i76 | i76 ^ i77) * 717));
        int i79 = i57 ^ i78;
        int i80 = ((i78 & i57 | i79) << 1) - ~-i79 - 1;
        int i81 = i54 & (i64 | i51);
        int i82 = ~i50 & (i59 | i50);
        int i83 = i81 ^ i82;
        int i84 = i81 & i82;
        int i85 = i84 & i83 | i83 ^ i84;
        int i86 = ~identityHashCode2;
        int i87 = i85 & i86;
        int i88 = (i85 | i86) & ~i87;
        int i89 = i88 & i87 | i88 ^ i87;
        int i90 = (i89 | ~i89) & ~i89;
        int i91 = ~(i51 ^ i50 | i66);
        int i92 = i90 ^ i91;
        int i93 = i91 & i90;
        int i94 = i93 & i92 | i92 ^ i93;
        int i95 = ~(i50 & identityHashCode2 | i50 ^ identityHashCode2);
        int i96 = -(-((i95 & i94 | i94 ^ i95) * 717));
        int i97 = ((i80 ^ i96) + ((i96 & i80) << 1)) * 31;
        int i98;
        if (this.tokenType == null) {
            int s = sequence;
            cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(s & 0x76,
                    s | 0x76, -1, 128);
            i98 = 0;
        } else {
            i98 = this.tokenType.hashCode();
            int c = cursor;
            sequence = ((c & 0x4b) + (c | 0x4b)) % 128;
        }
        int i99 = i97 & i98;
        int i100 = i98 | i97;
        // (i99 & i100) + (i100 | i99) reduces to i97 + i98, so i101 is (i97 + the tokenType hash)
        // * 31.
        int i101 = ((i99 & i100) + (i100 | i99)) * 31;
        int i102;
        if (this.tokenUniqueId == null) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            cursor = (sequence + 65) % 128;
            i102 = 0;
        } else {
            i102 = this.tokenUniqueId.hashCode();
            int s = sequence;
            cursor = android.support.v4.media.a_2.D((s | 0x64) << 1, s ^ 0x64, -1, 128);
        }
        int i103 = -(-i102);
        // By the same AND-plus-OR identity, the result is i101 plus the tokenUniqueId hash.
        int i104 = (i101 & i103) + (i103 | i101);
        int s = sequence;
        // i105 works out to sequence + 1, so the hash is returned only when sequence is even; an
        // odd sequence throws NullPointerException.
        int i105 = (s & ~1 | ~s & 1) - ~((s & 1) << 1) - 1;
        cursor = i105 % 128;
        if (i105 % 2 == 0) {
            throw null;
        }
        return i104;
    }
}
