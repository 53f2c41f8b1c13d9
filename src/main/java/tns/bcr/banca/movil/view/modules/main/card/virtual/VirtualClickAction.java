/*
 * Click listener for virtual-card screens, where kind picks both the action and the expected
 * fragment type. Kind 0 handles the timeout as not expired and leaves the sensitive-data screen.
 * Kind 1 handles the timeout only once the timer has expired. Any other kind rejects the
 * virtual-card terms and returns to card consultation.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.view.View;

import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.OnTouchView;

public final class VirtualClickAction implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public VirtualClickAction(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch(kind) {
            case 0:
                ((SensitiveDataFragment) fragment).getInstance().handleTimeout(false);
                ((SensitiveDataFragment) fragment).navigateBack();
                // The touch flag is reset after navigating back so the next screen accepts taps
                // again.
                OnTouchView.setTouched(false);
                break;
            case 1:
                if (((SensitiveDataFragment) fragment).getInstance().timerExpired) {
                    ((SensitiveDataFragment) fragment).getInstance().handleTimeout(true);
                }
                break;
            default:
                ((TermsConditionsVirtual) fragment).rejectVirtualTerms();
                ((TermsConditionsVirtual) fragment).showCardConsult(true);
                break;
        }
    }
}
