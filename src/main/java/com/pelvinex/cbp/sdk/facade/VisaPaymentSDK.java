package com.pelvinex.cbp.sdk.facade;

import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.external.common.CardMetadataUpdateResponse;
import com.pelvinex.cbp.external.common.EnrollDeviceCerts;
import com.pelvinex.cbp.external.enp.InitiateRepersoResponse;
import com.pelvinex.cbp.external.enp.ProvisionAckRequest;
import com.pelvinex.cbp.external.enp.ProvisionResponse;
import com.pelvinex.cbp.external.enp.RepersoTokenRequest;
import com.pelvinex.cbp.sdk.facade.data.ApduResponse;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;
import com.pelvinex.cbp.sdk.facade.data.TvlEntry;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.List;

/**
  The <code>interface</code> of the Visa payment SDK that the wallet calls: device enrolment,
  token provisioning and status, contactless payment (card selection, cardholder verification,
  APDUs) and offline payment. Its errors are the runtime exceptions of
  <code>com.pelvinex.cbp.sdk.facade.exception</code>.
  */
public interface VisaPaymentSDK
{
    boolean isSessionAvailable();

    String getDeviceId(Context context);

    EnrollDeviceDasRequest constructEnrollDeviceDasRequest(Context context, DasDeviceInfo deviceInfo, String status);

    void processEnrollDeviceDasResponse(Context context, EnrollDeviceDasResponse response, String activationCode);

    void onBoardDevicePerso(Context context, String consumerId);

    EnrollDeviceCerts getCerts(Context context);

    TokenKey storeProvisionedToken(Context context, ProvisionResponse response, String tokenId)
            throws UnrecoverableEntryException, CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException;

    ProvisionAckRequest constructProvisionAck(Context context, TokenKey tokenKey);

    ProvisionAckRequest constructProvisionAck(Context context, TokenKey tokenKey, boolean success, String notificationId);

    boolean isTokenRepersoComplete(Context context);

    void processInitiateRepersoResponse(Context context, TokenKey tokenKey, InitiateRepersoResponse response);

    RepersoTokenRequest constructRepersoTokenRequest(Context context, String first, String second, String third, String fourth, boolean flag);

    TokenData getTokenData(Context context, TokenKey tokenKey);

    boolean updateTokenStatus(Context context, TokenKey tokenKey, TokenStatus status);

    boolean updateCardMetaData(Context context, CardMetadataUpdateResponse response);

    List<TvlEntry> getTvlLog(Context context, TokenKey tokenKey);

    void selectCard(Context context, TokenKey tokenKey);

    TokenKey getSelectedCard(Context context);

    void deselectCard(Context context);

    void setCvmVerificationMode(Context context, CvmMode mode);

    void setCvmVerified(Context context, boolean verified);

    boolean isCvmVerified(Context context);

    ApduResponse processCommandApdu(Context context, byte[] commandApdu, Bundle extras, boolean cvmVerified)
            throws UnrecoverableEntryException, CertificateException, KeyStoreException, NoSuchAlgorithmException;

    boolean processTransactionComplete(Context context, TokenKey tokenKey);

    void enableOfflinePayment(Context context);

    void disableOfflinePayment(Context context);
}
