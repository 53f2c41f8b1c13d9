/*
 * Closes an alert from a button click. It clears the AlertBuilder's showing flag, dismisses the
 * dialog, hides the given view, then forwards the click, with the same clicked view, to an
 * optional listener. The type changes little: 2 and 3 also call
 * AlertBuilder.dismissCurrentDialog() before dismissing this dialog. Type 4 falls back to the
 * current fragment's onDismiss when no listener was given. All other values, including any above
 * 9, follow the plain sequence.
 */
package tns.bcr.banca.movil.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import tns.bcr.banca.movil.BCRMovil;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final AlertBuilder builder;
    public final AlertDialog dialog;
    public final View view;
    /**
     * May be null. The forwarded click runs after the dialog is dismissed and the view hidden, so
     * the listener sees the alert already gone.
     */
    public final View.OnClickListener listener;

    public DismissClickListener(AlertBuilder builder, AlertDialog dialog, View view, View.OnClickListener listener, int type) {
        this.type = type;
        this.builder = builder;
        this.dialog = dialog;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                builder.showing = false;
                dialog.dismiss();
                // Hidden in every branch, with no check of the current screen, unlike
                // DialogDismissListener.
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            case 1: {
                builder.showing = false;
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            case 2: {
                builder.showing = false;
                // The static call comes before this instance's dismiss, so whatever dialog
                // AlertBuilder tracks as current is closed first, then this one.
                AlertBuilder.dismissCurrentDialog();
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            case 3: {
                builder.showing = false;
                AlertBuilder.dismissCurrentDialog();
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            case 4: {
                builder.showing = false;
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    // With no listener, type 4 notifies the fragment held by the BCRMovil
                    // singleton, which must be non-null at click time.
                    BCRMovil.instance.currentFragment.onDismiss();
                }
                break;
            }
            case 5: {
                builder.showing = false;
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            case 6: {
                builder.showing = false;
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            case 7: {
                builder.showing = false;
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            case 8: {
                builder.showing = false;
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            case 9: {
                builder.showing = false;
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            default: {
                builder.showing = false;
                dialog.dismiss();
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
        }
    }

}
