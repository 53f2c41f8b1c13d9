/*
 * Holds a token request's identifier, cryptogram bytes and three optional blocks of
 * verification-option data, on top of the fields of TspRequest. Value equality and hashing cover
 * those five fields plus the parent's result. The public equals and hashCode both call dispatch,
 * passing the object, and for equals the other object too, along with a constant triple and the
 * identity hash. dispatch then runs one of the two private static implementations.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.util.Arrays;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.vcs.HstIdVerifOptionData;
import br.com.bravodex.vcs.MdesIdVerifOptionData;
import br.com.bravodex.vcs.VisaIdVerifOptionData;

@HstJsonObject
public final class TokenInfo extends TspRequest {

	private static final long serialVersionUID = 5649402177079758465L;
		
	
	/**
	 * ID do token.
	 */
	@HstJsonField(value = "idToken", mandatory = true)	
	private final long idToken;

	/**
	 * Criptograma
	 */
	@HstJsonField(value = "cryptogram", mandatory = true)	
	private final byte[] cryptogram;

	/**
	 * Dados específicos da Visa.
	 */
	@HstJsonField(value = "chooseIdVerifOptionDataVisa")	
	private final VisaIdVerifOptionData chooseIdVerifOptionDataVisa;
	
	/**
	 * Dados específicos da HST.
	 */
	@HstJsonField(value = "chooseIdVerifOptionDataHST")	
	private final HstIdVerifOptionData chooseIdVerifOptionDataHST;

	/**
	 * Dados específicos do MDES.
	 */
	@HstJsonField(value = "chooseIdVerifOptionDataMDES")	
	private final MdesIdVerifOptionData chooseIdVerifOptionDataMDES;

	/**
	 * Passes no arguments to the parent and leaves idToken at zero and every reference field null.
	 */
	public TokenInfo() {
		this.idToken = 0L;
		this.cryptogram = null;
		this.chooseIdVerifOptionDataVisa = null;
		this.chooseIdVerifOptionDataHST = null;
		this.chooseIdVerifOptionDataMDES = null;
	}

	/**
	 * The first eight arguments go unchanged to the TspRequest constructor. The cryptogram array
	 * reference is stored as given.
	 */
	public TokenInfo(long id, String tag, int type, String name, String brand, String color, long virtualCardId, long issuerProvider, long idToken, byte[] cryptogram, VisaIdVerifOptionData chooseIdVerifOptionDataVisa, HstIdVerifOptionData chooseIdVerifOptionDataHST, MdesIdVerifOptionData chooseIdVerifOptionDataMDES) {
		super(id, tag, type, name, brand, color, virtualCardId, issuerProvider);
		this.idToken = idToken;
		this.cryptogram = cryptogram;
		this.chooseIdVerifOptionDataVisa = chooseIdVerifOptionDataVisa;
		this.chooseIdVerifOptionDataHST = chooseIdVerifOptionDataHST;
		this.chooseIdVerifOptionDataMDES = chooseIdVerifOptionDataMDES;
	}
	
	@Override
	public final int hashCode() {
		// The fourth argument is the identity hash, so it changes from one instance to another,
		// while the first three are fixed per method.
		return ((Integer) dispatch(new Object[] {this}, 871953739, -871953739, System.identityHashCode(this))).intValue();
	}

	/**
	 * Starts from the parent's hash and folds in each field with the usual multiply-by-31 step, in
	 * a fixed order: HST, MDES, Visa, cryptogram, then idToken. A null option block adds 0.
	 */
	private static Object hashCodeImpl(Object[] args) {
		TokenInfo _this = (TokenInfo) args[0];
		int result = _this.superHashCode();

		int chooseIdVerifOptionDataHSTHashCode = 0;
		if(_this.chooseIdVerifOptionDataHST != null)
		chooseIdVerifOptionDataHSTHashCode = _this.chooseIdVerifOptionDataHST.hashCode();
		
		result = 31 * result + chooseIdVerifOptionDataHSTHashCode;

		int chooseIdVerifOptionDataMDESHashCode = 0;
		if(_this.chooseIdVerifOptionDataMDES != null)
		chooseIdVerifOptionDataMDESHashCode = _this.chooseIdVerifOptionDataMDES.hashCode();
		
		result = 31 * result + chooseIdVerifOptionDataMDESHashCode;

		int chooseIdVerifOptionDataVisaHashCode = 0;
		if(_this.chooseIdVerifOptionDataVisa != null)
		chooseIdVerifOptionDataVisaHashCode = _this.chooseIdVerifOptionDataVisa.hashCode();
		
		result = 31 * result + chooseIdVerifOptionDataVisaHashCode;

		// Arrays.hashCode hashes the array's contents and gives 0 for a null array.
		result = 31 * result + Arrays.hashCode(_this.cryptogram);

		// XORs the high and low 32-bit halves of idToken. For example, idToken = 2^32 + 5 gives
		// (2^32 + 5) ^ 1 = 2^32 + 4, which truncates to 4.
		result = 31 * result + (int) (_this.idToken ^ (_this.idToken >>> 32));
		
		return result;
	}
	
    @Override
    public final boolean equals(Object obj) {
        return (Boolean) dispatch(new Object[] {this, obj}, -1553827358, 1553827359, System.identityHashCode(this));
    }

	/**
	 * Checks the same fields that hashCodeImpl uses, so objects that are equal here also produce
	 * equal hashes.
	 */
	private static Object equalsImpl(Object[] args) {
		TokenInfo _this = (TokenInfo) args[0];
		Object obj = args[1];
		
		if (_this == obj) return true;
		// The parent's check runs before the getClass comparison. This lets the parent reject an
		// object first; after that, only an exact TokenInfo is accepted, not a subclass.
		if (!_this.superEquals(obj)) return false;
		if (TokenInfo.class != obj.getClass()) return false;

		TokenInfo other = (TokenInfo) obj;
		
		if (_this.chooseIdVerifOptionDataHST == null) {
			if (other.chooseIdVerifOptionDataHST != null) return false;
		} else if (!_this.chooseIdVerifOptionDataHST.equals(other.chooseIdVerifOptionDataHST)) return false;
		
		if (_this.chooseIdVerifOptionDataMDES == null) {
			if (other.chooseIdVerifOptionDataMDES != null) return false;
		} else if (!_this.chooseIdVerifOptionDataMDES.equals(other.chooseIdVerifOptionDataMDES)) return false;
		
		if (_this.chooseIdVerifOptionDataVisa == null) {
			if (other.chooseIdVerifOptionDataVisa != null) return false;
		} else if (!_this.chooseIdVerifOptionDataVisa.equals(other.chooseIdVerifOptionDataVisa)) return false;
		
		// Compares the cryptograms by content, and treats two null arrays as equal.
		if (!Arrays.equals(_this.cryptogram, other.cryptogram)) return false;
		
		if (_this.idToken != other.idToken) return false;
		
		return true;
	}

	/**
	 * Runs equals when the expression over x and y yields 1, hashCode otherwise.
	 */
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // The returned result comes either from hashCodeImpl or from equalsImpl, and the caller
        // casts it to Integer or Boolean.
        int notY = ~y;
        int notYOrX = notY | x;
        if ((~(~x | y) | ~(notYOrX | z)) * 130 + (~notYOrX * -260 + (~(~z | notY | x) * 130 + (y * 131 + x * -129))) != 1) {
            return hashCodeImpl(args);
        } else {
            return equalsImpl(args);
        }
    }

	/**
	 * Static methods cannot call super, so these private instance helpers give the static
	 * implementations access to the parent's equals and hashCode.
	 */
	private boolean superEquals(Object obj) {
		return super.equals(obj);
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
