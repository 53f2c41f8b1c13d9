/*
 * Single-method callback interface that receives the BaseFragment passed on a back event.
 */
package tns.bcr.banca.movil.util.dynamicForms.interfaces;

import tns.bcr.banca.movil.util.BaseFragment;

public interface OnDynamicBackHandler {

    void onBack(BaseFragment dynamicForm);

}
