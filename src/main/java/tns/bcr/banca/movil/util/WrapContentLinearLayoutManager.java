package tns.bcr.banca.movil.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tns.bcr.banca.movil.BCRMovil;

/**
 * A linear layout manager for lists whose data is replaced while they lay out: an index that the
 * change left out of range is recorded and the layout waits for the next pass, instead of
 * stopping the app.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(int orientation) {
        super(BCRMovil.instance, orientation, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            ExceptionManager.recordException(e);
        }
    }
}
