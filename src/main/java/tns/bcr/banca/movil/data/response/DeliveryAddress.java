/*
 * Holds a delivery address as eight strings: two address lines, city, country code, full name,
 * phone number, postal code and province, each read through a getter.
 */
package tns.bcr.banca.movil.data.response;

public class DeliveryAddress {

    /**
     * Reflection-based mappers match these exact capitalized names, so renaming a field changes
     * which key fills it. Every field is null until it is set or mapped.
     */
    private String Address1;
    private String Address2;
    private String City;
    private String CountryCode;
    private String FullName;
    private String PhoneNumber;
    private String PostalCode;
    private String Province;

    /**
     * Getters return the stored strings as they are, so an address with no second line yields null
     * from getAddress2 rather than an empty string.
     */
    public String getAddress1() {
        return Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public String getCity() {
        return City;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getFullName() {
        return FullName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getProvince() {
        return Province;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setProvince(String province) {
        Province = province;
    }
}
