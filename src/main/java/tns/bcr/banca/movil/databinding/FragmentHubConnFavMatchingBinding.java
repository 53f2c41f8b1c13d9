/*
 * Holds the views of a favorites-matching screen: two buttons, a RecyclerView and an embedded
 * header toolbar binding. The constructor fills the four final fields. The non-final btnAccept,
 * btnNotNow, recyclerFavorites and toolbar are left for a subclass to set.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHubConnFavMatchingBinding extends ViewDataBinding {

	public final Button acceptButton;
	public final Button notNowButton;
	public final RecyclerView favoritesMatchingList;
	public final HeaderToolbarBinding headerToolbar;
	public Button btnAccept;
	public Button btnNotNow;
	public RecyclerView recyclerFavorites;
	public HeaderToolbarBinding toolbar;
	public FragmentHubConnFavMatchingBinding(Object _bindingComponent, View _root,
	                                         Button btnAccept,
	                                         Button btnNotNow,
	                                         RecyclerView rvFavoritesMatching,
	                                         HeaderToolbarBinding headerToolbar) {
		// The 1 is the local field count given to ViewDataBinding.
		super(_bindingComponent, _root, 1);
		this.acceptButton = btnAccept;
		this.notNowButton = btnNotNow;
		this.favoritesMatchingList = rvFavoritesMatching;
		this.headerToolbar = headerToolbar;
	}
}
