/*
 * Single-method callback interface that receives the AccountBaseModel of a clicked item.
 */
package tns.bcr.banca.movil.util.dynamicForms.interfaces;

import tns.bcr.banca.movil.model.AccountBaseModel;

public interface OnDynamicItemClickHandler {

    void onItemClick(AccountBaseModel item);

}
