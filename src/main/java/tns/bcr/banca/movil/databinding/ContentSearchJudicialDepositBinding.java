/*
 * Abstract binding base that stores six widgets passed to its constructor in final fields and
 * tells ViewDataBinding there are 0 local fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.AutoCompleteTextView;

public abstract class ContentSearchJudicialDepositBinding extends ViewDataBinding {
    public final android.widget.Button searchButton;
    public final android.widget.EditText firstEditText;
    public final android.widget.EditText secondEditText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    /**
     * The ten public fields from here down are not final, and nothing in this class assigns them,
     * so each stays null until other code sets it.
     */
    public Button validateButton;
    public EditText accountNumberInput;
    public ImageView accountNumberIndicator;
    public Button favoritesButton;
    public EditText caseNumberInput;
    public ImageView caseNumberIndicator;
    public TextView searchAccountLabel;
    public AutoCompleteTextView searchAccountAcctv;
    public TextView judicialRefLabel;
    public EditText judicialRefEdtv;
    public ContentSearchJudicialDepositBinding(Object _bindingComponent, View _root, android.widget.Button searchButton,
                                           android.widget.EditText firstEditText, android.widget.EditText secondEditText,
                                           android.widget.ImageView iconImage, android.widget.TextView firstLabel,
                                           android.widget.TextView secondLabel
) {
        // The local field count is fixed at 0 and does not depend on the constructor arguments.
        super(_bindingComponent, _root, 0);
        this.searchButton = searchButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.iconImage = iconImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
