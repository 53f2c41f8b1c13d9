package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Lobby configuration binding. It binds no variables itself, so it only keeps the nested header
 * toolbar in step.
 */
public class FragmentConfigurationLobbyBindingImpl extends FragmentConfigurationLobbyBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    // Pending-binding flags; non-zero means a rebind is outstanding.
    public long dirtyFlags;

    static {
        // 14 slots: index 0 is the root, index 1 is the toolbar include, and indices 2 to 13 are
        // the ids listed below. Slot numbers must match those used when views are mapped.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_title, 2);
        viewsWithIds.put(R.id.linearLayout9, 3);
        viewsWithIds.put(R.id.scrollView_configuration, 4);
        viewsWithIds.put(R.id.linear_buttons_login, 5);
        viewsWithIds.put(R.id.btn_cancel, 6);
        viewsWithIds.put(R.id.btn_accept, 7);
        viewsWithIds.put(R.id.linear_button_main_fragment, 8);
        viewsWithIds.put(R.id.btn_save, 9);
        viewsWithIds.put(R.id.scrollView_configuration_virtual, 10);
        viewsWithIds.put(R.id.linear_button_request, 11);
        viewsWithIds.put(R.id.subtitle_2, 12);
        viewsWithIds.put(R.id.btn_request, 13);
    }

    public FragmentConfigurationLobbyBindingImpl(final Object bindingComponent, final View root, final Button buttonCancel, final Button buttonAccept, final Button buttonSave, final LinearLayout linearButtonsLogin, final LinearLayout linearButtonMainFragment, final ConstraintLayout layoutRoot, final ScrollView scrollViewConfiguration, final HeaderToolbarBinding headerToolbar, final TextView txtTitle) {
        super(bindingComponent, root, buttonCancel, buttonAccept, buttonSave, linearButtonsLogin, linearButtonMainFragment, layoutRoot, scrollViewConfiguration, headerToolbar, txtTitle);
        this.toolbar = this.headerToolbar;
        this.acceptButton = buttonAccept;
        this.cancelButton = buttonCancel;
        this.saveButton = buttonSave;
        this.container = (android.widget.LinearLayout) root.findViewById(R.id.container);
        this.unloggedLayout = (android.widget.LinearLayout) root.findViewById(R.id.unloggedLayout);
        this.loggedLayout = (android.widget.LinearLayout) root.findViewById(R.id.loggedLayout);
        this.footer = (android.widget.LinearLayout) root.findViewById(R.id.footer);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before running the toolbar's bindings, so anything
            // invalidated afterwards is kept for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the header toolbar is dirty.
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            // 2 (bit 1) marks a full invalidation. Callers only test for non-zero.
            dirtyFlags = 2;
        }
        // The header is invalidated before requestRebind, so one scheduled pass covers both
        // bindings.
        headerToolbar.invalidateAll();
        requestRebind();
    }
}
