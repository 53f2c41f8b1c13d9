/*
 * Builds one bill row for the pending detail screen: a hint label with the bill title, a
 * background that marks whether this bill is the selected pending one, and a check box built by
 * CustomCheckBox from keyValueModel. While building, it registers keyValueModel with the
 * fragment's hubMenuViewModel and adds or removes completedReferenceData in selectedReferences to
 * match isTheSelectedPending. Tapping the label switches the screen to a single-bill edit view: it
 * hides several sections, records indexBill as selected and cancellable, and draws the scenario-3
 * text boxes for that bill into layoutSixth. Static view fields are overwritten by each call.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentHubPendingDetailBinding;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomObjectCreation;
import tns.bcr.banca.movil.util.hubConnectivities.entities.CancelObject;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldDataList;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;

//Driver class for the inflate process of the component
public class CustomSelectableSc3 {

    public static TextView tvTitleComboBox;
    public static BaseFragment previousFragment;

    public static TextView lbComboBoxSelected;
    public static TextView lbHintComboBoxSelected;

    public static void inflateSelectableScene3(Activity activity,
                                              LinearLayout container,
                                              final FragmentHubPendingDetailBinding binding,
                                              final TemplateFieldDataList templatesToPaint,
                                              final TemplateFieldData selfTemplate,
                                              boolean isTheSelectedPending,
                                              String billTitle,
                                              KeyValueModel keyValueModel,
                                              final int indexBill,
                                              TemplateFieldData billToPay,
                                              TemplateFieldData selectableTemplate, KeyValueModel billVentaCK,
                                              ArrayList<TemplateFieldData> billOriginList,
                                              ArrayList textKeyValueModelList,
                                               TemplateFieldData referenceTemplate
                                               ,TemplateFieldData completedReferenceData){

        // Recorded for this row and handed to CustomCheckBox.createCheckBox below.
        previousFragment = BCRMovil.instance.currentFragment;
        LayoutInflater inflater = (LayoutInflater)activity.getApplicationContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with no parent; the adapter_root_view found inside it is what gets attached to
        // the container at the end.
        View view = inflater.inflate(R.layout.hub_selectable_custom_scene3, null);

        // Here the whole ConstraintLayout root is attached, whereas the other two rows attach an
        // inner LinearLayout.
        ConstraintLayout adapter_root_view = (ConstraintLayout) view.findViewById(R.id.adapter_root_view);
        TextView tvTitle = (TextView)view.findViewById(R.id.lbHubSelectableTemplate);
        LinearLayout content_origin = (LinearLayout)view.findViewById(R.id.content_origin);

        LinearLayout custom_checkbox = (LinearLayout)view.findViewById( R.id.custom_checkbox );

        // The title stays invisible and gets no text here; only the hint label shows billTitle.
        tvTitle.setVisibility(View.INVISIBLE);
        tvTitle.setTextAppearance(R.style.mEditTextForm);
        tvTitleComboBox = tvTitle;
        // Both static title fields point at the same title view.
        lbComboBoxSelected = tvTitle;

        final TextView lbHintHubSelected = (TextView)view.findViewById(R.id.lbHintHubSelectableTemplate);
        lbHintHubSelected.setVisibility(View.VISIBLE);
        lbHintHubSelected.setText(billTitle);
        lbHintHubSelected.setTextAppearance(R.style.mEditTextForm);
        lbHintComboBoxSelected = lbHintHubSelected;



        // showLoader picks white text with the night or dark shapes; otherwise a dark-blue title
        // and a black hint with the light shapes.
        if (BCRMovil.instance.showLoader) {
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, tvTitle);
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, lbHintHubSelected);

            // The selection state is drawn on content_origin, not on the label: the selected shape
            // for the selected pending bill, the normal edit-text shape for any other.
            if( isTheSelectedPending ) {
                content_origin.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_selectable_selected_night));
            }
            else{
               content_origin.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_dark));
            }

            Drawable img = ContextCompat.getDrawable(BCRMovil.instance.getApplicationContext(), R.drawable.ic_arrow_down);
            img.setColorFilter(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.darkBlueGradient, tvTitle);
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.base_black, lbHintHubSelected);

            if( isTheSelectedPending ) {
                content_origin.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_selectable_selected));
            }
            else{
                content_origin.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_light));
            }

            Drawable img = ContextCompat.getDrawable(BCRMovil.instance.getApplicationContext(), R.drawable.ic_arrow_down);
            img.setColorFilter(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.darkBlueGradient), PorterDuff.Mode.SRC_IN);

        }

        // Called on every inflation, so building the same bill row twice calls addKeyValue twice
        // with this model.
        HubPendingDetailFragment.getInstance().hubMenuViewModel.addKeyValue(keyValueModel);
        // The box starts checked only when keyValueModel's value equals "1" ignoring case, e.g.
        // "1" checks it and "0" leaves it clear; getValue() must not be null here. It is also
        // handed this row's label and content_origin, and a key built from selfTemplate's data
        // code and indexBill.
        CustomCheckBox.createCheckBox(activity, custom_checkbox,
                keyValueModel.getValue().equalsIgnoreCase("1"),
                previousFragment,
                keyValueModel,
                lbHintHubSelected,
                billToPay,
                selectableTemplate,
                isTheSelectedPending,
                billVentaCK,billOriginList,
                content_origin, indexBill, (selfTemplate.getTemplateDataCode() + indexBill),
                textKeyValueModelList,
                referenceTemplate
                ,completedReferenceData);
        // Keep the list of selected references in sync with the selection state
        if( isTheSelectedPending ) {
            // Checking contains first means this path never adds a duplicate, e.g. drawing the
            // selected bill twice still leaves one entry; matching uses TemplateFieldData's
            // equals.
            if (!HubPendingDetailFragment.getInstance().hubMenuViewModel.selectedReferences.contains(completedReferenceData)){
                HubPendingDetailFragment.getInstance().hubMenuViewModel.selectedReferences.add(completedReferenceData);
            }
        }
        else{
            // Removes only when present, so drawing an unselected bill leaves the list untouched;
            // remove(Object) drops a single equal entry.
            if( HubPendingDetailFragment.getInstance().hubMenuViewModel.selectedReferences.contains(completedReferenceData) ){
                HubPendingDetailFragment.getInstance().hubMenuViewModel.selectedReferences.remove(completedReferenceData);
            }
        }


        lbHintHubSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears earlier boxes so layoutSixth ends with only this bill's fields.
                    binding.layoutSixth.removeAllViews();

                    // Hides layoutFirst, buttonFourth, imageFirst, textEighth, cardView and
                    // layoutSecond and shows buttonThird, the opposite of what
                    // CustomSelectableObject sets for layoutFirst and buttonFourth.
                    binding.layoutFirst.setVisibility(View.GONE);
                    binding.buttonThird.setVisibility(View.VISIBLE);
                    binding.buttonFourth.setVisibility(View.GONE);
                    binding.imageFirst.setVisibility(View.GONE);
                    binding.textEighth.setVisibility(View.GONE);
                    binding.cardView.setVisibility(View.GONE);
                    binding.layoutSecond.setVisibility(View.GONE);


                    binding.headerToolbar.layoutMain.setText(BCRMovil.instance.getString(R.string.hub_pending_detail_title));
                    binding.textNinth.setText(BCRMovil.instance.getString(R.string.hub_pending_detail_pending_label));

                    // LinearLayout margins are in pixels, so 53 is not scaled by screen density;
                    // the cast requires layoutThird to sit in a LinearLayout, else a
                    // ClassCastException ends in the catch below.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutThird.getLayoutParams();
                    layoutParams.bottomMargin = 53;
                    // Setting the params back is what makes the new margin take effect, since it
                    // requests a fresh layout pass.
                    binding.layoutThird.setLayoutParams(layoutParams);

                    // Each click appends selfTemplate to a fresh copy of the list from
                    // getTemplateFieldDataList. The edit is then flagged as unsaved.
                    HubPendingDetailFragment.getInstance().extraFields = new ArrayList<>(templatesToPaint.getTemplateFieldDataList());
                    // With 2 templates in the list, extraFields holds 3 entries afterwards,
                    // selfTemplate last.
                    HubPendingDetailFragment.getInstance().extraFields.add(selfTemplate);
                    HubPendingDetailFragment.getInstance().hasUnsavedChanges = true;

                    // Each tap passes a new CancelObject for indexBill, while selectedPosition is
                    // simply overwritten, e.g. tapping bill 2 sets it to 2.
                    HubPendingDetailFragment.getInstance().hubMenuViewModel.addCancelObject(new CancelObject(indexBill));
                    HubPendingDetailFragment.getInstance().hubMenuViewModel.selectedPosition = indexBill;
                    // Hides textEighth on the singleton's own binding as well; when that is the
                    // captured binding, this repeats the call above.
                    HubPendingDetailFragment
                            .getInstance()
                            .binding
                            .textEighth
                            .setVisibility(View.GONE);
                    // The flag is cleared together with the view changes above, so the view
                    // model's state matches the single-bill screen.
                    HubPendingDetailFragment.getInstance().hubMenuViewModel.listVisible = false;

                    // The checked flag is read at tap time from keyValueModel's current value, so
                    // any change made to that model after inflation is seen here.
                    CustomObjectCreation.addScenario3TextBoxes(activity,
                            templatesToPaint,
                            binding.layoutSixth,
                            indexBill,
                            keyValueModel.getValue().equalsIgnoreCase("1"),
                        billToPay,
                            textKeyValueModelList, selectableTemplate


                    );

                }catch (Exception e){
                    // Only logged; the view and view model changes made before the failure stay
                    // applied.
                    Log.e("CustomSelectableSc3", "Unable to show the selected bill", e);
                }
            }
        });
        // Rows are appended in call order, and indexBill is what ties each row back to its bill.
        container.addView(adapter_root_view);
    }

}
