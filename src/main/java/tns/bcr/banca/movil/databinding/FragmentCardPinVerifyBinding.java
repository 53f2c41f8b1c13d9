/*
 * Abstract base for the card PIN verification layout binding. The card and toolbar include
 * bindings and five containers arrive as final constructor arguments. Six more fields are
 * non-final and left unset here. The implementation assigns them after this constructor returns,
 * pointing header at the same object as toolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardPinVerifyBinding extends ViewDataBinding {
    public final CardviewItemCardBinding cardItem;
    public final HeaderToolbarBinding toolbar;
    public final LinearLayout lyFirstPage;
    public final LinearLayout lySecondPage;
    public final LinearLayout lyAuthContent;
    public final LinearLayout lyAuthVkContent;
    public final LinearLayout lyVerifyContent;
    public LinearLayout virtualKeyLayout;
    public LinearLayout secondaryAuthLayout;
    public LinearLayout primaryAuthLayout;
    public LinearLayout headerLayout;
    public LinearLayout virtualKeyContainer;
    public HeaderToolbarBinding header;

    public FragmentCardPinVerifyBinding(Object _bindingComponent, View _root
        , CardviewItemCardBinding cardItem, HeaderToolbarBinding toolbar, LinearLayout lyFirstPage
        , LinearLayout lySecondPage, LinearLayout lyAuthContent, LinearLayout lyAuthVkContent
        , LinearLayout lyVerifyContent
    ) {
        // Local field count 2 goes to the ViewDataBinding constructor.
        super(_bindingComponent, _root, 2);
        this.cardItem = cardItem;
        this.toolbar = toolbar;
        this.lyFirstPage = lyFirstPage;
        this.lySecondPage = lySecondPage;
        this.lyAuthContent = lyAuthContent;
        this.lyAuthVkContent = lyAuthVkContent;
        this.lyVerifyContent = lyVerifyContent;
    }

}
