/*
 * Abstract holder for the favorite-edit screen's views: two buttons, a name field, text views, a
 * card layout and a header toolbar include. Subclasses pass in every view through the constructor,
 * which stores each one in a final field.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentJudicialFavoriteEditBinding extends ViewDataBinding {

    public final Button btnDelete;
    public final Button btnSave;
    public final EditText etName;
    public final TextView favoriteName;
    public final TextView tvName;
    public final ConstraintLayout cardview;
    public final HeaderToolbarBinding headerToolbar;
    public final TextView textviewAccountNumberStart;

    /**
     * The parameter order differs from the field order: textviewAccountNumberStart comes fourth
     * and tvName last, so callers must follow this list, not the field declarations.
     */
    public FragmentJudicialFavoriteEditBinding(Object _bindingComponent, View _root,
            Button btnDelete
            , Button btnSave
            , EditText etName
            , TextView textviewAccountNumberStart
            , TextView favoriteName
            , ConstraintLayout cardview
            , HeaderToolbarBinding headerToolbar
            , TextView tvName
            ) {
        // 1 is the number of observable slots the library reserves for this binding.
        super(_bindingComponent, _root, 1);
        this.btnDelete = btnDelete;

        this.btnSave = btnSave;

        this.etName = etName;

        this.favoriteName = favoriteName;

        this.tvName = tvName;

        this.cardview = cardview;

        this.headerToolbar = headerToolbar;

        this.textviewAccountNumberStart = textviewAccountNumberStart;

    }
}
