/*
 * Holds an address and its province, canton and district for account opening.
 */
package tns.bcr.banca.movil.model;

public class OpeningAccountLocationModel {

    private String Address;

    private String Canton;

    /**
     * District and Province have setters only here; no getter in this class reads them back.
     */
    private String District;

    private String Province;

    public String getAddress() {
        return Address;
    }

    public String getCanton() {
        return Canton;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public void setCanton(String canton) {
        this.Canton = canton;
    }

    public void setDistrict(String district) {
        this.District = district;
    }

    public void setProvince(String province) {
        this.Province = province;
    }
}
