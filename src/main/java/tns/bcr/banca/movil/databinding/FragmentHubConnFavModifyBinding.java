/*
 * Holds references to a favorites layout with separate modify and save sections, an accept button,
 * description texts and the toolbar binding. A subclass of this abstract class passes each view to
 * the constructor, which keeps it in a final field. Beside those, a set of public, non-final
 * fields with other names is declared and is not assigned here.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the FragmentHubConnFavModify bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class FragmentHubConnFavModifyBinding extends ViewDataBinding {

    public final Button buttonAccept;
    /**
     * There are two input fields, one inside the modify section and one inside the save section.
     * Code must read the one that belongs to the section being shown.
     */
    public final EditText edittextHubConnFavModify;
    public final EditText edittextHubConnFavSave;
    public final LinearLayout llFavModify;
    public final LinearLayout llFavSave;
    public final LinearLayout panelLabels;
    /**
     * The toolbar binding is the seventh view argument, after panelLabels and before
     * tvHubConnFavSave, so it is not at the end of the parameter list.
     */
    public final HeaderToolbarBinding headerToolbar;
    public final TextView tvHubConnFavSave;
    public final TextView txvAgreementDescription;
    public final TextView txvServiceDescription;
    public final TextView txvUserDescription;
    public final TextView txvValue;
    public final TextView txvValueRegisterFav;
    /**
     * This field and all those below it are not final and get no value from the constructor, so
     * each is null until set elsewhere.
     */
    public TextView amountLabel;
    public EditText editDescription;
    public EditText editTextFavoriteCode;
    public EditText editTextFavoriteDescription;
    public TextView labelFavoriteSave;
    public LinearLayout layoutDelete;
    public LinearLayout layoutModify;
    public LinearLayout layoutSave;
    public TextView textAgreementDescription;
    public TextView textConnectivity;
    public TextView textSearch;
    public TextView textServiceDescription;
    public TextView textServiceNumber;
    public TextView textUserDescription;
    public TextView textValue;
    public HeaderToolbarBinding toolbar;

    /**
     * There are 13 view arguments, and each is stored under the matching field name. Because
     * headerToolbar sits between the layouts and the text views, the text views take positions 8
     * through 13.
     */
    public FragmentHubConnFavModifyBinding(Object _bindingComponent, View _root, Button buttonAccept, EditText edittextHubConnFavModify, EditText edittextHubConnFavSave, LinearLayout llFavModify, LinearLayout llFavSave, LinearLayout panelLabels, HeaderToolbarBinding headerToolbar, TextView tvHubConnFavSave, TextView txvAgreementDescription, TextView txvServiceDescription, TextView txvUserDescription, TextView txvValue, TextView txvValueRegisterFav) {
        super(_bindingComponent, _root, 0);
        this.buttonAccept = buttonAccept;
        this.edittextHubConnFavModify = edittextHubConnFavModify;
        this.edittextHubConnFavSave = edittextHubConnFavSave;
        this.llFavModify = llFavModify;
        this.llFavSave = llFavSave;
        this.panelLabels = panelLabels;
        this.headerToolbar = headerToolbar;
        this.tvHubConnFavSave = tvHubConnFavSave;
        this.txvAgreementDescription = txvAgreementDescription;
        this.txvServiceDescription = txvServiceDescription;
        this.txvUserDescription = txvUserDescription;
        this.txvValue = txvValue;
        this.txvValueRegisterFav = txvValueRegisterFav;
    }
}
