/*
 * Holds five string values in an immutable, serializable value object whose fields are each tagged
 * for the JSON layer with HstJsonSensitive and a key equal to the field name. Instances are built
 * once through a constructor and never change afterwards. Equality and hashing both cover all five
 * values and treat null as a value of its own.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import java.io.Serializable;

@HstJsonObject
public class ProtectedIccPrivateKeyCrtComponents implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable across recompiles; changing it
     * stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -8391249936883597034L;

    /**
     * Every field follows this pattern: final, sensitive, and mapped to a JSON key identical to
     * its Java name, so renaming an annotation value changes the JSON key.
     */
    @HstJsonSensitive
    @HstJsonField("p")
    private final String p;

    @HstJsonSensitive
    @HstJsonField("q")
    private final String q;

    @HstJsonSensitive
    @HstJsonField("u")
    private final String u;

    @HstJsonSensitive
    @HstJsonField("dp")
    private final String dp;

    @HstJsonSensitive
    @HstJsonField("dq")
    private final String dq;

    /**
     * Leaves every field null; all such instances are equal to one another and share the hash
     * 28629151.
     */
    public ProtectedIccPrivateKeyCrtComponents() {
        super();
        this.p = null;
        this.q = null;
        this.u = null;
        this.dp = null;
        this.dq = null;
    }

    /**
     * Stores the arguments exactly as given, with no validation, so any of them may be null.
     */
    public ProtectedIccPrivateKeyCrtComponents(String p, String q, String u, String dp, String dq) {
        super();
        this.p = p;
        this.q = q;
        this.u = u;
        this.dp = dp;
        this.dq = dq;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal to a ProtectedIccPrivateKeyCrtComponents.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Fields are compared null-safely in the order dp, dq, p, q, u, where two nulls match and
        // null against non-null differs.
        if (this.dp == null) {
            if (((ProtectedIccPrivateKeyCrtComponents) obj).dp != null) {
                return false;
            }
        } else if (!this.dp.equals(((ProtectedIccPrivateKeyCrtComponents) obj).dp)) {
            return false;
        }
        if (this.dq == null) {
            if (((ProtectedIccPrivateKeyCrtComponents) obj).dq != null) {
                return false;
            }
        } else if (!this.dq.equals(((ProtectedIccPrivateKeyCrtComponents) obj).dq)) {
            return false;
        }
        String str = this.p;
        if (str == null) {
            if (((ProtectedIccPrivateKeyCrtComponents) obj).p != null) {
                return false;
            }
        } else if (!str.equals(((ProtectedIccPrivateKeyCrtComponents) obj).p)) {
            return false;
        }
        String str2 = this.q;
        if (str2 == null) {
            if (((ProtectedIccPrivateKeyCrtComponents) obj).q != null) {
                return false;
            }
        } else if (!str2.equals(((ProtectedIccPrivateKeyCrtComponents) obj).q)) {
            return false;
        }
        String str3 = this.u;
        if (str3 == null) {
            if (((ProtectedIccPrivateKeyCrtComponents) obj).u != null) {
                return false;
            }
        } else if (!str3.equals(((ProtectedIccPrivateKeyCrtComponents) obj).u)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds dp, dq, p, q, u with multiplier 31, null counting as 0, and lets int overflow
        // wrap; with all null this gives 961, 29791, 923521, then 28629151.
        int hashCode = (((this.dp == null ? 0 : this.dp.hashCode()) + 31) * 31) + (this.dq == null ? 0 : this.dq.hashCode());
        int hashCode2 = (31 * hashCode) + (this.p == null ? 0 : this.p.hashCode());
        int hashCode3 = (31 * hashCode2) + (this.q == null ? 0 : this.q.hashCode());
        int hashCode4 = (hashCode3 * 31) + (this.u == null ? 0 : this.u.hashCode());
        return hashCode4;
    }

}
