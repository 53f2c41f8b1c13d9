/*
 * Builds the wallet tutorial binding. mapBindings fills a 25-slot array from the ids in
 * sViewsWithIds. The constructor passes eight text views to the base class and then assigns
 * further fields directly, some of them pointing at views already passed. With no variables or
 * observed fields, the dirty flag alone records whether a rebind is pending.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

public class FragmentWalletTutorialBindingImpl extends FragmentWalletTutorialBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids go to slots 1 to 12 and 20 to 24; slots 13 to 19 get no id here.
        sViewsWithIds.put(bcr.movil.R.id.tvTitle, 1);
        sViewsWithIds.put(bcr.movil.R.id.image_logo_brand, 2);
        sViewsWithIds.put(bcr.movil.R.id.imageView, 3);
        sViewsWithIds.put(bcr.movil.R.id.tv_subtitle, 4);
        sViewsWithIds.put(bcr.movil.R.id.tv_subtitle_2, 5);
        sViewsWithIds.put(bcr.movil.R.id.tv_subtitle_3, 6);
        sViewsWithIds.put(bcr.movil.R.id.linearLayout14, 7);
        sViewsWithIds.put(bcr.movil.R.id.tv_first_text, 8);
        sViewsWithIds.put(bcr.movil.R.id.linearLayout15, 9);
        sViewsWithIds.put(bcr.movil.R.id.tv_second_text, 10);
        sViewsWithIds.put(bcr.movil.R.id.tv_third_text, 11);
        sViewsWithIds.put(bcr.movil.R.id.tv_fourth_text, 12);
        sViewsWithIds.put(bcr.movil.R.id.tutorialExtraView, 20);
        sViewsWithIds.put(bcr.movil.R.id.tutorialMessage, 21);
        sViewsWithIds.put(bcr.movil.R.id.tutorialNote, 22);
        sViewsWithIds.put(bcr.movil.R.id.tutorialSteps, 23);
        sViewsWithIds.put(bcr.movil.R.id.tutorialTitle, 24);
    }

    public FragmentWalletTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 25 is the smallest array that holds slot 24, tutorialTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentWalletTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slots 8, 12, 10, 4, 5, 6, 11 and 1 in that order, for
        // example tv_first_text from slot 8 first and tvTitle from slot 1 last.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 4 (tv_subtitle) is assigned to both subtitleText and textSubtitle, so the two
        // fields are one view.
        this.subtitleText = (TextView) bindings[4];
        // These fields reuse slots already passed to the base constructor, so each refers to the
        // same view as its counterpart there.
        this.textFirstStep = (TextView) bindings[8];
        this.textNote = (TextView) bindings[12];
        this.textSecondStep = (TextView) bindings[10];
        this.textSubtitle = (TextView) bindings[4];
        this.textThirdStep = (TextView) bindings[11];
        this.textTitle = (TextView) bindings[1];
        // Slots 20 to 24 are cast to their own types; a mismatch throws ClassCastException during
        // construction.
        this.tutorialExtraView = (LinearLayout) bindings[20];
        this.tutorialMessage = (TextView) bindings[21];
        this.tutorialNote = (TextView) bindings[22];
        this.tutorialSteps = (LinearLayout) bindings[23];
        this.tutorialTitle = (TextView) bindings[24];
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
