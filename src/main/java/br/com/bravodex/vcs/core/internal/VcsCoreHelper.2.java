package br.com.bravodex.vcs.core.internal;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.mcbp.KeyBundle;
import br.com.bravodex.mcbp.McbpInterpreter;
import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.tokenization.core.tsp.TokenType;
import br.com.bravodex.tokenization.core.tsp.DeviceDescriptor;
import br.com.bravodex.tokenization.core.tsp.TokenizationTerms;
import br.com.bravodex.tokenization.core.tsp.CardEnrollmentResponse;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.KeySet;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.MdesFieldReader;
import br.com.bravodex.vcs.CardholderAuthRequest;
import br.com.bravodex.vcs.CardRepository;
import br.com.bravodex.vcs.components.info.AppInfo;
import br.com.bravodex.vcs.ReplenishRequest;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.CardExpiry;
import br.com.bravodex.vcs.KeyValue;
import br.com.bravodex.vcs.CardDisplayInfo;
import br.com.bravodex.vcs.SessionGuard;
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
import br.com.bravodex.vcs.components.LogHelper;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.interfaces.SdkInterface;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.types.external.BrandTaC;
import br.com.bravodex.vcs.types.external.IdAndVerifMethod;
import br.com.bravodex.vcs.types.external.MerchQRCodeData;
import br.com.bravodex.vcs.types.external.UserAuthenticationData;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.IdVRequestedData;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.AuthFlow;
import com.pelvinex.cbp.external.common.CardMetaData;
import com.pelvinex.cbp.external.common.ExpirationDate;
import com.pelvinex.cbp.external.enp.ProvisionResponse;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VcsCoreHelper {

    private static int opState;
    private static int opStateNext;
    private static char[] decodeBuffer;

    private static ExpirationDate toExpirationDate(CardExpiry customerTuple) {
        opStateNext = (opState + 89) % 128;
        ExpirationDate expirationDate = null;
        if (customerTuple != null) {
            expirationDate = new ExpirationDate();
            expirationDate.setMonth((String) CardExpiry.invoke(new Object[]{customerTuple}, -1166499050, 1166499051,
                    System.identityHashCode(customerTuple)));
            expirationDate.setYear((String) CardExpiry.invoke(new Object[]{customerTuple}, -1215115518, 1215115518,
                    System.identityHashCode(customerTuple)));
            opStateNext = (opState + 87) % 128;
        }
        return expirationDate;
    }

    private static CardMetaData createCardMetaData(CardProfile card) {
        CardMetaData cardMetaData = new CardMetaData();
        Object[] args = new Object[1];
        cardMetaData.setBackgroundColor((String) CardDisplayInfo.invoke(args, -1605508434, 1605508442,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setContactEmail((String) CardDisplayInfo.invoke(args, 170825755, -170825750,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setContactName((String) CardDisplayInfo.invoke(args, -1674378070, 1674378074,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setContactNumber((String) CardDisplayInfo.invoke(args, -33232230, 33232233,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setContactWebsite((String) CardDisplayInfo.invoke(args, -858490122, 858490124,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setForegroundColor((String) CardDisplayInfo.invoke(args, -1498359186, 1498359193,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setLabelColor((String) CardDisplayInfo.invoke(args, -1377821728, 1377821738,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setLongDescription((String) CardDisplayInfo.invoke(args, -609019699, 609019705,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setShortDescription((String) CardDisplayInfo.invoke(args, 1856844498, -1856844497,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        args = new Object[1];
        cardMetaData.setTermsAndConditionsID((String) CardDisplayInfo.invoke(args, 1086397177, -1086397168,
                System.identityHashCode(args[0] = card.getDisplayInfo())));
        Object[] cardDataArgs = new Object[1];
        args = new Object[1];
        cardDataArgs[0] = (List) CardDisplayInfo.invoke(args, 1122800899, -1122800899,
                System.identityHashCode(args[0] = card.getDisplayInfo()));
        cardMetaData.setCardData((List) decodeObject(cardDataArgs, -985911553, 985911563,
                (int) System.currentTimeMillis()));
        opStateNext = (opState + 13) % 128;
        return cardMetaData;
    }

    public static DeviceKeyData createWalletAccountEmail(Context appContext) {
        try {
            byte[] storedBytes = DataUtils.readBytes(appContext, "aaaaaa");
            byte[] transformedBytes;
            try {
                Object[] args = {storedBytes};
                // The transforming method is looked up reflectively once and cached by id
                Map methods = ReflectionCache.methods;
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
                transformedBytes = (byte[]) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String transformedText = DataUtils.toText(transformedBytes);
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

    public static void updateDeviceHealthStatus(final Boolean isFallbackEnabled) {
        int i = opState + 17;
        opStateNext = i % 128;
        if (i % 2 == 0) {
            LogHelper.log("UpdateDeviceHealthStatus:", "VisaSDK Session is unavailable.");
            TaskQueue processor = TaskProcessor.getInterface();
            String[] arguments = new String[0];
            // the array is empty, so this assignment throws ArrayIndexOutOfBoundsException
            arguments[0] = String.valueOf(isFallbackEnabled);
            processor.addTask(22, arguments);
        } else {
            LogHelper.log("UpdateDeviceHealthStatus:", "VisaSDK Session is unavailable.");
            TaskProcessor.getInterface().addTask(26, String.valueOf(isFallbackEnabled));
        }
    }

    public static void registerNotificationChannels(Context appContext, ProvisionedKeys appDetail) {
        String value;
        if (appDetail != null) {
            KeySet apiChannels = appDetail.getKeys();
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
                value = "";
            } else {
                value = label;
            }
            McbpSdk.initialize(appContext, SdkInterface.class);
            McbpSdk.getInstance().getKeyManager().register(keyBundle, value);
            SettingsManager.putValue("", appDetail.getId());
        }
        opStateNext = (opState + 19) % 128;
    }

    public static IdVRequestedData getIdVRequestedData(long cardHandle) {
        opState = (opStateNext + 67) % 128;
        CardData card = (CardData) CardRepository.invoke(new Object[]{Long.valueOf(cardHandle)}, 1308075252,
                -1308075244, (int) System.currentTimeMillis());
        if (card != null) {
            IdVRequestedData idAndVRequestedData = card.getIdAndVRequestedData();
            opState = (opStateNext + 43) % 128;
            return idAndVRequestedData;
        }
        return null;
    }

    public static String getMerchQRCodeString(MerchQRCodeData data) {
        return (String) decodeObject(new Object[]{data}, -1641479879, 1641479891, (int) System.currentTimeMillis());
    }

    public static ProvisionResult buildProvisionResult(Context context, Token.TokenType type, TokenKey key,
            ProvisionResponse response) {
        return (ProvisionResult) decodeObject(new Object[]{context, type, key, response}, -1072262401, 1072262402,
                (int) System.currentTimeMillis());
    }

    public static void updateCardAccess(long cardHandle, String value) {
        try {
            CardData card = (CardData) CardRepository.invoke(new Object[]{Long.valueOf(cardHandle)}, 1308075252,
                    -1308075244, (int) System.currentTimeMillis());
            if (card.getBrand() == 1) {
                IdVMethodStore beanVcsLogger = new IdVMethodStore();
                try {
                    SessionGuard.invoke(new Object[]{beanVcsLogger}, 836824524, -836824524,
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
                    SessionGuard.invoke(new Object[]{beanVcsLogger}, 1168088036, -1168088035,
                            System.identityHashCode(beanVcsLogger));
                }
                return;
            }
            if (card.getBrand() == 2) {
                br.com.bravodex.vcs.VCSContext vCSContext = new br.com.bravodex.vcs.VCSContext();
                try {
                    SessionGuard.invoke(new Object[]{vCSContext}, 836824524, -836824524,
                            System.identityHashCode(vCSContext));
                    vCSContext.disableIdVMethod(cardHandle, value);
                } finally {
                    SessionGuard.invoke(new Object[]{vCSContext}, 1168088036, -1168088035,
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
        return (UserAuthenticationData) decodeObject(new Object[]{tknRefId, authFlow}, 1615244459, -1615244448, (int) System.currentTimeMillis());
    }

    public static CardholderAuthRequest buildCardholderAuthRequest(Context context, String id, String data) {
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

    public static ReplenishRequest buildReplenishTask(Context appContext, String tokenID) {
        ReplenishRequest replenishTask = new ReplenishRequest();
        McbpSdk.initialize(appContext, SdkInterface.class);
        if (McbpSdk.getInstance().isReady()) {
            opStateNext = (opState + 37) % 128;
            String value = SettingsManager.getValue("");
            if (value != null) {
                String encodedToken = DataUtils.encode(McbpInterpreter.getInstance().encrypt(tokenID.getBytes(StandardCharsets.UTF_8), "PROVISIONING", tokenID));
                String encodedKey = DataUtils.toText(McbpInterpreter.getInstance().getKey("PROVISIONING", tokenID));
                replenishTask = new ReplenishRequest(value, encodedKey, encodedToken, tokenID);
                opState = (opStateNext + 41) % 128;
            }
        }
        return replenishTask;
    }

    public static BrandTaC buildBrandTaC(CardEnrollmentResponse response, TokenizationTerms tokenizationTermsDto, String encCardInfo) {
        Object[] codeArgs = new Object[1];
        Object[] textArgs = new Object[1];
        MobileApplication mobileApp = response.getMobileApp();
        TempArea tempArea = VCSContext.getInstance().tempArea();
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
        tempArea.put(((String) decoded[0]).intern(),
                (String) MdesFieldReader.invoke(textArgs, -823120815, 823120815,
                        System.identityHashCode(textArgs[0] = mobileApp.getDetails())));
        decoded = new Object[1];
        decodeString("", new int[]{}, true, decoded);
        tempArea.put(((String) decoded[0]).intern(),
                (Integer) MdesFieldReader.invoke(codeArgs, -1258486558, 1258486559,
                        System.identityHashCode(codeArgs[0] = mobileApp.getDetails())));
        tempArea.put("MDES_RESPONSE_HOST", mobileApp.getResponseHost());
        int touchSlopOffset = (ViewConfiguration.getTouchSlop() >> 8) + 64;
        int keyCodeLength = (KeyEvent.getMaxKeyCode() >> 16) + 9;
        float length = PointF.length(0.0F, 0.0F);
        decoded = new Object[1];
        decodeChar(touchSlopOffset, keyCodeLength, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decoded);
        tempArea.put(((String) decoded[0]).intern(), tokenizationTermsDto);
        tempArea.put("ENC_CARD_INFO", encCardInfo);
        BrandTaC brandTaC = new BrandTaC(response.getId(), mobileApp.getTermsReference(), mobileApp.getDetails().getCode().intValue());
        opStateNext = (opState + 37) % 128;
        return brandTaC;
    }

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
}
