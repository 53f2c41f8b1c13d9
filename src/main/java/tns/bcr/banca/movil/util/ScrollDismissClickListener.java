/*
 * Handles a dismiss click on an alert that has a scroll view and an image. The builder's showing
 * flag is cleared in both paths. With a listener, the dialog is dismissed and the click forwarded.
 * Without one, the scroll view and image are made invisible and the current fragment's onDismiss
 * is called.
 */
package tns.bcr.banca.movil.util;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import tns.bcr.banca.movil.BCRMovil;

public final class ScrollDismissClickListener implements View.OnClickListener {
    public final AlertBuilder builder;
    public final View.OnClickListener listener;
    public final AlertDialog dialog;
    public final NestedScrollView scrollView;
    public final ImageView imageView;

    public ScrollDismissClickListener(AlertBuilder builder, View.OnClickListener listener, AlertDialog dialog, NestedScrollView scrollView, ImageView imageView) {
        this.builder = builder;
        this.listener = listener;
        this.dialog = dialog;
        this.scrollView = scrollView;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        this.builder.showing = false;
        if (this.listener != null) {
            this.dialog.dismiss();
            this.listener.onClick(v);
        } else {
            // On this path the AlertDialog itself is not dismissed here; only its scroll content
            // and image are hidden, and the current fragment must be non-null.
            this.scrollView.setVisibility(View.INVISIBLE);
            this.imageView.setVisibility(View.INVISIBLE);
            BCRMovil.instance.currentFragment.onDismiss();
        }
    }

}
