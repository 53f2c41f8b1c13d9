/*
 * Holds the views of a card movements layout: an included toolbar binding, an options button, a
 * background container, a ViewPager slider, a swipe-to-refresh container, a TabLayout and a
 * ViewPager2. Each field is final and set once by the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCardMovementBinding extends ViewDataBinding {
  public final HeaderToolbarBinding toolbar;

  public final ImageButton imgOptions;

  public final LinearLayout linearBackground;

  public final ViewPager paymentCardSlider;

  public final SwipeRefreshLayout refreshViewMovements;

  public final TabLayout tabLayout;

  /**
   * viewPager is a ViewPager2, while paymentCardSlider is a ViewPager; the two are different
   * classes.
   */
  public final ViewPager2 viewPager;

  public FragmentCardMovementBinding(Object _bindingComponent, View _root,
      HeaderToolbarBinding toolbar, ImageButton imgOptions,
      LinearLayout linearBackground, ViewPager paymentCardSlider,
      SwipeRefreshLayout refreshViewMovements, TabLayout tabLayout, ViewPager2 viewPager) {
    // 1 is the local field count given to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.imgOptions = imgOptions;
    this.linearBackground = linearBackground;
    this.paymentCardSlider = paymentCardSlider;
    this.refreshViewMovements = refreshViewMovements;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
