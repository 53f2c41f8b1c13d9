/*
 * Supplies ViewPager pages for loyalty plans, one page per LoyaltyPlanModel, showing the plan's
 * name and accumulated amount. Each page's own root view is the key object the pager tracks. That
 * is why isViewFromObject compares identity and destroyItem removes that same view. Both context
 * and plans are set from outside, and a null plans list gives zero pages.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.CardModel;
import tns.bcr.banca.movil.model.LoyaltyPlanModel;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class LoyaltyPlanSliderAdapter extends PagerAdapter {
    public Context context;
    public ArrayList plans;

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * For a CardModel, returns the index of the first plan whose name matches ignoring case. No
     * match gives 0; any other object gives POSITION_NONE so its page is rebuilt.
     */
    @Override
    public int getItemPosition(Object object) {
        int count = 0;
        if (object instanceof CardModel) {
            // Names are lowercased on both sides, so "Gold" matches "GOLD", and the first match
            // wins.
            for (int c = 0; c < getCount(); c++) {
                LoyaltyPlanModel loyaltyPlanModel = (LoyaltyPlanModel) plans.get(c);
                if (((CardModel) object).getName().toLowerCase().equals(loyaltyPlanModel.getName().toLowerCase())) {
                    count = c;
                    break;
                }
            }
            return count;
        } else {
            // The pager itself calls this method with the page views returned by instantiateItem.
            // Those views are not CardModel, so each such page is reported as changed and rebuilt
            // when the data is refreshed.
            count = POSITION_NONE;
        }
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View myImageLayout = LayoutInflater.from(container.getContext()).inflate(R.layout.loyalty_plan_item, container, false);
        LoyaltyPlanModel item = (LoyaltyPlanModel) plans.get(position);
        TextView tvLPName = myImageLayout.findViewById(R.id.textview_loyalty_plan_name);
        TextView tvAccumulatedAmount = myImageLayout.findViewById(R.id.textview_accumulated_amount);

        tvLPName.setText(item.getName());
        // The amount is turned into text with Double.toString and passed to FormatUtils with the ₡
        // symbol, placed after the localized label and a space.
        tvAccumulatedAmount.setText(context.getString(R.string.loyalty_plans_accumulated_amount) + " " + FormatUtils.formatSignedAmount("₡", Double.toString(item.getAccumulatedAmount())));

        container.addView(myImageLayout);
        return myImageLayout;
    }

    @Override
    public int getCount() {
        return plans != null ? plans.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
