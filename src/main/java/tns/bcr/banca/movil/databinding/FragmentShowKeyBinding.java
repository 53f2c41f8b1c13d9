package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the show-key fragment. It holds a confirm button, a scroll view and one
 * included toolbar binding.
 */
public abstract class FragmentShowKeyBinding extends
/**
 * The Class FragmentShowKeyBinding.
 */
ViewDataBinding {

  /**
   * The confirm button.
   */
  public final Button confirmButton;

  /**
   * The scroll view.
   */
  public final ScrollView scrollView;

  /**
   * The header toolbar.
   */
  public final HeaderToolbarBinding headerToolbar;

  /**
   * Instantiates a new fragment show key binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param confirmButton the confirm button
   * @param scrollView the scroll view
   * @param headerToolbar the header toolbar
   */
  public FragmentShowKeyBinding(
      Object _bindingComponent, View _root,
      Button confirmButton, ScrollView scrollView, HeaderToolbarBinding headerToolbar) {
    // One local field is declared. The Impl classes mark themselves dirty with 0x2, the next bit
    // up.
    super(_bindingComponent, _root, 1);
    this.confirmButton = confirmButton;
    this.scrollView = scrollView;
    this.headerToolbar = headerToolbar;
  }
}
