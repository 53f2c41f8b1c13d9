/*
 * Holds the binding of the included custom_card layout in customCard. The superclass receives 1 as
 * its third argument, where most other cardview bindings here pass 0.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardviewContentCardBinding extends ViewDataBinding {
    public final CustomCardBinding customCard;

    public CardviewContentCardBinding(Object obj, View view, Button button, Button button2, Button button3, Button button4, CustomCardBinding customCardBinding, TextView textView, TextView textView2) {
        super(obj, view, 1);
        this.customCard = customCardBinding;
    }
}
