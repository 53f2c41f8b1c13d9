/*
 * Collects recovery input: IBAN or card data, an id number with its ConceptModel id type, and a
 * user id. The fields are package-private, so other classes in this package can read and write
 * them directly without the accessors.
 */
package tns.bcr.banca.movil.model;

public class RecoveryDataObject {

    String ibanOrCardData, idData, userId;
    ConceptModel idType;

    public String getIbanOrCardData() {
        return ibanOrCardData;
    }

    public String getIdData() {
        return idData;
    }

    public ConceptModel getIdType() {
        return idType;
    }

    public String getUserId() {
        return userId;
    }

    public void setIbanOrCardData(String ibanOrCardData) {
        this.ibanOrCardData = ibanOrCardData;
    }

    public void setIdData(String idData) {
        this.idData = idData;
    }

    public void setIdType(ConceptModel idType) {
        this.idType = idType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
