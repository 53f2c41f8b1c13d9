/*
 * Holds the views of a wallet screen layout, an included toolbar binding, a content LinearLayout
 * and a ViewPager, each set once by the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentCardGooglePayWalletMainBinding extends ViewDataBinding {
  public final HeaderToolbarBinding toolbar;

  public final LinearLayout layoutContent;

  public final ViewPager mainMenu;

  public FragmentCardGooglePayWalletMainBinding(Object _bindingComponent, View _root,
      HeaderToolbarBinding toolbar, LinearLayout layoutContent,
      ViewPager mainMenu) {
    // The 1 is the local field count given to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.layoutContent = layoutContent;
    this.mainMenu = mainMenu;
  }
}
