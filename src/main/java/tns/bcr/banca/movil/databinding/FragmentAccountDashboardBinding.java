/*
 * Abstract binding for the account dashboard screen. It holds the three account filter buttons,
 * the restriction banner views, the card-options RecyclerView, the card ViewPager and the included
 * long header toolbar binding; each of these is final and set once by the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentAccountDashboardBinding extends ViewDataBinding {

  public final Button btnAccAuthorizedFilter;
  public final Button btnAccOwnerFilter;
  public final Button btnAccTutorFilter;
  public final ImageView imgRestrict;
  public final LinearLayout layoutInfoRestrict;
  public final LinearLayout layoutRestrict;
  public final LinearLayout llRestrict;
  public final RecyclerView rvCardOptionsList;
  public final HeaderToolbarLongBinding headerToolbar;
  public final TextView tvTitleRestrict;
  public final ViewPager viewPagerAccountCards;


  /**
   * Parameter order differs from slot order, so subclasses must pass each slot in the right
   * position: btnAccAuthorizedFilter comes first here but lives in slot 4.
   */
  public FragmentAccountDashboardBinding(Object o, View v, Button btnAccAuthorizedFilter, Button btnAccOwnerFilter, Button btnAccTutorFilter, ImageView imgRestrict, LinearLayout layoutInfoRestrict, LinearLayout layoutRestrict, LinearLayout llRestrict, RecyclerView rvCardOptionsList, HeaderToolbarLongBinding headerToolbar, TextView tvTitleRestrict, ViewPager viewPagerAccountCards
  ) {
    // One observed local field is passed to ViewDataBinding; the subclasses' invalidate bit, 0x2,
    // is the next bit above it.
    super(o, v, 1);
    this.btnAccAuthorizedFilter = btnAccAuthorizedFilter;
    this.btnAccOwnerFilter = btnAccOwnerFilter;
    this.btnAccTutorFilter = btnAccTutorFilter;
    this.imgRestrict = imgRestrict;
    this.layoutInfoRestrict = layoutInfoRestrict;
    this.layoutRestrict = layoutRestrict;
    this.llRestrict = llRestrict;
    this.rvCardOptionsList = rvCardOptionsList;
    this.headerToolbar = headerToolbar;
    this.tvTitleRestrict = tvTitleRestrict;
    this.viewPagerAccountCards = viewPagerAccountCards;
  }
}
