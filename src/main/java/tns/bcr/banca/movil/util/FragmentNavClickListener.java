/*
 * Dispatches a click for a BaseFragment by type. Type 0 hands the fragment and view to
 * BaseActivity.onTermsAcceptClick, type 1 navigates to a new AccountListFragment, and any other
 * value navigates to a new JudicialFragment.
 */
package tns.bcr.banca.movil.util;

import android.view.View;

import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;
import tns.bcr.banca.movil.view.modules.main.judicial.JudicialFragment;

public final class FragmentNavClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public FragmentNavClickListener(int type, BaseFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                BaseActivity.onTermsAcceptClick(this.fragment, v);
                return;
            }
            case 1: {
                // A new fragment instance is built on each click rather than reused.
                AccountListFragment f = new AccountListFragment();
                fragment.navigateTo(f);
                break;
            }
            default: {
                JudicialFragment f = new JudicialFragment();
                fragment.navigateTo(f);
                break;
            }
        }
    }

}
