/*
 * Constructs the same 28-slot binding as FragmentOpenAccountBindingImpl, with an identical id
 * table, include and cast order, so either class can stand in for FragmentOpenAccountBinding.
 * Construction maps the root, passes eighteen slots to the parent, links headerToolbar as a child,
 * tags the root and invalidates both bindings. hasPendingBindings and executeBindings first handle
 * the local flag word, then the toolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentOpenAccountBindingNightImpl extends FragmentOpenAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Index 0 names the root as the parent of the include; the include's binding goes to slot
        // 1 and is built from the header_toolbar layout.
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

    public FragmentOpenAccountBindingNightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes slot 1 a HeaderToolbarBinding rather than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentOpenAccountBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 10 are handed over as plain View objects, in the order
        // buttonConceptInternational (10) then buttonConceptNational (7).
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
        // Linking the child before invalidateAll lets the following call invalidate an already
        // attached toolbar.
        setContainedBinding(this.headerToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags end up at 0x2 once construction finishes, since the field initializer
                // runs before this assignment.
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A set local bit short-circuits the toolbar check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true for work queued only in the toolbar.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's own pending bindings, keeping parent and child in
        // step.
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
