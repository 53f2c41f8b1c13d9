package tns.bcr.banca.movil;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.core.a_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import tns.bcr.banca.movil.databinding.CardViewAccountDestinySavingFormBinding;
import tns.bcr.banca.movil.databinding.CardViewAccountOriginSavingFormBinding;
import tns.bcr.banca.movil.databinding.FragmentEmailValidationBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeDetailBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentExchangeBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentExchangeBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentExpirationPasswordBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentFacialTutorialBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentFileBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentGooglePayActivateBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentGooglePayActivateBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentGooglePayActiveBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentGooglePayActiveBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentGpAddressBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentGpAddressBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentHomeBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentHomeBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentHomePagerPageBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentHubConnFavMatchingBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentHubConnFavMatchingBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentHubConnFavModifyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentHubConnFavModifyBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentHubConnectivityAgreementBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentHubConnectivityAgreementBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentHubMenuBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentHubMenuBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentHubPendingDetailBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentHubPendingDetailBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentHubSearchBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentHubSearchBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentIdInfoBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentIdentificactionInfoBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentImageGalleryBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentImageGalleryBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentInformativeBindingHdpiImpl;
import tns.bcr.banca.movil.databinding.FragmentInformativeBindingLdpiImpl;
import tns.bcr.banca.movil.databinding.FragmentInformativeBindingXhdpiImpl;
import tns.bcr.banca.movil.databinding.FragmentInformativeFacialBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentInvitationCustomizeUserBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentInvitationCustomizeUserBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentInvitationGooglePayBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentInvitationGooglePayBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentJudicialBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentJudicialFavoriteEditBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentJudicialFavoriteEditBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentJudicialFavoritesBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentJudicialFavoritesBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentJudicialFavoritesInfoBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentJudicialPaymentVerifyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentJudicialPaymentVerifyBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentLoanInformativeBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentLoanPaymentBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentLoanPaymentVerifyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentLoanTicketBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentLoansBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentLoansBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentLockCardBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentLockCardBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentLoginBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentLoginRecoveryBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentLoyaltyPlanBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentMainAccountsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentMainCardsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentMainCardsBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentMainWalletBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentMarchamoPaymentBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentMarchamoPaymentBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentMarchamoResumePaymentBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentMarchamoResumePaymentBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentMenuWalletBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentModalBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentModalBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBindingNightImpl;
import tns.bcr.banca.movil.databinding.HeaderToolbarBinding;
import tns.bcr.banca.movil.view.util.carousel.DiscreteScrollView;

/**
 * Resolves data-binding layout ids to concrete binding classes by matching the tag that each
 * inflated layout root carries. The tag string holds the resource folder and the layout name, so
 * one id can lead to a day, night or density-specific binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the view's layout tag and builds the matching binding for the internal layout ids 151 to 200.
  public static ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case accepts only exact tag strings. Any other tag, including null, ends in
    // IllegalArgumentException.
    switch (layoutId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false. It reaches the
        // throw below instead of raising a NullPointerException.
        if ("layout/fragment_email_validation_0".equals(tag)) {
          // Built from the component and root alone; no slot mapping happens in this method for
          // this layout.
          return new FragmentEmailValidationBindingImpl(component, view);
        }
        // The received tag is passed along with the message text, so a root from an unexpected
        // resource folder shows up in the exception.
        throw new IllegalArgumentException(a_2.w("The tag for fragment_email_validation is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_envelope_0".equals(tag)) {
          return new FragmentEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_envelope is invalid. Received: ", tag));
      }
      case 153: {
        // The test is inverted so a bad tag throws first. mapBindings below then never walks a
        // hierarchy that belongs to another layout.
        if (!"layout/fragment_envelope_detail_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_envelope_detail is invalid. Received: ", tag));
        }
        Object viewsWithIds = FragmentEnvelopeDetailBindingImpl.viewsWithIds;
        // Three slots and no includes; views without a binding tag are placed by the id table.
        // Slot 0 is the root ConstraintLayout, and slots 1 and 2 are the TextView and the
        // DiscreteScrollView. The count must stay one above the highest index read.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, FragmentEnvelopeDetailBindingImpl.viewsWithIds);
        // Each cast assumes the type that sits at that slot. A mismatch fails right here with
        // ClassCastException.
        DiscreteScrollView view1 = (DiscreteScrollView) views[2];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        TextView view2 = (TextView) views[1];
        FragmentEnvelopeDetailBindingImpl impl = new FragmentEnvelopeDetailBindingImpl(component, view,
            view1, layout, view2);
        // -1L sets all 64 bits, so every flag bit starts set and no bound expression is treated as
        // already current.
        impl.dirtyFlags = -1L;
        // Clears the container's tag now that its slot has been filled.
        impl.container.setTag(null);
        // This stores the binding on the root view. It runs only after the fields, flags and child
        // tags above are set, so the binding it stores is fully built.
        impl.setRootTag(view);
        // This is the last step before returning. It runs only after the dirty flags, tag clearing
        // and root registration are done.
        impl.p();
        return impl;
      }
      case 154: {
        if (!"layout/fragment_envelope_manage_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_envelope_manage is invalid. Received: ", tag));
        }
        Object includes = FragmentEnvelopeManageBindingImpl.includes;
        // Thirteen slots with includes. Slot 1 holds the included header toolbar binding rather
        // than a plain view, which is why it is cast to HeaderToolbarBinding. The highest index
        // read is 12.
        Object[] views = ViewDataBinding.mapBindings(component, view, 13, FragmentEnvelopeManageBindingImpl.includes,
            FragmentEnvelopeManageBindingImpl.viewsWithIds);
        Button button = (Button) views[12];
        CardView view1 = (CardView) views[2];
        EditText text = (EditText) views[11];
        ImageView view2 = (ImageView) views[3];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        TextView view3 = (TextView) views[8];
        TextView view4 = (TextView) views[7];
        TextView view5 = (TextView) views[5];
        TextView view6 = (TextView) views[6];
        TextView view7 = (TextView) views[10];
        TextView view8 = (TextView) views[9];
        TextView view9 = (TextView) views[4];
        FragmentEnvelopeManageBindingImpl impl = new FragmentEnvelopeManageBindingImpl(component, view,
            button, text, view2, layout, binding, view3, view4, view5, view6, view7, view8, view9);
        // Same start-up order as the other mapped layouts: flags, tag clearing, include link, root
        // registration, then p().
        impl.dirtyFlags = -1L;
        impl.container.setTag(null);
        // Links the included header toolbar back to this binding. The null check covers an empty
        // include slot.
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.i = impl;
        }
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 155: {
        // The night and day tags each build their own class from a 25-slot mapping. Testing night
        // first only sets the order of checks, since the two strings never both match.
        if ("layout-night/fragment_envelope_transactions_0".equals(tag)) {
          Object includes = FragmentEnvelopeTransactionsBindingNightImpl.includes;
          // This maps 25 slots, indices 0 to 24. Slot 1 is the included header toolbar and slot 0
          // the root ConstraintLayout.
          Object[] views = ViewDataBinding.mapBindings(component, view, 25,
              FragmentEnvelopeTransactionsBindingNightImpl.includes,
              FragmentEnvelopeTransactionsBindingNightImpl.viewsWithIds);
          Button button = (Button) views[13];
          Button button1 = (Button) views[11];
          Button button2 = (Button) views[12];
          CardView view1 = (CardView) views[2];
          ImageButton button3 = (ImageButton) views[20];
          ImageButton button4 = (ImageButton) views[22];
          ImageView view2 = (ImageView) views[3];
          ImageButton button5 = (ImageButton) views[18];
          ImageButton button6 = (ImageButton) views[24];
          LinearLayout layout = (LinearLayout) views[17];
          LinearLayout layout1 = (LinearLayout) views[10];
          RecyclerView view3 = (RecyclerView) views[16];
          SwipeRefreshLayout layout2 = (SwipeRefreshLayout) views[14];
          ConstraintLayout layout3 = (ConstraintLayout) views[0];
          HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
          TextView view4 = (TextView) views[8];
          TextView view5 = (TextView) views[7];
          TextView view6 = (TextView) views[5];
          TextView view7 = (TextView) views[6];
          TextView view8 = (TextView) views[9];
          TextView view9 = (TextView) views[19];
          TextView view10 = (TextView) views[21];
          TextView view11 = (TextView) views[15];
          TextView view12 = (TextView) views[4];
          TextView view13 = (TextView) views[23];
          FragmentEnvelopeTransactionsBindingNightImpl impl = new FragmentEnvelopeTransactionsBindingNightImpl(component,
              view, button, button1, button2, button3, button4, view2, button5, button6, layout,
              view3, layout2, layout3, binding, view4, view5, view6, view7, view8, view9, view10,
              view11, view12, view13);
          impl.dirtyFlags = -1L;
          impl.container.setTag(null);
          ViewDataBinding headerToolbar = impl.headerToolbar;
          if (headerToolbar != null) {
            headerToolbar.i = impl;
          }
          impl.setRootTag(view);
          impl.p();
          return impl;
        }
        // Anything that is neither the night nor the day tag is rejected here.
        if (!"layout/fragment_envelope_transactions_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_envelope_transactions is invalid. Received: ", tag));
        }
        Object includes = FragmentEnvelopeTransactionsBindingImpl.includes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 25, FragmentEnvelopeTransactionsBindingImpl.includes,
            FragmentEnvelopeTransactionsBindingImpl.viewsWithIds);
        Button button = (Button) views[13];
        Button button1 = (Button) views[11];
        Button button2 = (Button) views[12];
        CardView view1 = (CardView) views[2];
        ImageButton button3 = (ImageButton) views[20];
        ImageButton button4 = (ImageButton) views[22];
        ImageView view2 = (ImageView) views[3];
        ImageButton button5 = (ImageButton) views[18];
        ImageButton button6 = (ImageButton) views[24];
        LinearLayout layout = (LinearLayout) views[17];
        LinearLayout layout1 = (LinearLayout) views[10];
        RecyclerView view3 = (RecyclerView) views[16];
        SwipeRefreshLayout layout2 = (SwipeRefreshLayout) views[14];
        ConstraintLayout layout3 = (ConstraintLayout) views[0];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        TextView view4 = (TextView) views[8];
        TextView view5 = (TextView) views[7];
        TextView view6 = (TextView) views[5];
        TextView view7 = (TextView) views[6];
        TextView view8 = (TextView) views[9];
        TextView view9 = (TextView) views[19];
        TextView view10 = (TextView) views[21];
        TextView view11 = (TextView) views[15];
        TextView view12 = (TextView) views[4];
        TextView view13 = (TextView) views[23];
        FragmentEnvelopeTransactionsBindingImpl impl = new FragmentEnvelopeTransactionsBindingImpl(component,
            view, button, button1, button2, button3, button4, view2, button5, button6, layout, view3,
            layout2, layout3, binding, view4, view5, view6, view7, view8, view9, view10, view11, view12,
            view13);
        impl.dirtyFlags = -1L;
        impl.container.setTag(null);
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.i = impl;
        }
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 156: {
        // The exact folder prefix picks the class. Any prefix other than the two checked here
        // throws.
        if ("layout-night/fragment_exchange_0".equals(tag)) {
          return new FragmentExchangeBindingNightImpl(component, view);
        }
        if ("layout/fragment_exchange_0".equals(tag)) {
          return new FragmentExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_exchange is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_expiration_password_0".equals(tag)) {
          return new FragmentExpirationPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_expiration_password is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_facial_tutorial_0".equals(tag)) {
          return new FragmentFacialTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_facial_tutorial is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_file is invalid. Received: ", tag));
      }
      // The day tag is tested before the night tag here; the order has no effect because the
      // strings are distinct.
      case 160: {
        if ("layout/fragment_google_pay_activate_0".equals(tag)) {
          return new FragmentGooglePayActivateBindingImpl(component, view);
        }
        if ("layout-night/fragment_google_pay_activate_0".equals(tag)) {
          return new FragmentGooglePayActivateBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_google_pay_activate is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_google_pay_active_0".equals(tag)) {
          return new FragmentGooglePayActiveBindingImpl(component, view);
        }
        if ("layout-night/fragment_google_pay_active_0".equals(tag)) {
          return new FragmentGooglePayActiveBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_google_pay_active is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout-night/fragment_gp_address_0".equals(tag)) {
          return new FragmentGpAddressBindingNightImpl(component, view);
        }
        if ("layout/fragment_gp_address_0".equals(tag)) {
          return new FragmentGpAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_gp_address is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        if ("layout-night/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_home is invalid. Received: ", tag));
      }
      case 164: {
        if (!"layout/fragment_home_pager_page_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_home_pager_page is invalid. Received: ", tag));
        }
        // There are no includes and no id table: one slot, and slot 0 is the root RecyclerView
        // itself. That is why index 0 is read straight from the returned array.
        RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FragmentHomePagerPageBindingImpl impl = new FragmentHomePagerPageBindingImpl(component, view, view1);
        impl.dirtyFlags = -1L;
        // The RecyclerView is both the root and the bound view, so the root's tag is cleared
        // through the field.
        impl.recyclerView.setTag(null);
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 165: {
        if ("layout-night/fragment_hub_conn_fav_matching_0".equals(tag)) {
          return new FragmentHubConnFavMatchingBindingNightImpl(component, view);
        }
        if ("layout/fragment_hub_conn_fav_matching_0".equals(tag)) {
          return new FragmentHubConnFavMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_hub_conn_fav_matching is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout-night/fragment_hub_conn_fav_modify_0".equals(tag)) {
          return new FragmentHubConnFavModifyBindingNightImpl(component, view);
        }
        if ("layout/fragment_hub_conn_fav_modify_0".equals(tag)) {
          return new FragmentHubConnFavModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_hub_conn_fav_modify is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout-night/fragment_hub_connectivity_agreement_0".equals(tag)) {
          return new FragmentHubConnectivityAgreementBindingNightImpl(component, view);
        }
        if ("layout/fragment_hub_connectivity_agreement_0".equals(tag)) {
          return new FragmentHubConnectivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_hub_connectivity_agreement is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/fragment_hub_menu_0".equals(tag)) {
          return new FragmentHubMenuBindingImpl(component, view);
        }
        if ("layout-night/fragment_hub_menu_0".equals(tag)) {
          return new FragmentHubMenuBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_hub_menu is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout-night/fragment_hub_pending_detail_0".equals(tag)) {
          return new FragmentHubPendingDetailBindingNightImpl(component, view);
        }
        if ("layout/fragment_hub_pending_detail_0".equals(tag)) {
          return new FragmentHubPendingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_hub_pending_detail is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/fragment_hub_search_0".equals(tag)) {
          return new FragmentHubSearchBindingImpl(component, view);
        }
        if ("layout-night/fragment_hub_search_0".equals(tag)) {
          return new FragmentHubSearchBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_hub_search is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/fragment_id_info_0".equals(tag)) {
          return new FragmentIdInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_id_info is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/fragment_identificaction_info_0".equals(tag)) {
          return new FragmentIdentificactionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_identificaction_info is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout-night/fragment_image_gallery_0".equals(tag)) {
          return new FragmentImageGalleryBindingNightImpl(component, view);
        }
        if ("layout/fragment_image_gallery_0".equals(tag)) {
          return new FragmentImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_image_gallery is invalid. Received: ", tag));
      }
      case 174: {
        // Only density-qualified folders are accepted for this layout. There is no plain "layout/"
        // tag in the list, so a root carrying one throws.
        if ("layout-xhdpi/fragment_informative_0".equals(tag)) {
          return new FragmentInformativeBindingXhdpiImpl(component, view);
        }
        if ("layout-hdpi/fragment_informative_0".equals(tag)) {
          return new FragmentInformativeBindingHdpiImpl(component, view);
        }
        if ("layout-ldpi/fragment_informative_0".equals(tag)) {
          return new FragmentInformativeBindingLdpiImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_informative is invalid. Received: ", tag));
      }
      case 175: {
        // Only the night-folder tag is accepted here. A "layout/" tag for this layout throws.
        if ("layout-night/fragment_informative_facial_0".equals(tag)) {
          return new FragmentInformativeFacialBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_informative_facial is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/fragment_invitation_customize_user_0".equals(tag)) {
          return new FragmentInvitationCustomizeUserBindingImpl(component, view);
        }
        if ("layout-night/fragment_invitation_customize_user_0".equals(tag)) {
          return new FragmentInvitationCustomizeUserBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_invitation_customize_user is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/fragment_invitation_google_pay_0".equals(tag)) {
          return new FragmentInvitationGooglePayBindingImpl(component, view);
        }
        if ("layout-night/fragment_invitation_google_pay_0".equals(tag)) {
          return new FragmentInvitationGooglePayBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_invitation_google_pay is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/fragment_judicial_0".equals(tag)) {
          return new FragmentJudicialBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_judicial is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/fragment_judicial_favorite_edit_0".equals(tag)) {
          // The day variant maps 11 slots and the night variant 13, so the same role sits at
          // different indices. The EditText is slot 8 here and slot 10 in the night branch, and
          // the two buttons are slots 9 and 10 here but 11 and 12 there.
          Object includes = FragmentJudicialFavoriteEditBindingImpl.includes;
          Object[] views = ViewDataBinding.mapBindings(component, view, 11, FragmentJudicialFavoriteEditBindingImpl.includes,
              FragmentJudicialFavoriteEditBindingImpl.viewsWithIds);
          Button button = (Button) views[9];
          Button button1 = (Button) views[10];
          CardView view1 = (CardView) views[2];
          EditText text = (EditText) views[8];
          TextView view2 = (TextView) views[5];
          TextView view3 = (TextView) views[6];
          ImageView view4 = (ImageView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          TextView view5 = (TextView) views[4];
          HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
          TextView view6 = (TextView) views[7];
          FragmentJudicialFavoriteEditBindingImpl impl = new FragmentJudicialFavoriteEditBindingImpl(component,
              view, button, button1, text, view2, view3, layout, binding, view6);
          impl.dirtyFlags = -1L;
          impl.container.setTag(null);
          ViewDataBinding headerToolbar = impl.headerToolbar;
          if (headerToolbar != null) {
            headerToolbar.i = impl;
          }
          impl.setRootTag(view);
          impl.p();
          return impl;
        }
        // This is the second accepted tag for this layout; anything else throws.
        if (!"layout-night/fragment_judicial_favorite_edit_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_judicial_favorite_edit is invalid. Received: ", tag));
        }
        Object includes = FragmentJudicialFavoriteEditBindingNightImpl.includes;
        // This maps 13 slots, indices 0 to 12. Index numbers from the day branch above do not
        // carry over and would cast the wrong views.
        Object[] views = ViewDataBinding.mapBindings(component, view, 13, FragmentJudicialFavoriteEditBindingNightImpl.includes,
            FragmentJudicialFavoriteEditBindingNightImpl.viewsWithIds);
        Button button = (Button) views[11];
        Button button1 = (Button) views[12];
        CardView view1 = (CardView) views[2];
        EditText text = (EditText) views[10];
        TextView view2 = (TextView) views[7];
        TextView view3 = (TextView) views[8];
        ImageView view4 = (ImageView) views[3];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        TextView view5 = (TextView) views[6];
        TextView view6 = (TextView) views[5];
        TextView view7 = (TextView) views[4];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        TextView view8 = (TextView) views[9];
        FragmentJudicialFavoriteEditBindingNightImpl impl = new FragmentJudicialFavoriteEditBindingNightImpl(component,
            view, button, button1, text, view2, view3, layout, binding, view8);
        impl.dirtyFlags = -1L;
        impl.container.setTag(null);
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.i = impl;
        }
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 180: {
        if ("layout/fragment_judicial_favorites_0".equals(tag)) {
          return new FragmentJudicialFavoritesBindingImpl(component, view);
        }
        if ("layout-night/fragment_judicial_favorites_0".equals(tag)) {
          return new FragmentJudicialFavoritesBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_judicial_favorites is invalid. Received: ", tag));
      }
      case 181: {
        if (!"layout/fragment_judicial_favorites_info_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_judicial_favorites_info is invalid. Received: ", tag));
        }
        Object viewsWithIds = FragmentJudicialFavoritesInfoBindingImpl.viewsWithIds;
        // Three slots come from the id table only. Slot 0 is the root LinearLayout, which has no
        // field, so its tag is cleared through the array.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            FragmentJudicialFavoritesInfoBindingImpl.viewsWithIds);
        LinearLayout layout = (LinearLayout) views[1];
        Button button = (Button) views[2];
        FragmentJudicialFavoritesInfoBindingImpl impl = new FragmentJudicialFavoritesInfoBindingImpl(component,
            view, button);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 182: {
        if ("layout/fragment_judicial_payment_verify_0".equals(tag)) {
          return new FragmentJudicialPaymentVerifyBindingImpl(component, view);
        }
        if ("layout-night/fragment_judicial_payment_verify_0".equals(tag)) {
          return new FragmentJudicialPaymentVerifyBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_judicial_payment_verify is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/fragment_loan_informative_0".equals(tag)) {
          return new FragmentLoanInformativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_loan_informative is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/fragment_loan_payment_0".equals(tag)) {
          return new FragmentLoanPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_loan_payment is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/fragment_loan_payment_verify_0".equals(tag)) {
          return new FragmentLoanPaymentVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_loan_payment_verify is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/fragment_loan_ticket_0".equals(tag)) {
          return new FragmentLoanTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_loan_ticket is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/fragment_loans_0".equals(tag)) {
          return new FragmentLoansBindingImpl(component, view);
        }
        if ("layout-night/fragment_loans_0".equals(tag)) {
          return new FragmentLoansBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_loans is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/fragment_lock_card_0".equals(tag)) {
          return new FragmentLockCardBindingImpl(component, view);
        }
        if ("layout-night/fragment_lock_card_0".equals(tag)) {
          return new FragmentLockCardBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_lock_card is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_login is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/fragment_login_recovery_0".equals(tag)) {
          return new FragmentLoginRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_login_recovery is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/fragment_loyalty_plan_0".equals(tag)) {
          return new FragmentLoyaltyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_loyalty_plan is invalid. Received: ", tag));
      }
      case 192: {
        if (!"layout/fragment_main_accounts_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_main_accounts is invalid. Received: ", tag));
        }
        Object includes = FragmentMainAccountsBindingImpl.includes;
        // Six slots. Slot 1 is the header toolbar include, and slot 2 is the GridLayout handed to
        // the constructor.
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, FragmentMainAccountsBindingImpl.includes,
            FragmentMainAccountsBindingImpl.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        LinearLayout layout1 = (LinearLayout) views[3];
        LinearLayout layout2 = (LinearLayout) views[4];
        GridLayout layout3 = (GridLayout) views[2];
        LinearLayout layout4 = (LinearLayout) views[5];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        FragmentMainAccountsBindingImpl impl = new FragmentMainAccountsBindingImpl(component, view, layout,
            layout3, binding);
        impl.dirtyFlags = -1L;
        impl.container.setTag(null);
        // Without this link the included toolbar would not point back at the enclosing binding.
        // The null check skips an empty slot.
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.i = impl;
        }
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 193: {
        if ("layout-night/fragment_main_cards_0".equals(tag)) {
          // The night and day branches below use identical slot indices for this layout. Only the
          // class built differs.
          Object includes = FragmentMainCardsBindingNightImpl.includes;
          Object[] views = ViewDataBinding.mapBindings(component, view, 6, FragmentMainCardsBindingNightImpl.includes,
              FragmentMainCardsBindingNightImpl.viewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          LinearLayout layout1 = (LinearLayout) views[3];
          LinearLayout layout2 = (LinearLayout) views[4];
          GridLayout layout3 = (GridLayout) views[2];
          LinearLayout layout4 = (LinearLayout) views[5];
          HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
          FragmentMainCardsBindingNightImpl impl = new FragmentMainCardsBindingNightImpl(component, view,
              layout, layout3, binding);
          impl.dirtyFlags = -1L;
          impl.container.setTag(null);
          ViewDataBinding headerToolbar = impl.headerToolbar;
          if (headerToolbar != null) {
            headerToolbar.i = impl;
          }
          impl.setRootTag(view);
          impl.p();
          return impl;
        }
        if (!"layout/fragment_main_cards_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_main_cards is invalid. Received: ", tag));
        }
        Object includes = FragmentMainCardsBindingImpl.includes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, FragmentMainCardsBindingImpl.includes,
            FragmentMainCardsBindingImpl.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        LinearLayout layout1 = (LinearLayout) views[3];
        LinearLayout layout2 = (LinearLayout) views[4];
        GridLayout layout3 = (GridLayout) views[2];
        LinearLayout layout4 = (LinearLayout) views[5];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        FragmentMainCardsBindingImpl impl = new FragmentMainCardsBindingImpl(component, view, layout,
            layout3, binding);
        impl.dirtyFlags = -1L;
        impl.container.setTag(null);
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.i = impl;
        }
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 194: {
        if ("layout/fragment_main_wallet_0".equals(tag)) {
          return new FragmentMainWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_main_wallet is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/fragment_marchamo_payment_0".equals(tag)) {
          return new FragmentMarchamoPaymentBindingImpl(component, view);
        }
        if ("layout-night/fragment_marchamo_payment_0".equals(tag)) {
          return new FragmentMarchamoPaymentBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_marchamo_payment is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout-night/fragment_marchamo_resume_payment_0".equals(tag)) {
          return new FragmentMarchamoResumePaymentBindingNightImpl(component, view);
        }
        if ("layout/fragment_marchamo_resume_payment_0".equals(tag)) {
          return new FragmentMarchamoResumePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_marchamo_resume_payment is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout-night/fragment_marchamo_shipping_0".equals(tag)) {
          Object includes = FragmentMarchamoShippingBindingNightImpl.includes;
          // 26 slots, indices 0 to 25, with the Button in the last slot. The root ConstraintLayout
          // at slot 0 has no field, so its tag is cleared through the array.
          Object[] views = ViewDataBinding.mapBindings(component, view, 26, FragmentMarchamoShippingBindingNightImpl.includes,
              FragmentMarchamoShippingBindingNightImpl.viewsWithIds);
          Button button = (Button) views[25];
          View view1 = (View) views[6];
          View view2 = (View) views[9];
          LinearLayout layout = (LinearLayout) views[5];
          LinearLayout layout1 = (LinearLayout) views[8];
          EditText text = (EditText) views[20];
          FlexboxLayout layout2 = (FlexboxLayout) views[2];
          TextView view3 = (TextView) views[3];
          TextView view4 = (TextView) views[11];
          TextView view5 = (TextView) views[4];
          LinearLayout layout3 = (LinearLayout) views[24];
          LinearLayout layout4 = (LinearLayout) views[12];
          LinearLayout layout5 = (LinearLayout) views[21];
          TextView view6 = (TextView) views[7];
          TextView view7 = (TextView) views[10];
          HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
          TextView view8 = (TextView) views[19];
          TextView view9 = (TextView) views[16];
          TextView view10 = (TextView) views[15];
          TextView view11 = (TextView) views[18];
          TextView view12 = (TextView) views[17];
          TextView view13 = (TextView) views[23];
          TextView view14 = (TextView) views[22];
          TextView view15 = (TextView) views[14];
          TextView view16 = (TextView) views[13];
          FragmentMarchamoShippingBindingNightImpl impl = new FragmentMarchamoShippingBindingNightImpl(component,
              view, button, view1, view2, layout, layout1, text, view3, view4, view5, layout4,
              layout5, view6, view7, binding, view8, view9, view10, view11, view12, view13, view14,
              view15, view16);
          // The root tag is cleared before the include link and root registration, matching the
          // order of the other branches.
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding headerToolbar = impl.headerToolbar;
          if (headerToolbar != null) {
            headerToolbar.i = impl;
          }
          impl.setRootTag(view);
          impl.p();
          return impl;
        }
        if (!"layout/fragment_marchamo_shipping_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_marchamo_shipping is invalid. Received: ", tag));
        }
        Object includes = FragmentMarchamoShippingBindingImpl.includes;
        // The day branch reads the same 26 indices as the night branch above.
        Object[] views = ViewDataBinding.mapBindings(component, view, 26, FragmentMarchamoShippingBindingImpl.includes,
            FragmentMarchamoShippingBindingImpl.viewsWithIds);
        Button button = (Button) views[25];
        View view1 = (View) views[6];
        View view2 = (View) views[9];
        LinearLayout layout = (LinearLayout) views[5];
        LinearLayout layout1 = (LinearLayout) views[8];
        EditText text = (EditText) views[20];
        FlexboxLayout layout2 = (FlexboxLayout) views[2];
        TextView view3 = (TextView) views[3];
        TextView view4 = (TextView) views[11];
        TextView view5 = (TextView) views[4];
        LinearLayout layout3 = (LinearLayout) views[24];
        LinearLayout layout4 = (LinearLayout) views[12];
        LinearLayout layout5 = (LinearLayout) views[21];
        TextView view6 = (TextView) views[7];
        TextView view7 = (TextView) views[10];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        TextView view8 = (TextView) views[19];
        TextView view9 = (TextView) views[16];
        TextView view10 = (TextView) views[15];
        TextView view11 = (TextView) views[18];
        TextView view12 = (TextView) views[17];
        TextView view13 = (TextView) views[23];
        TextView view14 = (TextView) views[22];
        TextView view15 = (TextView) views[14];
        TextView view16 = (TextView) views[13];
        FragmentMarchamoShippingBindingImpl impl = new FragmentMarchamoShippingBindingImpl(component, view,
            button, view1, view2, layout, layout1, text, view3, view4, view5, layout4, layout5, view6,
            view7, binding, view8, view9, view10, view11, view12, view13, view14, view15, view16);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.i = impl;
        }
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 198: {
        if (!"layout/fragment_menu_wallet_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_menu_wallet is invalid. Received: ", tag));
        }
        Object viewsWithIds = FragmentMenuWalletBindingImpl.viewsWithIds;
        // Five slots with no includes. The pager, the dots indicator and the button come from
        // slots 1, 2 and 4. Slot 0 is the root LinearLayout, whose tag is cleared through the
        // array.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, FragmentMenuWalletBindingImpl.viewsWithIds);
        Button button = (Button) views[4];
        SpringDotsIndicator indicator = (SpringDotsIndicator) views[2];
        LinearLayout layout = (LinearLayout) views[3];
        ViewPager pager = (ViewPager) views[1];
        FragmentMenuWalletBindingImpl impl = new FragmentMenuWalletBindingImpl(component, view, button,
            indicator, pager);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 199: {
        if ("layout/fragment_modal_0".equals(tag)) {
          Object includes = FragmentModalBindingImpl.includes;
          // Eight slots. The day and night variants of this layout use the same indices, unlike
          // the judicial favorite edit variants.
          Object[] views = ViewDataBinding.mapBindings(component, view, 8, FragmentModalBindingImpl.includes,
              FragmentModalBindingImpl.viewsWithIds);
          Button button = (Button) views[7];
          Button button1 = (Button) views[6];
          LinearLayout layout = (LinearLayout) views[5];
          ImageView view1 = (ImageView) views[2];
          TextView view2 = (TextView) views[3];
          TextView view3 = (TextView) views[4];
          HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
          FragmentModalBindingImpl impl = new FragmentModalBindingImpl(component, view, button, button1,
              binding);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding headerToolbar = impl.headerToolbar;
          if (headerToolbar != null) {
            headerToolbar.i = impl;
          }
          impl.setRootTag(view);
          impl.p();
          return impl;
        }
        // This is the only other accepted tag; anything else throws before any mapping happens.
        if (!"layout-night/fragment_modal_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_modal is invalid. Received: ", tag));
        }
        Object includes = FragmentModalBindingNightImpl.includes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 8, FragmentModalBindingNightImpl.includes,
            FragmentModalBindingNightImpl.viewsWithIds);
        Button button = (Button) views[7];
        Button button1 = (Button) views[6];
        LinearLayout layout = (LinearLayout) views[5];
        ImageView view1 = (ImageView) views[2];
        TextView view2 = (TextView) views[3];
        TextView view3 = (TextView) views[4];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        FragmentModalBindingNightImpl impl = new FragmentModalBindingNightImpl(component, view, button,
            button1, binding);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.i = impl;
        }
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      case 200: {
        if ("layout-night/fragment_new_saving_form_data_phase_0".equals(tag)) {
          Object includes = FragmentNewSavingFormDataPhaseBindingNightImpl.includes;
          // The night variant maps 22 slots and the day variant 24. From slot 16 on, the night
          // indices run two lower: the trailing View is slot 21 here and slot 23 in the day
          // branch, and the LinearLayout is slot 16 here and 18 there. Copying indices between the
          // branches would cast the wrong views.
          Object[] views = ViewDataBinding.mapBindings(component, view, 22,
              FragmentNewSavingFormDataPhaseBindingNightImpl.includes,
              FragmentNewSavingFormDataPhaseBindingNightImpl.viewsWithIds);
          EditText text = (EditText) views[15];
          TextView view1 = (TextView) views[14];
          CardViewAccountDestinySavingFormBinding binding = (CardViewAccountDestinySavingFormBinding) views[3];
          CardViewAccountOriginSavingFormBinding binding1 = (CardViewAccountOriginSavingFormBinding) views[2];
          TableLayout layout = (TableLayout) views[4];
          ImageView view2 = (ImageView) views[17];
          ImageView view3 = (ImageView) views[6];
          TextView view4 = (TextView) views[20];
          TextView view5 = (TextView) views[19];
          LinearLayout layout1 = (LinearLayout) views[1];
          View view6 = (View) views[7];
          View view7 = (View) views[21];
          LinearLayout layout2 = (LinearLayout) views[16];
          TextView view8 = (TextView) views[18];
          EditText text1 = (EditText) views[10];
          TextView view9 = (TextView) views[9];
          TextView view10 = (TextView) views[13];
          TextView view11 = (TextView) views[12];
          TextView view12 = (TextView) views[11];
          TextView view13 = (TextView) views[8];
          TextView view14 = (TextView) views[5];
          FragmentNewSavingFormDataPhaseBindingNightImpl impl = new FragmentNewSavingFormDataPhaseBindingNightImpl(component,
              view, text, view1, binding, binding1, layout, view3, view4, view5, layout1, view6,
              view7, layout2, view8, text1, view9, view10, view11, view12, view13);
          impl.dirtyFlags = -1L;
          // There are two included bindings here: the destination card at slot 3 and the origin
          // card at slot 2. Each is linked back separately, so a null in one slot does not stop
          // the other from being linked.
          ViewDataBinding destinyCard = impl.destinyAccountCard;
          if (destinyCard != null) {
            destinyCard.i = impl;
          }
          ViewDataBinding originCard = impl.originAccountCard;
          if (originCard != null) {
            originCard.i = impl;
          }
          // Both the form layout and the root need their tags cleared. The root has no field, so
          // it is reached through slot 0 of the array.
          impl.formLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.setRootTag(view);
          impl.p();
          return impl;
        }
        if (!"layout/fragment_new_saving_form_data_phase_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.w("The tag for fragment_new_saving_form_data_phase is invalid. Received: ", tag));
        }
        Object includes = FragmentNewSavingFormDataPhaseBindingImpl.includes;
        // 24 slots, indices 0 to 23. The includes still sit at slots 2 and 3, as in the night
        // branch.
        Object[] views = ViewDataBinding.mapBindings(component, view, 24, FragmentNewSavingFormDataPhaseBindingImpl.includes,
            FragmentNewSavingFormDataPhaseBindingImpl.viewsWithIds);
        EditText text = (EditText) views[15];
        TextView view1 = (TextView) views[14];
        CardViewAccountDestinySavingFormBinding binding = (CardViewAccountDestinySavingFormBinding) views[3];
        CardViewAccountOriginSavingFormBinding binding1 = (CardViewAccountOriginSavingFormBinding) views[2];
        ImageView view2 = (ImageView) views[16];
        TableLayout layout = (TableLayout) views[4];
        TextView view3 = (TextView) views[17];
        ImageView view4 = (ImageView) views[19];
        ImageView view5 = (ImageView) views[6];
        TextView view6 = (TextView) views[22];
        TextView view7 = (TextView) views[21];
        LinearLayout layout1 = (LinearLayout) views[1];
        View view8 = (View) views[7];
        View view9 = (View) views[23];
        LinearLayout layout2 = (LinearLayout) views[18];
        TextView view10 = (TextView) views[20];
        EditText text1 = (EditText) views[10];
        TextView view11 = (TextView) views[9];
        TextView view12 = (TextView) views[13];
        TextView view13 = (TextView) views[12];
        TextView view14 = (TextView) views[11];
        TextView view15 = (TextView) views[8];
        TextView view16 = (TextView) views[5];
        FragmentNewSavingFormDataPhaseBindingImpl impl = new FragmentNewSavingFormDataPhaseBindingImpl(component,
            view, text, view1, binding, binding1, layout, view5, view6, view7, layout1, view8, view9,
            layout2, view10, text1, view11, view12, view13, view14, view15);
        impl.dirtyFlags = -1L;
        // Same two-include link as the night branch; each card is null-checked on its own.
        ViewDataBinding destinyCard = impl.destinyAccountCard;
        if (destinyCard != null) {
          destinyCard.i = impl;
        }
        ViewDataBinding originCard = impl.originAccountCard;
        if (originCard != null) {
          originCard.i = impl;
        }
        // The form layout and the root are cleared before root registration, as in the night
        // branch.
        impl.formLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.p();
        return impl;
      }
      // Ids outside 151 to 200 return null rather than throwing. A null result therefore means the
      // id is not handled here, while a handled id with a wrong tag always throws.
      default:
        return null;
    }
  }
}
