/*
 * Binds the night variant of the consult virtual detail layout, which has no expressions.
 * mapBindings fills three slots: the root ConstraintLayout at 0, the header TextView at 1 and the
 * scroll view at 2. The scroll view and header are handed to the superclass. Construction tags the
 * root and calls invalidateAll, so the binding starts dirty. A later executeBindings only clears
 * the flag.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentConsultVirtualDetailBindingNightImpl extends FragmentConsultVirtualDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleHeader, 1);
        sViewsWithIds.put(R.id.scrollView_detail, 2);
    }

    public FragmentConsultVirtualDetailBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count for root plus two id-mapped views; null for the includes table means
        // this layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentConsultVirtualDetailBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scroll view comes from slot 2 and the header from slot 1, the positions
        // sViewsWithIds assigns to scrollView_detail and tvTitleHeader.
        super(bindingComponent, root
            , (ScrollView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This call replaces the all-ones initial flags with 0x1L and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every observed field, so field changes never mark this binding dirty.
        return false;
    }

    /**
     * Field initialisers run before the constructor body, so the binding is dirty from the start
     * even before invalidateAll runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
