/*
 * Abstract binding for a card list layout: the constructor receives four views that have already
 * been found and keeps them in final fields. cardRecycler and emptyMessage stay null here and are
 * assigned by the day and night subclasses after this constructor returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomCardListBinding extends ViewDataBinding {
  public final Button downloadButton;

  public final RecyclerView movementsRecyclerView;

  public final TextView labelTextView;

  public final TextView messageAlertTextView;
  public RecyclerView cardRecycler;
  public TextView emptyMessage;

  public CustomCardListBinding(Object _bindingComponent, View _root,
      Button downloadButton, RecyclerView movementsRecyclerView, TextView labelTextView,
      TextView messageAlertTextView) {
    // Passes 0 to ViewDataBinding as the local field count.
    super(_bindingComponent, _root, 0);
    this.downloadButton = downloadButton;
    this.movementsRecyclerView = movementsRecyclerView;
    this.labelTextView = labelTextView;
    this.messageAlertTextView = messageAlertTextView;
  }
}
