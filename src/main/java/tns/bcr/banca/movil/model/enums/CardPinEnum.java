/*
 * PIN flow values: short string keys for card data fields, then numeric strings for query, verify,
 * request and session steps. No method maps a code back to its constant.
 */
package tns.bcr.banca.movil.model.enums;

public enum CardPinEnum {
    DEBIT_CARDS("FGHJLE"),
    CREDIT_CARDS("XAEJG"),
    ID("QWE"),
    FRANCHISE("FDE"),
    RELATIONSHIP("GJKE"),
    NUMBER("HDWEN"),
    OWNER_NAME("GJKEGX"),
    IBAN("MJFG"),
    COIN_CODE("NJGEF"),
    COIN_SYMBOL("XJGTF"),
    COIN_DESCRIPTION("MKETG"),
    TYPE_CARD("TLFLE"),
    COMMISSION("TYUEQ"),
    COM_COIN_CODE("JDHYU"),
    COM_COIN_SIGN("KMLKJ"),
    COM_COIN_DESC("PORTF"),
    ID_REF("KLPOJ"),
    TRANSACTION_ID("RWLDY"),
    CODE("JGKFE"),
    COUNT_DOWN("QWET"),
    DATE("FDTY"),
    TIME("BHJU"),
    DATE_TIME("DHYT"),
    PIN("PIN"),
    /**
     * VERIFICAR and REQUEST share "2", so a code match alone cannot tell which one was meant.
     */
    CONSULTAR("1"),
    VERIFICAR("2"),
    SOLICITAR("400"),
    REQUEST("2"),
    APPLY_REQUEST("3"),
    GET_ID_SESSION_PIN("13"),
    GET_ENCRYPTED_DATA_PIN("14"),
    GET_TOKEN_PIN("15");

    private final String code;

    CardPinEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
