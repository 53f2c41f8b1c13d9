/*
 * Builds and refreshes the view binding for a receipt screen with an included toolbar and views
 * found by id. The public constructor fills a thirteen-slot array with mapBindings. The private
 * constructor passes the buttons, list, content container, toolbar binding and three text views to
 * the base class, then sets ticketLayout itself. It links the toolbar back to this binding and
 * marks everything dirty. The refresh methods keep a dirty-flag word under this object's lock and
 * forward to the toolbar binding, and the variable and field-change hooks accept nothing.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

/**
 * Implementación de FragmentLoanTicketBinding.
 * Utiliza ViewDataBinding para gestionar la actualización de los bindings incluidos.
 */
public class FragmentLoanTicketBindingImpl extends FragmentLoanTicketBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root 0, the content toolbar from inside slot 0 in slot 1, and ids in
        // slots 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
        // Maps ids to slots. For example, btnLeft goes to slot 11 and btnRight to slot 12, and the
        // constructor passes them to the base class in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_header, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.ticket_Layout, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.llCustomSubHeader, 7);
        sViewsWithIds.put(R.id.tvTicketTitle, 8);
        sViewsWithIds.put(R.id.ticket_content, 9);
        sViewsWithIds.put(R.id.recyclerLoanDetails, 10);
        sViewsWithIds.put(R.id.btnLeft, 11);
        sViewsWithIds.put(R.id.btnRight, 12);
    }
    /**
     * Every bit is set, so the binding is pending until invalidateAll writes 0x2L.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor de la implementación.
     *
     * @param bindingComponent interfaz de enlace
     * @param root vista raíz
     */
    public FragmentLoanTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count must match the IncludedLayouts size of 13, so slot 12 is the last valid index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentLoanTicketBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Slot 9 fills ticketContent, and slots 5, 8 and 6 fill tvDate, tvTicketTitle and tvTime,
        // matching the base constructor's order.
        super(bindingComponent, root, (Button) bindings[11], (Button) bindings[12], (RecyclerView) bindings[10], (LinearLayout) bindings[9],
                (ContentToolbarBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[6]);
        // Slot 4 is not among the base constructor's arguments, so ticketLayout is assigned here
        // after super returns.
        this.ticketLayout = (LinearLayout) bindings[4];
        Button btnLeft = (Button) bindings[11];
        Button btnRight = (Button) bindings[12];
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        LinearLayout llCustomSubHeader = (LinearLayout) bindings[7];
        RecyclerView recyclerLoanDetails = (RecyclerView) bindings[10];
        // Slot 9 is read again as a local; it refers to the same view the base class received as
        // its LinearLayout argument.
        LinearLayout ticketContentView = (LinearLayout) bindings[9];
        ImageView ticketHeader = (ImageView) bindings[2];
        final ConstraintLayout _childView1 = ((ConstraintLayout) bindings[0] );
        // Clears the tag on the root ConstraintLayout once mapBindings has placed it.
        _childView1.setTag(null);
        // vincula el binding incluido a este binding contenedor
        ViewDataBinding toolbarBinding = this.contentToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        setRootTag(root);
        // setRootTag runs before invalidateAll, so the root view is already bound when the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Only the included toolbar has bindings to run; the flags are reset before it runs so
        // that later changes are not lost.
        executeBindingsOn(contentToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags at zero, this binding is pending only if the toolbar still has work.
        if (contentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The nonzero flag keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        contentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller that this layout declares no variable it
        // can take.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never triggers a rebind here.
        return false;
    }
}
