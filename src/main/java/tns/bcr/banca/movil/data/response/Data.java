/*
 * Package-private holder for one favorite entry with agreement and connectivity codes, a
 * description, a favorite id and a service number, and it serves as the payload
 * HubConnFavModifyResponse forwards from.
 */
package tns.bcr.banca.movil.data.response;

class Data {

    /**
     * Reflection-based mappers match these exact capitalized names, so renaming a field changes
     * which key fills it.
     */
    private int AgreementCode;
    private int ConnectivityCode;
    private String Description;
    private int FavoriteId;
    private String ServiceNumber;

    public Data() {
    }

    public int getAgreementCode() {
        return AgreementCode;
    }

    /**
     * The getter is named getDescriptionService while the setter is setDescription, so tools that
     * pair accessors by property name treat them as two properties.
     */
    public String getDescriptionService() {
        return Description;
    }

    public int getFavoriteId() {
        return FavoriteId;
    }

    public String getServiceNumber() {
        return ServiceNumber;
    }

    public void setAgreementCode(int agreementCode) {
        AgreementCode = agreementCode;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFavoriteId(int favoriteId) {
        FavoriteId = favoriteId;
    }

    public void setServiceNumber(String serviceNumber) {
        ServiceNumber = serviceNumber;
    }
}
