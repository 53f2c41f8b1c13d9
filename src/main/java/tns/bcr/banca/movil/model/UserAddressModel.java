/*
 * Mutable address with a getter and a setter for each of its eight string fields. All are null
 * until set, and the class stores them as given, with no checks or formatting.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * A card delivery address
 */
public class UserAddressModel implements Serializable {

    private String name;

    private String address1;

    /**
     * The second line is independent of the first, so it may stay null while address1 is set.
     */
    private String address2;

    private String city;

    private String state;

    /**
     * Kept as text, so postal codes with leading zeros or letters are stored unchanged.
     */
    private String postalCode;

    /**
     * Stored without any check of its format or length.
     */
    private String countryCode;

    /**
     * A contact phone kept apart from the name. Like the other fields, it is not validated here.
     */
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
