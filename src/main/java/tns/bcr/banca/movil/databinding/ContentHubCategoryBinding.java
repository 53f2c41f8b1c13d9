package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Category part of the hub menu: the services and favorites tabs, their included lists and the empty states.
 */
public abstract class ContentHubCategoryBinding extends ViewDataBinding {

    public final Button buttonFavorites;

    public final Button buttonServices;

    public final ContentHubFavoritesBinding contentHubFavorites;

    public final View contentNoResults;

    public final ContentHubServicesBinding contentHubServices;

    public final TextView textMessage;

    public LinearLayout contentEmptyFavorites;
    public ContentHubFavoritesBinding contentLayout;
    public ContentHubServicesBinding servicesContent;

    public ContentHubCategoryBinding(Object bindingComponent, View root,
            Button buttonFavorites,
            Button buttonServices,
            ContentHubFavoritesBinding contentHubFavorites,
            View contentNoResults,
            ContentHubServicesBinding contentHubServices,
            TextView textMessage) {
        super(bindingComponent, root, 0);
        this.buttonFavorites = buttonFavorites;
        this.buttonServices = buttonServices;
        this.contentHubFavorites = contentHubFavorites;
        this.contentNoResults = contentNoResults;
        this.contentHubServices = contentHubServices;
        this.textMessage = textMessage;
    }
}
