/*
 * Holds the settings for a screen with a toolbar, torch and back buttons: a message, a toolbar
 * flag, layout, icon and color ints, a rotation flag and a status bar color that can change after
 * construction. Every getter and the status bar setter also step two static ints, counter and
 * lastCounter, shared by all instances, by adding a constant mod 128. Several of them throw when
 * the sum they compute is even or odd, so whether a call returns depends on the calls made before
 * it anywhere in the class.
 */
package br.com.bravodex.vcs.types.external;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

public class MerchQRCodeConfig {

    // Mixing state updated by every accessor; its parity selects the throwing branches.
    private static int counter = 1;
    private static int lastCounter;

    private String mMessage;
    private final boolean mShowToolbar;
    private final int mToolbarLayout;
    private final int mToolbarBackgroundColor;
    private final int mTorchButtonIcon;
    private final int mTorchActiveColor;
    private final int mBackButtonIcon;
    private final int mBackButtonColor;
    private final boolean mScreenRotation;

    /**
     * Stays 0 until setCustomStatusBarColor runs; it is the only setting here with a setter.
     */
    private int customStatusBarColor = 0x00000000;

    public MerchQRCodeConfig(String message, boolean screenRotation) {
        // Turns the toolbar off and passes 0 for all six layout, icon and color ints.
        this(message, false, 0, 0, 0, 0, 0, 0, screenRotation);
    }

    public MerchQRCodeConfig(String message, boolean showToolbar, int toolbarLayout, int toolbarBackgroundColor, int torchButtonIcon, int torchActiveColor, int backButtonIcon, int backButtonColor, boolean screenRotation) {
        this.mMessage = message;
        this.mShowToolbar = showToolbar;
        this.mToolbarLayout = toolbarLayout;
        this.mToolbarBackgroundColor = toolbarBackgroundColor;
        this.mTorchButtonIcon = torchButtonIcon;
        this.mTorchActiveColor = torchActiveColor;
        this.mBackButtonIcon = backButtonIcon;
        this.mBackButtonColor = backButtonColor;
        this.mScreenRotation = screenRotation;

        // The check runs after the assignment, so a null message is stored as an empty string and
        // getMessage never returns null.
        if (message == null) {
            this.mMessage = "";
        }
    }

    public int getCustomStatusBarColor() {
        int current = lastCounter;
        int color = customStatusBarColor;
        // The color is read before counter is rewritten, so the returned value does not depend on
        // this step.
        counter = b_2.A(current ^ 0x42, (current & 0x42) << 1, 1, 128);
        return color;
    }

    public void setCustomStatusBarColor(int color) {
        int current = counter;
        int low = current & 1;
        int high = current | 1;
        // (a ^ b) + ((a & b) << 1) equals a + b, and (c & 1) + (c | 1) equals c + 1, so next is
        // counter + 1 mod 128; from the initial counter 1 it is 2.
        int next = ((low ^ high) + ((high & low) << 1)) % 128;
        lastCounter = next;
        customStatusBarColor = color;
        // This is next + 89: with next 2 the sum is 91, odd, so the call returns; an even sum
        // throws NullPointerException after the new color is already stored.
        int sum = (next ^ 0x5a) + ((next & 0x5a) << 1) - 1;
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public String getMessage() {
        int current = counter;
        String text = mMessage;
        lastCounter = (current + 121) % 128;
        return text;
    }

    public boolean isToShowToolbar() {
        int current = lastCounter;
        int mixed = current ^ 0x15;
        int doubled = (current & 0x15 | mixed) << 1;
        int negated = -mixed;
        int sum = (doubled & negated) + (doubled | negated);
        // doubled + negated reduces to lastCounter + 21: with lastCounter 0 the sum is 21, odd, so
        // no division runs; an even sum divides by zero and throws ArithmeticException.
        int next = sum % 128;
        counter = next;
        int parity = sum % 2;
        boolean show = mShowToolbar;
        if (parity == 0) {
            int trap = 23 / 0;
        }
        int common = next & 5;
        lastCounter = b_2.B((next | 5) & ~common, ~-(-(common << 1)), 1, 128);
        return show;
    }

    public int getToolbarLayout() {
        int current = counter;
        int layout = mToolbarLayout;
        lastCounter = b_2.B((current | 0x60) << 1, current ^ 0x60, 1, 128);
        return layout;
    }

    public int getToolbarBackgroundColor() {
        int current = lastCounter;
        int mixed = current & ~0x25 | ~current & 0x25;
        int carry = (current & 0x25) << 1;
        // mixed plus carry is lastCounter + 37; from the starting lastCounter 0 the sum 37 is odd
        // and the color is returned.
        int sum = (mixed ^ carry) + ((carry & mixed) << 1);
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return mToolbarBackgroundColor;
    }

    public int getTorchButtonIcon() {
        int current = lastCounter;
        int sum = current + 81;
        counter = sum % 128;
        int icon;
        if (sum % 2 == 0) {
            icon = mTorchButtonIcon;
            int trap = 5 / 0;
        } else {
            icon = mTorchButtonIcon;
        }
        // This second write replaces the first, so counter ends at lastCounter + 17 mod 128, while
        // only lastCounter + 81 decided the trap.
        current += 17;
        counter = current % 128;
        return icon;
    }

    public int getTorchActiveColor() {
        int current = counter;
        int color = mTorchActiveColor;
        int mixed = current ^ 0x4d;
        int doubled = (current & 0x4d | mixed) << 1;
        int negated = -mixed;
        lastCounter = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        return color;
    }

    public int getBackButtonIcon() {
        int current = counter;
        int icon = mBackButtonIcon;
        int mixed = current & ~0x3f | ~current & 0x3f;
        int carry = -(-((current & 0x3f) << 1));
        // Reduces to counter + 63, and here an odd sum throws: counter 1 gives 64 and returns,
        // counter 2 gives 65 and throws.
        int sum = ((mixed | carry) << 1) - (carry ^ mixed);
        lastCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return icon;
    }

    public int getBackButtonColor() {
        // -2 - ~x equals x - 1, so next is counter + 43; with counter 1 next is 44 and sum is 44 +
        // 73 = 117, odd, so no trap.
        int next = (-2 - ~(counter + 44)) % 128;
        lastCounter = next;
        int color = mBackButtonColor;
        int sum = (next ^ 0x49) + ((next & 0x49) << 1);
        counter = sum % 128;
        if (sum % 2 == 0) {
            int trap = 13 / 0;
        }
        return color;
    }

    public boolean getScreenRotation() {
        int current = lastCounter;
        int mixed = current ^ 0x49;
        int carry = -(-((current & 0x49) << 1));
        // next is lastCounter + 73, and the line after sets lastCounter to next + 105, both mod
        // 128.
        int next = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
        counter = next;
        boolean rotation = mScreenRotation;
        int common = next & 0x69;
        lastCounter = (common + (next ^ 0x69 | common)) % 128;
        return rotation;
    }
}
