/*
 * Holds one combo-box option as a fixed key and label, plus a mutable selected flag that starts at
 * 0.
 */
package tns.bcr.banca.movil.util.dynamicForms.entities;

import java.io.Serializable;

public class ComboBoxValueInfo implements Serializable {
    public final String key;
    public final String label;
    public int selected;

    public ComboBoxValueInfo(String key, String label) {
        this.key = key;
        this.label = label;
        this.selected = 0;
    }
}
