/*
 * LiveData observer on the ObserverMosaic flag. When the emitted value is TRUE, it runs
 * LoginViewModel.checkDevice with the login inputs captured at construction, then posts null back
 * to the flag. Action 0 passes true as the fourth checkDevice argument and any other action passes
 * false. Apart from that, both branches are identical.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.view.util.ObserverMosaic;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;

public final class LoginMosaicObserver implements Observer
{
    public final int action;
    public final LoginFragment fragment;
    public final ArrayList models;
    public final String code;
    public final String user;
    public final String pin;

    public LoginMosaicObserver (LoginFragment fragment, String user, String pin, ArrayList models, String code, int action)
    {
        this.action = action;
        this.fragment = fragment;
        this.user = user;
        this.pin = pin;
        this.models = models;
        this.code = code;
    }

    @Override
    public final void onChanged (Object obj)
    {
        int a = action;
        // A null emission casts to a null Boolean and compares as false, so the reset value posted
        // below never triggers another check.
        boolean b = Boolean.TRUE.equals((Boolean) obj);
        LoginFragment f = fragment;

        switch (a)
        {
            case 0 ->
            {
                if (b)
                {
                    Log.d("OBSERVER MOSAIC", "Default Handler trigger");
                    LoginViewModel.checkDevice (
                            user, pin, ActionEnum.VERIFY, true, models, code, f.fraudList, f
                    );
                    // postValue hands the null to the main thread for later delivery, so readers
                    // can still see TRUE until that dispatch happens.
                    ObserverMosaic.getInstance().liveData.postValue(null);
                }
            }
            default ->
            {
                if (b)
                {
                    Log.d("OBSERVER MOSAIC", "Default Handler trigger");
                    LoginViewModel.checkDevice(
                            user, pin, ActionEnum.VERIFY, false, models, code, f.fraudList, f
                    );
                    ObserverMosaic.getInstance().liveData.postValue(null);
                }
            }
        }
    }
}
