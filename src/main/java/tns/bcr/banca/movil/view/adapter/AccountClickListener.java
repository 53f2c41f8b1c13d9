/*
 * Turns a click on an account row into an action on the shared OnClickListener. The type value
 * picks the action: 0 and 2 report INFO_ICON_CLICK, while 1 and every other value report SELECT.
 * Each action carries the stored AccountModel.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class AccountClickListener implements View.OnClickListener {

    public final OnClickListener listener;
    public final AccountModel model;
    public final int type;

    /**
     * All three fields are final, so a row that needs a different account or action type needs its
     * own instance.
     */
    public AccountClickListener(OnClickListener listener, AccountModel model, int type) {
        this.type = type;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        switch (type){
            case 0:
                if(listener != null)
                    listener.onAction(ActionEnum.INFO_ICON_CLICK, model);
                break;
            case 1:
                listener.onAction(ActionEnum.SELECT, model);
                break;
            case 2:
                if(listener != null)
                    listener.onAction(ActionEnum.INFO_ICON_CLICK, model);
                break;
            default:
                listener.onAction(ActionEnum.SELECT, model);
                break;
        }
    }
}
