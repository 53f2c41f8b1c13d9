/*
 * Builds a request to apply for opening an account. The constructor stores the applicant's name,
 * cellphone, email, currency, location, identification and security-factor transaction in final
 * fields, and then hands the session values to the BaseRequest setters.
 */
package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.OpeningAccountLocationModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class OpeningAccountApplyRequest extends BaseRequest {

    private final String name;
    private final String Cellphone;
    private final String email;
    private final String Currency;
    private final OpeningAccountLocationModel Location;
    private final String identificationType;
    private final String SiccIdentification;

    private final SecurityFactorTransactionModel SecurityFactorTransaction;


    /**
     * The parameter order differs from the field order, so callers must match arguments by
     * position with care. key is the value passed to setUser, and siccIdentificacion fills
     * SiccIdentification.
     */
    public OpeningAccountApplyRequest(String currency, OpeningAccountLocationModel location, String cellphone, SecurityFactorTransactionModel securityFactorTransaction, String email, String name, String key, String token, String headerID, String extraInfo, String siccIdentificacion, String identificationType, String deviceId, String version) {

        this.Currency = currency;
        this.Location = location;
        this.Cellphone = cellphone;
        this.SecurityFactorTransaction = securityFactorTransaction;
        this.email = email;
        this.name = name;
        this.identificationType = identificationType;
        this.SiccIdentification = siccIdentificacion;

        // The inherited values are set after the final fields, and nothing here checks any
        // argument for null.
        setHeaderId(headerID);
        setToken(token);
        setExtraInfo(extraInfo);
        setUser(key);
        setClientDeviceId(deviceId);
        setVersion(version);
    }
}
