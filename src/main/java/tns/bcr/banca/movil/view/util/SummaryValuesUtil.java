/*
 * Builds, in code, a vertical LinearLayout that lists summary items as key–value rows. Each item
 * not marked hidden becomes a horizontal row split into two equal halves, with the description on
 * the left and the value right-aligned on the right. Colours follow the current activity's night
 * mode, and bold is set per item. Views are created on the application instance, while colours and
 * icons are resolved through the given context. Any exception is recorded and the layout built so
 * far is returned, or null if the layout itself could not be created.
 */
package tns.bcr.banca.movil.view.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.ConnectivitySummaryModel;
import tns.bcr.banca.movil.util.ExceptionManager;

public class SummaryValuesUtil {

    public static LinearLayout buildSummaryLayout(Context context, List<ConnectivitySummaryModel> summary) {
        LinearLayout layout = null;
        // textSize is read before the try, so a failure to read h5 throws to the caller; it is
        // applied in pixels to both texts.
        float textSize = BCRMovil.instance.getResources().getDimension(R.dimen.h5);
        try {
            layout = new LinearLayout(BCRMovil.instance);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(params);

            // A null summary throws here, and the empty layout is returned.
            for (ConnectivitySummaryModel item : summary) {
                if (!item.getIsHide()) {
                    LinearLayout layoutRow = new LinearLayout(BCRMovil.instance);
                    LinearLayout layoutLeft = new LinearLayout(BCRMovil.instance);
                    LinearLayout layoutRight = new LinearLayout(BCRMovil.instance);
                    TextView key = new TextView(BCRMovil.instance);
                    TextView value = new TextView(BCRMovil.instance);

                    layoutRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // weightSum 1, with a weight of 0.5 and zero width on each half, gives the two
                    // halves equal width whatever their text.
                    layoutRow.setWeightSum(1.0f);
                    layoutRow.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout.LayoutParams paramsRow = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    paramsRow.weight = 0.5f;
                    paramsRow.gravity = Gravity.START;
                    layoutLeft.setLayoutParams(paramsRow);
                    // Both halves share one LayoutParams object, so changing it changes both.
                    layoutRight.setLayoutParams(paramsRow);

                    key.setText(item.getDescription());
                    key.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    key.setTextColor(BCRMovil.instance.currentActivity.isNightMode() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.blueDark));
                    if (item.getIsKeyBold()) key.setTypeface(key.getTypeface(), Typeface.BOLD);

                    layoutLeft.addView(key);
                    layoutRow.addView(layoutLeft);

                    LinearLayout.LayoutParams paramLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    paramLayout.gravity = Gravity.END;

                    value.setLayoutParams(paramLayout);
                    value.setText(item.getValue());
                    value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    value.setTextColor(BCRMovil.instance.currentActivity.isNightMode() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.base_black));

                    if (item.getIsValueBold()) value.setTypeface(value.getTypeface(), Typeface.BOLD);
                    value.setGravity(Gravity.END);

                    // An icon id other than -1 or 0 that resolves to a drawable replaces the value
                    // text with that icon, tinted like the key and drawn at the end of the value.
                    if (item.getIcon() != -1 && item.getIcon() != 0 && BCRMovil.instance.getDrawable(item.getIcon()) != null) {
                        value.setText("");
                        Drawable draw = ContextCompat.getDrawable(context, item.getIcon());
                        draw.setTint(BCRMovil.instance.currentActivity.isNightMode() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.blueDark));
                        value.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
                    }

                    layoutRight.addView(value);
                    layoutRow.addView(layoutRight);
                    layout.addView(layoutRow);
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return layout;
    }
}
