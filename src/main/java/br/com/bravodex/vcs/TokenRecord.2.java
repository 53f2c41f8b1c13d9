package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.gson.Gson;

import java.io.Serializable;

@HstJsonObject
public class TokenRecord implements Serializable {

	private static final long serialVersionUID = 501842780954671019L;
	// Shared state updated by the integrity checks in the methods below
	private static int seedA = 1;
	private static int seedB = 0;
	
	@HstJsonField("tokenInfo")
	private TokenInfo tokenInfo;
	
	@HstJsonField("panReferenceID")
	private String panReferenceID;
	
	@HstJsonField("provisionedTokenID")
	private String provisionedTokenID; 
	
	public TokenRecord() {
		super();
	}


	public TokenRecord(String panReferenceID, String provisionedTokenID,
			TokenInfo tokenInfo) {
		super();
		this.panReferenceID = panReferenceID;
		this.provisionedTokenID = provisionedTokenID;
		this.tokenInfo = tokenInfo;
	}
	

	public final TokenInfo getTokenInfo() {
		return (TokenInfo) seedX(new Object[]{this}, -1613548325, 1613548325, System.identityHashCode(this));
	}

	public final String getPanReferenceID() {
		return (String) seedX(new Object[]{this}, -604666042, 604666043, System.identityHashCode(this));
	}

	@Override
	public String toString() {
		// Gson writes the Java field names and skips the static seeds. The JSON is returned only
		// when seedA + 95 is even, that is when seedA is odd. Otherwise throw null raises a
		// NullPointerException.
		String tmp = new Gson().toJson(this);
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
		// The expression reduces to pArg1 + pArg2, and pArg3 cancels out. A sum of 1 selects
		// panReferenceID and any other sum selects tokenInfo: getTokenInfo passes a sum of 0,
		// getPanReferenceID a sum of 1.
		if ((pArg1 | pArg3) * 104 + (~(pArg2 | (~pArg3 | pArg1)) * -104 + ((~(~pArg1 | notArg2) | ~(notArg2 | pArg3)) * 104 + (pArg2 * -103 + pArg1 * -103)))
				!= 1) {
			TokenRecord instance = (TokenRecord) pValues[0];
			int current = seedA;
			// next is seedA + 29, and seedA then becomes next + 75, both mod 128.
			int next = (-2 - ~((current ^ 0x1e) + ((current & 0x1e) << 1))) % 128;
			seedB = next;
			ret = instance.tokenInfo;
			seedA = ((next ^ 0x4b) + ((next & 0x4b) << 1)) % 128;
		} else {
			TokenRecord instance = (TokenRecord) pValues[0];
			int state = seedB;
			int doubled = (state ^ 0x7d | state & 0x7d) << 1;
			int negated = -(~state & 0x7d | state & ~0x7d);
			int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
			seedA = next;
			ret = instance.panReferenceID;
			int low = next & 1;
			int rest = ~low & (next | 1);
			int carry = low << 1;
			seedB = ((rest ^ carry) + ((carry & rest) << 1)) % 128;
		}
		return ret;
	}
}
