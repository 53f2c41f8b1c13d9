/*
 * Card codes grouped by use: one-letter lock reasons and operation types, brand, coverage and
 * format labels, and int values for layouts and operation kinds. Letters repeat across groups,
 * since LOST and PARAMETER_TYPE are both "P", so compare a value only against constants from its
 * own group.
 */
package tns.bcr.banca.movil.model.constants;

public class CardConstant {

    public static final String FRAUD = "F"; //FRAUDE
    public static final String UNABLE_CARD = "H"; // TARJETA INHABILITADA
    public static final String LOST = "P"; //PERDIDA
    public static final String STOLE = "R"; // ROBADA
    public static final String ONLINE_SHOPPING = "S"; //COMPRAS POR INTERNET
    public static final String LOCK_TYPE = "B";
    public static final String UNLOCK_TYPE = "A";
    public static final String PARAMETER_TYPE = "P";
    public static final String CARD_PERIOD = "N";
    public static final String CARD_LOCK_TYPE = "X";
    public static final String CARD_MASTERCARD = "MASTERCARD";
    public static final String CARD_VISA = "VISA";
    public static final String NATIONAL = "1";
    public static final String INTERNATIONAL = "2";

    public static final String CARD_CHIP = "CHIP";
    public static final String CARD_NORMAL = "TARJETA";
    public static final String CARD_BRAZALET = "PULSERA";
    public static final String PIN_TYPE = "PIN_TYPE";
    public static final int MOVEMENT_ITEM_LAYOUT = 0;
    public static final int SIMPLE_MSG_LAYOUT = 1;
    /**
     * These int values overlap the layout ones: LOCK equals SIMPLE_MSG_LAYOUT (1) and PARAMETER
     * equals MOVEMENT_ITEM_LAYOUT (0).
     */
    public static final int LOCK = 1;
    public static final int UNLOCK = 2;
    public static final int PARAMETER = 0;
    public static final int PIN_CARD = 3;
}
