/*
 * Builds the form binding by walking the inflated root into a 28-slot array. Slot 0 is the root
 * ConstraintLayout, slot 1 the included header toolbar and slots 2 to 27 the views listed by id.
 * The private constructor passes eighteen of those slots to the parent, registers the toolbar as a
 * child and invalidates everything. Each lifecycle method handles this binding's own flag word and
 * then forwards to headerToolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentOpenAccountBindingImpl extends FragmentOpenAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 28 equals the highest slot, 27, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.autoSavingData, 3);
        sViewsWithIds.put(R.id.textViewCurrencyType, 4);
        sViewsWithIds.put(R.id.content_currency, 5);
        sViewsWithIds.put(R.id.ll_colon_currency, 6);
        sViewsWithIds.put(R.id.button_concept_national, 7);
        sViewsWithIds.put(R.id.textview_national, 8);
        sViewsWithIds.put(R.id.ll_dollar_currency, 9);
        sViewsWithIds.put(R.id.button_concept_international, 10);
        sViewsWithIds.put(R.id.textview_international, 11);
        sViewsWithIds.put(R.id.textViewAddress, 12);
        sViewsWithIds.put(R.id.ll_email_shipping, 13);
        sViewsWithIds.put(R.id.tvProvinciaTitle, 14);
        sViewsWithIds.put(R.id.tvProvincia, 15);
        sViewsWithIds.put(R.id.tvCantonTitle, 16);
        sViewsWithIds.put(R.id.tvCanton, 17);
        sViewsWithIds.put(R.id.tvDistritoTitle, 18);
        sViewsWithIds.put(R.id.tvDistrito, 19);
        sViewsWithIds.put(R.id.tvAdressTitle, 20);
        sViewsWithIds.put(R.id.etAdress, 21);
        sViewsWithIds.put(R.id.tvPhone, 22);
        sViewsWithIds.put(R.id.etPhoneNumber, 23);
        sViewsWithIds.put(R.id.ll_accept_regulation, 24);
        sViewsWithIds.put(R.id.checkbox_accept_vk, 25);
        sViewsWithIds.put(R.id.checkbox_accept_vk_uncheck, 26);
        sViewsWithIds.put(R.id.btnValidate, 27);
    }

    public FragmentOpenAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentOpenAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter order: for example the first argument is
        // slot 27, btnValidate, and the last is slot 14, tvProvinciaTitle.
        super(bindingComponent, root
            , (android.widget.Button) bindings[27]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches headerToolbar to this binding as its container. This happens before
        // invalidateAll, so the child is already linked when it is invalidated.
        setContainedBinding(this.headerToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's only flag bit. Construction leaves the word at 2 because
                // this call follows the all-ones field initializer.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means a later executeBindings on this binding also refreshes
        // the toolbar through executeBindingsOn.
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole form, even when this
        // binding's own word is 0.
        if (headerToolbar.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run after the parent's flags are cleared, inside the same call.
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
