/*
 * Builds a tappable combo box row from the hub_combo_box_template layout, colours it according to
 * BCRMovil.instance.showLoader and appends it to the given container. Tapping the hint label
 * copies the row's settings into a ComboBoxInfo keyed by the item id as a string, then navigates
 * from the current fragment to a ComboBoxListFragment that carries that info. The static view
 * fields and previousFragment are overwritten by each inflation, so they refer to the latest combo
 * box; comboBoxInfo is overwritten by each tap.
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

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.ComboBoxInfo;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.hubConnectivities.activities.ComboBoxListFragment;

//Driver class for the inflate process of the component
public class CustomComboBox {

    public static TextView tvTitleComboBox;
    public static BaseFragment previousFragment;

    /**
     * Set only inside the click handler, so it holds the ComboBoxInfo created by the most recent
     * tap on any combo box.
     */
    public static ComboBoxInfo comboBoxInfo;

    public static TextView lbComboBoxSelected;
    public static TextView lbHintComboBoxSelected;

    public static void inflateComboBox(BaseActivity activity, LinearLayout container, String txtItemName, String titleItem,
                                       final int txtItemId, final List registroListados, int selected, int componentId){
        // Captured at inflate time, but the click handler reads this static field when tapped, so
        // a tap passes whichever fragment the latest inflation saw.
        previousFragment = BCRMovil.instance.currentFragment;
        LayoutInflater inflater = (LayoutInflater)activity.getApplicationContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with no parent; only the llHubComboBox view found inside it is attached to the
        // container at the end.
        View view = inflater.inflate(R.layout.hub_combo_box_template, null);

        LinearLayout llHubComboBox = (LinearLayout)view.findViewById( R.id.llHubComboBox );
        TextView tvTitle = (TextView)view.findViewById(R.id.lbHubComboBoxTemplate);
        // INVISIBLE keeps the title's layout space while only the hint label, showing the item
        // name, is seen.
        tvTitle.setVisibility(View.INVISIBLE);
        tvTitle.setText(titleItem);
        tvTitle.setTextAppearance(R.style.mEditTextForm);
        tvTitleComboBox = tvTitle;

        // The title view is stored here as well, so lbComboBoxSelected and tvTitleComboBox are the
        // same object.
        lbComboBoxSelected = tvTitle;

        final TextView lbHintHubComboBoxSelected = (TextView)view.findViewById(R.id.lbHintHubComboBoxTemplate);
        lbHintHubComboBoxSelected.setVisibility(View.VISIBLE);
        lbHintHubComboBoxSelected.setText(txtItemName);
        // Replaces the label's layout id with txtItemId, so findViewById(txtItemId) reaches it;
        // the same number becomes the ComboBoxInfo key on tap.
        lbHintHubComboBoxSelected.setId(txtItemId);
        lbHintHubComboBoxSelected.setTextAppearance(R.style.mEditTextForm);
        lbHintComboBoxSelected = lbHintHubComboBoxSelected;

        // showLoader picks the palette: white text on the _dark edit-text shape when true,
        // dark-blue text on the _light shape otherwise.
        if (BCRMovil.instance.showLoader) {
                CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, tvTitle);
                CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, lbHintHubComboBoxSelected);

                lbHintHubComboBoxSelected.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_dark));

                Drawable img = ContextCompat.getDrawable(BCRMovil.instance.getApplicationContext(), R.drawable.ic_arrow_down);
                img.setColorFilter(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
                CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.darkBlueGradient, tvTitle);
                CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.darkBlueGradient, lbHintHubComboBoxSelected);

                lbHintHubComboBoxSelected.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_light));

                Drawable img = ContextCompat.getDrawable(BCRMovil.instance.getApplicationContext(), R.drawable.ic_arrow_down);
                img.setColorFilter(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.darkBlueGradient), PorterDuff.Mode.SRC_IN);

                // In the light palette a real selection turns the hint base_black, while -1 means
                // none: selected 3 gives black text, -1 keeps dark blue. The showLoader branch
                // keeps white either way.
                if(selected != -1){
                        CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.base_black, lbHintHubComboBoxSelected);
                }
        }

        lbHintHubComboBoxSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Creates a instance to store the combo box information
                    String idString = Integer.toString(txtItemId);
                    // The id becomes a string key, e.g. txtItemId 42 yields "42", and every setter
                    // below goes through ComboBoxInfo.getInstance with that same key.
                    comboBoxInfo = new ComboBoxInfo(idString);
                    ComboBoxInfo.getInstance(idString).setListRegistros(registroListados);
                    ComboBoxInfo.getInstance(idString).setTxtItemName(txtItemName);
                    ComboBoxInfo.getInstance( idString ).setTxtItemId(Integer.toString(txtItemId));
                    ComboBoxInfo.getInstance( idString ).setComboBoxSelected(selected);
                    ComboBoxInfo.getInstance(idString).setPreviousFragment(previousFragment);
                    ComboBoxInfo.getInstance(idString).setComponentParentId(String.valueOf(componentId));
                    ComboBoxInfo.getInstance(idString).setTitleComboBox(titleItem);

                    ComboBoxListFragment fragment = new ComboBoxListFragment();
                    // The fragment receives the object built on this tap through its public field
                    // before navigation starts.
                    fragment.comboBoxInfo = comboBoxInfo;
                    BCRMovil.instance.currentFragment.navigateTo(fragment);
                }catch (Exception e){
                    // Any failure is only logged; steps done before it stay applied and no
                    // navigation follows.
                    Log.e("CustomComboBox", "Unable to open combo box list", e);
                }
            }
        });

        // Each call appends at the end, so repeated calls stack combo boxes in call order.
        container.addView(llHubComboBox);

    }


}
