/*
 * Immutable holder of issuer identification values: a name, byte arrays, a type byte, two flags
 * and a mask string. All of them are set once in the constructor and read through getters. The
 * arrays are stored and returned as given, so callers share the same instances.
 */
package br.com.bravodex.vcs;

public final class getCardIdIssuer {
    private final String name;
    private final byte[] dataA;
    private final byte[] dataB;
    private final byte type;
    private final byte[] dataC;
    private final boolean flagA;
    private final boolean flagB;
    private final byte[] dataD;
    private final byte[] dataE;
    private final byte[] dataF;
    private final String mask;

    public getCardIdIssuer(String basena, byte[] iidMask, byte[] iidDataRaw, byte iidType, byte[] iidData5A, boolean iidIdForPayment, boolean iidRequires2FA, byte[] iidData9A, byte[] iidData9F37, byte[] iidData71, String clName) {
        this.name = basena;
        this.dataA = iidMask;
        this.dataB = iidDataRaw;
        this.type = iidType;
        // `dataC` keeps `iidData5A` only for type 1 or 3; any other type gets eight zero bytes and
        // the argument is ignored.
        if (iidType == 1 || iidType == 3) {
            this.dataC = iidData5A;
        } else {
            this.dataC = new byte[8];
        }
        this.flagA = iidIdForPayment;
        this.flagB = iidRequires2FA;
        this.dataD = iidData9A;
        this.dataE = iidData9F37;
        this.dataF = iidData71;
        this.mask = clName;
    }

    public final byte[] getDataE() {
        return this.dataE;
    }

    public final byte[] getDataB() {
        return this.dataB;
    }

    public final boolean isFlagB() {
        return this.flagB;
    }

    public final String getMask() {
        return this.mask;
    }

    public final boolean isFlagA() {
        return this.flagA;
    }

    public final byte[] getDataA() {
        return this.dataA;
    }

    public final byte getType() {
        return this.type;
    }

    public final byte[] getDataF() {
        return this.dataF;
    }

    public final String getName() {
        return this.name;
    }

    public final byte[] getDataD() {
        return this.dataD;
    }
}
