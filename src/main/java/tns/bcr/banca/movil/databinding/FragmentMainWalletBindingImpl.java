package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

public class FragmentMainWalletBindingImpl extends FragmentMainWalletBinding
{
    /**
     * Eleven slots: 0 is the root ConstraintLayout, 1 the header include and 2 to 10 the ids
     * below. The count of 11 passed to mapBindings() must match.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(20);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        includedLayouts.setIncludes(0,new String[]{"header_toolbar"},new int[]{1},new int[]{R.layout.header_toolbar});
        viewIdMap.put(R.id.main_menu,2);
        viewIdMap.put(R.id.walletMenuViewPager,3);
        viewIdMap.put(R.id.linear_content_body,4);
        viewIdMap.put(R.id.frame_content,5);
        viewIdMap.put(R.id.linear_button_main_fragment,6);
        viewIdMap.put(R.id.btn_save,7);
        viewIdMap.put(R.id.linear_bnt_options,8);
        viewIdMap.put(R.id.btn_cancel,9);
        viewIdMap.put(R.id.btn_confirm,10);
        viewIdMap.put(R.id.continueButton, 14);
        viewIdMap.put(R.id.footerLayout, 15);
        viewIdMap.put(R.id.sliderLayout, 17);
        viewIdMap.put(R.id.submitButton, 18);
    }
    /**
     * All bits are set, so hasPendingBindings() is true from construction; the constructor's invalidateAll() then replaces this
     * value with 0x2.
     */
    public long dirtyFlags= 0xffffffffffffffffL;

    public FragmentMainWalletBindingImpl(DataBindingComponent dataBindingComponent, View view){
        this(dataBindingComponent, view,mapBindings(dataBindingComponent,view,20,includedLayouts,viewIdMap));
    }

    // Receives the views mapped from the layout, indexed as in viewIdMap
    private FragmentMainWalletBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings){
        super(dataBindingComponent, view,(Button) bindings[9],(Button) bindings[10],(Button) bindings[7],(FrameLayout) bindings[5],
                (HeaderToolbarBinding) bindings[1],(LinearLayout) bindings[8],(LinearLayout) bindings[6],(LinearLayout) bindings[4],
                (LinearLayout) bindings[2],(ViewPager) bindings[3]);
        this.actionsLayout = (LinearLayout) bindings[8];
        this.buttonsLayout = (LinearLayout) bindings[6];
        this.contentLayout = (LinearLayout) bindings[4];
        this.continueButton = (Button) bindings[14];
        this.footerLayout = (LinearLayout) bindings[15];
        this.menuLayout = (LinearLayout) bindings[2];
        this.sliderLayout = (LinearLayout) bindings[17];
        this.submitButton = (Button) bindings[18];
        this.toolbar = (HeaderToolbarBinding) bindings[1];
        this.walletContainer = (FrameLayout) bindings[5];
        // Slot 1 can be null, so the header is linked only when present. executeBindings(), hasPendingBindings() and invalidateAll()
        // dereference it without a check.
        if(this.headerToolbar!=null){
            this.headerToolbar.mContainingBinding=this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // invalidateAll() runs last, after every field and the header link are in place.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings(){
        synchronized (this){
            this.dirtyFlags=0;
        }
        executeBindingsOn(this.headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this){
            if(this.dirtyFlags!=0){
                return true;
            }
        }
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
        requestRebind();
    }
}
