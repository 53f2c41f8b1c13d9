/*
 * Abstract base for the card PIN layout binding. It holds the included toolbar binding and a
 * ViewPager passed in by a subclass, plus a mutable menuLayout that the subclass fills after
 * construction.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;

public abstract class FragmentCardPinBinding extends ViewDataBinding {
    public final HeaderToolbarBinding toolbar;
    public final ViewPager contentPager;
    public LinearLayout menuLayout;

    public FragmentCardPinBinding(Object _bindingComponent, View _root
        , HeaderToolbarBinding toolbar, ViewPager contentPager
    ) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.contentPager = contentPager;
    }

}
