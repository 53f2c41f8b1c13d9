/*
 * Holds the state of a marchamo bill flow across screens and starts its network requests. The
 * instance fields keep the fetched bill, the location and office lists, the choices made from
 * them, the shipping option and the item lists; they are written either directly or through the
 * setters. The three static methods each read the session user, check
 * HelperRepository.hasNetwork() and then observe the IP-address LiveData on the current activity
 * with an observer that carries the request. When offline they return without calling the
 * callback.
 */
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
import tns.bcr.banca.movil.model.PlanBCRModel;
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

public class MarchamoViewModel extends AndroidViewModel implements Serializable {

    public MarchamoGetBillData bill;
    /**
     * The list fields are raw types, so nothing here checks what element type they hold.
     */
    public List provinceList;
    public List cantonList;
    public List districtList;
    public List officeList;
    public ArrayList paymentItems;
    public ArrayList billItems;
    public ArrayList selectedItems;
    /**
     * The selected canton, district, office and province are stored independently; no code here
     * clears a canton or district when the province changes.
     */
    public CantonModel canton;
    public DistritoModel district;
    public OfficeBCRModel office;
    public ProvinciaModel province;
    public ShippingEnum shippingType;
    public OfficeOptionBCRModel officeOption;
    public ShippingOptionModel shippingOption;
    public String description;
    public String plateNumber;
    public String title;
    public String paymentReference;
    public List<PlanBCRModel> planBCRList;

    public MarchamoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The items list is handed to the observer as given. Note that this observer takes user before
     * token, while MarchamoRequestObserver takes token before user.
     */
    public static void getInfo(String plateNumber, String plateTypeCode, ArrayList items,
                                           ActionEnum action, HelperCallback callback) {

        UserModel userModel = BCRMovil.instance.user;

        MarchamoRepository repository = MarchamoRepository.getInstance();
        String token = userModel.getToken();
        String user = userModel.getUser();

        HelperRepository.getInstance();
        // Offline, no request is made and the callback is never called, so a caller waiting on it
        // gets no answer.
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new BillEventObserver(repository, plateNumber, plateTypeCode, items, user, token, callback, action));
        }
    }

    /**
     * This uses the same observer as fetchShippingData. Only the trailing variant differs: 1 here, 0
     * there.
     */
    public static void fetchPlanBCR(HelperCallback callback, ActionEnum action) {

        UserModel userModel = BCRMovil.instance.user;

        MarchamoRepository repository = MarchamoRepository.getInstance();
        String token = userModel.getToken();
        String user = userModel.getUser();

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            // the trailing argument selects the request variant
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new MarchamoRequestObserver(repository, token, user, callback, action, 1));
        }
    }

    /**
     * The request gets only the user, the token and variant 0.
     */
    public static void fetchShippingData(HelperCallback callback, ActionEnum action) {

        UserModel userModel = BCRMovil.instance.user;

        MarchamoRepository repository = MarchamoRepository.getInstance();
        String token = userModel.getToken();
        String user = userModel.getUser();

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new MarchamoRequestObserver(repository, token, user, callback, action, 0));
        }
    }

    /**
     * The list setters store the caller's list as is, so later changes to that list show up here;
     * setPaymentItems is the only setter that copies.
     */
    public final void setCantonList(List cantonList) {

        this.cantonList = cantonList;
    }

    public final void setProvinceList(List provinceList) {

        this.provinceList = provinceList;
    }

    public final void setOfficeList(List officeList) {

        this.officeList = officeList;
    }

    public ShippingEnum getShippingType() { return shippingType; }
    public void setShippingType(ShippingEnum shippingType) { this.shippingType = shippingType; }
    public ProvinciaModel getProvince() { return province; }
    public void setProvince(ProvinciaModel province) { this.province = province; }
    public CantonModel getCanton() { return canton; }
    public void setCanton(CantonModel canton) { this.canton = canton; }
    public DistritoModel getDistrict() { return district; }
    public void setDistrict(DistritoModel district) { this.district = district; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public OfficeBCRModel getOffice() { return office; }
    public void setOffice(OfficeBCRModel office) { this.office = office; }
    /**
     * shippingOption and officeOption have no setters and are filled only by assigning the public
     * fields.
     */
    public ShippingOptionModel getShippingOption() { return shippingOption; }
    public OfficeOptionBCRModel getOfficeOption() { return officeOption; }
    public ArrayList getSelectedItems() { return selectedItems; }
    public void setSelectedItems(ArrayList selectedItems) { this.selectedItems = selectedItems; }
    public ArrayList getBillItems() { return billItems; }
    public void setBillItems(ArrayList billItems) { this.billItems = billItems; }
    public ArrayList getPaymentItems() { return paymentItems; }
    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list do not reach
     * this model, and a null list is stored as null; getPaymentItems returns that stored copy
     * itself, not a new one.
     */
    public void setPaymentItems(List paymentItems) { this.paymentItems = paymentItems == null ? null : new ArrayList(paymentItems); }

    /**
     * The plate number is kept per instance; getInfo takes its own plateNumber argument and does
     * not read this field.
     */
    public final void setPlateNumber(String plateNumber) {

        this.plateNumber = plateNumber;
    }
}
