/*
 * Adds a read-only caption/value row, inflated from the hub label template, to a container. Both
 * texts are coloured from the app-wide showLoader flag.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;

public class TDLabel {

    /**
     * pValue is shown exactly as given, with no formatting. If inflating or binding throws, the
     * exception is caught before addView, so the row is not added to pContainer.
     */
    public static void addLabelRow(Context pContext, LinearLayout pContainer, String pCaption,
                                   String pValue) {
        try {
            LayoutInflater vi = (LayoutInflater)
                    pContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = vi.inflate(R.layout.hub_label_row_template, null);

            final LinearLayout textBoxLayout = view.findViewById(R.id.llHubLabelRow);
            final TextView lbItem = view.findViewById(R.id.lbHubLabelRow);
            lbItem.setText(pCaption);

            final TextView lbValueItem = view.findViewById(R.id.lbValueHubLabelRow);
            lbValueItem.setText(pValue);

            // The theme is applied after both texts are set, and the order has no effect, because
            // only colours change.
            applyLabelTheme(lbItem, lbValueItem);

            pContainer.addView(textBoxLayout);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * When BCRMovil.instance.showLoader is true, both labels are white; otherwise both use
     * base_black. Unlike the text-box rows, the caption and the value always share one colour.
     */
    public static void applyLabelTheme(final TextView lbItem,
                                       final TextView lbValueItem) {
        if (BCRMovil.instance.showLoader) {
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, lbValueItem);
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, lbItem);
        } else {
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.base_black, lbValueItem);
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.base_black, lbItem);
        }
    }

}
