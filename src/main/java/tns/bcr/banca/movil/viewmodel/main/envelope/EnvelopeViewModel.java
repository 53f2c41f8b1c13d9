/*
 * Static helpers that start envelope requests and reorder envelope lists. Each request method
 * reads the token and user name from the app-wide user. It asks HelperRepository for the IP
 * address LiveData and observes it with the current activity as lifecycle owner. The observer it
 * attaches carries the repository, the credentials and the request data. The fetch methods return
 * a new, empty MutableLiveData at once, which stays empty when no network is reported.
 * prioritizeEnvelopes sets each envelope's image from the app menu items and moves the selected
 * envelope to the front.
 */
package tns.bcr.banca.movil.viewmodel.main.envelope;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import bcr.movil.R;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.EnvelopeBaseObserver;
import tns.bcr.banca.movil.data.repository.EnvelopeRepository;
import tns.bcr.banca.movil.data.repository.ApiCallObserver;
import tns.bcr.banca.movil.data.repository.RepositoryObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.MenuOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;

public class EnvelopeViewModel extends AndroidViewModel {

    public EnvelopeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The outcome is not returned; helperCallback goes to the observer together with the product
     * data and the action.
     */
    public static void performEnvelopeAction(String productNumber, String productDescription, double balance,
                                             ActionEnum envelopeAction, HelperCallback helperCallback)
    {
        // BCRMovil.instance.user must already be set, or the getToken call below throws
        // NullPointerException.
        UserModel userModel = BCRMovil.instance.user;
        EnvelopeRepository repository = EnvelopeRepository.getInstance();
        String token = userModel.getToken();
        String user = userModel.getUser();

        // Nothing is requested unless a_2.B returns true for CALL_API; otherwise no observer is
        // attached and helperCallback is never handed on.
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // The observer is bound to the current activity's lifecycle, so the current activity
            // must be set before this call.
            HelperRepository.getInstance().fetchIpAddress().observe(
                    BCRMovil.instance.currentActivity,
                    new EnvelopeBaseObserver(
                            repository,
                            token,
                            user,
                            productDescription,
                            productNumber,
                            balance,
                            helperCallback,
                            envelopeAction));
        }
    }

    public static MutableLiveData fetchEnvelopes() {
        UserModel userModel = BCRMovil.instance.user;
        EnvelopeRepository repository = EnvelopeRepository.getInstance();
        String token = userModel.getToken();
        String user = userModel.getUser();

        // Returned before any reply arrives, so callers must observe it rather than read its
        // value.
        MutableLiveData envelopes = new MutableLiveData();
        HelperRepository.getInstance();
        // Without network the LiveData is returned empty, and this method never fills it.
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(
                    BCRMovil.instance.currentActivity,
                    new ApiCallObserver(repository, token, user, "", "", envelopes));
        }
        return envelopes;
    }

    /**
     * The envelope categories; like fetchEnvelopes, the LiveData is filled when the reply comes.
     */
    public static MutableLiveData fetchCategories() {
        UserModel userModel = BCRMovil.instance.user;
        MutableLiveData categories = new MutableLiveData();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new RepositoryObserver(EnvelopeRepository.getInstance(), userModel.getToken(), userModel.getUser(), categories));
        }
        return categories;
    }

    public static MutableLiveData fetchEnvelopesWithRefresh(String service, boolean refresh) {
        UserModel userModel = BCRMovil.instance.user;
        EnvelopeRepository repository = EnvelopeRepository.getInstance();
        String token = userModel.getToken();
        String user = userModel.getUser();
        // refresh true gives "REFRESH" and false gives an empty code.
        String refreshCode = refresh ? "REFRESH" : "";

        // Logged before the network check, so the message is written even when offline.
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
        MutableLiveData envelopes = new MutableLiveData();
        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(
                    BCRMovil.instance.currentActivity,
                    new ApiCallObserver(repository, token, user, service, refreshCode, envelopes));
        }
        return envelopes;
    }

    /**
     * Assigns each envelope the image of its menu option and moves the selected envelope to the front.
     */
    public static ArrayList prioritizeEnvelopes(String selectedEnvelope, ArrayList envelopes)
    {
        // On any exception the input list comes back in its original order, but images already set
        // on earlier envelopes stay set.
        try{
            ArrayList list = new ArrayList();
            Collection menuItems = BCRMovil.instance.menuItems;
            EnvelopeModel selectedItem = null;

            for(Iterator it = envelopes.iterator(); it.hasNext();)
            {
                EnvelopeModel envelope = (EnvelopeModel) it.next();
                // Takes the first menu item accepted by MenuOptionFilter for this envelope.
                Optional item = menuItems
                        .stream()
                        .filter(new EnvelopePredicates.MenuOptionFilter(envelope, 0))
                        .findFirst();

                MenuOptionModel optionModel = item != null && item.isPresent() && item.get() != null
                        ? (MenuOptionModel) item.get()
                        : null;

                // With no matching menu option, the envelope gets the no-image logo.
                envelope.setImage(optionModel != null
                        ? optionModel.getImagePath()
                        : R.drawable.logo_no_image
                );

                // A null selectedEnvelope keeps the input order. For envelopes A, B, C and
                // selected "B", the result is B, A, C.
                if(selectedEnvelope != null && envelope.getCode().equals(selectedEnvelope))
                {
                    selectedItem = envelope;
                }
                else
                {
                    list.add(envelope);
                }
            }

            if(selectedItem != null)
                list.add(0, selectedItem);
            return list;
        }
        catch (Exception ex)
        {
           return envelopes;
        }
    }

    // Other names its callers outside the core folders use for the members above.
    public static MutableLiveData fetchEnvelopes(String service, boolean refresh) { return fetchEnvelopesWithRefresh(service, refresh); }
}
