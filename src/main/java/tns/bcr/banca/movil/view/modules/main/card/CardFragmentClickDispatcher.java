/*
 * A click listener that forwards each click to the owning fragment's own onClick. In mode 0 it
 * casts the fragment to CardConsultDetailFragment, and in every other mode to MainCardsFragment; a
 * fragment of the other type throws ClassCastException.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.view.View;

public final class CardFragmentClickDispatcher implements View.OnClickListener {

    public final int mode;
    public final CardFragment fragment;

    public CardFragmentClickDispatcher(CardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            ((CardConsultDetailFragment) this.fragment).onClick(view);
        } else {
            ((MainCardsFragment) this.fragment).onClick(view);
        }
    }

}
