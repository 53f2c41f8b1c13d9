package tns.bcr.banca.movil.view.adapter;

import java.io.Serializable;

import tns.bcr.banca.movil.model.enums.ActionEnum;

/**
 * onAction receives the clicked item as T.
 */
public interface OnClickListener<T> extends Serializable {
    void onAction(ActionEnum action , T data);
}
