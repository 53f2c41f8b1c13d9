/*
 * Keeps the donation form state, supplies the selectable donation amounts and starts donation
 * requests. The constructor opens the app's private SharedPreferences through the current
 * activity, and getDonationAmounts reads a JSON string list from them, falling back to built-in
 * amounts. requestDonation subscribes a MultiRequestObserver to HelperRepository's IP address
 * LiveData when a_2.B(LogPrefixEnum.CALL_API) returns true. rechargeData is created lazily by
 * getRechargeLiveData or postRecharge.
 */
package tns.bcr.banca.movil.viewmodel.main.donation;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bcr.movil.R;

import com.google.gson.Gson;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.DonationRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AmountRecharge;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class DonationViewModel extends AndroidViewModel {

    public String selectedAccountNumber;
    public AccountBaseModel selectedAccount;
    public double donationAmount;

    public MutableLiveData<AmountRecharge> rechargeData;

    public boolean hasAmount = false;
    public boolean hasAccount = false;
    public boolean hasReference = false;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor preferencesEditor;
    public final DonationRepository repository;

    public DonationViewModel(@NonNull Application application) {
        super(application);

        this.repository = DonationRepository.getInstance();
        // BCRMovil.instance.currentActivity must be non-null when this view model is created, or
        // construction fails.
        this.preferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.getString(R.string.preferences_name),
                Context.MODE_PRIVATE);
        this.preferencesEditor = preferences.edit();
        // apply() is called on an editor that holds no changes, so nothing is saved here;
        // preferencesEditor stays available for later edits.
        preferencesEditor.apply();
    }

    public final MutableLiveData<AmountRecharge> getRechargeLiveData() {
        if (rechargeData == null) {
            rechargeData = new MutableLiveData<>();
        }
        return rechargeData;
    }

    public final void requestDonation(String reference, HelperCallback listener, ActionEnum actionEnum) {
        DonationRepository repository = this.repository;
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // The trailing 3 is passed to the observer unchanged; there is no try/catch, so an
            // exception from observe reaches the caller.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new MultiRequestObserver(repository, reference, listener, actionEnum, 3));
        }
    }

    public final String[] getDonationAmounts() {
        final Gson gson = new Gson();

        final String[] defaultArray = new String[] { "1000", "2500", "5000", "10000", "15000",
                "20000", "30000", "50000", "100000" };

        // The default is the JSON text of the nine amounts. When no donation list is stored, the
        // parse below returns those nine strings, "1000" through "100000".
        final String defaultValue = gson.toJson(defaultArray);
        final String stringValue = preferences.getString(BCRMovil.instance.getString(R.string.preferences_donation_data), defaultValue);
        if (stringValue != null) {
            // The stored text must be a JSON array of strings, and StringArrayTypeToken tells Gson
            // to build a String[] from it.
            return gson.fromJson(stringValue, new StringArrayTypeToken().getType());
        } else {
            return null;
        }
    }

    public final void postRecharge(AmountRecharge rechargeModel) {
        if (rechargeData == null) {
            rechargeData = new MutableLiveData<>();
        }
        // setValue must be called on the main thread; observers of getRechargeLiveData then
        // receive the new model.
        rechargeData.setValue(rechargeModel);
    }

}
