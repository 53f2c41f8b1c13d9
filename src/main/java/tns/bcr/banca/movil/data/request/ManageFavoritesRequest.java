/*
 * Holds one favorite-management call: a service number, description, connectivity type and code, a
 * favorite id, an operation and a type. Each is set by its own setter over the BaseRequest fields.
 */
package tns.bcr.banca.movil.data.request;

import java.util.List;

import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class ManageFavoritesRequest extends BaseRequest {

    private String serviceNumber;
    private String description;
    private String connectivityType;
    private SecurityFactorTransactionModel securityFactorTransaction;
    private String type;

    private List<ConnectivitySearchTypeModel> dataValues;

    public final void setConnectivityType(String connectivityType) {
        this.connectivityType = connectivityType;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * connectivityCode, favoriteId and operation are independent Strings, and the class checks no
     * combination of them, so the caller sets whichever ones the call needs.
     */
    private String connectivityCode;
    private String favoriteId;
    private String operation;

    public final void setConnectivityCode(String connectivityCode) {
        this.connectivityCode = connectivityCode;
    }

    public final void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public final void setOperation(String operation) {
        this.operation = operation;
    }
}
