/*
 * Abstract binding base for an envelope screen. It holds two included content bindings, a header
 * toolbar binding, two buttons, a root ConstraintLayout and an account-card ViewPager. The
 * constructor stores these in final fields. The non-final fields after them are left untouched
 * here, so they stay null until other code assigns them.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentEnvelopeBinding extends ViewDataBinding {

    public final ContentAddEnvelopeBinding contentAddEnvelope;

    public final Button buttonAddEnvelope;

    public final Button buttonEnvelopeList;

    public final ContentEnvelopeListBinding contentEnvelopeList;

    public final ConstraintLayout rootView;

    public final HeaderToolbarBinding toolbar;

    public final ViewPager viewpagerAccountCards;
    /**
     * This constructor does not set these fields. FragmentEnvelopeBindingImpl fills them with the
     * same objects that the final fields hold.
     */
    public Button btnEnvelopeList;
    public Button btnEnvelopeNew;
    public ViewPager fAccounts;
    public ContentEnvelopeListBinding flEnvelopeList;
    public HeaderToolbarBinding tToolbar;
    public ContentEnvelopeListBinding layoutContent;

    public FragmentEnvelopeBinding(Object component, View view, ContentAddEnvelopeBinding contentAddEnvelope, Button buttonAddEnvelope, Button buttonEnvelopeList,
                                   ContentEnvelopeListBinding contentEnvelopeList, ConstraintLayout rootView, HeaderToolbarBinding toolbar, ViewPager viewpagerAccountCards) {
        // 3 is ViewDataBinding's local field count, which sizes its table of listeners for
        // observed fields.
        super(component, view, 3);
        this.contentAddEnvelope = contentAddEnvelope;
        this.buttonAddEnvelope = buttonAddEnvelope;
        this.buttonEnvelopeList = buttonEnvelopeList;
        this.contentEnvelopeList = contentEnvelopeList;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewpagerAccountCards = viewpagerAccountCards;
    }
}
