/*
 * Click listener that forwards a click to the owning fragment's onClick. It treats the fragment as
 * a LoginRecoveryFragment in mode 0 and as a RecoverDataPreviewFragment in any other mode; a
 * fragment of another type makes the cast throw ClassCastException.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.view.View;

import tns.bcr.banca.movil.util.BaseFragment;

public final class RecoveryClickDelegate implements View.OnClickListener {

    public final int mode;
    public final BaseFragment fragment;

    public RecoveryClickDelegate(int mode, BaseFragment fragment){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                LoginRecoveryFragment recoveryFragment = (LoginRecoveryFragment)fragment;
                recoveryFragment.onClick(v);
                break;
                default:
                    RecoverDataPreviewFragment previewFragment = (RecoverDataPreviewFragment)fragment;
                    previewFragment.onClick(v);

        }
    }
}
