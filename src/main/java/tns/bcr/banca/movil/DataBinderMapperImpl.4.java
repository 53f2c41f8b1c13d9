package tns.bcr.banca.movil;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.core.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import tns.bcr.banca.movil.databinding.CardviewAccountOriginBinding;
import tns.bcr.banca.movil.databinding.CustomCreditCardBinding;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingListBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingListBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentAutomaticTicketBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAutomaticTicketBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentBiometryTermsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentBiometryTermsBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardConfigurationFormBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardConsultBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardConsultBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardDetail2BindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardDetail2BindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardGooglePayWalletMainBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardGooglePayWalletMainBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardListBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardListBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardMaintenanceBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardMovementBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardMovementBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardParameterBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardParameterBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardPinBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardPinFormBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardPinFormBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardPinVerifyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardPinVerifyBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardVerifyFormBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCardVerifyFormBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCardWalletBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCashAdvanceBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCashAdvanceBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCdpFormBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCdpFormBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCdpTicketBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCdpTicketBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCdpVerifyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCdpVerifyBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCdpsInformativeBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentChangeBillAdressBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentChangeBillAdressBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentChangePasswordBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentChangePasswordBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentClientCdpsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentClientCdpsBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentConceptListBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConceptListLobbyScreensBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConfigurationBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConfigurationBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentConfigurationLobbyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConfigurationMainBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConfigurationMainBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentConnectivityBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConnectivityConcentratorBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConnectivityPaymentBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConnectivityPaymentBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentConnectivityPaymentResumeBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConsultVirtualDetailBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentConsultVirtualDetailBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCotizadoresBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCurrencyExchangeBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCurrencyExchangeBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCurrencyExchangeFormBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCurrencyExchangeFormBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentCustomizeUserBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentCustomizeUserBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentDataAdapterBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentDataAdapterBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentDefineVkBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentDefineVkBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentDefineVkContentBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentDefineVkContentBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentDetailCdpBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentDetailCdpBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentDeviceRegistrationBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentDeviceRegistrationBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentDonationPaymentBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentDonationValidationBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentDynamicCardLobbyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentDynamicComboBoxBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentDynamicKeyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentEditAccountBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentEditAccountBindingNightImpl;
import tns.bcr.banca.movil.databinding.HeaderToolbarBinding;
import tns.bcr.banca.movil.databinding.HeaderToolbarLongBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding object for one inflated layout. The layoutId picks the layout and the tag
   * picks between its "layout/" and "layout-night/" variants, each backed by its own binding
   * class. A known id with a tag that matches no variant throws IllegalArgumentException. This
   * includes a null tag, because equals on a string literal returns false for null. An id outside
   * the cases returns null instead.
   */
  public static ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 101:{
        // Each variant is told apart by its full resource path with the "_0" suffix. Both strings
        // must match the tag on the inflated root exactly, or the method throws.
        if ("layout-night/fragment_automatic_saving_list_0".equals(tag)) {
              return new FragmentAutomaticSavingListBindingNightImpl(component, view);
            }
        if ("layout/fragment_automatic_saving_list_0".equals(tag)) {
              return new FragmentAutomaticSavingListBindingImpl(component, view);
            }
        // Reached when the tag matches neither the night nor the day variant, including a null
        // tag.
        throw new IllegalArgumentException(a_2.w("The tag for fragment_automatic_saving_list is invalid. Received: ", tag));
      }
      case 102:{
        if ("layout-night/fragment_automatic_ticket_0".equals(tag)) {
              return new FragmentAutomaticTicketBindingNightImpl(component, view);
            }
        if ("layout/fragment_automatic_ticket_0".equals(tag)) {
              return new FragmentAutomaticTicketBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_automatic_ticket is invalid. Received: ", tag));
      }
      case 103:{
        if ("layout-night/fragment_biometry_terms_0".equals(tag)) {
              return new FragmentBiometryTermsBindingNightImpl(component, view);
            }
        if ("layout/fragment_biometry_terms_0".equals(tag)) {
              return new FragmentBiometryTermsBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_biometry_terms is invalid. Received: ", tag));
      }
      case 104:{
        // This layout id accepts only the day variant. A night tag throws here.
        if ("layout/fragment_card_0".equals(tag)) {
              return new FragmentCardBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card is invalid. Received: ", tag));
      }
      case 105:{
        if ("layout-night/fragment_card_configuration_form_0".equals(tag)) {
              return new FragmentCardConfigurationFormBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_configuration_form is invalid. Received: ", tag));
      }
      case 106:{
        if ("layout-night/fragment_card_consult_0".equals(tag)) {
              return new FragmentCardConsultBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_consult_0".equals(tag)) {
              return new FragmentCardConsultBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_consult is invalid. Received: ", tag));
      }
      case 107:{
        // The day variant is wired up field by field from mapBindings, while the night variant
        // below is built straight from the view.
        if ("layout/fragment_card_detail2_0".equals(tag)) {
              Object includes = FragmentCardDetail2BindingImpl.sIncludes;
              // The count of 29 must stay one above the highest slot read below, which is 28. The
              // casts at slots 2 and 3 to HeaderToolbarLongBinding and CustomCreditCardBinding
              // depend on sIncludes listing those includes. Without it, those slots would not hold
              // bindings.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 29, FragmentCardDetail2BindingImpl.sIncludes,
                  FragmentCardDetail2BindingImpl.sViewsWithIds);
              LinearLayout linearLayout5 = (LinearLayout) bindings[5];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              LinearLayout linearLayout21 = (LinearLayout) bindings[21];
              LinearLayout linearLayout23 = (LinearLayout) bindings[23];
              LinearLayout linearLayout26 = (LinearLayout) bindings[26];
              LinearLayout linearLayout15 = (LinearLayout) bindings[15];
              LinearLayout linearLayout12 = (LinearLayout) bindings[12];
              LinearLayout linearLayout9 = (LinearLayout) bindings[9];
              LinearLayout linearLayout18 = (LinearLayout) bindings[18];
              TextView textView24 = (TextView) bindings[24];
              TextView textView25 = (TextView) bindings[25];
              TextView textView22 = (TextView) bindings[22];
              TextView textView27 = (TextView) bindings[27];
              TextView textView28 = (TextView) bindings[28];
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              CustomCreditCardBinding customCreditCard3 = (CustomCreditCardBinding) bindings[3];
              ScrollView scrollView4 = (ScrollView) bindings[4];
              LinearLayout linearLayout8 = (LinearLayout) bindings[8];
              TextView textView16 = (TextView) bindings[16];
              TextView textView13 = (TextView) bindings[13];
              TextView textView10 = (TextView) bindings[10];
              TextView textView19 = (TextView) bindings[19];
              HeaderToolbarLongBinding headerToolbarLong2 = (HeaderToolbarLongBinding) bindings[2];
              TextView textView17 = (TextView) bindings[17];
              TextView textView7 = (TextView) bindings[7];
              TextView textView6 = (TextView) bindings[6];
              TextView textView14 = (TextView) bindings[14];
              TextView textView11 = (TextView) bindings[11];
              TextView textView20 = (TextView) bindings[20];
              // Many arguments here are TextViews or LinearLayouts, so the compiler cannot catch a
              // swapped position. The order must follow the constructor exactly.
              FragmentCardDetail2BindingImpl binding = new FragmentCardDetail2BindingImpl(component, view, constraintLayout0,
                  linearLayout21, linearLayout23, linearLayout26, linearLayout9, linearLayout18, textView24, textView25,
                  textView22, textView27, textView28, linearLayout1, customCreditCard3, textView13, headerToolbarLong2,
                  textView17, textView7, textView14, textView11, textView20);
              // All 64 bits set, so the first binding pass treats every expression as changed.
              // This has to happen before invalidateAll below, so no field starts out marked
              // clean.
              binding.dirtyFlags = -1L;
              // The root and content layouts have their tags cleared only after mapBindings has
              // already read the view tree.
              binding.rootLayout.setTag(null);
              binding.contentLayout.setTag(null);
              ViewDataBinding creditCard = binding.creditCard;
              if (creditCard != null) {
                // The included binding is pointed back at this one. The null check covers a layout
                // variant where the include is not present.
                creditCard.mContainingBinding = binding;
              }
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              // The binding is stored on the root view so it can be found again from the view.
              // This must come after the views are wired, because a lookup could otherwise return
              // a half-built binding.
              binding.setRootTag(view);
              // This is the last step, so the first rebind sees fully linked child bindings and
              // cleared tags.
              binding.invalidateAll();
              return binding;
            }
        if ("layout-night/fragment_card_detail2_0".equals(tag)) {
              return new FragmentCardDetail2BindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_detail2 is invalid. Received: ", tag));
      }
      case 108:{
        // The day tag is checked first here. Because the two tag strings differ, the order of the
        // checks does not change which class is built.
        if ("layout/fragment_card_google_pay_wallet_main_0".equals(tag)) {
              return new FragmentCardGooglePayWalletMainBindingImpl(component, view);
            }
        if ("layout-night/fragment_card_google_pay_wallet_main_0".equals(tag)) {
              return new FragmentCardGooglePayWalletMainBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_google_pay_wallet_main is invalid. Received: ", tag));
      }
      case 109:{
        if ("layout-night/fragment_card_list_0".equals(tag)) {
              return new FragmentCardListBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_list_0".equals(tag)) {
              return new FragmentCardListBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_list is invalid. Received: ", tag));
      }
      case 110:{
        if ("layout/fragment_card_maintenance_0".equals(tag)) {
              return new FragmentCardMaintenanceBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_maintenance is invalid. Received: ", tag));
      }
      case 111:{
        if ("layout-night/fragment_card_movement_0".equals(tag)) {
              return new FragmentCardMovementBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_movement_0".equals(tag)) {
              return new FragmentCardMovementBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_movement is invalid. Received: ", tag));
      }
      case 112:{
        if ("layout/fragment_card_parameter_0".equals(tag)) {
              return new FragmentCardParameterBindingImpl(component, view);
            }
        if ("layout-night/fragment_card_parameter_0".equals(tag)) {
              return new FragmentCardParameterBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_parameter is invalid. Received: ", tag));
      }
      case 113:{
        if ("layout/fragment_card_pin_0".equals(tag)) {
              return new FragmentCardPinBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_pin is invalid. Received: ", tag));
      }
      case 114:{
        if ("layout/fragment_card_pin_form_0".equals(tag)) {
              return new FragmentCardPinFormBindingImpl(component, view);
            }
        if ("layout-night/fragment_card_pin_form_0".equals(tag)) {
              return new FragmentCardPinFormBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_pin_form is invalid. Received: ", tag));
      }
      case 115:{
        if ("layout-night/fragment_card_pin_verify_0".equals(tag)) {
              return new FragmentCardPinVerifyBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_pin_verify_0".equals(tag)) {
              return new FragmentCardPinVerifyBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_pin_verify is invalid. Received: ", tag));
      }
      case 116:{
        if ("layout-night/fragment_card_verify_form_0".equals(tag)) {
              return new FragmentCardVerifyFormBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_verify_form_0".equals(tag)) {
              return new FragmentCardVerifyFormBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_verify_form is invalid. Received: ", tag));
      }
      case 117:{
        if ("layout/fragment_card_wallet_0".equals(tag)) {
              return new FragmentCardWalletBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_card_wallet is invalid. Received: ", tag));
      }
      case 118:{
        if ("layout-night/fragment_cash_advance_0".equals(tag)) {
              return new FragmentCashAdvanceBindingNightImpl(component, view);
            }
        if ("layout/fragment_cash_advance_0".equals(tag)) {
              return new FragmentCashAdvanceBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_cash_advance is invalid. Received: ", tag));
      }
      case 119:{
        if ("layout/fragment_cdp_form_0".equals(tag)) {
              return new FragmentCdpFormBindingImpl(component, view);
            }
        if ("layout-night/fragment_cdp_form_0".equals(tag)) {
              return new FragmentCdpFormBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_cdp_form is invalid. Received: ", tag));
      }
      case 120:{
        if ("layout/fragment_cdp_ticket_0".equals(tag)) {
              return new FragmentCdpTicketBindingImpl(component, view);
            }
        if ("layout-night/fragment_cdp_ticket_0".equals(tag)) {
              return new FragmentCdpTicketBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_cdp_ticket is invalid. Received: ", tag));
      }
      case 121:{
        if ("layout/fragment_cdp_verify_0".equals(tag)) {
              return new FragmentCdpVerifyBindingImpl(component, view);
            }
        if ("layout-night/fragment_cdp_verify_0".equals(tag)) {
              return new FragmentCdpVerifyBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_cdp_verify is invalid. Received: ", tag));
      }
      case 122:{
        if ("layout/fragment_cdps_informative_0".equals(tag)) {
              return new FragmentCdpsInformativeBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_cdps_informative is invalid. Received: ", tag));
      }
      case 123:{
        if ("layout/fragment_change_bill_adress_0".equals(tag)) {
              return new FragmentChangeBillAdressBindingImpl(component, view);
            }
        if ("layout-night/fragment_change_bill_adress_0".equals(tag)) {
              return new FragmentChangeBillAdressBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_change_bill_adress is invalid. Received: ", tag));
      }
      case 124:{
        if ("layout-night/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBindingNightImpl(component, view);
            }
        if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_change_password is invalid. Received: ", tag));
      }
      case 125:{
        if ("layout/fragment_client_cdps_0".equals(tag)) {
              return new FragmentClientCdpsBindingImpl(component, view);
            }
        if ("layout-night/fragment_client_cdps_0".equals(tag)) {
              return new FragmentClientCdpsBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_client_cdps is invalid. Received: ", tag));
      }
      case 126:{
        if ("layout/fragment_concept_list_0".equals(tag)) {
              return new FragmentConceptListBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_concept_list is invalid. Received: ", tag));
      }
      case 127:{
        if ("layout/fragment_concept_list_lobby_screens_0".equals(tag)) {
              return new FragmentConceptListLobbyScreensBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_concept_list_lobby_screens is invalid. Received: ", tag));
      }
      case 128:{
        if ("layout/fragment_configuration_0".equals(tag)) {
              Object includes = FragmentConfigurationBindingImpl.sIncludes;
              // The count of 14 covers slots 0 to 13, with the Button at 13 the highest. Slot 1 is
              // cast to HeaderToolbarBinding, so sIncludes must list that include.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, FragmentConfigurationBindingImpl.sIncludes,
                  FragmentConfigurationBindingImpl.sViewsWithIds);
              Button button7 = (Button) bindings[7];
              Button button6 = (Button) bindings[6];
              Button button13 = (Button) bindings[13];
              Button button9 = (Button) bindings[9];
              LinearLayout linearLayout8 = (LinearLayout) bindings[8];
              LinearLayout linearLayout11 = (LinearLayout) bindings[11];
              LinearLayout linearLayout5 = (LinearLayout) bindings[5];
              LinearLayout linearLayout3 = (LinearLayout) bindings[3];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              ScrollView scrollView4 = (ScrollView) bindings[4];
              ScrollView scrollView10 = (ScrollView) bindings[10];
              TextView textView12 = (TextView) bindings[12];
              HeaderToolbarBinding headerToolbar1 = (HeaderToolbarBinding) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              // Four Buttons and four LinearLayouts are passed by position. Swapping any two of
              // the same type compiles but binds the wrong view.
              FragmentConfigurationBindingImpl binding = new FragmentConfigurationBindingImpl(component, view,
                  button7, button6, button13, button9, linearLayout8, linearLayout11, linearLayout5, linearLayout3,
                  constraintLayout0, scrollView4, scrollView10, headerToolbar1, textView2);
              // dirtyFlags is set to all ones before anything else touches the binding, so the
              // first rebind covers every expression.
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              // The null check covers the header toolbar include being absent from this variant.
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        if ("layout-night/fragment_configuration_0".equals(tag)) {
              Object includes = FragmentConfigurationBindingNightImpl.sIncludes;
              // Same slot layout as the day branch, from 0 to 13. The night class supplies its own
              // sIncludes and sViewsWithIds, so a change to one variant's layout does not carry
              // over.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, FragmentConfigurationBindingNightImpl.sIncludes,
                  FragmentConfigurationBindingNightImpl.sViewsWithIds);
              Button button7 = (Button) bindings[7];
              Button button6 = (Button) bindings[6];
              Button button13 = (Button) bindings[13];
              Button button9 = (Button) bindings[9];
              LinearLayout linearLayout8 = (LinearLayout) bindings[8];
              LinearLayout linearLayout11 = (LinearLayout) bindings[11];
              LinearLayout linearLayout5 = (LinearLayout) bindings[5];
              LinearLayout linearLayout3 = (LinearLayout) bindings[3];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              ScrollView scrollView4 = (ScrollView) bindings[4];
              ScrollView scrollView10 = (ScrollView) bindings[10];
              TextView textView12 = (TextView) bindings[12];
              HeaderToolbarBinding headerToolbar1 = (HeaderToolbarBinding) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              FragmentConfigurationBindingNightImpl binding = new FragmentConfigurationBindingNightImpl(component,
                  view, button7, button6, button13, button9, linearLayout8, linearLayout11, linearLayout5, linearLayout3,
                  constraintLayout0, scrollView4, scrollView10, headerToolbar1, textView2);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_configuration is invalid. Received: ", tag));
      }
      case 129:{
        if ("layout/fragment_configuration_lobby_0".equals(tag)) {
              Object includes = FragmentConfigurationLobbyBindingImpl.sIncludes;
              // The count of 14 covers slots 0 to 13. The constructor takes only 11 of the views
              // read here, and their order must match its parameter order.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, FragmentConfigurationLobbyBindingImpl.sIncludes,
                  FragmentConfigurationLobbyBindingImpl.sViewsWithIds);
              Button button7 = (Button) bindings[7];
              Button button6 = (Button) bindings[6];
              Button button13 = (Button) bindings[13];
              Button button9 = (Button) bindings[9];
              LinearLayout linearLayout8 = (LinearLayout) bindings[8];
              LinearLayout linearLayout11 = (LinearLayout) bindings[11];
              LinearLayout linearLayout5 = (LinearLayout) bindings[5];
              LinearLayout linearLayout3 = (LinearLayout) bindings[3];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              ScrollView scrollView4 = (ScrollView) bindings[4];
              ScrollView scrollView10 = (ScrollView) bindings[10];
              TextView textView12 = (TextView) bindings[12];
              HeaderToolbarBinding headerToolbar1 = (HeaderToolbarBinding) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              FragmentConfigurationLobbyBindingImpl binding = new FragmentConfigurationLobbyBindingImpl(component,
                  view, button7, button6, button9, linearLayout8, linearLayout5, constraintLayout0, scrollView4,
                  headerToolbar1, textView2);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_configuration_lobby is invalid. Received: ", tag));
      }
      case 130:{
        if ("layout-night/fragment_configuration_main_0".equals(tag)) {
              return new FragmentConfigurationMainBindingNightImpl(component, view);
            }
        if ("layout/fragment_configuration_main_0".equals(tag)) {
              return new FragmentConfigurationMainBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_configuration_main is invalid. Received: ", tag));
      }
      case 131:{
        if ("layout-night/fragment_connectivity_0".equals(tag)) {
              return new FragmentConnectivityBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_connectivity is invalid. Received: ", tag));
      }
      case 132:{
        if ("layout/fragment_connectivity_concentrator_0".equals(tag)) {
              return new FragmentConnectivityConcentratorBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_connectivity_concentrator is invalid. Received: ", tag));
      }
      case 133:{
        if ("layout-night/fragment_connectivity_payment_0".equals(tag)) {
              return new FragmentConnectivityPaymentBindingNightImpl(component, view);
            }
        if ("layout/fragment_connectivity_payment_0".equals(tag)) {
              return new FragmentConnectivityPaymentBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_connectivity_payment is invalid. Received: ", tag));
      }
      case 134:{
        if ("layout-night/fragment_connectivity_payment_resume_0".equals(tag)) {
              return new FragmentConnectivityPaymentResumeBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_connectivity_payment_resume is invalid. Received: ", tag));
      }
      case 135:{
        if ("layout/fragment_consult_virtual_detail_0".equals(tag)) {
              Object viewsWithIds = FragmentConsultVirtualDetailBindingImpl.sViewsWithIds;
              // This layout has no includes, so null goes in place of sIncludes. The count of 3
              // covers slots 0 to 2, and slot 0 is the root ConstraintLayout that has its tag
              // cleared below.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentConsultVirtualDetailBindingImpl.sViewsWithIds);
              ScrollView scrollView2 = (ScrollView) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              FragmentConsultVirtualDetailBindingImpl binding = new FragmentConsultVirtualDetailBindingImpl(component,
                  view, scrollView2, textView1);
              // Every bound expression is marked dirty before the root tag is cleared and the
              // first rebind is requested.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        if ("layout-night/fragment_consult_virtual_detail_0".equals(tag)) {
              return new FragmentConsultVirtualDetailBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_consult_virtual_detail is invalid. Received: ", tag));
      }
      case 136:{
        if ("layout/fragment_cotizadores_0".equals(tag)) {
              return new FragmentCotizadoresBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_cotizadores is invalid. Received: ", tag));
      }
      case 137:{
        if ("layout-night/fragment_currency_exchange_0".equals(tag)) {
              Object includes = FragmentCurrencyExchangeBindingNightImpl.sIncludes;
              // The night variant keeps a LinearLayout in slot 26 and a TextView in slot 27, the
              // reverse of the day branch below. Copying casts between the two branches would cast
              // a view to the wrong type at one of those slots.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 31, FragmentCurrencyExchangeBindingNightImpl.sIncludes,
                  FragmentCurrencyExchangeBindingNightImpl.sViewsWithIds);
              TextView textView11 = (TextView) bindings[11];
              LinearLayout linearLayout4 = (LinearLayout) bindings[4];
              ImageView imageView3 = (ImageView) bindings[3];
              Button button30 = (Button) bindings[30];
              CardView cardView2 = (CardView) bindings[2];
              EditText editText22 = (EditText) bindings[22];
              EditText editText25 = (EditText) bindings[25];
              HeaderToolbarBinding headerToolbar1 = (HeaderToolbarBinding) bindings[1];
              ImageView imageView5 = (ImageView) bindings[5];
              ImageView imageView17 = (ImageView) bindings[17];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              LinearLayout linearLayout7 = (LinearLayout) bindings[7];
              LinearLayout linearLayout10 = (LinearLayout) bindings[10];
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              LinearLayout linearLayout26 = (LinearLayout) bindings[26];
              LinearLayout linearLayout29 = (LinearLayout) bindings[29];
              View view13 = (View) bindings[13];
              LinearLayout linearLayout14 = (LinearLayout) bindings[14];
              LinearLayout linearLayout20 = (LinearLayout) bindings[20];
              LinearLayout linearLayout23 = (LinearLayout) bindings[23];
              ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
              TextView textView8 = (TextView) bindings[8];
              TextView textView9 = (TextView) bindings[9];
              TextView textView12 = (TextView) bindings[12];
              TextView textView27 = (TextView) bindings[27];
              TextView textView28 = (TextView) bindings[28];
              TextView textView21 = (TextView) bindings[21];
              TextView textView19 = (TextView) bindings[19];
              TextView textView18 = (TextView) bindings[18];
              TextView textView15 = (TextView) bindings[15];
              TextView textView24 = (TextView) bindings[24];
              // Many arguments here share a type, so their order must follow the constructor
              // exactly.
              FragmentCurrencyExchangeBindingNightImpl binding = new FragmentCurrencyExchangeBindingNightImpl(component,
                  view, button30, editText22, editText25, headerToolbar1, imageView5, imageView17, constraintLayout0,
                  linearLayout7, linearLayout10, linearLayout6, view13, constraintLayout16, textView9, textView12,
                  textView27, textView21, textView24);
              binding.dirtyFlags = -1L;
              // The header toolbar is linked before the root tag is cleared. These two steps do
              // not depend on each other, but both must precede setRootTag.
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.rootLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        if ("layout/fragment_currency_exchange_0".equals(tag)) {
              Object includes = FragmentCurrencyExchangeBindingImpl.sIncludes;
              // The day variant keeps a LinearLayout in slot 27 and a TextView in slot 26, the
              // reverse of the night branch above. Each branch must keep its own casts and its own
              // sViewsWithIds, or the shared slot would throw ClassCastException on the other
              // variant.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 31, FragmentCurrencyExchangeBindingImpl.sIncludes,
                  FragmentCurrencyExchangeBindingImpl.sViewsWithIds);
              TextView textView11 = (TextView) bindings[11];
              LinearLayout linearLayout4 = (LinearLayout) bindings[4];
              ImageView imageView3 = (ImageView) bindings[3];
              Button button30 = (Button) bindings[30];
              CardView cardView2 = (CardView) bindings[2];
              EditText editText22 = (EditText) bindings[22];
              EditText editText25 = (EditText) bindings[25];
              HeaderToolbarBinding headerToolbar1 = (HeaderToolbarBinding) bindings[1];
              ImageView imageView5 = (ImageView) bindings[5];
              ImageView imageView17 = (ImageView) bindings[17];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              LinearLayout linearLayout7 = (LinearLayout) bindings[7];
              LinearLayout linearLayout10 = (LinearLayout) bindings[10];
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              LinearLayout linearLayout27 = (LinearLayout) bindings[27];
              LinearLayout linearLayout29 = (LinearLayout) bindings[29];
              View view13 = (View) bindings[13];
              LinearLayout linearLayout14 = (LinearLayout) bindings[14];
              LinearLayout linearLayout20 = (LinearLayout) bindings[20];
              LinearLayout linearLayout23 = (LinearLayout) bindings[23];
              ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
              TextView textView8 = (TextView) bindings[8];
              TextView textView9 = (TextView) bindings[9];
              TextView textView12 = (TextView) bindings[12];
              TextView textView28 = (TextView) bindings[28];
              TextView textView26 = (TextView) bindings[26];
              TextView textView21 = (TextView) bindings[21];
              TextView textView19 = (TextView) bindings[19];
              TextView textView18 = (TextView) bindings[18];
              TextView textView15 = (TextView) bindings[15];
              TextView textView24 = (TextView) bindings[24];
              // Positions must match the constructor. The day variant passes textView28 where the
              // night branch passes textView27, reflecting their different slot layouts.
              FragmentCurrencyExchangeBindingImpl binding = new FragmentCurrencyExchangeBindingImpl(component, view,
                  button30, editText22, editText25, headerToolbar1, imageView5, imageView17, constraintLayout0,
                  linearLayout7, linearLayout10, linearLayout6, view13, constraintLayout16, textView9, textView12,
                  textView28, textView21, textView24);
              binding.dirtyFlags = -1L;
              // Same order as the night branch: the include is linked, then the root tag is
              // cleared, then the binding is stored on the view.
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.rootLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_currency_exchange is invalid. Received: ", tag));
      }
      case 138:{
        if ("layout-night/fragment_currency_exchange_form_0".equals(tag)) {
              return new FragmentCurrencyExchangeFormBindingNightImpl(component, view);
            }
        if ("layout/fragment_currency_exchange_form_0".equals(tag)) {
              return new FragmentCurrencyExchangeFormBindingImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_currency_exchange_form is invalid. Received: ", tag));
      }
      case 139:{
        if ("layout/fragment_customize_user_0".equals(tag)) {
              return new FragmentCustomizeUserBindingImpl(component, view);
            }
        if ("layout-night/fragment_customize_user_0".equals(tag)) {
              return new FragmentCustomizeUserBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_customize_user is invalid. Received: ", tag));
      }
      case 140:{
        if ("layout/fragment_data_adapter_0".equals(tag)) {
              return new FragmentDataAdapterBindingImpl(component, view);
            }
        if ("layout-night/fragment_data_adapter_0".equals(tag)) {
              return new FragmentDataAdapterBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_data_adapter is invalid. Received: ", tag));
      }
      case 141:{
        if ("layout/fragment_define_vk_0".equals(tag)) {
              return new FragmentDefineVkBindingImpl(component, view);
            }
        if ("layout-night/fragment_define_vk_0".equals(tag)) {
              return new FragmentDefineVkBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_define_vk is invalid. Received: ", tag));
      }
      case 142:{
        if ("layout/fragment_define_vk_content_0".equals(tag)) {
              return new FragmentDefineVkContentBindingImpl(component, view);
            }
        if ("layout-night/fragment_define_vk_content_0".equals(tag)) {
              return new FragmentDefineVkContentBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_define_vk_content is invalid. Received: ", tag));
      }
      case 143:{
        if ("layout/fragment_detail_cdp_0".equals(tag)) {
              return new FragmentDetailCdpBindingImpl(component, view);
            }
        if ("layout-night/fragment_detail_cdp_0".equals(tag)) {
              return new FragmentDetailCdpBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_detail_cdp is invalid. Received: ", tag));
      }
      case 144:{
        if ("layout/fragment_device_registration_0".equals(tag)) {
              Object viewsWithIds = FragmentDeviceRegistrationBindingImpl.sViewsWithIds;
              // No includes, so null replaces sIncludes. The count of 9 covers slots 0 to 8, and
              // slot 8 is the highest read.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, FragmentDeviceRegistrationBindingImpl.sViewsWithIds);
              Button button7 = (Button) bindings[7];
              Button button8 = (Button) bindings[8];
              EditText editText4 = (EditText) bindings[4];
              ImageView imageView1 = (ImageView) bindings[1];
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              TextView textView5 = (TextView) bindings[5];
              TextView textView3 = (TextView) bindings[3];
              TextView textView2 = (TextView) bindings[2];
              FragmentDeviceRegistrationBindingImpl binding = new FragmentDeviceRegistrationBindingImpl(component,
                  view, button7, button8, editText4, textView5);
              // Every flag is marked dirty before setRootTag, so the first rebind covers every
              // bound field.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        if ("layout-night/fragment_device_registration_0".equals(tag)) {
              return new FragmentDeviceRegistrationBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_device_registration is invalid. Received: ", tag));
      }
      case 145:{
        if ("layout/fragment_donation_payment_0".equals(tag)) {
              Object includes = FragmentDonationPaymentBindingImpl.sIncludes;
              // The count of 7 covers slots 0 to 6. Slots 2 and 3 are cast to included bindings,
              // so both must be listed in sIncludes.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, FragmentDonationPaymentBindingImpl.sIncludes,
                  FragmentDonationPaymentBindingImpl.sViewsWithIds);
              Button button6 = (Button) bindings[6];
              Button button5 = (Button) bindings[5];
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              CardviewAccountOriginBinding accountOrigin3 = (CardviewAccountOriginBinding) bindings[3];
              FrameLayout frameLayout4 = (FrameLayout) bindings[4];
              HeaderToolbarBinding headerToolbar2 = (HeaderToolbarBinding) bindings[2];
              FragmentDonationPaymentBindingImpl binding = new FragmentDonationPaymentBindingImpl(component, view,
                  button6, button5, linearLayout1, accountOrigin3, frameLayout4, headerToolbar2);
              binding.dirtyFlags = -1L;
              binding.contentLayout.setTag(null);
              // The account origin include is linked to this binding before the header toolbar.
              // The two links do not depend on each other, but both must precede setRootTag and
              // invalidateAll.
              ViewDataBinding accountOrigin = binding.accountOrigin;
              if (accountOrigin != null) {
                accountOrigin.mContainingBinding = binding;
              }
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_donation_payment is invalid. Received: ", tag));
      }
      case 146:{
        if ("layout/fragment_donation_validation_0".equals(tag)) {
              Object includes = FragmentDonationValidationBindingImpl.sIncludes;
              // The count of 14 covers slots 0 to 13. Slots 2 and 3 hold the header toolbar and
              // account origin includes.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, FragmentDonationValidationBindingImpl.sIncludes,
                  FragmentDonationValidationBindingImpl.sViewsWithIds);
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              CardviewAccountOriginBinding accountOrigin3 = (CardviewAccountOriginBinding) bindings[3];
              TextView textView6 = (TextView) bindings[6];
              Button button13 = (Button) bindings[13];
              EditText editText10 = (EditText) bindings[10];
              EditText editText12 = (EditText) bindings[12];
              FlexboxLayout flexboxLayout8 = (FlexboxLayout) bindings[8];
              TextView textView5 = (TextView) bindings[5];
              TextView textView9 = (TextView) bindings[9];
              TextView textView11 = (TextView) bindings[11];
              TableLayout tableLayout7 = (TableLayout) bindings[7];
              LinearLayout linearLayout4 = (LinearLayout) bindings[4];
              HeaderToolbarBinding headerToolbar2 = (HeaderToolbarBinding) bindings[2];
              FragmentDonationValidationBindingImpl binding = new FragmentDonationValidationBindingImpl(component,
                  view, linearLayout1, accountOrigin3, button13, editText10, editText12, flexboxLayout8, textView5,
                  textView9, headerToolbar2);
              binding.dirtyFlags = -1L;
              binding.contentLayout.setTag(null);
              // The null check covers a variant in which the account origin include is absent.
              ViewDataBinding accountOrigin = binding.accountOrigin;
              if (accountOrigin != null) {
                accountOrigin.mContainingBinding = binding;
              }
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_donation_validation is invalid. Received: ", tag));
      }
      case 147:{
        if ("layout/fragment_dynamic_card_lobby_0".equals(tag)) {
              Object viewsWithIds = FragmentDynamicCardLobbyBindingImpl.sViewsWithIds;
              // No includes, so null replaces sIncludes. The count of 9 covers slots 0 to 8, and
              // the highest slot read is the EditText at 8.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, FragmentDynamicCardLobbyBindingImpl.sViewsWithIds);
              TextView textView3 = (TextView) bindings[3];
              TextView textView5 = (TextView) bindings[5];
              TextView textView7 = (TextView) bindings[7];
              EditText editText4 = (EditText) bindings[4];
              EditText editText6 = (EditText) bindings[6];
              EditText editText8 = (EditText) bindings[8];
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              FragmentDynamicCardLobbyBindingImpl binding = new FragmentDynamicCardLobbyBindingImpl(component, view,
                  textView3, textView5, textView7, editText4, editText6, editText8);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_dynamic_card_lobby is invalid. Received: ", tag));
      }
      case 148:{
        if ("layout/fragment_dynamic_combo_box_0".equals(tag)) {
              // Slot 1 is cast to HeaderToolbarBinding, so sIncludes must list the header toolbar
              // include.
              Object includes = FragmentDynamicComboBoxBindingImpl.sIncludes;
              // The count of 4 covers slots 0 to 3. Slot 1 is the header toolbar include, and slot
              // 0 is the root that is also passed to the constructor.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, FragmentDynamicComboBoxBindingImpl.sIncludes,
                  FragmentDynamicComboBoxBindingImpl.sViewsWithIds);
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
              RecyclerView recyclerView3 = (RecyclerView) bindings[3];
              HeaderToolbarBinding headerToolbar1 = (HeaderToolbarBinding) bindings[1];
              FragmentDynamicComboBoxBindingImpl binding = new FragmentDynamicComboBoxBindingImpl(component, view,
                  constraintLayout0, recyclerView3, headerToolbar1);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_dynamic_combo_box is invalid. Received: ", tag));
      }
      case 149:{
        if ("layout-night/fragment_dynamic_key_0".equals(tag)) {
              Object includes = FragmentDynamicKeyBindingImpl.sIncludes;
              // The count of 11 covers slots 0 to 10, with the Button at 10 the highest. Of the
              // views read here, the constructor receives only the header toolbar.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, FragmentDynamicKeyBindingImpl.sIncludes,
                  FragmentDynamicKeyBindingImpl.sViewsWithIds);
              Button button9 = (Button) bindings[9];
              Button button10 = (Button) bindings[10];
              TextView textView3 = (TextView) bindings[3];
              TextView textView5 = (TextView) bindings[5];
              TextView textView7 = (TextView) bindings[7];
              EditText editText4 = (EditText) bindings[4];
              EditText editText6 = (EditText) bindings[6];
              EditText editText8 = (EditText) bindings[8];
              HeaderToolbarBinding headerToolbar1 = (HeaderToolbarBinding) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              // The binding keeps only the header toolbar. It is then linked to the header toolbar
              // so that include can find its containing binding.
              FragmentDynamicKeyBindingImpl binding = new FragmentDynamicKeyBindingImpl(component, view, headerToolbar1);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_dynamic_key is invalid. Received: ", tag));
      }
      case 150:{
        if ("layout/fragment_edit_account_0".equals(tag)) {
              Object includes = FragmentEditAccountBindingImpl.sIncludes;
              // The count of 25 covers slots 0 to 24, with the Button at 24 the highest. Slot 1 is
              // the header toolbar include.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 25, FragmentEditAccountBindingImpl.sIncludes,
                  FragmentEditAccountBindingImpl.sViewsWithIds);
              Button button24 = (Button) bindings[24];
              CardView cardView4 = (CardView) bindings[4];
              EditText editText22 = (EditText) bindings[22];
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              LinearLayout linearLayout15 = (LinearLayout) bindings[15];
              LinearLayout linearLayout19 = (LinearLayout) bindings[19];
              LinearLayout linearLayout17 = (LinearLayout) bindings[17];
              LinearLayout linearLayout2 = (LinearLayout) bindings[2];
              FlexboxLayout flexboxLayout23 = (FlexboxLayout) bindings[23];
              TextView textView13 = (TextView) bindings[13];
              TextView textView14 = (TextView) bindings[14];
              TextView textView11 = (TextView) bindings[11];
              TextView textView12 = (TextView) bindings[12];
              TextView textView9 = (TextView) bindings[9];
              TextView textView10 = (TextView) bindings[10];
              TextView textView18 = (TextView) bindings[18];
              TextView textView20 = (TextView) bindings[20];
              HeaderToolbarBinding headerToolbar1 = (HeaderToolbarBinding) bindings[1];
              TextView textView16 = (TextView) bindings[16];
              TextView textView5 = (TextView) bindings[5];
              TextView textView8 = (TextView) bindings[8];
              TextView textView21 = (TextView) bindings[21];
              TextView textView7 = (TextView) bindings[7];
              TextView textView3 = (TextView) bindings[3];
              // The argument order must match the constructor's parameter order. Several arguments
              // share the TextView type, so a swap would still compile but wire the wrong views.
              FragmentEditAccountBindingImpl binding = new FragmentEditAccountBindingImpl(component, view,
                  button24, editText22, linearLayout6, linearLayout15, textView13, textView14, textView11, textView12,
                  textView9, textView10, textView18, textView20, headerToolbar1, textView16, textView5, textView8,
                  textView21, textView7, textView3);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        if ("layout-night/fragment_edit_account_0".equals(tag)) {
              Object includes = FragmentEditAccountBindingNightImpl.sIncludes;
              // The night branch reads the same 25 slots with the same types as the day branch. It
              // relies on the night class's own sIncludes and sViewsWithIds matching that layout.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 25, FragmentEditAccountBindingNightImpl.sIncludes,
                  FragmentEditAccountBindingNightImpl.sViewsWithIds);
              Button button24 = (Button) bindings[24];
              CardView cardView4 = (CardView) bindings[4];
              EditText editText22 = (EditText) bindings[22];
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              LinearLayout linearLayout15 = (LinearLayout) bindings[15];
              LinearLayout linearLayout19 = (LinearLayout) bindings[19];
              LinearLayout linearLayout17 = (LinearLayout) bindings[17];
              LinearLayout linearLayout2 = (LinearLayout) bindings[2];
              FlexboxLayout flexboxLayout23 = (FlexboxLayout) bindings[23];
              TextView textView13 = (TextView) bindings[13];
              TextView textView14 = (TextView) bindings[14];
              TextView textView11 = (TextView) bindings[11];
              TextView textView12 = (TextView) bindings[12];
              TextView textView9 = (TextView) bindings[9];
              TextView textView10 = (TextView) bindings[10];
              TextView textView18 = (TextView) bindings[18];
              TextView textView20 = (TextView) bindings[20];
              HeaderToolbarBinding headerToolbar1 = (HeaderToolbarBinding) bindings[1];
              TextView textView16 = (TextView) bindings[16];
              TextView textView5 = (TextView) bindings[5];
              TextView textView8 = (TextView) bindings[8];
              TextView textView21 = (TextView) bindings[21];
              TextView textView7 = (TextView) bindings[7];
              TextView textView3 = (TextView) bindings[3];
              // Same argument order as the day constructor. A swap between same-typed TextViews
              // would compile and bind the wrong view.
              FragmentEditAccountBindingNightImpl binding = new FragmentEditAccountBindingNightImpl(component, view,
                  button24, editText22, linearLayout6, linearLayout15, textView13, textView14, textView11, textView12,
                  textView9, textView10, textView18, textView20, headerToolbar1, textView16, textView5, textView8,
                  textView21, textView7, textView3);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException(a_2.w("The tag for fragment_edit_account is invalid. Received: ", tag));
      }
    }
    // Only ids 101 through 150 are handled here. Any other layoutId falls through to null rather
    // than throwing, so every caller must treat null as "not mapped by this class".
    return null;
  }
}
