/*
 * Holds the included content and header bindings of the loyalty plan validation screen as final
 * fields. It also has a mutable toolbar field, which this constructor leaves null and
 * FragmentValidateLoyaltyPlanBindingImpl sets to the header binding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentValidateLoyaltyPlanBinding extends ViewDataBinding {

    public final ContentLoyaltyPlanVerifyBinding content;
    public final HeaderToolbarBinding header;
    public HeaderToolbarBinding toolbar;

    public FragmentValidateLoyaltyPlanBinding(Object bindingComponent,
                                              View root,
                                              ContentLoyaltyPlanVerifyBinding content,
                                              HeaderToolbarBinding header) {
        super(bindingComponent, root, 2);
        this.content = content;
        this.header = header;
    }

}
