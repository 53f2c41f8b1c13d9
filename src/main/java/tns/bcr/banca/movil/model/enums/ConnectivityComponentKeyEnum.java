/*
 * Component kinds, COMBOBOX and TABLE, whose codes equal their constant names.
 */
package tns.bcr.banca.movil.model.enums;

public enum ConnectivityComponentKeyEnum {

    COMBOBOX("COMBOBOX"),
    TABLE("TABLE")


    ;

    private final String code;

    ConnectivityComponentKeyEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
