package tns.bcr.banca.movil.util.dynamicForms.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tns.bcr.banca.movil.model.CustomDataEntryModel;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicBackHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicItemClickHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnValidateHandler;

/**
 * Class for generating dynamic forms. It uses multiple FieldType for rendering and processing
 * additional fields with the necessary interactions. 'renderFields' adds the views created from
 * the models to the container.
 * <p>
 *
 * @see DynamicEditText DynamicTextBtn
 */
public class DynamicFormManager {
    public LinearLayout container;
    public BaseFragment fragment;
    /**
     * Each element is cast to CustomDataEntryModel in renderFields without a check, so any other
     * element type fails there with ClassCastException.
     */
    public List models;
    /**
     * Field ID to current value, shared with every created view. Combo boxes store
     * ComboBoxValueInfo and text fields store the trimmed String.
     */
    public Map values;
    public ArrayList<View> views;
    public Context context;

    public String currencyCode;

    public OnDynamicBackHandler backHandler;
    public OnDynamicItemClickHandler itemClickHandler;
    public OnValidateHandler validateHandler;

    /**
     * Method to process all set models and create UI components to be embedded to a parent layout.
     * Can be invoked anywhere to allow to recreate UI components if necessary.
     */
    public void renderFields() {
        //First clear all views of the container
        container.removeAllViews();
        views.clear();
        //Now re-add them
        for (CustomDataEntryModel model : (List<CustomDataEntryModel>) models) {
            // Created on first use and reused for every field and every later render.
            if (DynamicFormObjectCreator.instance == null) {
                DynamicFormObjectCreator.instance = new DynamicFormObjectCreator();
            }
            DynamicFormObjectCreator creator = DynamicFormObjectCreator.instance;
            View createdView = creator.createDynamicObject(model.getFieldType(), model.getFieldID(), model.getLabel(), backHandler, itemClickHandler, context, fragment, values, validateHandler, model, currencyCode);
            // Null means the field is hidden or its type yields no view, so nothing is added to
            // the container or to views for it.
            if (createdView != null) {
                container.addView(createdView);
                views.add(createdView);
            }
        }
    }
}
