/*
 * Connects a 13-slot view tree to CardViewAccountDestinySavingFormBinding using androidx data
 * binding. mapBindings puts the root in slot 0 and the views listed in sViewsWithIds in slots 1 to
 * 12. The private constructor casts eight of those slots and passes them in the order the base
 * constructor lists its parameters. Nothing else is bound: invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings returns true only while it
 * is nonzero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CardViewAccountDestinySavingFormBindingImpl extends CardViewAccountDestinySavingFormBinding  {

    /**
     * Assigns views found by id to slots 1 to 12. The size 13 passed to mapBindings must stay one
     * more than the highest index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleText, 1);
        sViewsWithIds.put(R.id.content_destiny, 2);
        sViewsWithIds.put(R.id.tvShortName, 3);
        sViewsWithIds.put(R.id.layoutIbanSplitted, 4);
        sViewsWithIds.put(R.id.tvAccountNumberStart, 5);
        sViewsWithIds.put(R.id.tvAccountNumberMid, 6);
        sViewsWithIds.put(R.id.tvAccountNumberEnd, 7);
        sViewsWithIds.put(R.id.tvIbanAccount, 8);
        sViewsWithIds.put(R.id.tvOwnerName, 9);
        sViewsWithIds.put(R.id.imgSelection, 10);
        sViewsWithIds.put(R.id.tvAccountEntity, 11);
        sViewsWithIds.put(R.id.tvAccountBalance, 12);
    }

    /**
     * The -1 marks the binding as pending until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CardViewAccountDestinySavingFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null means no included layouts, so every slot is filled either by the root or by an
        // id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CardViewAccountDestinySavingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 (content_destiny)
        // comes first, the root in slot 0 second, then slots 12, 7, 6, 5, 9 and 3. A wrong index
        // means a failed cast or a field holding the wrong view.
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Clears the lookup tag on contentDestiny before this binding is set as the root's tag.
        this.contentDestiny.setTag(null);
        setRootTag(root);
        // Done last, so the flag becomes 1 only once every field is assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
