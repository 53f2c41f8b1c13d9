/*
 * Serializable value object that maps one service code to the JSON field svcCode. The no-arg
 * constructor leaves the code null.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class SvcStatus implements Serializable {
    private static final long serialVersionUID = -3776247077196511073L;

    @HstJsonField(value = "svcCode")
    private final String svcCode;

    public SvcStatus() {
        svcCode = null;
    }

    public SvcStatus(String svcCode) {
        this.svcCode = svcCode;
    }

    public final String getSvcCode() {
                return svcCode;
        
        
    }

    @Override
    public int hashCode() {
        // A null code hashes to 31, and the code "A" gives 65 + 31 = 96. This matches equals,
        // which also looks only at svcCode.
        return svcCode == null ? 31 : svcCode.hashCode() + 31;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of the exact class comparison, a subclass instance is never equal to a plain
        // SvcStatus.
        if (obj == null ||
                getClass() != obj.getClass()) {
            return false;
        }

        SvcStatus that = (SvcStatus) obj;

        // Two null codes count as equal, and a null code never equals a non-null one.
        if (this.svcCode != null ? !this.svcCode.equals(that.svcCode) : that.svcCode != null) {
            return false;
        }

        return true;
    }
}
