/*
 * Carries one person's name, identity document, date of birth and address as plain strings, mapped
 * to snake_case JSON keys through Gson's SerializedName annotations. An instance is either filled
 * at once from a PersonRecord or created empty and filled by Gson or the setters. Gson reads and
 * writes the annotated fields directly by reflection, so the getters and setters only serve Java
 * callers.
 */
package br.com.bravodex.vcs.types.external;

import br.com.bravodex.vcs.PersonRecord;

import com.google.gson.annotations.SerializedName;

public class UserPersonalInfo {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("document_type")
    private String documentType;

    /**
     * Copies all eleven values from the record's accessors unchanged, so a null from the record
     * stays null here. A null personRecord throws NullPointerException at the first accessor call.
     */
    public UserPersonalInfo(final PersonRecord personRecord) {
        this.firstName = personRecord.firstName();
        this.lastName = personRecord.lastName();
        this.documentType = personRecord.documentType();
        this.documentNumber = personRecord.documentNumber();
        this.dateOfBirth = personRecord.dateOfBirth();
        this.addressLine1 = personRecord.addressLine1();
        this.addressLine2 = personRecord.addressLine2();
        this.addressLine3 = personRecord.addressLine3();
        this.postalCode = personRecord.postalCode();
        this.city = personRecord.city();
        this.country = personRecord.country();
    }

    /**
     * Leaves every field null. Gson can use this constructor when deserializing and then set
     * fields from matching JSON keys; keys missing from the JSON leave their fields null.
     */
    public UserPersonalInfo() {
    }

    /**
     * Returns the stored value as is, which may be null if it was never set or was absent from the
     * incoming JSON.
     */
    public String getFirstName() {
        String str = this.firstName;
        return str;
    }

    public String getLastName() {
        String str = this.lastName;
        return str;
    }

    public String getDocumentType() {
        String str = this.documentType;
        return str;
    }

    public String getDocumentNumber() {
        String str = this.documentNumber;
        return str;
    }

    public String getDateOfBirth() {
        String str = this.dateOfBirth;
        return str;
    }

    public String getAddressLine1() {
        String str = this.addressLine1;
        return str;
    }

    public String getAddressLine2() {
        String str = this.addressLine2;
        return str;
    }

    public String getAddressLine3() {
        String str = this.addressLine3;
        return str;
    }

    public String getPostalCode() {
        String str = this.postalCode;
        return str;
    }

    public String getCity() {
        String str = this.city;
        return str;
    }

    public String getCountry() {
        String str = this.country;
        return str;
    }

    /**
     * Stores the argument without any check on null, blank or format.
     */
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setDocumentType(final String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentNumber(final String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDateOfBirth(final String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setAddressLine1(final String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(final String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAddressLine3(final String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    /**
     * These fields sit after the methods, but Java treats them the same as the ones above. The
     * annotations link keys such as address_1 to addressLine1; renaming a field keeps its JSON
     * key, while changing the annotation changes the wire format.
     */
    @SerializedName("document_number")
    private String documentNumber;
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("address_1")
    private String addressLine1;
    @SerializedName("address_2")
    private String addressLine2;
    @SerializedName("address_3")
    private String addressLine3;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
}
