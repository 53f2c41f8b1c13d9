/*
 * Holds a connectivity card's views and a dirty flag that invalidateAll() sets and
 * executeBindings() clears under the binding's monitor, without binding any data to views. The
 * constructor hands seven views to the parent and then finds five more views itself by searching
 * the root view by id.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

/**
 * No constructor here sets mDirtyFlags, so it starts at 0 and hasPendingBindings() stays false until invalidateAll() sets it to
 * 1.
 */
public class CardviewConnectivityBindingImpl extends CardviewConnectivityBinding {

    /**
     * Nine ids map to slots 1 through 9 in the order they are put.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only touched inside synchronized (this) blocks.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgIcon, 1);
        sparseIntArray.put(R.id.line, 2);
        sparseIntArray.put(R.id.panelLabels, 3);
        sparseIntArray.put(R.id.tvConnectivity, 4);
        sparseIntArray.put(R.id.tvAgreement, 5);
        sparseIntArray.put(R.id.tvTypeOfSearch, 6);
        sparseIntArray.put(R.id.tvServiceNumber, 7);
        sparseIntArray.put(R.id.tvLabelServiceNumber, 8);
        sparseIntArray.put(R.id.tvClientName, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the flag is the whole pass, and no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Set under the lock. requestRebind() runs after the lock is released, so it is never called while
        // this binding's monitor is held.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The seven view arguments go to the parent in the order given.
     */
    public CardviewConnectivityBindingImpl(Object obj, View view, CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, cardView, imageView, textView, textView2, textView3, textView4);
        // findViewById searches the given view and its descendants and returns null when nothing
        // matches, so any of these five fields may be null and must be checked before use.
        this.ivIcon = (android.widget.ImageView) view.findViewById(R.id.ivIcon);
        this.tvTitle = (android.widget.TextView) view.findViewById(R.id.tvTitle);
        this.tvSubtitle = (android.widget.TextView) view.findViewById(R.id.tvSubtitle);
        this.tvDescription = (android.widget.TextView) view.findViewById(R.id.tvDescription);
        this.tvAdditional = (android.widget.TextView) view.findViewById(R.id.tvAdditional);
    }
}
