package com.drareza.facegesture;

import android.content.DialogInterface;

/**
 * Fires on every dismissal, including back press and outside taps, so dialogShown is always cleared.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DynamicCollectionState state;

    public DismissListener(DynamicCollectionState dynamicCollectionState) {
        state = dynamicCollectionState;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        state.dialogShown = false;
    }
}
