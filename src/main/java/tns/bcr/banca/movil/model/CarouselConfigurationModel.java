/*
 * Mutable carousel item: each field has a setter, so a screen can change selection, icon or
 * background in place on the same object it shows.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * An item of a configuration carousel (theme or wallpaper): its id, description, value, image,
 * selection and the border drawn while selected
 */
public class CarouselConfigurationModel implements Serializable {

    private int id;

    private String descripcion;

    private String value;

    private int buttonIcon;

    private int background;

    /**
     * Each item holds only its own flag. Nothing here clears the other items when one is selected,
     * so keeping a single selection is up to the caller.
     */
    private boolean selected;

    /**
     * Leaves id and both ints at 0, the strings null and selected false until the setters fill
     * them.
     */
    public CarouselConfigurationModel() {
    }

    /**
     * Sets description, icon, selection and id, but leaves value null and background 0 until their
     * setters are called.
     */
    public CarouselConfigurationModel(String descripcion, int buttonIcon, boolean selected, int id) {
        this.descripcion = descripcion;
        this.buttonIcon = buttonIcon;
        this.selected = selected;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getButtonIcon() {
        return buttonIcon;
    }

    public void setButtonIcon(int buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
