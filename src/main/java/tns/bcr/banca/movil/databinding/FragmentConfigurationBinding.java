/*
 * Declares the view handles for the configuration fragment layout, which the day and night binding
 * classes both inherit. The constructor stores the views it is given in final fields. It also
 * copies the accept, cancel and save buttons into a second set of btn-prefixed fields, so each
 * pair names the same object. The remaining non-final fields stay null here. Subclasses fill them
 * after this constructor returns, so none of them can be read from inside it.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import android.widget.Switch;

public abstract class FragmentConfigurationBinding extends ViewDataBinding {

    /**
     * Final fields are set once in the constructor and hold exactly what the caller passed, null
     * included.
     */
    public final Button buttonCancel;
    public final Button buttonAccept;
    public final Button buttonSave;
    public final Button buttonRequest;
    public final HeaderToolbarBinding headerToolbar;
    public final LinearLayout linearButtonsLogin;
    public final LinearLayout linearButtonMainFragment;
    public final LinearLayout linearButtonRequest;
    public final LinearLayout linearLayout9;
    public final ConstraintLayout layoutRoot;
    public final ScrollView scrollViewConfiguration;
    public final ScrollView scrollViewConfigurationVirtual;
    public final TextView txtTitle;
    /**
     * The fields from here down are not final and are not set by this class. They are assigned by
     * subclass constructors.
     */
    public LinearLayout virtualContainer;
    public CardView inviteCard;
    public LinearLayout continueLayout;
    public LinearLayout virtualLayout;
    public Button acceptButton;
    public Button continueButton;
    public View divider;
    public Button actionButton;
    public LinearLayout contentContainer;
    public LinearLayout rootLayout;
    public Button dayButton;
    public ViewPager wallpaperPager;
    public HeaderToolbarBinding header;
    public Switch readySwitch;
    public LinearLayout personalizeSection;
    public LinearLayout optionsSection;
    public LinearLayout loginSection;
    public Button btnAccept;
    public Button btnCancel;
    public Button btnSave;
    public View emptyView;

    /**
     * The parameters come in a different order from the field declarations, so callers must follow
     * this signature and not the field list. For example, btnAccept comes before btnCancel here,
     * while the fields start with buttonCancel. The request button is stored only as buttonRequest
     * and has no btn-prefixed alias.
     */
    public FragmentConfigurationBinding(final Object bindingComponent, final View root, final Button btnAccept, final Button btnCancel, final Button btnRequest, final Button btnSave, final LinearLayout linearButtonMainFragment, final LinearLayout linearButtonRequest, final LinearLayout linearButtonsLogin, final LinearLayout linearLayout9, final ConstraintLayout layoutRoot, final ScrollView scrollViewConfiguration, final ScrollView scrollViewConfigurationVirtual, final HeaderToolbarBinding headerToolbar, final TextView txtTitle) {
        // The third argument tells the base binding how many observable slots to reserve, which is
        // one here.
        super(bindingComponent, root, 1);
        this.buttonCancel = btnCancel;
        this.btnCancel = btnCancel;
        this.buttonAccept = btnAccept;
        this.btnAccept = btnAccept;
        this.buttonSave = btnSave;
        this.btnSave = btnSave;
        this.buttonRequest = btnRequest;
        this.headerToolbar = headerToolbar;
        this.linearButtonsLogin = linearButtonsLogin;
        this.linearButtonMainFragment = linearButtonMainFragment;
        this.linearButtonRequest = linearButtonRequest;
        this.linearLayout9 = linearLayout9;
        this.layoutRoot = layoutRoot;
        this.scrollViewConfiguration = scrollViewConfiguration;
        this.scrollViewConfigurationVirtual = scrollViewConfigurationVirtual;
        this.txtTitle = txtTitle;
    }
}
