/*
 * Contract for a source of card views, with a count and a shared elevation.
 */
package tns.bcr.banca.movil.view.adapter;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    public int getCount();
    public float getCardElevation();
    public CardView getCardView(int position);
}
