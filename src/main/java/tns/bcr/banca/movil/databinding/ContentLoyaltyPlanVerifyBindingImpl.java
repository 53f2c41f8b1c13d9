/*
 * Builds the binding for the loyalty plan verification layout, whose root RelativeLayout holds a
 * LinearLayout that contains an included loyalty_plan_item layout with its own binding. The public
 * constructor has mapBindings fill a 36-slot array from the id map and the include table. The
 * private constructor then passes slots to the superclass or stores them in fields. The three
 * overridden methods keep one dirty value under the instance lock and forward each step to the
 * included binding: invalidateAll marks both, hasPendingBindings asks both, and executeBindings
 * clears this one and then runs the included one.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class ContentLoyaltyPlanVerifyBindingImpl extends ContentLoyaltyPlanVerifyBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexById;
    static {
        // 36 matches the slot array length passed in the constructor.
        includedLayouts =
        new IncludedLayouts(36);
                // Tells mapBindings that the view in slot 1 holds one include tagged
                // loyalty_plan_item, whose binding is inflated from R.layout.loyalty_plan_item and
                // stored in slot 2.
                includedLayouts.setIncludes(
                    1,
                    new String[] {"loyalty_plan_item"},
                            new int[] {2},
                            new int[] {R.layout.loyalty_plan_item});
                    // Slots 0 and 1 have no id entry, so mapBindings finds those two views by
                    // their layout tags, while slot 2 comes from the include table.
                    viewIndexById = new SparseIntArray();
                    // Each number must match the index read in the private constructor; for
                    // example btn_apply is put at 24 and read back as the first Button argument.
                    viewIndexById.put(R.id.content, 3);
                    viewIndexById.put(R.id.transference__card_destiny_account, 4);
                    viewIndexById.put(R.id.tvTitleDestinyAccount, 5);
                    viewIndexById.put(R.id.transference_destiny_account_type_account_type, 6);
                    viewIndexById.put(R.id.textview_account_number_destiny, 7);
                    viewIndexById.put(R.id.textview_product_destiny_number, 8);
                    viewIndexById.put(R.id.transference_destiny_account_owner_name, 9);
                    viewIndexById.put(R.id.transference_destiny_entity, 10);
                    viewIndexById.put(R.id.transference_destiny_account_balance, 11);
                    viewIndexById.put(R.id.transference_card_phone_destiny, 12);
                    viewIndexById.put(R.id.tvTitleText, 13);
                    viewIndexById.put(R.id.content_destiny, 14);
                    viewIndexById.put(R.id.transference_destiny_contact_name, 15);
                    viewIndexById.put(R.id.transference_destiny_phone_number, 16);
                    viewIndexById.put(R.id.tv_title_debit, 17);
                    viewIndexById.put(R.id.tv_debit, 18);
                    viewIndexById.put(R.id.layout_exchange_rate, 19);
                    viewIndexById.put(R.id.tv_exchange_rate, 20);
                    viewIndexById.put(R.id.tv_title_credit, 21);
                    viewIndexById.put(R.id.tv_credit, 22);
                    viewIndexById.put(R.id.btn_to_correct, 23);
                    viewIndexById.put(R.id.btn_apply, 24);
                    viewIndexById.put(R.id.accountLayout, 25);
                    viewIndexById.put(R.id.accountName, 26);
                    viewIndexById.put(R.id.accountBalance, 27);
                    viewIndexById.put(R.id.accountIban, 28);
                    viewIndexById.put(R.id.accountDescription, 29);
                    viewIndexById.put(R.id.accountAlias, 30);
                    viewIndexById.put(R.id.loyaltyPlanLayout, 31);
                    viewIndexById.put(R.id.creditAmount, 32);
                    viewIndexById.put(R.id.debitAmount, 33);
    }

    public ContentLoyaltyPlanVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 36 is one above the highest slot, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, viewIndexById));
    }
    /**
     * The casts throw ClassCastException if a slot holds another view type, for instance if slot
     * 32 were not an EditText.
     */
    private ContentLoyaltyPlanVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (tns.bcr.banca.movil.databinding.LoyaltyPlanItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.accountLayout = (android.widget.LinearLayout) bindings[25];
        this.accountName = (android.widget.TextView) bindings[26];
        this.accountBalance = (android.widget.TextView) bindings[27];
        this.accountIban = (android.widget.TextView) bindings[28];
        this.accountDescription = (android.widget.TextView) bindings[29];
        this.accountAlias = (android.widget.TextView) bindings[30];
        this.loyaltyPlanLayout = (android.widget.LinearLayout) bindings[31];
        this.creditAmount = (android.widget.EditText) bindings[32];
        this.debitAmount = (android.widget.TextView) bindings[33];
        // Slots 19 and 20 are also the superclass's fifth and fourteenth view arguments, so
        // exchangeRateLayout and exchangeRate point to those same two views.
        this.exchangeRateLayout = (android.widget.LinearLayout) bindings[19];
        this.exchangeRate = (android.widget.TextView) bindings[20];
        // link the included layout back to this binding
        ViewDataBinding includedBinding = this.loyaltyPlanItem;
        // executeBindings(), hasPendingBindings() and invalidateAll() below use loyaltyPlanItem without a null check, so they assume it is
        // non-null.
        if (includedBinding != null) {
            // With the containing binding set, rebind requests from the included binding go
            // through this binding.
            includedBinding.mContainingBinding = this;
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags initializer, so the all-ones value becomes 0x2. It also calls
        // loyaltyPlanItem.invalidateAll(), so the included binding must already be set here.
        invalidateAll();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Clears the dirty flags, then executes the included layout's bindings.
     */
    @Override
    public final void executeBindings() {
        // The flag is reset before the included binding runs, so an invalidateAll() made during
        // that run stays pending.
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(loyaltyPlanItem);
    }

    /**
     * Gets whether any of the variables in any layouts have invalidated the binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero own flag, such as 0x2, answers true without asking the included binding.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when dirtyFlags is 0, as right after executeBindings(), so the result then
        // depends only on the included binding.
        if (loyaltyPlanItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Marks that all variables and ViewDataBinding dependencies in all layouts have changed and that any expressions
     * should be re-evaluated.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Other bindings here use 0x1. The other two methods only compare with 0 or reset
                // to 0, so any nonzero value marks the binding dirty.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated before requestRebind(), so both are marked by the time requestRebind() runs.
        loyaltyPlanItem.invalidateAll();
        requestRebind();
    }
}
