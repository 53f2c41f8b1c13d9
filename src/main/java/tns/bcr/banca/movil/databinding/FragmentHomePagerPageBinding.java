/*
 * Holds the RecyclerView of a home pager page as a public binding field. rvOptions is not assigned
 * by this constructor, and the 0 passed up is the local field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomePagerPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public RecyclerView rvOptions;
    public FragmentHomePagerPageBinding(Object _bindingComponent, View _root,
                                        RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
