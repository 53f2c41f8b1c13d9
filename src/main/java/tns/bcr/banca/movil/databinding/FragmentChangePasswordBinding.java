/*
 * Declares the fields shared by the change-password binding classes: title and label text views,
 * three password inputs, the error and search-type layouts, and an included expiration-password
 * binding. The constructor only stores what a subclass casts out of its mapped slot array, in the
 * order of its parameters, and passes 1 as the local field count. descriptionTxt and
 * descriptionBinding are not final and are left unset here; the subclasses assign them after this
 * constructor returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    public final TextView confirmTitle;
    public final TextInputEditText actualPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final LinearLayout errorLayout;
    /**
     * Binding of the included expiration-password layout; the subclasses copy this same reference
     * into descriptionBinding.
     */
    public final FragmentExpirationPasswordBinding expirationPasswordBinding;
    public final LinearLayout layoutSearchType;
    public final TextView newPasswordTitle;
    public final TextView currentPasswordTitle;
    public final TextView searchTypeLabel;
    public final TextView searchTypeValue;
    public final TextView expirationPasswordText;
    /**
     * Left null by this constructor; each subclass sets it from slot 21 of its mapped array.
     */
    public TextView descriptionTxt;
    /**
     * Set by the subclasses to the same object as expirationPasswordBinding, so both names reach
     * one included binding.
     */
    public FragmentExpirationPasswordBinding descriptionBinding;

    public FragmentChangePasswordBinding(Object bindingComponent, View root
        , TextView confirmTitle, TextInputEditText actualPasswordInput, TextInputEditText confirmPasswordInput, TextInputEditText newPasswordInput, LinearLayout errorLayout, FragmentExpirationPasswordBinding expirationPasswordBinding, LinearLayout layoutSearchType, TextView newPasswordTitle, TextView currentPasswordTitle, TextView searchTypeLabel, TextView searchTypeValue, TextView expirationPasswordText
    ) {
        // 1 is the local field count handed to ViewDataBinding. The implementations set 0x2, the
        // bit just past it, in invalidateAll().
        super(bindingComponent, root, 1
        );
        // Each argument is stored as given; a null argument stays null in the field.
        this.confirmTitle = confirmTitle;
        this.actualPasswordInput = actualPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.errorLayout = errorLayout;
        this.expirationPasswordBinding = expirationPasswordBinding;
        this.layoutSearchType = layoutSearchType;
        this.newPasswordTitle = newPasswordTitle;
        this.currentPasswordTitle = currentPasswordTitle;
        this.searchTypeLabel = searchTypeLabel;
        this.searchTypeValue = searchTypeValue;
        this.expirationPasswordText = expirationPasswordText;
    }

}
