/*
 * Summary keys mapped to string codes; six codes differ from the constant names, while ENTITY,
 * CURRENCY and TYPE_ACCOUNT repeat them.
 */
package tns.bcr.banca.movil.model.enums;

public enum SummaryValuesKeyEnum {

    CONTRACT("CONTRATO"), AMOUNT("MONTO"), PERIOD("PERIODO"), TICKET("RECIBO"), TYPE("TIPO"), DUEDATE("VENCIMIENTO"), ENTITY("ENTITY"), CURRENCY("CURRENCY"),TYPE_ACCOUNT("TYPE_ACCOUNT");
    private final String code;

    SummaryValuesKeyEnum(String source) {
        this.code = source;
    }

    public String getCode() {
        return code;
    }
}
