/*
 * Holds the night-theme binding for the judicial favorite edit screen. Its tables list thirteen
 * slots, with two more account-number text views than the day binding. As in the day binding, the
 * constructor receives views that are already resolved and passes them to the superclass. The
 * header toolbar is the only included binding, and invalidateAll and executeBindings forward the
 * refresh to it after setting or clearing the dirty flags.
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

public class FragmentJudicialFavoriteEditBindingNightImpl extends FragmentJudicialFavoriteEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, the header in slot 1, and views by id in slots 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The header include under the root view takes slot 1.
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.textview_account_number_start, 4);
        // The highlight and end text views exist only in this night variant and are not among the
        // constructor parameters.
        sViewsWithIds.put(R.id.textview_account_number_highlight, 5);
        sViewsWithIds.put(R.id.textview_account_number_end, 6);
        sViewsWithIds.put(R.id.favorite_case_number, 7);
        sViewsWithIds.put(R.id.favorite_name, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.etName, 10);
        sViewsWithIds.put(R.id.btnDelete, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
    }
    /**
     * Defaults to 0, so until invalidateAll runs, pending work depends on the header alone.
     */
    public long mDirtyFlags;

    /**
     * The parameter list matches the day binding exactly and is passed through to the superclass
     * in the same order.
     */
    public FragmentJudicialFavoriteEditBindingNightImpl(Object bindingComponent, View root, Button btnDelete,
            Button btnSave, EditText etName, TextView textviewAccountNumberStart, TextView favoriteName,
            ConstraintLayout cardview, HeaderToolbarBinding headerToolbar, TextView tvName) {
        super(bindingComponent, root, btnDelete, btnSave, etName, textviewAccountNumberStart, favoriteName, cardview,
                headerToolbar, tvName);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock, and the header's state is checked after it.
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
            // 2 is nonzero, so hasPendingBindings reports true until executeBindings resets it.
            mDirtyFlags = 2;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The reset happens before the header refresh, so a later invalidation during that
            // refresh still stands.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
    }
}
