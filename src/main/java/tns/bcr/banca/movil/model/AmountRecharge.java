/*
 * Option for a recharge amount, holding the raw value, its display text, a selected flag and the
 * Button that shows it.
 */
package tns.bcr.banca.movil.model;

import android.widget.Button;

public class AmountRecharge {

    public AmountRecharge(String value, String valueFormated, boolean isSelected) {
        this.value = value;
        this.valueFormated = valueFormated;
        this.selected = isSelected;
    }

    private String value;
    private String valueFormated;
    private boolean selected;
    /**
     * Holds a view reference set by the screen, so the model stays tied to that screen's button.
     */
    private Button button;

    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        this.button = button;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getValueFormated() {
        return valueFormated;
    }

    /**
     * Parses the raw value, e.g. "5000" gives 5000.0; a null or non-numeric value yields 0 instead
     * of throwing.
     */
    public double getDoubleValue(){
        try {
            return Double.parseDouble(value);
        }catch (Exception ex){}
        return 0d;
    }
}
