/*
 * Asks BCRSecurity to create a JWT from a payload, then routes the token into a
 * JWTTransactionRequest, to an EncryptionCallback, or into a transfer through TransferManager. The
 * key index is getMJKH parsed as an int, and the salt is getCFVG. Both come either from a
 * VerifyCDPResponse or from BCRMovil.instance.qsrData. Each path logs subscribe, success and error
 * through CommonUtils, FirebaseManager or Log. A key index that is not numeric is printed as a
 * stack trace, and no JWT is requested.
 */
package tns.bcr.banca.movil.util;

import android.util.Log;

import com.pellavio.security.BCRSecurity;
import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.io.Serializable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.data.repository.CDPRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.request.JWTTransactionRequest;
import tns.bcr.banca.movil.data.response.VerifyCDPResponse;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class JWTUtil {

    /**
     * All plain fields are filled synchronously from the device fingerprint, app-wide state and
     * the user model, with currency reset to "01" and empty additional values. The JWT reaches the
     * request only through setDFGH inside onSuccess, so the returned object carries it only after
     * that callback has run.
     */
    public static JWTTransactionRequest buildTransactionRequest(CDPRepository.CDP_JWT cdp_jwt, VerifyCDPResponse verifyCDPResponse, String ip, UserModel userModel) {
        final FraudAnalysisSDK fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
        String deviceId = fraudAnalysisSDK.getDeviceID();
        JWTTransactionRequest request = new JWTTransactionRequest();
        request.setDeviceId(deviceId);
        request.setOperativeSystem(BCRMovil.instance.operatingSystem);
        request.setAdditionalValues("");
        request.setClientIP(ip);
        request.setAppVersion(BCRMovil.instance.appVersion);
        request.setToken(userModel.getToken());
        request.resetCurrency("01");
        request.setUser(userModel.getUser());
        request.setSICCIdentificacion(userModel.getPersonalIdentification());

        // With no QsdrData, no SDK call is made and the request is returned without a JWT.
        if (verifyCDPResponse.getData().getQsdrData() != null) {
            try {
                int keyIndex = Integer.parseInt(verifyCDPResponse.getData().getQsdrData().getMJKH());

                String salt = verifyCDPResponse.getData().getQsdrData().getCFVG();

                BCRSecurity.getInstance().createJwt(salt, keyIndex, cdp_jwt, new SingleObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
                    }

                    @Override
                    public void onSuccess(String jwt) {
                        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Success.");
                        request.setDFGH(jwt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, DFGH stays unset and only a log line is written.
                        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
                    }
                });
            } catch (NumberFormatException nfe) {
                // A key index that does not parse skips JWT creation, but the request is still
                // returned with its other fields.
                nfe.printStackTrace();
            }

        }

        return request;
    }

    /**
     * If qsrData is null or its key index does not parse, jwtRequestListener is never called at
     * all, neither onResult nor onError.
     */
    public static void requestJwtSignature(String value, EncryptionCallback jwtRequestListener) {
        if (BCRMovil.instance.qsrData != null) {
            try {
                int keyIndex = Integer.parseInt(BCRMovil.instance.qsrData.getMJKH());

                String salt = BCRMovil.instance.qsrData.getCFVG();

                BCRSecurity.getInstance().createJwt(salt, keyIndex, value, new SingleObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
                    }

                    @Override
                    public void onSuccess(String jwt) {
                        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Success.");
                        jwtRequestListener.onResult(jwt);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged to Firebase first, then forwarded to the listener,
                        // then written to the Android log.
                        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Error.");
                        jwtRequestListener.onError(e);
                        Log.i("*** SDK", "ERROR");
                    }
                });
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }
    }

    /**
     * The payload is signed with the app-wide qsrData. The token then drives either verifyTransfer
     * or applyTransfer with the same qsrToken and documentIdentification.
     */
    public static void requestJwtAndTransfer(final Serializable value, final String qsrToken, final
    String documentIdentification, final boolean urgent) {
        if (BCRMovil.instance.qsrData != null) {
            try {
                int keyIndex = Integer.parseInt(BCRMovil.instance.qsrData.getMJKH());
                String salt = BCRMovil.instance.qsrData.getCFVG();

                BCRSecurity.getInstance().createJwt(salt, keyIndex, value, new SingleObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
                    }

                    @Override
                    public void onSuccess(String jwt) {
                        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Success.");
                        // urgent selects verifyTransfer; otherwise applyTransfer receives the
                        // token.
                        if (urgent) {
                            TransferManager.verifyTransfer(jwt, qsrToken, documentIdentification);
                        } else {
                            TransferManager.applyTransfer(jwt, qsrToken, documentIdentification);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
                        // A failed JWT does not stop the transfer: the same TransferManager call
                        // runs with an empty string in place of the token.
                        if (urgent) {
                            TransferManager.verifyTransfer("", qsrToken, documentIdentification);
                        } else {
                            TransferManager.applyTransfer("", qsrToken, documentIdentification);
                        }
                    }
                });
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }
    }
}
