/*
 * Builds the view binding for the judicial favorites screen: a header toolbar, plus two content
 * includes, one for adding a favorite and one for saved favorites, placed side by side in one
 * inner layout. The constructor maps the seven-slot tree, passes both buttons and all three
 * included bindings to the superclass, and links each included binding back to this one. The dirty
 * flags only mark a pending full refresh. invalidateAll and executeBindings push that refresh to
 * the header, the add content and the saved content, in that order.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentJudicialFavoritesBindingImpl extends FragmentJudicialFavoritesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the inner layout, 2 to 4 the three included bindings, and 5 and 6
        // the buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header include sits under the root and is stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        // Both content includes sit under the inner layout in slot 1; the add form takes slot 3
        // and the saved list takes slot 4.
        sIncludes.setIncludes(1, new String[]{"content_add_favorite_judicial_payment", "content_saved_favorite_judicial"}, new int[]{3, 4}, new int[]{R.layout.content_add_favorite_judicial_payment, R.layout.content_saved_favorite_judicial});
        sViewsWithIds = new SparseIntArray();
        // The two buttons are found by id into slots 5 and 6.
        sViewsWithIds.put(R.id.button_saved_favorites, 5);
        sViewsWithIds.put(R.id.button_create_favorite, 6);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll lowers it to 8.
     */
    public long mDirtyFlags = -1L;

    public FragmentJudicialFavoritesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJudicialFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the create button in slot 6 before the saved-favorites button in
        // slot 5.
        super(bindingComponent, root
            , (ContentAddFavoriteJudicialPaymentBinding) bindings[3]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (ContentSavedFavoriteJudicialBinding) bindings[4]
            , (HeaderToolbarBinding) bindings[2]
            );
        // Slot 3 is also stored in the content field.
        this.content = (ContentAddFavoriteJudicialPaymentBinding) bindings[3];
        if (this.contentAddFavoriteJudicialPayment != null) {
            this.contentAddFavoriteJudicialPayment.mContainingBinding = this;
        }
        // Each included binding that is present is linked back to this one as its container.
        if (this.contentSavedFavoriteJudicial != null) {
            this.contentSavedFavoriteJudicial.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check short-circuits: this binding first, then the header, the add content and
            // the saved content.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (contentAddFavoriteJudicialPayment.hasPendingBindings()) {
            return true;
        }
        if (contentSavedFavoriteJudicial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is a single bit; any nonzero value counts as pending.
            mDirtyFlags = 8;
        }
        headerToolbar.invalidateAll();
        contentAddFavoriteJudicialPayment.invalidateAll();
        // All three included bindings are invalidated before the rebind request, so the next pass
        // refreshes each of them.
        contentSavedFavoriteJudicial.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared first, then the three included bindings refresh in the same order
        // used for invalidation.
        executeBindingsOn(headerToolbar);
        executeBindingsOn(contentAddFavoriteJudicialPayment);
        executeBindingsOn(contentSavedFavoriteJudicial);
    }
}
