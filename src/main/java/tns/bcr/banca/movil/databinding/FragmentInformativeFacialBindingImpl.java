/*
 * Binds a ConstraintLayout-rooted layout with eight id-mapped views: a title, an image, a text
 * view, three linear layouts and two buttons. mapBindings fills a nine-slot array with the root at
 * 0. The constructor casts each mapped view into a local and passes none of them to
 * FragmentInformativeFacialBinding. It then clears the root's tag, stores this binding on the root
 * and calls invalidateAll(). The only state afterwards is mDirtyFlags, which executeBindings()
 * resets.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.movil.R;

public class FragmentInformativeFacialBindingImpl extends FragmentInformativeFacialBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_title_facial_biometry, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.linearLayout16, 4);
        sViewsWithIds.put(R.id.linearLayout14, 5);
        sViewsWithIds.put(R.id.linearLayout15, 6);
        sViewsWithIds.put(R.id.btnNotWow, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
    }

    public  FragmentInformativeFacialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = root plus ids 1 to 8, and null means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private  FragmentInformativeFacialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches the 0x1 flag in invalidateAll().
        super(bindingComponent, root, 0
            );
        // resolved but not bound
        android.widget.Button btnAccept = (android.widget.Button) bindings[8];
        // Each cast still runs, so a layout whose view at one of these indexes has another type
        // fails here with ClassCastException.
        android.widget.Button btnNotWow = (android.widget.Button) bindings[7];
        // Index 1 holds the view with id id_title_facial_biometry, as mapped in sViewsWithIds.
        android.widget.TextView titleFacialBiometry = (android.widget.TextView) bindings[1];
        android.widget.ImageView imageView = (android.widget.ImageView) bindings[2];
        android.widget.LinearLayout linearLayout14 = (android.widget.LinearLayout) bindings[5];
        android.widget.LinearLayout linearLayout15 = (android.widget.LinearLayout) bindings[6];
        android.widget.LinearLayout linearLayout16 = (android.widget.LinearLayout) bindings[4];
        android.widget.TextView textView9 = (android.widget.TextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with 0x1, so the binding reports pending work
        // until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No includes exist, so the local flags are the whole answer.
        return false;
    }

    /**
     * Assignment discards earlier bits; requestRebind() runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
