/*
 * Hosts the card movements screen: a horizontal slider of the user's service cards above a tabbed
 * pager built from SectionsPagerAdapter. onCreateView registers this instance as movementInstance
 * and resets the layout. When CardBaseFragment.movementResponse is successful, it then builds the
 * slider and the tabs. Swiping to another card makes onPageSelected reset the shared CardFragment
 * state and call requestCardMovements. When onMovementsLoaded receives a response, it stores it
 * and rebuilds the pager. pageSelectionEnabled is held false during slider setup so that its own
 * setCurrentItem starts no request, and OnTouchView's touched flag guards clicks and tab setup
 * against overlap.
 */
package tns.bcr.banca.movil.view.modules.main.card.movement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.internal.a_2;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.MovementResponse;
import tns.bcr.banca.movil.databinding.FragmentCardMovementBinding;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.CardSliderAdapter;
import tns.bcr.banca.movil.view.adapter.SectionsPagerAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

public class CardMovementFragment extends CardFragment {
    /**
     * Created by getMovementInstance when null and overwritten by each instance that creates its
     * view, so it refers to the last one inflated.
     */
    public static CardMovementFragment movementInstance;
    public FragmentCardMovementBinding binding;
    public CardSliderAdapter sliderAdapter;
    public SectionsPagerAdapter pagerAdapter;
    /**
     * Starts false; toggleOptions flips it and makes linearBackground clickable only while it is
     * true.
     */
    public boolean optionsVisible;
    /**
     * Defaults to false and is false again during setupCardSlider. In both cases onPageSelected
     * only ends loading instead of requesting movements.
     */
    public boolean pageSelectionEnabled;
    /**
     * Raised in onCreateView and cleared by the next setupToolbar, so the toolbar options are
     * built once per view creation.
     */
    public boolean toolbarPending;

    /**
     * A movement page finished loading: the pull-to-refresh spinner stops and the loading
     * indicator is hidden.
     */
    public final void onPageLoadDone() {
        if (this.binding != null) {
            this.binding.refreshViewMovements.setRefreshing(false);
        }
        hideLoading();
    }

    /**
     * A lazily created instance has no view, and its binding stays null until onCreateView runs;
     * onPageLoadDone allows for that null.
     */
    public static CardMovementFragment getMovementInstance() {

        if (movementInstance == null) {
            movementInstance = new CardMovementFragment();
        }
        return movementInstance;
    }

    @Override
    public final void onMovementsLoaded(MovementResponse movementResponse) {
        try {
            // With a null binding this line throws. The catch records the exception, and the
            // finally block still runs onPageLoadDone, which checks for null.
            this.binding.refreshViewMovements.setRefreshing(false);
            // Must be stored before the pager adapter is rebuilt, because the tab fragments read
            // CardFragment.getInstance().movementResponse in their initContent.
            CardFragment.getInstance().movementResponse = movementResponse;
            SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(BCRMovil.instance.currentActivity);
            this.pagerAdapter = sectionsPagerAdapter;
            this.binding.viewPager.setAdapter(sectionsPagerAdapter);
            this.pagerAdapter.notifyDataSetChanged();
            // Every reload returns the pager to the first tab.
            this.binding.viewPager.setCurrentItem(0);
        } catch (Exception exc) {
            ExceptionManager.recordException(exc);
        } finally {
            onPageLoadDone();
            OnTouchView.setTouched(false);
        }
    }

    public final void setupTabs() {
        try {
            // If another click holds the touched flag, no tabs are built. The finally block still
            // clears the flag and the loading state either way.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(BCRMovil.instance.currentActivity);
                this.pagerAdapter = sectionsPagerAdapter;
                this.binding.viewPager.setAdapter(sectionsPagerAdapter);
                new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, new a_2(26)).attach();
                // A limit of 2 keeps two pages on each side of the current tab alive, so moving to
                // a neighbouring tab does not recreate it.
                this.binding.viewPager.setOffscreenPageLimit(2);
            }
        } catch (Exception exc) {
            ExceptionManager.recordException(exc);
        } finally {
            OnTouchView.setTouched(false);
            onPageLoadDone();
        }
    }

    public void initContent() {
        try {
            // A null response throws here. The catch records it, and neither the slider nor the
            // tabs are built, and no error message is shown.
            if (CardBaseFragment.movementResponse.isSuccessful()) {
                setupCardSlider();
                setupTabs();
                this.binding.refreshViewMovements.setEnabled(false);
                // Leaves the overlay unclickable, which matches optionsVisible starting false.
                this.binding.linearBackground.setClickable(false);
                return;
            }
            showErrorMessage();
        } catch (Exception exc) {
            ExceptionManager.recordException(exc);
        }
    }

    public final void setupCardSlider() {
        try {
            this.pageSelectionEnabled = false;
            this.sliderAdapter = new CardSliderAdapter(CardBaseFragment.getServiceCardList(), CardSliderAdapter.RestrictStyleMode.APPLY);
            this.binding.paymentCardSlider.setPageMargin(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_detail_slider_page_margin));
            this.binding.paymentCardSlider.setClipToPadding(false);
            this.binding.paymentCardSlider.setPadding(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_left), 0, BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_right), 0);
            this.binding.paymentCardSlider.setAdapter(this.sliderAdapter);
            // The listener is attached before setCurrentItem, so the jump below reaches
            // onPageSelected while pageSelectionEnabled is still false.
            this.binding.paymentCardSlider.addOnPageChangeListener(this);
            // While the consult screen's pageLoading flag is set, the slider opens on the pending
            // card chosen there; otherwise it opens on the current selectedCard.
            if (CardConsultFragment.getConsultInstance().pageLoading) {
                this.binding.paymentCardSlider.setCurrentItem(this.sliderAdapter.getItemPosition(CardBaseFragment.getPendingCard()));
            } else {
                this.binding.paymentCardSlider.setCurrentItem(this.sliderAdapter.getItemPosition(CardFragment.getInstance().selectedCard));
            }
            this.sliderAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            // Runs even when setup threw, so later swipes still request movements.
            this.pageSelectionEnabled = true;
        }
    }

    public final void toggleOptions() {
        // Hiding fades the overlay over 1000 ms, while showing is instant. Clickability follows
        // the new state: from hidden, optionsVisible becomes true and the overlay takes clicks at
        // once.
        if (this.optionsVisible) {
            this.binding.linearBackground.animate().alpha(0.0f).setDuration(1000);
        } else {
            this.binding.linearBackground.animate().alpha(1.0f).setDuration(0);
        }
        boolean z = !this.optionsVisible;
        this.optionsVisible = z;
        this.binding.linearBackground.setClickable(z);
    }

    @Override
    public void resetLayout() {
        super.resetLayout();
        this.binding.imgOptions.setVisibility(View.GONE);
        setLoading(false);
    }

    @Override
    public final void setupToolbar() {
        try {
            if (this.toolbarPending) {
                this.toolbarPending = false;
                // The title is set only when currentFragment is exactly CardMovementFragment;
                // subclasses that point currentFragment at themselves leave the title untouched
                // here.
                if (this.currentFragment != null && this.currentFragment.getClass().getSimpleName().equals(CardMovementFragment.class.getSimpleName())) {
                    this.binding.toolbar.titleView.setText(getString(R.string.payment_card_label_movement));
                }
                // left, middle and right toolbar icons
                ArrayList arrayList = new ArrayList();
                arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
                arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
                arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
                setToolbarOptions(arrayList);
            }
        } catch (Exception exc) {
            ExceptionManager.recordException(exc);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Clicks are ignored while the touched flag is set. The finally block clears it on
            // every path, including each return inside the switch.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    case R.id.imgOptions:
                        toggleOptions();
                        return;
                    case R.id.toolbarLeftOption:
                        CardConsultFragment.getConsultInstance().firstLoad = false;
                        // The current screen is popped from the back stack before navigating to
                        // the consult fragment singleton.
                        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                        navigateTo(CardConsultFragment.getConsultInstance());
                        return;
                    case R.id.toolbarMidOption:
                        CardConsultFragment.getConsultInstance().pageLoading = false;
                        onToolbarMidOption();
                        return;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        return;
                    default:
                        return;
                }
            }
        } catch (Exception exc) {
            ExceptionManager.recordException(exc);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_card_movement, viewGroup, false);
            this.toolbarPending = true;
            this.currentFragment = this;
            // After this, getMovementInstance returns this instance, which has a view, rather than
            // creating a detached one.
            movementInstance = this;
            resetLayout();
            initContent();
        } catch (Exception exc) {
            ExceptionManager.recordException(exc);
        }
        return this.binding.getRoot();
    }

    @Override
    public final void onPageSelected(int i) {
        try {
            if (this.pageSelectionEnabled) {
                // The card list is re-read from whichever source isFirstSource selects, and the
                // page index picks the card. For example, page 2 requests movements for the third
                // card with the user's personal identification.
                ArrayList<ServiceCardModel> serviceCardList = (ArrayList<ServiceCardModel>) (CardBaseFragment.isFirstSource ? CardBaseFragment.firstSource.getServiceCardList() : CardBaseFragment.secondSource.getServiceCardList());
                CardFragment.resetFragmentState();
                CardConsultFragment.getConsultInstance().pendingCard = serviceCardList.get(i);
                requestCardMovements(serviceCardList.get(i).getCardNumber(), BCRMovil.instance.user.getPersonalIdentification());
                return;
            }
            // Reached when selection is disabled, as during setupCardSlider, so the programmatic
            // page change only ends loading and frees the touched flag.
            onPageLoadDone();
            OnTouchView.setTouched(false);
        } catch (Exception exc) {
            // An exception here, such as a page index beyond the list, is recorded and then shown
            // to the user as an error.
            ExceptionManager.recordException(exc);
            showErrorMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setLoading(false);
    }
}
