/*
 * Abstract binding for the account list screen. It holds the included account-selection and header
 * bindings, the LinearLayout that contains the selection include, and the ViewPager.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentAccountListBinding extends ViewDataBinding {

  public final AdapterAccountSelectionBinding adapterAccountSelection;
  public final LinearLayout linearContainer;
  public final HeaderToolbarBinding headerToolbar;
  public final ViewPager viewPager;
  /**
   * listContainer and content are neither final nor set here; FragmentAccountListBindingImpl
   * points both at adapterAccountSelection.
   */
  public AdapterAccountSelectionBinding listContainer;
  public AdapterAccountSelectionBinding content;


  public FragmentAccountListBinding(Object o, View v, AdapterAccountSelectionBinding adapterAccountSelection, LinearLayout linearContainer, HeaderToolbarBinding headerToolbar, ViewPager viewPager
  ) {
    // Two observed local fields are passed to ViewDataBinding, so the implementation's invalidate
    // bit is 0x4, just above them.
    super(o, v, 2);
    this.adapterAccountSelection = adapterAccountSelection;
    this.linearContainer = linearContainer;
    this.headerToolbar = headerToolbar;
    this.viewPager = viewPager;
  }
}
