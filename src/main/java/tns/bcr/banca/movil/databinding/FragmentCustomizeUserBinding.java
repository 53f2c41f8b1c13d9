package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the customize user screen. It holds the buttons, the two lists, the input field
 * and the included header toolbar.
 */
public abstract class FragmentCustomizeUserBinding extends ViewDataBinding {
  public final Button btnAccept;

  public final Button btnCancel;

  public final Button btnForce;

  public final RecyclerView considerationsList;

  public final EditText newUserInput;

  public final RecyclerView requirementsList;

  public final TextView subtitleText;

  public final HeaderToolbarBinding headerToolbar;

  /**
   * Arguments are positional, and the three buttons share one type. Reordering them would swap
   * buttons without any compile error.
   */
  public FragmentCustomizeUserBinding(Object _bindingComponent, View _root,
      Button btnAccept, Button btnCancel, Button btnForce,
      RecyclerView considerationsList, EditText newUserInput, RecyclerView requirementsList,
      TextView subtitleText, HeaderToolbarBinding headerToolbar) {
    // 1 is the local field count, which uses dirty bit 0 (0x1).
    super(_bindingComponent, _root, 1);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnForce = btnForce;
    this.considerationsList = considerationsList;
    this.newUserInput = newUserInput;
    this.requirementsList = requirementsList;
    this.subtitleText = subtitleText;
    this.headerToolbar = headerToolbar;
  }
}
