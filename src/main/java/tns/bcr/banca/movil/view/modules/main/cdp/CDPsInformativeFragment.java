/*
 * Shows an informational screen about certificates of deposit, built from banners stored on the
 * shared user object, and starts the investment flow when the invest button is tapped. initView,
 * called from onCreateView once the binding exists, can first replace the user's CDP data with a
 * UserCertificatesResponse passed in the arguments. It then picks two banners with ItemFilter to
 * fill the detail list and the title. A tap on invest requests the CDP catalog with this fragment
 * as the HelperCallback, so onSuccess opens CDPSelectTypeFragment with the catalog and the two
 * onError overloads show alerts. Every click goes through the shared OnTouchView flag, which a tap
 * sets and onDismiss here clears.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GetCDPCatalogResponse;
import tns.bcr.banca.movil.data.response.UserCertificatesResponse;
import tns.bcr.banca.movil.databinding.FragmentCdpsInformativeBinding;
import tns.bcr.banca.movil.model.GeneralItem;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserCDPsModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.GeneralDetailItemAdapter;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;
import tns.bcr.banca.movil.viewmodel.main.cdp.CDPViewModel;

public class CDPsInformativeFragment extends BaseFragment implements HelperCallback<Object> {

    /**
     * Inflated in onCreateView and read by initView and initToolbar, so it is null before the view
     * is created.
     */
    public FragmentCdpsInformativeBinding binding;
    /**
     * Banner list taken from the user's stored CDP data in initView; both banner lookups stream
     * over it.
     */
    public List<UserCDPsModel.Banner> banners;

    @Override
    public final void onClick(View v) {
        // Taps are ignored while the shared touched flag is set. The first tap sets it, so
        // repeated taps are dropped until onDismiss resets it after an alert.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            switch (v.getId()) {
                case R.id.btnInvest:
                    CDPViewModel model = new ViewModelProvider(this).get(CDPViewModel.class);
                    // The catalog request takes this fragment as its callback, and the result
                    // comes back through onSuccess or an onError overload.
                    CDPViewModel.fetchCDPCoupons(this, ActionEnum.GET_CDPs);
                    break;
                case R.id.toolbarLeftOption:
                    this.navigateBack();
                    break;
                case R.id.toolbarMidOption:
                    this.goHome();
                    break;
                case R.id.toolbarRightOption:
                    this.onToolbarRightOption();
                    break;
            }
        }
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Re-enables taps once the alert shown by onError or onSuccess is dismissed, since the
        // alert gets this fragment as its listener.
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onError(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            this.hideLoading();
            // The response supplies the alert's title and description, and this fragment is passed
            // as the listener so that dismissing the alert calls onDismiss.
            this.showAlert(AlertTypeEnum.ERROR
                    , ((BaseResponse) response).getTitle()
                    , ((BaseResponse) response).getDescription()
                    , this);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        // This overload has no response body, so a null response is logged.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            this.showGenericError(this);
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's returned root view is attached by the
        // fragment manager, not by the inflater.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_cdps_informative,
                container,
                false);

        this.initView();
        return binding.getRoot();
    }

    @Override
    public final void initToolbar() {
        // Each of the three toolbar options uses this fragment as its click listener, and onClick
        // routes them by the toolbarLeftOption, toolbarMidOption and toolbarRightOption ids.
        List<ToolbarOptionModel> toolbarOptions = new ArrayList<ToolbarOptionModel>();

        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_navigation_back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_logo_bcr_adn, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_menu_more_optic, R.color.white, this));

        this.setToolbarOptions(toolbarOptions);
        binding.headerToolbarPay.toolbarTitle.setText(R.string.cdp_informative_title);
    }

    @Override
    public final void initView() {
        hideLoading();
        BaseFragment.setNavigationVisible(this, false);
        initToolbar();
        try {
            Bundle arguments = getArguments();
            // After the data is read, the arguments are cleared so a later initView on the same
            // fragment uses the stored user data and does not apply the same response again.
            if (arguments != null && !arguments.isEmpty()) {
                Serializable dataSerializable = arguments.getSerializable("DATA_CDP_SERVICE");
                if (dataSerializable != null) {
                    // If the cast fails, the exception is recorded and the stored CDP data is left
                    // as it was.
                    UserCertificatesResponse response = (UserCertificatesResponse) dataSerializable;
                    BCRMovil.instance.user.setUserCDPs(response.getData());
                }
                arguments.clear();
            }
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }

        // This read is outside the try, so it uses whatever CDP data the user object holds,
        // whether it was just set or stored earlier.
        banners = BCRMovil.instance.user.getUserCDPs().getBanner();

        // Each lookup takes the first banner that its ItemFilter accepts, or null if no banner
        // matches.
        UserCDPsModel.Banner banner = (UserCDPsModel.Banner) banners.stream().filter( new ItemFilter(3)).findFirst().orElse(null);
        UserCDPsModel.Banner title = (UserCDPsModel.Banner) banners.stream().filter( new ItemFilter(4)).findFirst().orElse(null);

        // Each banner item becomes a GeneralItem of key, value and tooltip. A missing banner or a
        // null item list gives an empty list, so the details area is left blank.
        List<CharSequence> generalItemList = (banner != null && banner.getItems() != null) ? banner.getItems()
                .stream().map(item -> new GeneralItem(item.getKey(), item.getValue(), item.getTooltip()))
                .collect(Collectors.toList()) : new ArrayList<>();

        GeneralDetailItemAdapter generalDetailItemAdapter = new GeneralDetailItemAdapter(generalItemList);
        binding.rvDetails.setAdapter(generalDetailItemAdapter);
        generalDetailItemAdapter.notifyDataSetChanged();

        binding.btnInvest.setOnClickListener(this);
        // The title is empty when no banner matched the second filter.
        binding.tvTitle.setText(title != null ? title.getValue() : "");
    }

    @Override
    public final void onResume() {
        super.onResume();
        setBottomMenuVisible(false);
        // Each time the fragment resumes, it pops the top entry of the current activity's back
        // stack.
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            GetCDPCatalogResponse catResponse = (GetCDPCatalogResponse) response;
            // The app navigates on when at least one of the two currency lists is non-null. For
            // example, colones present and dolares null still opens the type selection, while both
            // null shows a generic error and records an exception.
            if(catResponse.getData().getColones() != null || catResponse.getData().getDolares() != null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("CDP_CATALOG_DATA", catResponse.getData());
                CDPSelectTypeFragment newFrag = new CDPSelectTypeFragment();
                newFrag.setArguments(bundle);
                // The next screen keeps a reference back to this fragment.
                newFrag.previousFragment = this;
                this.navigateTo(newFrag);
            } else {
                this.showGenericError(this);
                ExceptionManager.recordException(new Exception("Servicio no retorna elementos a mostrar."));
            }
        } catch (Exception e) {
            // Any failure while reading or casting the catalog is recorded and ends in the generic
            // error alert.
            ExceptionManager.recordException(e);
            this.showGenericError(this);
        }
    }
}
