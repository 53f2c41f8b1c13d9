/*
 * Carries a card number and card type together with a cells string and a cell-values string. Each
 * is set on its own, and nothing checks that the cells and cell values correspond.
 */
package tns.bcr.banca.movil.data.request;

public class DynamicKeyValidateRequest extends BaseRequest {

    private String CardNumber;
    private String CardType;
    private String CellValues;
    private String Cells;

    public final void setCardNumber(String value) {
        CardNumber = value;
    }

    public final void setCardType(String value) {
        CardType = value;
    }

    public final void setCellValues(String value) {
        CellValues = value;
    }

    public final void setCells(String value) {
        Cells = value;
    }
}
