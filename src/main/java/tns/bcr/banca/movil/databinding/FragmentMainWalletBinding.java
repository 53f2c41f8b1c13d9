/*
 * Holds a wallet layout's views: three buttons, a content frame, four linear layouts, a ViewPager
 * and the included header toolbar binding. The constructor stores them in final fields in its
 * argument order. A second set of non-final public fields is never touched by this constructor, so
 * those fields stay null unless other code assigns them.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentMainWalletBinding extends ViewDataBinding {

    public final Button btnCancel;

    public final Button btnConfirm;

    public final Button btnSave;

    public final FrameLayout frameContent;

    public final HeaderToolbarBinding headerToolbar;

    public final LinearLayout linearBntOptions;

    public final LinearLayout linearButtonMainFragment;

    public final LinearLayout linearContentBody;

    public final LinearLayout mainMenu;

    public final ViewPager walletMenuViewPager;
    /**
     * FragmentMainWalletBindingImpl fills all ten of these from its slot array, several from the
     * same slots as the final fields.
     */
    public LinearLayout actionsLayout;
    public LinearLayout buttonsLayout;
    public LinearLayout contentLayout;
    public Button continueButton;
    public LinearLayout footerLayout;
    public LinearLayout menuLayout;
    public LinearLayout sliderLayout;
    public Button submitButton;
    public HeaderToolbarBinding toolbar;
    public FrameLayout walletContainer;

    public FragmentMainWalletBinding(Object obj, View view, Button button, Button button2, Button button3, FrameLayout frameLayout,
        HeaderToolbarBinding headerToolbarBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ViewPager viewPager){
        // Passes 1 as the local field count to ViewDataBinding.
        super(obj, view,1);
        this.btnCancel = button;
        this.btnConfirm= button2;
        this.btnSave=button3;
        this.frameContent=frameLayout;
        this.headerToolbar=headerToolbarBinding;
        this.linearBntOptions=linearLayout;
        this.linearButtonMainFragment=linearLayout2;
        this.linearContentBody=linearLayout3;
        this.mainMenu=linearLayout4;
        this.walletMenuViewPager=viewPager;
    }
}
