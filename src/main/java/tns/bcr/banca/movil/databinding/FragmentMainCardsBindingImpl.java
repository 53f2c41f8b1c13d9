/*
 * Holds the binding for a cards fragment layout whose only bound content is the included header
 * toolbar. A single dirty-flag word is set by invalidateAll() and cleared by executeBindings(),
 * and each of the three overrides also forwards to the header. The constructor stores
 * caller-supplied views through the parent, while the static tables record six slot positions.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import bcr.movil.R;

public class FragmentMainCardsBindingImpl extends FragmentMainCardsBinding
{
    /**
     * Six slots: 0 is the root, 1 the header include and 2 to 5 the ids listed in viewIdMap.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        includedLayouts.setIncludes(0,new String[]{"header_toolbar"},new int[]{1},new int[]{R.layout.header_toolbar});
        viewIdMap.put(R.id.lt_cards_options_custom,2);
        viewIdMap.put(R.id.linear1,3);
        viewIdMap.put(R.id.linearPrevista,4);
        viewIdMap.put(R.id.lt_prevista,5);
    }
    /**
     * Starts at 0, so until invalidateAll() sets 0x2, hasPendingBindings() depends only on the header.
     */
    public long dirtyFlags;

    /**
     * Hands the given views to the parent constructor and does nothing else: no header link, no
     * root tag and no initial invalidation.
     */
    public FragmentMainCardsBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, GridLayout gridLayout, HeaderToolbarBinding headerToolbarBinding){
        super(obj, view,constraintLayout,gridLayout,headerToolbarBinding);
    }

    /**
     * Flags are cleared under the same lock that hasPendingBindings() and invalidateAll() use. headerToolbar must be non-null
     * here, in hasPendingBindings() and in invalidateAll().
     */
    @Override
    public final void executeBindings(){
        synchronized (this){
            this.dirtyFlags=0;
        }
        // No local expressions exist, so clearing dirtyFlags and then running the header is the
        // whole pass.
        executeBindingsOn(this.headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this){
            if(this.dirtyFlags!=0){
                return true;
            }
        }
        // The header is queried outside the lock, so its own pending state alone can make this
        // method return true.
        if(this.headerToolbar.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll(){
        synchronized (this){
            this.dirtyFlags=0x2;
        }
        this.headerToolbar.invalidateAll();
        // The rebind is requested last, after the local flag and the header are both marked dirty.
        requestRebind();
    }
}
