/*
 * Three wallet actions with string codes; TAC maps to the spaced phrase TERMS AND CONDITIONS,
 * unlike the other two.
 */
package tns.bcr.banca.movil.model.enums;

public enum WalletActionEnum {

    REGISTERED("REGISTERED"), ACTIVATE("ACTIVATE"), TAC("TERMS AND CONDITIONS");
    private final String code;

    WalletActionEnum(String source) {
        this.code = source;
    }

    public String getCode() {
        return code;
    }

}
