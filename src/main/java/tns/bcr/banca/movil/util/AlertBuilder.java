/*
 * Builds and shows the app's modal alert dialogs, and builds styled TextViews for dynamic alert
 * bodies. Each show method inflates a layout, sets which buttons and icons are visible, attaches
 * click and dismiss listeners that are handed this builder, the dialog and (where one exists) the
 * overlay view, and shows a transparent, non-cancelable dialog. The per-instance showing flag
 * makes a second show call on the same builder a no-op while it is true. The static currentDialog
 * holds the latest confirm or recovery dialog, which is dismissed before the next one is created.
 * Exceptions inside the show methods are recorded through ExceptionManager instead of being thrown
 * to callers.
 */
package tns.bcr.banca.movil.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import java.util.Locale;
import java.util.Objects;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.ModalDynamicAlertModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * The class holds two kinds of state: instance fields for the alert this builder last showed, and
 * statics shared by every caller.
 */
public class AlertBuilder {
    /**
     * The field is public and the constructor is public too, so getInstance returns a shared
     * object but does not stop other instances from being made.
     */
    public static AlertBuilder instance = null;

    public AlertDialog dialog;
    /**
     * Every show method returns without doing anything while this is true. It is set just before
     * show(), and nothing in this class sets it back to false.
     */
    public boolean showing;

    public AlertBuilder() {
    }

    /**
     * Lazy creation runs under the class lock, so two threads calling this at the same time get
     * the same instance.
     */
    public synchronized static AlertBuilder getInstance() {
        if (instance == null) {
            instance = new AlertBuilder();
        }
        return instance;
    }

    /**
     * Only showConfirmAlert and showRecoveryMenu assign this field, so it refers to at most one
     * confirm or recovery dialog at a time.
     */
    public static AlertDialog currentDialog;

    /**
     * The reference is cleared only when the dialog was still showing. A dialog that has already
     * closed stays referenced until the next show replaces it.
     */
    public static void dismissCurrentDialog() {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * applyDimension returns a float and the cast truncates it. At density 2.0, 16 dp gives 32 px.
     * At density 1.5, 1 dp gives 1.5, which becomes 1.
     */
    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    /**
     * This variant has no overlay view and does not touch currentDialog. A null message or title
     * throws a NullPointerException, which the catch records, and the dialog is not shown.
     */
    public final void showSimpleAlert(String title, String message, Context context, AlertView listAlertDialog,
            int resourceId) {
        try {
            if (!this.showing) {
                // This is a case-insensitive comparison with a fixed literal. A match logs the
                // message with the INC_CLUE prefix and records a synthetic exception, and the
                // alert is then shown as usual.
                if (message.equalsIgnoreCase("key es requerido")) {
                    FirebaseManager.logMessage(LogPrefixEnum.INC_CLUE.getCode() + ": " + message);
                    ExceptionManager.recordException(new Exception(LogPrefixEnum.INC_CLUE.getCode()));
                }

                View alertDialogLayout = LayoutInflater.from(context).inflate(R.layout.custom_alert_layout, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(alertDialogLayout);

                final AlertDialog alertDialog = alertDialogBuilder.create();

                ImageView icon = alertDialogLayout.findViewById(R.id.imageview_icon);
                ImageView iconBeep = alertDialogLayout.findViewById(R.id.iv_beep);
                TextView titleText = alertDialogLayout.findViewById(R.id.textview_title);
                TextView messageText = alertDialogLayout.findViewById(R.id.textview_message_alert);
                Button alertDialogOptionMidAccept = alertDialogLayout.findViewById(R.id.button_mid_accept);
                Button alertDialogOptionAccept = alertDialogLayout.findViewById(R.id.button_alert_logout);
                Button alertDialogOptionCancel = alertDialogLayout.findViewById(R.id.button_alert_logout);
                alertDialogOptionAccept.setVisibility(View.GONE);
                alertDialogOptionCancel.setVisibility(View.GONE);
                alertDialogOptionMidAccept.setVisibility(View.VISIBLE);
                // context.getDrawable throws for an invalid resourceId. The catch records it, and
                // showing stays false.
                icon.setImageDrawable(context.getDrawable(resourceId));

                // The listener receives this builder, the dialog and the caller's AlertView, which
                // makes the centered button the only action this alert offers.
                alertDialogOptionMidAccept.setOnClickListener(new AlertClickListener(this, alertDialog, listAlertDialog, 1));

                titleText.setText(title.trim());
                // The literal BEEP, compared ignoring case, swaps the text message for the beep
                // image. Any other message is trimmed and shown as text.
                if (message.equalsIgnoreCase("BEEP")) {
                    iconBeep.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.GONE);
                } else {
                    iconBeep.setVisibility(View.GONE);
                    messageText.setText(message.trim());
                }
                // Together these two calls stop the back key and outside taps from closing the
                // dialog, so it closes only through its button.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                // getWindow() can be null before the dialog is attached. requireNonNull turns that
                // case into an exception, which the catch records.
                Objects.requireNonNull(alertDialog.getWindow()).setDimAmount(0.0F);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The flag is set before show() and the dialog field is assigned after it. An
                // exception thrown by show() leaves the flag true with dialog still pointing to
                // the previous alert.
                this.showing = true;
                alertDialog.show();
                this.dialog = alertDialog;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * A null cancelText hides the cancel button, which leaves only the accept action. A null title
     * or message throws after the overlay has already been made visible.
     */
    public final void showConfirmAlert(String title, String message, View overlay, Context context, String acceptText,
            View.OnClickListener acceptListener, String cancelText, View.OnClickListener cancelListener) {
        try {
            if (!this.showing) {
                // The overlay is tinted with the night-mode transparent color or the blue
                // transparent color, depending on the app theme. Because the dialog window dim is
                // set to zero below, this view is the only backdrop.
                overlay.setVisibility(View.VISIBLE);
                overlay
                        .setBackgroundColor(ContextCompat.getColor(context, BCRMovil.instance.getThemeMode() == AppCompatDelegate.MODE_NIGHT_YES ? R.color.background_primary_night_transparent : R.color.blueTransparent));
                overlay.bringToFront();

                View alertDialogLayout = LayoutInflater.from(context).inflate(R.layout.custom_alert_layout, null);

                alertDialogLayout.setClickable(false);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(alertDialogLayout);

                // The previous confirm or recovery dialog is dismissed before the new one is
                // created, so the static currentDialog points to this one only from here on.
                dismissCurrentDialog();
                AlertDialog alertDialog = alertDialogBuilder.create();
                currentDialog = alertDialog;

                ImageView icon = alertDialogLayout.findViewById(R.id.imageview_icon);
                TextView titleText = alertDialogLayout.findViewById(R.id.textview_title);
                TextView messageText = alertDialogLayout.findViewById(R.id.textview_message_alert);
                Button alertDialogOptionAccept = alertDialogLayout.findViewById(R.id.button_alert_accept);
                Button alertDialogOptionCancel = alertDialogLayout.findViewById(R.id.button_alert_logout);
                Button alertDialogOptionMidAccept = alertDialogLayout.findViewById(R.id.button_mid_accept);
                ImageView iconBeep = alertDialogLayout.findViewById(R.id.iv_beep);
                icon.setImageDrawable(context.getDrawable(R.drawable.alert_icon_dialog));
                alertDialogOptionMidAccept.setVisibility(View.GONE);
                alertDialogOptionAccept.setVisibility(View.VISIBLE);
                iconBeep.setVisibility(View.GONE);
                alertDialogOptionCancel.setVisibility(View.VISIBLE);

                alertDialogOptionAccept.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_alert));
                alertDialogOptionAccept.setText(acceptText);
                if (cancelText != null) {
                    alertDialogOptionCancel.setText(cancelText);
                } else {
                    alertDialogOptionCancel.setVisibility(View.GONE);
                }

                // Both buttons use DismissClickListener with the same dialog and overlay. Only the
                // caller's listener and the integer code differ between them.
                alertDialogOptionAccept
                        .setOnClickListener(new DismissClickListener(this, alertDialog, overlay, acceptListener, 1));
                alertDialogOptionCancel
                        .setOnClickListener(new DismissClickListener(this, alertDialog, overlay, cancelListener, 7));

                titleText.setText(title.trim());
                messageText.setText(message.trim());
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                Objects.requireNonNull(alertDialog.getWindow()).setDimAmount(0.0F);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dismiss listener also receives the overlay. This runs however the dialog
                // closes, including through dismissCurrentDialog.
                alertDialog.setOnDismissListener(new DialogDismissListener(this, alertDialog, overlay, 4));
                this.showing = true;
                alertDialog.show();
                this.dialog = alertDialog;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Unlike the confirm and recovery variants, this method neither dismisses nor sets
     * currentDialog, and it uses the centered button as its only action.
     */
    public final void showAcceptAlert(String title, String message, View overlay, Context context, String acceptText,
            View.OnClickListener acceptListener) {
        try {
            if (!this.showing) {
                overlay.setVisibility(View.VISIBLE);
                overlay
                        .setBackgroundColor(ContextCompat.getColor(context, BCRMovil.instance.getThemeMode() == AppCompatDelegate.MODE_NIGHT_YES ? R.color.background_primary_night_transparent : R.color.blueTransparent));
                overlay.bringToFront();

                View alertDialogLayout = LayoutInflater.from(context).inflate(R.layout.custom_alert_layout, null);

                alertDialogLayout.setClickable(false);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(alertDialogLayout);

                AlertDialog alertDialog = alertDialogBuilder.create();

                ImageView icon = alertDialogLayout.findViewById(R.id.imageview_icon);
                TextView titleText = alertDialogLayout.findViewById(R.id.textview_title);
                TextView messageText = alertDialogLayout.findViewById(R.id.textview_message_alert);
                Button alertDialogOptionAccept = alertDialogLayout.findViewById(R.id.button_mid_accept);
                ImageView iconBeep = alertDialogLayout.findViewById(R.id.iv_beep);
                icon.setImageDrawable(context.getDrawable(R.drawable.alert_icon_dialog));
                alertDialogOptionAccept.setVisibility(View.VISIBLE);

                alertDialogOptionAccept.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_alert));
                alertDialogOptionAccept.setText(acceptText);

                // The accept listener gets the code 9, and the dismiss listener below gets 6.
                // Those two codes are the only difference from the wiring in showConfirmAlert.
                alertDialogOptionAccept
                        .setOnClickListener(new DismissClickListener(this, alertDialog, overlay, acceptListener, 9));

                titleText.setText(title.trim());
                messageText.setText(message.trim());
                iconBeep.setVisibility(View.GONE);
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                Objects.requireNonNull(alertDialog.getWindow()).setDimAmount(0.0F);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setOnDismissListener(new DialogDismissListener(this, alertDialog, overlay, 6));
                this.showing = true;
                alertDialog.show();
                this.dialog = alertDialog;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * The layout is dialog_recovery_menu rather than the shared alert layout, and the BaseActivity
     * serves as the Context for inflation, colors and the builder.
     */
    public final void showRecoveryMenu(int type, String title, String message1, String message2, View overlay,
            BaseActivity activity, String acceptText, View.OnClickListener acceptListener, String cancelText, View.OnClickListener cancelListener) {
        try {
            if (!this.showing) {
                overlay.setVisibility(View.VISIBLE);
                overlay
                        .setBackgroundColor(ContextCompat.getColor(activity, BCRMovil.instance.getThemeMode() == AppCompatDelegate.MODE_NIGHT_YES ? R.color.background_primary_night_transparent : R.color.blueTransparent));
                overlay.bringToFront();

                View alertDialogLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_recovery_menu, null);

                alertDialogLayout.setClickable(false);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setView(alertDialogLayout);

                dismissCurrentDialog();
                AlertDialog alertDialog = alertDialogBuilder.create();
                currentDialog = alertDialog;

                TextView titleText = alertDialogLayout.findViewById(R.id.textview_title_recovery);
                TextView recoveryText1 = alertDialogLayout.findViewById(R.id.textview_recovery_1);
                TextView recoveryText2 = alertDialogLayout.findViewById(R.id.textview_recovery_2);

                Button alertDialogOptionAccept = alertDialogLayout.findViewById(R.id.button_recovery_accept);
                Button alertDialogOptionCancel = alertDialogLayout.findViewById(R.id.button_recovery_logout);

                ImageView iconRecoveryUser = alertDialogLayout.findViewById(R.id.iv_recovery_menu_user);
                ImageView iconRecoveryPasswd = alertDialogLayout.findViewById(R.id.iv_recovery_menu_pswd);
                ImageView iconUser = alertDialogLayout.findViewById(R.id.imageview_icon_user);
                ImageView iconPasswd = alertDialogLayout.findViewById(R.id.imageview_icon_pswd);
                titleText.setVisibility(View.VISIBLE);

                // Only type 1 shows the user icons. Any other value, including 0 or a negative
                // number, shows the password icons.
                if (type == 1) {
                    iconUser.setVisibility(View.VISIBLE);
                    iconRecoveryUser.setVisibility(View.VISIBLE);
                } else {
                    iconPasswd.setVisibility(View.VISIBLE);
                    iconRecoveryPasswd.setVisibility(View.VISIBLE);
                }
                recoveryText1.setVisibility(View.VISIBLE);
                recoveryText2.setVisibility(View.VISIBLE);
                alertDialogOptionCancel.setVisibility(View.VISIBLE);

                alertDialogOptionAccept.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_button_alert));
                alertDialogOptionAccept.setText(acceptText);

                // A null cancelText hides the cancel button, which was made visible just above,
                // the same rule that showConfirmAlert applies.
                if (cancelText != null) {
                    alertDialogOptionCancel.setText(cancelText);
                } else {
                    alertDialogOptionCancel.setVisibility(View.GONE);
                }

                alertDialogOptionAccept
                        .setOnClickListener(new DismissClickListener(this, alertDialog, overlay, acceptListener, 5));
                alertDialogOptionCancel
                        .setOnClickListener(new DismissClickListener(this, alertDialog, overlay, cancelListener, 6));

                titleText.setText(title.trim());
                recoveryText1.setText(message1.trim());
                recoveryText2.setText(message2.trim());

                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                Objects.requireNonNull(alertDialog.getWindow()).setDimAmount(0.0F);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setOnDismissListener(new DialogDismissListener(this, alertDialog, overlay, 3));
                this.showing = true;
                alertDialog.show();
                this.dialog = alertDialog;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * The text color defaults to base_black. A ModalDynamicAlertModel field that is null or
     * unrecognised never throws here; the color or alignment default is used and a null value
     * becomes empty text.
     */
    public static TextView createTextView(Context context, ModalDynamicAlertModel bodyParagraph, int marginTopDp) {
        TextView textView = new TextView(context);

        int textColor = ContextCompat.getColor(context, R.color.base_black);

        String colorText = bodyParagraph.getTextColor();
        if (colorText != null) {
            String trimmed = colorText.trim();
            if (!trimmed.isEmpty()) {
                // A value starting with # goes to Color.parseColor. A malformed value such as #12
                // throws, and the exception is swallowed, which keeps the default color.
                if (trimmed.startsWith("#")) {
                    try {
                        textColor = Color.parseColor(trimmed);
                    } catch (Exception ignored) {
                    }
                } else {
                    // Values without # have everything except letters and digits removed and are
                    // uppercased. For example, " ef-3340 " trims to "ef-3340" and becomes EF3340,
                    // which maps to bcrRed.
                    String code = trimmed.replaceAll("[^a-zA-Z0-9]", "").toUpperCase(Locale.US);
                    Integer resId = null;
                    switch (code) {
                        case "0033A0":
                            resId = R.color.blueDark;
                            break;
                        case "EF3340":
                            resId = R.color.bcrRed;
                            break;
                        case "2A2E43":
                            resId = R.color.base_black;
                            break;
                    }
                    // A code that matches none of the three cases leaves resId null, and the
                    // default base_black is kept.
                    if (resId != null) textColor = ContextCompat.getColor(context, resId);

                }
            }
        }

        textView.setTextColor(textColor);
        textView.setTypeface(textView.getTypeface(), bodyParagraph.isTextBold() ? Typeface.BOLD : Typeface.NORMAL);
        applyTextAlign(textView, bodyParagraph.getTextAlign());

        // The size is set after the typeface and alignment. 12.5 sp text with a 1.2 line
        // multiplier and no font padding keeps the spacing tight.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.5f);
        textView.setLineSpacing(0f, 1.2f);
        textView.setIncludeFontPadding(false);

        int pad16 = dpToPx(16, context);

        int pad1 = dpToPx(1, context);
        // Horizontal padding is 16 dp. The top padding is 1 dp plus marginTopDp: at density 2.0
        // with marginTopDp 8, the top is 2 + 16 = 18 px.
        textView.setPadding(pad16, pad1 + dpToPx(marginTopDp, context), pad16, pad1);

        // A null value becomes an empty string, so trim() never fails, and an empty paragraph is
        // still returned as a padded view.
        String value = bodyParagraph.getValue() != null ? bodyParagraph.getValue() : "";
        String clean = value.trim();

        if (bodyParagraph.isBullet()) {
            // sangría reservada de 2 espacios
            float indWidth = new TextView(context).getPaint().measureText("  ");
            int indentPx = (int) Math.ceil(indWidth);

            textView.setPadding(pad16 + indentPx, pad1 + dpToPx(marginTopDp, context), pad16, pad1);

            // BulletSpan's three-int constructor takes the gap width, the color and then the
            // bullet radius. The 12 dp value therefore sets the gap and the 2 dp value sets the
            // dot radius.
            int radiusPx = dpToPx(12, context);
            int bulletColor = ContextCompat.getColor(context, R.color.base_black);
            int gapPx = dpToPx(2, context);

            SpannableString span = new SpannableString(clean);
            // The span covers the whole trimmed text, so the entire paragraph is one bulleted
            // block, even if it has line breaks.
            span.setSpan(new BulletSpan(radiusPx, bulletColor, gapPx), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(span);
        } else {
            textView.setText(clean);
        }
        return textView;
    }

    /**
     * A null alignment or any value other than CENTER and RIGHT gives Gravity.START. Gravity.END
     * and START follow the layout direction, so they flip for right-to-left locales.
     */
    public static void applyTextAlign(TextView target, ModalDynamicAlertModel.TextAlign align) {
        int gravity = Gravity.START;
        if (align == ModalDynamicAlertModel.TextAlign.CENTER) {
            gravity = Gravity.CENTER_HORIZONTAL;
        } else if (align == ModalDynamicAlertModel.TextAlign.RIGHT) {
            gravity = Gravity.END;
        }
        target.setGravity(gravity);
    }

}
