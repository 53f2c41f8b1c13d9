/*
 * Holds the binding for the judicial favorite edit screen, whose only included layout is the
 * header toolbar. The constructor takes views that are already found, the header binding included,
 * and passes them straight to the superclass, so no view tree is mapped here. The dirty flags mark
 * a pending refresh. invalidateAll sets them and rebinds the header, and executeBindings clears
 * them and refreshes the header.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentJudicialFavoriteEditBindingImpl extends FragmentJudicialFavoriteEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root, the header binding in slot 1, and the views by id in slots 2 to
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The header include under the root view is assigned slot 1.
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.textview_account_number_start, 4);
        sViewsWithIds.put(R.id.favorite_case_number, 5);
        sViewsWithIds.put(R.id.favorite_name, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.etName, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
    }
    /**
     * There is no initializer, so it starts at 0 and hasPendingBindings depends only on the header
     * until invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * bindingComponent is typed as Object here and passed to the superclass unchanged.
     */
    public FragmentJudicialFavoriteEditBindingImpl(Object bindingComponent, View root, Button btnDelete,
            Button btnSave, EditText etName, TextView textviewAccountNumberStart, TextView favoriteName,
            ConstraintLayout cardview, HeaderToolbarBinding headerToolbar, TextView tvName) {
        super(bindingComponent, root, btnDelete, btnSave, etName, textviewAccountNumberStart, favoriteName, cardview,
                headerToolbar, tvName);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock shared with invalidateAll and executeBindings.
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
            // 2 is a single set bit, enough to make the binding report pending work.
            mDirtyFlags = 2;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before the header runs keeps any invalidation made during that call.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
    }
}
