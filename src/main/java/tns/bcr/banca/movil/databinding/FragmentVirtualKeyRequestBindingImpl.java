/*
 * Shows an option model's description and three texts in a button and three text views, and
 * manages an included toolbar binding. setOptionModel() stores the model, sets bit 0x2 and
 * schedules a rebind; invalidateAll() sets 0x4 and invalidates the toolbar. executeBindings()
 * takes and clears the flags, reloads and writes the four texts when 0x2 or 0x4 was pending, and
 * always executes the toolbar's pending work last.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bcr.movil.R;

import tns.bcr.banca.movil.model.OptionModel;

public class FragmentVirtualKeyRequestBindingImpl extends FragmentVirtualKeyRequestBinding  {

    /**
     * Nine slots: header_toolbar sits at slot 5 under the root, and the id map gives slots 6 to 8
     * to the scroll, logoVirtualKey and layoutButtons ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {5}, new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.logoVirtualKey, 7);
        sViewsWithIds.put(R.id.layoutButtons, 8);
    }

    public FragmentVirtualKeyRequestBindingImpl(Object bindingComponent, View root, Button btnDescription,
            TextView textOne, TextView textTwo, TextView textThree, HeaderToolbarBinding headerToolbar) {
        super(bindingComponent, root, btnDescription, textOne, textTwo, textThree, headerToolbar);
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setOptionModel() that arrives while
        // the views are written leaves its 0x2 in the already-cleared field for a later pass
        // rather than having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionModelDescription = null;
        java.lang.CharSequence optionModelText_two = null;
        java.lang.String optionModelText_one = null;
        java.lang.String optionModelText_three = null;
        // Read once into a local, so all four texts come from the same model even if the field is
        // replaced during the pass.
        OptionModel optionModel = mOptionModel;

        // 0x2: option model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
                if (optionModel != null) {
                    // read optionModel.description
                    optionModelDescription = optionModel.getDescription();
                    // read optionModel.text_two
                    optionModelText_two = optionModel.getText_two();
                    // read optionModel.text_one
                    optionModelText_one = optionModel.getText_one();
                    // read optionModel.text_three
                    optionModelText_three = optionModel.getText_three();
                }
        }
        // Same mask as the read step, so views are written only on passes where the model was
        // read; flags 0x4 give 0x4 & 0x6 = 4 and the texts are written, while flags 0x1 give 0 and
        // they are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.btnDescription, optionModelDescription);
            TextViewBindingAdapter.setText(this.textOne, optionModelText_one);
            TextViewBindingAdapter.setText(this.textTwo, optionModelText_two);
            TextViewBindingAdapter.setText(this.textThree, optionModelText_three);
        }
        // Runs on every pass, whether or not the mask test above passed.
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment may drop a pending 0x2, but 0x4 alone still passes the 0x6 test in executeBindings(),
            // so the model is reloaded anyway.
            mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setOptionModel(OptionModel optionModel) {
        // Null is accepted; the next executeBindings() then passes null for all four texts.
        this.mOptionModel = optionModel;
        synchronized(this) {
            // OR keeps any other pending bits, such as 0x4 from invalidateAll().
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
