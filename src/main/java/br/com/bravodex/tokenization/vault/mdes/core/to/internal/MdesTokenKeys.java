/*
 * Holds an immutable set of eight values (an Integer atc, an idn string and six key strings in
 * contactless and dsrp groups) for JSON mapping through the HstJson annotations and for Java
 * serialization. Values are fixed by one of the two constructors, since every field is final and
 * the class is final. Getters return the stored references, so callers always see exactly what the
 * constructor received.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject
public final class MdesTokenKeys implements Serializable {
    /**
     * An explicit serialVersionUID keeps previously serialized instances readable; changing it
     * makes deserialization of those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7625162326808820626L;

    @HstJsonSensitive
    @HstJsonField("atc")
    private final Integer atc;

    @HstJsonSensitive
    @HstJsonField("idn")
    private final String idn;

    @HstJsonSensitive
    @HstJsonField("contactlessMdSessionKey")
    private final String contactlessMdSessionKey;

    @HstJsonSensitive
    @HstJsonField("contactlessUmdSessionKey")
    private final String contactlessUmdSessionKey;

    @HstJsonSensitive
    @HstJsonField("contactlessUmdSingleUseKey")
    private final String contactlessUmdSingleUseKey;

    @HstJsonSensitive
    @HstJsonField("dsrpMdSessionKey")
    private final String dsrpMdSessionKey;

    @HstJsonSensitive
    @HstJsonField("dsrpUmdSessionKey")
    private final String dsrpUmdSessionKey;

    @HstJsonSensitive
    @HstJsonField("dsrpUmdSingleUseKey")
    private final String dsrpUmdSingleUseKey;

    /**
     * A default instance has atc 0 and every string field null, so getAtc returns 0 while all
     * other getters return null.
     */
    public MdesTokenKeys() {
        super();
        this.atc = 0;
        this.idn = null;
        this.contactlessMdSessionKey = null;
        this.contactlessUmdSessionKey = null;
        this.contactlessUmdSingleUseKey = null;
        this.dsrpMdSessionKey = null;
        this.dsrpUmdSessionKey = null;
        this.dsrpUmdSingleUseKey = null;
    }

    /**
     * Arguments are stored without checks, so null or empty strings pass straight through. Six of
     * the parameters are Strings in a row, so swapping two of them still compiles and silently
     * puts a key in the wrong field.
     */
    public MdesTokenKeys(final Integer atc, final String idn, final String contactlessMdSessionKey, final String contactlessUmdSessionKey,
            final String contactlessUmdSingleUseKey, final String dsrpMdSessionKey, final String dsrpUmdSessionKey, final String dsrpUmdSingleUseKey) {
        super();
        this.atc = atc;
        this.idn = idn;
        this.contactlessMdSessionKey = contactlessMdSessionKey;
        this.contactlessUmdSessionKey = contactlessUmdSessionKey;
        this.contactlessUmdSingleUseKey = contactlessUmdSingleUseKey;
        this.dsrpMdSessionKey = dsrpMdSessionKey;
        this.dsrpUmdSessionKey = dsrpUmdSessionKey;
        this.dsrpUmdSingleUseKey = dsrpUmdSingleUseKey;
    }

    /**
     * Returns the value set at construction, which is 0 from the no-arg constructor and may be
     * null from the full one.
     */
    public Integer getAtc() {
        return this.atc;
    }

    public String getContactlessMdSessionKey() {
        return this.contactlessMdSessionKey;
    }

    public String getContactlessUmdSessionKey() {
        return this.contactlessUmdSessionKey;
    }

    public String getContactlessUmdSingleUseKey() {
        return this.contactlessUmdSingleUseKey;
    }

    public String getDsrpMdSessionKey() {
        return this.dsrpMdSessionKey;
    }

    public String getDsrpUmdSessionKey() {
        return this.dsrpUmdSessionKey;
    }

    public String getDsrpUmdSingleUseKey() {
        return this.dsrpUmdSingleUseKey;
    }

    public String getIdn() {
        return this.idn;
    }
}
