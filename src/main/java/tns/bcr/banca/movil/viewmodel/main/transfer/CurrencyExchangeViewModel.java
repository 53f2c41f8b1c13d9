/*
 * Holds the state of a currency exchange transfer as LiveData that screens can share.
 * setExchangeData resets the flow type and the per-transfer fields, then stores the operation, the
 * amounts and the rate. setVerificationData records whether verification is needed, along with its
 * reference and description. Both use setValue, so they must be called on the main thread.
 */
package tns.bcr.banca.movil.viewmodel.main.transfer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;

import tns.bcr.banca.movil.model.enums.OperationType;

public class CurrencyExchangeViewModel extends ViewModel {
    /**
     * These fields are raw MutableLiveData, so nothing checks what is stored. The setters put a
     * VerifyFlowType here, Booleans and Strings in the verification fields, BigDecimals for the
     * amounts and a Float for the rate.
     */
    public final MutableLiveData verifyFlowType;

    public final MutableLiveData operationType;
    public final MutableLiveData originAmount;
    public final MutableLiveData exchangeRate;
    public final MutableLiveData destinyAmount;

    public final MutableLiveData originAccount;
    public final MutableLiveData destinyAccount;
    public final MutableLiveData originAccountOwner;
    public final MutableLiveData destinyAccountOwner;
    public final MutableLiveData transferReason;
    public final MutableLiveData commission;
    public final MutableLiveData debitedAmountText;
    public final MutableLiveData creditedAmountText;

    public final MutableLiveData requiresVerification;
    public final MutableLiveData verificationReference;
    public final MutableLiveData verificationDescription;

    public CurrencyExchangeViewModel() {
        // verifyFlowType starts at NONE, while every other LiveData in this class starts with no
        // value.
        verifyFlowType = new MutableLiveData(VerifyFlowType.NONE);;
        operationType = new MutableLiveData<>();
        originAmount = new MutableLiveData<>();
        exchangeRate = new MutableLiveData<>();
        destinyAmount = new MutableLiveData<>();

        originAccount = new MutableLiveData<>();
        destinyAccount = new MutableLiveData<>();
        originAccountOwner = new MutableLiveData<>();
        destinyAccountOwner = new MutableLiveData<>();
        transferReason = new MutableLiveData<>();
        commission = new MutableLiveData<>();
        debitedAmountText = new MutableLiveData<>();
        creditedAmountText = new MutableLiveData<>();

        requiresVerification = new MutableLiveData<>();
        verificationReference = new MutableLiveData<>();
        verificationDescription = new MutableLiveData<>();
    }

    public final void setVerificationData(String reference, String description, boolean requiresVerification) {
        this.requiresVerification.setValue(requiresVerification);
        verificationReference.setValue(reference);
        verificationDescription.setValue(description);
    }

    public final void setExchangeData(OperationType operationType, double originAmount, float exchangeRate, double destinyAmount) {
        // The reset leaves originAccount, commission and the three verification fields untouched,
        // so callers that need those cleared must set them themselves.
        verifyFlowType.setValue(VerifyFlowType.NONE);

        transferReason.setValue(null);
        debitedAmountText.setValue(null);
        creditedAmountText.setValue(null);
        destinyAccount.setValue(null);
        originAccountOwner.setValue(null);
        destinyAccountOwner.setValue(null);

        // BigDecimal.valueOf goes through Double.toString, so 1500.1 is stored as 1500.1 with
        // scale 1 rather than the long binary expansion that new BigDecimal(1500.1) gives. The
        // float rate is stored unchanged.
        BigDecimal originAmountBD = BigDecimal.valueOf(originAmount);
        BigDecimal destinyAmountBD = BigDecimal.valueOf(destinyAmount);

        this.operationType.setValue(operationType);
        this.originAmount.setValue(originAmountBD);
        this.exchangeRate.setValue(exchangeRate);
        this.destinyAmount.setValue(destinyAmountBD);
    }

    public enum VerifyFlowType{
        NONE,
        VERIFY_BCR_PAF,
        INTERNAL_TRANSFER
    }

    /**
     * The TransferInfo of the last transfer verification, read back by the verify screen.
     */
    public final MutableLiveData transferInfoData = new MutableLiveData<>();
}
