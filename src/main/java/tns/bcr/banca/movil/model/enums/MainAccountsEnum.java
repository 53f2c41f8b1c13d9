/*
 * Labels read through getCode. The row codes "Fila_1" and "Fila_2" are also used by MainCardsEnum,
 * and MAIN_CARDS_EMPTY stores "EMPTY".
 */
package tns.bcr.banca.movil.model.enums;

public enum MainAccountsEnum {
    MAIN_CARDS_ROW_1("Fila_1"),
    MAIN_CARDS_ROW_2("Fila_2"),
    MAIN_CARDS_ROW_3("Fila_3"),
    MAIN_CARDS_REQUEST_BALANCE("Consulta_Saldos"),
    MAIN_CARDS_ACCOUNT_REGISTRATION("Matricula_Cuentas"),
    MAIN_CARDS_ACCOUNT_ADD_NEW("Abrir_nueva"),
    MAIN_CARDS_EMPTY("EMPTY");
    private final String code;

    MainAccountsEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
