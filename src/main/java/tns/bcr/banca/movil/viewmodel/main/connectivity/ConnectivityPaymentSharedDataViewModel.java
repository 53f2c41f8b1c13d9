/*
 * Shares payment-flow data between screens through untyped LiveData fields. None of them is
 * created here, so each stays null until assigned elsewhere, and selectedIndex starts at 0.
 */
package tns.bcr.banca.movil.viewmodel.main.connectivity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ConnectivityPaymentSharedDataViewModel extends ViewModel {
    public MutableLiveData paymentData;
    public MutableLiveData hubMenuData;
    public MutableLiveData loadingState;
    public MutableLiveData errorData;

    public int selectedIndex;

    public MutableLiveData paymentResult;

    public MutableLiveData servicesData;
    public MutableLiveData selectedServiceData;
    public MutableLiveData receiptData;
    public MutableLiveData selectionData;
}
