/*
 * Callback reporting the success or failure of an action identified by ActionEnum; failure arrives
 * with or without an error payload. noOp returns an implementation whose three methods ignore
 * their arguments, for callers that need no response.
 */
package tns.bcr.banca.movil.data.callback;

import tns.bcr.banca.movil.model.enums.ActionEnum;

public interface HelperCallback<T> {
    void onSuccess(ActionEnum type, Object result);

    void onError(ActionEnum type);

    void onError(ActionEnum type, Object errorResult);

    static HelperCallback noOp() {
        return new HelperCallback<Object>() {
            @Override
            public void onSuccess(ActionEnum type, Object result) {
            }

            @Override
            public void onError(ActionEnum type) {
            }

            @Override
            public void onError(ActionEnum type, Object errorResult) {
            }
        };
    }
}
