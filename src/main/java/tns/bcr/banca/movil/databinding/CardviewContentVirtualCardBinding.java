/*
 * Holds the binding of an included virtual card layout in customVirtualCard. It is set from the
 * CustomVirtualCardBinding constructor argument after the superclass constructor runs with 1 as
 * its third argument.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardviewContentVirtualCardBinding extends ViewDataBinding {
    public final CustomVirtualCardBinding customVirtualCard;

    public CardviewContentVirtualCardBinding(Object obj, View view, Button button, Button button2, Button button3, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, CustomVirtualCardBinding customVirtualCardBinding, TextView textView4, TextView textView5) {
        super(obj, view, 1);
        this.customVirtualCard = customVirtualCardBinding;
    }
}
