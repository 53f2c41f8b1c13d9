/*
 * Holds a shipping or payment destination: an address, a code, a description and a key, plus
 * province, canton and district as LocationModel objects.
 */
package tns.bcr.banca.movil.model;

public class PaymentShippingModel {

    private String Address;

    /**
     * The three location parts are LocationModel objects here, not strings. District and Province
     * have setters but no getters in this class.
     */
    private LocationModel Canton;

    private String Code;

    private String Description;

    private LocationModel District;

    private String Key;

    private LocationModel Province;

    public String getAddress() {
        return Address;
    }

    public LocationModel getCanton() {
        return Canton;
    }

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public String getKey() {
        return Key;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public void setCanton(LocationModel canton) {
        this.Canton = canton;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setDistrict(LocationModel district) {
        this.District = district;
    }

    public void setKey(String key) {
        this.Key = key;
    }

    public void setProvince(LocationModel province) {
        this.Province = province;
    }
}
