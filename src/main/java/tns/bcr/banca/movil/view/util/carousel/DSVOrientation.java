package tns.bcr.banca.movil.view.util.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Direction in which a DiscreteScrollView lays out and moves its items.
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    public final int recyclerViewOrientation;

    DSVOrientation(int recyclerViewOrientation) {
        this.recyclerViewOrientation = recyclerViewOrientation;
    }
}
