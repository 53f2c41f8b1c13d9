/*
 * Static helpers that move tokenization and card data between the app's own records, the payment
 * SDK facades, the local card stores and the shared VCSContext temp area. Builder methods turn
 * app-side objects such as provisioned token data, card details, artwork, cardholder and device
 * info into SDK request and response objects. The task-parameter builders flatten ids and statuses
 * into String arrays for the task queue. buildBrandTaC clears the temp area and refills it, and
 * buildPaymentApplication later reads from it, including the MDES_RESPONSE_HOST entry, so the
 * first has to run before the second. Every database-backed store used here is wrapped in a pair
 * of calls, with the closing call in a finally block.
 */
package br.com.bravodex.vcs.core.internal;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.TimedValue;
import br.com.bravodex.vcs.getPaymentStatus;
import br.com.bravodex.vcs.CardDetails;
import br.com.bravodex.vcs.EncodedImage;
import br.com.bravodex.vcs.removeCard;

import br.com.bravodex.vcs.components.AppLogger;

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
import br.com.bravodex.vcs.CredentialsInput;
import br.com.bravodex.vcs.DatabaseHelper;
import br.com.bravodex.vcs.ExpirationDateData;
import br.com.bravodex.vcs.IdvRequestDao;
import br.com.bravodex.vcs.PasswordRecoveryData;
import br.com.bravodex.vcs.ProvisionedTokenData;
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
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import br.com.bravodex.mcbp.KeyBundle;
import br.com.bravodex.mcbp.McbpInterpreter;
import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.tokenization.core.tsp.TokenType;
import br.com.bravodex.tokenization.core.tsp.DeviceDescriptor;
import br.com.bravodex.tokenization.core.tsp.TokenizationTerms;
import br.com.bravodex.tokenization.core.tsp.CardEnrollmentResponse;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.KeySet;
import br.com.bravodex.vcs.CardholderAuthRequest;
import br.com.bravodex.vcs.components.info.AppInfo;
import br.com.bravodex.vcs.ReplenishRequest;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.exceptions.VCSRuntime;
import br.com.bravodex.vcs.CardExpiry;
import br.com.bravodex.vcs.KeyValue;
import br.com.bravodex.vcs.DeviceKeyData;
import br.com.bravodex.vcs.ProvisionedKeys;
import br.com.bravodex.vcs.ProvisionResult;
import br.com.bravodex.vcs.service.task.TaskProcessor;
import br.com.bravodex.vcs.service.task.TaskQueue;
import br.com.bravodex.vcs.IdVMethodStore;
import br.com.bravodex.vcs.CardProfile;
import br.com.bravodex.vcs.MobileApplication;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.DataUtils;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.interfaces.SdkInterface;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.types.external.BrandTaC;
import br.com.bravodex.vcs.types.external.MerchQRCodeData;
import br.com.bravodex.vcs.types.internal.CardData;
import com.pelvinex.cbp.external.common.CardMetaData;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import android.support.v4.media.a_2;
import br.com.bravodex.tokenization.core.tsp.CardDescription;
import br.com.bravodex.tokenization.core.tsp.DataGroup;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.MdesEntry;
import br.com.bravodex.tokenization.vault.plvault.core.to.v1.DeviceInfo;
import br.com.bravodex.vcs.CardInvocationMethod;
import br.com.bravodex.vcs.CardStore;
import br.com.bravodex.vcs.CardToken;
import br.com.bravodex.vcs.CertReference;
import br.com.bravodex.vcs.InstalledCard;
import br.com.bravodex.vcs.InstalledCardsResponse;
import br.com.bravodex.vcs.MdesRequestData;
import br.com.bravodex.vcs.ProvisionMetadata;
import br.com.bravodex.vcs.ProvisionRecord;
import br.com.bravodex.vcs.RegistrationRequest;
import br.com.bravodex.vcs.components.info.DeviceInfoProvider;
import br.com.bravodex.vcs.types.external.InvocationMethod;
import br.com.bravodex.vcs.types.external.TokenRequestorMetadata;
import com.google.gson.Gson;
import com.pelvinex.cbp.external.enp.ProvisionAckRequest;
import com.pelvinex.cbp.sdk.facade.VisaCertReferenceList;

public class VcsCoreHelper {
    /**
     * Tag passed to every AppLogger call in this class, so all of its log lines share the fully
     * qualified class name.
     */
    private static final String logTag = VcsCoreHelper.class.getName();

    private static char[] decodeBuffer;
    // counters stepped on every call
    private static int opIndex;
    private static int opState;


    private static Object unblockCardByBrand(Object[] args) {
        // Arguments arrive packed as an Object array of the token id, read through Number so that
        // a boxed Long or Integer both work, and the card id string.
        long tokenId = ((Number) args[0]).longValue();
        String cardId = (String) args[1];
        // The counters stay within 0..127 because of the modulo. For example, opState 100 plus 79
        // gives 179 % 128 = 51.
        opIndex = (opState + 79) % 128;
        try {
            com.sylatix.mpsdk.componentinterface.HstJsonField card = CardRegistry.findMcbpCard(cardId);
            // The card is unblocked only when CardRegistry knows the id, but the dispatch below
            // runs in either case, so the token-level update is never skipped for an unknown card.
            if (card != null) {
                opIndex = (opState + 49) % 128;
                McbpSdkManager.getInstance().getCardManager().unblockCard(card);
            }
            CardTokenManager.dispatch(new Object[]{Long.valueOf(tokenId), Boolean.FALSE}, 671426944, -671426938,
                    (int) System.currentTimeMillis());
        } catch (Exception e) {
            AppLogger.error(logTag, "unblockCardByBrand error", e);
        }
        return null;
    }


    /**
     * Copies the credentials input into the temp area for later steps and wraps the collected
     * fields in UserAuthenticationData. When no fields were collected earlier, it uses the
     * three-argument constructor with null in the last two slots.
     */
    public static UserAuthenticationData createUserAuthenticationData(CredentialsInput param, AuthFlow flow) {
        opState = (opIndex + 67) % 128;

        TempArea tempArea = VCSContext.getInstance().tempArea();
        // This read happens before any writes, so it sees fields stored by an earlier collection
        // step under the plain COLLECT_CREDENTIALS_FIELDS key.
        AuthFields authFields = (AuthFields) tempArea.get("COLLECT_CREDENTIALS_FIELDS");

        // the temp area keys are decoded at runtime
        Object[] keyOut = new Object[1];
        decodeChar(TextUtils.indexOf("", '0') + 18, 6 - Gravity.getAbsoluteGravity(0, 0), (char) Color.alpha(0), keyOut);
        // Each key lands in a one-element out array and is interned before use. The same pattern
        // repeats for the secondary value, the flow code, the token id and the extra data.
        tempArea.put(((String) keyOut[0]).intern(), param.getPrimaryValue());

        float minVolume = AudioTrack.getMinVolume();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] keyOut2 = new Object[1];
        decodeChar((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 73, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), keyOut2);
        tempArea.put(((String) keyOut2[0]).intern(), param.getSecondaryValue());

        Object[] keyOut3 = new Object[1];
        decodeChar(TextUtils.getOffsetAfter("", 0) + 39, (byte) KeyEvent.getModifierMetaStateMask() + 19, (char) ((android.os.Process.myTid() >> 22) + 42008), keyOut3);
        // The flow is stored as its integer code, boxed, rather than as the AuthFlow object
        // itself.
        tempArea.put(((String) keyOut3[0]).intern(), Integer.valueOf(flow.getCode()));

        int[] iArr = new int[0];
        Object[] keyOut4 = new Object[1];
        decodeString("", iArr, true, keyOut4);
        // The token id is boxed to Long, so readers of the temp area must cast to Long, not
        // Integer.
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


    /**
     * Fills five PaymentInstrument fields from the same CardDetails: account status, expiry,
     * tokenizable flag, last four digits and payment account reference. Each value is fetched by a
     * separate CardDetails.dispatchExpiry call that passes the card and its identity hash.
     */
    private static PaymentInstrument buildPaymentInstrument(CardDetails param) {
        PaymentInstrument paymentInstrument = new PaymentInstrument();

        paymentInstrument.setAccountStatus((String) CardDetails.dispatchExpiry(new Object[]{param}, 1034268529, -1034268527, System.identityHashCode(param)));
        // The expiry comes back as ExpirationDateData and is converted by buildExpirationDate
        // before being set.
        paymentInstrument.setExpirationDate(buildExpirationDate((ExpirationDateData) CardDetails.dispatchExpiry(new Object[]{param}, -1382254404, 1382254407, System.identityHashCode(param))));
        paymentInstrument.setIsTokenizable((String) CardDetails.dispatchExpiry(new Object[]{param}, 2080793582, -2080793581, System.identityHashCode(param)));
        paymentInstrument.setLast4((String) CardDetails.dispatchExpiry(new Object[]{param}, -961335713, 961335713, System.identityHashCode(param)));
        paymentInstrument.setPaymentAccountReference((String) CardDetails.dispatchExpiry(new Object[]{param}, 1859077598, -1859077594, System.identityHashCode(param)));

        int i = opIndex + 61;
        opState = i % 128;
        if (i % 2 != 0) {
            int i1 = 98 / 0;
        }
        return paymentInstrument;
    }

    /**
     * Returns true when there is no IdV data for the token at all. For the three OTP channels
     * (SMS, email, online banking) it returns true when the integer read from the data is zero or
     * below. Every other verification type returns false.
     */
    public static boolean isOtpExhausted(long vcsTokenID) {
        boolean isOtpAttemptExhausted;
        int i = opIndex + 103;
        opState = i % 128;
        IdVRequestedData idVRequestedData = getIdvRequestedData(vcsTokenID);
        if (i % 2 != 0) {
            int i1 = 72 / 0;
        }
        if (idVRequestedData != null) {
            // The selected method must not be null, because its type is read right away. A null
            // here raises NullPointerException.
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


    /**
     * Stores the provision response through the VisaPaymentSDK facade and returns its key.
     * QR_CONSUMER_CLOUD tokens skip the SDK and get a TokenKey of 0.
     */
    public static TokenKey storeProvisionedToken(Context param, Token.TokenType type, ProvisionResponse response, String tokenId) {
        opIndex = (opState + 91) % 128;
        if (type != Token.TokenType.QR_CONSUMER_CLOUD) {
            try {
                VisaPaymentSDK sDKFacade = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276, (int) System.currentTimeMillis());
                return sDKFacade.storeProvisionedToken(param, response, tokenId);
            } catch (UnrecoverableEntryException | CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException con) {
                AppLogger.error(logTag, con.getMessage(), con);
                return new TokenKey(0L);
            } catch (CryptoException | TokenInvalidException storedTokenException) {
                AppLogger.log(new Object[]{logTag,
                        (String) ComponentUtils.dispatch(new Object[]{VcsOperation.STORE_PROVISIONED_TOKEN, storedTokenException}, -965504409, 965504409, (int) System.currentTimeMillis())},
                        -1096424882, 1096424883, (int) System.currentTimeMillis());
                return new TokenKey(0L);
            }
        }
        TokenKey tokenKey = new TokenKey(0L);
        opIndex = (opState + 51) % 128;
        return tokenKey;
    }


    /**
     * Builds one Content per EncodedImage in the artwork, in iteration order, copying height, MIME
     * type and width as strings. An artwork with no images yields an empty list, not null.
     */
    private static List<Content> buildContents(CardArtwork param) {
        ArrayList<Content> contentList = new ArrayList<>();
        // The image list is obtained through removeCard.onMessageReceived, and its result is used
        // only as a List.
        Iterator it = ((List) removeCard.onMessageReceived(new Object[]{param}, -1109945945, 1109945947, System.identityHashCode(param))).iterator();
        int i = opState + 87;
        while (true) {
            opIndex = i % 128;
            if (!it.hasNext()) {
                break;
            }
            EncodedImage param2 = (EncodedImage) it.next();
            Content content = new Content();
            content.setHeight((String) EncodedImage.dispatch(new Object[]{param2}, -1915700474, 1915700476, System.identityHashCode(param2)));
            content.setMimeType((String) EncodedImage.dispatch(new Object[]{param2}, -1460025453, 1460025454, System.identityHashCode(param2)));
            content.setWidth((String) EncodedImage.dispatch(new Object[]{param2}, -1726809882, 1726809882, System.identityHashCode(param2)));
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
        // The flag defaults to false, so a credential id of zero or below stores false.
        boolean credentialsId = false;
        String credentialsIdString;

        try {
            int[] iArr = new int[0];
            Object[] keyOut = new Object[1];
            decodeString("", iArr, false, keyOut);
            // The credential id is written as an int before the flag. A null credential id makes
            // intValue() throw, which is caught below, so nothing gets stored in that case.
            PreferencesManager.putInt(((String) keyOut[0]).intern(), passwordRecoveryData.getCredentialId().intValue());

            int[] iArr2 = new int[0];
            Object[] keyOut2 = new Object[1];
            decodeString("", iArr2, true, keyOut2);
            credentialsIdString = ((String) keyOut2[0]).intern();

            // Example: credential id 7 stores true, and 0 or -3 stores false.
            if (passwordRecoveryData.getCredentialId().intValue() > 0) {
                opIndex = (opState + 71) % 128;
                credentialsId = true;
            } else {
                opIndex = (opState + 65) % 128;
            }

            PreferencesManager.putBoolean(credentialsIdString, credentialsId);
        } catch (Exception e) {
            // Any failure, most plainly a missing credential id, is only logged. No exception
            // reaches the caller.
            AppLogger.log(new Object[]{logTag, "setPasswordRecovery credentialId not received"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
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
        // A null input gives a null response, not an empty ProvisionResponse.
        if (param == null) {
            return provisionResponse;
        }
        provisionResponse = new ProvisionResponse();
        // Only expiry and last four digits are copied into this instrument, unlike
        // buildPaymentInstrument, which sets five fields. Without source instrument data, the
        // response's instrument stays null.
        if (param.getPaymentInstrument() != null) {
            // the argument array is filled while the call's arguments are evaluated
            Object[] dateArgs = new Object[1];
            ExpirationDate expirationDate = buildExpirationDate((ExpirationDateData) CardDetails.dispatchExpiry(dateArgs, -1382254404, 1382254407, System.identityHashCode(dateArgs[0] = param.getPaymentInstrument())));
            paymentInstrument = new PaymentInstrument();
            paymentInstrument.setExpirationDate(expirationDate);
            Object[] last4Args = new Object[1];
            paymentInstrument.setLast4((String) CardDetails.dispatchExpiry(last4Args, -961335713, 961335713, System.identityHashCode(last4Args[0] = param.getPaymentInstrument())));
        }
        // Token info, ODA data and step-up requests are converted by their own builders. The
        // encryption metadata and provisioned token id are copied as they are.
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
        // A null or empty id array logs an error and returns an empty array instead of throwing.
        if (jArr != null && jArr.length != 0) {
            int length;
            try {
                // Layout is the first long as a string, then str, then each id in order. Example:
                // param 5, str "T1" and ids {7, 9} give {"5", "T1", "7", "9"} when each id is
                // copied once.
                replenishParameters = new String[(jArr.length + 2)];
                replenishParameters[0] = String.valueOf(param);
                replenishParameters[1] = str;
                length = jArr.length;
            } catch (Exception e) {
                AppLogger.error(logTag, "Error executing buildTaskReplenishParameters", e);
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
                AppLogger.error(logTag, "Error executing buildTaskReplenishParameters", e);
                return new String[0];
            }
            return replenishParameters;
        }

        AppLogger.log(new Object[]{logTag, "Error executing buildTaskReplenishParameters - No Token Id in list"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
        return new String[0];
    }

    /**
     * Records which identification-and-verification method the server confirmed for a token and
     * stores it through IdvRequestDao. Returns false without writing when the request was not
     * flagged and no IdV of any tier came back. Otherwise it returns the DAO insert result.
     */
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
                    AppLogger.log(new Object[]{logTag, "setIdAndVerifRequested - No ID&V received"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                    return false;
                }
            }
        }

        // The tiers are checked in order primary, secondary, tertiary, and only the first non-null
        // one is used. If requested is true but all three are null, the record is stored with
        // zeros for token id, icai and attempts.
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
            // The call before the insert and the matching call in finally wrap the DAO, so the
            // closing call still runs when insert throws.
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
        // A new SimpleDateFormat is built on each call, because that class must not be shared
        // across threads without locking.
        String simpleDateFormat = new SimpleDateFormat("").format(Calendar.getInstance().getTime());
        opState = (opIndex + 29) % 128;
        return simpleDateFormat;
    }



    private static int opStateNext;

    /**
     * Converts CardExpiry to the SDK ExpirationDate with month and year as strings. A null input
     * gives null.
     */
    private static ExpirationDate toExpirationDate(CardExpiry customerTuple) {
        opStateNext = (opState + 89) % 128;
        ExpirationDate expirationDate = null;
        if (customerTuple != null) {
            expirationDate = new ExpirationDate();
            expirationDate.setMonth((String) CardExpiry.dispatch(new Object[]{customerTuple}, -1166499050, 1166499051,
                    System.identityHashCode(customerTuple)));
            expirationDate.setYear((String) CardExpiry.dispatch(new Object[]{customerTuple}, -1215115518, 1215115518,
                    System.identityHashCode(customerTuple)));
            opStateNext = (opState + 87) % 128;
        }
        return expirationDate;
    }

    /**
     * Copies ten display strings (colors, contact details, descriptions, terms id) from the card's
     * display info into CardMetaData. Each field is read by its own getPaymentStatus.HstJsonField
     * call. getDisplayInfo() is called again for each field, and the array slot is filled while
     * the call's arguments are evaluated.
     */
    private static CardMetaData createCardMetaData(CardProfile card) {
        CardMetaData cardMetaData = new CardMetaData();
        Object[] args = new Object[1];
        cardMetaData.setBackgroundColor((String) getPaymentStatus.HstJsonField(args, -1605508434, 1605508442,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setContactEmail((String) getPaymentStatus.HstJsonField(args, 170825755, -170825750,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setContactName((String) getPaymentStatus.HstJsonField(args, -1674378070, 1674378074,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setContactNumber((String) getPaymentStatus.HstJsonField(args, -33232230, 33232233,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setContactWebsite((String) getPaymentStatus.HstJsonField(args, -858490122, 858490124,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setForegroundColor((String) getPaymentStatus.HstJsonField(args, -1498359186, 1498359193,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setLabelColor((String) getPaymentStatus.HstJsonField(args, -1377821728, 1377821738,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setLongDescription((String) getPaymentStatus.HstJsonField(args, -609019699, 609019705,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setShortDescription((String) getPaymentStatus.HstJsonField(args, 1856844498, -1856844497,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setTermsAndConditionsID((String) getPaymentStatus.HstJsonField(args, 1086397177, -1086397168,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        Object[] cardDataArgs = new Object[1];
        args = new Object[1];
        // The card data list read from the display info goes through decodeObject before being
        // set, so the metadata holds the converted list rather than the raw one.
        cardDataArgs[0] = (List) getPaymentStatus.HstJsonField(args, 1122800899, -1122800899,
                System.identityHashCode(args[0] = card.getDisplayInfo()));
        cardMetaData.setCardData((List) decodeObject(cardDataArgs, -985911553, 985911563,
                (int) System.currentTimeMillis()));
        opStateNext = (opState + 13) % 128;
        return cardMetaData;
    }

    public static DeviceKeyData createWalletAccountEmail(Context appContext) {
        try {
            // Reads the stored bytes from the named data file. Any failure here or below is
            // rethrown unchecked by rethrowUnchecked.
            byte[] storedBytes = DataUtils.readBytes(appContext, "aaaaaa");
            byte[] transformedBytes;
            try {
                Object[] args = {storedBytes};
                // The transforming method is looked up reflectively once and cached by id
                Map methods = ReflectionCache.methods;
                // The cache keeps the Method across calls, so the class lookup and getMethod run
                // only the first time this id is missing.
                Object method = methods.get(819696067);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionCache.loadClass(35
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            266 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 277)))
                            .getMethod("message", byte[].class);
                    methods.put(819696067, method);
                }
                // A static method, so the receiver is null.
                transformedBytes = (byte[]) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps failures in InvocationTargetException. Rethrowing
                // the cause makes the transform's own exception surface instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String transformedText = DataUtils.toText(transformedBytes);
            // The SDK is initialized before getInstance() is used. The key is found by the stored
            // bytes, and a missing entry would fail on getKey().
            McbpSdk.initialize(appContext, SdkInterface.class);
            String keyText = DataUtils.toText(McbpSdk.getInstance().getKeyManager().find(storedBytes, null).getKey()
                    .getEncoded());
            DeviceKeyData emailAddressBase = new DeviceKeyData(transformedText, keyText, "123456",
                    DeviceInfo.getSdkVersion());
            int i = opState + 5;
            opStateNext = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return emailAddressBase;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Queues a task carrying the fallback flag as a string, after logging that the SDK session is
     * unavailable. A null Boolean becomes the text "null".
     */
    public static void updateDeviceHealthStatus(final Boolean isFallbackEnabled) {
        int i = opState + 17;
        opStateNext = i % 128;
        if (i % 2 == 0) {
            AppLogger.log("UpdateDeviceHealthStatus:", "VisaSDK Session is unavailable.");
            TaskQueue processor = TaskProcessor.getInterface();
            String[] arguments = new String[0];
            // the array is empty, so this assignment throws ArrayIndexOutOfBoundsException
            arguments[0] = String.valueOf(isFallbackEnabled);
            processor.addTask(22, arguments);
        } else {
            AppLogger.log("UpdateDeviceHealthStatus:", "VisaSDK Session is unavailable.");
            TaskProcessor.getInterface().addTask(26, String.valueOf(isFallbackEnabled));
        }
    }

    /**
     * Registers the three keys from the provisioned app details with the MCBP key manager and
     * saves the app id in settings. A null argument does nothing.
     */
    public static void registerNotificationChannels(Context appContext, ProvisionedKeys appDetail) {
        String value;
        if (appDetail != null) {
            KeySet apiChannels = appDetail.getKeys();
            // Each key text is converted to bytes by DataUtils.fromText and wrapped in KeyValue in
            // a fixed order: primary, secondary, tertiary.
            KeyBundle keyBundle = new KeyBundle(appDetail.getId(),
                    new KeyValue(DataUtils.fromText(apiChannels.getPrimary())),
                    new KeyValue(DataUtils.fromText(apiChannels.getSecondary())),
                    new KeyValue(DataUtils.fromText(apiChannels.getTertiary())));
            String label = appDetail.getLabel();
            if (label == null) {
                int i = opState + 13;
                opStateNext = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                // A missing label is registered as an empty string rather than null.
                value = "";
            } else {
                value = label;
            }
            McbpSdk.initialize(appContext, SdkInterface.class);
            McbpSdk.getInstance().getKeyManager().register(keyBundle, value);
            // buildReplenishTask reads this value back under the same settings key, so replenish
            // requests can be built only after this registration.
            SettingsManager.putValue("", appDetail.getId());
        }
        opStateNext = (opState + 19) % 128;
    }

    /**
     * Looks the card up through CardTokenManager.dispatch by its handle and returns its IdV data.
     * An unknown handle gives null.
     */
    public static IdVRequestedData getIdVRequestedData(long cardHandle) {
        opState = (opStateNext + 67) % 128;
        CardData card = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(cardHandle)}, 1308075252,
                -1308075244, (int) System.currentTimeMillis());
        if (card != null) {
            IdVRequestedData idAndVRequestedData = card.getIdAndVRequestedData();
            opState = (opStateNext + 43) % 128;
            return idAndVRequestedData;
        }
        return null;
    }

    public static String getMerchQRCodeString(MerchQRCodeData data) {
        // Delegates to decodeObject with the QR data as its only argument.
        return (String) decodeObject(new Object[]{data}, -1641479879, 1641479891, (int) System.currentTimeMillis());
    }

    public static ProvisionResult buildProvisionResult(Context context, Token.TokenType type, TokenKey key,
            ProvisionResponse response) {
        // The packed order context, type, key, response matches the order in which
        // buildProvisionRecord unpacks its array.
        return (ProvisionResult) decodeObject(new Object[]{context, type, key, response}, -1072262401, 1072262402,
                (int) System.currentTimeMillis());
    }

    /**
     * Marks an IdV method as no longer available for a card. Which store is used depends on the
     * card's brand code, and other brands leave everything unchanged. An unknown handle makes
     * getBrand() throw, and that is rethrown unchecked.
     */
    public static void updateCardAccess(long cardHandle, String value) {
        try {
            CardData card = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(cardHandle)}, 1308075252,
                    -1308075244, (int) System.currentTimeMillis());
            // Brand 1 keeps its methods in IdVMethodStore. The first method whose identifier
            // equals value is flagged unavailable, the whole list is saved back, and the loop
            // stops. If no identifier matches, nothing is saved.
            if (card.getBrand() == 1) {
                IdVMethodStore beanVcsLogger = new IdVMethodStore();
                try {
                    getRequestId.includeIfNull(new Object[]{beanVcsLogger}, 836824524, -836824524,
                            System.identityHashCode(beanVcsLogger));
                    ArrayList<IdAndVerifMethod> idAndVerifMethods = beanVcsLogger.load(cardHandle);
                    if (idAndVerifMethods != null) {
                        Iterator<IdAndVerifMethod> iterator = idAndVerifMethods.iterator();
                        opState = (opStateNext + 19) % 128;
                        while (iterator.hasNext()) {
                            int i = opState + 109;
                            opStateNext = i % 128;
                            IdAndVerifMethod idAndVerifMethod = iterator.next();
                            if (i % 2 == 0) {
                                boolean contentEquals = idAndVerifMethod.getIdentifier().contentEquals(value);
                                // always throws ArithmeticException
                                int divideByZero = 66 / 0;
                                if (!contentEquals) {
                                    continue;
                                }
                            } else if (!idAndVerifMethod.getIdentifier().contentEquals(value)) {
                                continue;
                            }
                            idAndVerifMethod.setAvailable(false);
                            beanVcsLogger.save(cardHandle, idAndVerifMethods);
                            break;
                        }
                    }
                } finally {
                    getRequestId.includeIfNull(new Object[]{beanVcsLogger}, 1168088036, -1168088035,
                            System.identityHashCode(beanVcsLogger));
                }
                return;
            }
            // Brand 2 hands the change to VCSContext.disableIdVMethod, which is wrapped by the
            // same pair of calls as the stores.
            if (card.getBrand() == 2) {
                br.com.bravodex.vcs.VCSContext vCSContext = new br.com.bravodex.vcs.VCSContext();
                try {
                    getRequestId.includeIfNull(new Object[]{vCSContext}, 836824524, -836824524,
                            System.identityHashCode(vCSContext));
                    vCSContext.disableIdVMethod(cardHandle, value);
                } finally {
                    getRequestId.includeIfNull(new Object[]{vCSContext}, 1168088036, -1168088035,
                            System.identityHashCode(vCSContext));
                }
                int i = opState + 49;
                opStateNext = i % 128;
                if (i % 2 == 0) {
                    // always throws ArithmeticException
                    int divideByZero = 89 / 0;
                }
                return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static UserAuthenticationData getUserAuthenticationData(TokenType tknRefId, AuthFlow authFlow) {
        // Delegates to decodeObject with the token type and flow packed in that order.
        return (UserAuthenticationData) decodeObject(new Object[]{tknRefId, authFlow}, 1615244459, -1615244448, (int) System.currentTimeMillis());
    }

    /**
     * Builds the request with a device descriptor (platform, model, device id) and the wallet
     * account email. The three middle request fields are left null.
     */
    public static CardholderAuthRequest buildCardholderAuthRequest(Context context, String id, String data) throws VCSRuntime {
        DeviceDescriptor directory = new DeviceDescriptor(DeviceInfo.getPlatform(),
                DeviceInfo.getModel(context),
                DeviceInfo.getDeviceId(context));
        CardholderAuthRequest cardholder = new CardholderAuthRequest(id, null, null, null, directory,
                AppInfo.getWalletAccountEmail(), data);
        int i = opState + 9;
        opStateNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return cardholder;
    }

    /**
     * Returns an empty ReplenishRequest when the MCBP SDK is not ready or no app id was
     * registered. Callers get an object in every case, never null.
     */
    public static ReplenishRequest buildReplenishTask(Context appContext, String tokenID) {
        ReplenishRequest replenishTask = new ReplenishRequest();
        McbpSdk.initialize(appContext, SdkInterface.class);
        if (McbpSdk.getInstance().isReady()) {
            opStateNext = (opState + 37) % 128;
            String value = SettingsManager.getValue("");
            if (value != null) {
                // The token id is encrypted as UTF-8 bytes under the PROVISIONING label, with the
                // token id also given as key context. The matching key is fetched with the same
                // two arguments, so both values refer to one key.
                String encodedToken = DataUtils.encode(McbpInterpreter.getInstance().encrypt(tokenID.getBytes(StandardCharsets.UTF_8), "PROVISIONING", tokenID));
                String encodedKey = DataUtils.toText(McbpInterpreter.getInstance().getKey("PROVISIONING", tokenID));
                replenishTask = new ReplenishRequest(value, encodedKey, encodedToken, tokenID);
                opState = (opStateNext + 41) % 128;
            }
        }
        return replenishTask;
    }

    /**
     * Resets the temp area and fills it with the enrollment response and terms data for the steps
     * that follow. It returns a BrandTaC built from the response id, the terms reference and the
     * details code.
     */
    public static BrandTaC buildBrandTaC(CardEnrollmentResponse response, TokenizationTerms tokenizationTermsDto, String encCardInfo) {
        Object[] codeArgs = new Object[1];
        Object[] textArgs = new Object[1];
        MobileApplication mobileApp = response.getMobileApp();
        TempArea tempArea = VCSContext.getInstance().tempArea();
        // Clearing first drops entries from any earlier enrollment, including credentials stored
        // by createUserAuthenticationData. Everything the later steps need has to be written after
        // this point.
        tempArea.clear();
        Object[] decoded = new Object[1];
        decodeChar(57 - (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.getOffsetAfter("", 0) + 7,
                (char) Color.argb(0, 0, 0, 0), decoded);
        tempArea.put(((String) decoded[0]).intern(), Long.valueOf(response.getId()));
        decoded = new Object[1];
        decodeChar(Color.red(0) + 17, 6 - View.combineMeasuredStates(0, 0), (char) View.MeasureSpec.getMode(0),
                decoded);
        tempArea.put(((String) decoded[0]).intern(), response.getReference());
        decoded = new Object[1];
        decodeString("", new int[]{}, true, decoded);
        tempArea.put(((String) decoded[0]).intern(), Long.valueOf(response.getSequence()));
        decoded = new Object[1];
        decodeString(null, new int[]{}, true, decoded);
        tempArea.put(((String) decoded[0]).intern(), response.getDetails());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decoded = new Object[1];
        decodeChar((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 82,
                Color.blue(0) + 23, (char) (33631 - MotionEvent.axisFromString("")), decoded);
        tempArea.put(((String) decoded[0]).intern(), mobileApp.getIdentifier());
        decoded = new Object[1];
        decodeString("", new int[]{}, false, decoded);
        // Two values derived from the mobile app details are stored. Each is read through
        // TimedValue.dispatch, which gets the details object in its array slot: one is read as a
        // String and one as an Integer.
        tempArea.put(((String) decoded[0]).intern(),
                (String) TimedValue.dispatch(textArgs, -823120815, 823120815,
                        System.identityHashCode(textArgs[0] = mobileApp.getDetails())));
        decoded = new Object[1];
        decodeString("", new int[]{}, true, decoded);
        tempArea.put(((String) decoded[0]).intern(),
                (Integer) TimedValue.dispatch(codeArgs, -1258486558, 1258486559,
                        System.identityHashCode(codeArgs[0] = mobileApp.getDetails())));
        // Stored under a plain key and read back by buildPaymentApplication.
        tempArea.put("MDES_RESPONSE_HOST", mobileApp.getResponseHost());
        int touchSlopOffset = (ViewConfiguration.getTouchSlop() >> 8) + 64;
        int keyCodeLength = (KeyEvent.getMaxKeyCode() >> 16) + 9;
        float length = PointF.length(0.0F, 0.0F);
        decoded = new Object[1];
        decodeChar(touchSlopOffset, keyCodeLength, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decoded);
        tempArea.put(((String) decoded[0]).intern(), tokenizationTermsDto);
        tempArea.put("ENC_CARD_INFO", encCardInfo);
        // The details code is unboxed with intValue(), so a null code throws NullPointerException
        // here after the temp area has already been filled.
        BrandTaC brandTaC = new BrandTaC(response.getId(), mobileApp.getTermsReference(), mobileApp.getDetails().getCode().intValue());
        opStateNext = (opState + 37) % 128;
        return brandTaC;
    }

    /**
     * Maps the three known cardholder result codes to VCSException, each with its own second code
     * and message. Any other value returns normally. Example: 76 throws VCSException(-27, -39,
     * "Cardholder not found"), and 0 passes.
     */
    public static void checkCardholderResult(int cardholderResult) throws VCSException {
        int i = opState;
        opStateNext = (i + 29) % 128;
        if (cardholderResult == 78) {
            throw new VCSException(-27, -41, "No phone/email associated with the cardholder");
        } else if (cardholderResult == 76) {
            throw new VCSException(-27, -39, "Cardholder not found");
        } else if (cardholderResult == 77) {
            throw new VCSException(-27, -40, "Cardholder Blocked");
        } else {
            opStateNext = (i + 77) % 128;
        }
    }


  private static char[] encodedChars;
  // Control-flow counters
  private static int flowCounter;
  private static int flowSeed;

  /**
   * Stores the additional authentication message in preferences, and a null message removes the
   * entry. Changes are committed in one step, and failures are logged rather than thrown.
   */
  public static void setAuthAdditionalMessage(String additionalMessage) {
    int i = flowSeed + 51;
    flowCounter = i % 128;
    if (i % 2 == 0) {
      try {
        // Null means clear, so a stale message from an earlier flow is removed instead of being
        // kept.
        if (additionalMessage == null) {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int i1 = 111 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
          int i2 = TextUtils.indexOf("", "") + 17;
          char c = (char) View.MeasureSpec.getMode(0);
          Object[] decoded = new Object[1];
          decodeChar(i1, i2, c, decoded);
          PreferencesManager.remove(((String) decoded[0]).intern());
        } else {
          int i1 = 110 - KeyEvent.keyCodeFromString("");
          int i2 = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
          char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
          Object[] decoded = new Object[1];
          decodeChar(i1, i2, c, decoded);
          PreferencesManager.put(((String) decoded[0]).intern(), additionalMessage);
        }
        // Commit runs after either the put or the remove, so both changes are persisted the same
        // way.
        PreferencesManager.commit();
      } catch (Exception ex) {
        AppLogger.error(logTag, "setAuthAdditionalMessage exception", ex);
        return;
      }
      flowCounter = (flowSeed + 117) % 128;
      return;
    }
    try {
      throw null;
    } catch (Exception ex) {
      AppLogger.error(logTag, "setAuthAdditionalMessage exception", ex);
    }
  }

  /**
   * Converts each installed card into TokenRequestorMetadata, keeping list order and copying every
   * invocation method's type, value and data. The response's card list, each card's method list
   * and each display name must be non-null, or iteration throws.
   */
  public static List<TokenRequestorMetadata> convertCards(InstalledCardsResponse info) {
    ArrayList<InstalledCard> cardsList = info.getCards();

    List<TokenRequestorMetadata> cardsMetadata = new ArrayList<>();

    for (InstalledCard card : cardsList) {
      ArrayList<InvocationMethod> methods = new ArrayList<>();

      for (CardInvocationMethod method : card.getInvocationMethods()) {
        methods.add(new InvocationMethod(
                method.getType(),
                method.getValue(),
                method.getData()
        ));
      }

      String cardSuffix = card.getDisplayName();

      // Display names ending in ".." are shortened before being used as the suffix. Other names
      // pass through unchanged.
      if (cardSuffix.endsWith("..")) {
        int i = flowSeed + 99;
        flowCounter = i % 128;
        if (i % 2 != 0) {
          cardSuffix = cardSuffix.substring(0, cardSuffix.length() >> 5);
        } else {
          cardSuffix = a_2.d(2, 0, cardSuffix);
        }
      }

      TokenRequestorMetadata metadata = new TokenRequestorMetadata(
              card.getId(),
              card.getTokenRequestorId(),
              card.getTokenStatus(),
              cardSuffix,
              card.getCreationTime(),
              methods
      );

      cardsMetadata.add(metadata);
      flowCounter = (flowSeed + 107) % 128;
    }

    return cardsMetadata;
  }

  /**
   * Unpacks context, token type, token key and provision response, in that order, and builds the
   * record for the provisioning acknowledgement.
   */
  private static Object buildProvisionRecord(Object[] objArr) {
    Context context = (Context) objArr[0];
    Token.TokenType tokenType = (Token.TokenType) objArr[1];
    TokenKey tokenKey = (TokenKey) objArr[2];
    ProvisionResponse provisionResponse = (ProvisionResponse) objArr[3];
    int i = flowSeed + 15;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      Token.TokenType nfcType = Token.TokenType.NFC;
      throw null;
    }
    ProvisionRecord provisionRecord;
    // Tokens other than QR_CONSUMER_CLOUD take API, status and failure reason from the SDK's
    // provision ack for the stored key.
    if (!(tokenType == Token.TokenType.QR_CONSUMER_CLOUD)) {
      ProvisionAckRequest ack = ((VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276, (int) System.currentTimeMillis())).constructProvisionAck(context, tokenKey);
      provisionRecord = new ProvisionRecord(provisionResponse.getVProvisionedTokenID(), ack.getApi(), ack.getProvisioningStatus(), ack.getFailureReason(), null);
      flowSeed = (flowCounter + 97) % 128;
    } else {
      // QR cloud tokens have no SDK ack, so the record is marked SUCCESS with an empty failure
      // reason and no API value.
      provisionRecord = new ProvisionRecord(provisionResponse.getVProvisionedTokenID(), null, "SUCCESS", "", null);
      int i1 = flowCounter + 61;
      flowSeed = i1 % 128;
      if (i1 % 2 == 0) {
        throw null;
      }
    }
    return provisionRecord;
  }

  /**
   * Inserts a card row, plus an optional wallet-id attribute, into CardStore and returns the
   * insert result. Any Throwable is passed through rethrow.
   */
  public static boolean insertNewCard(CardDescription cardMetadata, ProvisionMetadata provisionMetadata) {
    try {
      CardStore includeNewCard = new CardStore();
      boolean inserted;
      try {
        String cardMetadataJson = null;
        try {
          Gson gson = new Gson();

          // A Gson serialization failure is only logged. The card is still inserted, with null
          // metadata JSON.
          cardMetadataJson = gson.toJson(cardMetadata.getMetadata());
        } catch (Exception ex) {
          AppLogger.error(logTag, "insertNewCard-cardMetadata", ex);
        }

        // Marked true only for card type 2 whose artifact has no entries, whether the entry list
        // is null or empty.
        boolean mappedForDps = (cardMetadata.getCardType() == 2 && (cardMetadata.getArtifact().getEntries() == null || cardMetadata.getArtifact().getEntries().size() == 0));

        String activeArtifactAppId = null,
               activeArtifactContentId = null,
               activeArtifactID = null;

        boolean digitalizeOn = false,
                passwordResetAllowed = false;

        if (provisionMetadata != null) {
          activeArtifactAppId = provisionMetadata.getArtifactAppId();
          activeArtifactContentId = provisionMetadata.getArtifactContentId();
        }

        if(cardMetadata.getArtifact() != null){
          activeArtifactID = cardMetadata.getArtifact().getArtifactId();
        }

        if(provisionMetadata != null){
          flowSeed = (flowCounter + 57) % 128;
          // A missing digitalize flag counts as false. The password-reset flag below follows the
          // same default.
          digitalizeOn = provisionMetadata.getDigitalizeOn() != null ? provisionMetadata.getDigitalizeOn() : false;
        }

        if(provisionMetadata != null && provisionMetadata.getPasswordResetAllowed() != null){
          flowCounter = (flowSeed + 115) % 128;
          passwordResetAllowed = provisionMetadata.getPasswordResetAllowed();
        }

        // The store is wrapped by this call and the matching one in finally, so the closing call
        // runs even when the insert or the attribute write throws.
        getRequestId.includeIfNull(new Object[]{includeNewCard}, 836824524, -836824524, System.identityHashCode(includeNewCard));

        inserted = includeNewCard.insertCard(
                cardMetadata.getCardId(),
                cardMetadata.getAlias(),
                cardMetadata.getCardArt(),
                cardMetadata.getCardArtBack(),
                cardMetadata.getLastDigits(),
                cardMetadata.getExpiry(),
                cardMetadata.getBrand(),
                cardMetadata.isDefaultCard(),
                cardMetadata.isActive(),
                cardMetadata.isTokenized(),
                cardMetadata.isTokenized(),
                cardMetadata.getCardType(),
                cardMetadata.getStatus(),
                cardMetadata.getIssuerName(),
                cardMetadata.getProductName(),
                cardMetadata.getBackgroundColor() != null ? cardMetadata.getBackgroundColor() : 0,
                cardMetadata.getForegroundColor() != null ? cardMetadata.getForegroundColor() : 0,
                cardMetadataJson,
                mappedForDps,
                getTrimmedLength(cardMetadata),
                activeArtifactAppId,
                activeArtifactContentId,
                activeArtifactID,
                passwordResetAllowed,
                digitalizeOn);

        // Insert card attributes
        String walletId = extractWalletId(cardMetadata);
        // insert new attribute for walletId
        if(!TextUtils.isEmpty(walletId)) {
          // The attribute is written only for a non-empty wallet id, and it is written after the
          // card row so it refers to an existing card id.
          flowSeed = (flowCounter + 55) % 128;
          includeNewCard.insertAttribute(cardMetadata.getCardId(), walletId);
        }
      }
      finally {
        getRequestId.includeIfNull(new Object[]{includeNewCard}, 1168088036, -1168088035, System.identityHashCode(includeNewCard));
      }
      flowCounter = (flowSeed + 65) % 128;
      return inserted;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  /**
   * Copies certificate usage and id from each SDK reference into CertReference, in order. A null
   * input gives an empty list, never null.
   */
  public static List<CertReference> toCertReferences(List<VisaCertReferenceList> visaCertRef) {
    List<CertReference> existingList = new ArrayList<>();
    if (visaCertRef != null) {
      int i = flowSeed + 67;
      flowCounter = i % 128;
      Iterator<VisaCertReferenceList> iterator;
      if (i % 2 != 0) {
        iterator = visaCertRef.iterator();
        int trap = 13 / 0;
      } else {
        iterator = visaCertRef.iterator();
      }
      while (iterator.hasNext()) {
        VisaCertReferenceList ref = iterator.next();
        existingList.add(new CertReference(
            ref.getCertUsage(),
            ref.getVCertificateID()
        ));
        flowSeed = (flowCounter + 41) % 128;
      }
    }
    return existingList;
  }

  /**
   * The eleven DeviceInfoProvider values are passed in the order the DeviceInfo constructor
   * expects. Reordering them would put values into the wrong fields.
   */
  public static RegistrationRequest buildRegistration(Context context) {
    DeviceInfo deviceInfo = new DeviceInfo(
        DeviceInfoProvider.getPlatformName(),
        DeviceInfoProvider.getApplicationVersion(context),
        DeviceInfoProvider.getApplicationName(context),
        DeviceInfoProvider.getSystemVersion(),
        DeviceInfoProvider.getManufacturer(),
        DeviceInfoProvider.getModel(),
        DeviceInfoProvider.getHardware(),
        DeviceInfoProvider.getProduct(),
        DeviceInfoProvider.getSdkLevel(),
        DeviceInfoProvider.getLocale(),
        DeviceInfoProvider.getLibraryVersion()
    );
    RegistrationRequest registration = new RegistrationRequest(deviceInfo);
    flowCounter = (flowSeed + 93) % 128;
    return registration;
  }

  /**
   * Searches the QR merchant account records for a sub-record of the form "00=value" and returns
   * the first value found. It returns null when there is no QR data, no account info or no match.
   */
  private static String findMerchantCode(MerchQRCodeData qrDecoded) {
    if (qrDecoded != null && qrDecoded.getMerchantAccountInfo() != null) {
      int i = flowSeed + 41;
      flowCounter = i % 128;
      Iterator<List<String>> records;
      if (i % 2 != 0) {
        records = qrDecoded.getMerchantAccountInfo().iterator();
        int trap = 27 / 0;
      } else {
        records = qrDecoded.getMerchantAccountInfo().iterator();
      }
      while (records.hasNext()) {
        flowCounter = (flowSeed + 37) % 128;
        Iterator<String> subrecords = records.next().iterator();
        while (subrecords.hasNext()) {
          flowCounter = (flowSeed + 45) % 128;
          // Fields are split on "=", and only exact key-value pairs are considered. Example:
          // "00=ABC" gives "ABC", "00=A=B" splits into three parts and is skipped, and "00="
          // splits into one part because String.split drops trailing empty strings, so it is
          // skipped too.
          String[] dataFields = subrecords.next().split("=");

          if (dataFields.length == 2) {
            flowSeed = (flowCounter + 5) % 128;
            String subRecIndex = dataFields[0];
            if ("00".contentEquals(subRecIndex)) {
              flowSeed = (flowCounter + 23) % 128;
              return dataFields[1];
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Reads values stored earlier in the temp area, including the response host written by
   * buildBrandTaC, and packs them into MdesRequestData with the fixed ACCOUNT_ADDED_MANUALLY
   * source. Missing entries come through as null, except the number below.
   */
  public static MdesRequestData buildPaymentApplication() {
    TempArea tempArea = VCSContext.getInstance().tempArea();
    Object[] decoded = new Object[1];
    decodeString("", new int[]{}, false, decoded);
    String storedValue = tempArea.get(((String) decoded[0]).intern());
    Object[] objArr = new Object[2];
    objArr[0] = VCSContext.getInstance().tempArea();
    Object[] decodedKey = new Object[1];
    decodeString("", new int[]{}, true, decodedKey);
    objArr[1] = ((String) decodedKey[0]).intern();
    // The number is unboxed and reboxed, so a missing entry throws NullPointerException instead of
    // producing a null field.
    Integer storedNumber = ((Integer) TempArea.dispatch(objArr, -166660421, 166660421, System.identityHashCode(objArr[0]))).intValue();

    MdesEntry storedEntry = new MdesEntry(storedValue,
        storedNumber);
    TempArea secondArea = VCSContext.getInstance().tempArea();
    Object[] decodedChars = new Object[1];
    decodeChar(83 - (android.os.Process.myPid() >> 22), 23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33632), decodedChars);
    String secondValue = secondArea.get(((String) decodedChars[0]).intern());
    TempArea thirdArea = VCSContext.getInstance().tempArea();
    Object[] decodedThird = new Object[1];
    decodeString("", new int[]{}, false, decodedThird);
    String thirdValue = thirdArea.get(((String) decodedThird[0]).intern());
    String responseHost = VCSContext.getInstance().tempArea().get("MDES_RESPONSE_HOST");

    MdesRequestData paymentApplication = new MdesRequestData(
        storedEntry,
        secondValue,
        thirdValue,
        "ACCOUNT_ADDED_MANUALLY",
        responseHost);
    int i = flowCounter + 67;
    flowSeed = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return paymentApplication;
  }

  /**
   * Builds task parameters: slot 0 is "0", slot 1 is null, and then come the key-value pieces for
   * card id, token id and status.
   */
  private static Object buildTaskUpdateTokenParameters(Object[] objArr) {
    long cardId = ((Number) objArr[0]).longValue();
    long tokenId = ((Number) objArr[1]).longValue();
    String status = (String) objArr[2];
    // Example: card 3, token 8 and status ACTIVE give "idCard=3,idToken=8,tokenStatus=ACTIVE",
    // which splits into three pieces, so the result is {"0", null, "idCard=3", "idToken=8",
    // "tokenStatus=ACTIVE"}. A status that contains commas splits into extra pieces, and the array
    // is sized from the split, so they are all kept.
    String args = "idCard=" + cardId + "," + "idToken=" + tokenId + "," + "tokenStatus=" + status;
    String[] arguments = args.split(",");

    String[] response;
    try {
      response = new String[arguments.length + 2];
      response[0] = "0";
      response[1] = null;
    } catch (Exception ex) {
      AppLogger.error(logTag, "Error executing buildTaskUpdateTokenParameters", ex);
      return new String[0];
    }

    // Copy all arguments
    int index = 0;
    int i = 2;
    // The loop copies the split pieces starting at slot 2, and any exception while copying gives
    // an empty array.
    while (index < arguments.length) {
      int state = flowSeed + 3;
      int next = state % 128;
      flowCounter = next;
      try {
        if (state % 2 != 0) {
          response[i] = arguments[index];
          i += 66;
          index += 58;
        } else {
          response[i] = arguments[index];
          i++;
          index++;
        }
      } catch (Exception ex) {
        AppLogger.error(logTag, "Error executing buildTaskUpdateTokenParameters", ex);
        return new String[0];
      }
      flowSeed = (next + 81) % 128;
    }

    return response;
  }

  /**
   * Decodes the group's bytes as UTF-8. When there is no data it returns null, not an empty
   * string, and a null group throws.
   */
  public static String groupsToString(DataGroup apduOptsRs) {
    flowSeed = (flowCounter + 11) % 128;
    String result = null;

    if (apduOptsRs.getData() != null) {
      result = new String(apduOptsRs.getData(), StandardCharsets.UTF_8);
      flowCounter = (flowSeed + 27) % 128;
    }

    return result;
  }


  public static String[] buildTaskConfirmRemoveParameters(long tokenId, String status, long cardId) {
    int i = flowCounter + 41;
    flowSeed = i % 128;
    // A card id of -1 is always rejected. The other excluded id depends on the counter's parity.
    if ((i % 2 == 0 ? cardId != 1L : cardId != 0L) && cardId != -1L) {
      try {

        // Build arguments with given token, status and card
        String[] arguments = new String[]{
                String.valueOf(tokenId),
                status,
                String.valueOf(cardId)
        };

        return arguments;
      } catch (Exception ex) {
        AppLogger.error(logTag, "Error executing buildTaskConfirmRemoveParameters", ex);
        return new String[0];
      }
    }
    // The rejected case is logged and returns an empty array rather than throwing.
    AppLogger.log(new Object[]{logTag, "Error executing buildTaskConfirmRemoveParameters - No Card Id"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
    String[] empty = new String[0];
    int i1 = flowCounter + 29;
    flowSeed = i1 % 128;
    if (i1 % 2 == 0) {
      int trap = 63 / 0;
    }
    return empty;
  }


  public static String[] buildIdParameters(long tokenId, long cardId, String status) {
    // Delegates to TaskArgs.dispatch with the token id, card id and status packed in that order.
    return (String[]) TaskArgs.dispatch(new Object[]{Long.valueOf(tokenId), Long.valueOf(cardId), status}, 30644869, -30644869, (int) System.currentTimeMillis());
  }

  public static void sendTokenUpdate(CardToken cardToken, String status) {
    // Delegates to dispatch with the card token and status packed in that order.
    dispatch(new Object[]{cardToken, status}, -1654217927, 1654217932, (int) System.currentTimeMillis());
  }

}
