/*
 * Builds a tappable selectable row from the hub_selectable_custom layout, colours it by
 * BCRMovil.instance.showLoader and appends it to the container. Tapping the hint label resets
 * parts of the pending detail screen reached through the captured binding, and pushes
 * templatesToPaint plus selfTemplate into the HubPendingDetailFragment singleton. It then
 * refreshes that fragment's apply button state and redraws the templates' text boxes in
 * layoutSixth. The static view fields and previousFragment are overwritten by each call, so they
 * refer to the latest row.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentHubPendingDetailBinding;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomObjectCreation;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldDataList;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;

//Driver class for the inflate process of the component
public class CustomSelectableObject {

    public static TextView tvTitleComboBox;
    public static BaseFragment previousFragment;

    public static TextView lbComboBoxSelected;
    public static TextView lbHintComboBoxSelected;

    public static void inflateSelectableObject(BaseActivity activity, LinearLayout container, String hint, String title,
                                               final int id, final FragmentHubPendingDetailBinding binding,
                                               final TemplateFieldDataList templatesToPaint, final TemplateFieldData selfTemplate){
        previousFragment = BCRMovil.instance.currentFragment;
        LayoutInflater inflater = (LayoutInflater)activity.getApplicationContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with no parent; only the llHubSelectable view inside it is attached to the
        // container.
        View view = inflater.inflate(R.layout.hub_selectable_custom, null);

        LinearLayout llHubSelectable = (LinearLayout)view.findViewById( R.id.llHubSelectable );
        TextView tvTitle = (TextView)view.findViewById(R.id.lbHubSelectableTemplate);
        tvTitle.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        tvTitle.setTextAppearance(R.style.mEditTextForm);
        tvTitleComboBox = tvTitle;
        // Both static title fields point at the same title view.
        lbComboBoxSelected = tvTitle;

        final TextView lbHintHubSelected = (TextView)view.findViewById(R.id.lbHintHubSelectableTemplate);
        lbHintHubSelected.setVisibility(View.VISIBLE);
        lbHintHubSelected.setText(hint);
        // The hint label takes the caller's id in place of its layout id, so findViewById(id)
        // reaches it.
        lbHintHubSelected.setId(id);
        lbHintHubSelected.setTextAppearance(R.style.mEditTextForm);
        lbHintComboBoxSelected = lbHintHubSelected;



        // showLoader picks white text on the _dark shape when true, otherwise the light shape.
        if (BCRMovil.instance.showLoader) {
                CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, tvTitle);
                CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, lbHintHubSelected);

                lbHintHubSelected.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_dark));

                Drawable img = ContextCompat.getDrawable(BCRMovil.instance.getApplicationContext(), R.drawable.ic_arrow_down);
                img.setColorFilter(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
                CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.darkBlueGradient, tvTitle);
                // Unlike the combo box, the light palette always shows this hint in base_black,
                // since there is no selected index to test here.
                CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.base_black, lbHintHubSelected);

                lbHintHubSelected.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_light));

                Drawable img = ContextCompat.getDrawable(BCRMovil.instance.getApplicationContext(), R.drawable.ic_arrow_down);
                img.setColorFilter(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.darkBlueGradient), PorterDuff.Mode.SRC_IN);

        }

        lbHintHubSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Cleared first so layoutSixth holds only the fields drawn by addTextboxFields
                    // at the end of this tap.
                    binding.layoutSixth.removeAllViews();

                    // Brings back layoutFirst and buttonFourth and resets the header and pending
                    // label texts; CustomSelectableSc3 hides these same two views on its tap.
                    binding.layoutFirst.setVisibility(View.VISIBLE);
                    binding.buttonFourth.setVisibility(View.VISIBLE);
                    binding.headerToolbar.layoutMain.setText(BCRMovil.instance.getString(R.string.hub_pending_detail_title));
                    binding.textNinth.setText(BCRMovil.instance.getString(R.string.hub_pending_detail_pending_label));

                    // State goes to the HubPendingDetailFragment singleton while views change
                    // through the captured binding; both are updated on every tap.
                    HubPendingDetailFragment.getInstance().templateFieldData = templatesToPaint;
                    HubPendingDetailFragment.getInstance().dataLoaded = true;
                    // This empty list is replaced on the next line. Each click then appends
                    // selfTemplate to a fresh copy of the list from getTemplateFieldDataList.
                    HubPendingDetailFragment.getInstance().extraFields = new ArrayList<>();

                    HubPendingDetailFragment.getInstance().extraFields = new ArrayList<>(templatesToPaint.getTemplateFieldDataList());
                    // With 3 templates in the list, extraFields ends with 4 entries and
                    // selfTemplate last; the add acts on the copy, so templatesToPaint's own list
                    // is unchanged.
                    HubPendingDetailFragment.getInstance().extraFields.add(selfTemplate);
                    // Runs after templateFieldData, dataLoaded and extraFields are set, so
                    // anything it reads from them already reflects this tap.
                    HubPendingDetailFragment.getInstance().updateApplyButtonState();

                    // Fills the cleared layoutSixth from templatesToPaint, using the fragment's
                    // current pendingValues.
                    CustomObjectCreation.addTextboxFields(activity, templatesToPaint, binding.layoutSixth, HubPendingDetailFragment.getInstance().pendingValues, true);

                }catch (Exception e){
                    // Only logged; steps already done stay applied, so a failure in the last call
                    // can leave layoutSixth empty.
                    Log.e("CustomSelectableObject", "Unable to show the selected option", e);
                }
            }
        });

        // Appends the row after any views the container already holds.
        container.addView(llHubSelectable);

    }

}
