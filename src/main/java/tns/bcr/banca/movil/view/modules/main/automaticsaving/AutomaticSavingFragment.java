/*
 * Entry screen for automatic savings, with a button that starts creating a plan. Tapping the
 * button shows loading. Only when the B check on CALL_API passes does it send a configuration
 * request for AUTO_SAVINGS. In that request the public IP is fetched first, and
 * RepositoryCallFunction turns it into the service call. An expired-session code in the response
 * shows an error alert, any other response opens AutoSavCreateFragment, and a failure records the
 * exception and shows the default error. The HelperCallback methods are empty, because the
 * button's results arrive through the RxJava observer instead.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.BCRServiceAPI;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.DonationDataRequest;
import tns.bcr.banca.movil.data.response.DonationDataResponse;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment;

public class AutomaticSavingFragment extends BaseFragment implements HelperCallback {

    /**
     * Tag for the logcat message written when the observer subscribes.
     */
    public final String logTag = "MainCardsFragment";
    public FragmentAutomaticSavingBinding binding;
    public BCRServiceAPI serviceApi;

    /**
     * Left empty, since this screen's call is handled by the observer built in setupViews.
     */
    @Override
    public void onError(ActionEnum actionEnum) {

    }

    @Override
    public void onError(ActionEnum actionEnum, Object o) {

    }

    @Override
    public void onSuccess(ActionEnum actionEnum, Object o) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_saving, container, false);

            BCRMovil.instance.currentFragment = this;
            setupViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        // Hides any loading indicator still shown when this view is created, even if setup threw.
        hideLoading();

        return binding.getRoot();
    }

    @Override
    public void setupViews() {
        serviceApi = ManagerAPI.getBCRServiceAPI();
        setupToolbar();
        binding.textViewButtonCreateSaving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captured so the anonymous listener and the observer can reach this fragment's
                // methods.
                final AutomaticSavingFragment fragment = AutomaticSavingFragment.this;

                fragment.showLoading();

                // The request is built and sent only when this call returns true.
                if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {

                    //############ Donation Information ############################

                    final DonationDataRequest request = new DonationDataRequest();
                    request.loadSessionToken();
                    // The payload asks for the AUTO_SAVINGS configuration key and transaction key.
                    request.setData("{\"configurationKey\":\"AUTO_SAVINGS\", \"transactionKey\":\"AUTO_SAVINGS\"}");
                    request.initDefaults();
                    request.setMarketPlace(BCRMovil.instance.marketPlace);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);


                    // The public IP is fetched first, and RepositoryCallFunction builds the
                    // request call from it. Work runs on a new thread, and results return on the
                    // main thread so the observer can touch views.
                    HelperRepository.getInstance()
                            .getIpAddress()
                            .flatMap(new RepositoryCallFunction(fragment, request, 0))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    Log.i(logTag, "onSubscribe at getpermision services");
                                }


                                @Override
                                public void onSuccess(Object o) {
                                    // The result is cast to DonationDataResponse before it is
                                    // logged and its code checked.
                                    DonationDataResponse baseResponse = (DonationDataResponse) o;
                                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), baseResponse);

                                    // The response code is compared with the expired-session code
                                    // ignoring case. The server description becomes the alert
                                    // text, and ScreenDismissAction built with 3 handles the
                                    // dismissal.
                                    if (baseResponse.getCode().equalsIgnoreCase(AppCodeEnum.BIOMETRY_SESSION_EXPIRED.getCode())) {
                                        String label = baseResponse.getDescription();
                                        fragment.hideLoading();
                                        OnTouchView.setTouched(false);
                                        fragment.showAlert(AlertTypeEnum.ERROR, label, new ScreenDismissAction(fragment, 3));

                                    } else {
                                        // Every code other than expired-session, including other
                                        // non-success codes, opens the creation form.
                                        fragment.openFragment(new AutoSavCreateFragment());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

                                    ExceptionManager.recordException((Exception) e);
                                    fragment.hideLoading();
                                    // There is no response on this path, so the app's default
                                    // error message is shown instead of a server description.
                                    String label = fragment.getString(R.string.app_default_error_message);
                                    fragment.hideLoading();
                                    OnTouchView.setTouched(false);
                                    fragment.showAlert(AlertTypeEnum.ERROR, label, new ScreenDismissAction(fragment, 3));
                                }
                            });
                }

            }
        });

    }

    @Override
    public void setupToolbar() {

        ArrayList<ToolbarOptionModel> toolbarOptionModelArrayList = new ArrayList<>();

        toolbarOptionModelArrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptionModelArrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptionModelArrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        binding.headerToolbar.titleView.setText(getString(R.string.home_product_label_ahorro_automatico));

        setToolbarOptions(toolbarOptionModelArrayList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarLeftOption:
            case R.id.toolbarMidOption:
                // Back shares the home case, so it leads to home rather than to a previous screen.
                BCRMovil.instance.currentActivity.goHome();
                break;

            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume, then the screen is registered.
        setupToolbar();

        registerScreen(this, false);
    }
}
