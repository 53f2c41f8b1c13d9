/*
 * Shows a summary of a certificate application for the user to confirm before it is submitted.
 * setupViews reads "ADDITIONAL_INFO" (a VerifyCDPResponse), "CDP_MODEL" and "ACCOUNTS_SELECTED"
 * from the arguments, then lists the additional information and the selected accounts. Accept
 * shows loading and passes cdpModel and verifyResponse to CDPViewModel.verifyCDP with APPLY. On
 * success, the header and details of the CDPApplyResponse go to CDPTicketFragment under the
 * "HEADER" and "DETAILS" keys. Back and Cancel return to previousFragment, which callers assign.
 * Half a second after view creation, and when a dialog closes, the shared touch flag is cleared.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CDPApplyResponse;
import tns.bcr.banca.movil.data.response.VerifyCDPResponse;
import tns.bcr.banca.movil.databinding.FragmentCdpVerifyBinding;
import tns.bcr.banca.movil.model.CDPResumeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.CDPAccountDetailAdapter;
import tns.bcr.banca.movil.view.adapter.CreateCDPDetailsAdapter;
import tns.bcr.banca.movil.viewmodel.main.cdp.CDPViewModel;

public class CDPVerifyFragment extends BaseFragment implements HelperCallback<Object>
{
    /**
     * Null unless a caller assigns it, and while null, Back and Cancel do nothing.
     */
    public BaseFragment previousFragment = null;
    public CDPResumeModel cdpModel;
    public ArrayList additionalInfo;
    public ArrayList selectedAccounts;
    public CDPViewModel viewModel;
    /**
     * Sent with cdpModel when the user accepts. It is set to null when the arguments lack
     * "ADDITIONAL_INFO".
     */
    public VerifyCDPResponse verifyResponse;
    
    public FragmentCdpVerifyBinding binding;
    
    @Override
    public void onSuccess(final ActionEnum action, final Object response)
    {
        try
        {
            // Logging sits inside the try here, so a response that isn't a BaseResponse ends in
            // the generic error.
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);

            // Loading isn't hidden on this path. CDPTicketFragment.setupViews hides it in its
            // finally block once the next screen is built.
            if(action.equals(ActionEnum.APPLY))
            {
                final Bundle bundle = new Bundle();
                final CDPApplyResponse fromResponse = (CDPApplyResponse) response;

                // These keys must match what CDPTicketFragment.readArguments reads.
                bundle.putSerializable("HEADER", fromResponse.getData().getHeader());
                bundle.putSerializable("DETAILS", fromResponse.getData().getDetails());

                final Fragment toFragment = new CDPTicketFragment();

                toFragment.setArguments(bundle);

                this.navigateTo(toFragment);
            }
        }
        catch (final Exception ex)
        {
            hideLoading();
            this.showGenericError(this);

            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public void onError(final ActionEnum action, final Object response)
    {
        try
        {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);

            hideLoading();
            // The error body is cast to CDPApplyResponse. Any other type throws, and the catch
            // shows the generic error.
            this.showAlert(
                    AlertTypeEnum.ERROR,
                    ((CDPApplyResponse) response).getTitle(),
                    ((CDPApplyResponse) response).getDescription(),
                    this
            );
        }
        catch(final Exception ex)
        {
            hideLoading();
            this.showGenericError(this);

            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public void onError(final ActionEnum action)
    {
        try
        {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

            hideLoading();
            this.showGenericError(this);
        }
        catch(final Exception ex)
        {
            hideLoading();
            this.showGenericError(this);

            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public void setupViews()
    {
        setNavigationVisible(this, false);
        this.setupToolbar();

        try
        {
            final Bundle bundle = getArguments();
            if(bundle != null && !bundle.isEmpty())
            {
                Serializable serializable = bundle.getSerializable("ADDITIONAL_INFO");
                if(serializable != null)
                {
                    verifyResponse = (VerifyCDPResponse) serializable;

                    // additionalInfo is assigned only when the list is non-null. Otherwise it
                    // keeps its value, null on first use, and the details adapter gets that.
                    if(verifyResponse.getData().getAdditionalInformation() != null)
                    {
                        additionalInfo = verifyResponse.getData().getAdditionalInformation();
                    }
                }
                else
                {
                    // Cleared so that Accept doesn't send a response left from an earlier argument
                    // set.
                    verifyResponse = null;
                }

                serializable = bundle.getSerializable("CDP_MODEL");
                // cdpModel keeps its current value when the key is absent.
                if(serializable != null) cdpModel = (CDPResumeModel) serializable;

                serializable = bundle.getSerializable("ACCOUNTS_SELECTED");
                selectedAccounts = serializable != null ? (ArrayList) serializable : new ArrayList();

                // Emptied after reading, so a later setupViews skips this block and keeps the
                // current fields.
                bundle.clear();
            }
        }
        catch(final Exception ex)
        {
            ExceptionManager.recordException(ex);
        }

        // Obtained through CommonUtils using the app's current activity, not through
        // ViewModelProvider on this fragment.
        viewModel = (CDPViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CDPViewModel.class);

        binding.btnAccept.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        // Both adapters share the field references directly and are notified once attached. Nested
        // scrolling is off so that the page container scrolls them.
        final CreateCDPDetailsAdapter detailsAdapter = new CreateCDPDetailsAdapter();
        detailsAdapter.items = additionalInfo;

        binding.rvInvestmentDetails.setAdapter(detailsAdapter);
        binding.rvInvestmentDetails.setNestedScrollingEnabled(false);

        detailsAdapter.notifyDataSetChanged();

        final CDPAccountDetailAdapter cdpAccountDetailAdapter = new CDPAccountDetailAdapter();
        cdpAccountDetailAdapter.accounts = selectedAccounts;

        binding.rvAccountsSelected.setAdapter(cdpAccountDetailAdapter);
        binding.rvAccountsSelected.setNestedScrollingEnabled(false);

        cdpAccountDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupToolbar()
    {
        final ArrayList<ToolbarOptionModel> options = new ArrayList<>();

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        setToolbarOptions(options);

        this.binding.headerToolbar.titleView.setText(R.string.cdp_verify_main_title);
    }

    @Override
    public void onClick(final View view)
    {
        try
        {
            if(!OnTouchView.isTouched())
            {
                switch (view.getId())
                {
                    case R.id.toolbarLeftOption:
                    case R.id.btnCancel:
                        // Back and Cancel share one path.
                        if(previousFragment != null) this.returnToFragment(previousFragment);
                        break;
                    case R.id.btnAccept:
                        this.showLoading();

                        // The result comes back through onSuccess or onError on this fragment.
                        viewModel.verifyCDP(cdpModel, verifyResponse, ActionEnum.APPLY, this);
                        break;
                    case R.id.toolbarMidOption:
                        goHome();
                        break;
                    case R.id.toolbarRightOption:
                        OnTouchView.setTouched(true);
                        showLogoutDialog();
                        break;
                }
            }
        }
        catch (final Exception ex)
        {
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        // The binding must exist before setupViews, which uses it throughout.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cdp_verify, container, false);
        this.setupViews();

        return this.binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        setMenuVisible(false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs on the main thread after 500 ms. It clears the touch flag and loading, so taps made
        // during the screen change stay ignored until then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                OnTouchView.setTouched(false);
                hideLoading();
            }
        }, 500);
    }

    @Override
    public void onDismiss()
    {
        super.onDismiss();

        // Reopens taps after a dialog closes, such as the logout dialog opened from the right
        // toolbar option.
        OnTouchView.setTouched(false);
    }
}
