/*
 * Keeps the local records of payment cards and their tokens in step with two token SDKs. TokenVisa
 * tokens (vault 1) go through the VisaPaymentSDK facade, TokenMaster tokens (vaults 3 and 5) go
 * through McbpSdk's card manager, and vault 2 tokens live only in TokenRepository. Public methods
 * load a card through the key-routed dispatch, which lands in loadCard and CardDatabase for
 * CardData lookups. Last-four, token-id and block decisions then branch on the card's vault
 * number. Each repository object is used between two getRequestId.includeIfNull calls, and the
 * second call always sits in a finally block. processCard tears a card down store by store and
 * removes the card row last.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.components.interfaces.McbpComponent;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.service.qpm.QuickPaymentManager;
import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.external.SQRTokenStatus;
import br.com.bravodex.vcs.types.external.TransHistory;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.Entry;
import br.com.bravodex.vcs.types.internal.SdkOperation;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.types.internal.TokenMaster;
import br.com.bravodex.vcs.types.internal.TokenVisa;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;
import com.pelvinex.cbp.sdk.facade.exception.RootDetectException;
import com.pelvinex.cbp.sdk.facade.exception.TokenInvalidException;
import com.pelvinex.cbp.sdk.facade.exception.TokenKeyInvalidException;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardTokenManager {
    /**
     * Counters changed only inside decryptString. Each is set from the other plus a constant,
     * modulo 128, so both stay in 0..127.
     */
    private static int seqA;
    private static int seqB;
    /**
     * Shared counters that most methods update as (other counter + positive constant) % 128. Both
     * start non-negative, so every value they take lies in 0..127.
     */
    private static int guardState;
    private static int guardIndex;
    /**
     * Byte table read by decodeKey. It is set once by initBytes from the static initializer, and
     * cipherOffset is set in the same call.
     */
    private static byte[] cipherBytes;
    private static int cipherOffset;
    /**
     * Character table, seed and mode flags read by decryptString, all set by initDefaults. When
     * ready is true, decryptString takes its byte-input path; when ready is false, useCharKey
     * chooses between key-string input and index-array input.
     */
    private static char[] charTable;
    private static int seed;
    private static boolean useCharKey;
    private static boolean ready;
    /**
     * Log tag passed to the AppLogger calls in this class. It holds the fully qualified class
     * name.
     */
    private static final String className;

    static {
        // Static initialization finishes before any static method here can run from another class,
        // so the tables and flags are in place before decodeKey or decryptString reads them.
        initBytes();
        seqA = 0;
        seqB = 1;
        guardState = 0;
        guardIndex = 1;
        initDefaults();
        className = CardTokenManager.class.getName();
        guardIndex = (guardState + 77) % 128;
    }

    public static void openDb() {
        // The helper singleton needs an application Context, which is fetched through
        // ContextProvider's key-routed dispatch.
        SQLiteOpenHelper helper = VcsDatabaseHelper.getInstance(
                (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()));
        // Asking for a writable database makes SQLiteOpenHelper run its create or upgrade
        // callbacks when needed. The handle is discarded and the helper is closed straight after,
        // so the call only prepares the database.
        helper.getWritableDatabase();
        helper.close();
        int next = guardState + 111;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static long getTokenIdFor(long cardId) {
        int next = guardState + 77;
        guardIndex = next % 128;
        int parity = next % 2;
        // A null type leaves the choice of token to CardData's typed getters for vaults 1 and 3;
        // vault 2 ignores the type entirely.
        long tokenId = getTokenIdByType(cardId, null);
        if (parity == 0) {
            int unused = 82 / 0;
        }
        int step = guardIndex + 93;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return tokenId;
    }

    /**
     * Returns every token id stored for a card, or {-1} when the card is unknown. Vault 1 collects
     * ids from all TokenVisa entries and vaults 3 and 5 from all TokenMaster entries. Any other
     * vault falls back to the single id from getTokenIdFor, which loads the card again. Example: a
     * vault 2 card with one TokenRepository token yields {thatId}; with no token it yields {-1}.
     */
    public static long[] getTokenIds(long cardId) {
        int index = 0;
        int next = guardState + 7;
        guardIndex = next % 128;
        CardData cardData;
        if (next % 2 == 0) {
            // The keys sum to 1308075252 + (-1308075244) = 8, which routes to loadCard and yields
            // the CardData or null.
            cardData = (CardData) dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252, -1308075244,
                    (int) System.currentTimeMillis());
            int unused = 5 / 0;
            if (cardData == null) {
                // -1 serves as the no-card marker throughout this class; processCard filters it
                // out in its second token loop with an id > 0 check.
                return new long[]{-1};
            }
        } else {
            cardData = (CardData) dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252, -1308075244,
                    (int) System.currentTimeMillis());
            if (cardData == null) {
                return new long[]{-1};
            }
        }
        // Vault 1 tokens are read straight from the CardData without asking the VisaPaymentSDK.
        if (cardData.getVault() == 1) {
            List<TokenVisa> tokens = cardData.getAllVisaTokens();
            long[] tokenIds = new long[tokens.size()];
            while (index < tokens.size()) {
                int step = guardState + 67;
                guardIndex = step % 128;
                if (step % 2 == 0) {
                    tokenIds[index] = tokens.get(index).getTokenId();
                    index += 68;
                    continue;
                }
                tokenIds[index] = tokens.get(index).getTokenId();
                index++;
            }
            return tokenIds;
        }
        // Vaults 3 and 5 both keep their tokens as TokenMaster entries, so they share this branch.
        if (cardData.getVault() == 3 || cardData.getVault() == 5) {
            List<TokenMaster> tokens = cardData.getAllMasterTokens();
            long[] tokenIds = new long[tokens.size()];
            for (int i = 0; i < tokens.size(); i++) {
                tokenIds[i] = tokens.get(i).getTokenId();
            }
            guardIndex = (guardState + 13) % 128;
            return tokenIds;
        }
        // Vault 2 or an unknown vault yields one id, which getTokenIdByType sets to -1 when the
        // card has no token.
        return new long[]{getTokenIdFor(cardId)};
    }

    /**
     * True when CardDatabase holds a row for the id. The result is taken before the closing
     * bracket call in finally runs.
     */
    public static boolean validateCard(long cardId) {
        CardDatabase checker = new CardDatabase();
        boolean result;
        try {
            getRequestId.includeIfNull(new Object[]{checker}, 836824524, -836824524, System.identityHashCode(checker));
            result = checker.hasCard(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{checker}, 1168088036, -1168088035, System.identityHashCode(checker));
        }
        int next = guardIndex + 11;
        guardState = next % 128;
        if (next % 2 != 0) {
            int unused = 24 / 0;
        }
        return result;
    }

    public static void blockCard(long cardId) {
        guardState = (guardIndex + 97) % 128;
        // Sets the block flag with no check of other tokens; lockCard does the same write.
        // blockVisaCard and blockMasterCard check the card's other tokens first.
        applyBlock(cardId, true);
        int next = guardIndex + 3;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Handler for key sum 8. args[0] is unboxed as a Number, so any boxed integral type works.
     * Callers treat a null result as an unknown card.
     */
    private static Object loadCard(Object[] args) {
        long cardId = ((Number) args[0]).longValue();
        CardDatabase checker = new CardDatabase();
        CardData cardData;
        try {
            getRequestId.includeIfNull(new Object[]{checker}, 836824524, -836824524, System.identityHashCode(checker));
            cardData = checker.findCard(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{checker}, 1168088036, -1168088035, System.identityHashCode(checker));
        }
        int next = guardState + 13;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return cardData;
    }

    /**
     * Returns the card's vault number, or -1 with an info log when no card row exists.
     */
    public static int getVault(long cardId) {
        guardIndex = (guardState + 49) % 128;
        CardData cardData = (CardData) dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252, -1308075244,
                (int) System.currentTimeMillis());
        if (cardData == null) {
            AppLogger.info(className, "CardData null");
            int next = guardState + 27;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                int unused = 48 / 0;
            }
            return -1;
        }
        return cardData.getVault();
    }

    // Picks the handler from the three keys; callers pass fixed key pairs per operation.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // The selector always equals key1 + key2 with 32-bit wraparound, and key3 has no effect.
        // Checked bit by bit, the three bitwise terms sum to key2 − key1, so the total is
        // 272·(key2 − key1) + 273·key1 − 271·key2 = key1 + key2. Example: setStatus passes
        // 719219334 and -719219333, whose sum is 1, so logMasterStatus runs. A sum outside 1..9,
        // such as getTokenByName's 0, reaches dispatchDefault.
        int keyMask = ~key1;
        switch ((~(key1 | key3) | key2) * 272 + ((~(keyMask | key3) | ~(keyMask | key2)) * -272 + ((~(~key2 | keyMask | ~key3) | ~(key1 | key2 | key3)) * -272 + (key2 * -271 + key1 * 273)))) {
            case 1:
                return logMasterStatus(args);
            case 2:
                return getCardId(args);
            case 3: {
                // Case 3 is reached from clearCard (key sum 3). It writes the CardDatabase flag
                // through setCardActive and returns null.
                long cardId = ((Number) args[0]).longValue();
                int next = guardState + 103;
                guardIndex = next % 128;
                if (next % 2 == 0) {
                    setCardActive(cardId, false);
                } else {
                    setCardActive(cardId, true);
                }
                return null;
            }
            case 4:
                return setEvent(args);
            case 5:
                return getCard(args);
            case 6:
                return updateCard(args);
            case 7:
                return deleteMasterToken(args);
            case 8:
                return loadCard(args);
            case 9:
                return getLast4Of(args);
            default:
                return dispatchDefault(args);
        }
    }

    /**
     * Handler for key sum 2, called by getVaultIdValue. It searches TokenRepository, then the
     * TokenVisa store, then the TokenMaster store, and returns the first hit's card id. Every path
     * returns a boxed Long, with -1 when nothing matches, which getVaultIdValue's cast relies on.
     */
    private static Object getCardId(Object[] args) {
        long cardId = ((Number) args[0]).longValue();
        Token pl = TokenRepository.loadToken(cardId);
        if (pl != null) {
            int next = guardIndex + 99;
            guardState = next % 128;
            if (next % 2 != 0) {
                pl.getCardId();
                throw null;
            }
            return pl.getCardId();
        }
        // Reached only when TokenRepository had nothing. The search order decides which store wins
        // if the same id exists in more than one.
        TokenVisa ts = VisaRepository.findVisaSafely(cardId);
        if (ts != null) {
            guardIndex = (guardState + 97) % 128;
            return ts.getCardId();
        }
        TokenMaster sq = loadDefaultVCSLogger.lookupById(cardId);
        if (sq != null) {
            guardIndex = (guardState + 85) % 128;
            long masterCardId = sq.getCardId();
            int next = guardState + 101;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return masterCardId;
        }
        int next = guardState + 45;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return Long.valueOf(-1);
    }

    /**
     * Writes the block flag for one card. A false result from setCardFlag is only written to
     * AppLogger.log, so callers such as blockCard and lockCard get no signal that the write did
     * not take.
     */
    private static void applyBlock(long cardId, boolean blocked) {
        CardDatabase checker = new CardDatabase();
        try {
            getRequestId.includeIfNull(new Object[]{checker}, 836824524, -836824524, System.identityHashCode(checker));
            boolean result = checker.setCardFlag(cardId, blocked);
            if (!result) {
                guardIndex = (guardState + 69) % 128;
                AppLogger.log(new Object[]{className, "blockCard-error on blockUnblockCard"}, -1096424882,
                        1096424883, (int) System.currentTimeMillis());
                guardIndex = (guardState + 45) % 128;
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{checker}, 1168088036, -1168088035, System.identityHashCode(checker));
        }
    }

    /**
     * Handler for key sum 6, called by setBoolValue. args[1] must be a Boolean or the cast throws
     * ClassCastException; the flag is passed to CardDatabase.setStatusFlag.
     */
    private static Object updateCard(Object[] args) {
        long cardId = ((Number) args[0]).longValue();
        boolean blocked = ((Boolean) args[1]).booleanValue();
        CardDatabase checker = new CardDatabase();
        try {
            getRequestId.includeIfNull(new Object[]{checker}, 836824524, -836824524, System.identityHashCode(checker));
            checker.setStatusFlag(cardId, blocked);
        } finally {
            getRequestId.includeIfNull(new Object[]{checker}, 1168088036, -1168088035, System.identityHashCode(checker));
        }
        guardState = (guardIndex + 11) % 128;
        return null;
    }

    /**
     * True when the two TokenData objects carry different token ids in their TokenKeys. Both
     * objects must have a non-null TokenKey, since each id is read without a check.
     */
    private static boolean differentToken(TokenData current, TokenData candidate) {
        int next = guardIndex + 91;
        guardState = next % 128;
        int parity = next % 2;
        long currentId = current.getTokenKey().getTokenId();
        long candidateId = candidate.getTokenKey().getTokenId();
        if (parity != 0) {
            int unused = 43 / 0;
            if (currentId != candidateId) {
                return true;
            }
        } else if (currentId != candidateId) {
            return true;
        }
        guardIndex = (guardState + 23) % 128;
        return false;
    }

    /**
     * Returns false only when current's status, read through TokenMaster.dispatch, equals
     * SQRTokenStatus.ACTIVE and its id differs from candidate's. Any other status, or the same id,
     * gives true, which blockMasterCard reads as no other active vault 5 token.
     */
    private static boolean checkMasterActive(TokenMaster current, TokenMaster candidate) {
        guardIndex = (guardState + 117) % 128;
        int tokenStatus = ((Integer) TokenMaster.dispatch(new Object[]{current}, 1361868843, -1361868842,
                System.identityHashCode(current))).intValue();
        if (tokenStatus == SQRTokenStatus.ACTIVE.getStatus()) {
            int next = guardState + 111;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                current.getTokenId();
                candidate.getTokenId();
                throw null;
            }
            if (current.getTokenId() != candidate.getTokenId()) {
                return false;
            }
        }
        int next = guardIndex + 43;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Blocks the card only if no other master token should keep it usable. Vault 3 tokens set
     * matchFound through sameMasterCard, and vault 5 tokens set notActive through
     * checkMasterActive. Each assignment overwrites the previous one, so the last token of each
     * vault decides. Example: a single vault 5 token with another id and ACTIVE status gives
     * notActive = false, and the card stays unblocked. An empty token list leaves both flags true,
     * and the card is blocked.
     */
    public static void blockMasterCard(long cardId, TokenMaster candidate) {
        TokenMaster[] masterTokens = getMasterTokens(cardId);
        boolean matchFound = true;
        boolean notActive = true;
        for (TokenMaster master : masterTokens) {
            guardState = (guardIndex + 109) % 128;
            if (master.getVaultId() == 3) {
                matchFound = sameMasterCard(master, candidate);
                guardState = (guardIndex + 39) % 128;
            }
            if (master.getVaultId() == 5) {
                notActive = checkMasterActive(master, candidate);
                guardState = (guardIndex + 121) % 128;
            }
        }
        if (matchFound) {
            int next = guardIndex + 71;
            guardState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (notActive) {
                AppLogger.info(className, "blocking card mastercard...");
                applyBlock(cardId, true);
            }
        }
    }

    /**
     * Compares the SDK status string with the ACTIVE and RESUME enum names, so either status
     * counts as active. A null status string throws NullPointerException.
     */
    private static boolean isTokenActive(TokenData data) {
        int next = guardState + 83;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            data.getTokenStatus().equals(TokenStatus.ACTIVE.name());
            throw null;
        }
        if (!data.getTokenStatus().equals(TokenStatus.ACTIVE.name())) {
            guardState = (guardIndex + 47) % 128;
            if (!data.getTokenStatus().equals(TokenStatus.RESUME.name())) {
                return false;
            }
        }
        int step = guardState + 23;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Handler for key sum 5, called by getCardWrapper. It wraps the loaded CardData in a new Card,
     * or returns null for an unknown card.
     */
    private static Object getCard(Object[] args) {
        long cardId = ((Number) args[0]).longValue();
        int next = guardIndex + 25;
        guardState = next % 128;
        if (next % 2 != 0) {
            CardData cardData = (CardData) dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252, -1308075244,
                    (int) System.currentTimeMillis());
            throw null;
        }
        CardData cardData = (CardData) dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252, -1308075244,
                (int) System.currentTimeMillis());
        if (cardData != null) {
            Card card = new Card(cardData);
            guardState = (guardIndex + 103) % 128;
            return card;
        }
        return null;
    }

    /**
     * Finds a token's last four digits using the same store order as getCardId: TokenRepository,
     * then TokenVisa, then TokenMaster. Returns an empty string when no store has the id. The
     * TokenVisa and TokenMaster values come from those classes' own key-routed dispatch.
     */
    public static String getLast4(long cardId) {
        int next = guardState + 33;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            TokenRepository.loadToken(cardId);
            throw null;
        }
        Token pl = TokenRepository.loadToken(cardId);
        if (pl != null) {
            return pl.getTokenLast4();
        }
        TokenVisa ts = VisaRepository.findVisaSafely(cardId);
        if (ts != null) {
            int step = guardState + 111;
            guardIndex = step % 128;
            String last4;
            if (step % 2 == 0) {
                last4 = (String) TokenVisa.dispatch(new Object[]{ts}, -24681865, 24681868, System.identityHashCode(ts));
                int unused = 56 / 0;
            } else {
                last4 = (String) TokenVisa.dispatch(new Object[]{ts}, -24681865, 24681868, System.identityHashCode(ts));
            }
            return last4;
        }
        TokenMaster sq = loadDefaultVCSLogger.lookupById(cardId);
        if (sq != null) {
            return (String) TokenMaster.dispatch(new Object[]{sq}, -1270331390, 1270331390,
                    System.identityHashCode(sq));
        }
        return "";
    }

    /**
     * Sets every TokenVisa token of the card to SUSPENDED (suspend true) or ACTIVE (suspend false)
     * in the VisaPaymentSDK. Failures are handled per token: TokenInvalidException and any other
     * Exception are logged, and the loop moves on to the next token. No local status record is
     * written here.
     */
    public static void updateVisaStatus(long cardId, boolean suspend) {
        VisaRepository service = new VisaRepository();
        try {
            getRequestId.includeIfNull(new Object[]{service}, 836824524, -836824524, System.identityHashCode(service));
            TokenVisa[] tokens = service.findAllVisas(cardId);
            guardIndex = (guardState + 65) % 128;
            for (TokenVisa ts : tokens) {
                try {
                    // The SDK addresses a token by a TokenKey built from the Long that
                    // TokenVisa.dispatch returns. The Context and the SDK instance are fetched
                    // again for each token.
                    TokenKey tokenKey = new TokenKey(((Long) TokenVisa.dispatch(new Object[]{ts}, -1457900939,
                            1457900941, System.identityHashCode(ts))).longValue());
                    Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                            (int) System.currentTimeMillis());
                    VisaPaymentSDK visaSDK = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271,
                            1915554276, (int) System.currentTimeMillis());
                    TokenStatus status;
                    if (!suspend) {
                        status = TokenStatus.ACTIVE;
                    } else {
                        int next = guardState + 17;
                        guardIndex = next % 128;
                        if (next % 2 == 0) {
                            status = TokenStatus.SUSPENDED;
                            int unused = 94 / 0;
                        } else {
                            status = TokenStatus.SUSPENDED;
                        }
                    }
                    visaSDK.updateTokenStatus(context, tokenKey, status);
                } catch (RootDetectException e) {
                    // Root detection is reported through a handler resolved by reflection.
                    Map methods;
                    Object handler;
                    try {
                        // Both reflected methods are cached in ReflectionCache.methods under fixed
                        // integer keys. The class lookup and getMethod therefore run only the
                        // first time; later root detections reuse the stored Method.
                        methods = ReflectionCache.methods;
                        Object method = methods.get(-1244749680);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 46;
                            int classOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 341;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classOffset,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 40366))).getMethod("HstJsonField", null);
                            methods.put(-1244749680, method);
                        }
                        // The first reflected method is static and returns the handler object. The
                        // second is then invoked on that handler with the RootDetectException.
                        handler = ((Method) method).invoke(null, null);
                    } catch (Throwable e4) {
                        // Reflection errors arrive wrapped, so rethrow throws the cause when there
                        // is one and otherwise the error itself. Either way the token loop ends at
                        // once rather than moving to the next token, though the outer finally
                        // still runs.
                        Throwable cause = e4.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e4);
                    }
                    try {
                        Object[] handlerArgs = {e};
                        Object method = methods.get(876970892);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 46,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 342,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 40368)))
                                    .getMethod("min", RootDetectException.class);
                            methods.put(876970892, method);
                        }
                        ((Method) method).invoke(handler, handlerArgs);
                    } catch (Throwable e4) {
                        Throwable cause = e4.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e4);
                    }
                } catch (TokenInvalidException e2) {
                    // ComponentUtils.dispatch builds the logged text from the operation tag and
                    // the exception; after logging, the loop continues with the next token.
                    AppLogger.log(new Object[]{className, (String) ComponentUtils.dispatch(
                            new Object[]{SdkOperation.UPDATE_TOKEN_STATUS, e2}, -965504409, 965504409,
                            (int) System.currentTimeMillis())}, -1096424882, 1096424883,
                            (int) System.currentTimeMillis());
                } catch (Exception e3) {
                    AppLogger.error(className, "VisaSDK updateTokenStatus exception", e3);
                }
            }
        } finally {
            // Runs even when a rethrown reflection error leaves the loop early.
            getRequestId.includeIfNull(new Object[]{service}, 1168088036, -1168088035, System.identityHashCode(service));
        }
        int next = guardState + 119;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes both flags in one call through setBothFlags, while applyBlock and setCardActive each
     * write a single flag.
     */
    public static void setCardBlocked(long cardId, boolean blocked) {
        CardDatabase checker = new CardDatabase();
        try {
            getRequestId.includeIfNull(new Object[]{checker}, 836824524, -836824524, System.identityHashCode(checker));
            checker.setBothFlags(cardId, blocked);
        } finally {
            getRequestId.includeIfNull(new Object[]{checker}, 1168088036, -1168088035, System.identityHashCode(checker));
        }
        int next = guardState + 125;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Handler for key sum 9, called by getLast4Card. Vault 2 reads the TokenRepository token's
     * last four. Vault 1 asks the VisaPaymentSDK for token data and falls back to the local
     * rebuild from getMastercardToken. A card in vault 3, or with vaultSQR 5, reads message() from
     * its McbpSdk card. Everything else yields an empty string, including a vault 2 card without a
     * token, unless that card also has vaultSQR 5 and a master token.
     */
    private static Object getLast4Of(Object[] args) {
        CardData cardData = (CardData) args[0];
        if (cardData.getVault() == 2) {
            int next = guardIndex + 99;
            guardState = next % 128;
            if (next % 2 != 0) {
                cardData.getTokenPL();
                int unused = 17 / 0;
            }
            if (cardData.getTokenPL() != null) {
                Token pl = cardData.getTokenPL();
                if (pl == null) {
                    return "";
                }
                return pl.getTokenLast4();
            }
        }
        if (cardData.getVault() == 1) {
            int next = guardState + 103;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                cardData.getTokenVisa();
                throw null;
            }
            if (cardData.getTokenVisa() != null) {
                guardIndex = (guardState + 41) % 128;
                Object[] tokenArgs = new Object[1];
                // The array slot is filled inside the identityHashCode argument. Java evaluates
                // arguments before making the call, so TokenVisa.dispatch already finds the token
                // in tokenArgs[0].
                TokenData data = getTokenData(((Long) TokenVisa.dispatch(tokenArgs, -1457900939, 1457900941,
                        System.identityHashCode(tokenArgs[0] = cardData.getTokenVisa()))).longValue());
                if (data == null) {
                    data = getMastercardToken(cardData.getCardId());
                    if (data == null) {
                        return "";
                    }
                }
                return data.getTokenLast4();
            }
        }
        // Either vault 3 or vaultSQR 5 is enough, but a master token must exist. getMasterField
        // returns null on SDK errors, and that case falls through to the empty string.
        if ((cardData.getVault() == 3 || cardData.getVaultSQR() == 5) && cardData.getTokenMaster() != null) {
            Object[] tokenArgs = new Object[1];
            com.sylatix.mpsdk.componentinterface.HstJsonField tokenInfo = getMasterField((String) TokenMaster.dispatch(
                    tokenArgs, -367282264, 367282267, System.identityHashCode(tokenArgs[0] = cardData.getTokenMaster())));
            if (tokenInfo != null) {
                return tokenInfo.message();
            }
        }
        return "";
    }

    /**
     * Deletes one TokenVisa token in the VisaPaymentSDK by setting its status to DELETED, and
     * returns the SDK's boolean. QR_CONSUMER_CLOUD tokens skip the SDK and return true at once, so
     * processCard removes their local row without a remote call. Every caught failure returns
     * false, which makes processCard keep the local row.
     */
    private static boolean deleteVisaToken(TokenVisa token) {
        int next = guardIndex + 17;
        guardState = next % 128;
        int parity = next % 2;
        boolean updated;
        try {
            if (parity != 0) {
                Token.TokenType tokenType = (Token.TokenType) TokenVisa.dispatch(new Object[]{token}, 1555933233,
                        -1555933232, System.identityHashCode(token));
                Token.TokenType nfcType = Token.TokenType.NFC;
                throw null;
            }
            if ((Token.TokenType) TokenVisa.dispatch(new Object[]{token}, 1555933233, -1555933232,
                    System.identityHashCode(token)) == Token.TokenType.QR_CONSUMER_CLOUD) {
                return true;
            }
            updated = ((VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276,
                    (int) System.currentTimeMillis())).updateTokenStatus(
                    (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                            (int) System.currentTimeMillis()),
                    new TokenKey(((Long) TokenVisa.dispatch(new Object[]{token}, -1457900939, 1457900941,
                            System.identityHashCode(token))).longValue()),
                    TokenStatus.DELETED);
        } catch (RootDetectException e) {
            // As in updateVisaStatus, the handler class and methods are resolved once and cached
            // before the exception is passed on. The token is then reported as not deleted.
            try {
                Map methods = ReflectionCache.methods;
                Object method = methods.get(-1244749680);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 46,
                            View.combineMeasuredStates(0, 0) + 341,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 40367))).getMethod("HstJsonField", null);
                    methods.put(-1244749680, method);
                }
                Object handler = ((Method) method).invoke(null, null);
                Object[] handlerArgs = {e};
                Object reportMethod = methods.get(876970892);
                if (reportMethod == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    reportMethod = ((Class) ReflectionCache.loadClass(47
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            341 - Color.alpha(0),
                            (char) (40367 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                            .getMethod("min", RootDetectException.class);
                    methods.put(876970892, reportMethod);
                }
                ((Method) reportMethod).invoke(handler, handlerArgs);
                return false;
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e1);
            }
        } catch (TokenInvalidException e2) {
            // The logged text comes from ComponentUtils for the UPDATE_TOKEN_STATUS operation.
            AppLogger.log(new Object[]{className, (String) ComponentUtils.dispatch(
                    new Object[]{SdkOperation.UPDATE_TOKEN_STATUS, e2}, -965504409, 965504409,
                    (int) System.currentTimeMillis())}, -1096424882, 1096424883,
                    (int) System.currentTimeMillis());
            return false;
        } catch (Exception e3) {
            AppLogger.error(className, "VisaSDK deleteToken exception", e3);
            return false;
        }
        int step = guardState + 61;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return updated;
    }

    /**
     * Picks one token id by vault. Vault 1 returns the TokenVisa chosen by type, vault 2 returns
     * any TokenRepository token regardless of type, and vault 3 returns the TokenMaster chosen by
     * type. Vault 5, an unknown vault, a missing card or a vault without tokens gives -1.
     * getTokenIds handles vaults 1, 3 and 5 itself, so only vault 2 and unknown vaults reach here
     * from that method.
     */
    public static long getTokenIdByType(long cardId, Token.TokenType type) {
        int next = guardIndex + 125;
        guardState = next % 128;
        if (next % 2 != 0) {
            CardData cardData = (CardData) dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252, -1308075244,
                    (int) System.currentTimeMillis());
            throw null;
        }
        CardData cardData = (CardData) dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252, -1308075244,
                (int) System.currentTimeMillis());
        if (cardData != null) {
            int vault = cardData.getVault();
            switch (vault) {
                case 1:
                    if (cardData.getTokenVisa() != null) {
                        return cardData.getTokenVisa(type).getTokenId();
                    }
                    // A vault 1 card without a token breaks out of the switch and reaches the
                    // final -1.
                    break;
                case 2:
                    if (cardData.getAnyTokenPL() != null) {
                        guardState = (guardIndex + 5) % 128;
                        return cardData.getAnyTokenPL().getTokenId();
                    }
                    guardState = (guardIndex + 25) % 128;
                    return -1;
                case 3:
                    if (cardData.getTokenMaster() != null) {
                        return cardData.getTokenMaster(type).getTokenId();
                    }
                    guardState = (guardIndex + 57) % 128;
                    return -1;
                default:
                    return -1;
            }
        }
        return -1;
    }

    /**
     * Uses only the first TokenMaster row for the card. An empty result gives an empty string,
     * which lets getLast4ByVault fall back to the truncated PAN.
     */
    private static String getMasterLast4(CardData cardData) {
        loadDefaultVCSLogger sq = new loadDefaultVCSLogger();
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            TokenMaster[] masterTokens = sq.loadById(cardData.getCardId());
            if (masterTokens.length > 0) {
                guardIndex = (guardState + 19) % 128;
                return (String) TokenMaster.dispatch(new Object[]{masterTokens[0]}, -1270331390, 1270331390,
                        System.identityHashCode(masterTokens[0]));
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
        guardIndex = (guardState + 5) % 128;
        return "";
    }

    /**
     * True when both tokens share an id, or when current's McbpSdk card is in any state other than
     * CardState.ACTIVATED. False when that card is activated or cannot be looked up. When the last
     * vault 3 token gives false, blockMasterCard does not block.
     */
    private static boolean sameMasterCard(TokenMaster current, TokenMaster candidate) {
        int next = guardIndex + 9;
        guardState = next % 128;
        if (next % 2 != 0) {
            long currentId = current.getTokenId();
            long candidateId = candidate.getTokenId();
            int unused = 17 / 0;
            if (currentId == candidateId) {
                return true;
            }
        } else if (current.getTokenId() == candidate.getTokenId()) {
            return true;
        }
        // getMasterField receives the string that TokenMaster.dispatch returns for this key pair.
        // A null result means the SDK had no card for it or raised an error.
        com.sylatix.mpsdk.componentinterface.HstJsonField masterCard = getMasterField((String) TokenMaster.dispatch(
                new Object[]{current}, -367282264, 367282267, System.identityHashCode(current)));
        if (masterCard != null) {
            guardIndex = (guardState + 19) % 128;
            if (masterCard.includeIfNull() != CardState.ACTIVATED) {
                return true;
            }
            int step = guardIndex + 37;
            guardState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return false;
        }
        return false;
    }

    /**
     * Handler for key sum 7, reached from isValidName and processCard. Returns TRUE both when the
     * McbpSdk card was deleted and when no SDK card was found, so the caller may drop its local
     * row either way. Returns FALSE only when getting the card manager or deleteCard throws.
     */
    private static Object deleteMasterToken(Object[] args) {
        String sqrToken = (String) args[0];
        try {
            com.sylatix.mpsdk.componentinterface.HstJsonField tokenData = getMasterField(sqrToken);
            if (tokenData != null) {
                guardState = (guardIndex + 39) % 128;
                McbpSdk.getInstance().getCardManager().deleteCard(tokenData);
            }
            guardState = (guardIndex + 11) % 128;
            return Boolean.TRUE;
        } catch (Exception e) {
            AppLogger.error(className, "MasterSDK deleteToken exception", e);
            return Boolean.FALSE;
        }
    }

    /**
     * Suspends (suspend true) or reactivates (suspend false) the McbpSdk card behind each
     * TokenMaster row of the card. Tokens whose SDK card cannot be found are skipped. A
     * componentinterface.g exception is logged, and the loop continues with the next token.
     */
    public static void suspendMasterCards(long cardId, boolean suspend) {
        loadDefaultVCSLogger sq = new loadDefaultVCSLogger();
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            TokenMaster[] masterTokens = sq.loadById(cardId);
            for (TokenMaster master : masterTokens) {
                guardIndex = (guardState + 61) % 128;
                try {
                    com.sylatix.mpsdk.componentinterface.HstJsonField tokenInfo = getMasterField((String) TokenMaster.dispatch(
                            new Object[]{master}, -367282264, 367282267, System.identityHashCode(master)));
                    if (tokenInfo != null) {
                        // The continue after suspendCard keeps activateCard from also running for
                        // the same token.
                        if (suspend) {
                            McbpSdk.getInstance().getCardManager().suspendCard(tokenInfo);
                            continue;
                        }
                        McbpSdk.getInstance().getCardManager().activateCard(tokenInfo);
                    }
                } catch (com.sylatix.mpsdk.componentinterface.g e) {
                    AppLogger.error(className, "McbpSDK suspendCard/activateCard exception", e);
                    continue;
                }
                guardIndex = (guardState + 111) % 128;
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
    }

    /**
     * Blocks the card only when none of its other TokenVisa tokens is still active. Each token's
     * data comes from the VisaPaymentSDK, with the local rebuild as fallback. A token counts when
     * isTokenActive accepts its status and differentToken finds its id differs from candidate's.
     * Example: with tokens A (ACTIVE) and B (SUSPENDED) and candidate B, A is active and
     * different, so nothing is blocked. With candidate A instead, B is ignored and the card is
     * blocked. candidate must be non-null once any active token is found.
     */
    public static void blockVisaCard(long cardId, TokenData candidate) {
        TokenVisa[] visaTokens;
        guardState = (guardIndex + 89) % 128;
        visaTokens = getVisaTokens(cardId);
        boolean skipBlock = false;
        guardState = (guardIndex + 7) % 128;
        for (TokenVisa visaToken : visaTokens) {
            TokenData data = getTokenData(((Long) TokenVisa.dispatch(new Object[]{visaToken}, -1457900939,
                    1457900941, System.identityHashCode(visaToken))).longValue());
            if (data == null) {
                data = getMastercardToken(visaToken.getCardId());
            }
            if (data != null && isTokenActive(data)) {
                guardIndex = (guardState + 49) % 128;
                if (differentToken(candidate, data)) {
                    skipBlock = true;
                }
            }
            guardState = (guardIndex + 51) % 128;
        }
        if (!skipBlock) {
            AppLogger.info(className, "blocking card visa...");
            applyBlock(cardId, true);
        }
    }

    /**
     * Passes all four values to loadDefaultEventReceiver.message inside the usual bracket pair;
     * the method returns nothing to its caller.
     */
    public static void updateEvent(long cardId, String eventId, long cardKey, String timestamp) {
        loadDefaultEventReceiver sq = new loadDefaultEventReceiver();
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            sq.message(cardId, eventId, cardKey, timestamp);
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
        guardState = (guardIndex + 77) % 128;
    }

    /**
     * Runs setCardReplenishing's key-routed static min on the new instance, between the same
     * opening and closing bracket calls.
     */
    public static void replenishCards() {
        setCardReplenishing sq = new setCardReplenishing();
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            setCardReplenishing.min(new Object[]{sq}, 2009567246, -2009567245, System.identityHashCode(sq));
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
        guardIndex = (guardState + 29) % 128;
    }

    /**
     * Handler for key sum 4, called by setIntValue. args[1] is read as a Number and narrowed with
     * intValue before setIntColumn stores it.
     */
    private static Object setEvent(Object[] args) {
        long cardId = ((Number) args[0]).longValue();
        int eventId = ((Number) args[1]).intValue();
        CardDatabase checker = new CardDatabase();
        try {
            getRequestId.includeIfNull(new Object[]{checker}, 836824524, -836824524, System.identityHashCode(checker));
            checker.setIntColumn(cardId, eventId);
        } finally {
            getRequestId.includeIfNull(new Object[]{checker}, 1168088036, -1168088035, System.identityHashCode(checker));
        }
        int next = guardIndex + 39;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Handler for key sum 1, called by setStatus. args[1] must be an SQRTokenStatus; it is passed
     * with the card id to updateStatus.
     */
    private static Object logMasterStatus(Object[] args) {
        long cardId = ((Number) args[0]).longValue();
        SQRTokenStatus status = (SQRTokenStatus) args[1];
        loadDefaultVCSLogger sq = new loadDefaultVCSLogger();
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            sq.updateStatus(cardId, status);
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
        int next = guardState + 87;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    public static void setStatus(long cardId, SQRTokenStatus status) {
        // The keys sum to 719219334 + (-719219333) = 1, which selects logMasterStatus. The time
        // value passed as key3 does not affect the choice.
        dispatch(new Object[]{Long.valueOf(cardId), status}, 719219334, -719219333, (int) System.currentTimeMillis());
    }

    public static String getLast4Card(CardData cardData) {
        // The keys sum to 9, which selects getLast4Of. cardData must be non-null, because the
        // handler reads its vault at once.
        return (String) dispatch(new Object[]{cardData}, 1550751282, -1550751273, (int) System.currentTimeMillis());
    }

    /**
     * Builds the last four digits shown for a card, by vault. Vault 1 takes the payment-instrument
     * last four from token data; vault 2 decodes the truncated PAN through VCSNative; vault 3
     * reads the first master token. Vaults 1 and 3 fall back to the vault 2 path when they come up
     * empty. Vault 2 never recurses, so recursion is at most one level deep. Any other vault gives
     * an empty string.
     */
    private static String getLast4ByVault(int vault, CardData cardData) {
        String last4 = "";
        switch (vault) {
            case 1:
                if (cardData.getTokenVisa() != null) {
                    TokenData data;
                    Object[] tokenArgs = new Object[1];
                    if (((Long) TokenVisa.dispatch(tokenArgs, -1457900939, 1457900941,
                            System.identityHashCode(tokenArgs[0] = cardData.getTokenVisa()))).longValue() > 0) {
                        Object[] idArgs = new Object[1];
                        data = getTokenData(((Long) TokenVisa.dispatch(idArgs, -1457900939, 1457900941,
                                System.identityHashCode(idArgs[0] = cardData.getTokenVisa()))).longValue());
                    } else {
                        data = getMastercardToken(cardData.getCardId());
                    }
                    if (data != null) {
                        last4 = data.getPaymentInstrumentLast4();
                    }
                }
                if (last4.isEmpty()) {
                    guardIndex = (guardState + 19) % 128;
                    last4 = getLast4ByVault(2, cardData);
                }
                break;
            case 2:
                if (cardData.getTruncatedPAN() != null) {
                    guardIndex = (guardState + 89) % 128;
                    if (cardData.getTruncatedPAN().length > 0) {
                        try {
                            // VCSNative returns the PAN as bytes. If the bytes are null or decode
                            // to fewer than four characters, last4 stays empty; any exception is
                            // swallowed with the same result.
                            byte[] maskedPan = (byte[]) VCSNative.HstJsonField(
                                    new Object[]{Integer.valueOf(0), cardData.getTruncatedPAN()}, -785239714, 785239727,
                                    0);
                            String panStr = maskedPan != null ? new String(maskedPan, StandardCharsets.UTF_8) : null;
                            if (panStr != null && panStr.length() >= 4) {
                                // Keeps the final four characters; for example, a 16-character
                                // string keeps characters 12 through 15.
                                last4 = panStr.substring(panStr.length() - 4);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            case 3:
                last4 = getMasterLast4(cardData);
                if (TextUtils.isEmpty(last4)) {
                    guardIndex = (guardState + 75) % 128;
                    last4 = getLast4ByVault(2, cardData);
                }
                break;
            default:
                break;
        }
        // Masked positions become zeros, so "**34" becomes "0034"; an empty result stays empty.
        return last4.replace("*", "0");
    }

    /**
     * Default handler, reached for key sum 0 from getTokenByName and for any other sum without a
     * case. args[1] must be a String name, which is looked up together with the card id in
     * VCSContext.
     */
    private static Object dispatchDefault(Object[] args) {
        long cardId = ((Number) args[0]).longValue();
        String tokenName = (String) args[1];
        VCSContext context = new VCSContext();
        Entry entry;
        try {
            getRequestId.includeIfNull(new Object[]{context}, 836824524, -836824524, System.identityHashCode(context));
            entry = context.find(cardId, tokenName);
        } finally {
            getRequestId.includeIfNull(new Object[]{context}, 1168088036, -1168088035, System.identityHashCode(context));
        }
        int next = guardIndex + 119;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return entry;
    }

    public static void setIntValue(long cardId, int key) {
        // The keys sum to -1670934954 + 1670934958 = 4, which selects setEvent. The key value also
        // goes in as key3 but does not affect the choice.
        dispatch(new Object[]{Long.valueOf(cardId), Integer.valueOf(key)}, -1670934954, 1670934958, key);
    }

    public static void setBoolValue(long cardId, boolean add) {
        // The keys sum to 6, which selects updateCard, and that handler writes the flag with
        // setStatusFlag.
        dispatch(new Object[]{Long.valueOf(cardId), Boolean.valueOf(add)}, 671426944, -671426938,
                (int) System.currentTimeMillis());
    }

    public static long getVaultIdValue(long cardId) {
        // The keys sum to 2, which selects getCardId. The Long it always returns is unboxed here,
        // and -1 means no store had the id.
        return ((Long) dispatch(new Object[]{Long.valueOf(cardId)}, 368889232, -368889230,
                (int) System.currentTimeMillis())).longValue();
    }

    /**
     * Initializes McbpSdk with the application Context and McbpComponent on every call, then
     * fetches the card by its token name. Any Exception is logged and becomes null, which callers
     * treat as no SDK card.
     */
    public static com.sylatix.mpsdk.componentinterface.HstJsonField getMasterField(String tokenName) {
        int next = guardIndex + 23;
        guardState = next % 128;
        int parity = next % 2;
        com.sylatix.mpsdk.componentinterface.HstJsonField field;
        try {
            if (parity == 0) {
                McbpSdk.initialize((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                        (int) System.currentTimeMillis()), McbpComponent.class);
                field = McbpSdk.getInstance().getCardManager().getCard(tokenName);
            } else {
                McbpSdk.initialize((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                        (int) System.currentTimeMillis()), McbpComponent.class);
                field = McbpSdk.getInstance().getCardManager().getCard(tokenName);
                int unused = 44 / 0;
            }
        } catch (Exception e) {
            AppLogger.error(className, "getMastercardTokenData exception", e);
            return null;
        }
        guardIndex = (guardState + 125) % 128;
        return field;
    }

    public static CardData getCardData(long cardId) {
        // The keys sum to 8, which selects loadCard; the result is null for an unknown card.
        return (CardData) dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252, -1308075244,
                (int) System.currentTimeMillis());
    }

    public static Card getCardWrapper(long cardId) {
        // The keys sum to 5, which selects getCard; that handler wraps CardData in a Card, or
        // yields null.
        return (Card) dispatch(new Object[]{Long.valueOf(cardId)}, 2046109477, -2046109472,
                (int) System.currentTimeMillis());
    }

    /**
     * Reads the vault from data and passes both to getLast4ByVault, so data must not be null.
     */
    public static String getCardLast4(CardData data) {
        int next = guardIndex + 111;
        guardState = next % 128;
        if (next % 2 != 0) {
            getLast4ByVault(data.getVault(), data);
            throw null;
        }
        return getLast4ByVault(data.getVault(), data);
    }

    /**
     * Writes the single flag through CardDatabase.setFlag. unlockCard passes false here, and
     * dispatch case 3 also ends up here.
     */
    public static void setCardActive(long cardId, boolean active) {
        CardDatabase checker = new CardDatabase();
        try {
            getRequestId.includeIfNull(new Object[]{checker}, 836824524, -836824524, System.identityHashCode(checker));
            checker.setFlag(cardId, active);
        } finally {
            getRequestId.includeIfNull(new Object[]{checker}, 1168088036, -1168088035, System.identityHashCode(checker));
        }
        guardState = (guardIndex + 79) % 128;
    }

    /**
     * Maps token-type names to last-four strings. Vault 2 adds its TokenRepository token. Vault 1
     * adds each TokenVisa token, and a later token of the same type overwrites an earlier one.
     * When the vault is 3 or vaultSQR is not 5, the single TokenMaster adds its SDK message()
     * under the NFC key. Cards in vault 3 or with vaultSQR 5 then add every TokenMaster under its
     * own type, using the SDK message or, when there is none, the local value if it is not empty.
     */
    public static HashMap<String, String> getTokenMap(CardData data) {
        HashMap<String, String> tokenMap = new HashMap<>();
        if (data.getVault() == 2) {
            Token tokenEntry = data.getTokenPL();
            if (tokenEntry != null) {
                guardIndex = (guardState + 3) % 128;
                tokenMap.put(tokenEntry.getTokenType().toString(), tokenEntry.getTokenLast4());
                guardIndex = (guardState + 43) % 128;
            }
        }
        if (data.getVault() == 1) {
            for (TokenVisa visaEntry : data.getAllVisaTokens()) {
                guardIndex = (guardState + 17) % 128;
                tokenMap.put(((Token.TokenType) TokenVisa.dispatch(new Object[]{visaEntry}, 1555933233, -1555933232,
                        System.identityHashCode(visaEntry))).toString(),
                        (String) TokenVisa.dispatch(new Object[]{visaEntry}, -24681865, 24681868,
                        System.identityHashCode(visaEntry)));
            }
        }
        if (data.getVault() == 3 || data.getVaultSQR() != 5) {
            TokenMaster masterEntry = data.getTokenMaster();
            if (masterEntry != null) {
                com.sylatix.mpsdk.componentinterface.HstJsonField tokenInfo = getMasterField((String) TokenMaster.dispatch(
                        new Object[]{masterEntry}, -367282264, 367282267, System.identityHashCode(masterEntry)));
                if (tokenInfo != null) {
                    tokenMap.put(Token.TokenType.NFC.toString(), tokenInfo.message());
                }
            }
        }
        // Cards that are neither vault 3 nor vaultSQR 5 return here and skip the per-token master
        // loop.
        if (data.getVault() != 3) {
            guardState = (guardIndex + 79) % 128;
            if (data.getVaultSQR() != 5) {
                return tokenMap;
            }
        }
        // An entry whose type prints the same as NFC replaces the value written above for the
        // single master token.
        for (TokenMaster mcEntry : data.getAllMasterTokens()) {
            guardState = (guardIndex + 3) % 128;
            if (mcEntry != null) {
                com.sylatix.mpsdk.componentinterface.HstJsonField tokenInfo = getMasterField((String) TokenMaster.dispatch(
                        new Object[]{mcEntry}, -367282264, 367282267, System.identityHashCode(mcEntry)));
                if (tokenInfo != null) {
                    guardState = (guardIndex + 97) % 128;
                    tokenMap.put(((Token.TokenType) TokenMaster.dispatch(new Object[]{mcEntry}, -1614725609, 1614725611,
                            System.identityHashCode(mcEntry))).toString(), tokenInfo.message());
                } else if (!((String) TokenMaster.dispatch(new Object[]{mcEntry}, -1270331390, 1270331390,
                        System.identityHashCode(mcEntry))).equals("")) {
                    tokenMap.put(((Token.TokenType) TokenMaster.dispatch(new Object[]{mcEntry}, -1614725609, 1614725611,
                            System.identityHashCode(mcEntry))).toString(),
                            (String) TokenMaster.dispatch(new Object[]{mcEntry}, -1270331390, 1270331390,
                            System.identityHashCode(mcEntry)));
                }
            }
        }
        return tokenMap;
    }

    /**
     * Inserts a row tagged with the QR_CONSUMER_CLOUD type code, together with the status code and
     * the request and response text.
     */
    public static void addLogEntry(long cardId, long tokenId, int statusCode, String req, String res) {
        loadDefaultVCSLogger sq = new loadDefaultVCSLogger();
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            sq.insertToken(cardId, tokenId, statusCode, req, Token.TokenType.QR_CONSUMER_CLOUD.getCode(), res);
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
        int next = guardIndex + 39;
        guardState = next % 128;
        if (next % 2 != 0) {
            int unused = 94 / 0;
        }
    }

    /**
     * Called from the static block after initBytes. decryptString reads all four values, and ready
     * being true sends it down the byte-input path.
     */
    public static void initDefaults() {
        charTable = new char[]{};
        seed = -1953703989;
        useCharKey = true;
        ready = true;
    }

    public static Entry getTokenByName(long cardId, String tokenName) {
        // The keys sum to 0, which matches no case, so dispatchDefault runs.
        return (Entry) dispatch(new Object[]{Long.valueOf(cardId), tokenName}, 1003260706,
                -1003260706, (int) System.currentTimeMillis());
    }

    private static boolean isValidName(String tokenName) {
        // The keys sum to 7, which selects deleteMasterToken. Calling this therefore deletes the
        // named McbpSdk card and returns that handler's Boolean.
        return ((Boolean) dispatch(new Object[]{tokenName}, 2017591391, -2017591384, (int) System.currentTimeMillis())).booleanValue();
    }

    /**
     * Fetches live token data from the VisaPaymentSDK by id, and returns null on every failure.
     * Root detection is passed to the reflected handler, TokenKeyInvalidException is logged only
     * for positive ids, VisaPaymentSDKException is logged with ComponentUtils text, and any other
     * Exception is logged. Callers fall back to getMastercardToken when they get null.
     */
    public static TokenData getTokenData(long tokenId) {
        try {
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis());
            VisaPaymentSDK visaSDK = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276,
                    (int) System.currentTimeMillis());
            return visaSDK.getTokenData(context, new TokenKey(tokenId));
        } catch (RootDetectException e) {
            try {
                Map methods = ReflectionCache.methods;
                Object method = methods.get(-1244749680);
                if (method == null) {
                    int classIndex = 45 - MotionEvent.axisFromString("");
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.loadClass(classIndex,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 342,
                            (char) (Color.argb(0, 0, 0, 0) + 40367))).getMethod("HstJsonField", null);
                    methods.put(-1244749680, method);
                }
                Object handler = ((Method) method).invoke(null, null);
                Object[] handlerArgs = {e};
                Object reportMethod = methods.get(876970892);
                if (reportMethod == null) {
                    reportMethod = ((Class) ReflectionCache.loadClass(46 - (ViewConfiguration.getEdgeSlop() >> 16),
                            341 - View.getDefaultSize(0, 0), (char) (40367 - TextUtils.indexOf("", "", 0))))
                            .getMethod("min", RootDetectException.class);
                    methods.put(876970892, reportMethod);
                }
                ((Method) reportMethod).invoke(handler, handlerArgs);
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e1);
            }
        } catch (TokenKeyInvalidException invalidException) {
            // Ids of 0 or less return null without a log entry.
            if (tokenId > 0) {
                AppLogger.error(className, "TokenKeyInvalidException ", invalidException);
                guardState = (guardIndex + 29) % 128;
            }
        } catch (VisaPaymentSDKException e2) {
            AppLogger.log(new Object[]{className, (String) ComponentUtils.dispatch(
                    new Object[]{SdkOperation.GET_TOKEN_DATA, e2}, -965504409, 965504409,
                    (int) System.currentTimeMillis())}, -1096424882, 1096424883,
                    (int) System.currentTimeMillis());
        } catch (Exception e) {
            AppLogger.error(className, "getVisaTokenData exception", e);
        }
        int next = guardState + 47;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 4 / 0;
        }
        return null;
    }

    /**
     * Rebuilds a TokenData from the local TokenVisa row that findByType returns. It copies the
     * key, status, last four, provisioned id and payment-instrument last four, each read through
     * TokenVisa.dispatch. Returns null when no row exists; callers use it when the SDK gives
     * nothing.
     */
    public static TokenData getMastercardToken(long cardId) {
        VisaRepository visaService = new VisaRepository();
        TokenData tokenData = null;
        try {
            getRequestId.includeIfNull(new Object[]{visaService}, 836824524, -836824524, System.identityHashCode(visaService));
            TokenVisa visaToken = visaService.findByType(cardId);
            if (visaToken != null) {
                tokenData = new TokenData();
                TokenKey tokenKey = new TokenKey(((Long) TokenVisa.dispatch(new Object[]{visaToken}, -1457900939,
                        1457900941, System.identityHashCode(visaToken))).longValue());
                tokenData.setTokenKey(tokenKey);
                tokenData.setTokenStatus((String) TokenVisa.dispatch(new Object[]{visaToken}, 427702699, -427702694,
                        System.identityHashCode(visaToken)));
                tokenData.setTokenLast4((String) TokenVisa.dispatch(new Object[]{visaToken}, -24681865, 24681868,
                        System.identityHashCode(visaToken)));
                tokenData.setVProvisionedTokenID((String) TokenVisa.dispatch(new Object[]{visaToken}, 1748255234,
                        -1748255230, System.identityHashCode(visaToken)));
                tokenData.setPaymentInstrumentLast4((String) TokenVisa.dispatch(new Object[]{visaToken}, 1755177143,
                        -1755177143, System.identityHashCode(visaToken)));
                guardState = (guardIndex + 63) % 128;
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{visaService}, 1168088036, -1168088035, System.identityHashCode(visaService));
        }
        guardState = (guardIndex + 97) % 128;
        int next = guardState + 71;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return tokenData;
    }

    /**
     * Compares the card with a card id stored in SettingsManager under a key that decryptString
     * produces. On a match, QuickPaymentManager's key-routed dispatch runs with its instance and
     * the application Context. processCard calls this before removing anything.
     */
    private static void initServices(long cardId) {
        guardState = (guardIndex + 77) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int argument = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
        Object[] args = new Object[1];
        decryptString(argument, "", null, null, args);
        // decryptString returns its string through args[0]; the string is interned before it is
        // used as the settings key.
        if (SettingsManager.getLong(((String) args[0]).intern()) == cardId) {
            guardIndex = (guardState + 109) % 128;
            Object[] serviceArgs = new Object[2];
            QuickPaymentManager qpmService = (QuickPaymentManager) (serviceArgs[0] = QuickPaymentManager.getInstance());
            serviceArgs[1] = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis());
            QuickPaymentManager.dispatch(serviceArgs, 619995729, -619995728, System.identityHashCode(qpmService));
            guardIndex = (guardState + 59) % 128;
        }
    }

    /**
     * Uses the same store order as getCardId and getLast4, and returns the vault id of the first
     * hit or -1.
     */
    public static long getVaultId(long cardId) {
        guardIndex = (guardState + 123) % 128;
        Token pl = TokenRepository.loadToken(cardId);
        if (pl != null) {
            guardState = (guardIndex + 85) % 128;
            long plVaultId = pl.getVaultId();
            int next = guardIndex + 121;
            guardState = next % 128;
            if (next % 2 != 0) {
                int unused = 17 / 0;
            }
            return plVaultId;
        }
        TokenVisa ts = VisaRepository.findVisaSafely(cardId);
        if (ts != null) {
            guardState = (guardIndex + 65) % 128;
            return ts.getVaultId();
        }
        TokenMaster sq = loadDefaultVCSLogger.lookupById(cardId);
        if (sq != null) {
            return sq.getVaultId();
        }
        return -1L;
    }

    public static void clearCard(long cardId) {
        // The keys sum to -2107635684 + 2107635687 = 3, which selects case 3, and that case writes
        // the CardDatabase flag through setCardActive.
        dispatch(new Object[]{Long.valueOf(cardId)}, -2107635684, 2107635687, (int) System.currentTimeMillis());
    }

    /**
     * Reads the consumer-cloud TokenMaster row for the card from loadDefaultVCSLogger and returns
     * it as the repository gives it.
     */
    public static TokenMaster getMasterToken(long cardId) {
        loadDefaultVCSLogger sq = new loadDefaultVCSLogger();
        TokenMaster tokenMaster;
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            tokenMaster = sq.findConsumerCloudToken(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
        int next = guardIndex + 39;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return tokenMaster;
    }

    public static void unlockCard(long cardId) {
        guardIndex = (guardState + 99) % 128;
        // Writes false to the flag that setCardActive sets; applyBlock writes through a different
        // method, setCardFlag.
        setCardActive(cardId, false);
        int next = guardIndex + 17;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string from the character table; reflective helpers supply the key and advance the index.
    private static void decryptString(int offsetSalt, String dummy, String keyStr, int[] indices, Object[] out) {
        int index = seqA + 57;
        seqB = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        // Three input forms share one decoder: keyStr as chars, dummy as ISO-8859-1 bytes, or
        // indices. Which one is read depends on ready and useCharKey, and the chosen input must be
        // non-null, or reading its length throws NullPointerException.
        char[] keyChars = keyStr != null ? keyStr.toCharArray() : null;
        byte[] cipher = dummy != null ? dummy.getBytes(StandardCharsets.ISO_8859_1) : null;
        CipherState state = new CipherState();
        // When a table exists, each entry is first passed through a reflected int-to-char method,
        // which is cached in ReflectionCache.methods. The results fill a new array, and the field
        // itself is left unchanged.
        char[] tbl = CardTokenManager.charTable;
        if (tbl != null) {
            seqB = (seqA + 23) % 128;
            int tableLength = tbl.length;
            char[] converted = new char[tableLength];
            for (int j = 0; j < tableLength; j++) {
                char c = tbl[j];
                char charValue;
                try {
                    Object[] callArgs = {(int) c};
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-357733616);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 32,
                                2261 - Color.alpha(0), (char) (28587 - AndroidCharacter.getMirror('0')));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] nameOut = new Object[1];
                        // decodeKey writes the name of the reflected method into nameOut[0].
                        decodeKey(zero, zeroCopy, zeroCopy, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        methods.put(-357733616, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                converted[j] = charValue;
            }
            tbl = converted;
        }
        // The seed becomes the subtraction key through a second reflected int-to-int method, which
        // is also resolved once and then cached.
        int seedValue = CardTokenManager.seed;
        int key;
        try {
            Object[] callArgs = {seedValue};
            Map methods = ReflectionCache.methods;
            Object method = methods.get(-1362304904);
            if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                Class type = (Class) ReflectionCache.loadClass(30
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1924 - Color.blue(0),
                        (char) (62453 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] nameOut = new Object[1];
                decodeKey(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                method = type.getMethod((String) nameOut[0], int.class);
                methods.put(-1362304904, method);
            }
            key = (Integer) ((Method) method).invoke(null, callArgs);
        } catch (Throwable e) {
            // As elsewhere, a wrapped cause is unwrapped and thrown unchecked through rethrow, so
            // decoding stops with that error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // ready false leads to the key-char or index-array path. ready true, which initDefaults
        // sets, skips this block and runs the byte path below.
        if (!CardTokenManager.ready) {
            if (CardTokenManager.useCharKey) {
                // Output is written front to back while input is read back to front, so position p
                // reads keyChars[length - 1 - p]. Example: with three input chars, output 0 uses
                // input 2 and output 2 uses input 0. Each input value minus offsetSalt indexes the
                // table, and the table char minus key is stored.
                char[] out2 = new char[state.length = keyChars.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int last = state.length;
                    if (position >= last) {
                        out[0] = new String(out2);
                        return;
                    }
                    last--;
                    out2[position] = (char) (tbl[keyChars[last - position] - offsetSalt] - key);
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Map methods = ReflectionCache.methods;
                        // The loop has no increment of its own, so it ends only when the reflected
                        // call, which receives the CipherState twice, moves state.index forward.
                        Object method = methods.get(1088923898);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 23, 2094 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] nameOut = new Object[1];
                            decodeKey(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            methods.put(1088923898, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                }
            }
            int position = 0;
            // The index-array path moves position itself and never calls the reflected helper.
            char[] out2 = new char[state.length = indices.length];
            while (true) {
                state.index = position;
                position = state.index;
                int last = state.length;
                if (position >= last) {
                    break;
                }
                seqA = (seqB + 47) % 128;
                last--;
                out2[position] = (char) (tbl[indices[last - position] - offsetSalt] - key);
                position++;
            }
            out[0] = new String(out2);
            return;
        }
        char[] out2 = new char[state.length = cipher.length];
        state.index = 0;
        while (true) {
            int position = state.index;
            int last = state.length;
            if (position >= last) {
                out[0] = new String(out2);
                return;
            }
            last--;
            // In the byte path, each byte is added to offsetSalt rather than subtracted. Java
            // bytes are signed, so input bytes above 127 act as negative offsets.
            out2[position] = (char) (tbl[cipher[last - position] + offsetSalt] - key);
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = state;
                callArgs[0] = state;
                Map methods = ReflectionCache.methods;
                Object method = methods.get(1088923898);
                if (method == null) {
                    int classIndex = TextUtils.getOffsetAfter("", 0) + 24;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class type = (Class) ReflectionCache.loadClass(classIndex,
                            2095 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                    byte zero = (byte) 0;
                    byte zeroCopy = zero;
                    Object[] nameOut = new Object[1];
                    decodeKey(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                    methods.put(1088923898, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            seqB = (seqA + 37) % 128;
        }
    }

    /**
     * Returns all TokenVisa rows stored for the card, which blockVisaCard then checks one by one.
     */
    private static TokenVisa[] getVisaTokens(long cardId) {
        VisaRepository visaService = new VisaRepository();
        TokenVisa[] tokens;
        try {
            getRequestId.includeIfNull(new Object[]{visaService}, 836824524, -836824524, System.identityHashCode(visaService));
            tokens = visaService.findAllVisas(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{visaService}, 1168088036, -1168088035, System.identityHashCode(visaService));
        }
        int next = guardIndex + 47;
        guardState = next % 128;
        if (next % 2 != 0) {
            int unused = 50 / 0;
        }
        return tokens;
    }

    // Builds a short string from the byte table, walking it by running subtraction.
    private static void decodeKey(short offset, int cs, int ss, Object[] o) {
        // result holds 1 − 2·offset bytes, and the loop stops once y reaches −2·offset. Every
        // caller in this class passes offset 0, so exactly one byte is written and the table is
        // never read. The String(byte[], hibyte) constructor turns each byte into a char with a
        // zero high byte.
        byte[] array = cipherBytes;
        int doubled = offset * 2;
        int index = cs * 3 + 4;
        int value = ss + 107;
        byte[] result = new byte[1 - doubled];
        int m = 0 - doubled;
        int y = -1;
        if (array == null) {
            value = index++ + -m;
        }
        while (true) {
            y++;
            result[y] = (byte) value;
            if (y == m) {
                o[0] = new String(result, 0);
                return;
            }
            byte b = array[index];
            index++;
            value += -b;
        }
    }

    /**
     * Called first in the static block; cipherOffset is set here along with the table.
     */
    public static void initBytes() {
        cipherBytes = new byte[]{};
        cipherOffset = 85;
    }

    /**
     * Returns all TokenMaster rows stored for the card, which blockMasterCard then checks one by
     * one.
     */
    private static TokenMaster[] getMasterTokens(long cardId) {
        loadDefaultVCSLogger sq = new loadDefaultVCSLogger();
        TokenMaster[] tokens;
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            tokens = sq.loadById(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
        guardIndex = (guardState + 67) % 128;
        return tokens;
    }

    /**
     * True when VCSContext holds an entry for the card.
     */
    public static boolean isMasked(long cardId) {
        VCSContext context = new VCSContext();
        boolean result;
        try {
            getRequestId.includeIfNull(new Object[]{context}, 836824524, -836824524, System.identityHashCode(context));
            result = context.contains(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{context}, 1168088036, -1168088035, System.identityHashCode(context));
        }
        guardState = (guardIndex + 49) % 128;
        return result;
    }

    /**
     * Removes a card and everything tied to it, one store at a time. initServices runs while the
     * card's data still exists. SDK deletes come before local ones, so a failed remote delete
     * keeps the local row. getTokenIds must still load the card row, which is why CardDatabase is
     * cleared last. An id of -1, the no-card value used across this class, does nothing.
     */
    public static void processCard(long cardId) {
        if (cardId == -1) {
            return;
        }
        initServices(cardId);
        VisaRepository visaService = new VisaRepository();
        try {
            getRequestId.includeIfNull(new Object[]{visaService}, 836824524, -836824524, System.identityHashCode(visaService));
            TokenVisa[] visaTokens = visaService.findAllVisas(cardId);
            if (visaTokens.length > 0) {
                for (TokenVisa visaToken : visaTokens) {
                    guardIndex = (guardState + 95) % 128;
                    // The local row is removed only when the SDK delete returned true or the token
                    // is QR_CONSUMER_CLOUD.
                    if (deleteVisaToken(visaToken)) {
                        visaService.deleteVisa(visaToken);
                    }
                }
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{visaService}, 1168088036, -1168088035, System.identityHashCode(visaService));
        }
        loadDefaultVCSLogger sq = new loadDefaultVCSLogger();
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            TokenMaster[] mcTokens = sq.loadById(cardId);
            if (mcTokens.length > 0) {
                guardIndex = (guardState + 97) % 128;
                for (TokenMaster mcToken : mcTokens) {
                    Object[] tokenArgs = new Object[1];
                    tokenArgs[0] = (String) TokenMaster.dispatch(new Object[]{mcToken}, -367282264, 367282267,
                            System.identityHashCode(mcToken));
                    // The keys sum to 7, which routes to deleteMasterToken with the token name. A
                    // TRUE result, which also covers a missing SDK card, lets the local row go.
                    if (((Boolean) dispatch(tokenArgs, 2017591391, -2017591384,
                            (int) System.currentTimeMillis())).booleanValue()) {
                        sq.deleteToken(mcToken);
                    }
                }
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
        setCardReplenishing card = new setCardReplenishing();
        try {
            getRequestId.includeIfNull(new Object[]{card}, 836824524, -836824524, System.identityHashCode(card));
            // History is cleared through message(cardId) only when the lookup returned a non-empty
            // array.
            TransHistory[] history = card.HstJsonField(cardId);
            if (history != null) {
                if (history.length > 0) {
                    card.message(cardId);
                }
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{card}, 1168088036, -1168088035, System.identityHashCode(card));
        }
        loadDefaultEventReceiver sq2 = new loadDefaultEventReceiver();
        try {
            getRequestId.includeIfNull(new Object[]{sq2}, 836824524, -836824524, System.identityHashCode(sq2));
            // includeIfNull(cardId) runs only when message(cardId) returns a non-null value.
            if (sq2.message(cardId) != null) {
                sq2.includeIfNull(cardId);
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{sq2}, 1168088036, -1168088035, System.identityHashCode(sq2));
        }
        VerifMethodStore sq3 = new VerifMethodStore();
        try {
            getRequestId.includeIfNull(new Object[]{sq3}, 836824524, -836824524, System.identityHashCode(sq3));
            // deleteRecord runs only for a non-null, non-empty result.
            AbstractCollection statusLog = sq3.queryRecord(cardId);
            if (statusLog != null) {
                guardState = (guardIndex + 125) % 128;
                if (statusLog.size() > 0) {
                    guardIndex = (guardState + 103) % 128;
                    sq3.deleteRecord(cardId);
                }
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{sq3}, 1168088036, -1168088035, System.identityHashCode(sq3));
        }
        VCSContext context = new VCSContext();
        try {
            getRequestId.includeIfNull(new Object[]{context}, 836824524, -836824524, System.identityHashCode(context));
            context.deleteByCardId(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{context}, 1168088036, -1168088035, System.identityHashCode(context));
        }
        TokenDatabase initialized = new TokenDatabase();
        try {
            getRequestId.includeIfNull(new Object[]{initialized}, 836824524, -836824524, System.identityHashCode(initialized));
            // getTokenIds can return {-1}, and this loop passes every id, including -1, to
            // deleteByTokenId.
            long[] allTokenIds = getTokenIds(cardId);
            for (long tokenId : allTokenIds) {
                initialized.deleteByTokenId(tokenId);
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{initialized}, 1168088036, -1168088035, System.identityHashCode(initialized));
        }
        TokenEventDao eventReceiver = new TokenEventDao();
        // getTokenIds is called again while the card row still exists. Ids of 0 or less, such as
        // the -1 marker, are skipped. Each remaining id is cleared from TokenDatabase once more
        // and then from TokenEventDao.
        for (long tokenId : getTokenIds(cardId)) {
            if (tokenId > 0) {
                try {
                    getRequestId.includeIfNull(new Object[]{initialized}, 836824524, -836824524,
                            System.identityHashCode(initialized));
                    initialized.deleteByTokenId(tokenId);
                } finally {
                    getRequestId.includeIfNull(new Object[]{initialized}, 1168088036, -1168088035,
                            System.identityHashCode(initialized));
                }
                guardState = (guardIndex + 103) % 128;
                try {
                    getRequestId.includeIfNull(new Object[]{eventReceiver}, 836824524, -836824524,
                            System.identityHashCode(eventReceiver));
                    eventReceiver.deleteByTokenId(tokenId);
                } finally {
                    getRequestId.includeIfNull(new Object[]{eventReceiver}, 1168088036, -1168088035,
                            System.identityHashCode(eventReceiver));
                }
            }
        }
        TokenRepository pl = new TokenRepository();
        try {
            getRequestId.includeIfNull(new Object[]{pl}, 836824524, -836824524, System.identityHashCode(pl));
            // Vault 2 rows are removed only when findTokensByCard finds at least one.
            if (pl.findTokensByCard(cardId).length > 0) {
                pl.removeByCard(cardId);
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{pl}, 1168088036, -1168088035, System.identityHashCode(pl));
        }
        CardDatabase checker = new CardDatabase();
        try {
            getRequestId.includeIfNull(new Object[]{checker}, 836824524, -836824524, System.identityHashCode(checker));
            // Deleted last, so the earlier getTokenIds calls could still load the card.
            CardData cardData = checker.findCard(cardId);
            if (cardData != null) {
                guardIndex = (guardState + 97) % 128;
                checker.deleteCard(cardId);
            }
        } finally {
            getRequestId.includeIfNull(new Object[]{checker}, 1168088036, -1168088035, System.identityHashCode(checker));
        }
    }

    public static void lockCard(long cardId) {
        guardState = (guardIndex + 83) % 128;
        // Makes the same write as blockCard, with no check of the card's other tokens.
        applyBlock(cardId, true);
        guardIndex = (guardState + 89) % 128;
    }

    public static void logCard(long cardId) {
        loadDefaultVCSLogger sq = new loadDefaultVCSLogger();
        try {
            getRequestId.includeIfNull(new Object[]{sq}, 836824524, -836824524, System.identityHashCode(sq));
            // Removes the card's rows from loadDefaultVCSLogger within the usual bracket pair.
            sq.deleteById(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{sq}, 1168088036, -1168088035, System.identityHashCode(sq));
        }
        int next = guardIndex + 7;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws any Throwable without a throws clause. The unchecked cast to T lets checked
     * exceptions pass, and the RuntimeException return type lets callers write throw rethrow(x) so
     * the compiler sees the branch end. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable container) throws T {
        throw (T) container;
    }
}
