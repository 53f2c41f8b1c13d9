/*
 * Holds a shortcut's names, key, display text, JSON payload, order and module data, plus a
 * show-image flag and a payment service.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class ShortCutsModel implements Serializable {

    private String NameShortcut, KeyShortcut, NameToShow, ObjectJSON, ID,
            Order, DescriptionShortcut,KeyModule, NameModule, DescriptionModule;
    private boolean ShowImage;
    private ConnectivityModel paymentService;
    public String getID() {
        return ID;
    }

    public String getKeyShortcut() {
        // Turns a null key into an empty string, so callers can compare or switch on it without a
        // null check. The other getters return null values as stored.
        return KeyShortcut!=null ? KeyShortcut : "";
    }

    public String getNameToShow() {
        return NameToShow;
    }

    public String getObjectJSON() {
        return ObjectJSON;
    }

    public boolean getShowImage() {
        return ShowImage;
    }

    public void setPaymentService(ConnectivityModel paymentService) {
        this.paymentService = paymentService;
    }

    public void setShowImage(boolean showImage) {
        ShowImage = showImage;
    }
}
