/*
 * Holds a single MarchamoRepository and sends a marchamo payment: applyPayment builds a
 * MarchamoApplyRequest, first obtains the device IP as a Single, then flatMaps into
 * ApplyRequestFunction to make the request, and delivers the outcome to the calling
 * MarchamoPaymentResumeFragment. Results follow the same rule as the Marchamo Retrofit callbacks:
 * success goes to onSuccess, other bodies go to onError only after the session check.
 */
package tns.bcr.banca.movil.data.repository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.request.MarchamoApplyRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.MarchamoApplyResponse;
import tns.bcr.banca.movil.model.PaymentShippingModel;
import tns.bcr.banca.movil.model.PlanBCRModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.view.modules.main.connectivity.marchamo.MarchamoPaymentResumeFragment;

public class MarchamoRepository {
    private static MarchamoRepository instance;

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized MarchamoRepository getInstance() {
        if (instance == null) {
            instance = new MarchamoRepository();
        }

        return instance;
    }

    public final void applyPayment(String ownerRuc,
                                   String ownerName,
                                   List invoiceData,
                                   String phone,
                                   String email,
                                   String shippingAddress,
                                   String canton,
                                   String district,
                                   String recipientName2,
                                   String recipientPhone,
                                   String shippingName,
                                   PlanBCRModel planBcrDto,
                                   String productCode,
                                   String plate,
                                   double totalAmount,
                                   PaymentShippingModel paymentShipping,
                                   SecurityFactorTransactionModel transaction,
                                   String auth,
                                   String ogName,
                                   String ogCode,
                                   String date,
                                   ActionEnum actionEnum,
                                   final MarchamoPaymentResumeFragment fragment) {
        HelperRepository.getInstance();
        // With no network the method returns without calling the fragment at all.
        if (HelperRepository.hasNetwork()) {
            try {
                // Operating system and app version are read from the application object and added
                // to the request alongside the caller's data.
                String operatingSystem = BCRMovil.instance.operatingSystem;

                String appVersion = BCRMovil.instance.appVersion;
                // MarchamoApplyRequest takes date before ogCode, the reverse of this method's
                // parameter order, so keep each in its position when changing either signature.
                MarchamoApplyRequest request = new MarchamoApplyRequest(ownerRuc, ownerName, invoiceData, phone, email,
                        shippingAddress, canton, district, recipientName2, recipientPhone, shippingName, planBcrDto, productCode,
                        plate, totalAmount, paymentShipping, transaction, auth, ogName, date, ogCode, operatingSystem, appVersion);

                HelperRepository.getInstance();
                // Work is subscribed on a new thread and observed on the Android main thread, so
                // both fragment callbacks below run on the main thread.
                HelperRepository.getIpAddress()
                        .flatMap(new ApplyRequestFunction(request, 4))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver() {
                            @Override
                            public final void onError(Throwable t) {
                                fragment.onError(actionEnum);
                            }

                            // The Disposable is not kept, so nothing here cancels the call once
                            // subscribed.
                            @Override
                            public final void onSubscribe(Disposable d) {
                            }

                            @Override
                            public final void onSuccess(Object value) {
                                // The value is cast to MarchamoApplyResponse; a failed body
                                // reaches the fragment only when validateSessionResponse returns
                                // true.
                                BaseResponse base = (MarchamoApplyResponse) value;
                                if (base.isSuccessful()) {
                                    fragment.onSuccess(actionEnum, base);
                                } else {
                                    if (HelperRepository.validateSessionResponse(base)) {
                                        fragment.onError(actionEnum, base);
                                    }
                                }
                            }
                        });
            }
            catch (Exception exception) {
                // Only exceptions thrown while building the request or assembling the chain land
                // here; errors inside the Single arrive through onError above.
                fragment.onError(actionEnum);
            }
        }
    }

}
