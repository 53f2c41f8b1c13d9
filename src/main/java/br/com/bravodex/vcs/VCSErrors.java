package br.com.bravodex.vcs;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.managers.DeviceIdManager;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.service.qpm.QuickPaymentManager;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.Credential;

import java.lang.reflect.Method;
import java.util.Map;

public final class VCSErrors {

    private static byte[] decodeTable = null;
    private static int tableSeed = 0;
    private static int flowCounter;
    private static int flowState;
    private static int branchCounter;
    private static int branchState;
    private static long xorKey;

    static {
        initTable();
        flowCounter = 0;
        flowState = 1;
        branchCounter = 0;
        branchState = 1;
        xorKey = 5140975029151034633L;
    }

    // Decodes an obfuscated string character by character through reflectively resolved helpers.
    private static void decodeString(int key, String str, Object[] out) {
        try {
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            DecodeState state = new DecodeState();
            state.key = key;
            int length = charArray.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < charArray.length) {
                int index = state.index;
                try {
                    Map methodCache = ReflectionCache.methods;
                    Object method = methodCache.get(1681405788);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(34 - MotionEvent.axisFromString(""),
                                TextUtils.indexOf("", '0', 0) + 1850,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, (byte) 1, (byte) 0, nameOut);
                        method = loaded.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        methodCache.put(1681405788, method);
                    }
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) charArray[index];
                    decoded[index] = ((Long) ((Method) method).invoke(null, args)).longValue() ^ (xorKey ^ 0xfe848442065c2f4L);
                    Object advance = methodCache.get(-1512114301);
                    if (advance == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class loaded = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 41,
                                1757 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, nameOut);
                        advance = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-1512114301, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                    flowState = (flowCounter + 23) % 128;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            char[] cArr = new char[length];
            state.index = 0;
            while (state.index < charArray.length) {
                cArr[state.index] = (char) ((int) decoded[state.index]);
                try {
                    Map methodCache = ReflectionCache.methods;
                    Object advance = methodCache.get(-1512114301);
                    if (advance == null) {
                        int classIndex = 40 - TextUtils.indexOf("", '0', 0);
                        int classOffset = 1755 - (byte) KeyEvent.getModifierMetaStateMask();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class loaded = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, nameOut);
                        advance = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-1512114301, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            String str2 = new String(cArr);
            flowState = (flowCounter + 63) % 128;
            out[0] = str2;
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    // Builds a short name from the decode table, starting at a value derived from the arguments.
    private static void decodeName(short start, int base, short count, Object[] out) {
        int value = 117 - base * 4;
        byte[] table = decodeTable;
        int position = 4 - start * 3;
        int length = count * 3 + 1;
        byte[] bytes = new byte[length];
        int written = 0;
        if (table == null) {
            position++;
            value = length + value;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
            written = next;
        }
    }

    public static void initTable() {
        decodeTable = new byte[]{};
        tableSeed = 143;
    }

    // Re-protects stored card data and credentials, then resets authentication and the related flags.
    public static void reencrypt(String str) {
        try {
            int i = branchCounter + 27;
            branchState = i % 128;
            if (i % 2 == 0) {
                ((Boolean) VCSNative.HstJsonField(new Object[]{str}, 1751885215, -1751885186, (int) System.currentTimeMillis())).booleanValue();
                throw null;
            }
            if (!(Boolean) VCSNative.HstJsonField(new Object[]{str}, 1751885215, -1751885186, (int) System.currentTimeMillis())) {
                throw new br.com.bravodex.vcs.exceptions.VCSException(-1, -1, "");
            }
            Object[] objArr = new Object[1];
            Object[] objArr2 = new Object[1];
            CardDatabase cardStore = new CardDatabase();
            objArr2[0] = cardStore;
            objArr[0] = cardStore;
            getRequestId.includeIfNull(objArr2, 836824524, -836824524, System.identityHashCode(cardStore));
            CardData[] cards = (CardData[]) CardDatabase.dispatch(objArr, 587995384, -587995383, System.identityHashCode(cardStore));
            int length = cards.length;
            for (int index = 0; index < length; index++) {
                int i2 = branchCounter + 35;
                branchState = i2 % 128;
                if (i2 % 2 == 0) {
                    cards[index].getTruncatedPAN();
                    throw null;
                }
                CardData cardData = cards[index];
                byte[] truncatedPAN = cardData.getTruncatedPAN();
                if (truncatedPAN != null) {
                    cardData.setTruncatedPAN((byte[]) VCSNative.HstJsonField(new Object[]{truncatedPAN}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                }
                byte[] expiry = cardData.getExpiry();
                if (expiry != null) {
                    cardData.setExpiry((byte[]) VCSNative.HstJsonField(new Object[]{expiry}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                }
                byte[] profile = cardData.getProfile();
                if (profile != null) {
                    int i3 = branchState + 69;
                    branchCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        cardData.setProfile((byte[]) VCSNative.HstJsonField(new Object[]{profile}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                        int i4 = 3 / 0;
                    } else {
                        cardData.setProfile((byte[]) VCSNative.HstJsonField(new Object[]{profile}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                    }
                }
                cardStore.updateCardRecord(cardData);
            }
            getRequestId.includeIfNull(new Object[]{cardStore}, 1168088036, -1168088035, System.identityHashCode(cardStore));
            Object[] objArr4 = new Object[1];
            CredentialStore credentialStore = new CredentialStore();
            objArr4[0] = credentialStore;
            getRequestId.includeIfNull(objArr4, 836824524, -836824524, System.identityHashCode(credentialStore));
            for (Credential credential : credentialStore.getAll()) {
                byte[] pan = credential.getPAN();
                if (pan != null) {
                    branchState = (branchCounter + 17) % 128;
                    credential.setPAN((byte[]) VCSNative.HstJsonField(new Object[]{pan}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                }
                byte[] name = credential.getName();
                if (name != null) {
                    int i5 = branchCounter + 109;
                    branchState = i5 % 128;
                    if (i5 % 2 == 0) {
                        credential.setName((byte[]) VCSNative.HstJsonField(new Object[]{name}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                        throw null;
                    }
                    credential.setName((byte[]) VCSNative.HstJsonField(new Object[]{name}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                }
                byte[] expiry2 = credential.getExpiry();
                if (expiry2 != null) {
                    credential.setExpiry((byte[]) VCSNative.HstJsonField(new Object[]{expiry2}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                }
                byte[] cvv = credential.getCVV();
                if (cvv != null) {
                    credential.setCVV((byte[]) VCSNative.HstJsonField(new Object[]{cvv}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                }
                byte[] credentials = credential.getCredentials();
                if (credentials != null) {
                    credential.setCredentials((byte[]) VCSNative.HstJsonField(new Object[]{credentials}, -1320345721, 1320345738, (int) System.currentTimeMillis()));
                }
                credentialStore.updateCredential(credential);
            }
            getRequestId.includeIfNull(new Object[]{credentialStore}, 1168088036, -1168088035, System.identityHashCode(credentialStore));
            VCSNative.HstJsonField(new Object[0], 1515086275, -1515086250, (int) System.currentTimeMillis());
            VCSContext.getInstance().clearUserAuthentication();
            Object[] objArr7 = new Object[1];
            decodeString(64627 - TextUtils.getOffsetAfter("", 0), "", objArr7);
            SettingsManager.putBoolean(((String) objArr7[0]).intern(), false);
            SettingsManager.commit();
            if ((Boolean) VCSNative.HstJsonField(new Object[]{str}, 154591323, -154591309, (int) System.currentTimeMillis())
                    && ((Integer) VCSNative.HstJsonField(new Object[]{str, Boolean.FALSE}, 1297616096, -1297616093, (int) System.currentTimeMillis())).intValue() == 0) {
                if (QuickPaymentManager.isEnabled()) {
                    QuickPaymentManager.getInstance().prepare();
                }
                Object[] objArr9 = new Object[1];
                decodeString(55579 - View.getDefaultSize(0, 0), "", objArr9);
                if (SettingsManager.getBoolean(((String) objArr9[0]).intern())) {
                    Object[] objArr10 = new Object[1];
                    decodeString(55579 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "", objArr10);
                    SettingsManager.putBoolean(((String) objArr10[0]).intern(), false);
                    DeviceIdManager.resetStore((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()));
                }
                branchCounter = (branchState + 29) % 128;
                return;
            }
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] objArr11 = new Object[1];
            decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 53986, "", objArr11);
            throw new br.com.bravodex.vcs.exceptions.VCSException(-2, -1, ((String) objArr11[0]).intern());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
