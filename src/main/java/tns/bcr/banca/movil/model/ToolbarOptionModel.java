/*
 * Describes one toolbar option: its icon resource, tint color, click listener, slot position,
 * visibility and enabled state. Visibility is kept as an Android View visibility int, so
 * getVisible can hand it straight to a view, while isVisible and setVisible translate it to and
 * from a boolean.
 */
package tns.bcr.banca.movil.model;

import android.view.View;

import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;

public class ToolbarOptionModel {

    private int color;
    private int imageId;
    private View.OnClickListener listener;
    private ToolbarOptionEnum position;
    private int visible;
    private boolean enabled;

    public ToolbarOptionModel() {}

    public ToolbarOptionModel(ToolbarOptionEnum position, int imageId, int color, View.OnClickListener listener) {
        this.position = position;
        this.imageId = imageId;
        this.color = color;
        this.listener = listener;
        // 0 equals View.VISIBLE, so options built this way start shown.
        this.visible = 0;
        this.enabled = true;
    }

    public ToolbarOptionModel(ToolbarOptionEnum position, int imageId, int color, View.OnClickListener listener, boolean enabled) {
        this.position = position;
        this.imageId = imageId;
        this.color = color;
        this.listener = listener;
        this.visible = 0;
        this.enabled = enabled;
    }

    /**
     * Takes a raw visibility int, so any value other than View.VISIBLE, such as View.GONE, makes
     * isVisible return false.
     */
    public ToolbarOptionModel(ToolbarOptionEnum position, int imageId, int color, int visible, View.OnClickListener listener) {
        this.position = position;
        this.imageId = imageId;
        this.color = color;
        this.listener = listener;
        this.visible = visible;
        this.enabled = true;
    }

    /**
     * Leaves position null, imageId 0 and enabled false, since none of them is assigned here.
     */
    public ToolbarOptionModel(int color, View.OnClickListener listener, boolean visible) {
        this.color = color;
        this.listener = listener;
        this.visible = visible ? View.VISIBLE : View.INVISIBLE;
    }

    public int getColor() {
        return color;
    }

    public int getImageId() {
        return imageId;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public ToolbarOptionEnum getPosition() {
        return position;
    }

    public int getVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * True only for View.VISIBLE; INVISIBLE and GONE both read as hidden.
     */
    public boolean isVisible() {
        return visible == View.VISIBLE;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setPosition(ToolbarOptionEnum position) {
        this.position = position;
    }

    /**
     * Never produces View.GONE, so a hidden option becomes INVISIBLE and keeps its layout space.
     */
    public void setVisible(boolean visible) {
        this.visible = visible ? View.VISIBLE : View.INVISIBLE;
    }
}
