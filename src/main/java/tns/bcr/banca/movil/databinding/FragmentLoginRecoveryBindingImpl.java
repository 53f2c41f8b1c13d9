/*
 * Builds the recovery binding from an inflated tree. mapBindings fills a 10-slot array using only
 * the id table. The private constructor casts eight of the slots into the base fields and clears
 * the root's lookup tag. The binding methods only maintain a single dirty flag.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bcr.movil.R;

public class FragmentLoginRecoveryBindingImpl extends FragmentLoginRecoveryBinding {
    public static final SparseIntArray viewIds;    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linearlayout_top, 1);
        viewIds.put(R.id.tvTypeIdentification, 2);
        viewIds.put(R.id.tv_identification_type, 3);
        viewIds.put(R.id.iv_id_type_info, 4);
        viewIds.put(R.id.tvIdentification, 5);
        viewIds.put(R.id.etIdentification, 6);
        viewIds.put(R.id.tvCuentaIBAN, 7);
        // The id etIbanAcccount feeds slot 8, which becomes etIban; likewise tvCuentaIBAN feeds
        // slot 7, which becomes tvCuentaIban.
        viewIds.put(R.id.etIbanAcccount, 8);
        viewIds.put(R.id.signup_button, 9);
    }

    public FragmentLoginRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root in slot 0 plus ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private FragmentLoginRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (ImageView) bindings[4]
            , (Button) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links this binding to the root view, then marks it dirty so a first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 and schedules a rebind. executeBindings later clears it without
            // evaluating anything.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
