/*
 * Frequency-step binding identical in tables and logic to
 * FragmentNewSavingFormFrequencyPhaseBindingImpl. mapBindings fills a 17-slot array from the root.
 * The private constructor casts the slots into the view fields, tags the binding onto the root and
 * calls invalidateAll. Each later pass just resets the single dirty flag.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;
import android.widget.LinearLayout;
import android.widget.EditText;

public class FragmentNewSavingFormFrequencyPhaseBindingNightImpl extends FragmentNewSavingFormFrequencyPhaseBinding  {

    public static final SparseIntArray viewIds;
    static {
        // The root keeps slot 0; ids fill 1 through 16, matching the count of 17 given to
        // mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.frequencyPhaseItemClic, 1);
        viewIds.put(R.id.txvFrequency, 2);
        viewIds.put(R.id.imvArrowFrequency, 3);
        viewIds.put(R.id.lineFrequencyPhase, 4);
        viewIds.put(R.id.layoutContentFrequencyPhase, 5);
        viewIds.put(R.id.frequency_tv_frequency_phase, 6);
        viewIds.put(R.id.frequency_label_frequency_phase, 7);
        viewIds.put(R.id.init_date_tv_info_frequency_phase, 8);
        viewIds.put(R.id.init_date_frequency_phase, 9);
        viewIds.put(R.id.time_tv_frequency_phase, 10);
        viewIds.put(R.id.time_label_frequency_phase, 11);
        viewIds.put(R.id.lineDownFrequencyPhase, 12);
        viewIds.put(R.id.endDateContainer, 13);
        viewIds.put(R.id.endDateInput, 14);
        viewIds.put(R.id.frequencyPhaseContainer, 15);
        viewIds.put(R.id.initDateInput, 16);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from the field initializer until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewSavingFormFrequencyPhaseBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // One walk of the view tree; index n in the returned array is the view assigned slot n.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds
    private FragmentNewSavingFormFrequencyPhaseBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: for example frequencyLabel
        // is slot 7 and frequencyPhaseLayout is slot 1.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.TableLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Fields the base constructor does not take, set once it has returned.
        this.endDateContainer = (LinearLayout) bindings[13];
        this.endDateInput = (EditText) bindings[14];
        this.frequencyPhaseContainer = (LinearLayout) bindings[15];
        this.initDateInput = (EditText) bindings[16];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so a lookup on that view returns it.
        setRootTag(root);
        // Schedules the first pass; the flag becomes 0x1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; there are no expressions to apply.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues the pass; it does not bind now.
        requestRebind();
    }
}
