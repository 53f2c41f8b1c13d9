/*
 * Abstract binding for the Sinpe screen: it holds the icon layout, the send button, two info
 * TextViews and three included bindings for the transference, favorite and movements sections, all
 * assigned once in the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSinpemovilBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final Button sinpeButtonSend;

  @NonNull
  public final CustomFavoriteBinding favoriteInclude;

  @NonNull
  public final CustomMovementsBinding movementsInclude;

  @NonNull
  public final CustomTransferenceBinding transferenceInclude;

  @NonNull
  public final TextView sinpeInfoCommission;

  @NonNull
  public final TextView sinpeInfoService;
  /**
   * Mutable aliases typed like favoriteInclude and transferenceInclude; this constructor leaves
   * them null.
   */
  public CustomFavoriteBinding favoritesContent;
  public CustomTransferenceBinding sinpeContent;

  public FragmentSinpemovilBinding(Object _bindingComponent, View _root,
      LinearLayout layoutIcon, Button sinpeButtonSend, CustomFavoriteBinding favoriteInclude,
      CustomMovementsBinding movementsInclude, CustomTransferenceBinding transferenceInclude,
      TextView sinpeInfoCommission, TextView sinpeInfoService) {
    // Reserves three observed field slots in the base class.
    super(_bindingComponent, _root, 3);
    this.layoutIcon = layoutIcon;
    this.sinpeButtonSend = sinpeButtonSend;
    this.favoriteInclude = favoriteInclude;
    this.movementsInclude = movementsInclude;
    this.transferenceInclude = transferenceInclude;
    this.sinpeInfoCommission = sinpeInfoCommission;
    this.sinpeInfoService = sinpeInfoService;
  }
}
