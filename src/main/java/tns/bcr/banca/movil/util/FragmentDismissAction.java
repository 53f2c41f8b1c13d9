/*
 * Dismiss callback for alerts over a BaseFragment, the action code choosing the follow-up. Code 0
 * hides loading and releases the OnTouchView lock, code 1 does the same while navigating back, and
 * any other code finishes the activity and exits the process.
 */
package tns.bcr.banca.movil.util;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class FragmentDismissAction implements AlertView, Serializable {

    public final int action;
    public final BaseFragment fragment;

    public FragmentDismissAction(int action, BaseFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (action) {
            case 0:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                break;
            case 1: {
                BaseFragmentActivity screen = this.fragment;
                BaseFragmentActivity.hideLoading();
                screen.navigateBack();
                OnTouchView.setTouched(false);
                break;
            }
            // Any unknown code also lands here and ends the app.
            default:
                this.fragment.getActivity().finish();
                System.exit(0);
        }
    }
}
