/*
 * Declares the handles for the main configuration screen. These are two grids, the included header
 * toolbar, and three option containers that subclasses set later.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

public abstract class FragmentConfigurationMainBinding extends ViewDataBinding {

    public final GridLayout gridLayoutCustomConfiguration;
    public final GridLayout gridLayoutSecurityConfiguration;
    public final HeaderToolbarBinding headerToolbar;
    /**
     * These four fields are left null here and filled by subclass constructors.
     */
    public LinearLayout optionsContainer;
    public LinearLayout generalOptionsContainer;
    public LinearLayout configurationOptionsContainer;
    public HeaderToolbarBinding toolbar;

    public FragmentConfigurationMainBinding(final Object bindingComponent, final View root, final GridLayout gridLayoutCustomConfiguration, final GridLayout gridLayoutSecurityConfiguration, final HeaderToolbarBinding headerToolbar) {
        // Reserves one observable slot in the base binding.
        super(bindingComponent, root, 1);
        this.gridLayoutCustomConfiguration = gridLayoutCustomConfiguration;
        this.gridLayoutSecurityConfiguration = gridLayoutSecurityConfiguration;
        this.headerToolbar = headerToolbar;
    }
}
