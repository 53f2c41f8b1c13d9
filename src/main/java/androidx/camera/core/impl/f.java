package androidx.camera.core.impl;

import java.util.Comparator;

import tns.bcr.banca.movil.model.KeyValueModel;

/**
 * Comparator chosen by selector. Selector 5 orders the hub's chosen bills by their position in
 * the pending list, so they are shown in list order whatever order they were picked in.
 */
public final class f implements Comparator {
    public final int a;

    public f(int selector) {
        this.a = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((KeyValueModel) first).getPositionOnList(), ((KeyValueModel) second).getPositionOnList());
    }
}
