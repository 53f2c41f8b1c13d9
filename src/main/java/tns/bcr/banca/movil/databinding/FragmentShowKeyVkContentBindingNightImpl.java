/*
 * Binds the night-mode content of the virtual-key screen with the same slot layout as the day-mode
 * binding and no includes. mapBindings fills an 11-slot array from viewIds. The constructor keeps
 * four of the views in the parent's fields and checks the types of six more. The dirty flag is the
 * only state: it starts at -1L, invalidateAll sets it to 0x1L, and executeBindings clears it.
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

public class FragmentShowKeyVkContentBindingNightImpl extends FragmentShowKeyVkContentBinding  {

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
        // Ten id-matched views in slots 1 to 10, plus the root in slot 0, make the 11 slots passed
        // to mapBindings.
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
     * Nothing is bound here, so the call only marks the binding clean.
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
            // 0x1L is the only bit this class sets. It is written under the same lock that
            // executeBindings and hasPendingBindings use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Instantiates a new fragment show key vk content binding night impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public FragmentShowKeyVkContentBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // No include table is given, so each non-root slot comes from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private FragmentShowKeyVkContentBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides the slots. The two checkbox images come from slots
        // 8 and 9, the code field from slot 6 and its container from slot 7.
        super(bindingComponent, root,
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (EditText) bindings[6],
                (LinearLayout) bindings[7]
        );
        // Slots 1 to 5 and 10 are cast only for the type check. Any change of view type there
        // throws ClassCastException.
        ImageView logoVirtualKey = (ImageView) bindings[1];
        LinearLayout codeTextLayout = (LinearLayout) bindings[4];
        TextView acceptText = (TextView) bindings[10];
        TextView legendText = (TextView) bindings[3];
        TextView subTitleText = (TextView) bindings[5];
        TextView titleText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Sets the flag to 0x1L and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, the result depends only on whether the flag is zero.
            if (mDirtyFlags != 0L) {
                {
                    return true;
                }
            }
        }
        return false;
    }
}
