/*
 * Forwards a click on a favorite to the stored listener's onAction, together with the favorite
 * captured at construction. The action is picked from actionType.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import tns.bcr.banca.movil.model.FavoriteModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class FavoriteActionListener implements View.OnClickListener {

    public final int actionType;
    public final OnClickListener listener;
    public final FavoriteModel   favorite;

    public FavoriteActionListener(final OnClickListener listener, final FavoriteModel favorite, final int actionType) {
        this.actionType = actionType;
        this.listener = listener;
        this.favorite = favorite;
    }

    @Override
    public void onClick(final View v) {
        FavoriteModel favorite = this.favorite;
        OnClickListener listener = this.listener;
        // Only 0 means SELECT. Every other value, whether 1 or anything else, reports EDIT.
        switch (this.actionType) {
            case 0 -> listener.onAction(ActionEnum.SELECT, favorite);
            default -> listener.onAction(ActionEnum.EDIT, favorite);
        }
    }
}
