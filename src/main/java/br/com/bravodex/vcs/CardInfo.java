/*
 * Holds one payment card's JSON-mapped attributes as a serializable value object. Each of the
 * three constructors fills one subset of the final fields and leaves the rest null or zero, so a
 * card built from last4 alone has no id, brand or name, and the reverse. getLast4 reads its field
 * through the static extractLast4, which also advances the static state counter without touching
 * the returned value. Equality and hashing use only brand, id, institutionCode, name and type.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class CardInfo implements Serializable {
    private static final long serialVersionUID = -5160424600228569700L;
	/*
	 * Changing this value makes previously serialized CardInfo instances fail to deserialize.
	 * The other form of this class was written with serialVersionUID = -606357854162561579L.
	 */

    private static int state = 1;

    @HstJsonField("last4")
    private final String last4;

    /**
     * Leaves every field null or zero, so each getter returns null or 0 on an instance made here.
     */
    @SuppressWarnings("unused")
    public CardInfo() {
        last4 = null;
		this.id = null;
		this.institutionCode = null;
		this.brand = 0;
		this.type = 0;
		this.name = null;
    }

    /**
     * Sets only last4; id, institutionCode and name stay null and brand and type stay 0.
     */
    public CardInfo(final String last4) {
        this.last4 = last4;
		this.id = null;
		this.institutionCode = null;
		this.brand = 0;
		this.type = 0;
		this.name = null;
    }

    /**
     * Only args[0] is read, and it must be a CardInfo or the cast throws ClassCastException;
     * methodId, responseMode and requestId are ignored.
     */
    public static Object extractLast4(Object[] args, int methodId, int responseMode, int requestId) {
        CardInfo target = (CardInfo) args[0];

        // Both updates reduce to (current + k) % 128: with seed at its default 0, state becomes 75
        // and then 85.
        int current = seed;
        state = (((current | 75) << 1) - (current ^ 75)) % 128;

        final String last4 = target.last4;

        int shared = current & 85;
        state = (((current ^ 85 | shared) << 1) - ((current | 85) & ~shared)) % 128;

        return last4;
    }

    public final String getLast4() {
        return (String) extractLast4(new Object[]{this}, 2120314134, -2120314134, System.identityHashCode(this));

    }

    private static int seed;

	@HstJsonField("id")
	private final String id;

	@HstJsonField("institutionCode")
	private final String institutionCode;

	@HstJsonField("brand")
	private final int brand;

	@HstJsonField("type")
	private final int type;

	@HstJsonField("name")
	private final String name;


	/**
	 * Leaves last4 null, so getLast4 returns null for cards built with this constructor.
	 */
	public CardInfo(final String id, final String institutionCode, final int brand, final int type, final String name) {
		this.id = id;
		this.institutionCode = institutionCode;
		this.brand = brand;
		this.type = type;
		this.name = name;
		this.last4 = null;
	}

	public final String getId() {
		return this.id;
	}

	public final String getInstitutionCode() {
		return this.institutionCode;
	}

	public final String getName() {
		return this.name;
	}

	public final int getBrand() {
		return this.brand;
	}

	public final int getType() {
		return this.type;
	}

	/** The card's row columns that CardTable.insertCard stores; no caller fills them yet. */
	private String product;
	private String alias;
	private int method;
	private int debt;
	private String message;

	public final String getProduct() {
		return this.product;
	}

	public final String getAlias() {
		return this.alias;
	}

	public final int getMethod() {
		return this.method;
	}

	public final int getDebt() {
		return this.debt;
	}

	public final String getMessage() {
		return this.message;
	}

	/**
	 * last4 and the row columns take no part in the comparison, so new CardInfo("1234") equals new
	 * CardInfo("5678"): both have null id, institutionCode and name and zero brand and type.
	 */
	@Override
	public boolean equals(Object loObject) {
		if (this == loObject) {
			return true;
		}
		if (loObject == null) {
			return false;
		}
		// Uses an exact class match rather than instanceof, so an instance of a subclass is never
		// equal to a plain CardInfo.
		if (getClass() != loObject.getClass()) {
			return false;
		}
		CardInfo lCardInfo = (CardInfo)loObject;
		if (this.brand != lCardInfo.brand) {
			return false;
		}
		if (this.id == null) {
			if (lCardInfo.id != null) {
				return false;
			}
		} else if (!this.id.equals(lCardInfo.id)) {
			return false;
		}
		if (this.institutionCode == null) {
			if (lCardInfo.institutionCode != null) {
				return false;
			}
		} else if (!this.institutionCode.equals(lCardInfo.institutionCode)) {
			return false;
		}
		if (this.name == null) {
			if (lCardInfo.name != null) {
				return false;
			}
		} else if (!this.name.equals(lCardInfo.name)) {
			return false;
		}
		if (this.type != lCardInfo.type) {
			return false;
		}
		return true;
	}

	/**
	 * Combines the same five fields that equals compares, so equal cards get equal hashes; when
	 * all five are null or zero the result is 31^5 = 28629151.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + this.brand;
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		result = prime * result + ((this.institutionCode == null) ? 0 : this.institutionCode.hashCode());
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + this.type;
		return result;
	}
}
