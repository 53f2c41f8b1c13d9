/*
 * Abstract binding base that holds a DiscreteScrollView, a root ConstraintLayout and a title
 * TextView, all stored as final fields by the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tns.bcr.banca.movil.view.util.carousel.DiscreteScrollView;

public abstract class FragmentEnvelopeDetailBinding extends ViewDataBinding {

    public final DiscreteScrollView discreteScrollView;

    public final ConstraintLayout rootView;

    public final TextView tvTitleHeader;

    public FragmentEnvelopeDetailBinding(Object component, View view, DiscreteScrollView discreteScrollView, ConstraintLayout rootView, TextView tvTitleHeader) {
        // A local field count of 0 means ViewDataBinding tracks no observed fields for this
        // binding.
        super(component, view, 0);
        this.discreteScrollView = discreteScrollView;
        this.rootView = rootView;
        this.tvTitleHeader = tvTitleHeader;
    }
}
