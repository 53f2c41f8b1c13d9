package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the views tagged binding_N in the layout; the id table is empty.
 */
public class ContentAutomaticSavingVerifyBindingImpl extends ContentAutomaticSavingVerifyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags = -1L;

    public ContentAutomaticSavingVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    private ContentAutomaticSavingVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[46]
            , (Button) bindings[45]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[41]
            , (TextView) bindings[44]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[37]
            , (TextView) bindings[34]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
