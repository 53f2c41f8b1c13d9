package tns.bcr.banca.movil.view.modules.lobby;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

/**
 * Deferred login fragment UI runnables.
 * Mode 0: Clears the toolbar options.
 * Otherwise: Shows the info modal overlay with triangle alignment.
 */
public final class LoginInfoModalRunnable implements Runnable
{
    public final int action;
    public final LoginFragment fragment;

    public LoginInfoModalRunnable (LoginFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Action 0 only clears the toolbar options. Any other value builds the info modal.
     */
    @Override
    public final void run ()
    {
        switch (action)
        {
            case 0 -> fragment.setToolbarOptions(null);
            default ->
            {
                LoginFragment ctx = fragment;

                LobbyActivity.getInstance().showLottieDotAnimation();
                View inflatedModalView = LayoutInflater.from(BCRMovil.instance.getApplicationContext())
                        .inflate(R.layout.layout_info_modal_overlay, null);
                FrameLayout container = ctx.binding.infoModalContainer;

                // The frame is emptied first, so repeated runs do not stack overlays.
                container.removeAllViews();
                container.addView(inflatedModalView);

                final LinearLayout modalContainer = inflatedModalView.findViewById(R.id.info_modal_container);
                LinearLayout modalContent = inflatedModalView.findViewById(R.id.info_modal_wrapper);
                FrameLayout closeIconClickArea = inflatedModalView.findViewById(R.id.close_icon_touch_area);
                View modalOverlay = inflatedModalView.findViewById(R.id.info_modal_overlay);
                View parentContainer = (View) modalContent.getParent();
                ImageView infoTriangle = inflatedModalView.findViewById(R.id.modal_info_triangle);

                // The modal container, the overlay and the close area each clear the frame, with
                // listener codes 2, 0 and 1.
                modalContainer.setOnClickListener(new OverlayClickListener(container, 2));
                modalOverlay.setOnClickListener(new OverlayClickListener(container, 0));
                closeIconClickArea.setOnClickListener(new OverlayClickListener(container, 1));

                // Posted rather than run directly, so it runs after the inflated view has been
                // added to the frame. Sizes and positions read earlier could be zero. The triangle
                // points at the lobby's dot animation shown above.
                inflatedModalView.post(new TriangleAlignRunnable(LobbyActivity.getInstance().findViewById(R.id.lottie_dot_animation),
                        modalContainer, infoTriangle));
            }
        }
    }
}
