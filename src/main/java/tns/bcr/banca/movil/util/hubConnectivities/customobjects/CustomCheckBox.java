/*
 * Builds one styled CheckBox, hands the caller's views and data to a new PendingBillCheckListener,
 * and appends the box to the given layout. Each call also records the parent fragment in a static
 * field.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;

/**
 * This class handles the creation of a single CheckBox object.
 */
public class CustomCheckBox {

    /**
     * Overwritten by every createCheckBox call, so it holds the parent fragment of the most recent
     * box only.
     */
    private static BaseFragment previousFragment;

    /**
     * Parameters other than context, layout, checked, withVencida and entitiesParentFragment are
     * passed unchanged to the listener.
     */
    public static void createCheckBox(Context context,
                                      LinearLayout layout,
                                      boolean checked,
                                      BaseFragment entitiesParentFragment,
                                      KeyValueModel localKeyValue,
                                      TextView totalAmount,
                                      TemplateFieldData totalAmountField,
                                      TemplateFieldData fechaPago,
                                      boolean withVencida,
                                      KeyValueModel localKeyValueSummary,
                                      ArrayList balanceArrayList,
                                      LinearLayout checkboxLayout,
                                      int counter,
                                      int previousPosition,
                                      ArrayList arrayList,
                                      TemplateFieldData cartaOrigen,
                                      TemplateFieldData cartaTotal) {

        CheckBox checkBox = new CheckBox(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        checkBox.setLayoutParams(params);
        checkBox.setText("");
        // Every box created here gets the same id, 0.
        checkBox.setId(0);
        checkBox.setChecked(checked);
        // withVencida forces the box to checked even when checked is false; it never unchecks a
        // box.
        if(withVencida) {
            checkBox.setChecked(true);
        }

        // The checked and unchecked states map to separate drawables, which replace the platform
        // button image.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] { android.R.attr.state_checked }, ContextCompat.getDrawable(context, R.drawable.layer_checkbox_checked));
        states.addState(new int[] { -android.R.attr.state_checked }, ContextCompat.getDrawable(context, R.drawable.checkbox_unchecked));
        checkBox.setButtonDrawable(states);

        // Attached after setChecked, so setting the initial state above does not fire the
        // listener; only later changes do.
        checkBox.setOnCheckedChangeListener(new PendingBillCheckListener(checkBox,
                localKeyValue,
                totalAmount,
                totalAmountField,
                fechaPago,
                localKeyValueSummary,
                balanceArrayList,
                checkboxLayout,
                counter,
                previousPosition,
                arrayList,
                cartaOrigen,
                cartaTotal));

        layout.addView(checkBox);

        previousFragment = entitiesParentFragment;
    }
}
