/*
 * Abstract binding base for a loyalty plan item holding plan name and accumulated amount
 * TextViews; the constructor assigns only the two final fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyPlanItemBinding extends ViewDataBinding {

    public final TextView textviewAccumulatedAmount;
    public final TextView textviewLoyaltyPlanName;
    public TextView planAccumulatedAmount;
    public TextView planName;

    public LoyaltyPlanItemBinding(Object bindingComponent, View root, TextView textviewAccumulatedAmount, TextView textviewLoyaltyPlanName) {
        // Passes 0 local fields, so no observed fields are registered.
        super(bindingComponent, root, 0);
        this.textviewAccumulatedAmount = textviewAccumulatedAmount;
        this.textviewLoyaltyPlanName = textviewLoyaltyPlanName;
    }
}
