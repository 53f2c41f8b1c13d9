package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Built by DataBinderMapperImpl from the night layout, whose views carry binding_N tags, so the id
 * table is empty; the mapper hands the twenty views in field order.
 */
public class ContentAutomaticSavingVerifyBindingNightImpl extends ContentAutomaticSavingVerifyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public ContentAutomaticSavingVerifyBindingNightImpl(Object bindingComponent, View root, Button btnApply, Button btnToCorrect, TextView tvDestinyAccountIban, TextView tvDestinyName, TextView tvDestinyShortName, TextView tvEmail, TextView tvFeeAmount, TextView tvFinalDate, TextView tvFrequency, TextView tvHour, TextView tvInterestType, TextView tvOriginName, TextView tvOriginShortName, TextView tvPlanName, TextView tvPlanType, TextView tvRenovationAmount, TextView tvRenovationType, TextView tvSecondEmail, TextView tvStartDate, TextView tvWeeklyDetail) {
        super(bindingComponent, root, btnApply, btnToCorrect, tvDestinyAccountIban, tvDestinyName, tvDestinyShortName, tvEmail, tvFeeAmount, tvFinalDate, tvFrequency, tvHour, tvInterestType, tvOriginName, tvOriginShortName, tvPlanName, tvPlanType, tvRenovationAmount, tvRenovationType, tvSecondEmail, tvStartDate, tvWeeklyDetail);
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
