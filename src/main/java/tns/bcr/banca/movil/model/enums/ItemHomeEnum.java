/*
 * Links home items to action strings, each ending in "_FWRD" and read through getAction.
 */
package tns.bcr.banca.movil.model.enums;

public enum ItemHomeEnum {
    TELETON("TELETON_FWRD"),
    MARCHAMO("MARCHAMO_FWRD"),
    CUENTAS("CUENTAS_FWRD"),
    SOBRES("SOBRES_FWRD"),
    /**
     * Unlike most entries, this action is shortened to "TF_FWRD" rather than built from the
     * constant name, just as SINPETP maps to "SINPE_TP_FWRD".
     */
    TRANSFERENCIAS("TF_FWRD"),
    TARJETAS("TARJETAS_FWRD"),
    AHORROS("AHORROS_FWRD"),
    PAGOS("PAGOS_FWRD"),
    SINPE("SINPE_FWRD"),
    DEPOSITOS("DEPOSITOS_FWRD"),
    CONCENTRADOR("CONCENTRADOR_FWRD"),
    PRESTAMOS("PRESTAMOS_FWRD"),
    CDP("CDP_FWRD"),
    SINPETP("SINPE_TP_FWRD"),
    CURRENCY_EXCHANGE("CURRENCY_EXCHANGE_FWRD")
    ;

    private final String action;

    ItemHomeEnum(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
