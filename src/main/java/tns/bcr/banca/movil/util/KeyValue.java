/*
 * Holds a serializable key/value pair plus display flags (visible, flagged, editable) and a color
 * resource id. Each constructor sets a different subset of these, and any field it leaves alone
 * keeps the Java default of null, false or 0.
 */
package tns.bcr.banca.movil.util;

import bcr.movil.R;

import java.io.Serializable;

public class KeyValue implements Serializable {
    public String key;
    public String value;
    public boolean visible;
    public boolean flagged;
    public boolean editable;
    public int colorResId;

    /**
     * Only this constructor sets visible to true. Every other constructor leaves it false.
     */
    public KeyValue() {
        visible = true;
    }

    public KeyValue(String key) {
        this.key = key;
        this.colorResId = R.color.colorPrimaryDark;
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
        editable = true;
        colorResId = android.R.color.black;
    }

    public KeyValue(final String key, final String value, final int color) {
        this.key = key;
        this.value = value;
        this.editable = false;
    }

    public KeyValue(String key, boolean editable, int colorResId) {
        this.key = key;
        value = "";
        this.editable = editable;
        this.colorResId = colorResId;
    }

    public KeyValue(Object parent, String key, String value) {
        this.key = key;
        this.value = value;
        editable = true;
        flagged = true;
    }

    public KeyValue(int ignored) {
    }
}
