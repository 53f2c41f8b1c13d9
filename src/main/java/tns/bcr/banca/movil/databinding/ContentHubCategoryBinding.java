/*
 * Declares the hub category views and the two included bindings. The constructor stores the six
 * given views and also points two alias fields at each included binding. The subclasses fill the
 * empty-favorites and no-results layouts by id.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the hub category content: the services and favorites tabs, their two included contents
 * and the title. The mapper hands the views through the constructor in field order.
 */
public abstract class ContentHubCategoryBinding extends ViewDataBinding {

    public final Button buttonFavorites;
    public final Button buttonServices;
    public final ContentHubFavoritesBinding hubFavorites;
    public final View hubLine;
    public final ContentHubServicesBinding hubServices;
    public final TextView titleText;
    /**
     * Not final. The constructor sets this and contentLayout to the same object as hubFavorites,
     * and sets contentHubServices and servicesContent to hubServices; reassigning one alias leaves
     * the others unchanged.
     */
    public ContentHubFavoritesBinding contentHubFavorites;
    public ContentHubServicesBinding contentHubServices;
    /**
     * Left null here; both subclasses look these two up by id.
     */
    public LinearLayout contentEmptyFavorites;
    public LinearLayout contentNoResults;
    public ContentHubFavoritesBinding contentLayout;
    public ContentHubServicesBinding servicesContent;

    public ContentHubCategoryBinding(Object _bindingComponent, View _root, Button buttonFavorites, Button buttonServices, ContentHubFavoritesBinding hubFavorites, View hubLine, ContentHubServicesBinding hubServices, TextView titleText) {
        // 0 reserves no observable slots for this binding.
        super(_bindingComponent, _root, 0);
        this.buttonFavorites = buttonFavorites;
        this.buttonServices = buttonServices;
        this.hubFavorites = hubFavorites;
        this.hubLine = hubLine;
        this.hubServices = hubServices;
        this.titleText = titleText;
        this.contentHubFavorites = hubFavorites;
        this.contentHubServices = hubServices;
        this.contentLayout = hubFavorites;
        this.servicesContent = hubServices;
    }
}
