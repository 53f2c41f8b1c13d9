/*
 * Handles clicks on the CDP detail tabs and a search-clear action, chosen by index. Index 0 shows
 * the detail items. Index 1 shows cached coupons when present, or starts a coupon request whose
 * result reaches DetailCDPFragment's onSuccess or onError. Any other index clears a
 * ClientCDPsFragment's search field and hides the keyboard.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.view.View;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CDPRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.RepositoryObserver;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.viewmodel.main.cdp.CDPViewModel;

public final class DetailCdpClickListener implements View.OnClickListener {

    public final BaseFragment fragment;
    public final int index;

    public DetailCdpClickListener(int index, BaseFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                ((DetailCDPFragment) fragment).showDetailItems();
                break;
            case 1:
                DetailCDPFragment detailFragment = (DetailCDPFragment) fragment;
                // Filled the same way as in initViews if still null, because the cache check below
                // reads it.
                if (detailFragment.viewModel == null) {
                    detailFragment.viewModel = (CDPViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CDPViewModel.class);
                }

                CDPViewModel viewModel = detailFragment.viewModel;
                // Coupons already loaded are shown again without a new request
                if (viewModel.couponsData != null && viewModel.coupons != null && !viewModel.coupons.isEmpty()) {
                    detailFragment.showCoupons();
                } else {
                    // A missing cdpModel or certificate data sends a null certificate number
                    // rather than stopping the request.
                    String certificateNumber = (detailFragment.cdpModel != null && detailFragment.cdpModel.getCertificateData() != null)
                            ? detailFragment.cdpModel.getCertificateData().getCertificateNumber()
                            : null;

                    // Loading is shown before the request starts; the fragment's onSuccess and
                    // onError hide it again.
                    detailFragment.showLoading();
                    ActionEnum action = ActionEnum.GET;
                    UserModel user = BCRMovil.instance.user;
                    CDPRepository repository = CDPRepository.getInstance();
                    if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                        try {
                            // The coupon request is chained on the IP address lookup.
                            // RepositoryObserver receives the repository, user, certificate
                            // number, fragment and action, and is observed with the current
                            // activity.
                            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                    new RepositoryObserver(repository, user, certificateNumber, detailFragment, action));
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                            detailFragment.onError(action);
                        }
                    }
                }
                break;
            default:
                ((ClientCDPsFragment) fragment).binding.searchInput.getText().clear();
                BCRMovil.instance.currentActivity.hideKeyboard();
                break;
        }
    }
}
