/*
 * Keeps the same view references as FragmentNewSavingFormRenovationPhaseBindingImpl, with an
 * identical id-to-slot table and identical casts, so either class can serve where a
 * FragmentNewSavingFormRenovationPhaseBinding is expected. Construction maps the tree, fills the
 * parent fields, tags the root and marks the binding dirty; executeBindings then just clears the
 * flag word.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.movil.R;
import android.widget.LinearLayout;
import android.widget.ImageView;

public class FragmentNewSavingFormRenovationPhaseBindingNightImpl extends FragmentNewSavingFormRenovationPhaseBinding  {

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

    public FragmentNewSavingFormRenovationPhaseBindingNightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentNewSavingFormRenovationPhaseBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed to the parent as its ImageView and is also stored in
        // renovationPhaseArrow below, so both names point at one view.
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
        // Only renovationFields and the root ConstraintLayout have their tags reset to null after
        // mapping; no other view's tag is touched here.
        this.renovationFields.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means invalidateAll has run since the last executeBindings; right
            // after construction this is true, as the flags hold 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and the value discarded, as this class has no field to
        // store it in.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
