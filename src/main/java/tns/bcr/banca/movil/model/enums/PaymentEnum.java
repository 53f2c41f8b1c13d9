/*
 * Four payment options, each given as CODE, DESCRIPTION and VALUE constants read through getCode.
 */
package tns.bcr.banca.movil.model.enums;

public enum PaymentEnum {
    PC_CODE("01"),
    PC_DESCRIPTION("Pago contado"),
    PC_VALUE("CONTADO"),

    PM_CODE("02"),
    /**
     * Written as "i" plus a combining accent, so equals against a precomposed "í" fails unless
     * both sides are normalized.
     */
    PM_DESCRIPTION("Pago mi\u0301nimo"),
    PM_VALUE("MINIMO"),

    PS_CODE("03"),
    PS_DESCRIPTION("Saldo actual"),
    PS_VALUE("ACTUAL"),

    PA_CODE("04"),
    PA_DESCRIPTION("Otro monto"),
    PA_VALUE("ABONO");

    private final String code;

    PaymentEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
