/*
 * Holds the open-account screen's location choices: the selected province, canton and district,
 * their display names, and the lists they are picked from. It also keeps a phone number separator,
 * read from string resources when the view model is built. Callers set and read the public fields
 * directly, and clearSelections resets all of the location state in one call.
 */
package tns.bcr.banca.movil.viewmodel.main.account.openaccount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.CantonModel;
import tns.bcr.banca.movil.model.DistritoModel;
import tns.bcr.banca.movil.model.enums.ProvinciaModel;

public class OpenAccountViewModel extends AndroidViewModel implements Serializable {

    public final String phoneNumberSeparator;
    public String selectedCode;

    public ProvinciaModel selectedProvince;
    public CantonModel selectedCanton;
    public DistritoModel selectedDistrict;

    public boolean selectionCleared;

    public ArrayList provinceList;
    public ArrayList cantonList;
    public ArrayList districtList;

    public String selectedProvinceName;
    public String selectedCantonName;
    public String selectedDistrictName;



    public OpenAccountViewModel(@NonNull Application application) {
        super(application);
        // The separator is read through the current activity, not through the Application passed
        // in. BCRMovil.instance.currentActivity must therefore be non-null when this view model is
        // created, or construction throws NullPointerException.
        phoneNumberSeparator = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_phone_number_separator);
    }

    /**
     * Sets every selection, list and name to null and selectionCleared to false.
     * phoneNumberSeparator and selectedCode are left unchanged.
     */
    public final void clearSelections(){
        selectedProvince = null;
        selectedCanton = null;
        selectedDistrict = null;
        provinceList = null;
        cantonList = null;
        districtList = null;
        selectedCantonName = null;
        selectedProvinceName = null;
        selectionCleared = false;
        selectedDistrictName = null;

    }

}
