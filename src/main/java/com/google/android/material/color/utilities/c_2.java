package com.google.android.material.color.utilities;

import java.util.Map;
import java.util.function.Function;

import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ValueModel;
import tns.bcr.banca.movil.util.dynamicForms.entities.ComboBoxValueInfo;

/**
 * Mapping function of the app's streams that keeps the screen it was made on; the id selects the
 * body: 4 turns an entry of the loan payment form's values into the request item for its field,
 * with a combo box choice sent as its key, a chosen account as its IBAN and any other value as its
 * text.
 */
public final class c_2 implements Function {
    public final Object owner;
    public final int id;

    public c_2(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object apply(Object obj) {
        switch (id) {
            case 4: {
                Map.Entry entry = (Map.Entry) obj;
                Object value = entry.getValue();
                String text = value instanceof ComboBoxValueInfo ? ((ComboBoxValueInfo) value).key
                        : value instanceof AccountModel ? ((AccountModel) value).getIban()
                        : value == null ? "" : value.toString();
                return new ValueModel(String.valueOf(entry.getKey()), text);
            }
            default:
                return obj;
        }
    }
}
