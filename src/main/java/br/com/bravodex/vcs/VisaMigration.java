package br.com.bravodex.vcs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.tokenization.core.tsp.ProviderDataResponse;
import br.com.bravodex.vcs.components.Logger;
import br.com.bravodex.vcs.components.info.DeviceInfoProvider;
import br.com.bravodex.vcs.components.managers.FeatureManager;
import br.com.bravodex.vcs.components.managers.StorageManager;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.ResponseMapper;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.external.EventsReceiver.EventType;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.TokenVisa;

import com.pelvinex.cbp.external.enp.InitiateRepersoResponse;
import com.pelvinex.cbp.external.enp.ProvisionAckRequest;
import com.pelvinex.cbp.external.enp.RepersoTokenRequest;
import com.pelvinex.cbp.sdk.facade.DasDeviceInfo;
import com.pelvinex.cbp.sdk.facade.EnrollDeviceDasRequest;
import com.pelvinex.cbp.sdk.facade.EnrollDeviceDasResponse;
import com.pelvinex.cbp.sdk.facade.TokenMigrationService;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VisaMigration {

    // Lookup tables used by the string decoders below.
    private static byte[] nameBytes;
    private static char[] sourceChars;
    private static byte[] pairNameBytes;
    private static int pairNameSeed;
    private static char[] pairAlphabet;
    private static char pairKey;

    static {
        initNameBytes();
        initSourceChars();
        pairNameBytes = new byte[]{};
        pairNameSeed = 163;
        pairAlphabet = new char[]{};
        pairKey = '\ua62d';
    }

    private static final String TAG = VisaMigration.class.getName();
    private static List<Long> pendingCards = null;
    private static RepersoData reperso = null;

    public static EnrollDeviceDasRequest createEnrollRequest(){
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());

        DasDeviceInfo deviceInfo = new DasDeviceInfo();
        deviceInfo.setDeviceBrand(DeviceInfoProvider.getBrand());
        deviceInfo.setDeviceManufacturer(DeviceInfoProvider.getManufacturer());
        deviceInfo.setDeviceModel((String) DeviceInfoProvider.dispatch(new Object[0], -480287889, 480287894,
                (int) System.currentTimeMillis()));
        deviceInfo.setDeviceName(DeviceInfoProvider.getDeviceName());
        deviceInfo.setDeviceType("MOBILE");
        deviceInfo.setOsType(DeviceInfoProvider.getOsType());
        deviceInfo.setOsVersion(deviceInfo.getOsVersion());
        deviceInfo.setPhoneNumber(DeviceInfoProvider.getPhoneNumber());

        return ((VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276,
                (int) System.currentTimeMillis())).constructEnrollDeviceDasRequest(context, deviceInfo, "PENDING");

    }

    public static DeviceStatus buildStatus(String KeyID, EnrollDeviceDasRequest enrollRequest){
        return new DeviceStatus(
                enrollRequest.getDeviceInfo().getOsType(),
                enrollRequest.getDeviceInfo().getOsVersion(),
                null,
                enrollRequest.getDeviceInfo().getDeviceType(),
                null,
                enrollRequest.getDeviceInfo().getDeviceManufacturer(),
                enrollRequest.getDeviceInfo().getDeviceBrand(),
                enrollRequest.getDeviceInfo().getDeviceModel(),
                enrollRequest.getDeviceInfo().getDeviceName(),
                null,
                KeyID);
    }

    /** Resumes the pending device and token migration once the wallet is registered. */
    public static void runMigrationIfNeeded() {
        if (!VCSContext.getInstance().isRegistered()) {
            return;
        }

        Object[] featureKey = new Object[1];
        decodeString("", new int[]{}, false, featureKey);
        if (!FeatureManager.isEnabled(((String) featureKey[0]).intern())) {
            return;
        }

        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());

        Object[] migratedKey = new Object[1];
        decodeString("", new int[]{}, true, migratedKey);
        boolean deviceMigrated = StorageManager.getBoolean(((String) migratedKey[0]).intern());

        if (deviceMigrated && ((VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276,
                (int) System.currentTimeMillis())).isTokenRepersoComplete(context)) {
            Object[] initializedKey = new Object[1];
            decodeString("", new int[]{}, true, initializedKey);
            if (StorageManager.contains(((String) initializedKey[0]).intern())) {
                Object[] firstKey = new Object[1];
                decodeString("", new int[]{}, true, firstKey);
                StorageManager.remove(((String) firstKey[0]).intern());
                Object[] secondKey = new Object[1];
                decodeString("", new int[]{}, false, secondKey);
                StorageManager.remove(((String) secondKey[0]).intern());
                StorageManager.commit();
            }
            return;
        }

        Logger.debug(TAG, "Starting Visa Token Migration...");

        if (!deviceMigrated) {
            startMigrationThread(context, new MigrationCallback() {
                @Override
                public void execute() {
                    Logger.debug(getTag(), "Device migration successful, init token migration");
                    startTokenMigration();
                }
            });
            return;
        }

        Logger.debug(TAG, "Device already migrated, init token migration");
        initTokenMigration();
    }

    /**
     * Starts the Visa token migration.
     */
    public static void startTokenMigration() {
        initTokenMigration();
    }

    public static void startCardMigration(long cardId) {
        addMigratingCard(cardId);
    }

    /** Selects the operation to run from the given keys. */
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int notSecond = ~second;
        int notSeed = ~seed;
        int notFirst = ~first;
        int neither = ~(first | second);
        int selector = neither * 370
                + ((~(seed | notSecond) | ~(notFirst | notSeed) | neither) * -370
                + ((~(notSecond | notSeed) | ~(notFirst | seed)) * -370 + (second * 371 + first * 371)));
        Object result = null;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    removeMigratedCard(((Number) args[0]).longValue());
                } else {
                    startMigrationThread((Context) args[0], (MigrationCallback) args[1]);
                }
            } else {
                result = reperso;
            }
        } else {
            loadPendingCards();
        }
        return result;
    }

    private static void addMigratingCard(long cardId) {
        if (pendingCards == null){
           loadPendingCards();
        }
        if (!containsCard(cardId)) {
            pendingCards.add(cardId);
            persistPendingCards();
            VCSContext.getInstance().eventReceiver(EventType.EVENT_CARD_MIGRATING,
                    (Card) CardRepository.dispatch(new Object[]{Long.valueOf(cardId)}, 2046109477, -2046109472,
                            (int) System.currentTimeMillis()));
        }
    }

    private static void removeMigratedCard(long cardId) {
        if (pendingCards == null){
            loadPendingCards();
        }
        if (containsCard(cardId)) {
            pendingCards.remove(cardId);
            persistPendingCards();
            VCSContext.getInstance().eventReceiver(EventType.EVENT_CARD_MIGRATION_DONE,
                    (Card) CardRepository.dispatch(new Object[]{Long.valueOf(cardId)}, 2046109477, -2046109472,
                            (int) System.currentTimeMillis()));
        }
    }

    private static void loadPendingCards(){
        pendingCards = new ArrayList<>();
        if (StorageManager.isAvailable()) {
            Object[] key = new Object[1];
            decodeString("", new int[]{}, false, key);
            String pending = StorageManager.getString(((String) key[0]).intern());
            if (pending != null) {
                String[] ids = pending.split(";");
                for (String id : ids) {
                    pendingCards.add(Long.parseLong(id));
                }
            }
        }
    }

    private static void persistPendingCards(){
        if (!(StorageManager.isAvailable() && pendingCards != null)) {
            return;
        }
        if (pendingCards.size() <= 0){
            return;
        }
        StringBuilder value = new StringBuilder();
        for (long c : pendingCards){
            value.append(c).append(";");
        }
        Object[] key = new Object[1];
        decodeString("", new int[]{}, false, key);
        StorageManager.putString(((String) key[0]).intern(), value.toString());
        StorageManager.commit();
    }

    public static boolean containsCard(long cardId) {
        if (pendingCards == null){
           loadPendingCards();
        }
        return pendingCards.contains(cardId);
    }

    private static void finishCard(long cardId) {
        removeMigratedCard(cardId);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Runs the migration check on a background thread.
     */
    public static void startDeviceMigration() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runMigrationIfNeeded();
            }
        }).start();
    }

    private static void startMigrationThread(Context context, MigrationCallback callback) {
        new Thread(new DeviceMigrationTask(context, callback)).start();
    }

    private static void initTokenMigration() {
        TokenMigrationService service = new TokenMigrationService() {

            @Override
            public void preInitiateReperso(Context mContext, Object... args) {

            }

            /**
             * Callback initiated by the SDK to generate the repersonalization ID.
             * @param args contain the tokenKey for current token to process.
             */
            @Override
            public void initiateReperso(Context mContext, Object... args) {
                try {
                    TokenKey tokenKey = (TokenKey) args[1];
                    TokenVisa tokenVisa = TokenRepository.findByTokenId(tokenKey.getTokenId());
                    Logger.debug(getTag(), "Migrating - TokenKey [" +
                            ((Long) TokenVisa.dispatch(new Object[]{tokenVisa}, -1457900939, 1457900941,
                                    System.identityHashCode(tokenVisa))).longValue() + "" +
                            (String) TokenVisa.dispatch(new Object[]{tokenVisa}, 1748255234, -1748255230,
                                    System.identityHashCode(tokenVisa)) + "");
                    startCardMigration(tokenVisa.getCardId());

                    // Resolve the migration manager reflectively and cache the method.
                    Map methods;
                    Object migrationManager;
                    try {
                        methods = ReflectionCache.methods;
                        Object getInstance = methods.get(-1244749680);
                        if (getInstance == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            getInstance = ((Class) ReflectionCache.loadClass((packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1) + 47,
                                    341 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (40367 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                    .getMethod("HstJsonField", null);
                            methods.put(-1244749680, getInstance);
                        }
                        migrationManager = ((Method) getInstance).invoke(null, null);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (VCSException e) {
                            Logger.error(getTag(), "executeTokenMigration2-executeInitiateReperso", e);
                            return;
                        }
                    }

                    try {
                        long cardId = tokenVisa.getCardId();
                        long tokenId = tokenVisa.getTokenId();
                        RepersoData repersoData;
                        try {
                            Object[] createArgs = {mContext, cardId, tokenId};
                            Object create = methods.get(727433917);
                            if (create == null) {
                                int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 46;
                                int classOffset = 341 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class cls = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40366));
                                create = cls.getMethod("min", Context.class, long.class, long.class);
                                methods.put(727433917, create);
                            }
                            repersoData = (RepersoData) ((Method) create).invoke(migrationManager, createArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        setReperso(repersoData);
                        Object[] repersoKey = new Object[1];
                        decodePairString(View.getDefaultSize(0, 0) + 11, "",
                                (byte) (124 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), repersoKey);
                        StorageManager.putObject(((String) repersoKey[0]).intern(), getReperso());
                        StorageManager.apply();

                    } catch (VCSException e) {
                        Logger.error(getTag(), "executeTokenMigration2-executeInitiateReperso", e);
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }

            }

            @Override
            public void postInitiateReperso(Context context, Object... args) {

            }
        };
        ((VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276,
                (int) System.currentTimeMillis())).initTokenMigration((Context) ContextProvider.dispatch(new Object[0],
                1080716902, -1080716902, (int) System.currentTimeMillis()), service, null);
    }

    public static ProvisionAckRequest buildProvisionAck(long cardId, TokenKey tokenKey, String notificationId) {

        Logger.debug(TAG,
                "constructProvisionAck... tokenKey[" + tokenKey.getTokenId() + "]");

        VisaPaymentSDK visaPaymentMgr = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271,
                1915554276, (int) System.currentTimeMillis());

        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        ProvisionAckRequest provisionAck = visaPaymentMgr.constructProvisionAck(context, tokenKey, true, notificationId);

        if (provisionAck != null) {
            finishCard(cardId);
        }

        return provisionAck;
    }

    public static RepersoTokenRequest executeRepersoTokenRequest(long cardId, String notificationId) {
        try {
            String method = "executeRepersoTokenRequest...";
            Logger.debug(getTag(), method);

            if (reperso == null) {
                Object[] repersoKey = new Object[1];
                decodeString("", new int[]{}, true, repersoKey);
                reperso = (RepersoData) StorageManager.dispatch(new Object[]{((String) repersoKey[0]).intern()},
                        380630022, -380630018, (int) System.currentTimeMillis());
            }

            if (reperso == null) {
                throw new VCSException(-1, -6, "Reperso ID Data not available");
            }

            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis());

            RepersoTokenRequest request;
            CardData cardData = (CardData) CardRepository.dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252,
                    -1308075244, (int) System.currentTimeMillis());

            if (cardData != null && cardData.getTokenVisa() != null) {
                Logger.debug(getTag(), "processInitiateRepersoResponse...");

                VisaPaymentSDK visaPaymentMgr = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271,
                        1915554276, (int) System.currentTimeMillis());

                // Build the initiate repersonalization response
                InitiateRepersoResponse initRepersonalization = new InitiateRepersoResponse();
                initRepersonalization.setVNotificationID(notificationId);
                initRepersonalization.setDeviceID((String) RepersoData.dispatch(new Object[]{reperso}, -561880390,
                        561880391, System.identityHashCode(reperso)));
                TokenVisa tokenVisa = cardData.getTokenVisa();
                visaPaymentMgr.processInitiateRepersoResponse(context,
                        new TokenKey(((Long) TokenVisa.dispatch(new Object[]{tokenVisa}, -1457900939, 1457900941,
                                System.identityHashCode(tokenVisa))).longValue()), initRepersonalization);

                Logger.debug(getTag(), "constructRepersoTokenRequest...");
                request = visaPaymentMgr.constructRepersoTokenRequest(
                        context,
                        (String) RepersoData.dispatch(new Object[]{reperso}, 1559945109, -1559945109,
                                System.identityHashCode(reperso)),
                        (String) RepersoData.dispatch(new Object[]{reperso}, -561880390, 561880391,
                                System.identityHashCode(reperso)),
                        (String) RepersoData.dispatch(new Object[]{reperso}, -1216099447, 1216099449,
                                System.identityHashCode(reperso)),
                        notificationId,
                        true);
            } else {
                throw new VCSException(-1, -27, "Card not available or is not Visa");
            }
            return request;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static RepersoData getReperso() {
        return reperso;
    }

    public static RepersoData setReperso(RepersoData reperso1) {
        reperso = reperso1;
        return reperso;
    }

    public static void processRepersoTokenResponse(TokenKey tokenKey, ProviderDataResponse providerDataResponse) {
        Logger.debug(TAG,
                "processRepersoTokenResponse... tokenKey[" + tokenKey.getTokenId() + "]");

        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        try {
            ((VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276,
                    (int) System.currentTimeMillis())).processRepersoTokenResponse(context, tokenKey,
                    ResponseMapper.map(providerDataResponse.getData()));
        } catch (UnrecoverableEntryException | CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            Logger.error(TAG, "VisaSDK-processRepersoToken Error: " + e.getMessage(), e);
        }
    }


    public static void processEnrollResponse(EnrollmentData updateData){
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());

        EnrollDeviceDasResponse enrollResponse = new EnrollDeviceDasResponse();
        enrollResponse.setDeviceID(updateData.getDeviceId());
        enrollResponse.setDeviceIDType(updateData.getDeviceIdType());
        enrollResponse.setDeviceKeyID(updateData.getDeviceKeyId());
        String activationCode = updateData.getActivationCode();

        VisaPaymentSDK visaPaymentMgr = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271,
                1915554276, (int) System.currentTimeMillis());

        visaPaymentMgr.processEnrollDeviceDasResponse(context, enrollResponse, activationCode);

        Object[] migratedKey = new Object[1];
        decodeString("", new int[]{}, true, migratedKey);
        StorageManager.putBoolean(((String) migratedKey[0]).intern(), true);
        StorageManager.apply();

        VisaSdkManager.dispatch(new Object[]{(Context) ContextProvider.dispatch(new Object[0], 1080716902,
                -1080716902, (int) System.currentTimeMillis())}, -1353643658, 1353643659,
                (int) System.currentTimeMillis());

    }


    /** Decodes an obfuscated string into out[0]. */
    private static void decodeString(String encoded, int[] key, boolean reverse, Object[] out) {
        try {
            byte[] flags = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            CharCursor cursor = new CharCursor();
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] source = sourceChars;
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                for (int index = 0; index < count; index++) {
                    char converted;
                    try {
                        Object[] args = {(int) source[index]};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(49736002);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(30 - MotionEvent.axisFromString(""),
                                    2604 - TextUtils.indexOf("", '0'),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) (nameStart + 3);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameOffset, (byte) (nameOffset - 3), name);
                            method = cls.getMethod((String) name[0], int.class);
                            methods.put(49736002, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[index] = converted;
                }
                source = mapped;
            }

            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);

            if (flags != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    int index = cursor.index;
                    char converted;
                    if (flags[index] == 1) {
                        try {
                            Object[] args = {(int) chars[index], (int) previous};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-1549055042);
                            if (method == null) {
                                int classIndex = android.os.Process.getGidForName("") + 43;
                                int classOffset = android.os.Process.getGidForName("") + 2710;
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) (nameStart + 5);
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameOffset, (byte) (nameOffset - 5), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                methods.put(-1549055042, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        try {
                            Object[] args = {(int) chars[index], (int) previous};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(747144495);
                            if (method == null) {
                                int classIndex = View.MeasureSpec.getMode(0) + 55;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                        2006 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) Color.red(0));
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) (nameStart + 2);
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameOffset, (byte) (nameOffset - 2), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                methods.put(747144495, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    decoded[index] = converted;
                    previous = decoded[cursor.index];
                    // Advances the cursor.
                    try {
                        Object[] args = {cursor, cursor};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-729007125);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 14,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 2170,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) nameStart;
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameOffset, (byte) nameOffset, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(-729007125, method);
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
                chars = decoded;
            }

            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }

            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }

            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] -= key[2];
                    cursor.index++;
                }
            }

            out[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Builds a method name from the name table into out[0]. */
    private static void decodeName(short start, short offset, int count, Object[] out) {
        byte[] bytes = nameBytes;
        int length = count * 2 + 1;
        int value = 114 - offset;
        int position = start * 4 + 4;
        byte[] name = new byte[length];
        int index = 0;
        if (bytes == null) {
            value += length;
            position++;
        }
        while (true) {
            name[index++] = (byte) value;
            if (index == length) {
                out[0] = new String(name, 0);
                return;
            }
            value += bytes[position];
            position++;
        }
    }

    /** Decodes a string obfuscated with the pair cipher into out[0]. */
    private static void decodePairString(int length, String encoded, byte shift, Object[] out) {
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            PairCipherState state = new PairCipherState();
            char[] alphabet = pairAlphabet;
            if (alphabet != null) {
                int count = alphabet.length;
                char[] mapped = new char[count];
                for (int index = 0; index < count; index++) {
                    char converted;
                    try {
                        Object[] args = {(int) alphabet[index]};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-1048110707);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(55 - KeyEvent.keyCodeFromString(""),
                                    AndroidCharacter.getMirror('0') + 1958,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            byte nameSeed = (byte) (pairNameSeed & 0xf);
                            byte nameOffset = (byte) (nameSeed - 4);
                            Object[] name = new Object[1];
                            decodePairName(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            methods.put(-1048110707, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[index] = converted;
                }
                alphabet = mapped;
            }

            char gridWidth;
            try {
                Object[] args = {(int) pairKey};
                Map methods = ReflectionCache.methods;
                Object method = methods.get(-1048110707);
                if (method == null) {
                    int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 56;
                    int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2006;
                    float minVolume = AudioTrack.getMinVolume();
                    Class cls = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    byte nameSeed = (byte) (pairNameSeed & 0xf);
                    byte nameOffset = (byte) (nameSeed - 4);
                    Object[] name = new Object[1];
                    decodePairName(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                    method = cls.getMethod((String) name[0], int.class);
                    methods.put(-1048110707, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            char[] result = new char[length];
            int pairLimit;
            if (length % 2 != 0) {
                pairLimit = length - 1;
                result[pairLimit] = (char) (input[pairLimit] - shift);
            } else {
                pairLimit = length;
            }

            if (pairLimit > 1) {
                int next = 0;
                while (true) {
                    state.index = next;
                    int index = state.index;
                    if (index >= pairLimit) {
                        break;
                    }
                    char first = input[index];
                    state.first = first;
                    char second = input[index + 1];
                    state.second = second;
                    if (first == second) {
                        result[index] = (char) (first - shift);
                        result[index + 1] = (char) (second - shift);
                    } else {
                        Map methods;
                        int firstPosition;
                        try {
                            Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth, state,
                                    state, (int) gridWidth, state, state, (int) gridWidth, state};
                            methods = ReflectionCache.methods;
                            Object method = methods.get(749415430);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class cls = (Class) ReflectionCache.loadClass(28
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        2119
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (18128 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodePairName(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                methods.put(749415430, method);
                            }
                            firstPosition = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int secondColumn = state.secondColumn;
                        if (firstPosition == secondColumn) {
                            int shiftedFirst;
                            try {
                                Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                Object method = methods.get(-305378746);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(38
                                            - KeyEvent.normalizeMetaState(0),
                                            952 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) (61726 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                                    byte nameSeed = (byte) (pairNameSeed & 0xe);
                                    byte nameOffset = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodePairName(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    methods.put(-305378746, method);
                                }
                                shiftedFirst = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondPosition = state.secondRow * gridWidth + state.secondColumn;
                            int current = state.index;
                            result[current] = alphabet[shiftedFirst];
                            result[current + 1] = alphabet[secondPosition];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            if (firstRow == secondRow) {
                                int firstColumn = state.firstColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(
                                        state.firstColumn, gridWidth, 1, gridWidth);
                                int shiftedSecond = state.secondColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(
                                        secondColumn, gridWidth, 1, gridWidth);
                                int current = state.index;
                                result[current] = alphabet[firstRow * gridWidth + firstColumn];
                                result[current + 1] = alphabet[secondRow * gridWidth + shiftedSecond];
                            } else {
                                int secondPosition = secondRow * gridWidth + state.firstColumn;
                                int current = state.index;
                                result[current] = alphabet[firstRow * gridWidth + secondColumn];
                                result[current + 1] = alphabet[secondPosition];
                            }
                        }
                    }
                    next = state.index + 2;
                }
            }

            for (int index = 0; index < length; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Builds a method name from the pair cipher name table into out[0]. */
    private static void decodePairName(byte seed, short offset, short count, Object[] out) {
        int length = count * 3 + 1;
        byte[] bytes = pairNameBytes;
        int value = seed + 118;
        int position = offset + 4;
        byte[] name = new byte[length];
        int index = 0;
        if (bytes == null) {
            value += length;
        }
        while (true) {
            name[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(name, 0);
                return;
            }
            position++;
            value += bytes[position];
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
    }

    public static void initSourceChars() {
        sourceChars = new char[]{};
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface MigrationCallback {
        void execute();
    }

}
