/*
 * Carries a full marchamo payment in one constructor call: plate and assurance codes, the source
 * account and its owner, phone and authorized people, the plan model, currency, payer IP, amount,
 * shipping option, security factor transaction and owner data. The last four constructor arguments
 * go to BaseRequest setters. The device id is set to null rather than taken as a parameter.
 * Because the class is Serializable, BaseRequest fields are written only if BaseRequest is
 * Serializable too.
 */
package tns.bcr.banca.movil.data.request;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.model.PaymentShippingModel;
import tns.bcr.banca.movil.model.PlanBCRModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class MarchamoApplyRequest extends BaseRequest implements Serializable {

    private String PlateNumber;
    private String PlateTypeCode;
    private List<String> AssuranceCodeList;
    private String ServiceName;
    private String SourceNumber;
    private String SourceKey;
    private String SourceType;
    private String SourceOwner;
    private String PhoneNumber;
    private String Authorized;
    private String Authorized2;
    private PlanBCRModel PlanBCR;
    private String PaymentCurrency;
    private String PaymentIP;
    private double Amount;
    private PaymentShippingModel ShippingOption;
    private SecurityFactorTransactionModel SecurityFactorTransaction;
    private String Owner;
    private String OwnerEmail;

    /**
     * OwnerEmail comes before Owner here, although the fields list them the other way round; a
     * positional caller that swaps them stores each value in the other field.
     */
    public MarchamoApplyRequest(String PlateNumber, String PlateTypeCode, List AssuranceCodeList, String ServiceName, String SourceNumber, String SourceKey, String SourceType, String SourceOwner, String PhoneNumber, String Authorized, String Authorized2, PlanBCRModel PlanBCR, String PaymentCurrency, String PaymentIP, double Amount, PaymentShippingModel ShippingOption, SecurityFactorTransactionModel SecurityFactorTransaction, String OwnerEmail, String Owner, String key, String token, String headerID, String extraInfo) {
        this.PlateNumber = PlateNumber;
        this.PlateTypeCode = PlateTypeCode;
        // The list reference is stored as given, not copied, so later changes to the caller's list
        // show up in this request.
        this.AssuranceCodeList = AssuranceCodeList;
        this.ServiceName = ServiceName;
        this.SourceNumber = SourceNumber;
        this.SourceKey = SourceKey;
        this.SourceType = SourceType;
        this.SourceOwner = SourceOwner;
        this.PhoneNumber = PhoneNumber;
        this.Authorized = Authorized;
        this.Authorized2 = Authorized2;
        this.PlanBCR = PlanBCR;
        this.PaymentCurrency = PaymentCurrency;
        this.PaymentIP = PaymentIP;
        this.Amount = Amount;
        this.SecurityFactorTransaction = SecurityFactorTransaction;
        this.Owner = Owner;
        this.OwnerEmail = OwnerEmail;
        this.ShippingOption = ShippingOption;

        setRequestKey(key);
        setRequestToken(token);
        // There is no device id parameter, so the inherited request device id is explicitly null
        // for every instance.
        setRequestDeviceId(null);
        setHeaderId(headerID);
        setExtraInfo(extraInfo);
    }
}
