/*
 * Holds the password recovery form's views for callers. The constructor stores the twelve views a
 * subclass passes in as final fields. One more field, the confirmation error TextView, is left for
 * the subclass to set after super() returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPasswordRecoverFormBinding extends ViewDataBinding {

    /** Controls */
    public final Button cancelButton;
    public final Button confirmButton;
    public final LinearLayout errorLayout;
    /**
     * Each password input arrives as an outer TextInputLayout and a TextInputEditText; the Impl
     * takes the new-password pair from slots 5 and 6 and the confirmation pair from 9 and 10.
     */
    public final TextInputEditText confirmPasswordEdit;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText newPasswordEdit;
    public final TextInputLayout newPasswordLayout;
    public final LinearLayout searchTypeLayout;
    public final TextView confirmPasswordLabel;
    public final TextView newPasswordLabel;
    /**
     * searchTypeLabel and searchTypeValueLabel come from slots 13 and 15, with the
     * searchTypeLayout container at 14 between them.
     */
    public final TextView searchTypeLabel;
    public final TextView searchTypeValueLabel;
    /**
     * Not final and not a constructor parameter, so it is still null while this constructor runs;
     * the Impl assigns it from slot 20 afterward.
     */
    public TextView confirmPasswordError;

    public FragmentPasswordRecoverFormBinding(Object _bindingComponent, View _root, 
        Button cancelButton,
        Button confirmButton,
        LinearLayout errorLayout,
        TextInputEditText confirmPasswordEdit,
        TextInputLayout confirmPasswordLayout,
        TextInputEditText newPasswordEdit,
        TextInputLayout newPasswordLayout,
        LinearLayout searchTypeLayout,
        TextView confirmPasswordLabel,
        TextView newPasswordLabel,
        TextView searchTypeLabel,
        TextView searchTypeValueLabel
        ) {
        // Zero local fields, so the Impl's invalidateAll() uses bit 0 (0x1).
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.errorLayout = errorLayout;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.newPasswordEdit = newPasswordEdit;
        this.newPasswordLayout = newPasswordLayout;
        this.searchTypeLayout = searchTypeLayout;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
        this.searchTypeLabel = searchTypeLabel;
        this.searchTypeValueLabel = searchTypeValueLabel;
    }
    
}
