/*
 * Runs the virtual-card movements screen: a card slider at the top and a tabbed ViewPager2 of
 * movement lists below. onCreateView builds the slider and an empty pager, then
 * loadTransactionDetail clears the cached detail and requests a new one.
 * VirtualMovementDetailObserver stores the result and calls setupPager again. Swiping the slider
 * sets the selected service card on CardFragment's singleton and reloads. onClick and setupPager
 * share the static OnTouchView flag: they act only when it is clear, set it, and clear it in
 * finally.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CardRepository;
import tns.bcr.banca.movil.data.repository.CardRepositoryFunction;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.VirtualGetTransactionDetailRequest;
import tns.bcr.banca.movil.data.response.MovementResponse;
import tns.bcr.banca.movil.databinding.FragmentVirtualTransactionsBinding;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.VirtualCardMovementsPagerAdapter;
import tns.bcr.banca.movil.view.adapter.VirtualSliderAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class VirtualMovementsFragment extends CardFragment implements View.OnFocusChangeListener {

    public final String tag;
    public FragmentVirtualTransactionsBinding binding;
    public VirtualSliderAdapter sliderAdapter;
    public VirtualCardMovementsPagerAdapter pagerAdapter;
    /**
     * sliderReady stays false while setupSlider configures the slider, so its page events do not
     * trigger a reload. toolbarPending lets setupToolbar build the toolbar once per created view.
     */
    public boolean sliderReady, toolbarPending;
    public CardViewModel viewModel;
    /**
     * Kept so that setupPager can detach the previous mediator and unregister the previous
     * callback before attaching new ones to the same ViewPager2.
     */
    private TabLayoutMediator tabMediator;
    private ViewPager2.OnPageChangeCallback pageCallback;

    public VirtualMovementsFragment() {
        tag = "VirtualMovementsFragment";
    }

    /**
     * Stores the movement response in the shared static field, refreshes the pages and returns to
     * the first tab. The finally block hides loading and releases the touch guard even when the
     * refresh throws.
     */
    @Override
    public final void onMovementsLoaded(MovementResponse movementResponse) {
        try {
            binding.refreshView.setRefreshing(false);
            CardFragment.getInstance();
            CardBaseFragment.movementResponse = movementResponse;
            pagerAdapter.notifyDataSetChanged();
            binding.viewPagerSecond.setCurrentItem(0);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void showErrorMessage() {
        showErrorMessage(getString(R.string.app_default_error_message));
    }

    public final void loadTransactionDetail() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        // The cached response is cleared and the pages rebuilt before the request is sent. Until
        // the observer stores the new detail and calls setupPager again, no page can show the
        // previous card's data.
        CardFragment.getInstance().virtualDetailResponse = null;
        setupPager();
        showLoading();

        // Created lazily and scoped to this fragment, so later reloads reuse it.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CardViewModel.class);
        }
        // Request built from the selected card and the session user
        ServiceCardModel card = CardFragment.getInstance().serviceCard;
        VirtualGetTransactionDetailRequest request = new VirtualGetTransactionDetailRequest();
        UserModel user = BCRMovil.instance.user;
        request.setCardNumber(card.getCardNumber());
        request.setUser(user.getUser());
        request.setToken(user.getToken());
        request.setPersonalIdentification(user.getPersonalIdentification());
        // A card without an available-balance object throws here. When the reload comes from
        // onPageSelected, its catch shows the default error.
        request.setAvailableBalance(card.getAvailableBalance().getAvailableBalance());
        CardRepository repository = CardRepository.getInstance();
        FraudAnalysisSDK sdk = new FraudAnalysisSDK(BCRMovil.instance.currentActivity);
        // The IP lookup feeds CardRepositoryFunction through flatMap, together with the request,
        // the SDK instance and 0. Work runs on a new thread, and the result is delivered on the
        // main thread, where the observer touches views.
        HelperRepository.getIpAddress()
                .flatMap(new CardRepositoryFunction(repository, request, sdk, 0))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VirtualMovementDetailObserver(this));
    }

    public final void setupPager() {
        try {
            // If a click or another rebuild holds the touch flag, nothing is rebuilt, but finally
            // still clears the flag and hides loading. For example, a call made while the flag is
            // set leaves the old adapter in place.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                if (tabMediator != null) {
                    tabMediator.detach();
                }
                if (pageCallback != null) {
                    binding.viewPagerSecond.unregisterOnPageChangeCallback(pageCallback);
                }
                // A new adapter each time, so every page is recreated and reads the currently
                // cached detail response.
                pagerAdapter = new VirtualCardMovementsPagerAdapter(BCRMovil.instance.currentActivity);
                binding.viewPagerSecond.setAdapter(pagerAdapter);
                tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPagerSecond,
                        new androidx.camera.core.internal.a_2(22));
                tabMediator.attach();
                // Page changes on the tabbed pager reach setupToolbar through this callback.
                pageCallback = new VirtualMovementsPageCallback(this);
                binding.viewPagerSecond.registerOnPageChangeCallback(pageCallback);
                pagerAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
            hideLoading();
        }
    }

    @Override
    public final void onClick(View v) {
        try {
            // A tap is ignored while a rebuild or another tap holds the flag. The finally block
            // always releases it, including after an exception.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (v.getId()) {
                    case R.id.toolbarMidOption:
                        goHome();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;
                    case R.id.toolbarLeftOption:
                        // The consult screen's virtual flag is cleared before navigating back to
                        // it.
                        CardConsultFragment.getConsultInstance().virtualActive = false;
                        goBack();
                        break;
                    case R.id.img_advance:
                        openCashAdvanceFromCard(CardFragment.getInstance().serviceCard);
                        break;
                    case R.id.img_pay:
                        openPaymentFromCard(CardFragment.getInstance().serviceCard);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_transactions, container, false);
            // Set before any pager page is selected, so the first page callback builds the
            // toolbar.
            toolbarPending = true;
            currentFragment = this;
            initLayout();
            // Inner failures are only recorded, so the inflated view is still returned even if the
            // slider, pager or request setup fails. setupSlider runs first so that sliderReady is
            // true before any user swipe can reload.
            try {
                setupSlider();
                setupPager();
                loadTransactionDetail();
                // Pull-to-refresh and background clicks are turned off on this screen.
                binding.refreshView.setEnabled(false);
                binding.linearBackground.setClickable(false);
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    /**
     * Receives slider page changes, registered in setupSlider. For example, swiping to position 2
     * makes element 2 of the service-card list the selected card and reloads its detail. Before
     * the slider is ready, it only clears loading and the touch flag.
     */
    @Override
    public final void onPageSelected(int position) {
        try {
            if (sliderReady) {
                CardFragment.releaseScreen();
                CardFragment.getInstance().serviceCard = (ServiceCardModel) CardBaseFragment.getServiceCardList().get(position);
                loadTransactionDetail();
            } else {
                hideLoading();
                OnTouchView.setTouched(false);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorMessage();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setNavigationVisible(false);
    }

    /**
     * Fills the slider from the static service-card list and sets the slider's padding and
     * clipToPadding, with a page margin between cards. It then positions the slider on the
     * currently selected card. The finally block sets sliderReady to true even when setup throws,
     * so later swipes always reload.
     */
    public final void setupSlider() {
        try {
            sliderReady = false;
            ArrayList items = CardBaseFragment.getServiceCardList();
            sliderAdapter = new VirtualSliderAdapter(items);
            int margin = BCRMovil.instance.getResources()
                    .getDimensionPixelSize(R.dimen.payment_card_detail_slider_page_margin);
            binding.viewPager.setPageMargin(margin);
            binding.viewPager.setClipToPadding(false);

            int marginLeft = BCRMovil.instance.getResources()
                    .getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_left);
            int marginRight = BCRMovil.instance.getResources()
                    .getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_right);
            binding.viewPager.setPadding(marginLeft, 0, marginRight, 0);

            binding.viewPager.setAdapter(sliderAdapter);
            binding.viewPager.addOnPageChangeListener(this);
            // Any page-selected event raised by this positioning sees sliderReady as false, so it
            // does not start a second load on top of the one in onCreateView.
            binding.viewPager.setCurrentItem(sliderAdapter.getItemPosition(
                    CardFragment.getInstance().serviceCard));
            sliderAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            sliderReady = true;
        }
    }

    @Override
    public final void initLayout() {
        super.initLayout();
        setNavigationVisible(false);
    }

    /**
     * Runs only once per created view, from the pager's page callback. onResume does not call it,
     * so a resume leaves the toolbar as it was.
     */
    @Override
    public final void setupToolbar() {
        try {
            if (toolbarPending) {
                toolbarPending = false;
                binding.headerToolbar.titleView.setText(
                        this.getString(R.string.card_virtual_movements_title));
                ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
                toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
                        R.drawable.back, R.color.white, this));
                toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,
                        R.drawable.ic_home, R.color.white, this));
                toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
                        R.drawable.ic_logout_toolbar, R.color.white, this));
                setToolbarOptions(toolbarOptions);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
