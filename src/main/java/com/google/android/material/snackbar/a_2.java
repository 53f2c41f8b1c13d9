package com.google.android.material.snackbar;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.DeleteAccountObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.main.account.RegisterAccountTabFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Shared click listener of the app's screens; the id selects the body: 1 closes the date picker,
 * 6 runs a button's action when the device data collection is off, 7 deletes a registered account
 * (the account's internal number) and 8 opens the given fragment.
 */
public final class a_2 implements View.OnClickListener {
    public final int id;
    public final Object first;
    public final Object second;

    public a_2(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 1: {
                // The date picker is dismissed; the optional AlertView is told last.
                ((AlertDialog) first).dismiss();
                AlertView alertView = (AlertView) second;
                if (alertView != null) {
                    alertView.onDismiss();
                }
                break;
            }
            case 6:
                ((Runnable) first).run();
                break;
            case 7: {
                RegisterAccountTabFragment fragment = (RegisterAccountTabFragment) first;
                UserModel user = BCRMovil.instance.user;
                if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                    HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                            new DeleteAccountObserver(AccountRepository.getInstance(), (String) second, user.getToken(),
                                    user.getUser(), BCRMovil.instance.operatingSystem, BCRMovil.instance.appVersion,
                                    fragment, ActionEnum.DELETE));
                }
                break;
            }
            case 8:
                BaseFragmentActivity.replaceFragment((Fragment) second);
                break;
            default:
                break;
        }
    }
}
