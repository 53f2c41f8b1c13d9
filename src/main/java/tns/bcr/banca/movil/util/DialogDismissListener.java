/*
 * Reacts to an alert dialog closing by clearing the AlertBuilder's showing flag, dismissing the
 * stored dialog and, unless a protected screen is current, hiding the given view. The current
 * fragment is read from the BCRMovil singleton at dismiss time, not at construction, so the
 * outcome depends on which screen is up when the dialog closes. The type only changes which
 * screens keep the view visible. Types 3 and 4 spare both PinTimerFragment and
 * SensitiveDataFragment, while all other values spare only PinTimerFragment.
 */
package tns.bcr.banca.movil.util;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import tns.bcr.banca.movil.BCRMovil;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Values 0 to 2, 5 and anything above 5 behave the same; only 3 and 4 add the second screen
     * check.
     */
    public final int type;
    public final AlertBuilder builder;
    public final AlertDialog dialog;
    public final View view;

    public DialogDismissListener(AlertBuilder builder, AlertDialog dialog, View view, int type) {
        this.type = type;
        this.builder = builder;
        this.dialog = dialog;
        this.view = view;
    }

    // The view stays visible while the PIN timer screen (and, for types 3 and 4, the sensitive data screen) is shown
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0: {
                // The flag is cleared on every path, including the ones where the view stays
                // visible.
                builder.showing = false;
                dialog.dismiss();
                BaseFragment currentFragment = BCRMovil.instance.currentFragment;
                // Matching uses getSimpleName(), so only a class with exactly this simple name
                // counts, and a null current fragment hides the view. For example, with
                // PinTimerFragment current the view stays visible; with any other fragment it
                // becomes INVISIBLE and still takes up layout space.
                if (currentFragment == null || !currentFragment.getClass().getSimpleName().equals("PinTimerFragment")) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 1: {
                builder.showing = false;
                dialog.dismiss();
                BaseFragment currentFragment1 = BCRMovil.instance.currentFragment;
                if (currentFragment1 == null || !currentFragment1.getClass().getSimpleName().equals("PinTimerFragment")) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 2: {
                builder.showing = false;
                dialog.dismiss();
                BaseFragment currentFragment2 = BCRMovil.instance.currentFragment;
                if (currentFragment2 == null || !currentFragment2.getClass().getSimpleName().equals("PinTimerFragment")) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 3: {
                builder.showing = false;
                dialog.dismiss();
                BaseFragment currentFragment3 = BCRMovil.instance.currentFragment;
                // Both names must differ for the view to be hidden. With SensitiveDataFragment
                // current, the first test passes but the second fails, so the view stays visible.
                if (currentFragment3 == null || (!currentFragment3.getClass().getSimpleName().equals("PinTimerFragment")
                        && !BCRMovil.instance.currentFragment.getClass().getSimpleName().equals("SensitiveDataFragment"))) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 4: {
                builder.showing = false;
                dialog.dismiss();
                BaseFragment currentFragment4 = BCRMovil.instance.currentFragment;
                if (currentFragment4 == null || (!currentFragment4.getClass().getSimpleName().equals("PinTimerFragment")
                        && !BCRMovil.instance.currentFragment.getClass().getSimpleName().equals("SensitiveDataFragment"))) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 5: {
                builder.showing = false;
                dialog.dismiss();
                BaseFragment currentFragment5 = BCRMovil.instance.currentFragment;
                if (currentFragment5 == null || !currentFragment5.getClass().getSimpleName().equals("PinTimerFragment")) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            }
            default: {
                builder.showing = false;
                dialog.dismiss();
                BaseFragment currentFragment6 = BCRMovil.instance.currentFragment;
                if (currentFragment6 == null || !currentFragment6.getClass().getSimpleName().equals("PinTimerFragment")) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }
}
