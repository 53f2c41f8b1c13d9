package br.com.bravodex.vcs.components.managers;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.IndexHolder;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.providers.ContextProvider;

import java.lang.reflect.Method;
import java.util.Map;

public class RemoveCardList {

    private final static String TAG = RemoveCardList.class.getName();
    private static char charA;
    private static char charB;
    private static char charC;
    private static char charD;
    private static byte[] cipherBytes; /* assigned in <clinit> via initCipher() */
    private static int cipherKey = 0;
    static {
        initCipher();
        stateA = 0;
        stateB = 1;
        opCounter = 0;
        opFlag = 1;
        initChars();
    }
    private static int opCounter = 0;
    private static int opFlag = 1;

    static {
        opFlag = (opCounter + 113) % 128;
    }

    /* Returns the shared instance, creating it on first use. */
    public static synchronized RemoveCardList getInstance() {
        int step = opFlag + 41;
        opCounter = step % 128;
        if (step % 2 != 0) {

            throw null;
        }
        if (mInstance == null)
            mInstance = new RemoveCardList();
        int step2 = opFlag + 117;
        opCounter = step2 % 128;
        if (step2 % 2 != 0) {

            throw null;
        }
        return mInstance;
    }

    public void executeCardsRemoval()
    {
        opFlag = (opCounter + 107) % 128;
        try {
            String card = getCardsToRemove();

            if(card != null){
                int step = opCounter + 3;
                opFlag = step % 128;
                String[] cards = step % 2 == 0 ? card.split("") : card.split("");

                for(int i = 0; i < cards.length; i++){
                    CardTokenManager.processCard(Long.parseLong(cards[i]));
                }

                clearCardsToRemove();
                opFlag = (opCounter + 53) % 128;
            }
        } catch (Exception e) {
            AppLogger.log(new Object[]{TAG,
                    androidx.datastore.preferences.core.a_2.r(e, new StringBuilder(""))},
                    -1096424882, 1096424883, (int) System.currentTimeMillis());
        }
    }

    public void setCardToRemove(long cardNumber)
    {
        Context appContext = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());

        String stored = getCardsToRemove();

        if(stored != null){
            stored += ("" + cardNumber);
            Object[] fileName = new Object[1];
            decryptString(TextUtils.lastIndexOf("", '0') + 12, "", fileName);
            ComponentUtils.saveStringFile(appContext, ((String) fileName[0]).intern(), stored);
            opFlag = (opCounter + 9) % 128;
        } else{
            Object[] fileName = new Object[1];
            decryptString(ImageFormat.getBitsPerPixel(0) + 12, "", fileName);
            ComponentUtils.saveStringFile(appContext, ((String) fileName[0]).intern(), Long.toString(cardNumber));
            int step2 = opFlag + 83;
            opCounter = step2 % 128;
            if (step2 % 2 != 0) {
                int crash = 60 / 0;
            }
        }
    }

    public boolean isCardToRemove(long cardNumber)
    {
        String stored = getCardsToRemove();

        if(stored != null)
        {
            int step = opCounter + 99;
            opFlag = step % 128;
            String[] cards = step % 2 == 0 ? stored.split("") : stored.split("");

            for(int i = step % 2 == 0 ? 1 : 0; i < cards.length; i++){
                opFlag = (opCounter + 101) % 128;
                if(Long.parseLong(cards[i]) == cardNumber){
                    return true;
                }
            }
        }
        return false;
    }

    public void clearCardsToRemove()
    {
        opCounter = (opFlag + 103) % 128;
        Context appContext = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
        Object[] fileName = new Object[1];
        decryptString(10 - TextUtils.lastIndexOf("", '0', 0), "", fileName);
        appContext.deleteFile(((String) fileName[0]).intern());
        int step = opFlag + 63;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int crash = 62 / 0;
        }
    }

    private String getCardsToRemove()
    {
        int step = opFlag + 19;
        opCounter = step % 128;
        Context appContext;
        Object[] fileName = new Object[1];
        if (step % 2 != 0) {
            appContext = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
            float distance = PointF.length(0.0f, 2.0f);
            int nameLength = 60 - (distance > 1.0f ? 1 : distance == 1.0f ? 0 : -1);
            decryptString(nameLength, "", fileName);
        } else {
            appContext = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
            float distance = PointF.length(0.0f, 0.0f);
            int nameLength = (distance > 0.0f ? 1 : distance == 0.0f ? 0 : -1) + 11;
            decryptString(nameLength, "", fileName);
        }
        String cards = ComponentUtils.readFileString(appContext, ((String) fileName[0]).intern());

        return cards;
    }

    private static RemoveCardList mInstance = null;

    public static void initCipher() {
        cipherBytes = new byte[]{};
        cipherKey = 205;
    }

    public static void initChars() {
        charB = '\u625a';
        charC = '\udad7';
        charD = '\u8a15';
        charA = '\uc758';
    }

    private static int stateA = 0;
    private static int stateB = 1;

    // Builds a string of size * 3 + 1 bytes starting at 116 - shift, stepping through cipherBytes.
    private static void buildString(short start, int shift, int size, Object[] dest) {
        int length = size * 3 + 1;
        int index = start + 4;
        int current = 116 - shift;
        byte[] cb = cipherBytes;
        byte[] out = new byte[length];
        int pos;
        if (cb == null) {
            pos = 0;
            current = index + current;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            pos++;
            index++;
            if (pos == length) {
                dest[0] = new String(out, 0);
                return;
            }
            current = cb[index] + current;
        }
    }

    // Decodes secret two chars at a time (16 rounds per pair, round functions looked up by reflection)
    // and stores the first length chars of the result in stringHolder[0].
    private static void decryptString(int length, String secret, Object[] stringHolder) {
        try {
            char[] source;
            if (secret != null) {
                int step = stateA + 89;
                stateB = step % 128;
                if (step % 2 == 0) {
                    secret.toCharArray();
                    throw null;
                }
                source = secret.toCharArray();
            } else {
                source = null;
            }
            IndexHolder position = new IndexHolder();
            char[] result = new char[source.length];
            position.value = 0;
            char[] pair = new char[2];

            while (position.value < source.length) {
                int index = position.value;
                pair[0] = source[index];
                index++;
                pair[1] = source[index];
                stateB = (stateA + 55) % 128;
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    stateB = (stateA + 37) % 128;
                    char right = pair[1];
                    char left = pair[0];
                    int mixed = left + sum ^ (left << 4) + (char) (int) (charD ^ 0xC465A330E2F9F39CL);
                    int shifted = left >>> 5;
                    char keyA = charA;
                    Map cache;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyA;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(-1740093141);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                    + 2, 1420 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38683));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] nameHolder = new Object[1];
                            buildString(b, b1, (byte) b1, nameHolder);
                            String name = (String) nameHolder[0];
                            method = type.getMethod(name, int.class, int.class, int.class, int.class);
                            cache.put(-1740093141, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[1] = newRight;
                    char nextLeft = pair[0];
                    int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (charB ^ 0xC465A330E2F9F39CL);
                    int shifted2 = newRight >>> 5;
                    char keyC = charC;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyC;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) nextLeft;
                        Object method = cache.get(-1740093141);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(49
                                    - TextUtils.indexOf("", '0', 0, 0), 1420 - Color.red(0),
                                    (char) (38682 - TextUtils.indexOf("", '0')));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] nameHolder = new Object[1];
                            buildString(b, b1, (byte) b1, nameHolder);
                            String name = (String) nameHolder[0];
                            method = type.getMethod(name, int.class, int.class, int.class, int.class);
                            cache.put(-1740093141, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                }
                int target = position.value;
                result[target] = pair[0];
                result[target + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(778829669);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 37,
                                2439 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) Drawable.resolveOpacity(0, 0));
                        byte b = (byte) -1;
                        byte b1 = (byte) -b;
                        Object[] nameHolder = new Object[1];
                        buildString(b, b1, (byte) (b1 - 1), nameHolder);
                        method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                        cache.put(778829669, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            stringHolder[0] = new String(result, 0, length);

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the throwable unchanged, including checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
