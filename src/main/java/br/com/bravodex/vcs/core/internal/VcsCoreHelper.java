package br.com.bravodex.vcs.core.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import br.com.bravodex.mcbp.McbpSdkManager;
import br.com.bravodex.tokenization.core.tsp.TokenConfirmation;
import br.com.bravodex.vcs.AuthFields;
import br.com.bravodex.vcs.AuthFlow;
import br.com.bravodex.vcs.CardArtwork;
import br.com.bravodex.vcs.CardRegistry;
import br.com.bravodex.vcs.ContentData;
import br.com.bravodex.vcs.CredentialsInput;
import br.com.bravodex.vcs.DatabaseHelper;
import br.com.bravodex.vcs.ExpirationDateData;
import br.com.bravodex.vcs.IdvRequestDao;
import br.com.bravodex.vcs.PasswordRecoveryData;
import br.com.bravodex.vcs.PaymentInstrumentData;
import br.com.bravodex.vcs.ProvisionedTokenData;
import br.com.bravodex.vcs.components.ErrorMessages;
import br.com.bravodex.vcs.components.HstSDKLog;
import br.com.bravodex.vcs.components.managers.PreferencesManager;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.types.external.EIdAndVerifificationType;
import br.com.bravodex.vcs.types.external.IdAndVerifMethod;
import br.com.bravodex.vcs.types.external.UserAuthenticationData;
import br.com.bravodex.vcs.types.internal.IdVRequestedData;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.types.internal.VcsOperation;
import com.pelvinex.cbp.external.common.Content;
import com.pelvinex.cbp.external.common.ExpirationDate;
import com.pelvinex.cbp.external.common.ODAData;
import com.pelvinex.cbp.external.common.PaymentInstrument;
import com.pelvinex.cbp.external.common.TokenInfo;
import com.pelvinex.cbp.external.enp.ProvisionResponse;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.exception.CryptoException;
import com.pelvinex.cbp.sdk.facade.exception.TokenInvalidException;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class VcsCoreHelper {
    private static final String logTag;

    private static char[] decodeBuffer;
    // counters stepped on every call
    private static int opIndex;
    private static int opState;


    private static Object unblockCardByBrand(Object[] args) {
        long tokenId = ((Number) args[0]).longValue();
        String cardId = (String) args[1];
        opIndex = (opState + 79) % 128;
        try {
            com.sylatix.mpsdk.componentinterface.HstJsonField card = CardRegistry.findMcbpCard(cardId);
            if (card != null) {
                opIndex = (opState + 49) % 128;
                McbpSdkManager.getInstance().getCardManager().unblockCard(card);
            }
            CardRegistry.dispatch(new Object[]{Long.valueOf(tokenId), Boolean.FALSE}, 671426944, -671426938,
                    (int) System.currentTimeMillis());
        } catch (Exception e) {
            HstSDKLog.error(logTag, "unblockCardByBrand error", e);
        }
        return null;
    }


    public static UserAuthenticationData createUserAuthenticationData(CredentialsInput param, AuthFlow flow) {
        opState = (opIndex + 67) % 128;

        TempArea tempArea = VCSContext.getInstance().tempArea();
        AuthFields authFields = (AuthFields) tempArea.get("COLLECT_CREDENTIALS_FIELDS");

        // the temp area keys are decoded at runtime
        Object[] keyOut = new Object[1];
        decodeChar(TextUtils.indexOf("", '0') + 18, 6 - Gravity.getAbsoluteGravity(0, 0), (char) Color.alpha(0), keyOut);
        tempArea.put(((String) keyOut[0]).intern(), param.getPrimaryValue());

        float minVolume = AudioTrack.getMinVolume();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] keyOut2 = new Object[1];
        decodeChar((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 73, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), keyOut2);
        tempArea.put(((String) keyOut2[0]).intern(), param.getSecondaryValue());

        Object[] keyOut3 = new Object[1];
        decodeChar(TextUtils.getOffsetAfter("", 0) + 39, (byte) KeyEvent.getModifierMetaStateMask() + 19, (char) ((android.os.Process.myTid() >> 22) + 42008), keyOut3);
        tempArea.put(((String) keyOut3[0]).intern(), Integer.valueOf(flow.getCode()));

        int[] iArr = new int[0];
        Object[] keyOut4 = new Object[1];
        decodeString("", iArr, true, keyOut4);
        tempArea.put(((String) keyOut4[0]).intern(), Long.valueOf(param.getTokenId()));

        int[] iArr2 = new int[0];
        Object[] keyOut5 = new Object[1];
        decodeString(null, iArr2, true, keyOut5);
        tempArea.put(((String) keyOut5[0]).intern(), param.getExtraData());

        if (authFields != null) {
            UserAuthenticationData data = new UserAuthenticationData(param.getAuthType(), authFields);
            int i = opIndex + 9;
            opState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return data;
        }
        return new UserAuthenticationData(param.getAuthType(), null, null);
    }


    private static PaymentInstrument buildPaymentInstrument(PaymentInstrumentData param) {
        PaymentInstrument paymentInstrument = new PaymentInstrument();

        paymentInstrument.setAccountStatus((String) PaymentInstrumentData.dispatch(new Object[]{param}, 1034268529, -1034268527, System.identityHashCode(param)));
        paymentInstrument.setExpirationDate(buildExpirationDate((ExpirationDateData) PaymentInstrumentData.dispatch(new Object[]{param}, -1382254404, 1382254407, System.identityHashCode(param))));
        paymentInstrument.setIsTokenizable((String) PaymentInstrumentData.dispatch(new Object[]{param}, 2080793582, -2080793581, System.identityHashCode(param)));
        paymentInstrument.setLast4((String) PaymentInstrumentData.dispatch(new Object[]{param}, -961335713, 961335713, System.identityHashCode(param)));
        paymentInstrument.setPaymentAccountReference((String) PaymentInstrumentData.dispatch(new Object[]{param}, 1859077598, -1859077594, System.identityHashCode(param)));

        int i = opIndex + 61;
        opState = i % 128;
        if (i % 2 != 0) {
            int i1 = 98 / 0;
        }
        return paymentInstrument;
    }

    public static boolean isOtpExhausted(long vcsTokenID) {
        boolean isOtpAttemptExhausted;
        int i = opIndex + 103;
        opState = i % 128;
        IdVRequestedData idVRequestedData = getIdvRequestedData(vcsTokenID);
        if (i % 2 != 0) {
            int i1 = 72 / 0;
        }
        if (idVRequestedData != null) {
            IdAndVerifMethod ivm = (IdAndVerifMethod) invokeHidden(new Object[]{Long.valueOf(vcsTokenID), idVRequestedData}, 1755771326, -1755771310, (int) System.currentTimeMillis());

            if (ivm.getType() != EIdAndVerifificationType.OTP_SMS && ivm.getType() != EIdAndVerifificationType.OTP_EMAIL && ivm.getType() != EIdAndVerifificationType.OTP_ONLINE_BANKING) {
                isOtpAttemptExhausted = false;
            } else if (((Integer) IdVRequestedData.dispatch(new Object[]{idVRequestedData}, -550016519, 550016526, System.identityHashCode(idVRequestedData))).intValue() <= 0) {
                opIndex = (opState + 93) % 128;
                isOtpAttemptExhausted = true;
            } else {
                isOtpAttemptExhausted = false;
            }
        } else {
            isOtpAttemptExhausted = true;
        }
        return isOtpAttemptExhausted;
    }


    public static TokenKey storeProvisionedToken(Context param, Token.TokenType type, ProvisionResponse response, String tokenId) {
        opIndex = (opState + 91) % 128;
        if (type != Token.TokenType.QR_CONSUMER_CLOUD) {
            try {
                VisaPaymentSDK sDKFacade = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276, (int) System.currentTimeMillis());
                return sDKFacade.storeProvisionedToken(param, response, tokenId);
            } catch (UnrecoverableEntryException | CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException con) {
                HstSDKLog.error(logTag, con.getMessage(), con);
                return new TokenKey(0L);
            } catch (CryptoException | TokenInvalidException storedTokenException) {
                HstSDKLog.dispatch(new Object[]{logTag,
                        (String) ErrorMessages.dispatch(new Object[]{VcsOperation.STORE_PROVISIONED_TOKEN, storedTokenException}, -965504409, 965504409, (int) System.currentTimeMillis())},
                        -1096424882, 1096424883, (int) System.currentTimeMillis());
                return new TokenKey(0L);
            }
        }
        TokenKey tokenKey = new TokenKey(0L);
        opIndex = (opState + 51) % 128;
        return tokenKey;
    }


    private static List<Content> buildContents(CardArtwork param) {
        ArrayList<Content> contentList = new ArrayList<>();
        Iterator it = ((List) CardArtwork.dispatch(new Object[]{param}, -1109945945, 1109945947, System.identityHashCode(param))).iterator();
        int i = opState + 87;
        while (true) {
            opIndex = i % 128;
            if (!it.hasNext()) {
                break;
            }
            ContentData param2 = (ContentData) it.next();
            Content content = new Content();
            content.setHeight((String) ContentData.dispatch(new Object[]{param2}, -1915700474, 1915700476, System.identityHashCode(param2)));
            content.setMimeType((String) ContentData.dispatch(new Object[]{param2}, -1460025453, 1460025454, System.identityHashCode(param2)));
            content.setWidth((String) ContentData.dispatch(new Object[]{param2}, -1726809882, 1726809882, System.identityHashCode(param2)));
            contentList.add(content);
            i = opState + 29;
        }
        opIndex = (opState + 71) % 128;
        return contentList;
    }

    ///////////////////////////////////////////////////////////////////////////
    // get and set
    ///////////////////////////////////////////////////////////////////////////

    public static void setPasswordRecovery(PasswordRecoveryData passwordRecoveryData) {
        boolean credentialsId = false;
        String credentialsIdString;

        try {
            int[] iArr = new int[0];
            Object[] keyOut = new Object[1];
            decodeString("", iArr, false, keyOut);
            PreferencesManager.putInt(((String) keyOut[0]).intern(), passwordRecoveryData.getCredentialId().intValue());

            int[] iArr2 = new int[0];
            Object[] keyOut2 = new Object[1];
            decodeString("", iArr2, true, keyOut2);
            credentialsIdString = ((String) keyOut2[0]).intern();

            if (passwordRecoveryData.getCredentialId().intValue() > 0) {
                opIndex = (opState + 71) % 128;
                credentialsId = true;
            } else {
                opIndex = (opState + 65) % 128;
            }

            PreferencesManager.putBoolean(credentialsIdString, credentialsId);
        } catch (Exception e) {
            HstSDKLog.dispatch(new Object[]{logTag, "setPasswordRecovery credentialId not received"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // build and prepare
    ///////////////////////////////////////////////////////////////////////////

    public static ProvisionResponse buildProvisionResponse(ProvisionedTokenData param) {
        int i = opState + 47;
        opIndex = i % 128;
        PaymentInstrument paymentInstrument = null;
        ProvisionResponse provisionResponse = null;
        if (i % 2 == 0) {
            int i2 = 58 / 0;
        }
        if (param == null) {
            return provisionResponse;
        }
        provisionResponse = new ProvisionResponse();
        if (param.getPaymentInstrument() != null) {
            // the argument array is filled while the call's arguments are evaluated
            Object[] dateArgs = new Object[1];
            ExpirationDate expirationDate = buildExpirationDate((ExpirationDateData) PaymentInstrumentData.dispatch(dateArgs, -1382254404, 1382254407, System.identityHashCode(dateArgs[0] = param.getPaymentInstrument())));
            paymentInstrument = new PaymentInstrument();
            paymentInstrument.setExpirationDate(expirationDate);
            Object[] last4Args = new Object[1];
            paymentInstrument.setLast4((String) PaymentInstrumentData.dispatch(last4Args, -961335713, 961335713, System.identityHashCode(last4Args[0] = param.getPaymentInstrument())));
        }
        TokenInfo buildTokenInfo = buildTokenInfo(param.getTokenInfo());
        ODAData buildOdaData = buildOdaData(param.getOdaData());
        provisionResponse.setEncryptionMetaData(param.getEncryptionMetaData());
        provisionResponse.setVProvisionedTokenID(param.getProvisionedTokenId());
        provisionResponse.setPaymentInstrument(paymentInstrument);
        provisionResponse.setTokenInfo(buildTokenInfo);
        provisionResponse.setStepUpRequest(buildStepUpRequests(param.getStepUpRequests()));
        provisionResponse.setODAData(buildOdaData);
        opState = (opIndex + 1) % 128;
        return provisionResponse;
    }

    ///////////////////////////////////////////////////////////////////////////
    // task parameters
    ///////////////////////////////////////////////////////////////////////////

    public static String[] buildTaskReplenishParameters(long param, String str, long[] jArr) {
        String[] replenishParameters;
        int message;

        int i0 = opState + 101;
        opIndex = i0 % 128;
        if (i0 % 2 == 0) {
            throw null;
        }
        if (jArr != null && jArr.length != 0) {
            int length;
            try {
                replenishParameters = new String[(jArr.length + 2)];
                replenishParameters[0] = String.valueOf(param);
                replenishParameters[1] = str;
                length = jArr.length;
            } catch (Exception e) {
                HstSDKLog.error(logTag, "Error executing buildTaskReplenishParameters", e);
                return new String[0];
            }
            opState = (opIndex + 45) % 128;
            message = 2;
            try {
                for (int i = 0; i < length; ) {
                    int step = opIndex + 91;
                    opState = step % 128;
                    if (step % 2 != 0) {
                        replenishParameters[message] =
                                String.valueOf(jArr[i]);
                        message += 48;
                        i += 85;
                    } else {
                        replenishParameters[message] =
                                String.valueOf(jArr[i]);
                        message++;
                        i++;
                    }
                }
            } catch (Exception e) {
                HstSDKLog.error(logTag, "Error executing buildTaskReplenishParameters", e);
                return new String[0];
            }
            return replenishParameters;
        }

        HstSDKLog.dispatch(new Object[]{logTag, "Error executing buildTaskReplenishParameters - No Token Id in list"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
        return new String[0];
    }

    public static boolean setIdAndVerifRequested(long param, String taskId, boolean requested, TokenConfirmation result) {
        long confirmedTokenId = 0;
        int icai = 0;
        int requestedAttempts = 0;

        opIndex = (opState + 3) % 128;
        if (!requested && result.getPrimaryIdv() == null) {
            opIndex = (opState + 17) % 128;
            if (result.getSecondaryIdv() == null) {
                int i = opState + 51;
                opIndex = i % 128;
                if (i % 2 == 0) {
                    result.getTertiaryIdv();
                    throw null;
                }
                if (result.getTertiaryIdv() == null) {
                    HstSDKLog.dispatch(new Object[]{logTag, "setIdAndVerifRequested - No ID&V received"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                    return false;
                }
            }
        }

        if (result.getPrimaryIdv() != null) {
            opState = (opIndex + 125) % 128;
            confirmedTokenId = result.getPrimaryIdv().getConfirmedTokenId();
            icai = result.getPrimaryIdv().getIcai();
            requestedAttempts = result.getPrimaryIdv().getRequestedAttempts();
        } else if (result.getSecondaryIdv() != null) {
            confirmedTokenId = result.getSecondaryIdv().getConfirmedTokenId();
            icai = result.getSecondaryIdv().getIcai();
            requestedAttempts = result.getSecondaryIdv().getRequestedAttempts();
        } else if (result.getTertiaryIdv() != null) {
            int i = opIndex + 85;
            opState = i % 128;
            confirmedTokenId = result.getTertiaryIdv().getConfirmedTokenId();
            icai = result.getTertiaryIdv().getIcai();
            requestedAttempts = result.getTertiaryIdv().getRequestedAttempts();
            if (i % 2 != 0) {
                int i1 = 30 / 0;
            }
        }

        IdVRequestedData idvrd = new IdVRequestedData(param, taskId, requested, confirmedTokenId, icai, requestedAttempts);
        IdvRequestDao externalIdv = new IdvRequestDao();
        try {
            DatabaseHelper.dispatch(new Object[]{externalIdv}, 836824524, -836824524, System.identityHashCode(externalIdv));
            return externalIdv.insert(idvrd);
        } finally {
            DatabaseHelper.dispatch(new Object[]{externalIdv}, 1168088036, -1168088035, System.identityHashCode(externalIdv));
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // util
    ///////////////////////////////////////////////////////////////////////////

    @SuppressLint("SimpleDateFormat")
    public static String currentTimestamp() {
        String simpleDateFormat = new SimpleDateFormat("").format(Calendar.getInstance().getTime());
        opState = (opIndex + 29) % 128;
        return simpleDateFormat;
    }

}
