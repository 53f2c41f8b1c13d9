/*
 * Shows a non-cancelable alert built from the dialog_message layout, with a title, a message and
 * up to three buttons whose texts, visibility and callbacks come from public fields. The fields
 * must be filled before show(), which copies them into freshly inflated views once, so later
 * changes do not reach a dialog already on screen. Each button gets a DialogButtonListener that
 * dismisses alertDialog and then calls the matching listener. Builder fills the fields with
 * defaults for a positive and a negative button.
 */
package com.drareza.vuonboardingsdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.movil.R;

public class MessageDialog {
    public final Activity activity;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public String neutralText;
    public boolean positiveVisible;
    public boolean negativeVisible;
    public boolean neutralVisible;
    public OnPositiveListener positiveListener;
    public OnNegativeListener negativeListener;
    public OnNeutralListener neutralListener;

    /**
     * Null until show() runs. Each call to show() replaces it with a new dialog, and the button
     * listeners read it at click time.
     */
    public AlertDialog alertDialog;

    public MessageDialog(Activity activity) {
        this.activity = activity;
    }

    public final void show() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        LinearLayout buttonsLayout = dialogView.findViewById(R.id.layoutButtons);
        Button btnPositive = dialogView.findViewById(R.id.btnPositive);
        Button btnNegative = dialogView.findViewById(R.id.btnNegative);
        Button btnNeutral = dialogView.findViewById(R.id.btnNeutral);
        tvTitle.setText(title);
        tvMessage.setText(message);
        btnPositive.setText(positiveText);
        btnNegative.setText(negativeText);
        btnNeutral.setText(neutralText);
        // GONE rather than INVISIBLE, so hidden buttons take no space in the button row.
        btnPositive.setVisibility(positiveVisible ? View.VISIBLE : View.GONE);
        btnNegative.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        btnNeutral.setVisibility(neutralVisible ? View.VISIBLE : View.GONE);
        // Three buttons do not fit side by side, so stack them
        if(btnNeutral.getVisibility() == View.VISIBLE) {
            buttonsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        btnPositive.setOnClickListener(new DialogButtonListener(this, 0));
        btnNegative.setOnClickListener(new DialogButtonListener(this, 1));
        btnNeutral.setOnClickListener(new DialogButtonListener(this, 2));
        alertDialogBuilder.setView(dialogView);
        // Back presses and outside touches do not close the dialog, and the buttons dismiss it
        // through DialogButtonListener.
        alertDialogBuilder.setCancelable(false);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public interface OnPositiveListener {
        void onClick();
    }

    public interface OnNegativeListener {
        void onClick();
    }

    public interface OnNeutralListener {
        void onClick();
    }

    /**
     * build() always makes the positive and negative buttons visible and leaves the neutral one
     * hidden with no listener. Built dialogs therefore never switch the button row to vertical.
     */
    public static class Builder {
        public final Activity activity;
        public String title = "Title";
        public String message = "Message";
        public String okText = "Ok";
        public String cancelText = "Cancel";
        public OnPositiveListener positiveListener;
        public OnNegativeListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Each call makes a new MessageDialog from the current field values. A null listener
         * leaves that button only dismissing the dialog.
         */
        public final MessageDialog build() {
            MessageDialog messageDialog = new MessageDialog(activity);
            messageDialog.title = title;
            messageDialog.message = message;
            messageDialog.positiveText = okText;
            messageDialog.negativeText = cancelText;
            messageDialog.neutralText = "Close";
            messageDialog.positiveVisible = true;
            messageDialog.negativeVisible = true;
            messageDialog.neutralVisible = false;
            messageDialog.positiveListener = positiveListener;
            messageDialog.negativeListener = negativeListener;
            messageDialog.neutralListener = null;
            return messageDialog;
        }
    }
}
