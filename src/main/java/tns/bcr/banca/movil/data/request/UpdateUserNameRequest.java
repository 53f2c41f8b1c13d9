/*
 * Bundles what a username change needs: identifications, the new custom username, a data string, a
 * fingerprint, the identification type, a native-biometry flag and a
 * SecurityFactorTransactionModel. Further down it adds the old username, a session value, and
 * biometric and transaction keys. Each field has one setter and none is read back, so values leave
 * the object only through reflection, as in serialization.
 */
package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class UpdateUserNameRequest extends BaseRequest {

    private String rucIdentification;

    private String SICCIdentificacion;

    private SecurityFactorTransactionModel securityFactorTransaction;

    /**
     * Field names keep their capitalization. A serializer that uses field names as keys therefore
     * emits NewCustomUsername, Data and FingerPrint with a leading capital letter.
     */
    private String NewCustomUsername;

    private String Data;

    private String FingerPrint;

    private String identificationType;

    /**
     * This is a primitive, so it reads false until setIsNativeBiometryActive is called.
     */
    private boolean IsNativeBiometryActive;

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public final void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }

    public final void setData(String Data) {
        this.Data = Data;
    }

    public final void setFingerPrint(String FingerPrint) {
        this.FingerPrint = FingerPrint;
    }

    public final void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public final void setIsNativeBiometryActive(boolean IsNativeBiometryActive) {
        this.IsNativeBiometryActive = IsNativeBiometryActive;
    }

    public final void setNewCustomUsername(String NewCustomUsername) {
        this.NewCustomUsername = NewCustomUsername;
    }


    private String oldUserName;
    private String sessionValue;
    private String biometricKey;
    private String transactionKey;

    public final void setOldUserName(String oldUserName) {
        this.oldUserName = oldUserName;
    }

    public final void setSessionValue(String sessionValue) {
        this.sessionValue = sessionValue;
    }

    public final void setBiometricKey(String biometricKey) {
        this.biometricKey = biometricKey;
    }

    public final void setTransactionKey(String transactionKey) {
        this.transactionKey = transactionKey;
    }
}
