/*
 * Abstract base for the saving-form notification step's binding, holding final references to an
 * arrow image, a fields container, a divider, two lines and a table layout. The super call
 * reserves no observable slots, and the two non-final fields are left for a subclass to set.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewSavingFormNotificationPhaseBinding extends ViewDataBinding {
  public final ImageView arrowNotification;

  public final LinearLayout notificationFields;

  public final View lineDownNotification;

  public final View lineNotification;

  public final View notificationDivider;

  public final TableLayout notificationPhaseLayout;
  /**
   * Null until a subclass assigns them; both concrete classes point notificationPhaseArrow at the
   * same view as arrowNotification.
   */
  public LinearLayout notificationDividerLayout;
  public ImageView notificationPhaseArrow;

  public FragmentNewSavingFormNotificationPhaseBinding(Object _bindingComponent, View _root,
      ImageView arrowNotification, LinearLayout notificationFields,
      View lineDownNotification, View lineNotification, View notificationDivider,
      TableLayout notificationPhaseLayout) {
    super(_bindingComponent, _root, 0);
    this.arrowNotification = arrowNotification;
    this.notificationFields = notificationFields;
    this.lineDownNotification = lineDownNotification;
    this.lineNotification = lineNotification;
    this.notificationDivider = notificationDivider;
    this.notificationPhaseLayout = notificationPhaseLayout;
  }

}
