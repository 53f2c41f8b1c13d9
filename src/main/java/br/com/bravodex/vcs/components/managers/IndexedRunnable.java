package br.com.bravodex.vcs.components.managers;

import android.util.Log;

import br.com.bravodex.vcs.jobs.InitializeJob2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.ArrayList;

import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.wallet.AuthenticationChooserWallet;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletChangePinFragment;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;

public final class IndexedRunnable
        implements Runnable {

    public final int index;

    public IndexedRunnable(int i) {
        this.index = i;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                VisaSdkManager.dispatch(new Object[0], -1915554274, 1915554276, (int) System.currentTimeMillis());
                break;
            }

            case 1: {
                InitializeJob2.logSessionState();
                break;
            }

            case 2: {
                int valeu = AlarmManagerSchedulerBroadcastReceiver.a;
                break;


            }
            case 3: {
                Log.i("", "HANDLER FINISHED");
                break;


            }
            case 4: {
                Log.i("", "HANDLER FINISHED");
                break;
            }

            case 5: {
                OnTouchView.setTouched(false);
                break;
            }
            case 6: {
                MainActivity.getInstance().hideDialogBackground();
                break;
            }
            case 7: {
                MainActivity.getInstance().hideDialogBackground();
                break;
            }
            case 8: {
                MainActivity.getInstance().hideDialogBackground();
                break;
            }
            case 9: {
                MainActivity.getInstance().hideDialogBackground();
                break;
            }
            case 10: {
                WalletChangePinFragment.getInstance().activeFragment = WalletChangePinFragment.getInstance();
                new AuthenticationChooserWallet(WalletChangePinFragment.getInstance());
                break;
            }
            default: {
                ArrayList itemList = ConnectivityConcentratorFragment.formValues;
                OnTouchView.setTouched(false);
                break;
            }
        }
    }
}
