/*
 * Holds typed references for a menu layout with a search field and two included bindings, category
 * content and a header toolbar. Subclasses pass these in from their slot arrays. The final fields
 * are set here, and mainLayout and menuContent are left for subclasses to fill.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHubMenuBinding extends ViewDataBinding {
  public final ImageView closeSearch;
  
  public final ContentHubCategoryBinding contentHubCategory;
  
  public final CoordinatorLayout coordinatorLayout;
  
  public final HeaderToolbarBinding headerToolbar;
  
  public final ImageView iconSearch;
  
  public final EditText searchText;
  
  public final LinearLayout svServices;
  /**
   * In each subclass shown, both fields hold the same ContentHubCategoryBinding as
   * contentHubCategory, all from slot 2.
   */
  public ContentHubCategoryBinding mainLayout;
  public ContentHubCategoryBinding menuContent;
  
  public FragmentHubMenuBinding(Object bindingComponent, View root, ImageView closeSearch, ContentHubCategoryBinding contentHubCategory, CoordinatorLayout coordinatorLayout, ImageView iconSearch, EditText searchText, LinearLayout svServices, HeaderToolbarBinding headerToolbar) {
    // Two fields are counted here, one more than the single-include hub bindings, so the menu
    // subclasses set 0x4 in invalidateAll().
    super(bindingComponent, root, 2);
    this.closeSearch = closeSearch;
    this.contentHubCategory = contentHubCategory;
    this.coordinatorLayout = coordinatorLayout;
    this.iconSearch = iconSearch;
    this.searchText = searchText;
    this.svServices = svServices;
    this.headerToolbar = headerToolbar;
  }
}
