/*
 * Keeps named references to the eleven views of the add-envelope form, so screen code can read and
 * set them directly. The constructor stores its arguments in the final fields in order.
 * ContentAddEnvelopeBindingImpl fills them from mapped slots, with the scroll view as the layout
 * root.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the new envelope form: name and amount fields with their labels, the category grid and
 * the save button. The 0 passed up means no observable fields are tracked.
 */
public abstract class ContentAddEnvelopeBinding extends ViewDataBinding {
    public final TextInputLayout amountInput;
    public final TextView amountLabel;
    public final Button btnSave;
    public final GridView categoryOptions;
    public final EditText etEnvelopeAmount;
    public final EditText etEnvelopeName;
    public final TextInputLayout nameInput;
    public final TextView nameLabel;
    /**
     * ContentAddEnvelopeBindingImpl fills this from slot 0, so it is the root view that holds the
     * form.
     */
    public final NestedScrollView svForm;
    public final TextView tvAmountLabel;
    public final TextView tvNameLabel;

    /**
     * Several parameters share a type, so passing them in another order still compiles and puts
     * views under the wrong names.
     */
    public ContentAddEnvelopeBinding(Object _bindingComponent, View _root, TextInputLayout amountInput, TextView amountLabel, Button btnSave, GridView categoryOptions, EditText etEnvelopeAmount, EditText etEnvelopeName, TextInputLayout nameInput, TextView nameLabel, NestedScrollView svForm, TextView tvAmountLabel, TextView tvNameLabel) {
        super(_bindingComponent, _root, 0);
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.btnSave = btnSave;
        this.categoryOptions = categoryOptions;
        this.etEnvelopeAmount = etEnvelopeAmount;
        this.etEnvelopeName = etEnvelopeName;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.svForm = svForm;
        this.tvAmountLabel = tvAmountLabel;
        this.tvNameLabel = tvNameLabel;
    }

}
