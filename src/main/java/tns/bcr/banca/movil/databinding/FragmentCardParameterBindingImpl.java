package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Day variant of the card parameter screen. Its 19 slots are: 0 the root, 1 cardContainer, 2 the
 * toolbar include, 3 the card include, and 4 to 18 from viewIds.
 */
public class FragmentCardParameterBindingImpl extends FragmentCardParameterBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * -1L has every bit set, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        includedLayouts.setIncludes(1, new String[]{"cardview_item_card"}, new int[]{3}, new int[]{R.layout.cardview_item_card});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_card_type_title, 4);
        viewIds.put(R.id.label_card_type, 5);
        viewIds.put(R.id.label_reason_title, 6);
        viewIds.put(R.id.content_national, 7);
        viewIds.put(R.id.button_concept_national, 8);
        viewIds.put(R.id.textview_national, 9);
        viewIds.put(R.id.content_international, 10);
        viewIds.put(R.id.button_concept_international, 11);
        viewIds.put(R.id.textview_international, 12);
        viewIds.put(R.id.content_online_shopping, 13);
        viewIds.put(R.id.textview_online_shopping, 14);
        viewIds.put(R.id.switch1, 15);
        viewIds.put(R.id.btn_apply, 16);
    }

    public FragmentCardParameterBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 19 covers slots 0 to 18. A new id past 18 needs this count and the IncludedLayouts size
        // raised together.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayouts, viewIds));
    }

    private FragmentCardParameterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[16]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[8]
                , (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Switch) bindings[15]
                , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[2]
        );
        this.buttonConceptInternational = (android.view.View) bindings[11];
        this.buttonConceptNational = (android.view.View) bindings[8];
        // Both includes must be present in the layout, because executeBindings(), hasPendingBindings() and invalidateAll() call toolbar and
        // cardItem without a check.
        if (this.cardItem != null) {
            this.cardItem.mContainingBinding = this;
        }
        // Tags are cleared only on slot 1 and the root. Views found through viewIds keep theirs.
        this.cardContainer.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags inside the lock, then calls executeBindingsOn() on toolbar before cardItem, both after the
     * lock is released.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.cardItem);
    }

    /**
     * Short-circuits in this order: own flags, then toolbar, then cardItem. A later check runs
     * only when every earlier one is false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.cardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until the next executeBindings() sets the flags back to 0.
            this.dirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.cardItem.invalidateAll();
        requestRebind();
    }

}
