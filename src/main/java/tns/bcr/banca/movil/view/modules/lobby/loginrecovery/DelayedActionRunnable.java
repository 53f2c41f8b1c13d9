/*
 * Runnable that turns back navigation on again for a recovery fragment, choosing the fragment type
 * by its mode value; mode 2 and every mode outside 0 to 2, negative ones included, cast the stored
 * target and set its backEnabled flag.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.text.TextWatcher;

import tns.bcr.banca.movil.util.BaseFragment;

public final class DelayedActionRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public DelayedActionRunnable(TextWatcher watcher, CharSequence target, int mode){
        this.mode = mode;
        this.target = watcher;
    }

    public DelayedActionRunnable(int mode, BaseFragment target){
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
                // Always fails with a NullPointerException
                throw new NullPointerException();
                default:
                    if(mode == 1){
                        // Always fails with a NullPointerException
                        throw new NullPointerException();
                    } else if (mode == 2){
                        // Mode 2 needs an IdInfoFragment target, or the cast throws
                        // ClassCastException.
                        IdInfoFragment infoFragment = (IdInfoFragment)target;
                        infoFragment.backEnabled = true;
                    } else{
                        // Every other mode, negative ones included, needs an IdSelectionFragment
                        // target.
                        IdSelectionFragment selectionFragment = (IdSelectionFragment)target;
                        selectionFragment.backEnabled = true;
                    }
                    break;
        }
    }


}
