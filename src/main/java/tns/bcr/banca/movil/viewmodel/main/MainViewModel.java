package tns.bcr.banca.movil.viewmodel.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.ApiCallObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.ShortCutsRepository;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;

/**
 * The main screen's requests: the user's shortcuts.
 */
public class MainViewModel extends AndroidViewModel implements Serializable {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks the server for the user's shortcuts (the manage call with no list); MainActivity shows
     * them when the answer arrives under GET.
     */
    public final void fetchShortcuts() {
        UserModel user = BCRMovil.instance.user;
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new ApiCallObserver(ShortCutsRepository.getInstance(), "", user.getToken(), user.getUser(), MainActivity.getInstance(), ActionEnum.GET));
        }
    }

}
