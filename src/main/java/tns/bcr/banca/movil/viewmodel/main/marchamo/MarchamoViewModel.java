package tns.bcr.banca.movil.viewmodel.main.marchamo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.BillEventObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MarchamoRepository;
import tns.bcr.banca.movil.data.repository.MarchamoRequestObserver;
import tns.bcr.banca.movil.data.response.MarchamoGetBillData;
import tns.bcr.banca.movil.model.CantonModel;
import tns.bcr.banca.movil.model.DistritoModel;
import tns.bcr.banca.movil.model.OfficeBCRModel;
import tns.bcr.banca.movil.model.OfficeOptionBCRModel;
import tns.bcr.banca.movil.model.ShippingOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.ProvinciaModel;
import tns.bcr.banca.movil.model.enums.ShippingEnum;

/**
 * Holds the state of the marchamo flow: the bill, the location and office lists, the selections
 * and the plate number. The lists are raw-typed, so element types are not checked.
 */
public class MarchamoViewModel extends AndroidViewModel implements Serializable {

    public MarchamoGetBillData bill;
    public List provinceList;
    public List cantonList;
    public List districtList;
    public List officeList;
    public ArrayList paymentItems;
    public ArrayList billItems;
    public ArrayList selectedItems;
    public CantonModel canton;
    public DistritoModel district;
    public OfficeBCRModel office;
    public ProvinciaModel province;
    public ShippingEnum shippingType;
    public OfficeOptionBCRModel officeOption;
    public ShippingOptionModel shippingOption;
    public String description;
    public String plateNumber;

    public MarchamoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The items list is handed to the observer as given. Note that this observer takes user before
     * token, while BillEventObserver takes token before user.
     */
    public static void sendMarchamoRequest(String address, String reference, ArrayList items,
                                           ActionEnum action, HelperCallback callback) {

        UserModel userModel = BCRMovil.instance.user;

        MarchamoRepository repository = MarchamoRepository.getInstance();
        String token = userModel.getToken();
        String user = userModel.getUser();

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.requestContext,
                    new MarchamoRequestObserver(repository, address, reference, items, user, token, callback, action));
        }
    }

    /**
     * This uses the same observer as fetchCantons. Only the trailing variant differs: 1 here, 0
     * there.
     */
    public static void fetchProvinceList(HelperCallback callback, ActionEnum action) {

        UserModel userModel = BCRMovil.instance.user;

        MarchamoRepository repository = MarchamoRepository.getInstance();
        String token = userModel.getToken();
        String user = userModel.getUser();

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            // the trailing argument selects the request variant
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.requestContext,
                    new BillEventObserver(repository, token, user, callback, action, 1));
        }
    }

    /**
     * No province is passed in, so the request gets only the user, the token and variant 0.
     */
    public static void fetchCantons(HelperCallback callback, ActionEnum action) {

        UserModel userModel = BCRMovil.instance.user;

        MarchamoRepository repository = MarchamoRepository.getInstance();
        String token = userModel.getToken();
        String user = userModel.getUser();

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.requestContext,
                    new BillEventObserver(repository, token, user, callback, action, 0));
        }
    }

    /**
     * These setters store the given reference without copying, so later changes to the list are
     * seen here.
     */
    public final void setCantonList(List cantonList) {

        this.cantonList = cantonList;
    }

    public final void setProvinceList(List provinceList) {

        this.provinceList = provinceList;
    }

    public final void setPlateNumber(String plateNumber) {

        this.plateNumber = plateNumber;
    }
}
