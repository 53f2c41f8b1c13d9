package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.BCRMovil;

/**
 * Plain holder built in code rather than parsed like the BaseResponse types. It pairs a
 * containsCardNumber flag with a message string assigned in the constructor.
 */
public class LuhnResponse {
    public boolean containsCardNumber;
    public String message = "";

    public LuhnResponse(boolean containsCardNumber) {
        this.containsCardNumber = containsCardNumber;
        this.message = BCRMovil.instance.sessionToken;
    }
}
