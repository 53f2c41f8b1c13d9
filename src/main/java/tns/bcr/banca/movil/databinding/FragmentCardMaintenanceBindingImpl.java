/*
 * Binds a card maintenance layout that has no includes and keeps no variables: mapBindings fills
 * eight slots from the root, and only the accept button in slot 7 is kept. invalidateAll sets
 * mDirtyFlags and schedules a rebind, and executeBindings just clears the flags because there are
 * no child bindings or expressions. hasPendingBindings therefore reports true only between an
 * invalidate and the next executeBindings.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCardMaintenanceBindingImpl extends FragmentCardMaintenanceBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the tagged root ConstraintLayout; the seven ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_title, 1);
        sViewsWithIds.put(R.id.beep_icon, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.tv_subtitle_3, 5);
        sViewsWithIds.put(R.id.linear_button_main_fragment, 6);
        sViewsWithIds.put(R.id.btn_accept, 7);
    }

    public FragmentCardMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // null is passed for the includes because no other layout is included; 8 slots = root plus
        // seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCardMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_accept maps to slot 7, which becomes acceptButton.
        super(bindingComponent, root
            , (Button) bindings[7]
            );
        // mapped views that are not kept as fields
        ImageView beepIcon = (ImageView) bindings[2];
        TextView idTitle = (TextView) bindings[1];
        ImageView imageView = (ImageView) bindings[3];
        LinearLayout linearButtonMainFragment = (LinearLayout) bindings[6];
        TextView textView9 = (TextView) bindings[4];
        TextView tvSubtitle3 = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lowest bit; with a local field count of 0, it is the only bit this
                // class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no children to ask, the answer depends on mDirtyFlags alone.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; there is nothing to bind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
