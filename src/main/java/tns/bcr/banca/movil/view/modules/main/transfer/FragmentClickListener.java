/*
 * Sends a view click to one of two fragments, chosen by the kind given to the constructor. Kind 0
 * casts the fragment to ContactSelectionFragment and calls its onClick. Any other kind passes it
 * to CurrencyExchangeFragment.handleClick.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.view.View;

import tns.bcr.banca.movil.util.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final BaseFragment fragment;
    public final int kind;

    public FragmentClickListener(int KIND, BaseFragment fragment) {
        this.kind = KIND;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // kind 0: ContactSelectionFragment
        // otherwise: CurrencyExchangeFragment
        switch (kind) {
            case 0:
                ((ContactSelectionFragment) fragment).onClick(view);
                break;
            default:
                // If the kind does not match the fragment's class, the cast fails here with a
                // ClassCastException.
                CurrencyExchangeFragment.handleClick((CurrencyExchangeFragment) fragment, view);
                break;
        }
    }
}
