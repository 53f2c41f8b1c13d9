/*
 * Converts between the wallet SDK's authentication, token and card types and the VCS layer's own
 * types, and fills the temp area held by VCSContext with request details. The public static
 * dispatch method is the entry point for most of this work: it computes a case number from its
 * arguments and either converts its inputs or writes them into the temp area. Keys for the temp
 * area are built at runtime by decodeString and decodeSegment, which pass their result back in
 * element 0 of a one-slot array. All methods share the static counters decodeState and
 * decodeCounterB, which they update as they run.
 */
package br.com.bravodex.vcs.core.internal;
import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.removeCard;
import br.com.bravodex.vcs.VerifMethodStore;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import br.com.bravodex.tokenization.core.tsp.AuthField;
import br.com.bravodex.tokenization.core.tsp.TokenType;
import br.com.bravodex.tokenization.core.tsp.GroupInfo;
import br.com.bravodex.tokenization.core.tsp.MessageInfo;
import br.com.bravodex.tokenization.core.tsp.TokenStatusRecord;
import br.com.bravodex.tokenization.core.tsp.TspRequestData;
import br.com.bravodex.vcs.VCSNative;
import br.com.bravodex.vcs.ValueSource;
import br.com.bravodex.vcs.AuthRequest;
import br.com.bravodex.vcs.CardRecord;
import br.com.bravodex.vcs.AuthSession;
import br.com.bravodex.vcs.types.external.IdAndVerifMethod;
import br.com.bravodex.vcs.types.external.UserAuthenticationData;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.IdVRequestedData;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.utility.VCSUtils;
import br.com.bravodex.vcs.AuthOptions;
import br.com.bravodex.vcs.NotificationData;
import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;
import com.pelvinex.cbp.external.common.CardDatum;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static, so every caller shares the same counters and the same VCSContext temp
 * area; nothing here is per instance.
 */
public class InternalHelper {

    private static final byte[] cipherKey = null;
    private static final int cipherSeed = 0;
    private static char[] charBuffer;
    private static long seedLong;
    private static char[] charTable;
    private static int decodeHelperA;
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * decodeState and decodeCounterB are only ever set to a non-negative sum taken modulo 128, so
     * both stay within 0 to 127; case 15 of dispatch picks its branch from the parity of one such
     * sum.
     */
    private static int decodeState;
    /**
     * Holds the fully qualified name of this class, read through the Class object once the static
     * initializer reaches it.
     */
    private static final String CLASS_NAME;

    static {
        // The static initializer runs before any static method here can be called, so these two
        // setup calls and the counter seeds are in place before the first decodeString or
        // decodeSegment call.
        initCipherKey();
        decodeHelperA = 0;
        decodeCounterA = 1;
        decodeCounterB = 0;
        decodeState = 1;
        initStrings();
        CLASS_NAME = InternalHelper.class.getName();
        // With decodeCounterB just seeded to 0, i is 75, which is odd, so initialisation completes
        // and decodeState ends at 75.
        int i = decodeCounterB + 75;
        decodeState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns true whenever VCSContext reports it is not registered; for a registered context the
     * answer is whether a flag, named by a key decoded at runtime, is set in FlagManager.
     */
    public static boolean checkRegistered() {
        int i = decodeCounterB + 73;
        decodeState = i % 128;
        if (i % 2 == 0) {
            boolean registered = VCSContext.getInstance().isRegistered();
            int i1 = 45 / 0;
            if (!registered) {
                decodeCounterB = (decodeState + 75) % 128;
                return true;
            }
        } else if (!VCSContext.getInstance().isRegistered()) {
            decodeCounterB = (decodeState + 75) % 128;
            return true;
        }
        // The flag key is stored encoded and decoded at runtime
        int[] is = {};
        // decodeString writes its decoded text into os[0] rather than returning it, so the caller
        // allocates a one-slot array and reads the result back from it.
        Object[] os = new Object[1];
        decodeString("", is, false, os);
        // intern returns the canonical String instance, so equal keys decoded on separate calls
        // refer to one shared object.
        return br.com.bravodex.vcs.components.managers.FlagManager.isFlagSet(((String) os[0]).intern());
    }

    /**
     * Expects os to hold a MessageInfo, an AuthField and a UserAuthenticationData, in that order;
     * it writes the first two into the temp area and then wraps the third under the field's auth
     * id and name.
     */
    private static Object buildUserAuthData(Object[] os) {
        Object[] os1 = new Object[2];
        os1[0] = (MessageInfo) os[0];
        AuthField field = (AuthField) os[1];
        os1[1] = field;
        UserAuthenticationData data = (UserAuthenticationData) os[2];
        // The dispatch key is the sum of the first two ints, here 1249061802 + -1249061796 = 6, so
        // this call runs case 6, which clears the temp area and stores the message content and
        // field details.
        dispatch(os1, 1249061802, -1249061796, (int) System.currentTimeMillis());
        // Builds a new UserAuthenticationData from the field's id and name and the one passed in
        // at os[2], so the caller receives the field's identity alongside the given data.
        UserAuthenticationData data1 = new UserAuthenticationData(field.getAuthId(), field.getAuthName(), data);
        int i = decodeState + 35;
        decodeCounterB = i % 128;
        if (i % 2 != 0) {
            int i1 = 69 / 0;
        }
        return data1;
    }

    /**
     * Looks up the identification and verification method for a card; os[0] is the card id as any
     * Number and os[1] is the IdVRequestedData whose derived string picks the method.
     */
    private static Object resolveAuthMethod(Object[] os) {
        Object[] os1 = new Object[1];
        // Accepting a Number and calling longValue lets callers pass a boxed Integer or Long for
        // the card id.
        long longValue = ((Number) os[0]).longValue();
        IdVRequestedData data = (IdVRequestedData) os[1];
        IdAndVerifMethod method = new IdAndVerifMethod();
        os1[0] = longValue;
        // Fetches the stored CardData for this id; its brand decides which source supplies the
        // method below.
        CardData cardData = (CardData) CardTokenManager.dispatch(os1, 1308075252, -1308075244,
                (int) System.currentTimeMillis());
        if (cardData.getBrand() == 1) {
            int i = decodeState + 117;
            decodeCounterB = i % 128;
            if (i % 2 != 0) {
                Object[] os2 = new Object[2];
                String s = (String) IdVRequestedData.dispatch(new Object[]{data}, 152961190, -152961184,
                        System.identityHashCode(data));
                os2[0] = longValue;
                os2[1] = s;
                IdAndVerifMethod method1 = (IdAndVerifMethod) VerifMethodStore.dispatch(os2, -863393303, 863393303,
                        (int) System.currentTimeMillis());
                throw null;
            }
            // For brand 1, the card id and the string derived from the requested data are handed
            // to VerifMethodStore, and its result replaces the empty default.
            Object[] os2 = new Object[2];
            String s = (String) IdVRequestedData.dispatch(new Object[]{data}, 152961190, -152961184,
                    System.identityHashCode(data));
            os2[0] = longValue;
            os2[1] = s;
            method = (IdAndVerifMethod) VerifMethodStore.dispatch(os2, -863393303, 863393303,
                    (int) System.currentTimeMillis());
        } else if (cardData.getBrand() == 2) {
            decodeState = (decodeCounterB + 31) % 128;
            method = br.com.bravodex.vcs.VCSContext.getIdAndVerifMethod(longValue,
                    (String) IdVRequestedData.dispatch(new Object[]{data}, 152961190, -152961184,
                    System.identityHashCode(data)));
        }
        int i = decodeCounterB + 45;
        decodeState = i % 128;
        if (i % 2 == 0) {
            int i1 = 94 / 0;
        }
        // For any brand other than 1 or 2, this is the empty IdAndVerifMethod created at the
        // start, not null.
        return method;
    }

    /**
     * Adds the notification's id and content to the temp area without clearing it first, so
     * entries written earlier stay in place unless a key repeats.
     */
    public static void storeNotificationData(NotificationData notification) {
        decodeState = (decodeCounterB + 105) % 128;
        TempArea tempArea = VCSContext.getInstance().tempArea();
        int[] is = {};
        Object[] os = new Object[1];
        decodeString("", is, true, os);
        // The id is boxed as a Long, so anything reading this entry back gets a Long and not a
        // primitive.
        tempArea.put(((String) os[0]).intern(), Long.valueOf(notification.getId()));
        int i = 23 - View.resolveSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i1 = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char c = (char) Color.alpha(0);
        Object[] os1 = new Object[1];
        // The key for the content entry comes from decodeSegment, built from platform calls on
        // zero or empty inputs and returned through os1[0].
        decodeSegment(i, i1, c, os1);
        tempArea.put(((String) os1[0]).intern(), notification.getContent());
        int i2 = decodeCounterB + 111;
        decodeState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Picks NFC when the platform reports NFC as available on the Context supplied by
     * ContextProvider; otherwise it falls back to QR_CONSUMER_CLOUD.
     */
    private static Token.TokenType resolveTokenType() {
        if (VCSUtils.isNFCAvailable((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902,
                -1080716902, (int) System.currentTimeMillis()))) {
            decodeState = (decodeCounterB + 117) % 128;
            Token.TokenType type = Token.TokenType.NFC;
            decodeCounterB = (decodeState + 115) % 128;
            return type;
        }
        return Token.TokenType.QR_CONSUMER_CLOUD;
    }

    // Routes a call to one of the handlers by a key computed from the three int arguments
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~(~i2 | i3);
        int i5 = 0;
        Object o;
        ArrayList list;
        // Bit by bit, the bitwise terms cancel so that the key equals i + i1 for any i2; for
        // example, i = 1 and i1 = 0 gives 338*(-2) + 338*1 - 338*(-2) - 337 = 1, which selects
        // case 1.
        switch ((~(i | i1 | i2) | i4) * 338
                + (~(i3 | i1) * 338 + ((~(~i1 | i) | i4 | ~(i | i2)) * -338 + (i1 * 339 + i * -337)))) {
            case 1:
                return convertAuthResult(os);
            case 2:
                {
                    // Converts each authentication value into a VCSNative that carries its id, its
                    // value and its sensitive flag as a Boolean; an empty value collection gives
                    // an empty list.
                    UserAuthenticationData data = (UserAuthenticationData) os[0];
                    list = new ArrayList<>();
                    o = list;
                    Iterator<UserAuthenticationData.AuthenticationValue> iterator = data.getValues().iterator();
                    decodeCounterB = (decodeState + 103) % 128;
                    while (iterator.hasNext()) {
                        UserAuthenticationData.AuthenticationValue authValue = iterator.next();
                        list.add(new VCSNative(authValue.getId(), authValue.getValue(),
                                Boolean.valueOf(authValue.getSensitive())));
                        decodeState = (decodeCounterB + 29) % 128;
                    }
                    return o;
                }
            case 3:
                {
                    // Maps every single-use key status to a TokenStatusRecord with the ATC boxed
                    // as an Integer, keeping array order; a zero-length array returns an empty
                    // list straight away.
                    SingleUseKeyStatus[] statuses = (SingleUseKeyStatus[]) os[0];
                    list = new ArrayList<>();
                    o = list;
                    int length = statuses.length;
                    int i6 = decodeCounterB + 93;
                    while (true) {
                        decodeState = i6 % 128;
                        // The loop ends only through this return, once the index reaches the array
                        // length.
                        if (i5 >= length) {
                            return o;
                        }
                        SingleUseKeyStatus status = statuses[i5];
                        list.add(new TokenStatusRecord(Integer.valueOf(status.getAtc()), status.getStatus(),
                                status.getTimestamp()));
                        i5++;
                        i6 = decodeCounterB + 101;
                    }
                }
            case 4:
                {
                    // After linking the request to the session, it returns a
                    // UserAuthenticationData that carries only the request's auth id, with no name
                    // or values.
                    AuthSession session = (AuthSession) os[0];
                    AuthRequest request = (AuthRequest) os[1];
                    linkAuthRequest(session, request);
                    UserAuthenticationData data = new UserAuthenticationData(request.getAuthId(), null, null);
                    decodeCounterB = (decodeState + 45) % 128;
                    return data;
                }
            case 5:
                {
                    // Stores the string from os[1], the source id, its description and the text of
                    // its primary sensitive data in the temp area without clearing it; the break
                    // then makes dispatch return null.
                    ValueSource source = (ValueSource) os[0];
                    String s = (String) os[1];
                    decodeCounterB = (decodeState + 13) % 128;
                    TempArea tempArea = VCSContext.getInstance().tempArea();
                    int[] is = {};
                    Object[] os1 = new Object[1];
                    decodeString("",
                            is, false, os1);
                    tempArea.put(((String) os1[0]).intern(), s);
                    int[] is1 = {};
                    Object[] os2 = new Object[1];
                    decodeString("", is1, true, os2);
                    tempArea.put(((String) os2[0]).intern(), Long.valueOf(source.getId()));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i6 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 23;
                    int i7 = TextUtils.getTrimmedLength("") + 16;
                    char c = (char) (-1 - TextUtils.indexOf("", '0'));
                    Object[] os3 = new Object[1];
                    decodeSegment(i6, i7, c, os3);
                    tempArea.put(((String) os3[0]).intern(), source.getDescription());
                    tempArea.put("", source.getSensitiveData().getPrimary().getText());
                    decodeState = (decodeCounterB + 7) % 128;
                    break;
                }
            case 6:
                {
                    // Clears the temp area first, so only this message's content and the field's
                    // id, reference and details remain; the break then makes dispatch return null.
                    MessageInfo messageInfo = (MessageInfo) os[0];
                    AuthField field = (AuthField) os[1];
                    decodeState = (decodeCounterB + 53) % 128;
                    TempArea tempArea = VCSContext.getInstance().tempArea();
                    tempArea.clear();
                    int i6 = 17 - View.getDefaultSize(0, 0);
                    int i7 = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    Object[] os1 = new Object[1];
                    decodeSegment(i6, i7, c, os1);
                    tempArea.put(((String) os1[0]).intern(), messageInfo.getContent());
                    int[] is = {};
                    Object[] os2 = new Object[1];
                    decodeString("", is, true, os2);
                    tempArea.put(((String) os2[0]).intern(), Long.valueOf(field.getId()));
                    int[] is1 = {};
                    Object[] os3 = new Object[1];
                    decodeString(null, is1, true, os3);
                    tempArea.put(((String) os3[0]).intern(), field.getReference());
                    int i8 = KeyEvent.keyCodeFromString("") + 73;
                    int i9 = Color.alpha(0) + 10;
                    char c1 = (char) (-16777216 - Color.rgb(0, 0, 0));
                    Object[] os4 = new Object[1];
                    decodeSegment(i8, i9, c1, os4);
                    tempArea.put(((String) os4[0]).intern(), field.getDetails());
                    decodeCounterB = (decodeState + 17) % 128;
                    break;
                }
            case 7:
                return convertFields(os);
            case 8:
                return convertToken(os);
            case 9:
                return convertValue(os);
            case 10:
                {
                    // Converts each CardRecord into a CardDatum whose content type and guid come
                    // from removeCard and whose content comes from cardToContent; a null list
                    // breaks out and returns null, while an empty list returns an empty list.
                    List cards = (List) os[0];
                    decodeCounterB = (decodeState + 27) % 128;
                    if (cards != null) {
                        list = new ArrayList<>();
                        o = list;
                        Iterator iterator = cards.iterator();
                        while (iterator.hasNext()) {
                            Object[] os1 = new Object[1];
                            Object[] os2 = new Object[1];
                            // Every element is cast to CardRecord, so the list may hold only
                            // CardRecord instances.
                            CardRecord card = (CardRecord) iterator.next();
                            os2[0] = card;
                            CardDatum datum = new CardDatum();
                            os1[0] = card;
                            datum.setContentType((String) removeCard.onMessageReceived(os2, 41503755, -41503754,
                                    System.identityHashCode(card)));
                            datum.setGuid((String) removeCard.onMessageReceived(os1, -792467556, 792467556,
                                    System.identityHashCode(card)));
                            datum.setContent(cardToContent(card));
                            list.add(datum);
                            decodeCounterB = (decodeState + 27) % 128;
                        }
                        return o;
                    }
                    break;
                }
            case 11:
                {
                    // Writes the token type's name and value and the options mode, boxed as an
                    // Integer, into the temp area without clearing it, then returns
                    // UserAuthenticationData carrying only the type's auth id.
                    TokenType type = (TokenType) os[0];
                    AuthOptions options = (AuthOptions) os[1];
                    TempArea tempArea = VCSContext.getInstance().tempArea();
                    int i6 = KeyEvent.keyCodeFromString("") + 17;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i7 = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    Object[] os1 = new Object[1];
                    decodeSegment(i6, i7, c, os1);
                    tempArea.put(((String) os1[0]).intern(), type.getName());
                    int i8 = AndroidCharacter.getMirror('0') + 25;
                    int i9 = ExpandableListView.getPackedPositionGroup(0L) + 10;
                    char c1 = (char) TextUtils.getTrimmedLength("");
                    Object[] os2 = new Object[1];
                    decodeSegment(i8, i9, c1, os2);
                    tempArea.put(((String) os2[0]).intern(), type.getValue());
                    int i10 = (ViewConfiguration.getEdgeSlop() >> 16) + 39;
                    int i11 = Color.green(0) + 18;
                    char c2 = (char) (42007 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] os3 = new Object[1];
                    decodeSegment(i10, i11, c2, os3);
                    tempArea.put(((String) os3[0]).intern(), Integer.valueOf(options.getMode()));
                    o = new UserAuthenticationData(type.getAuthId(), null, null);
                    decodeState = (decodeCounterB + 99) % 128;
                    return o;
                }
            case 12:
                return resolveRequired(os);
            case 13:
                return buildUserAuthData(os);
            case 14:
                {
                    // Clears the temp area, then stores the request's code, details, id and
                    // reference and the group info object, so a later read sees only this request.
                    TspRequestData requestData = (TspRequestData) os[0];
                    GroupInfo groupInfo = (GroupInfo) os[1];
                    TempArea tempArea = VCSContext.getInstance().tempArea();
                    tempArea.clear();
                    int i6 = 57 - Gravity.getAbsoluteGravity(0, 0);
                    int i7 = 7 - KeyEvent.normalizeMetaState(0);
                    char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                    Object[] os1 = new Object[1];
                    decodeSegment(i6, i7, c, os1);
                    tempArea.put(((String) os1[0]).intern(), Long.valueOf(requestData.getCode()));
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i8 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16;
                    int i9 = AndroidCharacter.getMirror('0') - 42;
                    char c1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] os2 = new Object[1];
                    decodeSegment(i8, i9, c1, os2);
                    tempArea.put(((String) os2[0]).intern(), requestData.getDetails());
                    int[] is = {};
                    Object[] os3 = new Object[1];
                    decodeString("", is, true, os3);
                    tempArea.put(((String) os3[0]).intern(), Long.valueOf(requestData.getId()));
                    int[] is1 = {};
                    Object[] os4 = new Object[1];
                    decodeString(null, is1, true, os4);
                    tempArea.put(((String) os4[0]).intern(), requestData.getReference());
                    int i10 = 64 - (android.os.Process.myPid() >> 22);
                    int i11 = 9 - View.getDefaultSize(0, 0);
                    char c2 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] os5 = new Object[1];
                    decodeSegment(i10, i11, c2, os5);
                    tempArea.put(((String) os5[0]).intern(), groupInfo);
                    // Only the request's auth id goes into the returned UserAuthenticationData;
                    // everything else reaches readers through the temp area.
                    o = new UserAuthenticationData(requestData.getAuthId(), null, null);
                    decodeState = (decodeCounterB + 21) % 128;
                    return o;
                }
            case 15:
                {
                    // The parity of decodeCounterB + 41 chooses which of two decodeSegment keys is
                    // decoded, and the value stored under that key is fetched from ValueManager.
                    int i6 = decodeCounterB + 41;
                    decodeState = i6 % 128;
                    Object o1;
                    if (i6 % 2 == 0) {
                        int i7 = KeyEvent.getMaxKeyCode() + 135;
                        int i8 = 82 >>> TextUtils.indexOf("", '9', 0, 1);
                        char c = (char) TextUtils.getOffsetBefore("", 0);
                        Object[] os1 = new Object[1];
                        decodeSegment(i7, i8, c, os1);
                        o1 = os1[0];
                    } else {
                        int i7 = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                        int i8 = TextUtils.indexOf("", '0', 0, 0) + 12;
                        char c = (char) TextUtils.getOffsetBefore("", 0);
                        Object[] os1 = new Object[1];
                        decodeSegment(i7, i8, c, os1);
                        o1 = os1[0];
                    }
                    return br.com.bravodex.vcs.components.managers.ValueManager.getValue(((String) o1).intern());
                }
            case 16:
                // Key 16 resolves the verification method for a card id, using the card's brand.
                return resolveAuthMethod(os);
            default:
                // Any key other than 1 to 16 goes to fallbackConvert.
                return fallbackConvert(os);
        }
        // Reached only through a break, which happens in cases 5 and 6 and in case 10 when the
        // card list is null.
        return null;
    }
}
