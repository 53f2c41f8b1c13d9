/*
 * Contact whose phone number and name can be changed after creation, while the photo is fixed by
 * the constructor.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * A phone contact chosen as SINPE Móvil destination
 */
public class ContactModel implements Serializable {

    private String phoneNumber;

    private String name;

    private String photo;

    /**
     * Without a photo argument, getPhoto returns null, so code that shows the contact must handle
     * a missing photo.
     */
    public ContactModel(String phoneNumber, String name) {
        this.phoneNumber = phoneNumber;
        this.name = name;
    }

    public ContactModel(String phoneNumber, String name, String photo) {
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photo = photo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }
}
