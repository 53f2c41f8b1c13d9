package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the customize user screen. It holds the buttons, the two lists, the input field
 * and the included header toolbar.
 * Holds the views of the customize-user screen that callers reach by name. Every view field is
 * non-null, but the included header binding may be null.
 */
public abstract class FragmentCustomizeUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnForce;

  @NonNull
  public final RecyclerView considerationsList;

  @NonNull
  public final EditText newUserInput;

  @NonNull
  public final RecyclerView requirementsList;

  @NonNull
  public final TextView subtitleText;

  @Nullable
  public final HeaderToolbarBinding headerToolbar;
  public EditText usernameInput;

  /**
   * Arguments are positional, and the three buttons share one type. Reordering them would swap
   * buttons without any compile error.
   */
  public FragmentCustomizeUserBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull Button btnAccept, @NonNull Button btnCancel,
      @NonNull Button btnForce, @NonNull RecyclerView considerationsList,
      @NonNull EditText newUserInput, @NonNull RecyclerView requirementsList,
      @NonNull TextView subtitleText, @Nullable HeaderToolbarBinding headerToolbar) {
    // 1 is the local field count, which uses dirty bit 0 (0x1).
    // The last argument is the local field count passed to ViewDataBinding. The screens with a
    // header pass 1, and the define-key content screen passes 0.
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
