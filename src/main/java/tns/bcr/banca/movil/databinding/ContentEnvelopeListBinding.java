/*
 * Declares the envelope list views that the two subclasses share. The constructor stores four
 * views that it is given, and the subclasses fill the other six fields by id lookup.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.ProgressBar;

/**
 * Holds the envelope list and the three layouts around it. The 0 passed up means no observable fields are tracked.
 */
public abstract class ContentEnvelopeListBinding extends ViewDataBinding {
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout1;
    public final RecyclerView recyclerView;
    /**
     * The constructor never sets these six. Both subclasses fill them with findViewById on the
     * root, and any id the layout lacks leaves its field null.
     */
    public TextView fError;
    public LinearLayout fLoaderContainer;
    public LinearLayout fLoader;
    public RecyclerView fList;
    public TextView tvEmpty;
    public ProgressBar progressBar;

    public ContentEnvelopeListBinding(Object _bindingComponent, View _root, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout1, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout1 = linearLayout1;
        this.recyclerView = recyclerView;
    }

}
