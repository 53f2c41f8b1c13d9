package tns.bcr.banca.movil.util.dynamicForms.components;

import android.view.View;

import java.util.Map;

import tns.bcr.banca.movil.model.CustomDataEntryModel;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.dynamicForms.adapters.DynamicComboBoxAdapter;
import tns.bcr.banca.movil.util.dynamicForms.entities.ComboBoxValueInfo;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicBackHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicItemClickHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicItemComboBoxHandler;
import tns.bcr.banca.movil.view.modules.MainActivity;

/**
 * Class supporting ComboBox functionality. It opens a new fragment, {@link DynamicComboBoxFragment}
 * along with an attached adapter.
 *
 * @see DynamicFormManager DynamicComboBoxFragment
 */
public class DynamicTextBtn implements View.OnClickListener, OnDynamicItemComboBoxHandler {

    public final BaseFragment fragment;
    public final CustomDataEntryModel model;
    public final DynamicComboBoxAdapter adapter;
    public final Map values;

    /**
     * Not set by the constructor. They stay null unless assigned.
     */
    public OnDynamicBackHandler backHandler;
    public OnDynamicItemClickHandler itemClickHandler;

    /**
     * Creates a ComboBox
     *
     * @param fragment - Parent BaseFragment
     * @param model    - Model containing all the info regarding the ComboBox
     * @param adapter  - Adapter with needed data to be displayed
     * @param values   - Place where data will be written for form representation
     */
    public DynamicTextBtn(BaseFragment fragment, CustomDataEntryModel model, DynamicComboBoxAdapter adapter, Map values) {
        this.fragment = fragment;
        this.model = model;
        this.adapter = adapter;
        this.values = values;
    }

    /**
     * Handler for the ComboBox listener when an item is selected. Stores the item under
     * this field's ID.
     *
     * @param item - Selected ComboBoxValueInfo
     */
    @Override
    public void onItemSelected(ComboBoxValueInfo item) {
        // Replaces this field's entry in values with the chosen item.
        String fieldID = model.getFieldID();
        values.put(fieldID, item);
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new DynamicComboBoxFragment around the same adapter, so its items
        // and handlers carry over between openings.
        MainActivity.getInstance().goTo(new DynamicComboBoxFragment(adapter, fragment));
    }
}
