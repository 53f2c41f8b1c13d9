/*
 * Runnable with two roles chosen by kind. Kind 0 runs on the background thread started from
 * onResume and only posts a new instance with kind 1 to the activity's UI thread. Any other kind
 * runs there and either shows an error alert, when no source bitmap loaded, or switches the layout
 * to the cropper holding that bitmap.
 */
package tns.bcr.banca.movil.view.modules.main.profileimage;

import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.ScreenDismissAction;

public final class ScaleProfileImageUpdater implements Runnable {
    public final int kind;
    public final ScaleProfileImageFragment fragment;

    public ScaleProfileImageUpdater(final ScaleProfileImageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Hand the update over to the UI thread
            case 0:
                try {
                    // Any exception while posting, such as getActivity returning null after the
                    // fragment detached, is printed and the update is dropped.
                    fragment.getActivity().runOnUiThread(new ScaleProfileImageUpdater(fragment, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                if (fragment.sourceBitmap == null) {
                    fragment.showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message),
                            new ScreenDismissAction(fragment, 24));
                } else {
                    // The cropper and its container are shown, while the crop overlay and the
                    // result image stay hidden until accept.
                    fragment.binding.imgImage.setVisibility(View.GONE);
                    fragment.binding.cropperView.setVisibility(View.VISIBLE);
                    fragment.binding.cropOverlayView.setVisibility(View.GONE);
                    fragment.binding.testLayout.setVisibility(View.VISIBLE);
                    fragment.binding.cropperView.setImageBitmap(fragment.sourceBitmap);
                }
                return;
        }
    }
}
