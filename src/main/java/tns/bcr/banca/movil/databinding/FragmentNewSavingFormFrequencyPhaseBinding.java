/*
 * Abstract base for the saving-form frequency step's binding. It holds final references to the
 * frequency, start-date and time texts and labels, an arrow image, two divider lines, a content
 * layout and a table layout. The super call reserves no observable slots. Four further non-final
 * fields for date inputs and containers are left null by this constructor; both concrete
 * subclasses assign them right after it returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.widget.EditText;

public abstract class FragmentNewSavingFormFrequencyPhaseBinding extends ViewDataBinding {
  public final TextView frequencyLabel;

  public final TableLayout frequencyPhaseLayout;

  public final TextView frequencyTv;

  public final ImageView arrowFrequency;

  public final TextView initDateFrequency;

  public final TextView initDateInfo;

  public final LinearLayout contentLayout;

  public final View lineDownFrequency;

  public final View lineFrequency;

  public final TextView timeLabel;

  public final TextView timeTv;
  /**
   * Non-final so a subclass can fill these after super returns; the base constructor never takes
   * them.
   */
  public LinearLayout endDateContainer;
  public EditText endDateInput;
  public LinearLayout frequencyPhaseContainer;
  public EditText initDateInput;

  /**
   * Several adjacent TextView parameters, such as frequencyLabel and frequencyTv or timeLabel and
   * timeTv, share a type, so a swap compiles and only shows as the wrong view.
   */
  public FragmentNewSavingFormFrequencyPhaseBinding(Object _bindingComponent, View _root,
      TextView frequencyLabel, TableLayout frequencyPhaseLayout,
      TextView frequencyTv, ImageView arrowFrequency, TextView initDateFrequency,
      TextView initDateInfo, LinearLayout contentLayout, View lineDownFrequency, View lineFrequency,
      TextView timeLabel, TextView timeTv) {
    super(_bindingComponent, _root, 0);
    this.frequencyLabel = frequencyLabel;
    this.frequencyPhaseLayout = frequencyPhaseLayout;
    this.frequencyTv = frequencyTv;
    this.arrowFrequency = arrowFrequency;
    this.initDateFrequency = initDateFrequency;
    this.initDateInfo = initDateInfo;
    this.contentLayout = contentLayout;
    this.lineDownFrequency = lineDownFrequency;
    this.lineFrequency = lineFrequency;
    this.timeLabel = timeLabel;
    this.timeTv = timeTv;
  }

}
