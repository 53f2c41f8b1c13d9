/*
 * Holds a response with token and PAN references, a decision, token details, a registration URL, a
 * payload, authentication methods, product config, a response host and encrypted card info, set by
 * the constructors and tagged for JSON mapping. Every public getter calls dispatch with two
 * constants whose sum is the selector, and dispatch picks a reader for one field. Each read
 * rewrites the static stateCode and savedState, which all instances share. Some readers throw when
 * a derived value has a given parity, so whether a getter returns depends on the order of earlier
 * getter calls.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;
import java.util.List;
import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.AuthenticationMethod;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.DigitizeResponsePayload;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.ProductConfig;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.TokenDetails;

@HstJsonObject
public class DigitizeResponse implements Serializable {

    private static final long serialVersionUID = -4182367498717547456L;

    @HstJsonField("tokenUniqueReference")
    private final String tokenUniqueReference;
    
    @HstJsonField("panUniqueReference")
    private final String panUniqueReference;
    
    @HstJsonField("decision")
    private final String decision;
    
    @HstJsonField("tokenInfo")
    @HstJsonSensitive
    private final TokenDetails tokenInfo;
    
    @HstJsonField("tdsRegistrationUrl")
    private final String tdsRegistrationUrl;
    
    @HstJsonField("digitizeResponsePayload")
    private final DigitizeResponsePayload digitizeResponsePayload;
    
    @HstJsonField("authenticationMethods")
    private final List<AuthenticationMethod> authenticationMethods;
    
    @HstJsonField("productConfig")
    @HstJsonSensitive
    private final ProductConfig productConfig;
    
    @HstJsonField("responseHost")
    private final String responseHost;

    /**
     * This is the only non-final field, and the constructors shown are its only assignments; it
     * stays null unless the ten-argument constructor is used.
     */
    @HstJsonField("encryptedCardInfo")
    private String encryptedCardInfo;

	/**
	 * This is shared by every DigitizeResponse and starts at 1, and the readers rewrite it modulo
	 * 128, so its value reflects every earlier getter call on any instance.
	 */
	private static int stateCode = 1;
	/**
	 * This starts at 0; readTokenUniqueReference derives stateCode from it, while the other
	 * readers only overwrite it.
	 */
	private static int savedState;
    
    /**
     * Every field is left null.
     */
    public DigitizeResponse() {
    	this.tokenUniqueReference = null;
    	this.panUniqueReference = null;
    	this.decision = null;
    	this.tokenInfo = null;
    	this.tdsRegistrationUrl = null;
    	this.digitizeResponsePayload = null;
    	this.authenticationMethods = null;
    	this.productConfig = null;
    	this.responseHost = null;
    	this.encryptedCardInfo = null;
    } 
    /**
     * The argument references are stored as given, while responseHost and encryptedCardInfo stay
     * null.
     */
    public DigitizeResponse(String tokenUniqueReference, String panUniqueReference, String decision,
    		TokenDetails tokenInfo, String tdsRegistrationUrl, 
    		DigitizeResponsePayload digitizeResponsePayload, List<AuthenticationMethod> authenticationMethods, 
    		ProductConfig productConfig) {
    	this.tokenUniqueReference = tokenUniqueReference;
    	this.panUniqueReference = panUniqueReference;
    	this.decision = decision;
    	this.tokenInfo = tokenInfo;
    	this.tdsRegistrationUrl = tdsRegistrationUrl;
    	this.digitizeResponsePayload = digitizeResponsePayload;
    	this.authenticationMethods = authenticationMethods;
    	this.productConfig = productConfig;
    	this.responseHost = null;
    	this.encryptedCardInfo = null;
    }
    
    public DigitizeResponse(String tokenUniqueReference, String panUniqueReference, String decision,
    		TokenDetails tokenInfo, String tdsRegistrationUrl, 
    		DigitizeResponsePayload digitizeResponsePayload, List<AuthenticationMethod> authenticationMethods, 
    		ProductConfig productConfig, String responseHost) {
    	this.tokenUniqueReference = tokenUniqueReference;
    	this.panUniqueReference = panUniqueReference;
    	this.decision = decision;
    	this.tokenInfo = tokenInfo;
    	this.tdsRegistrationUrl = tdsRegistrationUrl;
    	this.digitizeResponsePayload = digitizeResponsePayload;
    	this.authenticationMethods = authenticationMethods;
    	this.productConfig = productConfig;
    	this.responseHost = responseHost;
    	this.encryptedCardInfo = null;
    }
    
    public DigitizeResponse(String tokenUniqueReference, String panUniqueReference, String decision,
                            TokenDetails tokenInfo, String tdsRegistrationUrl,
                            DigitizeResponsePayload digitizeResponsePayload, List<AuthenticationMethod> authenticationMethods,
                            ProductConfig productConfig, String responseHost, String encryptedCardInfo) {
    	this.tokenUniqueReference = tokenUniqueReference;
    	this.panUniqueReference = panUniqueReference;
    	this.decision = decision;
    	this.tokenInfo = tokenInfo;
    	this.tdsRegistrationUrl = tdsRegistrationUrl;
    	this.digitizeResponsePayload = digitizeResponsePayload;
    	this.authenticationMethods = authenticationMethods;
    	this.productConfig = productConfig;
    	this.responseHost = responseHost;
    	this.encryptedCardInfo = encryptedCardInfo;
    }
	private static Object readPanUniqueReference(Object[] args){
		DigitizeResponse response = (DigitizeResponse) args[0];
		int s = stateCode;
		final String panUniqueReference ;

		// These steps reduce to addition: 2*(s|65) - (s^65) equals s + 65, so savedState becomes
		// (s + 65) % 128, which is 66 for the initial stateCode 1.
		int flipped = s ^ 65;
		int doubled = (s & 65 | flipped) << 1;
		int negated = -flipped;
		savedState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
		panUniqueReference = response.panUniqueReference;
		// The sum (s & 39) + (s | 39) is s + 39, so savedState is overwritten with (s + 39) % 128.
		// For s = 1, next is 40, which is even, so the value is returned; an odd next makes throw
		// null raise a NullPointerException.
		int shared = s & 39;
		int next = shared + (s ^ 39 | shared);
		savedState = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return panUniqueReference;
	}

	private static Object readTokenUniqueReference(Object[] args){
		DigitizeResponse response = (DigitizeResponse) args[0];
		int a = savedState;
		final String tokenUniqueReference ;

		// The sum doubled + negated is 2*(a|53) - (a^53), which is a + 53, and the
		// XOR-plus-shifted-AND form below computes that sum. From savedState 0, s is 53, so
		// stateCode becomes 53, and the odd parity lets the value return; an even s throws.
		int flipped = a ^ 53;
		int doubled = (a & 53 | flipped) << 1;
		int negated = -flipped;
		int s = (doubled ^ negated) + ((doubled & negated) << 1);
		stateCode = s % 128;
		int parity = s % 2;
		tokenUniqueReference = response.tokenUniqueReference;
		if (parity == 0) {
			throw null;
		}
		return tokenUniqueReference;
	}

	// The selector works out to p01 + p02; graphKey does not change it.
	public static Object dispatch(Object[] args, int p01, int p02, int graphKey) {
		int notP02 = ~p02;
		int notGraphKey = ~graphKey;
		int selector = (~(p01 | notGraphKey) | ~(notP02 | notGraphKey)) * 865 + (~(graphKey | p01) * 865 + ((~(~p01 | notGraphKey) | notP02) * -865 + (p02 * -864 + p01 * 866)));
		Object readGraphFunction;
		// Selector 1 reads responseHost, 2 tokenUniqueReference, 3 encryptedCardInfo and 4
		// authenticationMethods; every other value, 0 included, goes to readPanUniqueReference.
		if (selector != 1) {
			if (selector != 2) {
				if (selector != 3) {
					if (selector != 4) {
						readGraphFunction = readPanUniqueReference(args);
					} else {
						DigitizeResponse response = (DigitizeResponse) args[0];
						int s = stateCode;
						// Here flipped plus carry is s + 35, so savedState becomes (s + 35) % 128,
						// and the same identity then sets stateCode to (next + 47) % 128. This
						// branch has no parity check.
						int flipped = s ^ 35;
						int carry = -(-((s & 35) << 1));
						int next = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
						savedState = next;
						readGraphFunction = response.authenticationMethods;
						int flippedNext = next ^ 47;
						int carryNext = -(-((next & 47) << 1));
						stateCode = (((flippedNext | carryNext) << 1) - (flippedNext ^ carryNext)) % 128;
					}
				} else {
					DigitizeResponse response = (DigitizeResponse) args[0];
					int s = stateCode;
					// The first expression is s + 63 and the second pair adds to s + 97; both are
					// written to savedState, so only (s + 97) % 128 remains, and stateCode is
					// unchanged.
					savedState = (((s | 63) << 1) - (s ^ 63)) % 128;
					readGraphFunction = response.encryptedCardInfo;
					int flipped = s & ~97 | ~s & 97;
					int carry = -(-((s & 97) << 1));
					savedState = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
				}
			} else {
				readGraphFunction = readTokenUniqueReference(args);
			}
		} else {
			readGraphFunction = readResponseHost(args);
		}
		return readGraphFunction;
	}
	private static Object readResponseHost(Object[] args){
		DigitizeResponse response = (DigitizeResponse) args[0];
		int a = stateCode;
		final String responseHost ;

		// Here shared | either is a | 113 and either ^ shared is a ^ 113, so s is a + 113. For
		// stateCode 1 that is 114, which is even, so no exception is thrown and savedState becomes
		// 114.
		int shared = a & 113;
		int either = a ^ 113 | shared;
		int s = ((shared | either) << 1) - (either ^ shared);
		int next = s % 128;
		savedState = next;
		int parity = s % 2;
		responseHost = response.responseHost;
		if (parity != 0) {
			throw null;
		}
		// This expression reduces to (next & 15) + (next | 15), which is next + 15, so stateCode
		// becomes (next + 15) % 128, or 1 for next = 114. Because next is even here, sum is odd
		// and this second check cannot throw.
		int low = next & 15;
		int sum = low - ~(next ^ 15 | low) - 1;
		stateCode = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		return responseHost;
	}

	public final String getPanUniqueReference() {
		// Selector is -430788409 + 430788409 = 0. Any value other than 1 to 4 falls through to
		// readPanUniqueReference.
		return (String) dispatch(new Object[]{this}, -430788409, 430788409, System.identityHashCode(this));
	}


	/**
	 * Selector is 2088411124 - 2088411120 = 4, which takes the inline authenticationMethods
	 * branch; the cast to the list type is unchecked.
	 */
	public final List<AuthenticationMethod> getAuthenticationMethods() {
		return (List<AuthenticationMethod>) dispatch(new Object[]{this}, 2088411124, -2088411120, System.identityHashCode(this));
	}

	public final String getResponseHost() {
		// Selector is 506765952 - 506765951 = 1, which routes to readResponseHost.
		return (String) dispatch(new Object[]{this}, 506765952, -506765951, System.identityHashCode(this));
	}

	public final String getEncryptedCardInfo() {
		// Selector is -586852262 + 586852265 = 3, so this returns the encryptedCardInfo field from
		// the inline branch.
		return (String) dispatch(new Object[]{this}, -586852262, 586852265, System.identityHashCode(this));
	}

	public final String getTokenUniqueReference() {
		// Selector is -1717674034 + 1717674036 = 2, which routes to readTokenUniqueReference.
		return (String) dispatch(new Object[]{this}, -1717674034, 1717674036, System.identityHashCode(this));
	}

}
