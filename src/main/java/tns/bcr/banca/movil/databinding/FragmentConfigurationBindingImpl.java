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
 * Binding for the configuration layout. It binds no variables of its own, so its work is keeping
 * the nested header toolbar binding in step with it.
 */
public class FragmentConfigurationBindingImpl extends FragmentConfigurationBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    // Pending-binding flags; non-zero means a rebind is outstanding.
    public long dirtyFlags;

    static {
        // 14 is the size of the mapped view array: index 0 is the root, index 1 is the toolbar
        // include, and indices 2 to 13 are the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under view index 0, and its binding lands in slot 1.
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

    public FragmentConfigurationBindingImpl(final Object bindingComponent, final View root, final Button btnAccept, final Button btnCancel, final Button btnRequest, final Button btnSave, final LinearLayout linearButtonMainFragment, final LinearLayout linearButtonRequest, final LinearLayout linearButtonsLogin, final LinearLayout linearLayout9, final ConstraintLayout layoutRoot, final ScrollView scrollViewConfiguration, final ScrollView scrollViewConfigurationVirtual, final HeaderToolbarBinding headerToolbar, final TextView txtTitle) {
        super(bindingComponent, root, btnAccept, btnCancel, btnRequest, btnSave, linearButtonMainFragment, linearButtonRequest, linearButtonsLogin, linearLayout9, layoutRoot, scrollViewConfiguration, scrollViewConfigurationVirtual, headerToolbar, txtTitle);
        this.readySwitch = (android.widget.Switch) root.findViewById(R.id.readySwitch);
        this.header = this.headerToolbar;
        this.virtualContainer = (android.widget.LinearLayout) root.findViewById(R.id.virtualContainer);
        this.inviteCard = (androidx.cardview.widget.CardView) root.findViewById(R.id.inviteCard);
        this.continueLayout = (android.widget.LinearLayout) root.findViewById(R.id.continueLayout);
        this.virtualLayout = (android.widget.LinearLayout) root.findViewById(R.id.virtualLayout);
        this.acceptButton = (android.widget.Button) root.findViewById(R.id.acceptButton);
        this.continueButton = (android.widget.Button) root.findViewById(R.id.continueButton);
        this.divider = root.findViewById(R.id.divider);
        this.actionButton = (android.widget.Button) root.findViewById(R.id.actionButton);
        this.contentContainer = (android.widget.LinearLayout) root.findViewById(R.id.contentContainer);
        this.rootLayout = (android.widget.LinearLayout) root.findViewById(R.id.rootLayout);
        this.dayButton = (android.widget.Button) root.findViewById(R.id.dayButton);
        this.wallpaperPager = (androidx.viewpager.widget.ViewPager) root.findViewById(R.id.wallpaperPager);
        this.personalizeSection = (android.widget.LinearLayout) root.findViewById(R.id.personalizeSection);
        this.optionsSection = (android.widget.LinearLayout) root.findViewById(R.id.optionsSection);
        this.loginSection = (android.widget.LinearLayout) root.findViewById(R.id.loginSection);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the nested pass, so anything invalidated
            // after this point stays pending for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first. A dirty header toolbar on its own also
            // makes this binding report pending.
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
        // The nested toolbar is invalidated before the rebind request, so the scheduled pass
        // redoes the header as well.
        headerToolbar.invalidateAll();
        requestRebind();
    }
}
