/*
 * Shows the outcome of a finished certificate application and offers the next steps. onCreateView
 * inflates the binding and runs setupViews. setupViews reads the "HEADER" and "DETAILS" lists from
 * the arguments, which CDPVerifyFragment puts there, then builds a summary card from the header
 * and a list from the details. The accounts button opens the account list. The certificates button
 * asks CDPViewModel for the user's certificates, and a GET_CDPs success moves to
 * ClientCDPsFragment. The static OnTouchView flag gates taps: onClick ignores them while it is
 * set, and the success path and the body-less error path clear it.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CDPApplyResponse;
import tns.bcr.banca.movil.data.response.UserCertificatesResponse;
import tns.bcr.banca.movil.databinding.FragmentCdpTicketBinding;
import tns.bcr.banca.movil.model.SummaryValuesModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.CDPTicketAdapter;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;
import tns.bcr.banca.movil.viewmodel.main.cdp.CDPViewModel;

public class CDPTicketFragment extends BaseFragment implements HelperCallback
{
    /**
     * Raw lists filled by readArguments. Each header entry is cast to
     * CDPApplyResponse.SummaryDataDetails in fillSummaryCard, and details goes to the adapter as
     * is.
     */
    public ArrayList header;
    public ArrayList details;

    public FragmentCdpTicketBinding binding;

    @Override
    public void onSuccess(final ActionEnum action, final Object response)
    {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);

        hideLoading();

        try
        {
            // Only GET_CDPs gets handled. Any other action just hides loading and, in the finally
            // block, clears the touch flag.
            if(action.equals(ActionEnum.GET_CDPs))
            {
                final UserCertificatesResponse serviceResponse = (UserCertificatesResponse) response;
                final Bundle bundle = new Bundle();

                // The whole certificates response travels to the next screen under
                // "DATA_CDP_SERVICE".
                bundle.putSerializable("DATA_CDP_SERVICE", serviceResponse);

                // Navigation needs both a certificate list and no banner. A banner, or a null
                // list, leads to the generic error and a recorded exception. A null getData()
                // throws, and the catch below handles it.
                if(serviceResponse.getData().getCdps() != null && serviceResponse.getData().getBanner() == null)
                {
                    final Fragment nextFragment = new ClientCDPsFragment();

                    nextFragment.setArguments(bundle);

                    this.navigateTo(nextFragment);
                }
                else
                {
                    this.showGenericError(this);

                    ExceptionManager.recordException(new Exception("Servicio no retorna elementos a mostrar."));
                }
            }
        }
        catch (final Exception ex)
        {
            ExceptionManager.recordException(ex);

            this.showGenericError(this);
        }
        finally
        {
            // Runs on every outcome, including a caught exception, so the buttons respond again
            // after the request ends.
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void onError(final ActionEnum action, final Object response)
    {
        // Only this overload gets a server body. Its title and description feed the error alert,
        // and a failed cast drops to the generic error instead.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);

        try
        {
            this.hideLoading();

            this.showAlert(
                    AlertTypeEnum.ERROR,
                    ((BaseResponse) response).getTitle(),
                    ((BaseResponse) response).getDescription(),
                    this
            );
        }
        catch (final Exception ex)
        {
            ExceptionManager.recordException(ex);

            this.showGenericError(this);
        }
    }

    @Override
    public void onError(final ActionEnum action)
    {
        // Nothing is passed to log because this failure has no response body.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

        try
        {
            this.hideLoading();
            OnTouchView.setTouched(false);
            this.showGenericError(this);
        }
        catch (final Exception ex)
        {
            ExceptionManager.recordException(ex);

            this.showGenericError(this);
        }
    }

    @Override
    public void setupViews()
    {
        try
        {
            setNavigationVisible(this, false);
            this.setupToolbar();

            // Must run before fillSummaryCard and setupDetailsList, since both read the header and
            // details fields that it fills.
            this.readArguments();

            this.fillSummaryCard();
            this.setupDetailsList();

            this.binding.btnSeeAccounts.setOnClickListener(this);
            this.binding.btnSeeCDPs.setOnClickListener(this);
        }
        catch (final Exception ex)
        {
            ExceptionManager.recordException(ex);
        }
        finally
        {
            // Loading is hidden even when a setup step throws. This also closes the loading shown
            // by CDPVerifyFragment before it navigated here.
            this.hideLoading();
        }
    }

    @Override
    public void setupToolbar()
    {
        final ArrayList<ToolbarOptionModel> options = new ArrayList<>();

        // The back option takes disabledIcon and an extra false argument, unlike the other two.
        // onClick also has no case for toolbarLeftOption, so back taps do nothing on this screen.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.disabledIcon, this, false));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        setToolbarOptions(options);

        this.binding.headerToolbar.titleView.setText(R.string.cdp_form_title);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        // The binding must exist before setupViews, because every setup step writes through it.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cdp_ticket, container, false);
        this.setupViews();

        return this.binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        setMenuVisible(false);
    }

    @SuppressWarnings("unchecked")
    public void readArguments()
    {
        try
        {
            final Bundle bundle = getArguments();
            // When there are no arguments, or the bundle is empty, header and details keep their
            // current values, which are null on first creation.
            if(bundle != null && !bundle.isEmpty())
            {
                final Serializable summaryDetails = bundle.getSerializable("HEADER");
                // A missing key gives an empty list rather than null.
                header = summaryDetails != null ? (ArrayList) summaryDetails : new ArrayList();

                final Serializable certificateDetails = bundle.getSerializable("DETAILS");
                details = certificateDetails != null ? (ArrayList) certificateDetails : new ArrayList();

                // The bundle is emptied after reading. A later call finds it empty and keeps the
                // lists already loaded.
                bundle.clear();
            }
        }
        catch (final Exception ex)
        {
            ExceptionManager.recordException(ex);
        }
    }

    public void setupDetailsList()
    {
        final CDPTicketAdapter ticketAdapter = new CDPTicketAdapter();
        // The adapter gets the same list reference, and it is notified after being attached.
        ticketAdapter.details = details;

        // Turning off nested scrolling leaves the scrolling to the enclosing container.
        this.binding.rvDetails.setNestedScrollingEnabled(false);
        this.binding.rvDetails.setAdapter(ticketAdapter);

        ticketAdapter.notifyDataSetChanged();
    }

    public void fillSummaryCard()
    {
        try
        {
            final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // llBottom is used only for layout parameters (attach is false). The card is attached
            // after the loop.
            final View cardView = layoutInflater.inflate(R.layout.cardview_detail_cdp, binding.llBottom, false);
            final TextView cdName = cardView.findViewById(R.id.textview_detail_cdp_name),
                    certificateNumber = cardView.findViewById(R.id.textview_detail_cdp_number),
                    certificateLabel = cardView.findViewById(R.id.textview_detail_cdp_label),
                    balance = cardView.findViewById(R.id.textview_detail_invest_balance);

            // Entries are matched by key, ignoring case, so "header_cdp_confirm_shortname" hits
            // the first branch. Unknown keys and null entries are skipped, and a repeated key
            // overwrites the earlier text. Name and number use getDescription, while the amount
            // label and value use getValue.
            for(final Object element : header)
            {
                // An element of another type throws ClassCastException. The catch then records it
                // and no card is added.
                final SummaryValuesModel item = (CDPApplyResponse.SummaryDataDetails) element;
                if(item != null)
                {
                    if(item.getKey().equalsIgnoreCase("HEADER_CDP_CONFIRM_SHORTNAME"))
                    {
                        cdName.setText(item.getDescription());
                    }
                    else if(item.getKey().equalsIgnoreCase("HEADER_CDP_CONFIRM_CERTIFICATE_NUMBER"))
                    {
                        certificateNumber.setText(item.getDescription());
                    }
                    else if(item.getKey().equalsIgnoreCase("HEADER_CDP_CONFIRM_INVERTION_AMOUNT_LABEL"))
                    {
                        certificateLabel.setText(item.getValue());
                    }
                    else if(item.getKey().equalsIgnoreCase("HEADER_CDP_CONFIRM_INVERTION_AMOUNT_VALUE"))
                    {
                        balance.setText(item.getValue());
                    }
                }
            }

            // Clearing first means a repeated call replaces the card instead of stacking a second
            // one.
            binding.llBottom.removeAllViews();
            binding.llBottom.addView(cardView);
        }
        catch (final Exception ex)
        {
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public void onClick(final View view)
    {
        try
        {
            // The taps are ignored while the shared touch flag is set, for example while the
            // logout dialog is open.
            if(!OnTouchView.isTouched())
            {
                switch (view.getId())
                {
                    case R.id.toolbarMidOption:
                        goHome();
                        break;
                    case R.id.btnSeeAccounts:
                        openRootFragment(new AccountListFragment());
                        break;
                    case R.id.btnSeeCDPs:
                        // Loading shows until onSuccess or onError on this fragment receives the
                        // result of the fetch.
                        this.showLoading();

                        // The view model is scoped to this fragment through
                        // ViewModelProvider(this).
                        final CDPViewModel viewModel = new ViewModelProvider(this).get(CDPViewModel.class);

                        viewModel.fetchCDPData(this, ActionEnum.GET_CDPs);
                        break;
                    case R.id.toolbarRightOption:
                        // The flag is set before the dialog opens, so further taps are ignored
                        // until something clears it.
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
}
