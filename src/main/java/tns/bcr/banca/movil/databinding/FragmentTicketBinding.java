/*
 * Abstract binding for a ticket screen: left and right buttons, the ticket content and ticket
 * layouts, date, time and title TextViews, and an included content toolbar binding. The
 * constructor fixes all of these as final fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTicketBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout ticketContent;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvTime;
  /**
   * Mutable aliases that this constructor does not set, so they stay null unless a subclass or
   * caller assigns them.
   */
  public LinearLayout contentLayout;
  public TextView dateLabel;
  public Button firstButton;
  public Button secondButton;
  public TextView timeLabel;
  public TextView titleLabel;

  public FragmentTicketBinding(Object _bindingComponent, View _root,
      Button btnLeft, Button btnRight, LinearLayout ticketContent, LinearLayout ticketLayout,
      ContentToolbarBinding contentToolbar, TextView tvDate, TextView tvTicketTitle,
      TextView tvTime) {
    // Reserves one observed field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ticketContent = ticketContent;
    this.ticketLayout = ticketLayout;
    this.contentToolbar = contentToolbar;
    this.tvDate = tvDate;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTime = tvTime;
  }
}
