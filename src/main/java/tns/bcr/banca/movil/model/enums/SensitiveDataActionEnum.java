/*
 * Three card-data operations, each carrying a fixed integer action code read through getAction.
 */
package tns.bcr.banca.movil.model.enums;

public enum SensitiveDataActionEnum {
    GENERATE_CARD_DATA_TOKEN(10),
    GET_CARD_DATA(11),
    GET_CARD_DATA_TOKEN(12);

    private final int action;

    SensitiveDataActionEnum(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
