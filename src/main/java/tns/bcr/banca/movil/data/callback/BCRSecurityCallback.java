/*
 * Callback receiving a result tagged with its ActionEnum, plus a completion notice.
 */
package tns.bcr.banca.movil.data.callback;

import tns.bcr.banca.movil.model.enums.ActionEnum;

public interface BCRSecurityCallback<T> {
    void onActionResult(ActionEnum type, Object result);

    void onComplete();
}
