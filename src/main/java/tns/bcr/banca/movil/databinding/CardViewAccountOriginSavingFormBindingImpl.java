/*
 * Connects a 13-slot view tree to CardViewAccountOriginSavingFormBinding using androidx data
 * binding. mapBindings fills slot 0 with the root and slots 1 to 12 with the views named in
 * sViewsWithIds. The private constructor then casts eight of them and passes them in the base
 * constructor's order. State is limited to mDirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings checks whether it is nonzero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CardViewAccountOriginSavingFormBindingImpl extends CardViewAccountOriginSavingFormBinding  {

    /**
     * Gives each id its slot. Slot 2 is content_origin and slot 0 is left for the root, so the
     * highest index, 12, must stay under the array size of 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleText, 1);
        sViewsWithIds.put(R.id.content_origin, 2);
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
     * The -1 means pending from the start. The constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public CardViewAccountOriginSavingFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CardViewAccountOriginSavingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: slot 2 (content_origin), the root in slot 0, then
        // slots 12, 7, 6, 5, 9 and 3. Changing an index here breaks the cast or puts the wrong
        // view in a field.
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
        // Clears the lookup tag on contentOrigin before the root tag is set.
        this.contentOrigin.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a complete object.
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
