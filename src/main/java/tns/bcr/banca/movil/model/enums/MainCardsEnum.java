/*
 * Card labels read through getCode. MAIN_CARDS_ROW_1 and MAIN_CARDS_ROW_2 store the same strings
 * as in MainAccountsEnum, so the code alone does not show its enum.
 */
package tns.bcr.banca.movil.model.enums;

public enum MainCardsEnum {
    MAIN_CARDS_ROW_1("Fila_1"),
    MAIN_CARDS_ROW_2("Fila_2"),
    MAIN_CARDS_REQUEST("Consulta"),
    MAIN_CARDS_PIN("Solicitud_pin"),
    MAIN_CARDS_LOYALTY_PLANS("Planes_lealtad"),
    MAIN_CARDS_WALLET("Wallet"),
    MAIN_CARDS_GOOGLE_WALLET("Google_Wallet");

    private final String code;

    MainCardsEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
