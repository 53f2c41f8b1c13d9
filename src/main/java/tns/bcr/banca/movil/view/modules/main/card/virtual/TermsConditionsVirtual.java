/*
 * Shows the virtual-card terms and conditions as a PDF in a web view, with confirm and cancel
 * buttons and a back, home and logout toolbar. onCreateView inflates the layout, then initLayout
 * loads the document and wires both buttons; onResume rebuilds the toolbar and hides the bottom
 * navigation. Confirming asks the inherited requestVirtualAction to start a virtual-card session.
 * Cancelling or pressing back opens a terms dialog with a VirtualClickAction. When the dialog is
 * dismissed, showCardConsult opens a card-consult screen filtered to virtual cards.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentCardConsultBinding;
import tns.bcr.banca.movil.databinding.FragmentVirtualTermsConditionsBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.VirtualCardActionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PDFViewerHelper;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class TermsConditionsVirtual extends CardFragment {

    /**
     * Log tag, fixed in the constructor and used by Log.v in onCreateView.
     */
    public final String tag;
    public FragmentVirtualTermsConditionsBinding binding;
    public CardViewModel viewModel;
    /**
     * Chooses how showCardConsult navigates: while true, the consult screen is opened on top
     * instead of replacing this one. Nothing in this class sets it.
     */
    public boolean isAttached;

    public TermsConditionsVirtual() {
        tag = "TermsConditionsVirtual";
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptions);
        binding.headerToolbar.titleView.setText(R.string.card_virtual_title);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // Cancel and toolbar back take the same path: the loading indicator is hidden first,
            // so it cannot stay over the dialog. The dialog gets a VirtualClickAction built with 2
            // and this fragment.
            case R.id.btnCancelTerms:
            case R.id.toolbarLeftOption:
                hideLoading();
                BCRMovil.instance.currentActivity.showDialogTermsConditions(this, new VirtualClickAction(2, this));
                break;
            case R.id.btnConfirmTerms:
                // Confirm passes the session action to the inherited request logic, with this
                // fragment as the receiver of the result.
                requestVirtualAction(VirtualCardActionEnum.VIRTUAL_CARD_ID_SESSION, this);
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                onToolbarRightOption();
                break;
            default:
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.v(tag, "onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_terms_conditions, container, false);
        // Registers this fragment in the shared currentFragment field before layout setup runs.
        currentFragment = this;
        initLayout();
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        // existSession is false here, so showCardConsult opens the consult screen on top whatever
        // isAttached holds. Cleanup follows: the static dialogs are dismissed, the shared touch
        // guard is released so later taps are accepted, and loading is hidden.
        showCardConsult(false);
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        hideLoading();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume because the options live in a toolbar shared with
        // other screens.
        setupToolbar();
        setNavigationVisible(false);
    }

    @Override
    public final void initLayout() {
        super.initLayout();
        try {
            // The arguments bundle is cleared after reading, so a later initLayout on the same
            // fragment finds it empty and skips this block. A failure here is only recorded, and
            // the PDF still loads.
            Bundle pdfModelBundle = this.getArguments();
            if (pdfModelBundle != null && !pdfModelBundle.isEmpty()) {
                pdfModelBundle.getString("URL_TERMS", null);
                pdfModelBundle.clear();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        // The view model is fetched once from the current activity's scope; repeated initLayout
        // calls reuse it.
        if (viewModel == null) {
            viewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity,
                    CardViewModel.class);
        }
        // The use of the external PDF library is logged before the document is loaded.
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(),
                this.getString(R.string.crashlytics_log_use_android_pdf_viewer));
        // The document is loaded from the static CardViewModel.virtualTermsValue, not from the arguments
        // bundle.
        PDFViewerHelper.loadPdf(binding.webView, CardViewModel.virtualTermsValue, this);
        binding.btnCancelTerms.setOnClickListener(this);
        binding.btnConfirmTerms.setOnClickListener(this);
    }

    /**
     * Builds a new CardConsultFragment that filters to virtual cards, runs its first check and
     * refreshes through VirtualCardCallbacks. It is replaced in only when isAttached is false and
     * existSession is true, for example showCardConsult(true) on a detached fragment. Every other
     * combination opens it on top.
     */
    public final void showCardConsult(boolean existSession) {
        CardConsultFragment card = new CardConsultFragment();
        card.virtualFilter = true;
        card.firstCheck = true;
        card.refreshListener = new VirtualCardCallbacks(this, 1);

        // The null checks skip enabling pull-to-refresh when the new fragment has no binding or
        // refresh layout yet.
        FragmentCardConsultBinding cardBinding = card.binding;
        if (cardBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = cardBinding.refreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
            }
        }

        if (isAttached) {
            this.openFragment(card);
        } else {
            if (existSession) {
                this.replaceFragment(card);
            } else {
                this.openFragment(card);
            }
        }
    }
}
