/*
 * Single-method callback interface that receives the ComboBoxValueInfo option chosen in a combo
 * box.
 */
package tns.bcr.banca.movil.util.dynamicForms.interfaces;

import tns.bcr.banca.movil.util.dynamicForms.entities.ComboBoxValueInfo;

public interface OnDynamicItemComboBoxHandler {

    void onItemSelected(ComboBoxValueInfo item);

}
