/*
 * Shows one OptionModel in a home option layout, choosing between two view sets by the model's
 * homeOptionAnim flag. setOption stores the model and raises dirty bit 0x1, invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings takes and clears the flags under the lock, reads
 * description, icon and the flag from the model, and writes them into seven views.
 * hasPendingBindings tests whether any bit is still set.
 */
package tns.bcr.banca.movil.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bcr.movil.R;

import tns.bcr.banca.movil.model.OptionModel;

public class CustomHomeOptionSliderBindingImpl extends CustomHomeOptionSliderBinding  {

    /**
     * Gives ids only to slots 8 to 19; the constructor still reads slots 0 to 7 by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rotateIcon, 8);
        sViewsWithIds.put(R.id.rotateIcon2, 9);
        sViewsWithIds.put(R.id.cardViewTypeAnim, 10);
        sViewsWithIds.put(R.id.cardViewType2, 11);
        sViewsWithIds.put(R.id.optionLayout, 12);
        sViewsWithIds.put(R.id.optionButton, 13);
        sViewsWithIds.put(R.id.titleText, 14);
        sViewsWithIds.put(R.id.subtitleText, 15);
        sViewsWithIds.put(R.id.badgeView, 16);
        sViewsWithIds.put(R.id.iconImage, 17);
        sViewsWithIds.put(R.id.normalView, 18);
        sViewsWithIds.put(R.id.animatedView, 19);
    }

    public CustomHomeOptionSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 20 covers indexes 0 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * The base constructor receives ten views in its parameter order. Because several share a
     * type, swapping two entries would still compile and bind the wrong view, while a real type
     * mismatch throws ClassCastException.
     */
    private CustomHomeOptionSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            );
        this.optionLayout = (android.widget.LinearLayout) bindings[12];
        this.optionButton = (android.widget.Button) bindings[13];
        this.titleText = (android.widget.TextView) bindings[14];
        this.subtitleText = (android.widget.TextView) bindings[15];
        this.badgeView = (android.view.View) bindings[16];
        this.iconImage = (android.widget.ImageView) bindings[17];
        this.normalView = (android.view.View) bindings[18];
        this.animatedView = (android.view.View) bindings[19];
        // Tags are cleared on exactly the seven views that executeBindings writes to, plus the
        // root at slot 0.
        this.cardViewType2.setTag(null);
        this.cardViewTypeAnim.setTag(null);
        this.icon.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 0x2, so the first pass runs even if setOption
        // is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full rebind uses bit 0x2, separate from bit 0x1 set by setOption, so executeBindings() does
                // its work when either bit is set.
                mDirtyFlags = 0x2L;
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
    public final void setOption(OptionModel Option) {
        // Stores the model before raising bit 0x1, so the rebind that follows reads the new value,
        // and ORing keeps a pending 0x2 from invalidateAll. A null model is accepted and later
        // shows null text and no icon, with the non-animated view set visible.
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells observers registered on this binding that its data changed;
        // requestRebind is what schedules the view update.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setOption arriving while the views
        // are being written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable optionIcon = null;
        boolean optionHomeOptionAnim = false;
        int cardViewTypeAnimGONEcardViewType2VISIBLE = 0;
        int iconAndroidVisibilityViewVISIBLEViewGONE = 0;
        String optionDescription = null;
        // Reads mOption once into a local, so every view in this pass takes its values from the
        // same model.
        OptionModel option = mOption;

        // Bit 0x1 or 0x2 triggers the update; a second call with no setOption or invalidateAll in
        // between finds zero and touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (option != null) {
                    // read option.description
                    optionDescription = option.getDescription();
                    // read option.icon
                    optionIcon = option.getIcon();
                    // read option.homeOptionAnim
                    optionHomeOptionAnim = option.isHomeOptionAnim();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionHomeOptionAnim) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Both visibilities come from the one flag. With homeOptionAnim true,
                // cardViewType2, icon and primaryText become VISIBLE while cardViewTypeAnim and
                // secondaryText become GONE; with false, or a null model, it is the reverse.
                iconAndroidVisibilityViewVISIBLEViewGONE = ((optionHomeOptionAnim) ? (View.VISIBLE) : (View.GONE));
                cardViewTypeAnimGONEcardViewType2VISIBLE = ((optionHomeOptionAnim) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardViewType2.setVisibility(iconAndroidVisibilityViewVISIBLEViewGONE);
            this.cardViewTypeAnim.setVisibility(cardViewTypeAnimGONEcardViewType2VISIBLE);
            // The same icon goes to all three image views and the same description to both text
            // views, so whichever set is shown has matching content; this pass sets no visibility
            // on iconSecond or iconThird.
            this.icon.setImageDrawable(optionIcon);
            this.icon.setVisibility(iconAndroidVisibilityViewVISIBLEViewGONE);
            this.iconSecond.setImageDrawable(optionIcon);
            this.iconThird.setImageDrawable(optionIcon);
            TextViewBindingAdapter.setText(this.primaryText, optionDescription);
            this.primaryText.setVisibility(iconAndroidVisibilityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.secondaryText, optionDescription);
            this.secondaryText.setVisibility(cardViewTypeAnimGONEcardViewType2VISIBLE);
        }
    }
    // dirty flag: 0x1L option changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
