/*
 * Abstract holder for a favorites screen: a header toolbar include, two content includes (add
 * favorite and saved favorites) and two buttons. The concrete subclass resolves them and fills
 * these fields through the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentJudicialFavoritesBinding extends ViewDataBinding {

    public final ContentAddFavoriteJudicialPaymentBinding contentAddFavoriteJudicialPayment;
    public final Button buttonCreateFavorite;
    public final Button buttonSavedFavorites;
    public final ContentSavedFavoriteJudicialBinding contentSavedFavoriteJudicial;
    public final HeaderToolbarBinding headerToolbar;
    /**
     * Not final and not set here; the subclass points it at the same object it passes as
     * contentAddFavoriteJudicialPayment.
     */
    public ContentAddFavoriteJudicialPaymentBinding content;

    /**
     * buttonCreateFavorite comes before buttonSavedFavorites in this list, and callers must pass
     * them in that order.
     */
    public FragmentJudicialFavoritesBinding(Object _bindingComponent, View _root,
            ContentAddFavoriteJudicialPaymentBinding contentAddFavoriteJudicialPayment
            , Button buttonCreateFavorite
            , Button buttonSavedFavorites
            , ContentSavedFavoriteJudicialBinding contentSavedFavoriteJudicial
            , HeaderToolbarBinding headerToolbar
            ) {
        // 3 is the number of observable slots the library reserves for this binding.
        super(_bindingComponent, _root, 3);
        this.contentAddFavoriteJudicialPayment = contentAddFavoriteJudicialPayment;

        this.buttonCreateFavorite = buttonCreateFavorite;

        this.buttonSavedFavorites = buttonSavedFavorites;

        this.contentSavedFavoriteJudicial = contentSavedFavoriteJudicial;

        this.headerToolbar = headerToolbar;

    }
}
