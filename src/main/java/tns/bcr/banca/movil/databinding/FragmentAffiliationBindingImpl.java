/*
 * Binds the affiliation form. The public constructor has mapBindings walk the root and fill a slot
 * array from the id table, and the private one casts those slots into the superclass's view
 * arguments and a set of second names. It then clears the root's tag, stores this binding on the
 * root and calls invalidateAll, so the binding starts out pending. Rebind state is the mDirtyFlags
 * long under this object's lock, and executeBindings only clears it because there is nothing else
 * to evaluate.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAffiliationBindingImpl extends FragmentAffiliationBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in total: root 0 plus ids 1 to 17. With no includes, null is passed in
        // place of an IncludedLayouts table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.linearlayout_top, 1);
        sViewsWithIds.put(bcr.movil.R.id.tvTypeIdentification, 2);
        sViewsWithIds.put(bcr.movil.R.id.tv_identification_type, 3);
        sViewsWithIds.put(bcr.movil.R.id.iv_id_type_info, 4);
        sViewsWithIds.put(bcr.movil.R.id.tvIdentification, 5);
        sViewsWithIds.put(bcr.movil.R.id.etIdentification, 6);
        sViewsWithIds.put(bcr.movil.R.id.tvCuentaIBAN, 7);
        sViewsWithIds.put(bcr.movil.R.id.etIbanAcccount, 8);
        sViewsWithIds.put(bcr.movil.R.id.linearlayout_accept_regulation, 9);
        sViewsWithIds.put(bcr.movil.R.id.checkbox_accept_regulation, 10);
        sViewsWithIds.put(bcr.movil.R.id.signup_button, 11);
    }

    public FragmentAffiliationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 18-slot array with each found view in its mapped slot; for
        // example, signup_button lands in slot 11, which the private constructor casts to Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentAffiliationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 10 comes first
        // and slot 2 last. Each cast throws ClassCastException if the view in that slot is of
        // another type.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The form's second names are the same views as the slots above.
        this.identificationTypeLabelText = (android.widget.TextView) bindings[2];
        this.identificationLabelText = (android.widget.TextView) bindings[5];
        this.ibanLabelText = (android.widget.TextView) bindings[7];
        this.identificationTypeText = (android.widget.TextView) bindings[3];
        this.acceptRegulationLayout = (android.widget.LinearLayout) bindings[9];
        this.identificationTypeInfoImage = (android.widget.ImageView) bindings[4];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later; the line
        // above cleared the tag on slot 0, which is the root.
        setRootTag(root);
        // Runs last, once every field is assigned, so the scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, which still reads as pending.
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
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, since no expressions or includes exist to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
