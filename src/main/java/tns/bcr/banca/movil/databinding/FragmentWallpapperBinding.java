/*
 * Holds a ViewPager and a Switch for a wallpaper screen; a subclass supplies both once through the
 * constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentWallpapperBinding extends ViewDataBinding {
  public final ViewPager slider;

  public final Switch randomDisplay;

  public FragmentWallpapperBinding(Object _bindingComponent, View _root,
      ViewPager slider, Switch randomDisplay) {
    // Zero observed fields, so no change notification can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.slider = slider;
    this.randomDisplay = randomDisplay;
  }
}
