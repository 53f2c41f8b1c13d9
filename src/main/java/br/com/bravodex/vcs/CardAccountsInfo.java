/*
 * Holds the card-account parameters that the HstJson annotations map to and from JSON keys, with
 * encKeyInfo flagged as sensitive. Each public getter calls dispatch with a pair of integers whose
 * sum picks one private reader. The reader casts args[0] back to this class and returns one field
 * as an Object. On the way it updates two static counters that every instance shares, and some
 * readers throw a NullPointerException when an intermediate value has a certain parity.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;
import java.util.List;

@HstJsonObject
public class CardAccountsInfo implements Serializable {
    /**
     * Shared by every instance and rewritten on each read: stateCounter starts at 1 and
     * checkCounter at 0, and the readers' branches depend on these values.
     */
    private static int stateCounter = 1;
    private static int checkCounter = 0;
    private static final long serialVersionUID = 1165107323435649004L;

    @HstJsonField("encKeyInfo")
    @HstJsonSensitive
    private final String encKeyInfo;

    @HstJsonField("maxPmts")
    private final int maxPmts;

    @HstJsonField("api")
    private final String api;

    @HstJsonField("sc")
    private final int sc;

    @HstJsonField("keyExpTS")
    private final long keyExpTS;

    @HstJsonField("dki")
    private final String dki;

    @HstJsonField("tvl")
    private final List<String> tvl;

    @HstJsonField("paramsStatus")
    private final StatusResponse paramsStatus;

    /**
     * Leaves every reference field null and every numeric field zero, so a getter on such an
     * object returns null or 0.
     */
    public CardAccountsInfo() {
        encKeyInfo = null;
        maxPmts = 0;
        api = null;
        sc = 0;
        keyExpTS = 0;
        dki = null;
        tvl = null;
        paramsStatus = null;
    }

    private static Object readApi(Object[] args) {
        CardAccountsInfo cardAccountsInfo = (CardAccountsInfo) args[0];
        int counter = checkCounter;
        int i = counter & 63;
        // i1 reduces to counter | 63, so i2 becomes counter + 63, because (x | y) * 2 - (x ^ y)
        // equals x + y.
        int i1 = -(-(counter ^ 63 | i));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        int i3 = i2 % 128;
        stateCounter = i3;
        int i4 = i2 % 2;
        String api = cardAccountsInfo.api;
        // With checkCounter at 0, i2 is 63, which is odd, so the api is returned. An even i2 makes
        // throw null raise a NullPointerException.
        if (i4 == 0) {
            throw null;
        }
        int i5 = i3 & 23;
        int i6 = i3 ^ 23 | i5;
        // Reduces to (i3 + 23) % 128, so the example above leaves checkCounter at 86.
        checkCounter = ((i5 & i6) + (i6 | i5)) % 128;
        return api;
    }

    private static Object readMaxPmts(Object[] args) {
        CardAccountsInfo cardAccountsInfo = (CardAccountsInfo) args[0];
        int i = stateCounter;
        checkCounter = (((i ^ 39 | i & 39) << 1) - (i & ~39 | ~i & 39)) % 128;
        int maxPmts = cardAccountsInfo.maxPmts;
        int i1 = i & 9;
        int i2 = i | 9;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        checkCounter = i3 % 128;
        // i3 equals stateCounter + 9. With the initial stateCounter of 1 it is 10, which is even,
        // so maxPmts is returned.
        if (i3 % 2 != 0) {
            throw null;
        }
        return maxPmts;
    }

    // Selects the accessor by left + right: 1 maxPmts, 2 keyExpTS, 3 tvl, 4 dki, 5 encKeyInfo, 6 sc, otherwise api.
    public static Object dispatch(Object[] args, int left, int right, int identity) {
        int notRight = ~right;
        int i4 = ~(notRight | identity);
        // The bitwise terms cancel, so the switch value is exactly left + right and identity never
        // changes the case taken. For example, getMaxPmts passes -218703880 and 218703881, which
        // sum to 1.
        switch ((left | i4) * 245 + (i4 * -245 + ((~(~identity | notRight) | ~(notRight | left)) * -245 + (right * 246 + left * -244)))) {
            case 1:
                return readMaxPmts(args);
            case 2:
                return readKeyExpTs(args);
            case 3:
                return readTvl(args);
            case 4:
                return readDki(args);
            case 5: {
                CardAccountsInfo cardAccountsInfo = (CardAccountsInfo) args[0];
                int counter = checkCounter;
                // i5 equals checkCounter + 87, reduced mod 128.
                int i5 = ((counter ^ 87) + ((counter & 87) << 1)) % 128;
                stateCounter = i5;
                Object obj = cardAccountsInfo.encKeyInfo;
                checkCounter = android.support.v4.media.a_2.D((i5 | 116) << 1, i5 ^ 116, -1, 128);
                return obj;
            }
            case 6: {
                CardAccountsInfo cardAccountsInfo = (CardAccountsInfo) args[0];
                int state = stateCounter;
                int i6 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 110) << 1, state ^ 110, 1,
                        128);
                checkCounter = i6;
                int sc = cardAccountsInfo.sc;
                int i7 = i6 & 79;
                int i8 = -(-(i6 ^ 79 | i7));
                // Reduces to stateCounter = (i6 + 79) % 128.
                stateCounter = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                return sc;
            }
            default:
                return readApi(args);
        }
    }

    private static Object readKeyExpTs(Object[] args) {
        CardAccountsInfo cardAccountsInfo = (CardAccountsInfo) args[0];
        int i = stateCounter;
        int i1 = i + 75;
        checkCounter = i1 % 128;
        // i1 equals stateCounter + 75. From the initial 1 it is 76, which is even, so the field is
        // returned and checkCounter ends at stateCounter + 1, which is 2.
        if (i1 % 2 != 0) {
            long keyExpTS = cardAccountsInfo.keyExpTS;
            throw null;
        }
        long keyExpTS = cardAccountsInfo.keyExpTS;
        int i2 = i & 1;
        int i3 = (i ^ 1 | i2) << 1;
        int i4 = -((i | 1) & ~i2);
        checkCounter = ((i3 & i4) + (i3 | i4)) % 128;
        return keyExpTS;
    }

    private static Object readDki(Object[] args) {
        CardAccountsInfo cardAccountsInfo = (CardAccountsInfo) args[0];
        int counter = checkCounter;
        // i equals checkCounter + 113. From 0 it is odd, so dki is returned and stateCounter
        // becomes 113.
        int i = ((counter | 113) << 1) - (counter ^ 113);
        stateCounter = i % 128;
        int i1 = i % 2;
        String dki = cardAccountsInfo.dki;
        if (i1 == 0) {
            throw null;
        }
        return dki;
    }

    public final int getMaxPmts() {
        return ((Integer) dispatch(new Object[]{this}, -218703880, 218703881, System.identityHashCode(this))).intValue();
    }

    public final String getApi() {
        // The two keys sum to 0, which matches no case and falls through to readApi.
        return (String) dispatch(new Object[]{this}, 730505715, -730505715, System.identityHashCode(this));
    }

    public final long getKeyExpTs() {
        return ((Long) dispatch(new Object[]{this}, 1525578993, -1525578991, System.identityHashCode(this))).longValue();
    }

    public final String getDki() {
        return (String) dispatch(new Object[]{this}, -1554178563, 1554178567, System.identityHashCode(this));
    }

    private static Object readTvl(Object[] args) {
        CardAccountsInfo cardAccountsInfo = (CardAccountsInfo) args[0];
        int counter = checkCounter;
        int i = (counter | 13) << 1;
        int i1 = -(counter ^ 13);
        // i2 reduces to checkCounter + 13. An even value throws before the field is returned.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        int i3 = i2 % 128;
        stateCounter = i3;
        int i4 = i2 % 2;
        List<String> tvl = cardAccountsInfo.tvl;
        if (i4 == 0) {
            throw null;
        }
        int i5 = i3 & 1;
        // Equals (i3 + 1) % 128, since (x & 1) + (x | 1) is x + 1.
        checkCounter = (i5 + (i3 ^ 1 | i5)) % 128;
        return tvl;
    }

    public final int getSc() {
        return ((Integer) dispatch(new Object[]{this}, 1900651394, -1900651388, System.identityHashCode(this))).intValue();
    }

    /**
     * Stores each argument as given, so the list passed in as tvl is the one getTvl later returns.
     */
    public CardAccountsInfo(String encKeyInfo, int maxPmts, String api, int sc, long keyExpTS, String dki, List<String> tvl, StatusResponse paramsStatus) {
        this.encKeyInfo = encKeyInfo;
        this.maxPmts = maxPmts;
        this.api = api;
        this.sc = sc;
        this.keyExpTS = keyExpTS;
        this.dki = dki;
        this.tvl = tvl;
        this.paramsStatus = paramsStatus;
    }

    public final String getEncKeyInfo() {
        return (String) dispatch(new Object[]{this}, 371541334, -371541329, System.identityHashCode(this));
    }

    public final List<String> getTvl() {
        // The keys sum to 3, which selects readTvl. The unchecked cast to List relies on that case
        // returning the tvl field.
        return (List) dispatch(new Object[]{this}, -1027330788, 1027330791, System.identityHashCode(this));
    }
}
