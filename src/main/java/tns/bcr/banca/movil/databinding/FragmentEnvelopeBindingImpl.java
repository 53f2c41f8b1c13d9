/*
 * Builds the envelope screen's binding from an inflated view: mapBindings fills an 11-slot array
 * from the static tables, and the private constructor casts each slot to the parent's fields. The
 * root, slot 0, includes the header in slot 2. A LinearLayout in slot 1 includes the add-envelope
 * and envelope-list contents in slots 3 and 4. The included bindings are tied back to this one,
 * and invalidateAll then marks everything dirty. Later rebinds fan out to all three included
 * bindings in a fixed order.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

public class FragmentEnvelopeBindingImpl extends FragmentEnvelopeBinding {

    /**
     * Include table for the layout: slot 0 includes the header, and slot 1 includes two content
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        // Two includes under slot 1, paired by position: content_add_envelope goes to slot 3 and
        // content_envelope_list goes to slot 4.
        includedLayouts.setIncludes(1, new String[]{"content_add_envelope", "content_envelope_list"}, new int[]{3, 4}, new int[]{R.layout.content_add_envelope, R.layout.content_envelope_list});
        viewIdMap = new SparseIntArray();
        // Plain views with ids take slots 5 to 7; each later cast depends on these numbers.
        viewIdMap.put(R.id.viewpager_accountcards, 5);
        viewIdMap.put(R.id.button_add_envelope, 6);
        viewIdMap.put(R.id.button_envelope_list, 7);
    }

    /**
     * mapBindings walks the inflated tree and fills an array whose length is its count argument,
     * placing each view by its tag or by its id.
     */
    public FragmentEnvelopeBindingImpl(DataBindingComponent component, View view) {
        // The count 8 must match IncludedLayouts(11) and exceed the highest slot, 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, viewIdMap));
    }

    /**
     * The casts must agree with the slot tables; for example slot 6 is button_add_envelope, so it
     * is cast to Button and stored as btnEnvelopeNew.
     */
    private FragmentEnvelopeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ContentAddEnvelopeBinding) bindings[3], (Button) bindings[6], (Button) bindings[7],
                (ContentEnvelopeListBinding) bindings[4], (ConstraintLayout) bindings[0], (HeaderToolbarBinding) bindings[2],
                (ViewPager) bindings[5]);
        this.layoutContent = (ContentEnvelopeListBinding) bindings[4];
        this.btnEnvelopeList = (Button) bindings[7];
        this.btnEnvelopeNew = (Button) bindings[6];
        this.fAccounts = (ViewPager) bindings[5];
        // Slot 4 is stored here as well as in layoutContent, so both fields refer to the same
        // envelope-list binding.
        this.flEnvelopeList = (ContentEnvelopeListBinding) bindings[4];
        this.tToolbar = (HeaderToolbarBinding) bindings[2];

        // Included bindings are marked as contained by this one
        if (this.contentAddEnvelope != null)
            this.contentAddEnvelope.mContainingBinding = this;
        if (this.contentEnvelopeList != null)
            this.contentEnvelopeList.mContainingBinding = this;

        ((LinearLayout) bindings[1]).setTag(null);

        this.rootView.setTag(null);

        if (this.toolbar != null)
            this.toolbar.mContainingBinding = this;

        // Attaches this binding to the root view, so the view leads back to this binding.
        setRootTag(view);
        // Runs after the field initializer has set every bit, and replaces that value with 0x8
        // while also invalidating all three includes.
        invalidateAll();
    }


    /**
     * All bits set: any check made before the constructor finishes reports pending work.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Checks stop at the first include that has pending work; the order is header, then add
        // content, then list content.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        if (contentAddEnvelope.hasPendingBindings()) {
            return true;
        }
        if (contentEnvelopeList.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single marker bit; executeBindings does not look at which bits are set, only
            // clears them.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        contentAddEnvelope.invalidateAll();
        contentEnvelopeList.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Includes are executed in the same order that hasPendingBindings checks them.
        executeBindingsOn(toolbar);
        executeBindingsOn(contentAddEnvelope);
        executeBindingsOn(contentEnvelopeList);
    }

}
