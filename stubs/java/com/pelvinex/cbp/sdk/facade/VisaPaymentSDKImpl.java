// Stand-in for the card network's payment SDK implementation (not served; only its facade is carried as source): one
// in-process SDK whose tokens, selected card and cardholder verification live in memory. Nothing is sent to the
// network's servers, so initialize calls no DAS callback, and no card is emulated: an APDU gets an empty response.
package com.pelvinex.cbp.sdk.facade;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.pelvinex.cbp.external.common.CardMetadataUpdateResponse;
import com.pelvinex.cbp.external.common.EnrollDeviceCerts;
import com.pelvinex.cbp.external.enp.InitiateRepersoResponse;
import com.pelvinex.cbp.external.enp.ProvisionAckRequest;
import com.pelvinex.cbp.external.enp.ProvisionResponse;
import com.pelvinex.cbp.external.enp.RepersoTokenRequest;
import com.pelvinex.cbp.sdk.facade.activeaccountmanagement.ReplenishCallbackInterface;
import com.pelvinex.cbp.sdk.facade.data.ApduResponse;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;
import com.pelvinex.cbp.sdk.facade.data.TvlEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VisaPaymentSDKImpl implements VisaPaymentSDK {
    private static VisaPaymentSDKImpl instance;
    private static boolean initialized;

    private final Map<Long, TokenData> tokens = new LinkedHashMap<>();
    private final boolean replenish;
    private final ReplenishCallbackInterface replenishCallback;
    private long nextTokenId = 1;
    private boolean enrolled;
    private TokenKey selectedCard;
    private CvmMode cvmMode;
    private boolean cvmVerified;
    private boolean offlinePayment;

    private VisaPaymentSDKImpl(SDKBuilder builder, ReplenishCallbackInterface replenishCallback) {
        this.replenish = builder.replenish;
        this.replenishCallback = replenishCallback;
    }

    /** Starts the SDK's session; the callbacks would hear of the device checks, which the stand-in does not make. */
    public static synchronized void initialize(Context context, DASService.VerifyAppsCallback verifyAppsCallback,
                                               DASService.LoginCallback loginCallback) {
        initialized = true;
    }

    /** The one SDK of the process, built by the first call with its builder and replenish callback. */
    public static synchronized VisaPaymentSDK getInstance(Context context, SDKBuilder builder,
                                                          ReplenishCallbackInterface replenishCallback) {
        if (instance == null) {
            instance = new VisaPaymentSDKImpl(builder, replenishCallback);
        }
        return instance;
    }

    public static final class SDKBuilder {
        private boolean replenish;

        public SDKBuilder withReplenish(boolean replenish) {
            this.replenish = replenish;
            return this;
        }
    }

    @Override
    public boolean isSessionAvailable() {
        synchronized (VisaPaymentSDKImpl.class) {
            return initialized;
        }
    }

    @Override
    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public EnrollDeviceDasRequest constructEnrollDeviceDasRequest(Context context, DasDeviceInfo deviceInfo, String status) {
        return new EnrollDeviceDasRequest();
    }

    @Override
    public synchronized void processEnrollDeviceDasResponse(Context context, EnrollDeviceDasResponse response, String activationCode) {
        enrolled = true;
    }

    @Override
    public void onBoardDevicePerso(Context context, String consumerId) {
    }

    @Override
    public EnrollDeviceCerts getCerts(Context context) {
        return new EnrollDeviceCerts();
    }

    /** Keeps the provisioned token as active under a new key. */
    @Override
    public synchronized TokenKey storeProvisionedToken(Context context, ProvisionResponse response, String tokenId) {
        TokenKey key = new TokenKey(nextTokenId++);
        TokenData data = new TokenData();
        data.setTokenKey(key);
        data.setVProvisionedTokenID(tokenId);
        data.setTokenStatus(TokenStatus.ACTIVE.name());
        tokens.put(key.getTokenId(), data);
        return key;
    }

    @Override
    public ProvisionAckRequest constructProvisionAck(Context context, TokenKey tokenKey) {
        return new ProvisionAckRequest();
    }

    @Override
    public ProvisionAckRequest constructProvisionAck(Context context, TokenKey tokenKey, boolean success, String notificationId) {
        return new ProvisionAckRequest();
    }

    @Override
    public boolean isTokenRepersoComplete(Context context) {
        return true;
    }

    @Override
    public void processInitiateRepersoResponse(Context context, TokenKey tokenKey, InitiateRepersoResponse response) {
    }

    @Override
    public RepersoTokenRequest constructRepersoTokenRequest(Context context, String first, String second, String third, String fourth, boolean flag) {
        return new RepersoTokenRequest();
    }

    /** Null for a key the SDK does not hold. */
    @Override
    public synchronized TokenData getTokenData(Context context, TokenKey tokenKey) {
        return tokenKey == null ? null : tokens.get(tokenKey.getTokenId());
    }

    /** A deleted token is dropped; false for a key the SDK does not hold. */
    @Override
    public synchronized boolean updateTokenStatus(Context context, TokenKey tokenKey, TokenStatus status) {
        TokenData data = getTokenData(context, tokenKey);
        if (data == null) {
            return false;
        }
        if (status == TokenStatus.DELETED) {
            tokens.remove(tokenKey.getTokenId());
        } else {
            data.setTokenStatus((status == TokenStatus.RESUME ? TokenStatus.ACTIVE : status).name());
        }
        return true;
    }

    @Override
    public boolean updateCardMetaData(Context context, CardMetadataUpdateResponse response) {
        return true;
    }

    @Override
    public List<TvlEntry> getTvlLog(Context context, TokenKey tokenKey) {
        return new ArrayList<>();
    }

    @Override
    public synchronized void selectCard(Context context, TokenKey tokenKey) {
        selectedCard = tokenKey;
    }

    @Override
    public synchronized TokenKey getSelectedCard(Context context) {
        return selectedCard;
    }

    @Override
    public synchronized void deselectCard(Context context) {
        selectedCard = null;
    }

    @Override
    public synchronized void setCvmVerificationMode(Context context, CvmMode mode) {
        cvmMode = mode;
    }

    @Override
    public synchronized void setCvmVerified(Context context, boolean verified) {
        cvmVerified = verified;
    }

    @Override
    public synchronized boolean isCvmVerified(Context context) {
        return cvmVerified;
    }

    @Override
    public ApduResponse processCommandApdu(Context context, byte[] commandApdu, Bundle extras, boolean cvmVerified) {
        return new ApduResponse();
    }

    /** The payment is over: the card is deselected and verification must be given again. */
    @Override
    public synchronized boolean processTransactionComplete(Context context, TokenKey tokenKey) {
        selectedCard = null;
        cvmVerified = false;
        return true;
    }

    @Override
    public synchronized void enableOfflinePayment(Context context) {
        offlinePayment = true;
    }

    @Override
    public synchronized void disableOfflinePayment(Context context) {
        offlinePayment = false;
    }
}
