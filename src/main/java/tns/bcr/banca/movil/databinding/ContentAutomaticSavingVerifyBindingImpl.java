/*
 * Maps the automatic saving verification layout onto typed view fields. The static table gives
 * each view id a slot. The public constructor has mapBindings fill a 21-slot array from the root,
 * and the private constructor casts those slots into the parent's fields. Pending state is a
 * single dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads,
 * each under the lock on this.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

/**
 * Day binding of the automatic saving verification content: the root at slot 0 and the twenty
 * views by id at 1 to 20, in field order.
 */
public class ContentAutomaticSavingVerifyBindingImpl extends ContentAutomaticSavingVerifyBinding {

    /**
     * Shared by all instances and filled once in the static block; each value is the array slot
     * that view goes to.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must hold Buttons and slots 3 to 20 TextViews, to match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.btnApply, 1);
        sViewsWithIds.put(R.id.btnToCorrect, 2);
        sViewsWithIds.put(R.id.tvDestinyAccountIban, 3);
        sViewsWithIds.put(R.id.tvDestinyName, 4);
        sViewsWithIds.put(R.id.tvDestinyShortName, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.tvFeeAmount, 7);
        sViewsWithIds.put(R.id.tvFinalDate, 8);
        sViewsWithIds.put(R.id.tvFrequency, 9);
        sViewsWithIds.put(R.id.tvHour, 10);
        sViewsWithIds.put(R.id.tvInterestType, 11);
        sViewsWithIds.put(R.id.tvOriginName, 12);
        sViewsWithIds.put(R.id.tvOriginShortName, 13);
        sViewsWithIds.put(R.id.tvPlanName, 14);
        sViewsWithIds.put(R.id.tvPlanType, 15);
        sViewsWithIds.put(R.id.tvRenovationAmount, 16);
        sViewsWithIds.put(R.id.tvRenovationType, 17);
        sViewsWithIds.put(R.id.tvSecondEmail, 18);
        sViewsWithIds.put(R.id.tvStartDate, 19);
        sViewsWithIds.put(R.id.tvWeeklyDetail, 20);
    }

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public ContentAutomaticSavingVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is slot 0 for the root plus the twenty mapped ids, and null means no included
        // layouts. For example, tvHour's view lands in slot 10 and reaches the parent as the tenth
        // view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ContentAutomaticSavingVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot that mapBindings leaves null casts without error and leaves that field null. A
        // view of another class at a mapped id throws ClassCastException here.
        super(bindingComponent, root
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written.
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
        // Runs outside the lock, after the flag is set.
        requestRebind();
    }
}
