package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tns.bcr.banca.movil.model.OptionModel;

public abstract class FragmentVirtualKeyRequestBinding extends ViewDataBinding {
  public final Button btnDescription;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  /**
   * Public and not final; assigning it directly skips the 0x2 bit that setOptionModel sets, so executeBindings()
   * ignores the change unless 0x4 is pending.
   */
  public OptionModel mOptionModel;

  public final HeaderToolbarBinding headerToolbar;

  public FragmentVirtualKeyRequestBinding(Object bindingComponent, View root,
      Button btnDescription, TextView textOne, TextView textTwo, TextView textThree,
      HeaderToolbarBinding headerToolbar) {
    // One counted field, which keeps bit 0x1 below the 0x2 and 0x4 the Impl uses.
    super(bindingComponent, root, 1);
    this.btnDescription = btnDescription;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.headerToolbar = headerToolbar;
  }

  public abstract void setOptionModel(OptionModel optionModel);
}
