/*
 * Holds the list view and the alert message text of a card list layout. Both are final and set
 * once from the constructor, and the 0 passed up means no observable fields are tracked.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomVirtualCardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageAlertText;

  public CustomVirtualCardListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView messageAlertText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.messageAlertText = messageAlertText;
  }
}
