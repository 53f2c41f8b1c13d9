/*
 * Declares the views of the loan ticket fragment: two buttons, a RecyclerView of loan details, a
 * LinearLayout for the ticket, date, time and title text views, and an included content toolbar
 * binding. The constructor stores these references and reserves one local observable field slot in
 * ViewDataBinding. ticketLayout is non-final and is not set here. FragmentLoanTicketBindingImpl
 * fills it from slot 4, which is the same LinearLayout it passes as ticketContent.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLoanTicketBinding extends ViewDataBinding {
  public final Button btnLeft;

  public final Button btnRight;

  public final RecyclerView recyclerLoanDetails;

  public final LinearLayout ticketContent;

  public final ContentToolbarBinding contentToolbar;

  public final TextView tvDate;

  public final TextView tvTicketTitle;

  public final TextView tvTime;
  public LinearLayout ticketLayout;

  public FragmentLoanTicketBinding(Object _bindingComponent, View _root,
      Button btnLeft, Button btnRight, RecyclerView recyclerLoanDetails, LinearLayout ticketContent,
      ContentToolbarBinding contentToolbar, TextView tvDate, TextView tvTicketTitle,
      TextView tvTime) {
    super(_bindingComponent, _root, 1);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.recyclerLoanDetails = recyclerLoanDetails;
    this.ticketContent = ticketContent;
    this.contentToolbar = contentToolbar;
    this.tvDate = tvDate;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTime = tvTime;
  }
}
