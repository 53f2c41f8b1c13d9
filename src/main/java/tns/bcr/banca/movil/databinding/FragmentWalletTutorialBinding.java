/*
 * Holds references to the eight text views of a wallet tutorial layout, supplied by a subclass
 * through the constructor and kept in final fields. Another group of public, non-final TextView
 * and LinearLayout fields is declared and left unassigned by this class.
 */
package tns.bcr.banca.movil.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

/**
 * Base of the FragmentWalletTutorial bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class FragmentWalletTutorialBinding extends ViewDataBinding {

    /**
     * android.widget.TextView written out in full is the same type as the imported TextView used
     * by the fields below.
     */
    public final android.widget.TextView tvFirstText;
    public final android.widget.TextView tvFourthText;
    public final android.widget.TextView tvSecondText;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvSubtitle2;
    public final android.widget.TextView tvSubtitle3;
    public final android.widget.TextView tvThirdText;
    public final android.widget.TextView tvTitle;
    /**
     * This field and those after it are not final and the constructor never sets them, so each
     * stays null until other code assigns it.
     */
    public TextView subtitleText;
    public TextView textFirstStep;
    public TextView textNote;
    public TextView textSecondStep;
    public TextView textSubtitle;
    public TextView textThirdStep;
    public TextView textTitle;
    public LinearLayout tutorialExtraView;
    public TextView tutorialMessage;
    public TextView tutorialNote;
    public LinearLayout tutorialSteps;
    public TextView tutorialTitle;

    /**
     * Parameters follow name order, not step order: tvFirstText, tvFourthText, tvSecondText, the
     * three subtitles, tvThirdText, tvTitle. So the second view argument is the fourth step's
     * text, not the second's.
     */
    public FragmentWalletTutorialBinding(Object _bindingComponent, View _root, android.widget.TextView tvFirstText, android.widget.TextView tvFourthText, android.widget.TextView tvSecondText, android.widget.TextView tvSubtitle, android.widget.TextView tvSubtitle2, android.widget.TextView tvSubtitle3, android.widget.TextView tvThirdText, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.tvFirstText = tvFirstText;
        this.tvFourthText = tvFourthText;
        this.tvSecondText = tvSecondText;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvSubtitle3 = tvSubtitle3;
        this.tvThirdText = tvThirdText;
        this.tvTitle = tvTitle;
    }
}
