/*
 * Shows one certificate record from `cdpModel`: a header card with its name, number and masked
 * amount, and a content area that switches between a detail list and a coupon list. `initViews`
 * must run after `onCreateView` has inflated `binding`. It inflates the two content views once,
 * and `showDetailItems` and `showCoupons` swap them into `flCdpContent`. Coupon results arrive
 * through the `HelperCallback` methods, which store them in the shared `viewModel` before
 * `showCoupons` reads them. The back and home options and `onDestroyView` clear that coupon state
 * and `cdpModel`, so a later visit starts empty.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GetCDPCouponsResponse;
import tns.bcr.banca.movil.databinding.FragmentDetailCdpBinding;
import tns.bcr.banca.movil.model.CDPsModel;
import tns.bcr.banca.movil.model.CouponModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AdditionalInfoCouponModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.CouponCDPAdapter;
import tns.bcr.banca.movil.view.adapter.DetailCDPItemAdapter;
import tns.bcr.banca.movil.viewmodel.main.cdp.CDPViewModel;

public class DetailCDPFragment extends BaseFragment implements HelperCallback<Object> {

    public static DetailCDPFragment instance;
    /**
     * Kept when assigned before `initViews`; otherwise taken from the current activity there.
     * Holds `coupons` and `couponsData` between the callback and `showCoupons`.
     */
    public CDPViewModel viewModel;
    /**
     * Must be set before the view is created. When null, the header card keeps its layout text and
     * `showDetailItems` shows the generic error.
     */
    public CDPsModel cdpModel;
    public FragmentDetailCdpBinding binding;
    /**
     * Both content views are inflated without a parent and reused on every tab switch, so each one
     * keeps its `RecyclerView` between switches.
     */
    public View detailView;
    public View couponsView;
    /**
     * Target of the back option; when null, back only clears the stored state.
     */
    public BaseFragment previousFragment;

    @Override
    public void initViews() {
        Log.d("TEST selectedCDP", ((cdpModel != null ? cdpModel.getInformativeLegend() : null) + ""));
        registerScreen(this, false);
        // The lookup runs only when no model was assigned, so a model handed in by the caller is
        // not replaced.
        if (viewModel == null) {
            viewModel = (CDPViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CDPViewModel.class);
        }
        setupToolbar();

        // Header building is isolated, so a failure is recorded and the buttons and content area
        // are still set up below.
        try {
            // Not attached on inflation because it is added explicitly after the container is
            // emptied.
            View detailCDPCart = LayoutInflater.from(getContext()).inflate(R.layout.cardview_detail_cdp, binding.cdpInfoContainer, false);
            TextView shortNameText = detailCDPCart.findViewById(R.id.textview_detail_cdp_name);
            TextView UserText = detailCDPCart.findViewById(R.id.textview_detail_cdp_number);
            TextView amountText = detailCDPCart.findViewById(R.id.textview_detail_invest_balance);
            if (cdpModel != null && cdpModel.getCertificateData() != null) {
                shortNameText.setText(cdpModel.getCertificateData().getShortname());
                UserText.setText(cdpModel.getCertificateData().getCertificateNumber());
                amountText.setText(cdpModel.getCertificateData().getCertificateAmountMasked());
            }
            // Emptying first keeps a single header card if the view is created again.
            binding.cdpInfoContainer.removeAllViews();
            binding.cdpInfoContainer.addView(detailCDPCart);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        // The detail button gets index 0 and the coupon button index 1, each with this fragment as
        // its target.
        binding.btnDetailCdp.setOnClickListener(new DetailCdpClickListener(0, this));
        binding.btnCouponCdp.setOnClickListener(new DetailCdpClickListener(1, this));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        detailView = inflater.inflate(R.layout.layout_cdp_detail, null);
        couponsView = inflater.inflate(R.layout.layout_cdp_coupons, null);
        // The detail tab is the one shown first.
        showDetailItems();
    }

    @Override
    public void setupToolbar() {
        // Every option passes this fragment as its handler, so taps reach `onClick`, which tells
        // them apart by view id.
        List<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
        binding.toolbar.toolbarTitle.setText(R.string.cdp_detail_title);
    }

    /**
     * The selected button gets white text on a red background and the other a white background.
     * When `BCRMovil.instance.showLoader` is true, the red drawable is the night variant and the
     * unselected text stays white instead of red.
     */
    public void updateButtonStyles(boolean detailSelected) {
        boolean darkMode = BCRMovil.instance.showLoader;
        int whiteColor = ContextCompat.getColor(requireContext(), R.color.white);
        int redColor = ContextCompat.getColor(requireContext(), R.color.bcrRed);
        if (detailSelected) {
            binding.btnDetailCdp.setTextColor(whiteColor);
            binding.btnCouponCdp.setTextColor(darkMode ? whiteColor : redColor);
            binding.btnDetailCdp.setBackgroundResource(darkMode ? R.drawable.shape_red_btn_enabled_night : R.drawable.shape_red_btn_enabled);
            binding.btnCouponCdp.setBackgroundResource(R.drawable.shape_white_btn_enabled);
        } else {
            binding.btnCouponCdp.setTextColor(whiteColor);
            binding.btnDetailCdp.setTextColor(darkMode ? whiteColor : redColor);
            binding.btnCouponCdp.setBackgroundResource(darkMode ? R.drawable.shape_red_btn_enabled_night : R.drawable.shape_red_btn_enabled);
            binding.btnDetailCdp.setBackgroundResource(R.drawable.shape_white_btn_enabled);
        }
    }

    /**
     * Reads `viewModel.couponsData` and `viewModel.coupons`, so it must run after `onSuccess` has
     * stored them.
     */
    public void showCoupons() {
        binding.flCdpContent.removeAllViews();
        binding.flCdpContent.addView(couponsView);

        DisplayMetrics metrics = requireContext().getResources().getDisplayMetrics();
        final int paddingPx;

        GetCDPCouponsResponse.Data data = viewModel.couponsData;

        // A legend made only of spaces counts as absent.
        if (data != null && data.getInformativeLegend() != null &&
                !data.getInformativeLegend().trim().isEmpty()) {

            // The top padding shrinks from 25dp to 10dp when the legend box is shown. At a density
            // of 2.0 that is 20px instead of 50px.
            paddingPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics));
            binding.tvInformativeLegendCdpCoupons.setText(viewModel.couponsData.getInformativeLegend());
            binding.llMessageContainerCdpCoupons.setVisibility(View.VISIBLE);
        } else {
            paddingPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, metrics));
            binding.llMessageContainerCdpCoupons.setVisibility(View.GONE);
        }

        binding.messageContainer.setPadding(
                binding.messageContainer.getPaddingLeft(),
                paddingPx,
                binding.messageContainer.getPaddingRight(),
                binding.messageContainer.getPaddingBottom()
        );

        // Hides the detail legend left over from `showDetailItems`, so only the coupon legend can
        // show here.
        binding.llMessageContainerCdpDetail.setVisibility(View.GONE);


        RecyclerView rv = couponsView.findViewById(R.id.rvCoupons);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only the fields that are not marked as hidden are listed for each coupon
        ArrayList<List<AdditionalInfoCouponModel>> couponFields = new ArrayList<>();
        // Each coupon yields one entry, even when all its fields are hidden, so entries stay in
        // the same order as `viewModel.coupons`. A null list gives an empty adapter.
        if (viewModel.coupons != null) {
            for (CouponModel couponModel : (List<CouponModel>) viewModel.coupons) {
                List<AdditionalInfoCouponModel> fields = new ArrayList<>();
                for (AdditionalInfoCouponModel field : couponModel.getAdditionalInformation()) {
                    if (!field.isHide())
                        fields.add(field);
                }
                couponFields.add(fields);
            }
        }
        rv.setAdapter(new CouponCDPAdapter(couponFields));

        // `false` marks the coupon button as selected.
        updateButtonStyles(false);
    }

    public void showDetailItems() {
        binding.flCdpContent.removeAllViews();
        binding.flCdpContent.addView(detailView);

        // Same blank check as the coupon legend. A null or space-only legend hides the box.
        if (cdpModel != null && cdpModel.getInformativeLegend() != null && !cdpModel.getInformativeLegend().trim().isEmpty()) {
            binding.tvInformativeLegendCdpDetail.setText(cdpModel.getInformativeLegend());
            binding.llMessageContainerCdpDetail.setVisibility(View.VISIBLE);
        } else {
            binding.llMessageContainerCdpDetail.setVisibility(View.GONE);
        }
        binding.llMessageContainerCdpCoupons.setVisibility(View.GONE); // solo uno visible a la vez

        // Detail items go to the adapter unfiltered; unlike the coupon fields, the hide flag is
        // not checked here.
        if (cdpModel != null && cdpModel.getAdditionalInformation() != null) {
            RecyclerView rvDetailItems = detailView.findViewById(R.id.rvDetailItems);
            rvDetailItems.setLayoutManager(new LinearLayoutManager(getContext()));
            List<AdditionalInfoCouponModel> detailItems = cdpModel.getAdditionalInformation();
            rvDetailItems.setAdapter(new DetailCDPItemAdapter(detailItems));
        } else {
            // Missing detail data shows the generic error, but the buttons are still restyled
            // below.
            showGenericError(DetailCDPFragment.this);
        }

        updateButtonStyles(true);
    }
    @Override
    public void onClick(View view) {
        // Clicks are ignored while `OnTouchView.isTouched()` returns true.
        if (OnTouchView.isTouched()) return;
        switch (view.getId()) {
            // Back and home clear the coupon state and `cdpModel`, so the next record opened does
            // not show stale coupons. Logout leaves them for `onDestroyView` to clear.
            case R.id.toolbarLeftOption:
                if (viewModel != null) {
                    viewModel.coupons = null;
                    viewModel.couponsData = null;
                }
                cdpModel = null;
                if (previousFragment != null) {
                    returnToFragment(previousFragment);
                }
                break;
            case R.id.toolbarMidOption:
                if (viewModel != null) {
                    viewModel.coupons = null;
                    viewModel.couponsData = null;
                }
                cdpModel = null;
                goHome();
                break;
            case R.id.toolbarRightOption:
                logout();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `binding` must exist before `initViews`, which reads it throughout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_cdp, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing here means the record must be set again before the fragment is shown anew.
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.coupons = null;
            viewModel.couponsData = null;
        }
        cdpModel = null;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Also closes any dialogs held by `BaseFragmentActivity`.
        BaseFragmentActivity.dismissDialogs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the navigation stays hidden whenever this screen returns to the
        // front.
        setNavigationVisible(false);
    }

    @Override
    public void onSuccess(ActionEnum action, Object object) {
        try {
            switch (action) {
                case GET:
                    hideLoading();
                    GetCDPCouponsResponse response = (GetCDPCouponsResponse) object;

                    // A missing response, data block or coupon list stores nothing and leaves the
                    // view model unchanged.
                    if (response == null || response.getData() == null || response.getData().getCoupons() == null) {
                        returnToFragment(this);
                        return;
                    }
                    // The list is stored even when empty, but `couponsData` is set only when
                    // coupons exist. With zero coupons, the server's title and description are
                    // shown in an alert whose dismiss listener gets index 1.
                    viewModel.coupons = response.getData().getCoupons();

                    if (!viewModel.coupons.isEmpty()) {
                        viewModel.couponsData = response.getData();
                        showCoupons();
                    } else {
                        showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new DetailCdpDismissListener(this, 1));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            hideLoading();
            showGenericError(DetailCDPFragment.this);
        }
    }

    @Override
    public void onError(ActionEnum action) {
        returnToFragment(this);
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message));
    }

    @Override
    public void onError(ActionEnum action, Object object) {
        hideLoading();
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        BaseResponse response = (BaseResponse) object;
        switch (action) {
            case GET:
                showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new DetailCdpDismissListener(this, 0));
                break;
            default:
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription());
                break;
        }
    }
}
