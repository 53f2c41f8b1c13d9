/*
 * Declares the two views of the consult detail layout that callers use, a scroll view and a title
 * text view.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentConsultVirtualDetailBinding extends ViewDataBinding {
    public final ScrollView scrollViewDetail;
    public final TextView titleHeader;
    public FragmentConsultVirtualDetailBinding(Object _bindingComponent, View _root
        , ScrollView scrollViewDetail
        , TextView titleHeader
        ) {
        // Declares no local observable fields with the base class, since the count passed is 0.
        super(_bindingComponent, _root, 0);
        this.scrollViewDetail = scrollViewDetail;
        this.titleHeader = titleHeader;
    }
}
