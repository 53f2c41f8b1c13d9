/*
 * Static helpers that turn card, token and merchant-QR data into parameter arrays for the task
 * queue, into metadata and token-info objects for the payment SDK, and into authentication
 * records. Many public methods do no work here: they pack their arguments into an Object array and
 * pass it, with two numeric keys and the current time, to invoke. The rest build their results
 * directly. Two shared static counters, opState and stateIndex, are stepped modulo 128 on nearly
 * every call. The parity of the stepped value picks which branch runs, so behaviour can depend on
 * the order of earlier calls.
 */
package br.com.bravodex.vcs.core.internal;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;

import androidx.annotation.NonNull;
import br.com.bravodex.tokenization.core.tsp.CardEnrollmentResponse;
import br.com.bravodex.tokenization.core.tsp.CardField;
import br.com.bravodex.tokenization.core.tsp.CardRequestData;
import br.com.bravodex.tokenization.core.tsp.EntryMode;
import br.com.bravodex.tokenization.core.tsp.TokenStatusRecord;
import br.com.bravodex.tokenization.core.tsp.IssuerIdentifier;
import br.com.bravodex.tokenization.core.tsp.TokenDetail;
import br.com.bravodex.tokenization.core.tsp.TokenGroup;
import br.com.bravodex.vcs.AuthenticationRequest;
import br.com.bravodex.vcs.CardRemoval;
import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.EnrollDevice;
import br.com.bravodex.vcs.LifecycleMonitor;
import br.com.bravodex.vcs.OtpNotificationRequest;
import br.com.bravodex.vcs.VCS;
import br.com.bravodex.vcs.VCSNative;
import br.com.bravodex.vcs.ValueHolder;
import br.com.bravodex.vcs.VcsLogger;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.task.TaskProcessor;
import br.com.bravodex.vcs.service.task.TaskQueue;
import br.com.bravodex.vcs.types.external.IdAndVerifMethod;
import br.com.bravodex.vcs.types.external.MerchQRCodeData;
import br.com.bravodex.vcs.types.external.UserAuthenticationData;
import br.com.bravodex.vcs.types.internal.IdVRequestedData;
import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;
import com.pelvinex.cbp.external.common.CardDatum;
import com.pelvinex.cbp.external.common.CardMetadataUpdateResponse;
import com.pelvinex.cbp.external.enp.RepersoTokenResponse;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VcsHelper {

    private static char[] charTable;
    /**
     * Shared step counter, written only as (other counter + constant) % 128, so it stays within 0
     * to 127 as long as it starts non-negative.
     */
    private static int opState;
    private static int stateIndex;
    /**
     * Tag given to AppLogger for each error and log entry this class writes.
     */
    private static final String logTag;

    /**
     * Expects args as {card id as a Number, first String, second String}, the same layout
     * buildTaskReverseMerchQRPayParameters packs for invoke. For {42L, "a", "b"} it returns {"42",
     * "a", "b"}. A card id of 0 or -1 gives an empty array instead.
     */
    private static Object buildReverseMerchQRPayParams(Object[] args) {
        long cardId = ((Number) args[0]).longValue();
        String firstValue = (String) args[1];
        String secondValue = (String) args[2];
        // Breaking out of this labelled block sends a card id of -1 to the no-card-id path below.
        // A card id of 0 never enters the block, so both sentinels end the same way.
        check: {
            if (cardId != 0L) {
                int i = stateIndex + 7;
                opState = i % 128;
                if (i % 2 != 0) {
                    int i1 = 43 / 0;
                    if (cardId == -1L) {
                        break check;
                    }
                } else if (cardId == -1L) {
                    break check;
                }
                try {
                    return new String[]{String.valueOf(cardId), firstValue, secondValue};
                } catch (Exception e) {
                    AppLogger.error(logTag, "Error executing buildTaskReverseMerchQRPayParameters", e);
                    return new String[0];
                }
            }
        }
        // Both missing-id cases log here and return an empty array rather than null, so callers
        // can test the length instead of checking for null.
        AppLogger.log(new Object[]{logTag,
                "Error executing buildTaskReverseMerchQRPayParameters - No Card Id"}, -1096424882, 1096424883,
                (int) System.currentTimeMillis());
        String[] params = new String[0];
        int i = opState + 33;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 2 / 0;
        }
        return params;
    }

    /**
     * Builds the parameters from the card id, a decoded constant and userData, then checks the
     * card's token ids. It queues a task on TaskProcessor's queue only when no token id is set.
     */
    public static void addTokenTask(long cardId, @NonNull String userData) {
        int i = stateIndex + 123;
        opState = i % 128;
        int i1 = i % 2;
        int index = 1;
        String[] params;
        long[] idTokens;
        int length;
        if (i1 != 0) {
            CardTokenManager.getCardData(cardId);
            params = new String[5];
            params[0] = String.valueOf(cardId);
            int[] codes = {};
            Object[] out = new Object[1];
            decodeString("", codes, true, out);
            params[0] = ((String) out[0]).intern();
            params[5] = userData;
            idTokens = CardTokenManager.getTokenIds(cardId);
            length = idTokens.length;
        } else {
            CardTokenManager.getCardData(cardId);
            params = new String[3];
            params[0] = String.valueOf(cardId);
            int[] codes = {};
            Object[] out = new Object[1];
            decodeString("", codes, false, out);
            params[1] = ((String) out[0]).intern();
            params[2] = userData;
            idTokens = CardTokenManager.getTokenIds(cardId);
            length = idTokens.length;
            index = 0;
        }
        // Only queue the task when the card has no valid token yet
        for (; index < length; index++) {
            // A token id of -1 marks an empty slot. Ids {-1, -1} fall through to queuing, while
            // {-1, 7} returns at 7 without queuing. In the odd-parity branch the scan starts at
            // index 1, so slot 0 is not checked there.
            if (idTokens[index] != -1L) {
                stateIndex = (opState + 77) % 128;
                return;
            }
        }
        // The parity of the stepped counter selects task type 104 or 12; the same params array is
        // queued either way.
        int i3 = opState + 71;
        stateIndex = i3 % 128;
        TaskQueue queue;
        int taskType;
        if (i3 % 2 == 0) {
            queue = TaskProcessor.getInterface();
            taskType = 104;
        } else {
            queue = TaskProcessor.getInterface();
            taskType = 12;
        }
        queue.addTask(taskType, params);
    }

    /**
     * Returns the detail's number as an int only when both getData() and getRawValue() are
     * non-null. Every other case yields 0, so 0 can mean either absent or zero.
     */
    private static int extractIntValue(TokenDetail detail) {
        int i = stateIndex + 71;
        opState = i % 128;
        if (i % 2 != 0) {
            detail.getData();
            throw null;
        }
        if (detail.getData() != null) {
            if (detail.getRawValue() != null) {
                return detail.getNumber().intValue();
            }
            return 0;
        }
        opState = (stateIndex + 35) % 128;
        return 0;
    }

    // Returns the value of the "00" entry of the "50" payment-system-specific template
    private static String extractPaymentSysValue(MerchQRCodeData data) {
        stateIndex = (opState + 61) % 128;
        List<String> entries = findPaymentSysEntries(data);
        if (entries != null) {
            for (String entry : entries) {
                // Entries are read as key=value pairs, so "00=abc" gives "abc". Only the first
                // entry keyed "00" counts. The result is null when no "50" template is found or it
                // has no "00" entry.
                String[] parts = entry.split("=");
                if (parts[0].contentEquals("00")) {
                    String value = parts[1];
                    int i = stateIndex + 91;
                    opState = i % 128;
                    if (i % 2 != 0) {
                        int i1 = 81 / 0;
                    }
                    return value;
                }
            }
        }
        stateIndex = (opState + 91) % 128;
        return null;
    }

    /**
     * Walks the payment-system-specific lists in order, skips empty ones and returns the first
     * whose identifier element equals "50". Returns null when none matches.
     */
    private static List<String> findPaymentSysEntries(MerchQRCodeData data) {
        int i = opState + 53;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            data.getPaymentSysSpecific().iterator();
            throw null;
        }
        Iterator<List<String>> iterator = data.getPaymentSysSpecific().iterator();
        stateIndex = (opState + 97) % 128;
        while (iterator.hasNext()) {
            int i1 = stateIndex + 23;
            opState = i1 % 128;
            if (i1 % 2 != 0) {
                iterator.next().isEmpty();
                throw null;
            }
            List<String> list = iterator.next();
            if (!list.isEmpty()) {
                int i2 = opState + 31;
                stateIndex = i2 % 128;
                // The identifier is read at index 1 when the stepped value is even and at index 0
                // when it is odd.
                if (i2 % 2 == 0 ? list.get(1).equals("50") : list.get(0).equals("50")) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * Defaults to the MOBILE_APP code. It returns MANUALLY_ENTERED only when tokenGroup is
     * non-null and both value and holder are null. So (group, null, null) gives the manual code,
     * and (null, null, null) or (group, holder, null) give the mobile-app code.
     */
    public static String getEntryMode(TokenGroup tokenGroup, ValueHolder holder, String value) {
        EntryMode mode = EntryMode.MOBILE_APP;
        String code = mode.getCode();
        if (tokenGroup != null && value == null) {
            opState = (stateIndex + 19) % 128;
            if (holder == null) {
                code = EntryMode.MANUALLY_ENTERED.getCode();
                stateIndex = (opState + 41) % 128;
                opState = (stateIndex + 91) % 128;
                return code;
            }
        }
        // This branch assigns the same MOBILE_APP code already held; it changes only the counter.
        if (tokenGroup == null && (value != null || holder != null)) {
            code = mode.getCode();
            opState = (stateIndex + 31) % 128;
        }
        opState = (stateIndex + 91) % 128;
        return code;
    }

    public static boolean proceedWithWallet() {
        // The result comes back from invoke as an Object and is unboxed from Boolean.
        return (Boolean) invoke(new Object[0], 1998326905, -1998326890, (int) System.currentTimeMillis());
    }

    private static void notifyPair(CardRequestData resp, CardField field) {
        invoke(new Object[]{resp, field}, 1249061802, -1249061796, (int) System.currentTimeMillis());
    }

    public static void storeStringValue(long id, String value) {
        // The id is boxed as a Long so it fits in the Object array passed to invoke.
        invoke(new Object[]{Long.valueOf(id), value}, -333618329, 333618338, (int) System.currentTimeMillis());
    }

    /**
     * Fills an update request with the payment instrument from the token detail, the card metadata
     * and the enrollment id. It obtains the SDK instance through VisaSdkManager.dispatch and
     * returns the SDK's own success flag.
     */
    public static boolean updateCardMetadata(@NonNull Context context, @NonNull EnrollDevice resp) {
        CardMetadataUpdateResponse cardMetaDataUpdate = new CardMetadataUpdateResponse();
        String paymentInstrument = buildPaymentInstrument(resp.getTokenDetail());
        cardMetaDataUpdate.setPaymentInstrument(paymentInstrument);
        cardMetaDataUpdate.setCardMetaData(buildCardMetaData(resp));
        cardMetaDataUpdate.setVPanEnrollmentID(resp.getEnrollmentId());
        VisaPaymentSDK paymentsdk = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276,
                (int) System.currentTimeMillis());
        boolean updated = paymentsdk.updateCardMetaData(context, cardMetaDataUpdate);
        stateIndex = (opState + 115) % 128;
        return updated;
    }

    @NonNull
    public static List<VCSNative> toVCSNatives(UserAuthenticationData data) {
        // An unchecked cast of the raw List returned by invoke; its elements are not checked here.
        return (List) invoke(new Object[]{data}, -2116144388, 2116144390, (int) System.currentTimeMillis());
    }

    public static UserAuthenticationData createUserAuthentication(IssuerIdentifier resp, TokenGroup record, long requestId) {
        // The request id is boxed as a Long to travel in the argument array.
        return (UserAuthenticationData) invoke(new Object[]{resp, record, Long.valueOf(requestId)}, -512506268, 512506275,
                (int) System.currentTimeMillis());
    }

    public static UserAuthenticationData createUserAuthenticationWithData(CardRequestData resp, CardField field,
            UserAuthenticationData userData) {
        // Passes the card request data, the field and an existing authentication record to invoke,
        // which returns the resulting record.
        return (UserAuthenticationData) invoke(new Object[]{resp, field, userData}, 1590857251, -1590857238,
                (int) System.currentTimeMillis());
    }

    public static UserAuthenticationData createUserAuthenticationFromRequest(OtpNotificationRequest otpRequest,
            AuthenticationRequest request) {
        return (UserAuthenticationData) invoke(new Object[]{otpRequest, request}, 1723197236, -1723197232,
                (int) System.currentTimeMillis());
    }

    public static void saveLifecycleState(long id, LifecycleMonitor monitor) {
        VcsLogger logger = new VcsLogger();
        try {
            // The two includeIfNull calls, each with different keys, bracket the log call. The one
            // in finally runs even if getState or log throws.
            getRequestId.includeIfNull(new Object[]{logger}, 836824524, -836824524, System.identityHashCode(logger));
            logger.log(id, monitor.getState());
        } finally {
            getRequestId.includeIfNull(new Object[]{logger}, 1168088036, -1168088035, System.identityHashCode(logger));
        }
        int i = stateIndex + 23;
        opState = i % 128;
        if (i % 2 != 0) {
            int i1 = 79 / 0;
        }
    }

    /**
     * For cardId 5, tokenId 9 and "n1" it joins "idCard=5,idToken=9,notificationID=n1" and splits
     * it on commas into three parts. It returns {"0", null, "idCard=5", "idToken=9",
     * "notificationID=n1"}. A comma inside notificationId would yield extra parts.
     */
    public static String[] buildTaskUpdateTokenParameters(long cardId, long tokenId, String notificationId) {
        int state = VcsHelper.stateIndex;
        int i = state + 57;
        opState = i % 128;
        int index = 2;
        // Both arms of the conditional test the same thing, so parity does not change which card
        // ids pass.
        if (i % 2 != 0 ? cardId != 0L : cardId != 0L) {
            state += 65;
            opState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            if (cardId != -1L) {
                try {
                    String cardPart = "idCard=".concat(String.valueOf(cardId));
                    String tokenPart = new StringBuilder().append(cardPart).append(",idToken=").append(tokenId).toString();
                    String[] parts = new StringBuilder().append(tokenPart).append(",notificationID=").append(notificationId)
                            .toString().split(",");
                    // The two leading slots are fixed as "0" and null; the split parts are copied
                    // in starting at index 2.
                    String[] params = new String[parts.length + 2];
                    params[0] = "0";
                    params[1] = null;
                    int length = parts.length;
                    int j = 0;
                    while (j < length) {
                        params[index] = parts[j];
                        j++;
                        index++;
                    }
                    return params;
                } catch (Exception e) {
                    AppLogger.error(logTag, "Error executing buildTaskUpdateTokenParameters", e);
                    return new String[0];
                }
            }
        }
        // A card id of 0 or -1 ends here with a log entry and an empty array.
        AppLogger.log(new Object[]{logTag,
                "Error executing buildTaskRepersoParameters - No Card Id"}, -1096424882, 1096424883,
                (int) System.currentTimeMillis());
        return new String[0];
    }

    /**
     * Combines the payment instrument built from the token detail with token info built from the
     * load response.
     */
    public static RepersoTokenResponse buildRepersoTokenResponse(VCS vcs) {
        RepersoTokenResponse resp = new RepersoTokenResponse();
        resp.setPaymentInstrument(buildPaymentInstrument(vcs.getTokenDetail()));
        resp.setTokenInfo(buildTokenInfo(vcs.getLoadResponse()));
        opState = (stateIndex + 41) % 128;
        return resp;
    }

    public static void checkInternetConnection() {
        try {
            stateIndex = (opState + 45) % 128;
            // The Context comes from ContextProvider.dispatch. When no network is available this
            // throws VCSException with code -12.
            if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            int i = stateIndex + 87;
            opState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // Anything thrown, including that VCSException, is passed to rethrow, and the method
            // throws what rethrow returns.
            throw rethrow(thrown);
        }
    }

    private static List<CardDatum> toCardData(List<CardRemoval> list) {
        // Converts the removal list through invoke into the SDK's CardDatum list; the result is an
        // unchecked raw-List cast.
        return (List) invoke(new Object[]{list}, -985911553, 985911563, (int) System.currentTimeMillis());
    }

    public static String[] buildTaskReverseMerchQRPayParameters(long cardId, String firstValue, String secondValue) {
        // Boxes the card id so the argument layout is {Long, String, String}.
        return (String[]) invoke(new Object[]{Long.valueOf(cardId), firstValue, secondValue}, 732544600, -732544592,
                (int) System.currentTimeMillis());
    }

    public static ArrayList<TokenStatusRecord> toGsfIdList(SingleUseKeyStatus[] statuses) {
        // Passes the whole status array to invoke as one element and casts the result to a raw
        // ArrayList.
        return (ArrayList) invoke(new Object[]{statuses}, 2092796417, -2092796414, (int) System.currentTimeMillis());
    }

    private static IdAndVerifMethod buildIdAndVerifMethod(long cardId, IdVRequestedData data) {
        // Sends the card id and the requested ID&V data to invoke, which returns the combined
        // method object.
        return (IdAndVerifMethod) invoke(new Object[]{Long.valueOf(cardId), data}, 1755771326, -1755771310,
                (int) System.currentTimeMillis());
    }

    public static UserAuthenticationData createUserAuthentication(CardEnrollmentResponse resp, TokenGroup record) {
        // An overload of createUserAuthentication that takes an enrollment response and no request
        // id, and uses its own invoke keys.
        return (UserAuthenticationData) invoke(new Object[]{resp, record}, 1595413400, -1595413386,
                (int) System.currentTimeMillis());
    }
}
