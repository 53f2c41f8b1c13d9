/*
 * Binds the day-mode content of the virtual-key screen, which has no included layouts. viewIds
 * places ten views in slots 1 to 10 of an 11-slot array. The constructor keeps two image views, an
 * edit text and a layout in the parent's fields and only type-checks the rest. The flag starts at
 * -1L, is set to 0x1L by invalidateAll and is cleared by executeBindings. hasPendingBindings
 * reports whether it is nonzero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class FragmentShowKeyVkContentBindingImpl extends FragmentShowKeyVkContentBinding  {

    /**
     * The sparse int array.
     */
    public static final SparseIntArray viewIds;

    /**
     * The dirty flags.
     */
    public long mDirtyFlags = -1L;

    static {
        // Inicializar los viewIds
        viewIds = new SparseIntArray();
        // Slot 0 is the root, so id lookups use slots 1 to 10. That is why mapBindings is sized
        // 11.
        viewIds.put(R.id.logoVirtualKey, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvLegend, 3);
        viewIds.put(R.id.ly_Code_text, 4);
        viewIds.put(R.id.tvSubTitle, 5);
        viewIds.put(R.id.etCodeVK, 6);
        viewIds.put(R.id.ly_checkbox_vk, 7);
        viewIds.put(R.id.checkbox_accept_vk, 8);
        viewIds.put(R.id.checkbox_accept_vk_uncheck, 9);
        viewIds.put(R.id.tvAcceptVK, 10);
    }

    /**
     * With no expressions or children, clearing the flag is the whole rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier value, including the -1L start, with 0x1L.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Instantiates a new fragment show key vk content binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public FragmentShowKeyVkContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null include table means only viewIds guides the walk that fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private FragmentShowKeyVkContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes acceptCheckbox, slot 9 acceptUncheckCheckbox, slot 6 codeEditText and
        // slot 7 checkboxLayout, in the parent's parameter order.
        super(bindingComponent, root,
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (EditText) bindings[6],
                (LinearLayout) bindings[7]
        );
        // These six casts only check the types of slots 1 to 5 and 10. A mismatch throws
        // ClassCastException during construction.
        ImageView logoVirtualKey = (ImageView) bindings[1];
        LinearLayout codeTextLayout = (LinearLayout) bindings[4];
        TextView acceptText = (TextView) bindings[10];
        TextView legendText = (TextView) bindings[3];
        TextView subTitleText = (TextView) bindings[5];
        TextView titleText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Sets the flag to 0x1L and requests the first rebind.
        invalidateAll();
    }

    /**
     * Has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means only that the flag is nonzero, since this binding has no children.
            if (mDirtyFlags != 0L) {
                {
                    return true;
                }
            }
        }
        return false;
    }
}
