/*
 * Declares the hub favorites views: three lists, the sections and dividers around them, arrow and
 * delete icons, titles, and the scroll container. The constructor stores each of its twenty-seven
 * view arguments in the field of the same name. It also points scrollView at the same object as
 * scrollFavorites, giving twenty-eight fields in all. Nothing here sets any view property, adapter
 * or listener.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the hub favorites content: the favorite, pending and searched service lists with their
 * sections, arrows and delete controls. The views come through the constructor in field order.
 */
public abstract class ContentHubFavoritesBinding extends ViewDataBinding {

    /**
     * Up and down arrows come in three pairs, unsuffixed, Fav and Service. The binding holds them
     * only and never changes their visibility.
     */
    public final ImageView arrowDown;
    public final ImageView arrowDownFav;
    public final ImageView arrowDownService;
    public final ImageView arrowUp;
    public final ImageView arrowUpFav;
    public final ImageView arrowUpService;
    /**
     * The delete icons come in Off and On pairs, one pair for single items and one for all items.
     * Any switching between them happens outside this class.
     */
    public final ImageView deleteAllItemsOff;
    public final ImageView deleteAllItemsOn;
    public final ImageView deleteItemsOff;
    public final ImageView deleteItemsOn;
    public final LinearLayout favoritesContent;
    public final View favoritesDivider;
    public final LinearLayout favoritesSection;
    public final LinearLayout hubContent;
    public final LinearLayout pendingActions;
    public final LinearLayout pendingSection;
    /**
     * No adapter or layout manager is set on the three lists here.
     */
    public final RecyclerView rvHubFavorites;
    public final RecyclerView rvHubPendingFavorites;
    public final RecyclerView rvHubSearchedServices;
    public final ScrollView scrollFavorites;
    /**
     * The only field that is not final, and not a constructor parameter. The constructor sets it
     * to the same object as scrollFavorites, so code can reassign it while scrollFavorites keeps
     * the view the mapper passed.
     */
    public ScrollView scrollView;
    public final View servicesDivider;
    public final LinearLayout servicesHeader;
    public final LinearLayout servicesSection;
    public final TextView txvPendingDescription;
    public final TextView txvServiceFavorite;
    public final TextView txvServicePending;
    public final TextView txvServiceTitle;

    public ContentHubFavoritesBinding(Object _bindingComponent, View _root, ImageView arrowDown, ImageView arrowDownFav, ImageView arrowDownService, ImageView arrowUp, ImageView arrowUpFav, ImageView arrowUpService, ImageView deleteAllItemsOff, ImageView deleteAllItemsOn, ImageView deleteItemsOff, ImageView deleteItemsOn, LinearLayout favoritesContent, View favoritesDivider, LinearLayout favoritesSection, LinearLayout hubContent, LinearLayout pendingActions, LinearLayout pendingSection, RecyclerView rvHubFavorites, RecyclerView rvHubPendingFavorites, RecyclerView rvHubSearchedServices, ScrollView scrollFavorites, View servicesDivider, LinearLayout servicesHeader, LinearLayout servicesSection, TextView txvPendingDescription, TextView txvServiceFavorite, TextView txvServicePending, TextView txvServiceTitle) {
        // 0 reserves no observable slots, so only invalidateAll in a subclass marks this binding
        // dirty.
        super(_bindingComponent, _root, 0);
        // Each argument is stored as passed. A null from the mapper stays null and fails only when
        // the field is first used.
        this.arrowDown = arrowDown;
        this.arrowDownFav = arrowDownFav;
        this.arrowDownService = arrowDownService;
        this.arrowUp = arrowUp;
        this.arrowUpFav = arrowUpFav;
        this.arrowUpService = arrowUpService;
        this.deleteAllItemsOff = deleteAllItemsOff;
        this.deleteAllItemsOn = deleteAllItemsOn;
        this.deleteItemsOff = deleteItemsOff;
        this.deleteItemsOn = deleteItemsOn;
        this.favoritesContent = favoritesContent;
        this.favoritesDivider = favoritesDivider;
        this.favoritesSection = favoritesSection;
        this.hubContent = hubContent;
        this.pendingActions = pendingActions;
        this.pendingSection = pendingSection;
        this.rvHubFavorites = rvHubFavorites;
        this.rvHubPendingFavorites = rvHubPendingFavorites;
        this.rvHubSearchedServices = rvHubSearchedServices;
        this.scrollFavorites = scrollFavorites;
        // Copies the reference, not the view, so both fields point to the same ScrollView.
        this.scrollView = scrollFavorites;
        this.servicesDivider = servicesDivider;
        this.servicesHeader = servicesHeader;
        this.servicesSection = servicesSection;
        this.txvPendingDescription = txvPendingDescription;
        this.txvServiceFavorite = txvServiceFavorite;
        this.txvServicePending = txvServicePending;
        this.txvServiceTitle = txvServiceTitle;
    }
}
