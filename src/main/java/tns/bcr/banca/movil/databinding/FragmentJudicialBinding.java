/*
 * Abstract holder for a screen made of a header toolbar include and a judicial-deposit search
 * content include; a concrete subclass finds the views and fills these fields through the
 * constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentJudicialBinding extends ViewDataBinding {

    public final ContentSearchJudicialDepositBinding contentSearchJudicialDeposit;
    public final HeaderToolbarBinding headerToolbar;
    /**
     * Not final and not set by this constructor; the subclass assigns it the same object that it
     * passes as contentSearchJudicialDeposit.
     */
    public ContentSearchJudicialDepositBinding content;

    public FragmentJudicialBinding(Object _bindingComponent, View _root,
            ContentSearchJudicialDepositBinding contentSearchJudicialDeposit
            , HeaderToolbarBinding headerToolbar
            ) {
        // 2 is the number of observable slots the library reserves for this binding.
        super(_bindingComponent, _root, 2);
        this.contentSearchJudicialDeposit = contentSearchJudicialDeposit;

        this.headerToolbar = headerToolbar;

    }
}
