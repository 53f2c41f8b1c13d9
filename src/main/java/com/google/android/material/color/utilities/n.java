package com.google.android.material.color.utilities;

import java.util.function.Function;

import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.model.ModalRestrictedAccountModel;

/**
 * Shared mapping function of the app's streams; the id selects the body: 26 takes a restricted
 * account message item's value, 28 keeps the element itself and 29 takes a form value's key.
 */
public final class n implements Function {
    public final int id;

    public n(int id) {
        this.id = id;
    }

    @Override
    public Object apply(Object obj) {
        switch (id) {
            case 26:
                return ((ModalRestrictedAccountModel) obj).getValue();
            case 29:
                return ((KeyValueModel) obj).getKey();
            default:
                return obj;
        }
    }
}
