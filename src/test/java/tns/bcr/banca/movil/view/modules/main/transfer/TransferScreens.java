package tns.bcr.banca.movil.view.modules.main.transfer;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import bcr.movil.R;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;

/** Steps the transfer tests share: what the main screen shows, and tapping by text. */
final class TransferScreens {
    private TransferScreens() {
    }

    /** The fragment the main screen shows now. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
    }

    /** The transfer page the transfers screen shows in its frame. */
    static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_transfer);
    }

    /** Types the virtual key on the authentication chooser's key screen and confirms it. */
    static void enterVirtualKey(MainActivity main, String key) {
        VirtualKeyFragment chooser = (VirtualKeyFragment) shown(main);
        chooser.virtualKeyBinding.etVirtualKeyCode.setText(key);
        assertTrue(chooser.binding.btnConfirm.performClick());
    }

    /** The texts of the alert shown last, which is then accepted (its middle button). */
    static List<String> acceptAlert() {
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue("no alert", alert != null && alert.isShowing());
        List<String> texts = AppHost.texts(alert.getWindow().getDecorView());
        assertTrue(alert.findViewById(R.id.button_mid_accept).performClick());
        AppHost.idle(1);
        return texts;
    }

    /** Taps the nearest clickable view around the shown text. */
    static void tapText(View root, String text) {
        View view = find(root, null, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("nothing to tap at " + text, view != null && view.performClick());
    }

    private static View find(View view, Object tag, String text) {
        if (!view.isShown()) return null;
        if (tag != null && tag.equals(view.getTag())) return view;
        if (text != null && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), tag, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
