package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@HstJsonObject
public class CardDetails implements Serializable {
    private static int flowIndex;
    private static final long serialVersionUID = -6485144637463517442L;

    private static int flowCounter = 1;
    /**
     * Card expiration date
     */
    @HstJsonField("expirationDate")
    private final getAvailableCards expirationDate;

    /**
     * Last four digits of PAN
     */
    @HstJsonField("last4")
    private final String last4;

    /**
     * CVV2 printed indicator
     */
    @HstJsonField("")
    @HstJsonSensitive
    private final String cvv2PrintedInd;

    /**
     * Expiration date printed indicator
     */
    @HstJsonField("expDatePrintedInd")
    @HstJsonSensitive
    private final String expDatePrintedInd;

    /**
     * Payment account reference
     */
    @HstJsonField("paymentAccountReference")
    private final String paymentAccountReference;

    @HstJsonField("accountStatus")
    private final String accountStatus;

    @HstJsonField("isTokenizable")
    private final String isTokenizable;

    @HstJsonField("indicators")
    private final String[] indicators;

    /**
     * No-arg constructor for creating an empty instance
     */
    public CardDetails() {
        this(null, null, null, null, null, null, null);

    }

    /**
     * Creates an instance with provided parameters
     *
     * @param expirationDate - Card expiration date
     * @param last4 - Last 4 characters of PAN
     * @param cvv2PrintedInd - CVV2 printed indicator
     * @param expDatePrintedInd - Expiration date printed indicator
     * @param paymentAccountReference - Payment account reference
     * @param accountStatus - Account status
     * @param isTokenizable - The payment token state
     */
    public CardDetails(final getAvailableCards expirationDate,
                       final String last4,
                       final String cvv2PrintedInd,
                       final String expDatePrintedInd,
                       final String paymentAccountReference,
                       final String accountStatus,
                       final String isTokenizable) {
        this.expirationDate = expirationDate;
        this.last4 = last4;
        this.cvv2PrintedInd = cvv2PrintedInd;
        this.expDatePrintedInd = expDatePrintedInd;
        this.paymentAccountReference = paymentAccountReference;
        this.accountStatus = accountStatus;
        this.isTokenizable = isTokenizable;
        this.indicators = null;
    }

    public CardDetails(final getAvailableCards expirationDate,
                                final String last4,
                                final String cvv2PrintedInd,
                                final String expDatePrintedInd,
                                final String paymentAccountReference,
                                final String[] indicators) {
        this.expirationDate = expirationDate;
        this.last4 = last4;
        this.accountStatus = null;
        this.isTokenizable = null;
        this.indicators = indicators;
        this.cvv2PrintedInd = cvv2PrintedInd;
        this.expDatePrintedInd = expDatePrintedInd;
        this.paymentAccountReference = paymentAccountReference;

    }

    public final getAvailableCards getExpirationDate()  {
        return ((getAvailableCards)dispatch(new Object[]{this}, -1382254404, 1382254407, System.identityHashCode(this)));
    }

    public final String getLast4()  {
        return ((String)dispatch(new Object[]{this}, -961335713, 961335713, System.identityHashCode(this)));
    }

    /**
     * Gets the payment account reference
     *
     * @return payment account reference
     */
    public final String getPaymentAccountReference()  {
        return ((String)dispatch(new Object[]{this}, 1859077598, -1859077594, System.identityHashCode(this)));
    }

    public final String getAccountStatus()  {
        return ((String)dispatch(new Object[]{this}, 1034268529, -1034268527, System.identityHashCode(this)));
    }

    /**
     * Gets the payment token state
     *
     * @return string containing token state
     */
    public final String getIsTokenizable()  {
        return ((String)dispatch(new Object[]{this}, 2080793582, -2080793581, System.identityHashCode(this)));
    }

    /**
     * Routes to a field reader; the selector evaluates to the sum of the first two ints.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = (~(i | i4) | ~(i3 | i2)) * 979 + ((i | i2) * -979 + (~(i3 | i4) * 979 + (i1 * -978 + i * 980)));
        return i5 != 1 ? i5 != 2 ? i5 != 3 ? i5 != 4 ? readLast4(args) : readPaymentAccountReference(args)
                : readExpirationDate(args) : readAccountStatus(args)
                : readIsTokenizable(args);
    }

    private static Object readIsTokenizable(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int counter = flowCounter;
        int i = (counter ^ 0x4e) + ((counter & 0x4e) << 1);
        int i1 = ~i + (i << 1);
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        String isTokenizable = details.isTokenizable;
        if (i2 != 0) {
            int i3 = 50 / 0;
        }
        return isTokenizable;
    }

    private static Object readExpirationDate(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int counter = flowCounter;
        int i = (-2 - ~(((counter | 0x58) << 1) - (counter ^ 0x58))) % 128;
        flowIndex = i;
        getAvailableCards expirationDate = details.expirationDate;
        int i1 = (i ^ 0x30) + ((i & 0x30) << 1);
        int i2 = ~i1 + (i1 << 1);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return expirationDate;
    }

    private static Object readLast4(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int i = flowIndex;
        int i1 = ((i | 0x1e) << 1) - (i ^ 0x1e) - 1;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String last4 = details.last4;
        if (i2 == 0) {
            int i3 = 54 / 0;
        }
        flowCounter = ((i & 0x3d) + (i | 0x3d)) % 128;
        return last4;
    }

    private static Object readPaymentAccountReference(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int i = (flowCounter + 17) % 128;
        flowIndex = i;
        String paymentAccountReference = details.paymentAccountReference;
        int i1 = -2 - ~(((i | 0x5e) << 1) - (i ^ 0x5e));
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 26 / 0;
        }
        return paymentAccountReference;
    }

    private static Object readAccountStatus(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int i = flowIndex;
        int i1 = i & 0x71;
        int i2 = i1 + (i ^ 0x71 | i1);
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        String accountStatus = details.accountStatus;
        if (i3 == 0) {
            int i4 = 6 / 0;
        }
        return accountStatus;
    }

}
