/*
 * Holds the view references for the renovation-phase section of a saving form. The public
 * constructor collects the inflated tree into an array, and the private one casts chosen slots
 * into the parent's fields. One dirty-flag word records whether a rebind is owed. There are no
 * variables or observed fields, so a rebind only resets that word.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.movil.R;
import android.widget.LinearLayout;
import android.widget.ImageView;

public class FragmentNewSavingFormRenovationPhaseBindingImpl extends FragmentNewSavingFormRenovationPhaseBinding  {

    /**
     * Gives each layout id its slot in the bindings array, e.g. renovationDividerLayout to 8. Slot
     * 0 is cast to the root ConstraintLayout below, and slot 1 is not listed by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renovation_fields, 2);
        sViewsWithIds.put(R.id.renovationPhaseItemClic, 3);
        sViewsWithIds.put(R.id.txvService, 4);
        sViewsWithIds.put(R.id.imvArrowRenovationPhase, 5);
        sViewsWithIds.put(R.id.lineRenovationPhase, 6);
        sViewsWithIds.put(R.id.lineDownRenovationPhase, 7);
        sViewsWithIds.put(R.id.renovationDividerLayout, 8);
    }

    public FragmentNewSavingFormRenovationPhaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from root; passing null means there are no included
        // layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentNewSavingFormRenovationPhaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TableLayout) bindings[3]
            );
        this.renovationDividerLayout = (LinearLayout) bindings[8];
        this.renovationPhaseArrow = (ImageView) bindings[5];
        this.renovationFields.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x1 rather than adding to the flags. The field's all-ones
                // initializer runs before the constructor body reaches this call, so the word
                // reads 1 after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the word under the lock is the whole rebind, since no view takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
