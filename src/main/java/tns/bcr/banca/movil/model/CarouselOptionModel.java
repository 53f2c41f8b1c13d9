/*
 * Carousel option pairing a string resource id for its description with an int for its button
 * icon. Both are fixed at construction.
 */
package tns.bcr.banca.movil.model;

import androidx.annotation.StringRes;

public class CarouselOptionModel {
    @StringRes
    private int descripcion;

    private int buttonIcon;

    public CarouselOptionModel(@StringRes int descripcion, int buttonIcon) {
        this.descripcion = descripcion;
        this.buttonIcon = buttonIcon;
    }

    public int getButtonIcon() {
        return buttonIcon;
    }

    @StringRes
    public int getDescripcion() {
        return descripcion;
    }
}
