/*
 * Deferred task that starts a device verification through LoginViewModel.checkDevice, but only if
 * the shared ObserverMosaic flag reads FALSE at the moment it runs. The user, PIN, model list and
 * code are captured in the constructor, so the check uses those values and not whatever the login
 * form holds later. The action only chooses the fourth checkDevice argument: true for 0, false for
 * any other value.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.view.util.ObserverMosaic;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;

/**
 * Runs the default device check when the mosaic flag has not been raised.
 */
public final class DelayedMosaicRunnable implements Runnable
{
    public final int action;
    public final LoginFragment fragment;
    public final String user;
    public final String pin;
    public final ArrayList models;
    public final String code;

    public DelayedMosaicRunnable (LoginFragment fragment, String user, String pin, ArrayList models, String code, int action)
    {
        this.action = action;
        this.fragment = fragment;
        this.user = user;
        this.pin = pin;
        this.models = models;
        this.code = code;
    }

    @Override
    public final void run ()
    {
        switch (action)
        {
            case 0 ->
            {
                final LoginFragment ctx = fragment;
                ObserverMosaic mosaic = ObserverMosaic.getInstance();

                Log.d("DELAYED MOSAIC", "Valor actual de flag: " + mosaic.liveData.getValue());

                // A null flag also skips the check, because Boolean.FALSE.equals returns false for
                // null rather than throwing. LoginMosaicObserver posts exactly that null after it
                // handles a TRUE.
                if (Boolean.FALSE.equals(mosaic.liveData.getValue()))
                {
                    Log.d("DELAYED MOSAIC", "Default Handler trigger");

                    LoginViewModel.checkDevice(user, pin, ActionEnum.VERIFY, true, models, code, ctx.fraudList, ctx);
                }
            }
            default ->
            {
                final LoginFragment ctx = fragment;
                ObserverMosaic mosaic = ObserverMosaic.getInstance();

                Log.d("DELAYED MOSAIC", "Valor actual de flag: " + mosaic.liveData.getValue());

                if (Boolean.FALSE.equals(mosaic.liveData.getValue()))
                {
                    Log.d("DELAYED MOSAIC", "Default Handler trigger");
                    LoginViewModel.checkDevice(user, pin, ActionEnum.VERIFY, false, models, code, ctx.fraudList, ctx);
                }
            }
        }
    }
}
