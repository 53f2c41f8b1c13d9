/*
 * Names the views of the judicial favourite form for screen code. Seven views arrive through the
 * constructor and go into final fields. Four more non-final fields are filled afterwards by id
 * lookups in the constructors of ContentAddFavoriteJudicialPaymentBindingImpl and its night
 * counterpart.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import android.widget.AutoCompleteTextView;

/**
 * Holds the judicial favourite form: case number and description, with save and cancel. The 0 passed up means no observable fields are tracked.
 */
public abstract class ContentAddFavoriteJudicialPaymentBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnSave;
    public final ConstraintLayout constraintLayout;
    public final EditText inputCaseNumber;
    public final EditText inputDescription;
    public final TextView labelCaseNumber;
    public final TextView labelDescription;
    /**
     * This class does not set this field or the three below it. Both subclass constructors assign
     * them from findViewById, so each is null when the root holds no view with that id.
     */
    public TextView favoriteAccountLabel;
    public AutoCompleteTextView favoriteAccountAcctv;
    public TextView judicialRefLabel;
    public EditText judicialRefEdtv;

    public ContentAddFavoriteJudicialPaymentBinding(Object _bindingComponent, View _root, Button btnCancel, Button btnSave, ConstraintLayout constraintLayout, EditText inputCaseNumber, EditText inputDescription, TextView labelCaseNumber, TextView labelDescription) {
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.constraintLayout = constraintLayout;
        this.inputCaseNumber = inputCaseNumber;
        this.inputDescription = inputDescription;
        this.labelCaseNumber = labelCaseNumber;
        this.labelDescription = labelDescription;
    }

}
