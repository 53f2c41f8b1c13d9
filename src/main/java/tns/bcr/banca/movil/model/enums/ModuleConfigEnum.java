/*
 * Module configuration keys read through getCode; most keys equal their constant names.
 */
package tns.bcr.banca.movil.model.enums;

public enum ModuleConfigEnum {
    BIOMETRY("BIOMETRY"),
    TARJ_PIN("TARJ_PIN"),
    TELETON("TELETON"),
    MARCHAMO("MARCHAMO"),
    CREATE_PIN("CREATE_PIN"),
    /**
     * CARD_PIN stores "TARJ_PIN" like TARJ_PIN does, so a lookup by code cannot separate the two.
     */
    CARD_PIN("TARJ_PIN"),
    VIRTUAL_KEY("VIRTUAL_KEY"),
    VIRTUAL_CARD("VIRTUAL_CARD"),
    /**
     * This key differs from its constant name, as do those of AUTO_SAVING and GOOGLE_PAY.
     */
    REGISTER_ACCOUNT("ACCOUNT_REGISTER"),
    CURRENT_PAYMENT_CONECTIVITIES("CURRENT_PAYMENT_CONECTIVITIES"),
    HUB_PAYMENT_CONECTIVITIES("HUB_PAYMENT_CONECTIVITIES"),
    AUTO_SAVING("AUTO_SAVINGS"),
    GOOGLE_PAY("GOOGLEPAY"),
    MARCHAMOS_DESCRIPTION("MARCHAMOS_DESCRIPTION"),
    CARD_ACTIVATION("CARD_ACTIVATION"),
    CARD_DATA("CARD_DATA"),
    CUSTOM_USERNAME("CUSTOM_USERNAME"),
    LUHN_VALIDATION("LUHN_VALIDATION"),
    SINPE_TP_TRANSFER("SINPE_TP_TRANSFER")
    ;

    private final String code;

    ModuleConfigEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
