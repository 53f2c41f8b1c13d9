package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the virtual-key content layout. It holds two check images, the code entry field
 * and the row containing them, with no includes or variables.
 */
public abstract class FragmentShowKeyVkContentBinding extends
/**
 * The Class FragmentShowKeyVkContentBinding.
 */
ViewDataBinding {

  /**
   * The accept checkbox.
   */
  public final ImageView acceptCheckbox;

  /**
   * The accept uncheck checkbox.
   */
  public final ImageView acceptUncheckCheckbox;

  /**
   * The code edit text.
   */
  public final EditText codeEditText;

  /**
   * The checkbox layout.
   */
  public final LinearLayout checkboxLayout;

  /**
   * Instantiates a new fragment show key vk content binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param acceptCheckbox the accept checkbox
   * @param acceptUncheckCheckbox the accept uncheck checkbox
   * @param codeEditText the code edit text
   * @param checkboxLayout the checkbox layout
   */
  public FragmentShowKeyVkContentBinding(
      Object _bindingComponent, View _root,
      ImageView acceptCheckbox, ImageView acceptUncheckCheckbox, EditText codeEditText,
      LinearLayout checkboxLayout) {
    // Zero local fields, so the Impl classes use 0x1 as their only dirty bit.
    super(_bindingComponent, _root, 0);
    this.acceptCheckbox = acceptCheckbox;
    this.acceptUncheckCheckbox = acceptUncheckCheckbox;
    this.codeEditText = codeEditText;
    this.checkboxLayout = checkboxLayout;
  }
}
