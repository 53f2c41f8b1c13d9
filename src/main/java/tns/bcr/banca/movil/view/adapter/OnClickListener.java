/*
 * Callback that receives an action and its data from adapter rows; it is Serializable.
 */
package tns.bcr.banca.movil.view.adapter;

import java.io.Serializable;

import tns.bcr.banca.movil.model.enums.ActionEnum;

public interface OnClickListener<T> extends Serializable {
    void onAction(ActionEnum action , Object data);
}
