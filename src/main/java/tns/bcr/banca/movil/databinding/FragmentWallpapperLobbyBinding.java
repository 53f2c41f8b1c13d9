/*
 * Holds references for a wallpaper lobby screen: a pager and switch set through the constructor,
 * plus a SwitchCompat and a second pager that a subclass assigns afterwards.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.SwitchCompat;

public abstract class FragmentWallpapperLobbyBinding extends ViewDataBinding {
  public final ViewPager slider;

  public final Switch randomDisplay;
  /**
   * Not final; these remain null until the subclass constructor sets them.
   */
  public SwitchCompat switchView;
  public ViewPager viewPager;

  public FragmentWallpapperLobbyBinding(Object _bindingComponent, View _root,
      ViewPager slider, Switch randomDisplay) {
    // Zero observed fields are tracked.
    super(_bindingComponent, _root, 0);
    this.slider = slider;
    this.randomDisplay = randomDisplay;
  }
}
