/*
 * Has the same members and behavior as FragmentVirtualKeyRequestBindingImpl: a model set through
 * setOptionModel() feeds the button and three text views, and the header toolbar is handled as an
 * included binding. A rebind pass snapshots and clears the flags, loads the model's four strings
 * when 0x2 or 0x4 is set, applies them, and then runs the toolbar's own pass.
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

public class FragmentVirtualKeyRequestBindingNightImpl extends FragmentVirtualKeyRequestBinding  {

    /**
     * Nine-slot table with one include: header_toolbar at slot 5 below view 0; the listed ids
     * follow at 6, 7 and 8.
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

    public FragmentVirtualKeyRequestBindingNightImpl(Object bindingComponent, View root, Button btnDescription,
            TextView textOne, TextView textTwo, TextView textThree, HeaderToolbarBinding headerToolbar) {
        super(bindingComponent, root, btnDescription, textOne, textTwo, textThree, headerToolbar);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; a model set afterwards ORs 0x2 into
        // the cleared field and requests its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionModelDescription = null;
        java.lang.CharSequence optionModelText_two = null;
        java.lang.String optionModelText_one = null;
        java.lang.String optionModelText_three = null;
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
        // Tested again with the same mask; a pass with only bit 0x1, which nothing here sets,
        // would write no text, since 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.btnDescription, optionModelDescription);
            TextViewBindingAdapter.setText(this.textOne, optionModelText_one);
            TextViewBindingAdapter.setText(this.textTwo, optionModelText_two);
            TextViewBindingAdapter.setText(this.textThree, optionModelText_three);
        }
        // Runs on every pass, whether or not the four texts were written.
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; then the toolbar's answer decides.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwriting a pending 0x2 is harmless: 0x4 by itself passes the 0x6 test in executeBindings().
            mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setOptionModel(OptionModel optionModel) {
        // Null is allowed; the next executeBindings() passes null for all four texts.
        this.mOptionModel = optionModel;
        synchronized(this) {
            // OR-ed so a pending 0x4 from invalidateAll() is kept.
            mDirtyFlags |= 0x2L;
        }
        // notifyChange() alerts this binding's observers before the rebind is scheduled.
        notifyChange();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
