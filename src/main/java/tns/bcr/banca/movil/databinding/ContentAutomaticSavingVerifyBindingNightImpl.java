package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Night variant, built by DataBinderMapperImpl from the views tagged binding_N in the night layout,
 * so the id table is empty.
 */
public class ContentAutomaticSavingVerifyBindingNightImpl extends ContentAutomaticSavingVerifyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public ContentAutomaticSavingVerifyBindingNightImpl(Object bindingComponent, View root, Button btnApply, Button btnToCorrect, TextView tvDestinyAccountIban, TextView tvDestinyName, TextView tvDestinyShortName, TextView tvEmail, TextView tvFeeAmount, TextView tvFinalDate, TextView tvFrequency, TextView tvHour, TextView tvInterestType, TextView tvOriginName, TextView tvOriginShortName, TextView tvPlanName, TextView tvPlanType, TextView tvRenovationAmount, TextView tvRenovationType, TextView tvSecondEmail, TextView tvStartDate, TextView tvWeeklyDetail) {
        super(bindingComponent, root, btnApply, btnToCorrect, tvDestinyAccountIban, tvDestinyName, tvDestinyShortName, tvEmail, tvFeeAmount, tvFinalDate, tvFrequency, tvHour, tvInterestType, tvOriginName, tvOriginShortName, tvPlanName, tvPlanType, tvRenovationAmount, tvRenovationType, tvSecondEmail, tvStartDate, tvWeeklyDetail);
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
