package br.com.bravodex.vcs;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.MerchQRCodeData;

public class setServerUserAuthenticated {
    private static byte[] scrambleKey = null;
    private static int scrambleOffset = 0;
    private static long secretKey;
    private static int step;
    private static int cursor;
    private static int counter;
    private static int slot;
    private static final String className;

    static {
        initKeys();
        step = 0;
        cursor = 1;
        counter = 0;
        slot = 1;
        initSecretKey();
        className = setServerUserAuthenticated.class.getName();
        int i = counter + 65;
        slot = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static Object dispatch(Object[] args, int key, int check, int seed) {
        return loadEntries(args);
    }

    /**
     * Loads the label list resource and splits it into entries.
     */
    @NonNull
    public static List<String> getLabels() {
        int i = counter + 61;
        slot = i % 128;
        String labels;
        if (i % 2 == 0) {
            int seed = View.resolveSizeAndState(1, 0, 1);
            Object[] out = new Object[1];
            decryptString(seed, "", out);
            labels = br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) out[0]).intern());
            if (labels != null) {
                return Arrays.asList(labels.replace("\n", "").replace(" ", "").split(""));
            }
        } else {
            int seed = View.resolveSizeAndState(0, 0, 0);
            Object[] out = new Object[1];
            decryptString(seed, "", out);
            labels = br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) out[0]).intern());
            if (labels != null) {
                return Arrays.asList(labels.replace("\n", "").replace(" ", "").split(""));
            }
        }
        ArrayList<String> list = new ArrayList<>();
        int next = counter + 1;
        slot = next % 128;
        if (next % 2 == 0) {
            int unused = 13 / 0;
        }
        return list;
    }

    private String formatTotal(MerchQRCodeData data) {
        long amount = Long.parseLong(getAmount(data));

        MerchQRCodeData.DataObjectInput tipInput = data.findInputFieldObject(MerchQRCodeData.DataObject.VALUE_TIP);
        if (tipInput != null) {
            slot = (counter + 57) % 128;
            amount += Long.parseLong(normalize(tipInput.getValue()));
        }

        String convenienceFee = getTip(data);
        long total = convenienceFee != null ? amount + Long.parseLong(normalize(convenienceFee)) : amount;
        String totalAmount = String.format(Locale.getDefault(), "", Long.valueOf(total));
        slot = (counter + 93) % 128;
        return totalAmount;
    }

    @NonNull
    public final HashMap<String, String> buildFields(
            MerchQRCodeData data) {
        try {
            final HashMap<String, String> fields = new HashMap<>();

            // Transaction currency, 3 characters
            MerchQRCodeData.DataObjectInfo transactionCurrencyObject = data.findDataObjectInfo(MerchQRCodeData.DataObject.TRANSACTION_CURRENCY);
            if (transactionCurrencyObject != null) {
                String transactionCurrency = transactionCurrencyObject.value();
                if (transactionCurrency == null || transactionCurrency.length() != 3 || !transactionCurrency.matches(""))
                    throw new VCSException(-7, -26, "");

                fields.put("", "".concat(transactionCurrency));
            }

            // Country code, 2 characters
            MerchQRCodeData.DataObjectInfo obj = data.findDataObjectInfo(MerchQRCodeData.DataObject.COUNTRY_CODE);
            countryCheck:
            {
                if (obj != null) {
                    int i = counter + 119;
                    slot = i % 128;
                    if (i % 2 == 0) {
                        obj.value();
                        throw null;
                    }
                    String countryCode = obj.value();
                    if (countryCode != null) {
                        int next = slot + 35;
                        counter = next % 128;
                        if (next % 2 != 0 ? countryCode.length() == 2 : countryCode.length() == 2) {
                            slot = (counter + 27) % 128;
                            if (countryCode.matches("")) {
                                final setEnvironmentNotified cmInfo = setEnvironmentNotified.HstJsonField(countryCode);
                                if (cmInfo != null) {
                                    counter = (slot + 47) % 128;
                                    if (cmInfo.min() > 0) {
                                        counter = (slot + 25) % 128;
                                        fields.put("", String.format(Locale.getDefault(), "",
                                                Integer.valueOf(cmInfo.min())));
                                    }
                                }
                                break countryCheck;
                            }
                        }
                    }
                    throw new VCSException(-7, -26, "");
                }
            }

            // Merchant category code, 4 characters
            MerchQRCodeData.DataObjectInfo categoryCodeObject = data.findDataObjectInfo(MerchQRCodeData.DataObject.MERCHANT_CATEGORY_CODE);
            categoryCheck:
            {
                if (categoryCodeObject != null) {
                    int i = counter + 51;
                    slot = i % 128;
                    if (i % 2 == 0) {
                        categoryCodeObject.value();
                        throw null;
                    }
                    String categoryCode = categoryCodeObject.value();
                    if (categoryCode != null && categoryCode.length() == 4) {
                        int next = counter + 77;
                        slot = next % 128;
                        if (next % 2 == 0) {
                            categoryCode.matches("");
                            throw null;
                        }
                        if (categoryCode.matches("")) {
                            fields.put("", categoryCode);
                            break categoryCheck;
                        }
                    }
                    throw new VCSException(-7, -26, "");
                }
            }

            // MerchantName + MerchantCity
            MerchQRCodeData.DataObjectInfo merchantNameObj = data.findDataObjectInfo(MerchQRCodeData.DataObject.MERCHANT_NAME);
            String merchantName = merchantNameObj != null ? merchantNameObj.value() : "";
            MerchQRCodeData.DataObjectInfo merchantCityObj = data.findDataObjectInfo(MerchQRCodeData.DataObject.MERCHANT_CITY);
            String merchantCity = merchantCityObj != null ? merchantCityObj.value() : "";
            nameCheck:
            {
                if (merchantName.isEmpty()) {
                    counter = (slot + 83) % 128;
                    if (merchantCity.isEmpty()) {
                        break nameCheck;
                    }
                }
                fields.put("", merchantName + merchantCity);
            }

            // TotalAmount
            fields.put("", formatTotal(data));
            int i = counter + 31;
            slot = i % 128;
            if (i % 2 == 0) {
                int unused = 44 / 0;
            }
            return fields;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the entry list for the id in args[0] and puts each parsed key/value pair into the map in args[1].
     */
    private static Object loadEntries(Object[] args) {
        int index = 0;
        int id = ((Number) args[0]).intValue();
        AbstractMap map = (HashMap) args[1];
        counter = (slot + 27) % 128;
        String entries;
        if (id != 1) {
            if (id != 3) {
                int seed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                Object[] out = new Object[1];
                decryptString(seed, "", out);
                entries = br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) out[0]).intern());
            } else {
                int seed = -1 - ImageFormat.getBitsPerPixel(0);
                Object[] out = new Object[1];
                decryptString(seed, "", out);
                entries = br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) out[0]).intern());
                slot = (counter + 123) % 128;
            }
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int seed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
            Object[] out = new Object[1];
            decryptString(seed, "", out);
            entries = br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) out[0]).intern());
        }
        String[] items = entries.replace("\n", "").replace(" ", "").split("");
        int length = items.length;
        for (; index < length; index++) {
            Object[] valueArgs = new Object[1];
            Object[] keyArgs = new Object[1];
            String item = items[index];
            try {
                isServerUserAuthenticated entry = new isServerUserAuthenticated(item);
                keyArgs[0] = entry;
                valueArgs[0] = entry;
                map.put(br.com.bravodex.vcs.components.min.min((byte[]) isServerUserAuthenticated.HstJsonField(keyArgs,
                                856509134, -856509122, System.identityHashCode(entry))),
                        br.com.bravodex.vcs.components.min.min((byte[]) isServerUserAuthenticated.HstJsonField(valueArgs,
                                -1607251025, 1607251028, System.identityHashCode(entry))));
            } catch (VCSException e) {
                br.com.bravodex.vcs.components.AppLogger.log(new Object[]{className, "".concat(String.valueOf(item))},
                        -1096424882, 1096424883, (int) System.currentTimeMillis());
            }
        }
        return null;
    }

    private static String normalize(String v) {
        try {
            int i = counter + 73;
            int next = i % 128;
            slot = next;
            if (i % 2 == 0) {
                throw null;
            }
            if (v != null) {
                next += 117;
                counter = next % 128;
                String cleaned = v.replace("", "").replace("", "");
                if (cleaned.length() > 12)
                    throw new VCSException(-7, -26, "");
                return cleaned;
            }
            return "";
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void fill(int id, HashMap<String, String> values) {
        dispatch(new Object[]{Integer.valueOf(id), values}, -917810880, 917810880, id);
    }

    /**
     * Loads the symbol list resource for the given id and splits it into entries.
     */
    @NonNull
    public static List<String> getSymbols(int id) {
        int i = counter + 51;
        slot = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String symbols;
        if (id != 1) {
            if (id != 3) {
                int seed = AndroidCharacter.getMirror('0') - 48;
                Object[] out = new Object[1];
                decryptString(seed, "", out);
                symbols = br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) out[0]).intern());
                counter = (slot + 63) % 128;
            } else {
                int seed = Color.blue(0);
                Object[] out = new Object[1];
                decryptString(seed, "", out);
                symbols = br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) out[0]).intern());
            }
        } else {
            int seed = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] out = new Object[1];
            decryptString(seed, "", out);
            symbols = br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) out[0]).intern());
            counter = (slot + 29) % 128;
        }
        List<String> list = Arrays.asList(symbols.replace("\n", "").replace(" ", "").split(""));
        counter = (slot + 47) % 128;
        return list;
    }

    private static String getAmount(MerchQRCodeData data) {
        counter = (slot + 47) % 128;
        MerchQRCodeData.DataObject amountObject = MerchQRCodeData.DataObject.TRANSACTION_AMOUNT;
        MerchQRCodeData.DataObjectInfo info = data.findDataObjectInfo(amountObject);
        if (info != null) {
            int i = slot + 81;
            counter = i % 128;
            String amount;
            if (i % 2 != 0) {
                amount = normalize(info.value());
                int unused = 46 / 0;
            } else {
                amount = normalize(info.value());
            }
            int next = counter + 97;
            slot = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return amount;
        }
        MerchQRCodeData.DataObjectInput input = data.findInputFieldObject(amountObject);
        if (input != null) {
            return normalize(input.getValue());
        }
        return "";
    }

    public static void initSecretKey() {
        secretKey = 9215335417948382670L;
    }

    private String getTip(MerchQRCodeData data) {
        MerchQRCodeData.DataObjectInfo indicator = data.findDataObjectInfo(MerchQRCodeData.DataObject.TIP_CONVENIENCE_INDICATOR);
        if (indicator != null &&
                indicator.value() != null &&
                !indicator.value().equals("")) {

            if (indicator.value().equals("")) {
                int i = slot + 93;
                counter = i % 128;
                MerchQRCodeData.DataObjectInfo value;
                if (i % 2 != 0) {
                    value = data.findDataObjectInfo(MerchQRCodeData.DataObject.VALUE_CONVENIENCE_FEE_FIXED);
                    int unused = 4 / 0;
                    if (value == null)
                        return null;
                } else {
                    value = data.findDataObjectInfo(MerchQRCodeData.DataObject.VALUE_CONVENIENCE_FEE_FIXED);
                    if (value == null)
                        return null;
                }
                return normalize(value
                        .value());

            }

            if (indicator.value().equals("")) {
                MerchQRCodeData.DataObjectInfo percentage = data.findDataObjectInfo(MerchQRCodeData.DataObject.VALUE_CONVENIENCE_FEE_PERCENTAGE);
                if (percentage != null && percentage.value() != null) {
                    counter = (slot + 41) % 128;
                    double amount = Long.parseLong(getAmount(data));
                    return String.format(Locale.getDefault(), "",
                            (long) (Double.parseDouble(percentage.value()) * amount / 100.0));

                }

            }

        }

        return null;
    }

    /**
     * Decodes the encoded text for the given seed and stores the result in out[0].
     */
    private static void decryptString(int seed, String raw, Object[] out) {
        try {
            int position = cursor;
            step = (position + 65) % 128;
            Object source;
            if (raw != null) {
                position += 89;
                step = position % 128;
                if (position % 2 != 0) {
                    source = raw.toCharArray();
                    int unused = 42 / 0;
                } else {
                    source = raw.toCharArray();
                }
            } else {
                source = raw;
            }
            char[] chars = (char[]) source;
            processQrCodePayload state = new processQrCodePayload();
            char[] decoded = processQrCodePayload.min(secretKey ^ 0xdf6a262a7446cbe0L, chars, seed);
            state.HstJsonField = 4;
            while (true) {
                int index = state.HstJsonField;
                if (index >= decoded.length) {
                    break;
                }
                int offset = state.value = index - 4;
                long mixed = decoded[index] ^ decoded[index % 4];
                long offsetValue = offset;
                long key = secretKey;
                Throwable error;
                failure:
                {
                    Map cache;
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offsetValue;
                        callArgs[0] = mixed;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(1704777855);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(40
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1884,
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27122));
                            byte nameLength = (byte) 0;
                            byte nameStart = (byte) nameLength;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameLength, nameStart, (byte) nameStart, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            cache.put(1704777855, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = cache.get(100237052);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 25,
                                    TextUtils.indexOf("", "", 0, 0) + 2145, (char) (13 - Color.blue(0)));
                            byte nameLength = (byte) 0;
                            byte nameStart = (byte) nameLength;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameLength, nameStart, (byte) (nameStart + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(100237052, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a method name from the scramble key table and stores it in out[0].
     */
    private static void decodeMethodName(byte length, int start, int base, Object[] out) {
        int index = 4 - start * 3;
        int last = length * 4;
        int value = 68 - base * 3;
        byte[] table = scrambleKey;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value = -delta + value;
        }
    }

    public static void initKeys() {
        scrambleKey = new byte[]{};
        scrambleOffset = 192;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
