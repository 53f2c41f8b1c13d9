/*
 * Spanish display labels for the purchase and sale sides of an exchange, read through getCode.
 */
package tns.bcr.banca.movil.model.enums;

public enum ExchangeEnum {

    PURCHASE_DESCRIPTION("Compra"),
    SALE_DESCRIPTION("Venta");

    private final String code;

    ExchangeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
