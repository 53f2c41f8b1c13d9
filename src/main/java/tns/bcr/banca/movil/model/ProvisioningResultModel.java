/*
 * Carries a provisioning outcome: a token id and a boxed success flag, both set only by the
 * constructor. The flag can be null, and unboxing a null flag throws.
 */
package tns.bcr.banca.movil.model;

public class ProvisioningResultModel {

    private String tokenId;
    private Boolean wasSuccessful;

    public ProvisioningResultModel(String tokenId, Boolean wasSuccessful) {
        this.tokenId = tokenId;
        this.wasSuccessful = wasSuccessful;
    }

    public Boolean getWasSuccessful() {
        return wasSuccessful;
    }
}
