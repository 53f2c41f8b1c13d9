/*
 * Gives screen code direct, named access to the views of the automatic saving verification
 * content: two buttons and eighteen text views. A subclass passes all twenty views to the
 * constructor, which stores each in its matching final field. The 0 given to ViewDataBinding means
 * no observable fields are tracked, so nothing in this class updates the views.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the automatic saving verification content: the plan, accounts, amounts, dates and mails
 * shown before the plan is applied, and the correct/apply buttons. The views come through the
 * constructor in field order.
 */
public abstract class ContentAutomaticSavingVerifyBinding extends ViewDataBinding {

    /**
     * Final, so each reference is fixed once the constructor returns; the views' contents can
     * still change.
     */
    public final Button btnApply;
    public final Button btnToCorrect;
    public final TextView tvDestinyAccountIban;
    public final TextView tvDestinyName;
    public final TextView tvDestinyShortName;
    public final TextView tvEmail;
    public final TextView tvFeeAmount;
    public final TextView tvFinalDate;
    public final TextView tvFrequency;
    public final TextView tvHour;
    public final TextView tvInterestType;
    public final TextView tvOriginName;
    public final TextView tvOriginShortName;
    public final TextView tvPlanName;
    public final TextView tvPlanType;
    public final TextView tvRenovationAmount;
    public final TextView tvRenovationType;
    public final TextView tvSecondEmail;
    public final TextView tvStartDate;
    public final TextView tvWeeklyDetail;

    /**
     * Eighteen parameters share the TextView type, so an argument in the wrong position still
     * compiles and puts, for instance, the hour text under tvFinalDate; keep the order exactly as
     * declared. No argument is checked for null.
     */
    public ContentAutomaticSavingVerifyBinding(Object _bindingComponent, View _root, Button btnApply, Button btnToCorrect, TextView tvDestinyAccountIban, TextView tvDestinyName, TextView tvDestinyShortName, TextView tvEmail, TextView tvFeeAmount, TextView tvFinalDate, TextView tvFrequency, TextView tvHour, TextView tvInterestType, TextView tvOriginName, TextView tvOriginShortName, TextView tvPlanName, TextView tvPlanType, TextView tvRenovationAmount, TextView tvRenovationType, TextView tvSecondEmail, TextView tvStartDate, TextView tvWeeklyDetail) {
        super(_bindingComponent, _root, 0);
        this.btnApply = btnApply;
        this.btnToCorrect = btnToCorrect;
        this.tvDestinyAccountIban = tvDestinyAccountIban;
        this.tvDestinyName = tvDestinyName;
        this.tvDestinyShortName = tvDestinyShortName;
        this.tvEmail = tvEmail;
        this.tvFeeAmount = tvFeeAmount;
        this.tvFinalDate = tvFinalDate;
        this.tvFrequency = tvFrequency;
        this.tvHour = tvHour;
        this.tvInterestType = tvInterestType;
        this.tvOriginName = tvOriginName;
        this.tvOriginShortName = tvOriginShortName;
        this.tvPlanName = tvPlanName;
        this.tvPlanType = tvPlanType;
        this.tvRenovationAmount = tvRenovationAmount;
        this.tvRenovationType = tvRenovationType;
        this.tvSecondEmail = tvSecondEmail;
        this.tvStartDate = tvStartDate;
        this.tvWeeklyDetail = tvWeeklyDetail;
    }
}
