/*
 * Declares the bound views of the password-key fragment as public final fields for a subclass to
 * fill. The subclass looks each view up by slot and passes it to this constructor, which only
 * stores it, so the references are fixed for the binding's life.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPasswordKeyBinding extends ViewDataBinding {

    /** Controls */
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView dynamicCel1Label;
    public final TextView dynamicCel2Label;
    public final TextView dynamicCel3Label;
    /**
     * Label and edit N pair up by number: the Impl reads label N from slot 2N and edit N from slot
     * 2N+1, so dynamicValue2Edit comes from slot 5.
     */
    public final EditText dynamicValue1Edit;
    public final EditText dynamicValue2Edit;
    public final EditText dynamicValue3Edit;
    /**
     * Binding of the included expiration-password layout, to which the Impl forwards invalidation,
     * pending checks and execution.
     */
    public final FragmentExpirationPasswordBinding expirationPasswordBinding;

    public FragmentPasswordKeyBinding(Object _bindingComponent, View _root, 
        Button cancelButton,
        Button confirmButton,
        TextView dynamicCel1Label,
        TextView dynamicCel2Label,
        TextView dynamicCel3Label,
        EditText dynamicValue1Edit,
        EditText dynamicValue2Edit,
        EditText dynamicValue3Edit,
        FragmentExpirationPasswordBinding expirationPasswordBinding
        ) {
        // The 1 is the local field count ViewDataBinding is built with. The Impl's invalidateAll() sets bit 1
        // (0x2), just above it.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dynamicCel1Label = dynamicCel1Label;
        this.dynamicCel2Label = dynamicCel2Label;
        this.dynamicCel3Label = dynamicCel3Label;
        this.dynamicValue1Edit = dynamicValue1Edit;
        this.dynamicValue2Edit = dynamicValue2Edit;
        this.dynamicValue3Edit = dynamicValue3Edit;
        this.expirationPasswordBinding = expirationPasswordBinding;
    }
    
}
