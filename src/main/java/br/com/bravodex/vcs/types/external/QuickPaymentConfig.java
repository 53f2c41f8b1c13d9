/*
 * Holds the notification channel, notification id, icon and the texts for a quick card-payment
 * service, and is Serializable. Every getter also updates two static counters that all instances
 * share, each time by adding a constant modulo 128. Many getters then throw NullPointerException
 * or ArithmeticException when the new sum has a given parity. Whether a getter returns therefore
 * depends on which getters ran before it, on any instance.
 */
package br.com.bravodex.vcs.types.external;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;

public class QuickPaymentConfig implements Serializable {

    private final String notificationChannel;

    private final int notificationId;

    private final int icon;

    private final String title;

    private final String text;

    private final String executingText;

    private final String successText;

    private final String failureText;

    private final String restartButtonText;

    private final String cancelButtonText;

    /**
     * Not final: getServiceDescription fills it in with a default text when the constructor was
     * given null.
     */
    private String serviceDescription;

    private static final long serialVersionUID = 6477308781780887233L;
    // Counters scrambled on every getter call
    private static int HstJsonField;
    /**
     * Starts at 1 and HstJsonField starts at 0, so a first getTitle call computes 1 + 13 = 14,
     * which is even, and returns.
     */
    private static int guardFactor = 1;


    public QuickPaymentConfig(String notificationChannel, int notificationId, int icon, String title, String contentText, String executingText, String successText, String failureText, String restartButtonText, String cancelButtonText, String serviceDescription) {
        this.notificationChannel = notificationChannel;
        this.notificationId = notificationId;
        this.icon = icon;
        this.title = title;
        this.text = contentText;
        this.executingText = executingText;
        this.successText = successText;
        this.failureText = failureText;
        this.restartButtonText = restartButtonText;
        this.cancelButtonText = cancelButtonText;
        this.serviceDescription = serviceDescription;
    }

    /**
     * (factor ^ 55) + ((factor & 55) << 1) is factor + 55 written as xor plus carry, and the
     * second step likewise adds 107. From the starting value 1, HstJsonField becomes 56 and
     * guardFactor becomes 163 % 128 = 35; there is no parity check here.
     */
    public String getCancelButtonText() {
        int factor = guardFactor;
        int next = ((factor ^ 55) + ((factor & 55) << 1)) % 128;
        HstJsonField = next;
        String cancelButtonText = this.cancelButtonText;
        int mixed = next ^ 107;
        guardFactor = (((next & 107 | mixed) << 1) - mixed) % 128;
        return cancelButtonText;
    }

    /**
     * Adds 77 into guardFactor, then 61 more into HstJsonField, because common + ((next ^ 61) |
     * common) equals next + 61; for example 0 gives 77, then 10.
     */
    public String getExecutingText() {
        int next = (HstJsonField + 77) % 128;
        guardFactor = next;
        String executingText = this.executingText;
        int common = next & 61;
        HstJsonField = (common + (next ^ 61 | common)) % 128;
        return executingText;
    }

    public String getFailureText() {
        int factor = guardFactor;
        String failureText = this.failureText;
        // -2 - ~x equals x - 1, so HstJsonField becomes (guardFactor + 25) % 128.
        HstJsonField = (-2 - ~((factor ^ 26) + ((factor & 26) << 1))) % 128;
        return failureText;
    }

    public int getIcon() {
        int state = HstJsonField;
        int common = state & 73;
        // Reduces to state + 73, so an even HstJsonField passes and an odd one throws here.
        int next = (~common & (state | 73)) - ~-(-(common << 1)) - 1;
        guardFactor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        int icon = this.icon;
        // diff plus carry is state + 107. State is even once the first check has passed, so this
        // sum is odd and this throw is not reached.
        int diff = state & ~107 | ~state & 107;
        int carry = (state & 107) << 1;
        int sum = (diff ^ carry) + ((carry & diff) << 1);
        guardFactor = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return icon;
    }

    public String getNotificationChannel() {
        int factor = guardFactor;
        int next = (((factor | 51) << 1) - (factor ^ 51)) % 128;
        HstJsonField = next;
        String notificationChannel = this.notificationChannel;
        int common = next & 79;
        guardFactor = (((next ^ 79 | common) << 1) - ((next | 79) & ~common)) % 128;
        return notificationChannel;
    }

    public int getNotificationId() {
        int factor = guardFactor;
        // sum is guardFactor + 17, so an even guardFactor throws ArithmeticException, after
        // HstJsonField has already been updated.
        int sum = ((factor | 17) << 1) - (factor ^ 17);
        HstJsonField = sum % 128;
        int parity = sum % 2;
        int notificationId = this.notificationId;
        if (parity != 0) {
            int trap = 97 / 0;
        }
        return notificationId;
    }

    public String getRestartButtonText() {
        int state = HstJsonField;
        int next = ((state ^ 65) + ((state & 65) << 1)) % 128;
        guardFactor = next;
        String restartButtonText = this.restartButtonText;
        int common = next & 61;
        int either = -(-(next ^ 61 | common));
        HstJsonField = ((common & either) + (either | common)) % 128;
        return restartButtonText;
    }

    public String getServiceDescription() {
        int state = HstJsonField;
        int common = state & 15;
        int either = -(-(state | 15));
        // sum is HstJsonField + 15, so an odd HstJsonField throws before the description is read.
        int sum = (common ^ either) + ((common & either) << 1);
        guardFactor = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        // The first call on an instance built with null stores a fixed text, which later calls and
        // serialization then see.
        if (this.serviceDescription == null) {
            this.serviceDescription = "Enables card payment for a while after unblocking the phone";
            guardFactor = b_2.A(state ^ 8, (state & 8) << 1, 1, 128);
        }
        String serviceDescription = this.serviceDescription;
        int factor = guardFactor;
        HstJsonField = ((factor & 107) + (factor | 107)) % 128;
        return serviceDescription;
    }

    public String getSuccessText() {
        int factor = guardFactor;
        String successText = this.successText;
        int common = factor & 115;
        int diff = (factor | 115) & ~common;
        int carry = -(-(common << 1));
        // diff and carry rebuild guardFactor + 115, so an even guardFactor throws.
        int sum = (diff & carry) + (diff | carry);
        HstJsonField = sum % 128;
        if (sum % 2 != 0) {
            int trap = 63 / 0;
        }
        return successText;
    }

    public String getText() {
        int factor = guardFactor;
        int common = factor & 109;
        int either = -(-(factor | 109));
        // (common & either) + (common | either) is guardFactor + 109, so an even guardFactor
        // throws here.
        int sum = (common & either) + (common | either);
        HstJsonField = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        String text = this.text;
        int low = factor & 3;
        int diff = (factor | 3) & ~low;
        int carry = low << 1;
        // next is guardFactor + 3, which is even whenever the first check passed, so this throw is
        // not reached; HstJsonField ends as (guardFactor + 3) % 128.
        int next = (diff & carry) + (diff | carry);
        HstJsonField = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    public String getTitle() {
        int factor = guardFactor;
        int sum = (factor & 13) + (factor | 13);
        HstJsonField = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return title;
    }

}
