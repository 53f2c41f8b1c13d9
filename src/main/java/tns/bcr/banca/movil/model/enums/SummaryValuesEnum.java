/*
 * Three summary value names, each carrying a string code identical to the constant's own name.
 */
package tns.bcr.banca.movil.model.enums;

public enum SummaryValuesEnum {

    MONTO_DEBITADO("MONTO_DEBITADO"), TIPO_CAMBIO("TIPO_CAMBIO"), MONTO_CARGADO("MONTO_CARGADO");
    private final String code;

    SummaryValuesEnum(String source) {
        this.code = source;
    }

    public String getCode() {
        return code;
    }
}
