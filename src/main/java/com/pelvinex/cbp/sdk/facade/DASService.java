package com.pelvinex.cbp.sdk.facade;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.pelvinex.cbp.ErrorPayload;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import java.util.List;

import retrofit2.Response;

/**
  The <code>interface</code> for DAS API calls.
  */
public interface DASService
{
    /**
      The <code>interface</code> that relays the results of EnrollDeviceDas request.
      */
    public interface EnrollDeviceCallback
    {
        /**
          Called on a successful 'Enroll device' to DAS.
          */
        public void onResult(Response<EnrollDeviceDasResponse> enrolledDevice);

        /**
          Called to indicate the EnrollDeviceDas request was not processed.
          */
        public void onError(ErrorPayload errorPayload);
    }

    /**
      The <code>interface</code> that relays the results of Login request.
      */
    public interface LoginCallback
    {
        /**
          Called on a successful 'Login' to DAS.
          */
        public void onResult(Response<LoginResponse> loginSucces);

        /**
          Called to indicate the Login request was not processed.
          */
        public void onError(VisaPaymentSDKException exception);
    }

    /**
      The <code>interface</code> that relays the results of Authenticate request.
      */
    public interface AuthenticateCallback
    {
        /**
          Called on a successful 'Authenticate' to DAS.
          */
        public void onResult(Response<LoginResponse> authenticateSuccess);

        /**
          Called to indicate the Authenticate request was not processed.
          */
        public void onError(ErrorPayload errorPayload);
    }

    /**
      The <code>interface</code> that relays the results of GetServerData request.
      */
    public interface GetServerDataCallback
    {
        /**
          Called on a successful 'getServerData' to DAS.
          */
        public void onResult(Response<GetServerNonceResponse> serverDataResponse);

        /**
          Called to indicate the GetServerData request was not processed.
          */
        public void onError(ErrorPayload errorPayload);

        /**
          Called to indicate the GetServerData request was not processed.
          */
        public void onError(ErrorPayload errorPayload, String appId);

        /**
          Called to indicate the GetServerData request was not processed.
          */
        public void onError(ErrorPayload errorPayload, String appId, String errorMsgDescr);
    }

    /**
      The <code>interface</code> that relays the results of ValidateDeviceAndGetKram request.
      */
    public interface ValidateKeyCallback
    {
        /**
          Called on a successful 'validateKey' to DAS.
          */
        public void onResult(Response<ValidateDeviceAndGetKramResponse> keyResponse);

        /**
          Called to indicate the ValidateDeviceAndGetKram request was not processed.
          */
        public void onError(ErrorPayload errorPayload);

        /**
          Called to indicate the ValidateDeviceAndGetKram request was not processed.
          */
        public void onError(ErrorPayload errorPayload, String appId);

        /**
          Called to indicate the ValidateDeviceAndGetKram request was not processed.
          */
        public void onError(ErrorPayload errorPayload, String appId, String errorMsgDescr);
    }

    /**
      The <code>interface</code> that relays the results of GetKeyRam request.
      */
    public interface GetKeyCallback
    {
        /**
          Called on a successful 'getKey' from DAS.
          */
        public void onResult(Response<KeyRamResponse> keyResponse);

        /**
          Called to indicate the GetKeyRam request was not processed.
          */
        public void onError(ErrorPayload errorPayload);
    }

    /**
     * The <code>interface</code> that relays device attestation status from
     * Google Safety Net services.
     */
    public interface DeviceAttestationCallback {
        /**
         * Called to indicate the device attestation succeeded.
         */
        public void onResult(int respomnse, String payload);

        /**
         * Called to indicate the device attestation failed.
         */
        public void onError(int response, Exception exception);
    }

    /**
     * The <code>interface</code> that relays information about harmful apps from
     * Google Safety Net services.
     */
    public interface HarmfulAppsCallback {
        /**
         * Called with the list of harmful apps.
         */
        public void onResult(int response, List<HarmfulAppsData> apps);

        /**
         * Called to indicate the harmful apps request failed.
         */
        public void onError(int response, Exception ex);
    }

    /**
     * The <code>interface</code> that relays the app verification status from
     * Google Safety Net services.
     */
    public interface VerifyAppsCallback {
        /**
         * Called with the app verification status.
         */
        public void onResult(int response);

        /**
         * Called to indicate the app verification request failed.
         */
        public void onError(int response, Exception ex);
    }




}
