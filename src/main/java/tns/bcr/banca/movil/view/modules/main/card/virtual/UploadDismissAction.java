/*
 * Serializable alert-dismiss callback for an upload fragment, with its behaviour picked by the
 * kind code given at construction. Kind 0 only dismisses, while any other kind first replaces the
 * current fragment with the static upload instance's returnFragment and then dismisses.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class UploadDismissAction implements AlertView, Serializable {
    public final int kind;
    public final UploadVirtualFragment fragment;

    public UploadDismissAction(UploadVirtualFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Any kind other than 0 takes the default branch, not only kind 1.
        switch(kind) {
            case 0:
                fragment.onDismiss();
                break;
            default:
                // Creating uploadVirtualInstance on demand means reading returnFragment never dereferences
                // null.
                if (UploadVirtualFragment.uploadVirtualInstance == null) {
                    UploadVirtualFragment.uploadVirtualInstance = new UploadVirtualFragment();
                }
                fragment.replaceFragment(UploadVirtualFragment.uploadVirtualInstance.returnFragment);
                fragment.onDismiss();
                break;
        }
    }
}
