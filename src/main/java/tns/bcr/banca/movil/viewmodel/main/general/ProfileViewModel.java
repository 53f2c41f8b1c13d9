/*
 * Submits profile requests. When a network is available, it observes the IP address LiveData with
 * the current activity as lifecycle owner. It then hands the header, body, action and callback to
 * an AccountRepositoryCallback built around the shared ProfileRepository.
 */
package tns.bcr.banca.movil.viewmodel.main.general;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepositoryCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.ProfileRepository;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public class  ProfileViewModel extends ViewModel {

    public final ProfileRepository profileRepository;
    /**
     * Starts with no value, because the constructor uses the no-argument MutableLiveData.
     */
    public final MutableLiveData profileLiveData;


    public ProfileViewModel() {

        profileLiveData = new MutableLiveData();

        profileRepository = ProfileRepository.getInstance();

    }


   /**
    * Sends only when HelperRepository.hasNetwork() is true. Otherwise nothing is sent and
    * the callback never runs.
    */
   public final void submitProfile(String header, String body, ActionEnum serviceNameEnum, HelperCallback callback){

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            // Bound to the current activity's lifecycle, so BCRMovil.instance.currentActivity must
            // be non-null here.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new AccountRepositoryCallback(profileRepository, header, body, callback, serviceNameEnum));
        }

   }



}
