/*
 * Turns each ModalDynamicAlertModel it receives into a TextView built by the AlertBuilder and
 * appends it to the layout. Type 0 passes 10 as the third argument to createTextView and every
 * other type passes 0; nothing else differs.
 */
package tns.bcr.banca.movil.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

import tns.bcr.banca.movil.model.ModalDynamicAlertModel;

public final class ModalAlertConsumer implements Consumer {
    public final int type;
    public final AlertBuilder builder;
    public final LinearLayout layout;
    public final Context context;

    public ModalAlertConsumer(AlertBuilder builder, LinearLayout layout, Context context, int type) {
        this.type = type;
        this.builder = builder;
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                // The input must be a ModalDynamicAlertModel, or the cast fails; views are
                // appended in the order accept is called.
                ModalDynamicAlertModel alertModel = (ModalDynamicAlertModel) object;
                TextView textView = builder.createTextView(context, alertModel, 10);
                this.layout.addView(textView);
                break;
            }
            default: {
                ModalDynamicAlertModel alertModel = (ModalDynamicAlertModel) object;
                TextView textView = builder.createTextView(context, alertModel, 0);
                this.layout.addView(textView);
                break;
            }
        }
    }

}
