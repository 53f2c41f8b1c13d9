/*
 * Runnable that resets one part of the AutoSavDataFragment form, chosen by index, through the
 * fragment's binding.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.view.View;

public final class AutoSavDataResetTask implements Runnable {
    /**
     * 0 clears the primary input, 1 hides its icon, 2 clears the secondary input, and any other
     * value hides the secondary icon.
     */
    public final int index;
    public final AutoSavDataFragment fragment;

    public AutoSavDataResetTask(AutoSavDataFragment autoSavDataFragment, int i) {
        this.index = i;
        this.fragment = autoSavDataFragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                fragment.binding.primaryInput.getText().clear();
                return;
            case 1:
                fragment.binding.primaryInputIcon.setVisibility(View.GONE);
                return;
            case 2:
                fragment.binding.secondaryInput.getText().clear();
                return;
            default:
                fragment.binding.secondaryInputIcon.setVisibility(View.GONE);
                return;
        }
    }
}
