package tns.bcr.banca.movil;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import tns.bcr.banca.movil.databinding.AccDashListOptionBindingImpl;
import tns.bcr.banca.movil.databinding.AccDashListOptionBindingNightImpl;
import tns.bcr.banca.movil.databinding.ActivityLobbyBindingImpl;
import tns.bcr.banca.movil.databinding.ActivityMainBindingImpl;
import tns.bcr.banca.movil.databinding.AdapterAccountSelectionBindingImpl;
import tns.bcr.banca.movil.databinding.AdapterAutomaticSavingListBindingImpl;
import tns.bcr.banca.movil.databinding.AdapterCdpTypesListBindingImpl;
import tns.bcr.banca.movil.databinding.AdapterClientCdpsListBindingImpl;
import tns.bcr.banca.movil.databinding.AdapterTransactionBindingImpl;
import tns.bcr.banca.movil.databinding.CardListOptionBindingImpl;
import tns.bcr.banca.movil.databinding.CardListOptionBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardListSubOptionBindingImpl;
import tns.bcr.banca.movil.databinding.CardViewAccountDestinySavingFormBindingImpl;
import tns.bcr.banca.movil.databinding.CardViewAccountDestinySavingFormBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardViewAccountOriginSavingFormBindingImpl;
import tns.bcr.banca.movil.databinding.CardViewAccountOriginSavingFormBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardViewDetailVirtualConsultBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountDestinyBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountDestinyBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountDestinyCurrencyExchangeBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountDestinyCurrencyExchangeBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountOriginBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountOriginBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountOriginCurrencyExchangeBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountOriginCurrencyExchangeBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewAccountOriginNewSavingBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewBillBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewBillBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewConnectivityBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewConnectivityFavoriteBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewConnectivityFavoriteBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewConnectivityMenuBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewContactsBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewContactsBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewContentCardBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewContentCardBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewContentCreditBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewContentVirtualCardBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewGooglePayDebitItemBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewGooglePayItemBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewHubFavoriteBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewHubFavoriteBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewItemCardBindingImpl;
import tns.bcr.banca.movil.databinding.CardviewItemCardBindingNightImpl;
import tns.bcr.banca.movil.databinding.CardviewLoansBindingImpl;
import tns.bcr.banca.movil.databinding.CdpAccountItemBindingImpl;
import tns.bcr.banca.movil.databinding.CdpAccountItemBindingNightImpl;
import tns.bcr.banca.movil.databinding.CdpResumeDetailBindingImpl;
import tns.bcr.banca.movil.databinding.CdpResumeDetailBindingNightImpl;
import tns.bcr.banca.movil.databinding.CdpSimpleItemDetailBindingImpl;
import tns.bcr.banca.movil.databinding.CdpTypeDetailItemBindingImpl;
import tns.bcr.banca.movil.databinding.CdpTypeItemBindingImpl;
import tns.bcr.banca.movil.databinding.CdpVerifyItemDataBindingImpl;
import tns.bcr.banca.movil.databinding.CdpVerifySubItemDataBindingImpl;
import tns.bcr.banca.movil.databinding.ConnectivityCcssPartitionBindingImpl;
import tns.bcr.banca.movil.databinding.ConnectivitySearchPartitionBindingImpl;
import tns.bcr.banca.movil.databinding.ConnectivitySearchPartitionBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentAddEnvelopeBindingImpl;
import tns.bcr.banca.movil.databinding.ContentAddFavoriteJudicialPaymentBindingImpl;
import tns.bcr.banca.movil.databinding.ContentAddFavoriteJudicialPaymentBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentAutomaticSavingVerifyBindingImpl;
import tns.bcr.banca.movil.databinding.ContentAutomaticSavingVerifyBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentConnectivityBindingImpl;
import tns.bcr.banca.movil.databinding.ContentDynamicGridBindingImpl;
import tns.bcr.banca.movil.databinding.ContentEnvelopeListBindingImpl;
import tns.bcr.banca.movil.databinding.ContentEnvelopeListBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentGooglePayCardBindingImpl;
import tns.bcr.banca.movil.databinding.ContentGooglePayCardBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentHomeToolbarBindingImpl;
import tns.bcr.banca.movil.databinding.ContentHubCategoryBindingImpl;
import tns.bcr.banca.movil.databinding.ContentHubCategoryBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentHubFavoritesBinding;
import tns.bcr.banca.movil.databinding.ContentHubServicesBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.ScrollView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import tns.bcr.banca.movil.databinding.ContentHubFavoritesBindingImpl;
import tns.bcr.banca.movil.databinding.ContentHubFavoritesBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentHubServicesBindingImpl;
import tns.bcr.banca.movil.databinding.ContentInvitationCustomizeUserBindingImpl;
import tns.bcr.banca.movil.databinding.ContentInvitationGoogleBindingImpl;
import tns.bcr.banca.movil.databinding.ContentJudicialPaymentVerifyBindingImpl;
import tns.bcr.banca.movil.databinding.ContentJudicialPaymentVerifyBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentLoyaltyPlanVerifyBindingImpl;
import tns.bcr.banca.movil.databinding.ContentLoyaltyPlanVerifyBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentOpenAccountModalBindingImpl;
import tns.bcr.banca.movil.databinding.ContentSavedFavoriteJudicialBindingImpl;
import tns.bcr.banca.movil.databinding.ContentSearchJudicialDepositBindingImpl;
import tns.bcr.banca.movil.databinding.ContentToolbarBindingImpl;
import tns.bcr.banca.movil.databinding.ContentToolbarBindingNightImpl;
import tns.bcr.banca.movil.databinding.ContentTransferVerifyBindingImpl;
import tns.bcr.banca.movil.databinding.ContentTransferVerifyBindingNightImpl;
import tns.bcr.banca.movil.databinding.CropImageBindingImpl;
import tns.bcr.banca.movil.databinding.CropImageBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomCardBindingImpl;
import tns.bcr.banca.movil.databinding.CustomCardListBindingImpl;
import tns.bcr.banca.movil.databinding.CustomCardListBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomCardPinSliderBindingImpl;
import tns.bcr.banca.movil.databinding.CustomCardPinSliderBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomConfigurationSliderBindingImpl;
import tns.bcr.banca.movil.databinding.CustomConfigurationSliderBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomConfigurationSliderNoStyleBindingImpl;
import tns.bcr.banca.movil.databinding.CustomConfigurationSliderNoStyleBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomConsultVirtualCardBindingImpl;
import tns.bcr.banca.movil.databinding.CustomCreditCardBindingImpl;
import tns.bcr.banca.movil.databinding.CustomFavoriteBindingImpl;
import tns.bcr.banca.movil.databinding.CustomHomeOptionSliderBindingImpl;
import tns.bcr.banca.movil.databinding.CustomHomeOptionSliderBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomLabelBindingImpl;
import tns.bcr.banca.movil.databinding.CustomLabelBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomMovementsBindingImpl;
import tns.bcr.banca.movil.databinding.CustomSearchItemBindingImpl;
import tns.bcr.banca.movil.databinding.CustomSearchItemBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomSliderBindingImpl;
import tns.bcr.banca.movil.databinding.CustomSliderBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomTransferenceBindingImpl;
import tns.bcr.banca.movil.databinding.CustomVirtualCardBindingImpl;
import tns.bcr.banca.movil.databinding.CustomVirtualCardBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomVirtualCardListBindingImpl;
import tns.bcr.banca.movil.databinding.CustomVirtualCardListBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomizeUserItemBindingImpl;
import tns.bcr.banca.movil.databinding.DiContainerInfoBindingImpl;
import tns.bcr.banca.movil.databinding.DiTextViewBindingImpl;
import tns.bcr.banca.movil.databinding.DiTextViewIconBindingImpl;
import tns.bcr.banca.movil.databinding.DialogSinpeMovilOptionBindingImpl;
import tns.bcr.banca.movil.databinding.DynamicAccountViewBindingImpl;
import tns.bcr.banca.movil.databinding.DynamicComboBoxListItemBindingImpl;
import tns.bcr.banca.movil.databinding.DynamicKeyPasswordBindingImpl;
import tns.bcr.banca.movil.databinding.ElementMarchamoEnsuranceBindingImpl;
import tns.bcr.banca.movil.databinding.ElementMarchamoEnsuranceBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentAccountDashboardBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAccountDashboardBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentAccountListBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAccountRegisterBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAccountRegisterBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentAccountTransactionsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAccountTransactionsBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentAffiliationBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAmountDetailBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAmountDetailBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentAuthenticationDynamicKeyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAuthenticationMethodsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAuthenticationMethodsLobbyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAutoSavCreateBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAutoSavCreateBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingDetailBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingDetailBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingGenericListBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingGenericListBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentExpirationPasswordBinding;
import tns.bcr.banca.movil.databinding.HeaderToolbarBinding;
import tns.bcr.banca.movil.databinding.HeaderToolbarLobbyScreensBinding;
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
import tns.bcr.banca.movil.databinding.HeaderToolbarLongBinding;
import android.widget.GridLayout;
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
import tns.bcr.banca.movil.view.util.carousel.DiscreteScrollView;
import android.webkit.WebView;
import android.widget.Switch;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import tns.bcr.banca.movil.databinding.CardviewItemCardBinding;
import tns.bcr.banca.movil.databinding.ContentAutomaticSavingVerifyBinding;
import tns.bcr.banca.movil.databinding.ContentLoyaltyPlanVerifyBinding;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormFrequencyPhaseBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormFrequencyPhaseBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormNotificationPhaseBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormNotificationPhaseBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormRenovationPhaseBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormRenovationPhaseBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentNightModeBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentNightModeBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentOfficeBcrBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentOficinasCajerosBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentOpenAccountBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentOpenAccountBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentOpenAccountModalBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentOpenAccountModalBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentPasswordKeyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentPasswordRecoverFormBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentPaymentCardBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentPaymentCardBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentPintimerBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentProfileImageBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentProfileImageBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentRecoverPasswordStep1BindingImpl;
import tns.bcr.banca.movil.databinding.FragmentRecoveryDataPreviewBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentRecoveryMenuBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountOtherBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountOtherBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountTabBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountTabBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountTerceroBcrBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountTerceroBcrBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountThirdBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountThirdBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentRegulationBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentRegulationBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentSelectInvestmentBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentSelectInvestmentBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentSensitiveDataBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentSensitiveDataBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentShortcutsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentShowKeyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentShowKeyBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentShowKeyVkContentBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentShowKeyVkContentBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentSimpleViewBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentSimpleWebviewBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentSinpeMovilListBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentSinpemovilBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentTermsCondLobbyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentTermsConditionsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentTermsConditionsBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentTicketBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentTransferBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentTransferFormBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentTransferVerifyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentTransferVerifyBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentUnlockCardBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentUnlockCardBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentValidateLoyaltyPlanBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentValidateLoyaltyPlanBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentValidateTransferBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentValidationAutomaticSavingBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentValidationAutomaticSavingBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualDetailBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualDownloadBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualDownloadBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualInviteBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualKeyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualKeyBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualKeyLobbyBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualKeyRequestBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualKeyRequestBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualNoCardsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualNoCardsBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualTermsConditionsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualTermsConditionsBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualTransactionsBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualTransactionsBindingNightImpl;
import tns.bcr.banca.movil.databinding.CustomLabelBinding;
import tns.bcr.banca.movil.databinding.FragmentVirtualUploadBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentVirtualUploadBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentWalletChangePinBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentWalletDoPaymentBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentWalletInformativeBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentWalletMovementBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentWalletPinBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentWalletRequestPinBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentWalletRequestPinBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentWalletToActivateBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentWalletTutorialBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentWallpapperBindingImpl;
import tns.bcr.banca.movil.databinding.FragmentWallpapperBindingNightImpl;
import tns.bcr.banca.movil.databinding.FragmentWallpapperLobbyBindingImpl;
import tns.bcr.banca.movil.databinding.GpAddressFieldsBindingImpl;
import tns.bcr.banca.movil.databinding.GpAddressFieldsBindingNightImpl;
import tns.bcr.banca.movil.databinding.HeaderToolbarBindingImpl;
import tns.bcr.banca.movil.databinding.HeaderToolbarLobbyScreensBindingImpl;
import tns.bcr.banca.movil.databinding.HeaderToolbarLongBindingImpl;
import tns.bcr.banca.movil.databinding.HeaderToolbarPayBindingImpl;
import tns.bcr.banca.movil.databinding.HubComboBoxListFragmentBindingImpl;
import tns.bcr.banca.movil.databinding.HubComboBoxListItemTemplateBindingImpl;
import tns.bcr.banca.movil.databinding.HubComboBoxTemplateBindingImpl;
import tns.bcr.banca.movil.databinding.HubLabelRowTemplateBindingImpl;
import tns.bcr.banca.movil.databinding.HubSelectableCustomBindingImpl;
import tns.bcr.banca.movil.databinding.HubSelectableCustomScene3BindingImpl;
import tns.bcr.banca.movil.databinding.HubSeparatorTemplateBindingImpl;
import tns.bcr.banca.movil.databinding.HubTableListActivityBindingImpl;
import tns.bcr.banca.movil.databinding.HubTableListItemTemplateBindingImpl;
import tns.bcr.banca.movil.databinding.HubTableTemplateBindingImpl;
import tns.bcr.banca.movil.databinding.HubTextViewTemplateBindingImpl;
import tns.bcr.banca.movil.databinding.ItemButtonGalleryBindingImpl;
import tns.bcr.banca.movil.databinding.ItemButtonGalleryBindingNightImpl;
import tns.bcr.banca.movil.databinding.ItemImageConfigurationBinding;
import tns.bcr.banca.movil.databinding.ItemImageConfigurationBindingImpl;
import tns.bcr.banca.movil.databinding.ItemImageConfigurationBindingNightImpl;
import tns.bcr.banca.movil.databinding.ItemOptionBindingImpl;
import tns.bcr.banca.movil.databinding.LayoutCdpCouponsBindingImpl;
import tns.bcr.banca.movil.databinding.LayoutCdpDetailBindingImpl;
import tns.bcr.banca.movil.databinding.LoyaltyPlanItemBindingImpl;
import tns.bcr.banca.movil.databinding.PinRequestFragmentBindingImpl;
import tns.bcr.banca.movil.databinding.PinRequestFragmentBindingNightImpl;
import tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding;
import tns.bcr.banca.movil.databinding.ViewAccountResumeDataBindingImpl;
import tns.bcr.banca.movil.databinding.ViewAccountResumeDataBindingNightImpl;
import tns.bcr.banca.movil.databinding.ViewCreditCardResumeDataBinding;
import tns.bcr.banca.movil.databinding.ViewCreditCardResumeDataBindingImpl;
import tns.bcr.banca.movil.databinding.ViewCreditCardResumeDataBindingNightImpl;
import tns.bcr.banca.movil.databinding.ViewListConnectivityAgreementBindingImpl;
import tns.bcr.banca.movil.databinding.ViewListConnectivityAgreementBindingNightImpl;
import tns.bcr.banca.movil.databinding.ViewListSearchConnectivityBindingImpl;
import tns.bcr.banca.movil.databinding.ViewListSearchConnectivityBindingNightImpl;
import tns.bcr.banca.movil.databinding.ViewListSubcategoriesBindingImpl;
import tns.bcr.banca.movil.databinding.ViewTitleConnectivityAgreementBindingImpl;
import tns.bcr.banca.movil.databinding.ViewTitleConnectivityAgreementBindingNightImpl;
import tns.bcr.banca.movil.databinding.WalletCardviewContentBindingImpl;
import tns.bcr.banca.movil.databinding.WalletCardviewItemCardBindingImpl;
import tns.bcr.banca.movil.databinding.WalletInstalledCardBindingImpl;
import android.util.SparseArray;
import java.util.HashMap;


/*
 * Maps layout resource ids to the internal layout ids used by data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 293 equals the number of put calls in the static block, so filling the table
   * needs no array growth. A smaller number would only cost regrowth, never wrong lookups. If
   * layouts are added, raising this to the new count keeps the table filled without regrowth.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(293);

  static {
    // The static block runs once, during class initialization, so the table is full before any
    // code can read the field. Keys are layout ids from the bcr.movil R class, not from this
    // class's package. Values run from 1 to 293 with no gaps, and each appears once. Value 0 is
    // never used, so it stays free to mean "not found".
    layoutIdLookup.put(bcr.movil.R.layout.acc_dash_list_option, 1);
    // Worked example: layoutIdLookup.get(bcr.movil.R.layout.activity_main) returns 3. Calling
    // get(int) with an id that was never put returns 0, and get(int, int) returns the given
    // fallback instead. A caller can therefore treat 0 as "this layout has no entry" only because
    // no put below uses 0.
    layoutIdLookup.put(bcr.movil.R.layout.activity_lobby, 2);
    // SparseIntArray keeps its keys sorted and finds them by binary search. A put whose key is
    // smaller than one already stored shifts the later entries over. The order of these calls
    // changes only the cost of filling the table, never the result of a lookup.
    layoutIdLookup.put(bcr.movil.R.layout.activity_main, 3);
    // The lines follow alphabetical order of layout name, and the values count up in that same
    // order. That order is only a convention kept by this list. Lookups do not depend on it,
    // because the map is keyed by resource id.
    layoutIdLookup.put(bcr.movil.R.layout.adapter_account_selection, 4);
    // Putting the same key twice silently replaces the earlier value, with no error. If a layout
    // is listed twice, only its last value takes effect, and the value it replaced is then
    // unreachable.
    layoutIdLookup.put(bcr.movil.R.layout.adapter_automatic_saving_list, 5);
    layoutIdLookup.put(bcr.movil.R.layout.adapter_cdp_types_list, 6);
    layoutIdLookup.put(bcr.movil.R.layout.adapter_client_cdps_list, 7);
    layoutIdLookup.put(bcr.movil.R.layout.adapter_transaction, 8);
    layoutIdLookup.put(bcr.movil.R.layout.card_list_option, 9);
    layoutIdLookup.put(bcr.movil.R.layout.card_list_sub_option, 10);
    layoutIdLookup.put(bcr.movil.R.layout.card_view_account_destiny_saving_form, 11);
    layoutIdLookup.put(bcr.movil.R.layout.card_view_account_origin_saving_form, 12);
    layoutIdLookup.put(bcr.movil.R.layout.card_view_detail_virtual_consult, 13);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_account, 14);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_account_destiny, 15);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_account_destiny_currency_exchange, 16);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_account_origin, 17);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_account_origin_currency_exchange, 18);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_account_origin_new_saving, 19);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_bill, 20);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_connectivity, 21);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_connectivity_favorite, 22);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_connectivity_menu, 23);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_contacts, 24);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_content_card, 25);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_content_credit, 26);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_content_virtual_card, 27);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_google_pay_debit_item, 28);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_google_pay_item, 29);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_hub_favorite, 30);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_item_card, 31);
    layoutIdLookup.put(bcr.movil.R.layout.cardview_loans, 32);
    layoutIdLookup.put(bcr.movil.R.layout.cdp_account_item, 33);
    layoutIdLookup.put(bcr.movil.R.layout.cdp_resume_detail, 34);
    layoutIdLookup.put(bcr.movil.R.layout.cdp_simple_item_detail, 35);
    layoutIdLookup.put(bcr.movil.R.layout.cdp_type_detail_item, 36);
    layoutIdLookup.put(bcr.movil.R.layout.cdp_type_item, 37);
    layoutIdLookup.put(bcr.movil.R.layout.cdp_verify_item_data, 38);
    layoutIdLookup.put(bcr.movil.R.layout.cdp_verify_sub_item_data, 39);
    layoutIdLookup.put(bcr.movil.R.layout.connectivity_ccss_partition, 40);
    layoutIdLookup.put(bcr.movil.R.layout.connectivity_search_partition, 41);
    layoutIdLookup.put(bcr.movil.R.layout.content_add_envelope, 42);
    layoutIdLookup.put(bcr.movil.R.layout.content_add_favorite_judicial_payment, 43);
    layoutIdLookup.put(bcr.movil.R.layout.content_automatic_saving_verify, 44);
    layoutIdLookup.put(bcr.movil.R.layout.content_connectivity, 45);
    layoutIdLookup.put(bcr.movil.R.layout.content_dynamic_grid, 46);
    layoutIdLookup.put(bcr.movil.R.layout.content_envelope_list, 47);
    layoutIdLookup.put(bcr.movil.R.layout.content_google_pay_card, 48);
    layoutIdLookup.put(bcr.movil.R.layout.content_home_toolbar, 49);
    layoutIdLookup.put(bcr.movil.R.layout.content_hub_category, 50);
    layoutIdLookup.put(bcr.movil.R.layout.content_hub_favorites, 51);
    layoutIdLookup.put(bcr.movil.R.layout.content_hub_services, 52);
    layoutIdLookup.put(bcr.movil.R.layout.content_invitation_customize_user, 53);
    layoutIdLookup.put(bcr.movil.R.layout.content_invitation_google, 54);
    layoutIdLookup.put(bcr.movil.R.layout.content_judicial_payment_verify, 55);
    layoutIdLookup.put(bcr.movil.R.layout.content_loyalty_plan_verify, 56);
    layoutIdLookup.put(bcr.movil.R.layout.content_open_account_modal, 57);
    layoutIdLookup.put(bcr.movil.R.layout.content_saved_favorite_judicial, 58);
    layoutIdLookup.put(bcr.movil.R.layout.content_search_judicial_deposit, 59);
    layoutIdLookup.put(bcr.movil.R.layout.content_toolbar, 60);
    layoutIdLookup.put(bcr.movil.R.layout.content_transfer_verify, 61);
    layoutIdLookup.put(bcr.movil.R.layout.crop_image, 62);
    layoutIdLookup.put(bcr.movil.R.layout.custom_card, 63);
    layoutIdLookup.put(bcr.movil.R.layout.custom_card_list, 64);
    layoutIdLookup.put(bcr.movil.R.layout.custom_card_pin_slider, 65);
    layoutIdLookup.put(bcr.movil.R.layout.custom_configuration_slider, 66);
    layoutIdLookup.put(bcr.movil.R.layout.custom_configuration_slider_no_style, 67);
    layoutIdLookup.put(bcr.movil.R.layout.custom_consult_virtual_card, 68);
    layoutIdLookup.put(bcr.movil.R.layout.custom_credit_card, 69);
    layoutIdLookup.put(bcr.movil.R.layout.custom_favorite, 70);
    layoutIdLookup.put(bcr.movil.R.layout.custom_home_option_slider, 71);
    layoutIdLookup.put(bcr.movil.R.layout.custom_label, 72);
    layoutIdLookup.put(bcr.movil.R.layout.custom_movements, 73);
    layoutIdLookup.put(bcr.movil.R.layout.custom_search_item, 74);
    layoutIdLookup.put(bcr.movil.R.layout.custom_slider, 75);
    layoutIdLookup.put(bcr.movil.R.layout.custom_transference, 76);
    layoutIdLookup.put(bcr.movil.R.layout.custom_virtual_card, 77);
    layoutIdLookup.put(bcr.movil.R.layout.custom_virtual_card_list, 78);
    layoutIdLookup.put(bcr.movil.R.layout.customize_user_item, 79);
    layoutIdLookup.put(bcr.movil.R.layout.di_container_info, 80);
    layoutIdLookup.put(bcr.movil.R.layout.di_text_view, 81);
    layoutIdLookup.put(bcr.movil.R.layout.di_text_view_icon, 82);
    layoutIdLookup.put(bcr.movil.R.layout.dialog_sinpe_movil_option, 83);
    layoutIdLookup.put(bcr.movil.R.layout.dynamic_account_view, 84);
    layoutIdLookup.put(bcr.movil.R.layout.dynamic_combo_box_list_item, 85);
    layoutIdLookup.put(bcr.movil.R.layout.dynamic_key_password, 86);
    layoutIdLookup.put(bcr.movil.R.layout.element_marchamo_ensurance, 87);
    // The fragment_ layouts run from here through value 261, still in name order. Their numbers
    // say nothing about screen order or navigation flow.
    layoutIdLookup.put(bcr.movil.R.layout.fragment_account_dashboard, 88);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_account_list, 89);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_account_register, 90);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_account_transactions, 91);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_affiliation, 92);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_amount_detail, 93);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_authentication_dynamic_key, 94);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_authentication_methods, 95);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_authentication_methods_lobby, 96);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_auto_sav_create, 97);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_automatic_saving, 98);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_automatic_saving_detail, 99);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_automatic_saving_generic_list, 100);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_automatic_saving_list, 101);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_automatic_ticket, 102);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_biometry_terms, 103);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card, 104);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_configuration_form, 105);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_consult, 106);
    // The "2" belongs to the layout's own name and is part of the resource id used as the key; it
    // is not a count or a version.
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_detail2, 107);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_google_pay_wallet_main, 108);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_list, 109);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_maintenance, 110);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_movement, 111);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_parameter, 112);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_pin, 113);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_pin_form, 114);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_pin_verify, 115);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_verify_form, 116);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_card_wallet, 117);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_cash_advance, 118);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_cdp_form, 119);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_cdp_ticket, 120);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_cdp_verify, 121);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_cdps_informative, 122);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_change_bill_adress, 123);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_change_password, 124);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_client_cdps, 125);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_concept_list, 126);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_concept_list_lobby_screens, 127);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_configuration, 128);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_configuration_lobby, 129);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_configuration_main, 130);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_connectivity, 131);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_connectivity_concentrator, 132);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_connectivity_payment, 133);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_connectivity_payment_resume, 134);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_consult_virtual_detail, 135);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_cotizadores, 136);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_currency_exchange, 137);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_currency_exchange_form, 138);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_customize_user, 139);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_data_adapter, 140);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_define_vk, 141);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_define_vk_content, 142);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_detail_cdp, 143);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_device_registration, 144);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_donation_payment, 145);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_donation_validation, 146);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_dynamic_card_lobby, 147);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_dynamic_combo_box, 148);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_dynamic_key, 149);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_edit_account, 150);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_email_validation, 151);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_envelope, 152);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_envelope_detail, 153);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_envelope_manage, 154);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_envelope_transactions, 155);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_exchange, 156);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_expiration_password, 157);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_facial_tutorial, 158);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_file, 159);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_google_pay_activate, 160);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_google_pay_active, 161);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_gp_address, 162);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_home, 163);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_home_pager_page, 164);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_hub_conn_fav_matching, 165);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_hub_conn_fav_modify, 166);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_hub_connectivity_agreement, 167);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_hub_menu, 168);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_hub_pending_detail, 169);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_hub_search, 170);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_id_info, 171);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_identificaction_info, 172);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_image_gallery, 173);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_informative, 174);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_informative_facial, 175);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_invitation_customize_user, 176);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_invitation_google_pay, 177);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_judicial, 178);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_judicial_favorite_edit, 179);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_judicial_favorites, 180);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_judicial_favorites_info, 181);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_judicial_payment_verify, 182);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_loan_informative, 183);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_loan_payment, 184);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_loan_payment_verify, 185);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_loan_ticket, 186);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_loans, 187);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_lock_card, 188);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_login, 189);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_login_recovery, 190);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_loyalty_plan, 191);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_main_accounts, 192);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_main_cards, 193);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_main_wallet, 194);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_marchamo_payment, 195);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_marchamo_resume_payment, 196);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_marchamo_shipping, 197);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_menu_wallet, 198);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_modal, 199);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_new_saving_form_data_phase, 200);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_new_saving_form_frequency_phase, 201);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_new_saving_form_notification_phase, 202);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_new_saving_form_renovation_phase, 203);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_night_mode, 204);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_office_bcr, 205);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_oficinas_cajeros, 206);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_open_account, 207);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_open_account_modal, 208);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_password_key, 209);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_password_recover_form, 210);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_payment_card, 211);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_pintimer, 212);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_profile_image, 213);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_recover_password_step1, 214);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_recovery_data_preview, 215);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_recovery_menu, 216);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_register_account_other, 217);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_register_account_tab, 218);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_register_account_tercero_bcr, 219);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_register_account_third, 220);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_register_accounts, 221);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_regulation, 222);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_select_investment, 223);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_sensitive_data, 224);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_shortcuts, 225);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_show_key, 226);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_show_key_vk_content, 227);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_simple_view, 228);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_simple_webview, 229);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_sinpe_movil_list, 230);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_sinpemovil, 231);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_terms_cond_lobby, 232);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_terms_conditions, 233);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_ticket, 234);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_transfer, 235);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_transfer_form, 236);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_transfer_verify, 237);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_unlock_card, 238);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_validate_loyalty_plan, 239);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_validate_transfer, 240);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_validation_automatic_saving, 241);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_detail, 242);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_download, 243);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_invite, 244);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_key, 245);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_key_lobby, 246);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_key_request, 247);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_no_cards, 248);
    // Non-fragment layouts resume here. The numbering stays contiguous across this boundary, since
    // each name gets the next value in sequence.
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_terms_conditions, 249);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_transactions, 250);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_virtual_upload, 251);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallet_change_pin, 252);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallet_do_payment, 253);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallet_informative, 254);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallet_movement, 255);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallet_pin, 256);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallet_request_pin, 257);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallet_to_activate, 258);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallet_tutorial, 259);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallpapper, 260);
    layoutIdLookup.put(bcr.movil.R.layout.fragment_wallpapper_lobby, 261);
    layoutIdLookup.put(bcr.movil.R.layout.gp_address_fields, 262);
    layoutIdLookup.put(bcr.movil.R.layout.header_toolbar, 263);
    layoutIdLookup.put(bcr.movil.R.layout.header_toolbar_lobby_screens, 264);
    layoutIdLookup.put(bcr.movil.R.layout.header_toolbar_long, 265);
    layoutIdLookup.put(bcr.movil.R.layout.header_toolbar_pay, 266);
    layoutIdLookup.put(bcr.movil.R.layout.hub_combo_box_list_fragment, 267);
    layoutIdLookup.put(bcr.movil.R.layout.hub_combo_box_list_item_template, 268);
    layoutIdLookup.put(bcr.movil.R.layout.hub_combo_box_template, 269);
    layoutIdLookup.put(bcr.movil.R.layout.hub_label_row_template, 270);
    layoutIdLookup.put(bcr.movil.R.layout.hub_selectable_custom, 271);
    layoutIdLookup.put(bcr.movil.R.layout.hub_selectable_custom_scene3, 272);
    layoutIdLookup.put(bcr.movil.R.layout.hub_separator_template, 273);
    layoutIdLookup.put(bcr.movil.R.layout.hub_table_list_activity, 274);
    layoutIdLookup.put(bcr.movil.R.layout.hub_table_list_item_template, 275);
    layoutIdLookup.put(bcr.movil.R.layout.hub_table_template, 276);
    layoutIdLookup.put(bcr.movil.R.layout.hub_text_view_template, 277);
    layoutIdLookup.put(bcr.movil.R.layout.item_button_gallery, 278);
    layoutIdLookup.put(bcr.movil.R.layout.item_image_configuration, 279);
    layoutIdLookup.put(bcr.movil.R.layout.item_option, 280);
    layoutIdLookup.put(bcr.movil.R.layout.layout_cdp_coupons, 281);
    layoutIdLookup.put(bcr.movil.R.layout.layout_cdp_detail, 282);
    layoutIdLookup.put(bcr.movil.R.layout.loyalty_plan_item, 283);
    layoutIdLookup.put(bcr.movil.R.layout.pin_request_fragment, 284);
    layoutIdLookup.put(bcr.movil.R.layout.view_account_resume_data, 285);
    layoutIdLookup.put(bcr.movil.R.layout.view_credit_card_resume_data, 286);
    layoutIdLookup.put(bcr.movil.R.layout.view_list_connectivity_agreement, 287);
    layoutIdLookup.put(bcr.movil.R.layout.view_list_search_connectivity, 288);
    layoutIdLookup.put(bcr.movil.R.layout.view_list_subcategories, 289);
    layoutIdLookup.put(bcr.movil.R.layout.view_title_connectivity_agreement, 290);
    layoutIdLookup.put(bcr.movil.R.layout.wallet_cardview_content, 291);
    layoutIdLookup.put(bcr.movil.R.layout.wallet_cardview_item_card, 292);
    // 293 is the highest value, and it matches both the count of entries and the initial capacity.
    // A new layout needs a value not already used above. Reusing a value makes two layouts map to
    // the same id, and get returns that id for both with no way to tell them apart. Removing a
    // line makes get return 0 for that layout. Every value after it keeps its number unless the
    // list is renumbered, and renumbering changes what get returns for those layouts.
    layoutIdLookup.put(bcr.movil.R.layout.wallet_installed_card, 293);
  }

/**
 * Maps a layout id, plus the tag found on the inflated root view, to the binding class for that
 * layout. A layout that also exists under the night resource qualifier has two binding classes,
 * and the tag picks between them.
 */

  /**
   * Builds the binding for one inflated layout. The tag must exactly equal "layout/<name>_0" or
   * "layout-night/<name>_0" for the layout the id stands for. Any other tag, null included, ends
   * in IllegalArgumentException. An id with no case returns null instead of throwing, so callers
   * meet both outcomes.
   */
  public static ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Ids 1 to 50 each belong to one layout name. If a layout's id changes without its case moving
    // with it, the tag check in the old case rejects every view of that layout.
    switch(layoutId) {
        case 1: {
          // The literal is the receiver of equals, so a null tag yields false here instead of a
          // NullPointerException and falls through to the throw.
          if ("layout/acc_dash_list_option_0".equals(tag)) {
            return new AccDashListOptionBindingImpl(component, view);
          }
          if ("layout-night/acc_dash_list_option_0".equals(tag)) {
            return new AccDashListOptionBindingNightImpl(component, view);
          }
          // The received tag goes into the exception along with the layout name, so a view
          // inflated from another file or variant can be told apart from a wrong id.
          throw new IllegalArgumentException("The tag for acc_dash_list_option is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_lobby_0".equals(tag)) {
            return new ActivityLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lobby is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/adapter_account_selection_0".equals(tag)) {
            return new AdapterAccountSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_account_selection is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/adapter_automatic_saving_list_0".equals(tag)) {
            return new AdapterAutomaticSavingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_automatic_saving_list is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/adapter_cdp_types_list_0".equals(tag)) {
            return new AdapterCdpTypesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cdp_types_list is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/adapter_client_cdps_list_0".equals(tag)) {
            return new AdapterClientCdpsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_client_cdps_list is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/adapter_transaction_0".equals(tag)) {
            return new AdapterTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_transaction is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/card_list_option_0".equals(tag)) {
            return new CardListOptionBindingImpl(component, view);
          }
          if ("layout-night/card_list_option_0".equals(tag)) {
            return new CardListOptionBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_list_option is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/card_list_sub_option_0".equals(tag)) {
            // Each mapped layout follows the same steps: map the views, build the binding, set
            // every dirty bit, clear the root tag, attach the binding to the root, then
            // invalidate.
            Object viewsWithIds = CardListSubOptionBindingImpl.sViewsWithIds;
            // mapBindings walks the view tree and fills an array of the given size. Here the size
            // is 5, so bound[0] to bound[4] are the valid indexes. The size has to match the
            // indexed views of this layout, or a read below runs past the array. A null includes
            // argument means the layout has no included bindings.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null,
                CardListSubOptionBindingImpl.sViewsWithIds);
            // Each cast fixes the view type expected at that index. If the layout puts a different
            // view type at an index, inflating it throws ClassCastException here.
            LinearLayout layout2 = (LinearLayout) bound[2];
            LinearLayout layout1 = (LinearLayout) bound[1];
            ImageView image4 = (ImageView) bound[4];
            LinearLayout layout0 = (LinearLayout) bound[0];
            TextView text3 = (TextView) bound[3];
            CardListSubOptionBindingImpl binding = new CardListSubOptionBindingImpl(component, view, layout0);
            // -1L sets all 64 bits, so every binding expression counts as changed. The first
            // evaluation then fills every bound view, not just the ones that change later.
            binding.mDirtyFlags = -1L;
            // The root's selector tag is cleared only after mapBindings, which reads view tags
            // while it walks the tree, has finished.
            binding.getRoot().setTag(null);
            // Records this binding on the root view so the binding can be found again from that
            // view.
            binding.setRootTag(view);
            // Runs last, so the rebind it requests sees the fields already set, the tag already
            // cleared and the root already linked.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for card_list_sub_option is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/card_view_account_destiny_saving_form_0".equals(tag)) {
            return new CardViewAccountDestinySavingFormBindingImpl(component, view);
          }
          if ("layout-night/card_view_account_destiny_saving_form_0".equals(tag)) {
            return new CardViewAccountDestinySavingFormBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_account_destiny_saving_form is invalid. Received: " + tag);
        }
        // Night and default tags are distinct strings, so checking the night tag first does not
        // change which binding is built.
        case 12: {
          if ("layout-night/card_view_account_origin_saving_form_0".equals(tag)) {
            return new CardViewAccountOriginSavingFormBindingNightImpl(component, view);
          }
          if ("layout/card_view_account_origin_saving_form_0".equals(tag)) {
            return new CardViewAccountOriginSavingFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_account_origin_saving_form is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/card_view_detail_virtual_consult_0".equals(tag)) {
            return new CardViewDetailVirtualConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_detail_virtual_consult is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/cardview_account_0".equals(tag)) {
            return new CardviewAccountBindingImpl(component, view);
          }
          if ("layout-night/cardview_account_0".equals(tag)) {
            return new CardviewAccountBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_account is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout-night/cardview_account_destiny_0".equals(tag)) {
            return new CardviewAccountDestinyBindingNightImpl(component, view);
          }
          if ("layout/cardview_account_destiny_0".equals(tag)) {
            return new CardviewAccountDestinyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_account_destiny is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout-night/cardview_account_destiny_currency_exchange_0".equals(tag)) {
            return new CardviewAccountDestinyCurrencyExchangeBindingNightImpl(component, view);
          }
          if ("layout/cardview_account_destiny_currency_exchange_0".equals(tag)) {
            return new CardviewAccountDestinyCurrencyExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_account_destiny_currency_exchange is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/cardview_account_origin_0".equals(tag)) {
            return new CardviewAccountOriginBindingImpl(component, view);
          }
          if ("layout-night/cardview_account_origin_0".equals(tag)) {
            return new CardviewAccountOriginBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_account_origin is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout-night/cardview_account_origin_currency_exchange_0".equals(tag)) {
            Object viewsWithIds = CardviewAccountOriginCurrencyExchangeBindingNightImpl.viewIds;
            // 13 slots, so valid indexes are bound[0] to bound[12].
            Object[] bound = ViewDataBinding.mapBindings(component, view, 13, null,
                CardviewAccountOriginCurrencyExchangeBindingNightImpl.viewIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            ImageView image10 = (ImageView) bound[10];
            LinearLayout layout0 = (LinearLayout) bound[0];
            LinearLayout layout4 = (LinearLayout) bound[4];
            TextView text12 = (TextView) bound[12];
            TextView text11 = (TextView) bound[11];
            TextView text7 = (TextView) bound[7];
            TextView text6 = (TextView) bound[6];
            TextView text5 = (TextView) bound[5];
            TextView text8 = (TextView) bound[8];
            TextView text9 = (TextView) bound[9];
            TextView text3 = (TextView) bound[3];
            TextView text1 = (TextView) bound[1];
            // The constructor takes views in its own parameter order, not index order: layout2,
            // image10, layout0, text12, text7, text6, text5, text9, text3. Swapping arguments of
            // the same type still compiles but binds data to the wrong views.
            CardviewAccountOriginCurrencyExchangeBindingNightImpl binding = new CardviewAccountOriginCurrencyExchangeBindingNightImpl(component,
                view, layout2, image10, layout0, text12, text7, text6, text5, text9, text3);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/cardview_account_origin_currency_exchange_0".equals(tag)) {
            Object viewsWithIds = CardviewAccountOriginCurrencyExchangeBindingImpl.viewIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 13, null,
                CardviewAccountOriginCurrencyExchangeBindingImpl.viewIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            ImageView image10 = (ImageView) bound[10];
            LinearLayout layout0 = (LinearLayout) bound[0];
            LinearLayout layout4 = (LinearLayout) bound[4];
            TextView text12 = (TextView) bound[12];
            TextView text11 = (TextView) bound[11];
            TextView text7 = (TextView) bound[7];
            TextView text6 = (TextView) bound[6];
            TextView text5 = (TextView) bound[5];
            TextView text8 = (TextView) bound[8];
            TextView text9 = (TextView) bound[9];
            TextView text3 = (TextView) bound[3];
            TextView text1 = (TextView) bound[1];
            // Same argument order as the night variant above; keep the two in step when the layout
            // changes.
            CardviewAccountOriginCurrencyExchangeBindingImpl binding = new CardviewAccountOriginCurrencyExchangeBindingImpl(component,
                view, layout2, image10, layout0, text12, text7, text6, text5, text9, text3);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cardview_account_origin_currency_exchange is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout-night/cardview_account_origin_new_saving_0".equals(tag)) {
            Object viewsWithIds = CardviewAccountOriginNewSavingBindingImpl.viewIds;
            // 11 slots, bound[0] to bound[10]. Only the night tag is accepted for this id, and it
            // builds CardviewAccountOriginNewSavingBindingImpl.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 11, null,
                CardviewAccountOriginNewSavingBindingImpl.viewIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            ImageView image8 = (ImageView) bound[8];
            LinearLayout layout0 = (LinearLayout) bound[0];
            LinearLayout layout4 = (LinearLayout) bound[4];
            TextView text10 = (TextView) bound[10];
            TextView text9 = (TextView) bound[9];
            TextView text5 = (TextView) bound[5];
            TextView text6 = (TextView) bound[6];
            TextView text7 = (TextView) bound[7];
            TextView text3 = (TextView) bound[3];
            TextView text1 = (TextView) bound[1];
            CardviewAccountOriginNewSavingBindingImpl binding = new CardviewAccountOriginNewSavingBindingImpl(component,
                view, layout0);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cardview_account_origin_new_saving is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout-night/cardview_bill_0".equals(tag)) {
            Object viewsWithIds = CardviewBillBindingNightImpl.sViewsWithIds;
            // 17 slots, bound[0] to bound[16]. The root is the CardView at bound[0], which is the
            // only view passed to the constructor.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 17, null,
                CardviewBillBindingNightImpl.sViewsWithIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            ImageView image1 = (ImageView) bound[1];
            CardView card0 = (CardView) bound[0];
            ImageView image3 = (ImageView) bound[3];
            LinearLayout layout4 = (LinearLayout) bound[4];
            LinearLayout layout7 = (LinearLayout) bound[7];
            LinearLayout layout10 = (LinearLayout) bound[10];
            LinearLayout layout13 = (LinearLayout) bound[13];
            TextView text16 = (TextView) bound[16];
            TextView text6 = (TextView) bound[6];
            TextView text9 = (TextView) bound[9];
            TextView text12 = (TextView) bound[12];
            TextView text15 = (TextView) bound[15];
            TextView text5 = (TextView) bound[5];
            TextView text8 = (TextView) bound[8];
            TextView text11 = (TextView) bound[11];
            TextView text14 = (TextView) bound[14];
            CardviewBillBindingNightImpl binding = new CardviewBillBindingNightImpl(component, view, card0);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/cardview_bill_0".equals(tag)) {
            Object viewsWithIds = CardviewBillBindingImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 17, null,
                CardviewBillBindingImpl.sViewsWithIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            ImageView image1 = (ImageView) bound[1];
            CardView card0 = (CardView) bound[0];
            ImageView image3 = (ImageView) bound[3];
            LinearLayout layout4 = (LinearLayout) bound[4];
            LinearLayout layout7 = (LinearLayout) bound[7];
            LinearLayout layout10 = (LinearLayout) bound[10];
            LinearLayout layout13 = (LinearLayout) bound[13];
            TextView text16 = (TextView) bound[16];
            TextView text6 = (TextView) bound[6];
            TextView text9 = (TextView) bound[9];
            TextView text12 = (TextView) bound[12];
            TextView text15 = (TextView) bound[15];
            TextView text5 = (TextView) bound[5];
            TextView text8 = (TextView) bound[8];
            TextView text11 = (TextView) bound[11];
            TextView text14 = (TextView) bound[14];
            CardviewBillBindingImpl binding = new CardviewBillBindingImpl(component, view, card0);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cardview_bill is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/cardview_connectivity_0".equals(tag)) {
            Object viewsWithIds = CardviewConnectivityBindingImpl.sViewsWithIds;
            // 10 slots, bound[0] to bound[9]. bound[2] is cast only to View, so any view type at
            // that index passes the cast.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 10, null,
                CardviewConnectivityBindingImpl.sViewsWithIds);
            CardView card0 = (CardView) bound[0];
            ImageView image1 = (ImageView) bound[1];
            View view2 = (View) bound[2];
            LinearLayout layout3 = (LinearLayout) bound[3];
            TextView text5 = (TextView) bound[5];
            TextView text9 = (TextView) bound[9];
            TextView text4 = (TextView) bound[4];
            TextView text8 = (TextView) bound[8];
            TextView text7 = (TextView) bound[7];
            TextView text6 = (TextView) bound[6];
            // Arguments follow the constructor's order: card0, image1, text9, text4, text8, text7.
            // They do not follow index order.
            CardviewConnectivityBindingImpl binding = new CardviewConnectivityBindingImpl(component, view, card0,
                image1, text9, text4, text8, text7);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cardview_connectivity is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/cardview_connectivity_favorite_0".equals(tag)) {
            Object viewsWithIds = CardviewConnectivityFavoriteBindingImpl.sViewsWithIds;
            // 7 slots, bound[0] to bound[6]. The night branch below uses the same count and types,
            // so the two layout files must keep matching indexes.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                CardviewConnectivityFavoriteBindingImpl.sViewsWithIds);
            CardView card0 = (CardView) bound[0];
            ImageView image1 = (ImageView) bound[1];
            ImageView image2 = (ImageView) bound[2];
            LinearLayout layout3 = (LinearLayout) bound[3];
            TextView text4 = (TextView) bound[4];
            TextView text5 = (TextView) bound[5];
            TextView text6 = (TextView) bound[6];
            CardviewConnectivityFavoriteBindingImpl binding = new CardviewConnectivityFavoriteBindingImpl(component,
                view, card0);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-night/cardview_connectivity_favorite_0".equals(tag)) {
            Object viewsWithIds = CardviewConnectivityFavoriteBindingNightImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                CardviewConnectivityFavoriteBindingNightImpl.sViewsWithIds);
            CardView card0 = (CardView) bound[0];
            ImageView image1 = (ImageView) bound[1];
            ImageView image2 = (ImageView) bound[2];
            LinearLayout layout3 = (LinearLayout) bound[3];
            TextView text4 = (TextView) bound[4];
            TextView text5 = (TextView) bound[5];
            TextView text6 = (TextView) bound[6];
            CardviewConnectivityFavoriteBindingNightImpl binding = new CardviewConnectivityFavoriteBindingNightImpl(component,
                view, card0);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cardview_connectivity_favorite is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/cardview_connectivity_menu_0".equals(tag)) {
            return new CardviewConnectivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_connectivity_menu is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout-night/cardview_contacts_0".equals(tag)) {
            return new CardviewContactsBindingNightImpl(component, view);
          }
          if ("layout/cardview_contacts_0".equals(tag)) {
            return new CardviewContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_contacts is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout-night/cardview_content_card_0".equals(tag)) {
            return new CardviewContentCardBindingNightImpl(component, view);
          }
          if ("layout/cardview_content_card_0".equals(tag)) {
            return new CardviewContentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_content_card is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/cardview_content_credit_0".equals(tag)) {
            return new CardviewContentCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_content_credit is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/cardview_content_virtual_card_0".equals(tag)) {
            return new CardviewContentVirtualCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_content_virtual_card is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/cardview_google_pay_debit_item_0".equals(tag)) {
            return new CardviewGooglePayDebitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_google_pay_debit_item is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/cardview_google_pay_item_0".equals(tag)) {
            return new CardviewGooglePayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_google_pay_item is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/cardview_hub_favorite_0".equals(tag)) {
            Object viewsWithIds = CardviewHubFavoriteBindingImpl.viewIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                CardviewHubFavoriteBindingImpl.viewIds);
            CardView card0 = (CardView) bound[0];
            ImageView image1 = (ImageView) bound[1];
            ImageView image2 = (ImageView) bound[2];
            LinearLayout layout3 = (LinearLayout) bound[3];
            TextView text4 = (TextView) bound[4];
            TextView text5 = (TextView) bound[5];
            TextView text6 = (TextView) bound[6];
            CardviewHubFavoriteBindingImpl binding = new CardviewHubFavoriteBindingImpl(component, view, card0);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-night/cardview_hub_favorite_0".equals(tag)) {
            Object viewsWithIds = CardviewHubFavoriteBindingNightImpl.viewIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                CardviewHubFavoriteBindingNightImpl.viewIds);
            CardView card0 = (CardView) bound[0];
            ImageView image1 = (ImageView) bound[1];
            ImageView image2 = (ImageView) bound[2];
            LinearLayout layout3 = (LinearLayout) bound[3];
            TextView text4 = (TextView) bound[4];
            TextView text5 = (TextView) bound[5];
            TextView text6 = (TextView) bound[6];
            CardviewHubFavoriteBindingNightImpl binding = new CardviewHubFavoriteBindingNightImpl(component, view,
                card0);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cardview_hub_favorite is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/cardview_item_card_0".equals(tag)) {
            return new CardviewItemCardBindingImpl(component, view);
          }
          if ("layout-night/cardview_item_card_0".equals(tag)) {
            return new CardviewItemCardBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_item_card is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/cardview_loans_0".equals(tag)) {
            Object viewsWithIds = CardviewLoansBindingImpl.viewIds;
            // 7 slots. The constructor takes the card root and the text views at indexes 4, 5 and
            // 6, in that order.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                CardviewLoansBindingImpl.viewIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            ImageView image1 = (ImageView) bound[1];
            CardView card0 = (CardView) bound[0];
            TextView text4 = (TextView) bound[4];
            TextView text5 = (TextView) bound[5];
            TextView text6 = (TextView) bound[6];
            ImageView image3 = (ImageView) bound[3];
            CardviewLoansBindingImpl binding = new CardviewLoansBindingImpl(component, view, card0, text4, text5,
                text6);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cardview_loans is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/cdp_account_item_0".equals(tag)) {
            Object viewsWithIds = CdpAccountItemBindingImpl.viewIds;
            // 8 slots, bound[0] to bound[7], and the root at bound[0] is a LinearLayout.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 8, null,
                CdpAccountItemBindingImpl.viewIds);
            LinearLayout layout3 = (LinearLayout) bound[3];
            LinearLayout layout0 = (LinearLayout) bound[0];
            TextView text7 = (TextView) bound[7];
            TextView text5 = (TextView) bound[5];
            TextView text1 = (TextView) bound[1];
            TextView text6 = (TextView) bound[6];
            TextView text4 = (TextView) bound[4];
            TextView text2 = (TextView) bound[2];
            CdpAccountItemBindingImpl binding = new CdpAccountItemBindingImpl(component, view, layout0);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-night/cdp_account_item_0".equals(tag)) {
            Object viewsWithIds = CdpAccountItemBindingNightImpl.viewIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 8, null,
                CdpAccountItemBindingNightImpl.viewIds);
            LinearLayout layout3 = (LinearLayout) bound[3];
            LinearLayout layout0 = (LinearLayout) bound[0];
            TextView text7 = (TextView) bound[7];
            TextView text5 = (TextView) bound[5];
            TextView text1 = (TextView) bound[1];
            TextView text6 = (TextView) bound[6];
            TextView text4 = (TextView) bound[4];
            TextView text2 = (TextView) bound[2];
            CdpAccountItemBindingNightImpl binding = new CdpAccountItemBindingNightImpl(component, view, layout0);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cdp_account_item is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout-night/cdp_resume_detail_0".equals(tag)) {
            return new CdpResumeDetailBindingNightImpl(component, view);
          }
          if ("layout/cdp_resume_detail_0".equals(tag)) {
            return new CdpResumeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdp_resume_detail is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/cdp_simple_item_detail_0".equals(tag)) {
            return new CdpSimpleItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdp_simple_item_detail is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/cdp_type_detail_item_0".equals(tag)) {
            return new CdpTypeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdp_type_detail_item is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/cdp_type_item_0".equals(tag)) {
            return new CdpTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdp_type_item is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/cdp_verify_item_data_0".equals(tag)) {
            return new CdpVerifyItemDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdp_verify_item_data is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/cdp_verify_sub_item_data_0".equals(tag)) {
            return new CdpVerifySubItemDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdp_verify_sub_item_data is invalid. Received: " + tag);
        }
        case 40: {
          // Only the night tag is accepted for this id. A view inflated from the default layout
          // directory reaches the throw below.
          if ("layout-night/connectivity_ccss_partition_0".equals(tag)) {
            return new ConnectivityCcssPartitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connectivity_ccss_partition is invalid. Received: " + tag);
        }
        case 41: {
          // Both variants are accepted here, and checking the night tag first does not change the
          // result because the strings differ.
          if ("layout-night/connectivity_search_partition_0".equals(tag)) {
            return new ConnectivitySearchPartitionBindingNightImpl(component, view);
          }
          if ("layout/connectivity_search_partition_0".equals(tag)) {
            return new ConnectivitySearchPartitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connectivity_search_partition is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/content_add_envelope_0".equals(tag)) {
            return new ContentAddEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_add_envelope is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout-night/content_add_favorite_judicial_payment_0".equals(tag)) {
            Object viewsWithIds = ContentAddFavoriteJudicialPaymentBindingNightImpl.sViewsWithIds;
            // 7 slots. The constructor takes the two buttons, the ConstraintLayout root, the two
            // EditTexts and the two TextViews in exactly this order.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                ContentAddFavoriteJudicialPaymentBindingNightImpl.sViewsWithIds);
            Button button5 = (Button) bound[5];
            Button button6 = (Button) bound[6];
            ConstraintLayout constraint0 = (ConstraintLayout) bound[0];
            EditText edit2 = (EditText) bound[2];
            EditText edit4 = (EditText) bound[4];
            TextView text1 = (TextView) bound[1];
            TextView text3 = (TextView) bound[3];
            ContentAddFavoriteJudicialPaymentBindingNightImpl binding = new ContentAddFavoriteJudicialPaymentBindingNightImpl(component,
                view, button5, button6, constraint0, edit2, edit4, text1, text3);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/content_add_favorite_judicial_payment_0".equals(tag)) {
            Object viewsWithIds = ContentAddFavoriteJudicialPaymentBindingImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                ContentAddFavoriteJudicialPaymentBindingImpl.sViewsWithIds);
            Button button5 = (Button) bound[5];
            Button button6 = (Button) bound[6];
            ConstraintLayout constraint0 = (ConstraintLayout) bound[0];
            EditText edit2 = (EditText) bound[2];
            EditText edit4 = (EditText) bound[4];
            TextView text1 = (TextView) bound[1];
            TextView text3 = (TextView) bound[3];
            ContentAddFavoriteJudicialPaymentBindingImpl binding = new ContentAddFavoriteJudicialPaymentBindingImpl(component,
                view, button5, button6, constraint0, edit2, edit4, text1, text3);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_add_favorite_judicial_payment is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout-night/content_automatic_saving_verify_0".equals(tag)) {
            Object viewsWithIds = ContentAutomaticSavingVerifyBindingNightImpl.sViewsWithIds;
            // 47 slots, so valid indexes are bound[0] to bound[46]. The root at bound[0] is a
            // RelativeLayout.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 47, null,
                ContentAutomaticSavingVerifyBindingNightImpl.sViewsWithIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            LinearLayout layout21 = (LinearLayout) bound[21];
            LinearLayout layout38 = (LinearLayout) bound[38];
            LinearLayout layout31 = (LinearLayout) bound[31];
            Button button46 = (Button) bound[46];
            Button button45 = (Button) bound[45];
            LinearLayout layout1 = (LinearLayout) bound[1];
            LinearLayout layout6 = (LinearLayout) bound[6];
            LinearLayout layout42 = (LinearLayout) bound[42];
            LinearLayout layout35 = (LinearLayout) bound[35];
            TextView text22 = (TextView) bound[22];
            TextView text19 = (TextView) bound[19];
            TextView text9 = (TextView) bound[9];
            TextView text39 = (TextView) bound[39];
            TextView text4 = (TextView) bound[4];
            TextView text11 = (TextView) bound[11];
            TextView text32 = (TextView) bound[32];
            TextView text15 = (TextView) bound[15];
            TextView text3 = (TextView) bound[3];
            TextView text13 = (TextView) bound[13];
            TextView text14 = (TextView) bound[14];
            TextView text12 = (TextView) bound[12];
            TextView text17 = (TextView) bound[17];
            TextView text18 = (TextView) bound[18];
            TextView text29 = (TextView) bound[29];
            TextView text30 = (TextView) bound[30];
            TextView text23 = (TextView) bound[23];
            TextView text24 = (TextView) bound[24];
            TextView text25 = (TextView) bound[25];
            TextView text26 = (TextView) bound[26];
            TextView text27 = (TextView) bound[27];
            TextView text28 = (TextView) bound[28];
            TextView text10 = (TextView) bound[10];
            TextView text40 = (TextView) bound[40];
            TextView text41 = (TextView) bound[41];
            TextView text43 = (TextView) bound[43];
            TextView text44 = (TextView) bound[44];
            TextView text7 = (TextView) bound[7];
            TextView text8 = (TextView) bound[8];
            TextView text5 = (TextView) bound[5];
            TextView text36 = (TextView) bound[36];
            TextView text37 = (TextView) bound[37];
            TextView text33 = (TextView) bound[33];
            TextView text34 = (TextView) bound[34];
            TextView text20 = (TextView) bound[20];
            TextView text16 = (TextView) bound[16];
            // The twenty views after the component and root follow the constructor's own order:
            // button46 before button45, then text13, text14, text12 and so on. A type-compatible
            // swap still compiles.
            ContentAutomaticSavingVerifyBindingNightImpl binding = new ContentAutomaticSavingVerifyBindingNightImpl(component,
                view, button46, button45, text13, text14, text12, text18, text30, text24, text26, text27,
                text28, text10, text41, text44, text8, text5, text37, text34, text20, text16);
            // Here the root's tag is cleared through bound[0], cast to its concrete type, rather
            // than through the binding's rootView field. bound[0] has to stay a RelativeLayout or
            // this cast throws.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bound[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/content_automatic_saving_verify_0".equals(tag)) {
            // The default variant of this layout goes through the binding's own constructor, while
            // the night variant above is mapped inline.
            return new ContentAutomaticSavingVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_automatic_saving_verify is invalid. Received: " + tag);
        }
        case 45: {
          // Only the night tag is accepted for this id. 12 slots, bound[0] to bound[11], with a
          // NestedScrollView root at bound[0].
          if ("layout-night/content_connectivity_0".equals(tag)) {
            Object viewsWithIds = ContentConnectivityBindingImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 12, null,
                ContentConnectivityBindingImpl.sViewsWithIds);
            ImageView image4 = (ImageView) bound[4];
            CardView card6 = (CardView) bound[6];
            FlexboxLayout flexbox3 = (FlexboxLayout) bound[3];
            ImageView image7 = (ImageView) bound[7];
            LinearLayout layout5 = (LinearLayout) bound[5];
            RecyclerView list9 = (RecyclerView) bound[9];
            RecyclerView list11 = (RecyclerView) bound[11];
            TableLayout table2 = (TableLayout) bound[2];
            TextView text8 = (TextView) bound[8];
            TextView text1 = (TextView) bound[1];
            TextView text10 = (TextView) bound[10];
            ContentConnectivityBindingImpl binding = new ContentConnectivityBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((NestedScrollView) bound[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_connectivity is invalid. Received: " + tag);
        }
        case 46: {
          // Only the night tag is accepted for this id. 11 slots, bound[0] to bound[10], with a
          // ConstraintLayout root at bound[0].
          if ("layout-night/content_dynamic_grid_0".equals(tag)) {
            Object viewsWithIds = ContentDynamicGridBindingImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 11, null,
                ContentDynamicGridBindingImpl.sViewsWithIds);
            Button button9 = (Button) bound[9];
            Button button10 = (Button) bound[10];
            TextView text3 = (TextView) bound[3];
            TextView text5 = (TextView) bound[5];
            TextView text7 = (TextView) bound[7];
            EditText edit4 = (EditText) bound[4];
            EditText edit6 = (EditText) bound[6];
            EditText edit8 = (EditText) bound[8];
            LinearLayout layout2 = (LinearLayout) bound[2];
            TextView text1 = (TextView) bound[1];
            ContentDynamicGridBindingImpl binding = new ContentDynamicGridBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bound[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_dynamic_grid is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout-night/content_envelope_list_0".equals(tag)) {
            Object viewsWithIds = ContentEnvelopeListBindingNightImpl.sViewsWithIds;
            // 5 slots. The root LinearLayout at bound[0] is not a constructor argument and only
            // has its tag cleared.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null,
                ContentEnvelopeListBindingNightImpl.sViewsWithIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            LinearLayout layout3 = (LinearLayout) bound[3];
            LinearLayout layout1 = (LinearLayout) bound[1];
            RecyclerView list4 = (RecyclerView) bound[4];
            ContentEnvelopeListBindingNightImpl binding = new ContentEnvelopeListBindingNightImpl(component,
                view, layout2, layout3, layout1, list4);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bound[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/content_envelope_list_0".equals(tag)) {
            Object viewsWithIds = ContentEnvelopeListBindingImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null,
                ContentEnvelopeListBindingImpl.sViewsWithIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            LinearLayout layout3 = (LinearLayout) bound[3];
            LinearLayout layout1 = (LinearLayout) bound[1];
            RecyclerView list4 = (RecyclerView) bound[4];
            ContentEnvelopeListBindingImpl binding = new ContentEnvelopeListBindingImpl(component, view, layout2,
                layout3, layout1, list4);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bound[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_envelope_list is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/content_google_pay_card_0".equals(tag)) {
            Object viewsWithIds = ContentGooglePayCardBindingImpl.sViewsWithIds;
            // 3 slots: bound[0] is the ConstraintLayout root, bound[1] is a LinearLayout and
            // bound[2] is a RecyclerView.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null,
                ContentGooglePayCardBindingImpl.sViewsWithIds);
            RecyclerView list2 = (RecyclerView) bound[2];
            LinearLayout layout1 = (LinearLayout) bound[1];
            // This constructor takes the root view first and the component last, unlike the other
            // bindings built here. Keep that order when editing.
            ContentGooglePayCardBindingImpl binding = new ContentGooglePayCardBindingImpl(view, layout1, list2,
                component);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bound[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-night/content_google_pay_card_0".equals(tag)) {
            Object viewsWithIds = ContentGooglePayCardBindingNightImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null,
                ContentGooglePayCardBindingNightImpl.sViewsWithIds);
            RecyclerView list2 = (RecyclerView) bound[2];
            LinearLayout layout1 = (LinearLayout) bound[1];
            // Same argument order as the default variant: view, layout1, list2, then component.
            ContentGooglePayCardBindingNightImpl binding = new ContentGooglePayCardBindingNightImpl(view, layout1,
                list2, component);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bound[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_google_pay_card is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/content_home_toolbar_0".equals(tag)) {
            Object viewsWithIds = ContentHomeToolbarBindingImpl.sViewsWithIds;
            // 7 slots. bound[2] and bound[4] are cast to the Material types ShapeableImageView and
            // MaterialTextView, so those views must stay those classes in the layout.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                ContentHomeToolbarBindingImpl.sViewsWithIds);
            ImageView image3 = (ImageView) bound[3];
            ConstraintLayout constraint0 = (ConstraintLayout) bound[0];
            ShapeableImageView shapeable2 = (ShapeableImageView) bound[2];
            ConstraintLayout constraint1 = (ConstraintLayout) bound[1];
            MaterialTextView materialText4 = (MaterialTextView) bound[4];
            ImageView image5 = (ImageView) bound[5];
            ImageView image6 = (ImageView) bound[6];
            ContentHomeToolbarBindingImpl binding = new ContentHomeToolbarBindingImpl(component, view, constraint0,
                shapeable2, materialText4, image5, image6);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_home_toolbar is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/content_hub_category_0".equals(tag)) {
            Object includes = ContentHubCategoryBindingImpl.sIncludes;
            // Unlike the other layouts, this one passes sIncludes. Slots 3 and 4 are read as
            // bindings of included layouts, and the casts at those indexes expect binding objects,
            // not views. 9 slots, bound[0] to bound[8].
            Object[] bound = ViewDataBinding.mapBindings(component, view, 9, ContentHubCategoryBindingImpl.sIncludes,
                ContentHubCategoryBindingImpl.sViewsWithIds);
            Button button7 = (Button) bound[7];
            Button button6 = (Button) bound[6];
            LinearLayout layout5 = (LinearLayout) bound[5];
            // Included layouts arrive as binding objects and are cast to their binding types, not
            // to a view class.
            ContentHubFavoritesBinding favorites4 = (tns.bcr.banca.movil.databinding.ContentHubFavoritesBinding) bound[4];
            View view2 = (View) bound[2];
            ContentHubServicesBinding services3 = (tns.bcr.banca.movil.databinding.ContentHubServicesBinding) bound[3];
            TextView text8 = (TextView) bound[8];
            ContentHubCategoryBindingImpl binding = new ContentHubCategoryBindingImpl(component, view, button7,
                button6, favorites4, view2, services3, text8);
            binding.contentEmptyFavorites = layout5;
            binding.mDirtyFlags = -1L;
            // Link the included layouts back to their containing binding.
            ViewDataBinding favoritesBinding = binding.contentHubFavorites;
            // With the containing binding set, a change inside the included layout requests a
            // rebind of this outer binding. The null check leaves a missing include unlinked
            // instead of throwing.
            if (favoritesBinding != null) {
              favoritesBinding.mContainingBinding = binding;
            }
            ViewDataBinding servicesBinding = binding.contentHubServices;
            if (servicesBinding != null) {
              servicesBinding.mContainingBinding = binding;
            }
            ((LinearLayout) bound[0]).setTag(null);
            ((LinearLayout) bound[1]).setTag(null);
            // Both bound[0] and bound[1] had their tags cleared just above because this layout has
            // two tagged LinearLayouts. The binding is still attached to the original root view.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-night/content_hub_category_0".equals(tag)) {
            Object includes = ContentHubCategoryBindingNightImpl.sIncludes;
            // Same slot count and includes as the default variant. The night layout must keep the
            // includes at indexes 3 and 4 for the casts below.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 9, ContentHubCategoryBindingNightImpl.sIncludes,
                ContentHubCategoryBindingNightImpl.sViewsWithIds);
            Button button7 = (Button) bound[7];
            Button button6 = (Button) bound[6];
            LinearLayout layout5 = (LinearLayout) bound[5];
            ContentHubFavoritesBinding favorites4 = (tns.bcr.banca.movil.databinding.ContentHubFavoritesBinding) bound[4];
            View view2 = (View) bound[2];
            ContentHubServicesBinding services3 = (tns.bcr.banca.movil.databinding.ContentHubServicesBinding) bound[3];
            TextView text8 = (TextView) bound[8];
            ContentHubCategoryBindingNightImpl binding = new ContentHubCategoryBindingNightImpl(component, view,
                button7, button6, favorites4, view2, services3, text8);
            binding.contentEmptyFavorites = layout5;
            binding.mDirtyFlags = -1L;
            // Link the included layouts back to their containing binding.
            ViewDataBinding favoritesBinding = binding.contentHubFavorites;
            // Same linking as the default variant, so included layouts in night mode also forward
            // rebinds to this binding.
            if (favoritesBinding != null) {
              favoritesBinding.mContainingBinding = binding;
            }
            ViewDataBinding servicesBinding = binding.contentHubServices;
            if (servicesBinding != null) {
              servicesBinding.mContainingBinding = binding;
            }
            ((LinearLayout) bound[0]).setTag(null);
            ((LinearLayout) bound[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_hub_category is invalid. Received: " + tag);
        }
    }
    // Reached only for ids without a case, because every case either returns a binding or throws.
    return null;
  }

/**
 * Maps a layout id and the tag found on that layout's root view to the matching generated binding
 * class. Each layout has at most two variants here: a plain one and a night one, and one layout
 * has only an hdpi variant. The tag string alone decides which binding class is built, so the tags
 * in this file and the tags in the inflated layouts must match character for character.
 */
    /**
     * Layout ids run from 51 to 100 with no gaps, one per layout. Java rejects duplicate case
     * labels, so two layouts cannot share a value here. Any id outside this set reaches no case
     * and the method returns null.
     */
    private static final int LAYOUT_CONTENTHUBFAVORITES = 51;

    private static final int LAYOUT_CONTENTHUBSERVICES = 52;

    private static final int LAYOUT_CONTENTINVITATIONCUSTOMIZEUSER = 53;

    private static final int LAYOUT_CONTENTINVITATIONGOOGLE = 54;

    private static final int LAYOUT_CONTENTJUDICIALPAYMENTVERIFY = 55;

    private static final int LAYOUT_CONTENTLOYALTYPLANVERIFY = 56;

    private static final int LAYOUT_CONTENTOPENACCOUNTMODAL = 57;

    private static final int LAYOUT_CONTENTSAVEDFAVORITEJUDICIAL = 58;

    private static final int LAYOUT_CONTENTSEARCHJUDICIALDEPOSIT = 59;

    private static final int LAYOUT_CONTENTTOOLBAR = 60;

    private static final int LAYOUT_CONTENTTRANSFERVERIFY = 61;

    private static final int LAYOUT_CROPIMAGE = 62;

    private static final int LAYOUT_CUSTOMCARD = 63;

    private static final int LAYOUT_CUSTOMCARDLIST = 64;

    private static final int LAYOUT_CUSTOMCARDPINSLIDER = 65;

    private static final int LAYOUT_CUSTOMCONFIGURATIONSLIDER = 66;

    private static final int LAYOUT_CUSTOMCONFIGURATIONSLIDERNOSTYLE = 67;

    private static final int LAYOUT_CUSTOMCONSULTVIRTUALCARD = 68;

    private static final int LAYOUT_CUSTOMCREDITCARD = 69;

    private static final int LAYOUT_CUSTOMFAVORITE = 70;

    private static final int LAYOUT_CUSTOMHOMEOPTIONSLIDER = 71;

    private static final int LAYOUT_CUSTOMLABEL = 72;

    private static final int LAYOUT_CUSTOMMOVEMENTS = 73;

    private static final int LAYOUT_CUSTOMSEARCHITEM = 74;

    private static final int LAYOUT_CUSTOMSLIDER = 75;

    private static final int LAYOUT_CUSTOMTRANSFERENCE = 76;

    private static final int LAYOUT_CUSTOMVIRTUALCARD = 77;

    private static final int LAYOUT_CUSTOMVIRTUALCARDLIST = 78;

    private static final int LAYOUT_CUSTOMIZEUSERITEM = 79;

    private static final int LAYOUT_DICONTAINERINFO = 80;

    private static final int LAYOUT_DITEXTVIEW = 81;

    private static final int LAYOUT_DITEXTVIEWICON = 82;

    private static final int LAYOUT_DIALOGSINPEMOVILOPTION = 83;

    private static final int LAYOUT_DYNAMICACCOUNTVIEW = 84;

    private static final int LAYOUT_DYNAMICCOMBOBOXLISTITEM = 85;

    private static final int LAYOUT_DYNAMICKEYPASSWORD = 86;

    private static final int LAYOUT_ELEMENTMARCHAMOENSURANCE = 87;

    private static final int LAYOUT_FRAGMENTACCOUNTDASHBOARD = 88;

    private static final int LAYOUT_FRAGMENTACCOUNTLIST = 89;

    private static final int LAYOUT_FRAGMENTACCOUNTREGISTER = 90;

    private static final int LAYOUT_FRAGMENTACCOUNTTRANSACTIONS = 91;

    private static final int LAYOUT_FRAGMENTAFFILIATION = 92;

    private static final int LAYOUT_FRAGMENTAMOUNTDETAIL = 93;

    private static final int LAYOUT_FRAGMENTAUTHENTICATIONDYNAMICKEY = 94;

    private static final int LAYOUT_FRAGMENTAUTHENTICATIONMETHODS = 95;

    private static final int LAYOUT_FRAGMENTAUTHENTICATIONMETHODSLOBBY = 96;

    private static final int LAYOUT_FRAGMENTAUTOSAVCREATE = 97;

    private static final int LAYOUT_FRAGMENTAUTOMATICSAVING = 98;

    private static final int LAYOUT_FRAGMENTAUTOMATICSAVINGDETAIL = 99;

    private static final int LAYOUT_FRAGMENTAUTOMATICSAVINGGENERICLIST = 100;

    /**
     * Builds the binding for one inflated root view. layoutId picks the layout and tag picks the
     * variant. A known id with any other tag, null included, throws IllegalArgumentException. An
     * unknown id returns null, so callers must handle both outcomes. Some cases call the binding
     * constructor directly. Others first collect the child views with ViewDataBinding.mapBindings
     * and then finish setting up the binding in place.
     */
    public static ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent dataBindingComponent, View view,
                                                          int layoutId, Object tag) {
        // Only the cases that set up a binding in place assign this local. The direct-constructor
        // cases return their new object without it.
        ViewDataBinding binding;
        // Matching is exact, so each case returns or throws and never falls through to the next
        // label. Only an id with no case reaches the final return of null.
        switch (layoutId) {
            // This case and the others with two variants test one literal and return on a match,
            // then reject anything that is not the other literal. At most one literal can equal
            // the tag, so swapping the two checks leaves the result unchanged.
            case LAYOUT_CONTENTHUBFAVORITES: {
                // The literal is the receiver of equals, so a null tag simply fails the test
                // instead of throwing NullPointerException. The comparison is case-sensitive and
                // exact, so a trailing space or another qualifier in the folder part makes it
                // fail.
                if ("layout/content_hub_favorites_0".equals(tag)) {
                    return new ContentHubFavoritesBindingImpl(dataBindingComponent, view);
                }
                // By this point the tag is not the plain variant. Anything other than the night
                // variant, null included, ends in the exception below.
                if (!"layout-night/content_hub_favorites_0".equals(tag)) {
                    String message = "The tag for content_hub_favorites is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentHubFavoritesBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTHUBSERVICES: {
                // This layout has only the plain variant. A night tag for it is rejected like any
                // other unknown tag.
                if (!"layout/content_hub_services_0".equals(tag)) {
                    String message = "The tag for content_hub_services is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentHubServicesBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTINVITATIONCUSTOMIZEUSER: {
                if (!"layout/content_invitation_customize_user_0".equals(tag)) {
                    String message = "The tag for content_invitation_customize_user is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentInvitationCustomizeUserBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTINVITATIONGOOGLE: {
                if (!"layout/content_invitation_google_0".equals(tag)) {
                    String message = "The tag for content_invitation_google is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentInvitationGoogleBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTJUDICIALPAYMENTVERIFY: {
                if ("layout/content_judicial_payment_verify_0".equals(tag)) {
                    return new ContentJudicialPaymentVerifyBindingImpl(dataBindingComponent, view);
                }
                if (!"layout-night/content_judicial_payment_verify_0".equals(tag)) {
                    String message = "The tag for content_judicial_payment_verify is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentJudicialPaymentVerifyBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTLOYALTYPLANVERIFY: {
                // The night tag is checked first here, unlike the favorites case above. Because
                // the tests are exact equality, either order gives the same binding for every
                // input.
                if ("layout-night/content_loyalty_plan_verify_0".equals(tag)) {
                    return new ContentLoyaltyPlanVerifyBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/content_loyalty_plan_verify_0".equals(tag)) {
                    String message = "The tag for content_loyalty_plan_verify is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentLoyaltyPlanVerifyBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTOPENACCOUNTMODAL: {
                // Single-variant layout: one accepted tag, everything else throws.
                if (!"layout/content_open_account_modal_0".equals(tag)) {
                    String message = "The tag for content_open_account_modal is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentOpenAccountModalBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTSAVEDFAVORITEJUDICIAL: {
                // This layout is set up in place instead of through a single constructor call. The
                // tag check must still come first, so that a wrong tag throws before any view is
                // cast.
                if (!"layout/content_saved_favorite_judicial_0".equals(tag)) {
                    String message = "The tag for content_saved_favorite_judicial is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // The array has two slots, so only indices 0 and 1 are valid below. No included
                // layouts are passed (null). The index table comes from the binding class's
                // viewIndexById field.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, 
                        null,ContentSavedFavoriteJudicialBindingImpl.viewIndexById);
                // Each cast assumes the view type at that index. If the layout's root or the list
                // view changes type, this line throws ClassCastException.
                ConstraintLayout rootLayoutebr = (ConstraintLayout) bindings[0];
                RecyclerView recyclerViewFavebr = (RecyclerView) bindings[1];

                // The constructor takes the two mapped views in this order: root first, then the
                // list.
                ContentSavedFavoriteJudicialBindingImpl currentBinding =     new ContentSavedFavoriteJudicialBindingImpl(dataBindingComponent, view,
                        rootLayoutebr, recyclerViewFavebr);

                // -1L in two's complement has all 64 bits set, so every flag the binding keeps in
                // this long starts out set.
                currentBinding.dirtyFlags = -1L;
                // This clears the tag on the view held in rootLayout, replacing the layout tag
                // string that was just matched.
                currentBinding.rootLayout.setTag(null);
                // The steps keep a fixed order. All fields are in place, the flags are set and the
                // tag is cleared before u is called with the root view, and p follows it. Every
                // in-place case in this method repeats this order.
                currentBinding.setRootTag(view);
                currentBinding.invalidateAll();
                binding=currentBinding;
                
                return binding;
            }
            case LAYOUT_CONTENTSEARCHJUDICIALDEPOSIT: {
                // Single-variant layout; a null or night tag throws here.
                if (!"layout/content_search_judicial_deposit_0".equals(tag)) {
                    String message = "The tag for content_search_judicial_deposit is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentSearchJudicialDepositBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTTOOLBAR: {
                // Night is tested first; the plain tag is the only other value accepted.
                if ("layout-night/content_toolbar_0".equals(tag)) {
                    return new ContentToolbarBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/content_toolbar_0".equals(tag)) {
                    String message = "The tag for content_toolbar is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentToolbarBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTTRANSFERVERIFY: {
                // Same pattern as the toolbar: night first, then the plain tag or an exception.
                if ("layout-night/content_transfer_verify_0".equals(tag)) {
                    return new ContentTransferVerifyBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/content_transfer_verify_0".equals(tag)) {
                    String message = "The tag for content_transfer_verify is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContentTransferVerifyBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CROPIMAGE: {
                // Plain variant first, then night; either order works because matching is exact.
                if ("layout/crop_image_0".equals(tag)) {
                    return new CropImageBindingImpl(dataBindingComponent, view);
                }
                if (!"layout-night/crop_image_0".equals(tag)) {
                    String message = "The tag for crop_image is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CropImageBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCARD: {
                // Only the plain tag is accepted for this layout.
                if (!"layout/custom_card_0".equals(tag)) {
                    String message = "The tag for custom_card is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomCardBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCARDLIST: {
                // Plain first, then night; any other tag throws.
                if ("layout/custom_card_list_0".equals(tag)) {
                    return new CustomCardListBindingImpl(dataBindingComponent, view);
                }
                if (!"layout-night/custom_card_list_0".equals(tag)) {
                    String message = "The tag for custom_card_list is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomCardListBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCARDPINSLIDER: {
                // Night first, then plain.
                if ("layout-night/custom_card_pin_slider_0".equals(tag)) {
                    return new CustomCardPinSliderBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/custom_card_pin_slider_0".equals(tag)) {
                    String message = "The tag for custom_card_pin_slider is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomCardPinSliderBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCONFIGURATIONSLIDER: {
                // Night first, then plain.
                if ("layout-night/custom_configuration_slider_0".equals(tag)) {
                    return new CustomConfigurationSliderBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/custom_configuration_slider_0".equals(tag)) {
                    String message = "The tag for custom_configuration_slider is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomConfigurationSliderBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCONFIGURATIONSLIDERNOSTYLE: {
                // The no-style slider has its own id (67) and its own pair of tags, separate from
                // the slider at 66, so its tags must not be mixed up with that one's.
                if ("layout-night/custom_configuration_slider_no_style_0".equals(tag)) {
                    return new CustomConfigurationSliderNoStyleBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/custom_configuration_slider_no_style_0".equals(tag)) {
                    String message = "The tag for custom_configuration_slider_no_style is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomConfigurationSliderNoStyleBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCONSULTVIRTUALCARD: {
                // Single-variant layout.
                if (!"layout/custom_consult_virtual_card_0".equals(tag)) {
                    String message = "The tag for custom_consult_virtual_card is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomConsultVirtualCardBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCREDITCARD: {
                if (!"layout/custom_credit_card_0".equals(tag)) {
                    String message = "The tag for custom_credit_card is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomCreditCardBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMFAVORITE: {
                if (!"layout/custom_favorite_0".equals(tag)) {
                    String message = "The tag for custom_favorite is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomFavoriteBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMHOMEOPTIONSLIDER: {
                // Plain first, then night.
                if ("layout/custom_home_option_slider_0".equals(tag)) {
                    return new CustomHomeOptionSliderBindingImpl(dataBindingComponent, view);
                }
                if (!"layout-night/custom_home_option_slider_0".equals(tag)) {
                    String message = "The tag for custom_home_option_slider is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomHomeOptionSliderBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMLABEL: {
                // Plain first, then night.
                if ("layout/custom_label_0".equals(tag)) {
                    return new CustomLabelBindingImpl(dataBindingComponent, view);
                }
                if (!"layout-night/custom_label_0".equals(tag)) {
                    String message = "The tag for custom_label is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomLabelBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMMOVEMENTS: {
                if (!"layout/custom_movements_0".equals(tag)) {
                    String message = "The tag for custom_movements is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomMovementsBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMSEARCHITEM: {
                // Night first, then plain.
                if ("layout-night/custom_search_item_0".equals(tag)) {
                    return new CustomSearchItemBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/custom_search_item_0".equals(tag)) {
                    String message = "The tag for custom_search_item is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomSearchItemBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMSLIDER: {
                // Plain first, then night.
                if ("layout/custom_slider_0".equals(tag)) {
                    return new CustomSliderBindingImpl(dataBindingComponent, view);
                }
                if (!"layout-night/custom_slider_0".equals(tag)) {
                    String message = "The tag for custom_slider is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomSliderBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMTRANSFERENCE: {
                // Single-variant layout. Its binding is set up in place below.
                if (!"layout/custom_transference_0".equals(tag)) {
                    String message = "The tag for custom_transference is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // The array has 21 slots, so valid indices are 0 to 20. The table comes from the
                // binding class's viewIdMap field, which here is named differently from
                // viewIndexById in the judicial case.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, CustomTransferenceBindingImpl.viewIdMap);
                // The locals are not read in index order. For example, index 8 comes first, 13
                // goes to an EditText and 0 is the inner LinearLayout. Each cast fixes the view
                // type expected at its index, and a mismatch throws ClassCastException.
                ConstraintLayout boxTransElements = (ConstraintLayout) bindings[8];
                TextView currencyCtebr = (TextView) bindings[9];
                EditText editTextAmountTransferTransebr = (EditText) bindings[13];
                FlexboxLayout flexBoxcontainerTransebr = (FlexboxLayout) bindings[11];
                TextView labelList = (TextView) bindings[12];
                TableLayout tableLayoutTransferTReezbr = (TableLayout) bindings[10];
                TextView textCurrency = (TextView) bindings[5];
                LinearLayout transButtonContainerebr = (LinearLayout) bindings[4];
                LinearLayout transContainerIn = (LinearLayout) bindings[0];
                // The NestedScrollView sits at index 2, while index 0 is the LinearLayout. The
                // root of the map and the outer scroll container are therefore different entries.
                NestedScrollView transContainerOuter = (NestedScrollView) bindings[2];
                LinearLayout transHeader = (LinearLayout) bindings[3];
                ConstraintLayout boxSourceTransebr = (ConstraintLayout) bindings[14];
                ImageButton btnDownloadTransebr = (ImageButton) bindings[16];
                EditText editTextTextAlbouneTransferebr = (EditText) bindings[18];
                TextView transBenefCodebr = (TextView) bindings[1];
                TextView transBenefTitle = (TextView) bindings[6];
                EditText egbPersCodeTrabr = (EditText) bindings[15];
                EditText egbPersIDTranebr = (EditText) bindings[20];
                TextView serviceNameTrabr = (TextView) bindings[17];
                TextView serviceTitleRebr = (TextView) bindings[7];
                TextView textAlbouneCodeTranebr = (TextView) bindings[19];
                

                // Constructor arguments are positional and follow the constructor's signature, not
                // the array's index order. The amount field from index 13 is the second view
                // argument, and the root from index 0 comes after the button container. Swapping
                // two arguments of the same type compiles but wires the wrong views.
                CustomTransferenceBindingImpl currentCustomTransferenceBindingImpl = new CustomTransferenceBindingImpl(dataBindingComponent, view, boxTransElements,
                        editTextAmountTransferTransebr, flexBoxcontainerTransebr, labelList,
                        textCurrency, transButtonContainerebr,
                        transContainerIn, transContainerOuter, boxSourceTransebr,
                        btnDownloadTransebr, editTextTextAlbouneTransferebr, transBenefCodebr, transBenefTitle,
                            egbPersCodeTrabr, egbPersIDTranebr, serviceNameTrabr, serviceTitleRebr,
                            textAlbouneCodeTranebr);

                // All 64 flag bits are set before the remaining setup, as in the other in-place
                // cases.
                currentCustomTransferenceBindingImpl.mDirtyFlags = -1L;
                // The tag cleared here is on the view the constructor stored in sinpeBlockInputs.
                // The field is named differently from any local above, so the view it holds is
                // fixed by the constructor.
                currentCustomTransferenceBindingImpl.sinpeBlockInputs.setTag(null);                
                // Same order as the other in-place cases: u with the root view, then p.
                currentCustomTransferenceBindingImpl.setRootTag(view);
                currentCustomTransferenceBindingImpl.invalidateAll();
                binding=currentCustomTransferenceBindingImpl;                

                return binding;
            }
            case LAYOUT_CUSTOMVIRTUALCARD: {
                // Night first, then plain.
                if ("layout-night/custom_virtual_card_0".equals(tag)) {
                    return new CustomVirtualCardBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/custom_virtual_card_0".equals(tag)) {
                    String message = "The tag for custom_virtual_card is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomVirtualCardBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMVIRTUALCARDLIST: {
                // Plain first, then night.
                if ("layout/custom_virtual_card_list_0".equals(tag)) {
                    return new CustomVirtualCardListBindingImpl(dataBindingComponent, view);
                }
                if (!"layout-night/custom_virtual_card_list_0".equals(tag)) {
                    String message = "The tag for custom_virtual_card_list is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomVirtualCardListBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMIZEUSERITEM: {
                // Single-variant layout.
                if (!"layout/customize_user_item_0".equals(tag)) {
                    String message = "The tag for customize_user_item is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CustomizeUserItemBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_DICONTAINERINFO: {
                // Single-variant layout, set up in place below.
                if (!"layout/di_container_info_0".equals(tag)) {
                    String message = "The tag for di_container_info is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // Three slots, indices 0 to 2.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, 
                        null, DiContainerInfoBindingImpl.viewIdMap);

                // Only the index 0 view is passed to the constructor. The casts on indices 1 and 2
                // still run, so a wrong view type at those indices throws here.
                LinearLayout container=(LinearLayout) bindings[0];
                LinearLayout containerInfo=(LinearLayout) bindings[1];
                TextView infoViewebr=(TextView) bindings[2];
                // The constructor receives the root LinearLayout. The tag cleared next is the one
                // on the container field it sets.
                DiContainerInfoBindingImpl diContainerInfoBinding = new DiContainerInfoBindingImpl(dataBindingComponent, view, container);
                diContainerInfoBinding.mDirtyFlags = -1L;
                diContainerInfoBinding.container.setTag(null);
                diContainerInfoBinding.setRootTag(view);
                diContainerInfoBinding.invalidateAll();
                binding=diContainerInfoBinding;

                return binding;
            }
            case LAYOUT_DITEXTVIEW: {
                // Single-variant layout, set up in place below.
                if (!"layout/di_text_view_0".equals(tag)) {
                    String message = "The tag for di_text_view is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // Five slots, indices 0 to 4.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, 
                        null, DiTextViewBindingImpl.viewIdMap);

                    // The casts are listed out of index order; only index 0 reaches the
                    // constructor. Every cast still runs and checks its type.
                    TextView errorMessageebr = (TextView) bindings[1];
                    TextView labelViewebr = (TextView) bindings[3];
                    LinearLayout container = (LinearLayout) bindings[0];
                    RelativeLayout containerEditText = (RelativeLayout) bindings[2];
                    EditText textEditebr = (EditText) bindings[4];

                    // Same order as the other in-place cases: construct, set all flags, clear the
                    // container tag, then u and p.
                    DiTextViewBindingImpl diTextViewBinding = new DiTextViewBindingImpl(dataBindingComponent, view, container);
                    diTextViewBinding.mDirtyFlags = -1L;
                    diTextViewBinding.container.setTag(null);
                    diTextViewBinding.setRootTag(view);
                    diTextViewBinding.invalidateAll();
                    binding=diTextViewBinding;


                return binding;
            }
            case LAYOUT_DITEXTVIEWICON: {
                // Single-variant layout, set up in place below.
                if (!"layout/di_text_view_icon_0".equals(tag)) {
                    String message = "The tag for di_text_view_icon is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }

                // Four slots, indices 0 to 3.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, 
                        null, DiTextViewIconBindingImpl.viewIdMap);

                // Index 2 is read into a local named container, while the constructor receives
                // index 0 (containerIcon). What the container field later refers to is fixed by
                // the constructor, not by this local.
                LinearLayout container = (LinearLayout) bindings[2];
                LinearLayout containerIcon = (LinearLayout) bindings[0];
                TextView errorMessage = (TextView) bindings[1];
                TextView labelViewebr = (TextView) bindings[3];

                // The root view at index 0 is the one handed to the constructor.
                DiTextViewIconBindingImpl diTextViewIconBinding = new DiTextViewIconBindingImpl(dataBindingComponent, view, containerIcon);
                diTextViewIconBinding.mDirtyFlags = -1L;
                diTextViewIconBinding.container.setTag(null);                
                diTextViewIconBinding.setRootTag(view);
                diTextViewIconBinding.invalidateAll();
                binding = diTextViewIconBinding;
                

                return binding;
            }
            case LAYOUT_DIALOGSINPEMOVILOPTION: {
                // Single-variant layout built directly.
                if (!"layout/dialog_sinpe_movil_option_0".equals(tag)) {
                    String message = "The tag for dialog_sinpe_movil_option is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new DialogSinpeMovilOptionBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_DYNAMICACCOUNTVIEW: {
                // Single-variant layout, set up in place below.
                if (!"layout/dynamic_account_view_0".equals(tag)) {
                    String message = "The tag for dynamic_account_view is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // Fourteen slots, indices 0 to 13.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, 
                        null, DynamicAccountViewBindingImpl.viewIdMap);

                // Of these casts, only the LinearLayout at index 0 goes to the constructor. The
                // others still check that the view at each index has the expected type.
                CardView cardDynamicViewebr=(CardView) bindings[5];
                ImageView imageDynamicViewebr=(ImageView) bindings[12];
                LinearLayout layoutAccountDataebr=(LinearLayout) bindings[1];
                LinearLayout layoutInfoBelowDataebr=(LinearLayout) bindings[3];
                LinearLayout mainContainerDynViewebr=(LinearLayout) bindings[0];
                TextView tagDynamicViewebr=(TextView) bindings[13];
                TextView textAccountDescDynViewebr=(TextView) bindings[10];
                TextView textAccountIdDynViewebr=(TextView) bindings[9];
                TextView textAccountNumberDViewebr=(TextView) bindings[8];
                TextView textAvailableDViewebr=(TextView) bindings[11];
                TextView labelAvailableDViewebr=(TextView) bindings[6];
                TextView labelBalanceDViewebr=(TextView) bindings[4];
                TextView textBalanceDViewebr=(TextView) bindings[7];
                TextView labelIdDViewebr=(TextView) bindings[2];

                // The main container from index 0 is the only view argument.
                DynamicAccountViewBindingImpl dynamicAccountViewBinding = new DynamicAccountViewBindingImpl(dataBindingComponent, view, mainContainerDynViewebr);
                dynamicAccountViewBinding.mDirtyFlags = -1L;
                dynamicAccountViewBinding.container.setTag(null);
                dynamicAccountViewBinding.setRootTag(view);
                dynamicAccountViewBinding.invalidateAll();
                binding=dynamicAccountViewBinding;

                return binding;
            }
            case LAYOUT_DYNAMICCOMBOBOXLISTITEM: {
                // Single-variant layout, set up in place below.
                if (!"layout/dynamic_combo_box_list_item_0".equals(tag)) {
                    String message = "The tag for dynamic_combo_box_list_item is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // Three slots, indices 0 to 2.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, 
                        null, DynamicComboBoxListItemBindingImpl.sViewsWithIds);
                
                
                // Index 2 is cast only to View, so any view type at that index passes. Index 1
                // must be a RadioButton.
                View lineBoxItemCBebr = (View) bindings[2];
                LinearLayout mainContainerBebr = (LinearLayout) bindings[0];
                RadioButton checkBoxItem = (RadioButton) bindings[1];

                // The index 0 LinearLayout is the only view argument.
                DynamicComboBoxListItemBindingImpl dynamicComboBoxItemViewBinding = new DynamicComboBoxListItemBindingImpl(dataBindingComponent, view, mainContainerBebr);
                dynamicComboBoxItemViewBinding.mDirtyFlags = -1L;
                dynamicComboBoxItemViewBinding.container.setTag(null);                
                dynamicComboBoxItemViewBinding.setRootTag(view);
                dynamicComboBoxItemViewBinding.invalidateAll();
                binding=dynamicComboBoxItemViewBinding;

                return binding;
            }
            case LAYOUT_DYNAMICKEYPASSWORD: {
                // Single-variant layout, set up in place below.
                if (!"layout/dynamic_key_password_0".equals(tag)) {
                    String message = "The tag for dynamic_key_password is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // Unlike the other cases here, this call passes included layouts but no view id
                // table (null). Slots are still three, indices 0 to 2.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3,
                        DynamicKeyPasswordBindingImpl.sIncludes, null);

                // Index 2 holds an included layout's binding object, not a View, so the cast
                // targets the binding type FragmentExpirationPasswordBinding.
                FragmentExpirationPasswordBinding fragmentExpPasswEKD = (FragmentExpirationPasswordBinding) bindings[2];
                LinearLayout dynKeyValueContK = (LinearLayout) bindings[1];
                ConstraintLayout elementsMainContainerK = (ConstraintLayout) bindings[0];

                // The included binding is passed first, then the value container from index 1. The
                // root at index 0 is not a constructor argument.
                DynamicKeyPasswordBindingImpl dynamicKeyPasswordBinding = new DynamicKeyPasswordBindingImpl(dataBindingComponent, view, fragmentExpPasswEKD,
                        dynKeyValueContK);
                dynamicKeyPasswordBinding.mDirtyFlags = -1L;
                // The field is read back from the new binding and may be null. The guard skips the
                // assignment to i in that case instead of throwing NullPointerException.
                ViewDataBinding iFragmentExpiratePassword = dynamicKeyPasswordBinding.fragmentExpirationPassword;
                if (iFragmentExpiratePassword != null) {
                    iFragmentExpiratePassword.mContainingBinding = dynamicKeyPasswordBinding;
                }
                // Two tags are cleared in this case: the one on the container field and, next, the
                // one on the root ConstraintLayout taken from index 0.
                dynamicKeyPasswordBinding.container.setTag(null);
                elementsMainContainerK.setTag(null);
                // u and p run only after the included binding has been linked and both tags
                // cleared.
                dynamicKeyPasswordBinding.setRootTag(view);
                dynamicKeyPasswordBinding.invalidateAll();

                binding=dynamicKeyPasswordBinding;

                return binding;
            }
            case LAYOUT_ELEMENTMARCHAMOENSURANCE: {
                // The night variant has its own id table,
                // ElementMarchamoEnsuranceBindingNightImpl.viewIdMap, but the same count of six.
                // Both variants read the same indices with the same types, so a layout change must
                // be made to both tables and both branches together.
                if ("layout-night/element_marchamo_ensurance_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, 
                            null, ElementMarchamoEnsuranceBindingNightImpl.sViewsWithIds);

                    ConstraintLayout mainContainerMarchEE =(ConstraintLayout) bindings[0];
                    FrameLayout cardImageContEnsurE = (FrameLayout) bindings[2];
                    ImageView imageE =(ImageView) bindings[3];
                    ImageView imageTextE =(ImageView) bindings[4];
                    LinearLayout mainConEEbr = (LinearLayout) bindings[1];
                    TextView ensuranceCodeEBr =(TextView) bindings[5];

                    ElementMarchamoEnsuranceBindingNightImpl elementMarchamoEnsuranceBindingNight = new ElementMarchamoEnsuranceBindingNightImpl(dataBindingComponent, view, mainContainerMarchEE);
                    // This binding exposes its root through a field named root, and that is the
                    // tag cleared next.
                    elementMarchamoEnsuranceBindingNight.mDirtyFlags = -1L;
                    elementMarchamoEnsuranceBindingNight.root.setTag(null);
                    elementMarchamoEnsuranceBindingNight.setRootTag(view);
                    elementMarchamoEnsuranceBindingNight.invalidateAll();
                    binding=elementMarchamoEnsuranceBindingNight;

                    return binding;
                }
                // Reached only when the tag is not the night one. Anything other than the plain
                // tag throws.
                if (!"layout/element_marchamo_ensurance_0".equals(tag)) {
                    String message = "The tag for element_marchamo_ensurance is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }

                // Six slots, indices 0 to 5, read through the plain variant's own table.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, 
                        null, ElementMarchamoEnsuranceBindingImpl.sViewsWithIds);


                ConstraintLayout mainContainerMarchE =(ConstraintLayout) bindings[0];
                FrameLayout cardImageContEnsur = (FrameLayout) bindings[2];
                ImageView imageE =(ImageView) bindings[3];
                ImageView imageTextE =(ImageView) bindings[4];
                LinearLayout mainConEBr = (LinearLayout) bindings[1];
                TextView ensuranceCodeEBr =(TextView) bindings[5];

                // Only the index 0 ConstraintLayout is passed; the other casts act as type checks.
                ElementMarchamoEnsuranceBindingImpl elementMarchamoEnsuranceBinding = new ElementMarchamoEnsuranceBindingImpl(dataBindingComponent, view, mainContainerMarchE);
                elementMarchamoEnsuranceBinding.mDirtyFlags = -1L;
                elementMarchamoEnsuranceBinding.root.setTag(null);
                elementMarchamoEnsuranceBinding.setRootTag(view);
                elementMarchamoEnsuranceBinding.invalidateAll();
                binding=elementMarchamoEnsuranceBinding;

                return binding;
            }
            case LAYOUT_FRAGMENTACCOUNTDASHBOARD: {
                // Night first, then plain.
                if ("layout-night/fragment_account_dashboard_0".equals(tag)) {
                    return new FragmentAccountDashboardBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/fragment_account_dashboard_0".equals(tag)) {
                    String message = "The tag for fragment_account_dashboard is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new FragmentAccountDashboardBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_FRAGMENTACCOUNTLIST: {
                // This layout accepts only the hdpi tag. A plain layout or night tag for it ends
                // in the exception below.
                if ("layout-hdpi/fragment_account_list_0".equals(tag)) {
                    return new FragmentAccountListBindingImpl(dataBindingComponent, view);
                }
                // This is reached for every tag other than the hdpi one, null included. There is
                // no second variant to try.
                String message = "The tag for fragment_account_list is invalid. Received: "
                        + tag;
                throw new IllegalArgumentException(message);

            }
            case LAYOUT_FRAGMENTACCOUNTREGISTER: {
                // Night first, then plain.
                if ("layout-night/fragment_account_register_0".equals(tag)) {
                    return new FragmentAccountRegisterBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/fragment_account_register_0".equals(tag)) {
                    String message = "The tag for fragment_account_register is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new FragmentAccountRegisterBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_FRAGMENTACCOUNTTRANSACTIONS: {
                // Night branch. It is built in place and returns from inside the if, so the plain
                // branch below never runs for a night tag.
                if ("layout-night/fragment_account_transactions_0".equals(tag)) {
                    // 24 slots, indices 0 to 23. Both included layouts and a view id table are
                    // passed, because index 1 holds an included header binding.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 24, FragmentAccountTransactionsBindingNightImpl.sIncludes, FragmentAccountTransactionsBindingNightImpl.sViewsWithIds);

                    // Casts are listed by meaning, not by index. Each one fixes the type at its
                    // index, for example Button at 9 and 8 and ImageButton at 15, 23, 19, 17 and
                    // 21.
                    Button fragmentAcctransbtnFilter = (Button) bindings[9];
                    Button fragmentAcctransbtnRequestStatements = (Button) bindings[8];
                    ImageButton fragmentAcctransbtnShare = (ImageButton) bindings[15];
                    ImageButton fragmentAcct = (ImageButton) bindings[23];
                    ImageButton fragmentAcctransbtnFin = (ImageButton) bindings[19];
                    ImageButton fragmentAcctransibBtnNext = (ImageButton) bindings[17];
                    ImageButton fragmentAcctransbtnFinColapse = (ImageButton) bindings[21];
                    LinearLayout fragmentAcctransllButtons = (LinearLayout) bindings[14];
                    View fragmentAcctransViewLine1 = (View) bindings[6];
                    LinearLayout fragmentAcctransllFiltersActivated = (LinearLayout) bindings[3];
                    RecyclerView fragmentAcctransrvTransactions = (RecyclerView) bindings[12];
                    SwipeRefreshLayout fragmentAcctransswipeRefreshLayout = (SwipeRefreshLayout) bindings[10];
                    ConstraintLayout fragmentAcctransRootLayout = (ConstraintLayout) bindings[0];
                    LinearLayout fragmentAcctransllBalances = (LinearLayout) bindings[7];
                    // Index 1 is an included layout's binding object, so it is cast to
                    // HeaderToolbarBinding rather than to a View type.
                    HeaderToolbarBinding fragmentAcctransheaderToolbar = (HeaderToolbarBinding) bindings[1];
                    TextView fragmentAcctransfa = (TextView) bindings[5];
                    TextView fragmentAcctransfaBalance = (TextView) bindings[11];
                    TextView fragmentAcctransaccountNumber = (TextView) bindings[4];
                    TextView fragmentAcctransiIbblFilter = (TextView) bindings[22];
                    TextView fragmentAcctranstvFin = (TextView) bindings[18];
                    TextView fragmentAcctranstvDateToAux = (TextView) bindings[16];
                    TextView fragmentAcctransIbFins = (TextView) bindings[20];
                    TextView fragmentAcctranstvStatmentNotFound = (TextView) bindings[13];
                    ViewPager fragmentAcctransvpMovements = (ViewPager) bindings[2];
                
                    // The 24 arguments follow the constructor's parameter order. Neighbouring
                    // parameters share types (several ImageButtons, several TextViews), so a swap
                    // still compiles and silently wires the wrong view.
                    FragmentAccountTransactionsBindingNightImpl fragmentAccountTransactionsBindingNight = new FragmentAccountTransactionsBindingNightImpl(dataBindingComponent, view, fragmentAcctransbtnFilter,
                            fragmentAcctransbtnRequestStatements, fragmentAcctransbtnShare,
                            fragmentAcct, fragmentAcctransbtnFin, fragmentAcctransibBtnNext,
                            fragmentAcctransbtnFinColapse, fragmentAcctransllButtons,fragmentAcctransViewLine1,
                            fragmentAcctransllFiltersActivated, fragmentAcctransrvTransactions, fragmentAcctransswipeRefreshLayout, fragmentAcctransRootLayout,
                            fragmentAcctransllBalances, fragmentAcctransheaderToolbar,
                            fragmentAcctransfa, fragmentAcctransfaBalance,
                            fragmentAcctransaccountNumber, fragmentAcctransiIbblFilter, fragmentAcctranstvFin,
                            fragmentAcctranstvDateToAux,fragmentAcctransIbFins,
                            fragmentAcctranstvStatmentNotFound,fragmentAcctransvpMovements);

                    // All flag bits are set before the included binding is linked.
                    fragmentAccountTransactionsBindingNight.mDirtyFlags = -1L;
                    fragmentAccountTransactionsBindingNight.getRoot().setTag(null);
                    // The header field may be null; the guard skips the assignment to i in that
                    // case.
                    ViewDataBinding iHeaderToolbar = fragmentAccountTransactionsBindingNight.toolbarLayout;
                    if (iHeaderToolbar != null) {
                        iHeaderToolbar.mContainingBinding = fragmentAccountTransactionsBindingNight;
                    }
                    // u and p come last, after the tag is cleared and the header is linked.
                    fragmentAccountTransactionsBindingNight.setRootTag(view);
                    fragmentAccountTransactionsBindingNight.invalidateAll();

                    binding=fragmentAccountTransactionsBindingNight;
                    

                    return binding;
                }
                // Plain branch: only the plain tag gets past this check.
                if (!"layout/fragment_account_transactions_0".equals(tag)) {
                    String message = "The tag for fragment_account_transactions is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }

                // This branch repeats the night branch step by step, with the plain class's own
                // tables. The index-to-type layout is the same in both, so changing one branch
                // means changing the other to match.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 24,
                        FragmentAccountTransactionsBindingImpl.sIncludes, FragmentAccountTransactionsBindingImpl.sViewsWithIds);

                Button fragmentAcctransbtnFilter = (Button) bindings[9];
                Button fragmentAcctransbtnRequestStatements = (Button) bindings[8];
                ImageButton fragmentAcctransbtnShare = (ImageButton) bindings[15];
                ImageButton fragmentAcct = (ImageButton) bindings[23];
                ImageButton fragmentAcctransbtnFin = (ImageButton) bindings[19];
                ImageButton fragmentAcctransibBtnNext = (ImageButton) bindings[17];
                ImageButton fragmentAcctransbtnFinColapse = (ImageButton) bindings[21];
                LinearLayout fragmentAcctransllButtons = (LinearLayout) bindings[14];
                View fragmentAcctransViewLine1 = (View) bindings[6];
                LinearLayout fragmentAcctransllFiltersActivated = (LinearLayout) bindings[3];
                RecyclerView fragmentAcctransrvTransactions = (RecyclerView) bindings[12];
                SwipeRefreshLayout fragmentAcctransswipeRefreshLayout = (SwipeRefreshLayout) bindings[10];
                ConstraintLayout fragmentAcctransRootLayout = (ConstraintLayout) bindings[0];
                LinearLayout fragmentAcctransllBalances = (LinearLayout) bindings[7];
                HeaderToolbarBinding fragmentAcctransheaderToolbar = (HeaderToolbarBinding) bindings[1];
                TextView fragmentAcctransfa = (TextView) bindings[5];
                TextView fragmentAcctransfaBalance = (TextView) bindings[11];
                TextView fragmentAcctransaccountNumber = (TextView) bindings[4];
                TextView fragmentAcctransiIbblFilter = (TextView) bindings[22];
                TextView fragmentAcctranstvFin = (TextView) bindings[18];
                TextView fragmentAcctranstvDateToAux = (TextView) bindings[16];
                TextView fragmentAcctransIbFins = (TextView) bindings[20];
                TextView fragmentAcctranstvStatmentNotFound = (TextView) bindings[13];
                ViewPager fragmentAcctransvpMovements = (ViewPager) bindings[2];

                FragmentAccountTransactionsBindingImpl fragmentAccountTransactionsBinding = new FragmentAccountTransactionsBindingImpl(dataBindingComponent, view, fragmentAcctransbtnFilter,
                        fragmentAcctransbtnRequestStatements, fragmentAcctransbtnShare,
                        fragmentAcct, fragmentAcctransbtnFin, fragmentAcctransibBtnNext,
                        fragmentAcctransbtnFinColapse, fragmentAcctransllButtons,fragmentAcctransViewLine1,
                        fragmentAcctransllFiltersActivated, fragmentAcctransrvTransactions, fragmentAcctransswipeRefreshLayout, fragmentAcctransRootLayout,
                        fragmentAcctransllBalances, fragmentAcctransheaderToolbar,
                        fragmentAcctransfa, fragmentAcctransfaBalance,
                        fragmentAcctransaccountNumber, fragmentAcctransiIbblFilter, fragmentAcctranstvFin,
                        fragmentAcctranstvDateToAux,fragmentAcctransIbFins,
                        fragmentAcctranstvStatmentNotFound,fragmentAcctransvpMovements);
                // Same sequence as the night branch: flags, root tag, header link, then u and p.
                fragmentAccountTransactionsBinding.mDirtyFlags = -1L;
                fragmentAccountTransactionsBinding.getRoot().setTag(null);
                // Guarded for a null header, as in the night branch.
                ViewDataBinding iHeaderToolbar = fragmentAccountTransactionsBinding.toolbarLayout;
                if (iHeaderToolbar != null) {
                    iHeaderToolbar.mContainingBinding = fragmentAccountTransactionsBinding;
                }
                fragmentAccountTransactionsBinding.setRootTag(view);
                fragmentAccountTransactionsBinding.invalidateAll();

                binding=fragmentAccountTransactionsBinding;
                return binding;
            }
            case LAYOUT_FRAGMENTAFFILIATION: {
                // Single-variant layout built directly.
                if (!"layout/fragment_affiliation_0".equals(tag)) {
                    String message = "The tag for fragment_affiliation is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new FragmentAffiliationBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_FRAGMENTAMOUNTDETAIL: {
                // Plain first, then night.
                if ("layout/fragment_amount_detail_0".equals(tag)) {
                    return new FragmentAmountDetailBindingImpl(dataBindingComponent, view);
                }
                if (!"layout-night/fragment_amount_detail_0".equals(tag)) {
                    String message = "The tag for fragment_amount_detail is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new FragmentAmountDetailBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_FRAGMENTAUTHENTICATIONDYNAMICKEY: {
                // Single-variant layout, set up in place below.
                if (!"layout/fragment_authentication_dynamic_key_0".equals(tag)) {
                    String message = "The tag for fragment_authentication_dynamic_key is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // Nine slots, indices 0 to 8, with no included layouts.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, 
                        null,  FragmentAuthenticationDynamicKeyBindingImpl.sViewsWithIds);

                // Indices 1 and 2 are read but not passed on, and index 0 is used only for its
                // tag. The constructor receives six views in the order given below.
                TextView fragmentAuthtextViewEnterCardK = (TextView) bindings[3];
                TextView fragmentAuthtextViewCardK = (TextView) bindings[5];
                TextView fragmentAuthtextViewKeyK = (TextView) bindings[7];
                EditText fragmentAuthnumberInputCardK = (EditText) bindings[4];
                EditText fragmentAuthnumberInputKeyK = (EditText) bindings[6];
                EditText fragmentAuthnumberInputKey2K = (EditText) bindings[8];
                LinearLayout fragmentAuthlinearLayoutKeyK = (LinearLayout) bindings[1];
                TextView fragmentAuthtextViewInfoKeyK = (TextView) bindings[2];

                // The argument order is three TextViews, then three EditTexts. Same-typed
                // neighbours can be swapped without a compile error.
                FragmentAuthenticationDynamicKeyBindingImpl fragmentAuthenticationDynamicKeyBinding = new FragmentAuthenticationDynamicKeyBindingImpl(dataBindingComponent, view, fragmentAuthtextViewEnterCardK,
                        fragmentAuthtextViewCardK, fragmentAuthtextViewKeyK, fragmentAuthnumberInputCardK,
                        fragmentAuthnumberInputKeyK, fragmentAuthnumberInputKey2K);
                // The tag on index 0 is cleared on the next line by casting inline; this binding
                // has no field for its root.
                fragmentAuthenticationDynamicKeyBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                fragmentAuthenticationDynamicKeyBinding.setRootTag(view);
                fragmentAuthenticationDynamicKeyBinding.invalidateAll();

                binding=fragmentAuthenticationDynamicKeyBinding;

                return binding;
            }
            case LAYOUT_FRAGMENTAUTHENTICATIONMETHODS: {
                // Single-variant layout, set up in place below.
                if (!"layout/fragment_authentication_methods_0".equals(tag)) {
                    String message = "The tag for fragment_authentication_methods is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // Nine slots, indices 0 to 8. The view id table here is the binding class's
                // sViewsWithIds field, which takes the same position as viewIdMap in other cases.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, FragmentAuthenticationMethodsBindingImpl.sIncludes, FragmentAuthenticationMethodsBindingImpl.sViewsWithIds);

                Button fragmentAuthbtnBiometricsMetA = (Button) bindings[5];
                Button fragmentAuthbtnDActivationMetA = (Button) bindings[6];
                Button fragmentAuthbtnSmsMetA = (Button) bindings[8];
                LinearLayout fragmentAuthlinearLayoutCardMetA = (LinearLayout) bindings[4];
                LinearLayout fragmentAuthlinearLayoutKeyMetA = (LinearLayout) bindings[7];
                LinearLayout fragmentAuthlinearLayoutSmsMetA = (LinearLayout) bindings[2];
                ConstraintLayout fragmentAuthconstraintLayoutMetA = (ConstraintLayout) bindings[0];
                ScrollView fragmentAuthscrollViewMetA = (ScrollView) bindings[3];
                // Index 1 is an included header binding, not a View.
                HeaderToolbarBinding fragmentAuthheaderToolbarMetA = (HeaderToolbarBinding) bindings[1];

                // Nine arguments in the constructor's order: three Buttons, three LinearLayouts,
                // the root ConstraintLayout, the ScrollView and the header binding.
                FragmentAuthenticationMethodsBindingImpl fragmentAuthenticationMethodsBinding = new FragmentAuthenticationMethodsBindingImpl(dataBindingComponent, view, fragmentAuthbtnBiometricsMetA,
                        fragmentAuthbtnDActivationMetA, fragmentAuthbtnSmsMetA, fragmentAuthlinearLayoutCardMetA,
                        fragmentAuthlinearLayoutKeyMetA, fragmentAuthlinearLayoutSmsMetA, fragmentAuthconstraintLayoutMetA, fragmentAuthscrollViewMetA,
                        fragmentAuthheaderToolbarMetA);
                fragmentAuthenticationMethodsBinding.mDirtyFlags = -1L;
                // The tag is cleared through the binding's constraintLayout field, which the
                // constructor set from the index 0 argument.
                fragmentAuthenticationMethodsBinding.constraintLayout.setTag(null);
                // A null header skips the assignment; otherwise the header's i is pointed at this
                // binding before u and p.
                ViewDataBinding iHeaderToolbar = fragmentAuthenticationMethodsBinding.headerToolbar;
                if (iHeaderToolbar != null) {
                    iHeaderToolbar.mContainingBinding = fragmentAuthenticationMethodsBinding;
                }
                fragmentAuthenticationMethodsBinding.setRootTag(view);
                fragmentAuthenticationMethodsBinding.invalidateAll();

                binding = fragmentAuthenticationMethodsBinding;

                return binding;
            }
            case LAYOUT_FRAGMENTAUTHENTICATIONMETHODSLOBBY: {
                // Single-variant layout, set up in place below.
                if (!"layout/fragment_authentication_methods_lobby_0".equals(tag)) {
                    String message = "The tag for fragment_authentication_methods_lobby is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                // Seven slots, indices 0 to 6. This layout has one Button fewer than the non-lobby
                // screen above, so its indices differ and cannot be copied across.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, FragmentAuthenticationMethodsLobbyBindingImpl.sIncludes, FragmentAuthenticationMethodsLobbyBindingImpl.sViewsWithIds);

                Button fragmentAuthbtnBiometricsMetA = (Button) bindings[5];
                Button fragmentAuthbtnDActivationMetA = (Button) bindings[6];
                LinearLayout fragmentAuthlinearLayoutCardMetA = (LinearLayout) bindings[4];
                LinearLayout fragmentAuthlinearLayoutKeyMetA = (LinearLayout) bindings[2];
                ConstraintLayout fragmentAuthconstraintLayoutMetA = (ConstraintLayout) bindings[0];
                ScrollView fragmentAuthscrollViewMetA = (ScrollView) bindings[3];
                // The included header here is a HeaderToolbarLobbyScreensBinding, a different type
                // from the header in the other screens.
                HeaderToolbarLobbyScreensBinding fragmentAuthheaderToolbarLobbyScreens = (HeaderToolbarLobbyScreensBinding) bindings[1];
                
                FragmentAuthenticationMethodsLobbyBindingImpl fragmentAuthenticationMethodsLobbyBinding = new FragmentAuthenticationMethodsLobbyBindingImpl(dataBindingComponent, view, fragmentAuthbtnBiometricsMetA,
                        fragmentAuthbtnDActivationMetA, fragmentAuthlinearLayoutCardMetA, fragmentAuthlinearLayoutKeyMetA,
                        fragmentAuthconstraintLayoutMetA, fragmentAuthscrollViewMetA,fragmentAuthheaderToolbarLobbyScreens);
                fragmentAuthenticationMethodsLobbyBinding.mDirtyFlags = -1L;
                fragmentAuthenticationMethodsLobbyBinding.constraintLayout.setTag(null);
                // This binding's header field is headerToolbarLobbyScreens, not headerToolbar. The
                // same null guard applies.
                ViewDataBinding iHeaderToolbarLobbyScreens = fragmentAuthenticationMethodsLobbyBinding.headerToolbarLobbyScreens;
                if (iHeaderToolbarLobbyScreens != null) {
                    iHeaderToolbarLobbyScreens.mContainingBinding = fragmentAuthenticationMethodsLobbyBinding;
                }
                fragmentAuthenticationMethodsLobbyBinding.setRootTag(view);
                fragmentAuthenticationMethodsLobbyBinding.invalidateAll();

                binding = fragmentAuthenticationMethodsLobbyBinding;
                return binding;
            }
            case LAYOUT_FRAGMENTAUTOSAVCREATE: {
                // Plain first. This branch builds in place and returns inside the if.
                if ("layout/fragment_auto_sav_create_0".equals(tag)) {
                    // Twelve slots, indices 0 to 11, with an included header at index 1.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, 
                    FragmentAutoSavCreateBindingImpl.sIncludes, FragmentAutoSavCreateBindingImpl.sViewsWithIds);

                    // Four FragmentContainerView casts at indices 3 to 6 and the other locals are
                    // not constructor arguments. Their casts still run and throw if the view type
                    // at that index changes.
                    Button fragmentAutBtnCreateAcutoSave = (Button) bindings[11];
                    ImageView fragmentAutImgAcqAppCalendarAutoSave = (ImageView) bindings[8];
                    ImageView fragmentAutImgAcqDraftAutoSave = (ImageView) bindings[9];
                    LinearLayout fragmentAutllMigratedAutoSave = (LinearLayout) bindings[2];
                    FragmentContainerView fragmentAutoSavAccountListDetailAcqFrag = (FragmentContainerView) bindings[4];
                    FragmentContainerView fragmentAutoSavAmountToDebitAcqFrag = (FragmentContainerView) bindings[6];
                    FragmentContainerView fragmentAutoSavApplicationDateAcqFrag = (FragmentContainerView) bindings[3];
                    FragmentContainerView fragmentAutoSavDestinationFrequencyAcqFrag = (FragmentContainerView) bindings[5];
                    LinearLayout fragmentAutLLCustomDocument = (LinearLayout) bindings[7];
                    TextView fragmentAutoTvTextAcqDraftAutoSave = (TextView) bindings[10];
                    HeaderToolbarBinding fragmentAutHeaderBindingAcq = (HeaderToolbarBinding) bindings[1];

                    // Five arguments: Button, two ImageViews, TextView, header binding. The two
                    // ImageViews are adjacent and of the same type, so their order matters.
                    FragmentAutoSavCreateBindingImpl fragmentAutoSavCreateBinding = new FragmentAutoSavCreateBindingImpl(dataBindingComponent, view, fragmentAutBtnCreateAcutoSave,
                            fragmentAutImgAcqAppCalendarAutoSave, fragmentAutImgAcqDraftAutoSave, 
                            fragmentAutoTvTextAcqDraftAutoSave,fragmentAutHeaderBindingAcq);

                    fragmentAutoSavCreateBinding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding iFragmentAutHeaderBindingAcq = fragmentAutoSavCreateBinding.headerToolbar;
                    // The header field may be null; the guard skips the link in that case.
                    if (iFragmentAutHeaderBindingAcq != null) {
                        iFragmentAutHeaderBindingAcq.mContainingBinding = fragmentAutoSavCreateBinding;
                    }
                    fragmentAutoSavCreateBinding.setRootTag(view);
                    fragmentAutoSavCreateBinding.invalidateAll();

                    binding=fragmentAutoSavCreateBinding;
                    

                    return binding;
                }
                // Reached only when the tag is not the plain one. Anything other than the night
                // tag throws.
                if (!"layout-night/fragment_auto_sav_create_0".equals(tag)) {
                    String message = "The tag for fragment_auto_sav_create is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }

                // The night class has its own included-layout and id tables with the same twelve
                // slots, so indices match the plain branch.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, FragmentAutoSavCreateBindingNightImpl.sIncludes, FragmentAutoSavCreateBindingNightImpl.sViewsWithIds);

                Button fragmentAutBtnCreateaAutoSave = (Button) bindings[11];
                ImageView fragmentAutImgAcqAppCalendarAutoSave = (ImageView) bindings[8];
                ImageView fragmentAutImgAcqDraftAutoSave = (ImageView) bindings[9];
                LinearLayout fragmentAutllMigratedAutoSave = (LinearLayout) bindings[2];
                FragmentContainerView fragmentAutoSavAccountListDetailAcqFrag = (FragmentContainerView) bindings[4];
                FragmentContainerView fragmentAutoSavAmountToDebitAcqFrag = (FragmentContainerView) bindings[6];
                FragmentContainerView fragmentAutoSavApplicationDateAcqFrag = (FragmentContainerView) bindings[3];
                FragmentContainerView fragmentAutoSavDestinationFrequencyAcqFrag = (FragmentContainerView) bindings[5];
                LinearLayout fragmentAutLLCustomDocument = (LinearLayout) bindings[7];
                TextView fragmentAutoTvTextAcqDraftAutoSave = (TextView) bindings[10];
                HeaderToolbarBinding fragmentAutHeaderBinding = (HeaderToolbarBinding) bindings[1];

                // Same argument order as the plain branch.
                FragmentAutoSavCreateBindingNightImpl fragmentAutoSavCreateBindingNight = new FragmentAutoSavCreateBindingNightImpl(dataBindingComponent, view, fragmentAutBtnCreateaAutoSave,
                        fragmentAutImgAcqAppCalendarAutoSave, fragmentAutImgAcqDraftAutoSave, 
                        fragmentAutoTvTextAcqDraftAutoSave,fragmentAutHeaderBinding);

                fragmentAutoSavCreateBindingNight.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ViewDataBinding iFragmentAutAuthHeaderBinding = fragmentAutoSavCreateBindingNight.headerToolbar;
                // Guarded header link, as in the plain branch.
                if (iFragmentAutAuthHeaderBinding != null) {
                    iFragmentAutAuthHeaderBinding.mContainingBinding = fragmentAutoSavCreateBindingNight;
                }
                fragmentAutoSavCreateBindingNight.setRootTag(view);
                fragmentAutoSavCreateBindingNight.invalidateAll();

                binding=fragmentAutoSavCreateBindingNight;

                return binding;
            }
            case LAYOUT_FRAGMENTAUTOMATICSAVING: {
                // Night first. This branch builds in place and returns inside the if.
                if ("layout-night/fragment_automatic_saving_0".equals(tag)) {
                    // Twelve slots, indices 0 to 11, with the header binding at index 1.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, FragmentAutomaticSavingBindingNightImpl.sIncludes, FragmentAutomaticSavingBindingNightImpl.sViewsWithIds);

                    LinearLayout fragmaut = (LinearLayout) bindings[3];
                    LinearLayout fragmentAutLLfabIbFilterscrollAutomaticSgin = (LinearLayout) bindings[5];
                    LinearLayout fragmentAutLLFilterscrollAutomaticSgin = (LinearLayout) bindings[6];
                    LinearLayout fragmentAutLLScrollhitoryLautomaticSgin = (LinearLayout) bindings[7];
                    LinearLayout fragmentAutLLStatusScrollautomaticSgin = (LinearLayout) bindings[8];
                    LinearLayout fragmentAutLLStausScrollLayoutAutomaticSgin = (LinearLayout) bindings[9];
                    LinearLayout fragmentAutLLWithOutTransactionAutomaticSign = (LinearLayout) bindings[2];
                    // The root at index 0 is a CoordinatorLayout, not the ConstraintLayout most
                    // other screens here use.
                    CoordinatorLayout fragmentAutoCardviewAutomaticSign = (CoordinatorLayout) bindings[0];
                    TextView fragmentAutTextviewWithOutTransactionAutomaticSign = (TextView) bindings[4];
                    TextView fragmentAutoSavTitleFromCard = (TextView) bindings[10];
                    TextView fragmentAutoSavTitleInCard = (TextView) bindings[11];
                    HeaderToolbarBinding fragmentAutHeaderAutomaticSign = (HeaderToolbarBinding) bindings[1];

                    // Three arguments: the root CoordinatorLayout, the title TextView from index
                    // 11 and the header binding.
                    FragmentAutomaticSavingBindingNightImpl fragmentAutomaticSavingBindingNight = new FragmentAutomaticSavingBindingNightImpl(dataBindingComponent, view, fragmentAutoCardviewAutomaticSign,
                            fragmentAutoSavTitleInCard,fragmentAutHeaderAutomaticSign);

                    fragmentAutomaticSavingBindingNight.mDirtyFlags = -1L;
                    // The tag is cleared through the field layoutContenedor, which the constructor
                    // set.
                    fragmentAutomaticSavingBindingNight.layoutContenedor.setTag(null);
                    ViewDataBinding iFragmentAutHeaderAutomaticSign = fragmentAutomaticSavingBindingNight.headerToolbar;
                    // A null header skips the link.
                    if (iFragmentAutHeaderAutomaticSign != null) {
                        iFragmentAutHeaderAutomaticSign.mContainingBinding = fragmentAutomaticSavingBindingNight;
                    }
                    fragmentAutomaticSavingBindingNight.setRootTag(view);
                    fragmentAutomaticSavingBindingNight.invalidateAll();

                    binding=fragmentAutomaticSavingBindingNight;
                    return binding;
                }
                // Plain branch; any tag other than the plain one throws.
                if (!"layout/fragment_automatic_saving_0".equals(tag)) {
                    String message = "The tag for fragment_automatic_saving is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }

                // Same twelve-slot layout as the night branch, read with the plain class's own
                // tables.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, FragmentAutomaticSavingBindingImpl.sIncludes, FragmentAutomaticSavingBindingImpl.sViewsWithIds);

                LinearLayout fragmaut = (LinearLayout) bindings[3];
                LinearLayout fragmentAutLLfabIbFilterscrollAutomaticSgin = (LinearLayout) bindings[5];
                LinearLayout fragmentAutLLFilterscrollAutomaticSgin = (LinearLayout) bindings[6];
                LinearLayout fragmentAutLLScrollhitoryLautomaticSgin = (LinearLayout) bindings[7];
                LinearLayout fragmentAutLLStatusScrollautomaticSgin = (LinearLayout) bindings[8];
                LinearLayout fragmentAutLLStausScrollLayoutAutomaticSgin = (LinearLayout) bindings[9];
                LinearLayout fragmentAutLLWithOutTransactionAutomaticSign = (LinearLayout) bindings[2];
                CoordinatorLayout fragmentAutoCardviewAutomaticSign = (CoordinatorLayout) bindings[0];
                TextView fragmentAutTextviewWithOutTransactionAutomaticSign = (TextView) bindings[4];
                TextView fragmentAutoSavTitleFromCard = (TextView) bindings[10];
                TextView fragmentAutoSavTitleInCard = (TextView) bindings[11];
                HeaderToolbarBinding fragmentAutHeaderAutomaticSign = (HeaderToolbarBinding) bindings[1];

                FragmentAutomaticSavingBindingImpl fragmentAutomaticSavingBinding = new FragmentAutomaticSavingBindingImpl(dataBindingComponent, view, fragmentAutoCardviewAutomaticSign,
                        fragmentAutoSavTitleInCard,fragmentAutHeaderAutomaticSign);

                // Same sequence as the night branch: flags, tag, header link, then u and p.
                fragmentAutomaticSavingBinding.mDirtyFlags = -1L;
                fragmentAutomaticSavingBinding.layoutContenedor.setTag(null);
                ViewDataBinding iFragmentAutHeaderAutomaticSign = fragmentAutomaticSavingBinding.headerToolbar;
                if (iFragmentAutHeaderAutomaticSign != null) {
                    iFragmentAutHeaderAutomaticSign.mContainingBinding = fragmentAutomaticSavingBinding;
                }
                fragmentAutomaticSavingBinding.setRootTag(view);
                fragmentAutomaticSavingBinding.invalidateAll();

                binding=fragmentAutomaticSavingBinding;

                return binding;
            }
            case LAYOUT_FRAGMENTAUTOMATICSAVINGDETAIL: {
                // Plain first. This branch builds in place and returns inside the if.
                if ("layout/fragment_automatic_saving_detail_0".equals(tag)) {
                    // 23 slots, indices 0 to 22, with the header binding at index 1.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 23, FragmentAutomaticSavingDetailBindingImpl.sIncludes, FragmentAutomaticSavingDetailBindingImpl.sViewsWithIds);

                    // Several of these casts (indices 2 to 6, 10 and 3) feed no constructor
                    // argument but still check view types at those indices.
                    LinearLayout fragmentAutWrapperInfoAutomaticSign = (LinearLayout) bindings[5];
                    Button fragmentAutoBtnContributeDetail = (Button) bindings[22];
                    CardView fragmentAutCard = (CardView) bindings[4];
                    ConstraintLayout fragmentAutMainConstraintAutomaticSign = (ConstraintLayout) bindings[2];
                    ImageView fragmentAutoIconIcfragmenttDescription = (ImageView) bindings[6];
                    LinearLayout fragmentAutWrapperCalendarDetail = (LinearLayout) bindings[10];
                    LinearLayout fragmentAutWrapperComentariesAutomaticSign = (LinearLayout) bindings[18];
                    LinearLayout fragmentAutWrapperTitleTextDescription = (LinearLayout) bindings[3];
                    TextView fragmentAutoSavTvDescriptionValue = (TextView) bindings[19];
                    TextView fragmentAutoSavTvAutoSavRegisterCard = (TextView) bindings[12];
                    TextView fragmentAutoSavTvDescriptionKey = (TextView) bindings[20];
                    TextView fragmentAutoSavTvItemTitleDescription = (TextView) bindings[11];
                    TextView fragmentAutoSavTvItemTitleDetailDescription = (TextView) bindings[14];
                    TextView fragmentAutoSavTvItemTitleFromDescription = (TextView) bindings[15];
                    TextView fragmentAutoSavTvItemTitleInDescription = (TextView) bindings[16];
                    TextView fragmentAutoSavTvItemTitleToDescription = (TextView) bindings[17];
                    TextView fragmentAutoSavTvOptionalCommentDetail = (TextView) bindings[13];
                    TextView fragmentAutoSavTvTextDescription = (TextView) bindings[21];
                    TextView fragmentAutoSavTvTitleTextDescription = (TextView) bindings[7];
                    TextView fragmentAutoSavTvValueTextDescription = (TextView) bindings[9];
                    TextView fragmentAutoSavTvValueTitleTextDescription = (TextView) bindings[8];
                    HeaderToolbarBinding fragmentAutHeaderDetail = (HeaderToolbarBinding) bindings[1];

                    // Sixteen arguments in the constructor's order, most of them TextViews. Any
                    // two TextView arguments can be swapped without a compile error, so order is
                    // checked only at runtime by what appears on screen.
                    FragmentAutomaticSavingDetailBindingImpl fragmentAutomaticSavingDetailBinding = new FragmentAutomaticSavingDetailBindingImpl(dataBindingComponent, view,
                            fragmentAutoBtnContributeDetail,fragmentAutWrapperComentariesAutomaticSign
                            , fragmentAutoSavTvDescriptionValue,fragmentAutoSavTvAutoSavRegisterCard
                            , fragmentAutoSavTvDescriptionKey, fragmentAutoSavTvItemTitleDescription
                            , fragmentAutoSavTvItemTitleDetailDescription, fragmentAutoSavTvItemTitleFromDescription
                            , fragmentAutoSavTvItemTitleInDescription, fragmentAutoSavTvItemTitleToDescription
                            , fragmentAutoSavTvOptionalCommentDetail, fragmentAutoSavTvTextDescription
                            , fragmentAutoSavTvTitleTextDescription, fragmentAutoSavTvValueTextDescription
                            , fragmentAutoSavTvValueTitleTextDescription, fragmentAutHeaderDetail);

                    // The root has no field on this binding, so it is cast inline from index 0 to
                    // clear its tag.
                    fragmentAutomaticSavingDetailBinding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding iFragmentAutHeaderDetail = fragmentAutomaticSavingDetailBinding.headerToolbar;
                    // A null header skips the link.
                    if (iFragmentAutHeaderDetail != null) {
                        iFragmentAutHeaderDetail.mContainingBinding = fragmentAutomaticSavingDetailBinding;
                    }
                    fragmentAutomaticSavingDetailBinding.setRootTag(view);
                    fragmentAutomaticSavingDetailBinding.invalidateAll();

                    binding=fragmentAutomaticSavingDetailBinding;

                    return binding;
                }
                // Reached only when the tag is not the plain one. Anything other than the night
                // tag throws.
                if (!"layout-night/fragment_automatic_saving_detail_0".equals(tag)) {
                    String message = "The tag for fragment_automatic_saving_detail is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }

                // Same 23-slot layout as the plain branch, read with the night class's own tables.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 23, FragmentAutomaticSavingDetailBindingNightImpl.sIncludes, FragmentAutomaticSavingDetailBindingNightImpl.sViewsWithIds);

                LinearLayout fragmentAutWrapperInfoAutomaticSign = (LinearLayout) bindings[5];
                Button fragmentAutoBtnContributeDetail = (Button) bindings[22];
                CardView fragmentAutCard = (CardView) bindings[4];
                ConstraintLayout fragmentAutMainConstraintAutomaticSign = (ConstraintLayout) bindings[2];
                ImageView fragmentAutoIconIcfragmenttDescription = (ImageView) bindings[6];
                LinearLayout fragmentAutWrapperCalendarDetail = (LinearLayout) bindings[10];
                LinearLayout fragmentAutWrapperComentariesAutomaticSign = (LinearLayout) bindings[18];
                LinearLayout fragmentAutWrapperTitleTextDescription = (LinearLayout) bindings[3];
                TextView fragmentAutoSavTvDescriptionValue = (TextView) bindings[19];
                TextView fragmentAutoSavTvAutoSavRegisterCard = (TextView) bindings[12];
                TextView fragmentAutoSavTvDescriptionKey = (TextView) bindings[20];
                TextView fragmentAutoSavTvItemTitleDescription = (TextView) bindings[11];
                TextView fragmentAutoSavTvItemTitleDetailDescription = (TextView) bindings[14];
                TextView fragmentAutoSavTvItemTitleFromDescription = (TextView) bindings[15];
                TextView fragmentAutoSavTvItemTitleInDescription = (TextView) bindings[16];
                TextView fragmentAutoSavTvItemTitleToDescription = (TextView) bindings[17];
                TextView fragmentAutoSavTvOptionalCommentDetail = (TextView) bindings[13];
                TextView fragmentAutoSavTvTextDescription = (TextView) bindings[21];
                TextView fragmentAutoSavTvTitleTextDescription = (TextView) bindings[7];
                TextView fragmentAutoSavTvValueTextDescription = (TextView) bindings[9];
                TextView fragmentAutoSavTvValueTitleTextDescription = (TextView) bindings[8];
                HeaderToolbarBinding fragmentAutHeaderDetail = (HeaderToolbarBinding) bindings[1];

                // Same sixteen arguments in the same order as the plain branch.
                FragmentAutomaticSavingDetailBindingNightImpl fragmentAutomaticSavingDetailBindingNight = new FragmentAutomaticSavingDetailBindingNightImpl(dataBindingComponent, view,
                        fragmentAutoBtnContributeDetail,fragmentAutWrapperComentariesAutomaticSign
                        , fragmentAutoSavTvDescriptionValue,fragmentAutoSavTvAutoSavRegisterCard
                        , fragmentAutoSavTvDescriptionKey, fragmentAutoSavTvItemTitleDescription
                        , fragmentAutoSavTvItemTitleDetailDescription, fragmentAutoSavTvItemTitleFromDescription
                        ,fragmentAutoSavTvItemTitleInDescription, fragmentAutoSavTvItemTitleToDescription
                        , fragmentAutoSavTvOptionalCommentDetail, fragmentAutoSavTvTextDescription
                        ,fragmentAutoSavTvTitleTextDescription, fragmentAutoSavTvValueTextDescription
                        ,fragmentAutoSavTvValueTitleTextDescription, fragmentAutHeaderDetail);

                fragmentAutomaticSavingDetailBindingNight.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ViewDataBinding iFragmentAutBindingNightDetail = fragmentAutomaticSavingDetailBindingNight.headerToolbar;
                // A null header skips the link.
                if (iFragmentAutBindingNightDetail != null) {
                    iFragmentAutBindingNightDetail.mContainingBinding = fragmentAutomaticSavingDetailBindingNight;
                }
                fragmentAutomaticSavingDetailBindingNight.setRootTag(view);
                fragmentAutomaticSavingDetailBindingNight.invalidateAll();

                // Returning the binding directly has the same effect as assigning it to binding
                // first, as the other branches do.
                return fragmentAutomaticSavingDetailBindingNight;
            }
            case LAYOUT_FRAGMENTAUTOMATICSAVINGGENERICLIST: {
                // Plain first. This branch builds in place and returns inside the if.
                if ("layout/fragment_automatic_saving_generic_list_0".equals(tag)) {
                    // Four slots, indices 0 to 3. The root ConstraintLayout at 0 is only used for
                    // its tag.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, FragmentAutomaticSavingGenericListBindingImpl.sIncludes, FragmentAutomaticSavingGenericListBindingImpl.sViewsWithIds);

                    RecyclerView fragmentAutoRecyclerTravelAutoSavList = (RecyclerView) bindings[3];
                    ConstraintLayout fragmentAutoSavMainConstraintAutSavList = (ConstraintLayout) bindings[2];
                    HeaderToolbarBinding fragmentAutoSidebarToobarAutoSavList = (HeaderToolbarBinding) bindings[1];

                    // Two arguments: the RecyclerView from index 3 and the header binding from
                    // index 1. The ConstraintLayout at index 2 is cast but not passed.
                    FragmentAutomaticSavingGenericListBindingImpl fragmentAutomaticSavingGenericListBinding = new FragmentAutomaticSavingGenericListBindingImpl(dataBindingComponent, view,
                            fragmentAutoRecyclerTravelAutoSavList,fragmentAutoSidebarToobarAutoSavList);
                    fragmentAutomaticSavingGenericListBinding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding iFragmentAutoSidebarToobarAutoSavList = fragmentAutomaticSavingGenericListBinding.headerToolbar;
                    // A null header skips the link.
                    if (iFragmentAutoSidebarToobarAutoSavList != null) {
                        iFragmentAutoSidebarToobarAutoSavList.mContainingBinding = fragmentAutomaticSavingGenericListBinding;
                    }
                    fragmentAutomaticSavingGenericListBinding.setRootTag(view);
                    fragmentAutomaticSavingGenericListBinding.invalidateAll();

                    binding=fragmentAutomaticSavingGenericListBinding;
                    return binding;
                }
                // Reached only when the tag is not the plain one. Anything other than the night
                // tag throws.
                if (!"layout-night/fragment_automatic_saving_generic_list_0".equals(tag)) {
                    String message = "The tag for fragment_automatic_saving_generic_list is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }

                // The night class's view id table is its viewIds field. It takes the same position
                // and slot count as the plain branch's sViewsWithIds.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, FragmentAutomaticSavingGenericListBindingNightImpl.sIncludes, FragmentAutomaticSavingGenericListBindingNightImpl.sViewsWithIds);

                RecyclerView fragmentAutoRecyclerTravelAutoSavList = (RecyclerView) bindings[3];
                ConstraintLayout fragmentAutoSavMainConstraintAutSavList = (ConstraintLayout) bindings[2];
                HeaderToolbarBinding fragmentAutoSidebarToobarAutoSavList = (HeaderToolbarBinding) bindings[1];

                FragmentAutomaticSavingGenericListBindingNightImpl fragmentAutomaticSavingGenericListBindingNight = new FragmentAutomaticSavingGenericListBindingNightImpl(dataBindingComponent, view,
                        fragmentAutoRecyclerTravelAutoSavList,fragmentAutoSidebarToobarAutoSavList);
                fragmentAutomaticSavingGenericListBindingNight.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ViewDataBinding iFragmentAutSidebarToobarAutoSavList = fragmentAutomaticSavingGenericListBindingNight.headerToolbar;
                // A null header skips the link.
                if (iFragmentAutSidebarToobarAutoSavList != null) {
                    iFragmentAutSidebarToobarAutoSavList.mContainingBinding = fragmentAutomaticSavingGenericListBindingNight;
                }
                fragmentAutomaticSavingGenericListBindingNight.setRootTag(view);
                fragmentAutomaticSavingGenericListBindingNight.invalidateAll();

                binding=fragmentAutomaticSavingGenericListBindingNight;

                return binding;
            }
        }
        // Reached only when layoutId matches none of the cases above. Every matched case has
        // already returned or thrown, so null here always means an unknown id, never a bad tag.
        return null;
    }

  /**
   * Builds the binding object for one inflated layout. The layoutId picks the layout and the tag
   * picks between its "layout/" and "layout-night/" variants, each backed by its own binding
   * class. A known id with a tag that matches no variant throws IllegalArgumentException. This
   * includes a null tag, because equals on a string literal returns false for null. An id outside
   * the cases returns null instead.
   */
  public static ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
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
        throw new IllegalArgumentException("The tag for fragment_automatic_saving_list is invalid. Received: " + tag);
      }
      case 102:{
        if ("layout-night/fragment_automatic_ticket_0".equals(tag)) {
              return new FragmentAutomaticTicketBindingNightImpl(component, view);
            }
        if ("layout/fragment_automatic_ticket_0".equals(tag)) {
              return new FragmentAutomaticTicketBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_automatic_ticket is invalid. Received: " + tag);
      }
      case 103:{
        if ("layout-night/fragment_biometry_terms_0".equals(tag)) {
              return new FragmentBiometryTermsBindingNightImpl(component, view);
            }
        if ("layout/fragment_biometry_terms_0".equals(tag)) {
              return new FragmentBiometryTermsBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_biometry_terms is invalid. Received: " + tag);
      }
      case 104:{
        // This layout id accepts only the day variant. A night tag throws here.
        if ("layout/fragment_card_0".equals(tag)) {
              return new FragmentCardBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
      }
      case 105:{
        if ("layout-night/fragment_card_configuration_form_0".equals(tag)) {
              return new FragmentCardConfigurationFormBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_configuration_form is invalid. Received: " + tag);
      }
      case 106:{
        if ("layout-night/fragment_card_consult_0".equals(tag)) {
              return new FragmentCardConsultBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_consult_0".equals(tag)) {
              return new FragmentCardConsultBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_consult is invalid. Received: " + tag);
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
              binding.mDirtyFlags = -1L;
              // The root and content layouts have their tags cleared only after mapBindings has
              // already read the view tree.
              binding.rootLayout.setTag(null);
              binding.getRoot().setTag(null);
              ViewDataBinding creditCard = binding.customCreditCardBinding;
              if (creditCard != null) {
                // The included binding is pointed back at this one. The null check covers a layout
                // variant where the include is not present.
                creditCard.mContainingBinding = binding;
              }
              ViewDataBinding headerToolbar = binding.headerToolbarBinding;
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
        throw new IllegalArgumentException("The tag for fragment_card_detail2 is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for fragment_card_google_pay_wallet_main is invalid. Received: " + tag);
      }
      case 109:{
        if ("layout-night/fragment_card_list_0".equals(tag)) {
              return new FragmentCardListBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_list_0".equals(tag)) {
              return new FragmentCardListBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
      }
      case 110:{
        if ("layout/fragment_card_maintenance_0".equals(tag)) {
              return new FragmentCardMaintenanceBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_maintenance is invalid. Received: " + tag);
      }
      case 111:{
        if ("layout-night/fragment_card_movement_0".equals(tag)) {
              return new FragmentCardMovementBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_movement_0".equals(tag)) {
              return new FragmentCardMovementBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_movement is invalid. Received: " + tag);
      }
      case 112:{
        if ("layout/fragment_card_parameter_0".equals(tag)) {
              return new FragmentCardParameterBindingImpl(component, view);
            }
        if ("layout-night/fragment_card_parameter_0".equals(tag)) {
              return new FragmentCardParameterBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_parameter is invalid. Received: " + tag);
      }
      case 113:{
        if ("layout/fragment_card_pin_0".equals(tag)) {
              return new FragmentCardPinBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_pin is invalid. Received: " + tag);
      }
      case 114:{
        if ("layout/fragment_card_pin_form_0".equals(tag)) {
              return new FragmentCardPinFormBindingImpl(component, view);
            }
        if ("layout-night/fragment_card_pin_form_0".equals(tag)) {
              return new FragmentCardPinFormBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_pin_form is invalid. Received: " + tag);
      }
      case 115:{
        if ("layout-night/fragment_card_pin_verify_0".equals(tag)) {
              return new FragmentCardPinVerifyBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_pin_verify_0".equals(tag)) {
              return new FragmentCardPinVerifyBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_pin_verify is invalid. Received: " + tag);
      }
      case 116:{
        if ("layout-night/fragment_card_verify_form_0".equals(tag)) {
              return new FragmentCardVerifyFormBindingNightImpl(component, view);
            }
        if ("layout/fragment_card_verify_form_0".equals(tag)) {
              return new FragmentCardVerifyFormBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_verify_form is invalid. Received: " + tag);
      }
      case 117:{
        if ("layout/fragment_card_wallet_0".equals(tag)) {
              return new FragmentCardWalletBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_card_wallet is invalid. Received: " + tag);
      }
      case 118:{
        if ("layout-night/fragment_cash_advance_0".equals(tag)) {
              return new FragmentCashAdvanceBindingNightImpl(component, view);
            }
        if ("layout/fragment_cash_advance_0".equals(tag)) {
              return new FragmentCashAdvanceBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_cash_advance is invalid. Received: " + tag);
      }
      case 119:{
        if ("layout/fragment_cdp_form_0".equals(tag)) {
              return new FragmentCdpFormBindingImpl(component, view);
            }
        if ("layout-night/fragment_cdp_form_0".equals(tag)) {
              return new FragmentCdpFormBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_cdp_form is invalid. Received: " + tag);
      }
      case 120:{
        if ("layout/fragment_cdp_ticket_0".equals(tag)) {
              return new FragmentCdpTicketBindingImpl(component, view);
            }
        if ("layout-night/fragment_cdp_ticket_0".equals(tag)) {
              return new FragmentCdpTicketBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_cdp_ticket is invalid. Received: " + tag);
      }
      case 121:{
        if ("layout/fragment_cdp_verify_0".equals(tag)) {
              return new FragmentCdpVerifyBindingImpl(component, view);
            }
        if ("layout-night/fragment_cdp_verify_0".equals(tag)) {
              return new FragmentCdpVerifyBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_cdp_verify is invalid. Received: " + tag);
      }
      case 122:{
        if ("layout/fragment_cdps_informative_0".equals(tag)) {
              return new FragmentCdpsInformativeBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_cdps_informative is invalid. Received: " + tag);
      }
      case 123:{
        if ("layout/fragment_change_bill_adress_0".equals(tag)) {
              return new FragmentChangeBillAdressBindingImpl(component, view);
            }
        if ("layout-night/fragment_change_bill_adress_0".equals(tag)) {
              return new FragmentChangeBillAdressBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_change_bill_adress is invalid. Received: " + tag);
      }
      case 124:{
        if ("layout-night/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBindingNightImpl(component, view);
            }
        if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case 125:{
        if ("layout/fragment_client_cdps_0".equals(tag)) {
              return new FragmentClientCdpsBindingImpl(component, view);
            }
        if ("layout-night/fragment_client_cdps_0".equals(tag)) {
              return new FragmentClientCdpsBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_client_cdps is invalid. Received: " + tag);
      }
      case 126:{
        if ("layout/fragment_concept_list_0".equals(tag)) {
              return new FragmentConceptListBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_concept_list is invalid. Received: " + tag);
      }
      case 127:{
        if ("layout/fragment_concept_list_lobby_screens_0".equals(tag)) {
              return new FragmentConceptListLobbyScreensBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_concept_list_lobby_screens is invalid. Received: " + tag);
      }
      case 128:{
        if ("layout/fragment_configuration_0".equals(tag)) {
              Object includes = FragmentConfigurationBindingImpl.includedLayouts;
              // The count of 14 covers slots 0 to 13, with the Button at 13 the highest. Slot 1 is
              // cast to HeaderToolbarBinding, so sIncludes must list that include.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, FragmentConfigurationBindingImpl.includedLayouts,
                  FragmentConfigurationBindingImpl.viewsWithIds);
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
              binding.getRoot().setTag(null);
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
              Object includes = FragmentConfigurationBindingNightImpl.includedLayouts;
              // Same slot layout as the day branch, from 0 to 13. The night class supplies its own
              // sIncludes and sViewsWithIds, so a change to one variant's layout does not carry
              // over.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, FragmentConfigurationBindingNightImpl.includedLayouts,
                  FragmentConfigurationBindingNightImpl.viewsWithIds);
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
              binding.getRoot().setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException("The tag for fragment_configuration is invalid. Received: " + tag);
      }
      case 129:{
        if ("layout/fragment_configuration_lobby_0".equals(tag)) {
              Object includes = FragmentConfigurationLobbyBindingImpl.includedLayouts;
              // The count of 14 covers slots 0 to 13. The constructor takes only 11 of the views
              // read here, and their order must match its parameter order.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, FragmentConfigurationLobbyBindingImpl.includedLayouts,
                  FragmentConfigurationLobbyBindingImpl.viewsWithIds);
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
              binding.getRoot().setTag(null);
              ViewDataBinding headerToolbar = binding.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException("The tag for fragment_configuration_lobby is invalid. Received: " + tag);
      }
      case 130:{
        if ("layout-night/fragment_configuration_main_0".equals(tag)) {
              return new FragmentConfigurationMainBindingNightImpl(component, view);
            }
        if ("layout/fragment_configuration_main_0".equals(tag)) {
              return new FragmentConfigurationMainBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_configuration_main is invalid. Received: " + tag);
      }
      case 131:{
        if ("layout-night/fragment_connectivity_0".equals(tag)) {
              return new FragmentConnectivityBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_connectivity is invalid. Received: " + tag);
      }
      case 132:{
        if ("layout/fragment_connectivity_concentrator_0".equals(tag)) {
              return new FragmentConnectivityConcentratorBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_connectivity_concentrator is invalid. Received: " + tag);
      }
      case 133:{
        if ("layout-night/fragment_connectivity_payment_0".equals(tag)) {
              return new FragmentConnectivityPaymentBindingNightImpl(component, view);
            }
        if ("layout/fragment_connectivity_payment_0".equals(tag)) {
              return new FragmentConnectivityPaymentBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_connectivity_payment is invalid. Received: " + tag);
      }
      case 134:{
        if ("layout-night/fragment_connectivity_payment_resume_0".equals(tag)) {
              return new FragmentConnectivityPaymentResumeBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_connectivity_payment_resume is invalid. Received: " + tag);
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
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        if ("layout-night/fragment_consult_virtual_detail_0".equals(tag)) {
              return new FragmentConsultVirtualDetailBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_consult_virtual_detail is invalid. Received: " + tag);
      }
      case 136:{
        if ("layout/fragment_cotizadores_0".equals(tag)) {
              return new FragmentCotizadoresBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_cotizadores is invalid. Received: " + tag);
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
              binding.getRoot().setTag(null);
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
              binding.getRoot().setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange is invalid. Received: " + tag);
      }
      case 138:{
        if ("layout-night/fragment_currency_exchange_form_0".equals(tag)) {
              return new FragmentCurrencyExchangeFormBindingNightImpl(component, view);
            }
        if ("layout/fragment_currency_exchange_form_0".equals(tag)) {
              return new FragmentCurrencyExchangeFormBindingImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange_form is invalid. Received: " + tag);
      }
      case 139:{
        if ("layout/fragment_customize_user_0".equals(tag)) {
              return new FragmentCustomizeUserBindingImpl(component, view);
            }
        if ("layout-night/fragment_customize_user_0".equals(tag)) {
              return new FragmentCustomizeUserBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_customize_user is invalid. Received: " + tag);
      }
      case 140:{
        if ("layout/fragment_data_adapter_0".equals(tag)) {
              return new FragmentDataAdapterBindingImpl(component, view);
            }
        if ("layout-night/fragment_data_adapter_0".equals(tag)) {
              return new FragmentDataAdapterBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_data_adapter is invalid. Received: " + tag);
      }
      case 141:{
        if ("layout/fragment_define_vk_0".equals(tag)) {
              return new FragmentDefineVkBindingImpl(component, view);
            }
        if ("layout-night/fragment_define_vk_0".equals(tag)) {
              return new FragmentDefineVkBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_define_vk is invalid. Received: " + tag);
      }
      case 142:{
        if ("layout/fragment_define_vk_content_0".equals(tag)) {
              return new FragmentDefineVkContentBindingImpl(component, view);
            }
        if ("layout-night/fragment_define_vk_content_0".equals(tag)) {
              return new FragmentDefineVkContentBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_define_vk_content is invalid. Received: " + tag);
      }
      case 143:{
        if ("layout/fragment_detail_cdp_0".equals(tag)) {
              return new FragmentDetailCdpBindingImpl(component, view);
            }
        if ("layout-night/fragment_detail_cdp_0".equals(tag)) {
              return new FragmentDetailCdpBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_detail_cdp is invalid. Received: " + tag);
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
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        if ("layout-night/fragment_device_registration_0".equals(tag)) {
              return new FragmentDeviceRegistrationBindingNightImpl(component, view);
            }
        throw new IllegalArgumentException("The tag for fragment_device_registration is invalid. Received: " + tag);
      }
      case 145:{
        if ("layout/fragment_donation_payment_0".equals(tag)) {
              Object includes = FragmentDonationPaymentBindingImpl.includedLayouts;
              // The count of 7 covers slots 0 to 6. Slots 2 and 3 are cast to included bindings,
              // so both must be listed in sIncludes.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, FragmentDonationPaymentBindingImpl.includedLayouts,
                  FragmentDonationPaymentBindingImpl.viewIdMap);
              Button button6 = (Button) bindings[6];
              Button button5 = (Button) bindings[5];
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              CardviewAccountOriginBinding accountOrigin3 = (CardviewAccountOriginBinding) bindings[3];
              FrameLayout frameLayout4 = (FrameLayout) bindings[4];
              HeaderToolbarBinding headerToolbar2 = (HeaderToolbarBinding) bindings[2];
              FragmentDonationPaymentBindingImpl binding = new FragmentDonationPaymentBindingImpl(component, view,
                  button6, button5, linearLayout1, accountOrigin3, frameLayout4, headerToolbar2);
              binding.dirtyFlags = -1L;
              binding.getRoot().setTag(null);
              // The account origin include is linked to this binding before the header toolbar.
              // The two links do not depend on each other, but both must precede setRootTag and
              // invalidateAll.
              ViewDataBinding accountOrigin = binding.cardviewAccountOrigin;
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
        throw new IllegalArgumentException("The tag for fragment_donation_payment is invalid. Received: " + tag);
      }
      case 146:{
        if ("layout/fragment_donation_validation_0".equals(tag)) {
              Object includes = FragmentDonationValidationBindingImpl.includedLayouts;
              // The count of 14 covers slots 0 to 13. Slots 2 and 3 hold the header toolbar and
              // account origin includes.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, FragmentDonationValidationBindingImpl.includedLayouts,
                  FragmentDonationValidationBindingImpl.viewIdMap);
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
              binding.getRoot().setTag(null);
              // The null check covers a variant in which the account origin include is absent.
              ViewDataBinding accountOrigin = binding.cardviewAccountOrigin;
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
        throw new IllegalArgumentException("The tag for fragment_donation_validation is invalid. Received: " + tag);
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
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException("The tag for fragment_dynamic_card_lobby is invalid. Received: " + tag);
      }
      case 148:{
        if ("layout/fragment_dynamic_combo_box_0".equals(tag)) {
              // Slot 1 is cast to HeaderToolbarBinding, so sIncludes must list the header toolbar
              // include.
              Object includes = FragmentDynamicComboBoxBindingImpl.includedLayouts;
              // The count of 4 covers slots 0 to 3. Slot 1 is the header toolbar include, and slot
              // 0 is the root that is also passed to the constructor.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, FragmentDynamicComboBoxBindingImpl.includedLayouts,
                  FragmentDynamicComboBoxBindingImpl.viewIdMap);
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
        throw new IllegalArgumentException("The tag for fragment_dynamic_combo_box is invalid. Received: " + tag);
      }
      case 149:{
        if ("layout-night/fragment_dynamic_key_0".equals(tag)) {
              Object includes = FragmentDynamicKeyBindingImpl.includedLayouts;
              // The count of 11 covers slots 0 to 10, with the Button at 10 the highest. Of the
              // views read here, the constructor receives only the header toolbar.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, FragmentDynamicKeyBindingImpl.includedLayouts,
                  FragmentDynamicKeyBindingImpl.viewIdMap);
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
        throw new IllegalArgumentException("The tag for fragment_dynamic_key is invalid. Received: " + tag);
      }
      case 150:{
        if ("layout/fragment_edit_account_0".equals(tag)) {
              Object includes = FragmentEditAccountBindingImpl.includedLayouts;
              // The count of 25 covers slots 0 to 24, with the Button at 24 the highest. Slot 1 is
              // the header toolbar include.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 43, FragmentEditAccountBindingImpl.includedLayouts,
                  FragmentEditAccountBindingImpl.viewIdMap);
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
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).btnModify = (android.widget.Button) bindings[24];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).etShortName = (android.widget.EditText) bindings[22];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).layoutNoProductNumber = (android.widget.LinearLayout) bindings[25];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).layoutProductNumber = (android.widget.LinearLayout) bindings[26];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).nameClear = (android.widget.ImageView) bindings[27];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).nameInput = (android.widget.EditText) bindings[22];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).toolbar = (HeaderToolbarBinding) bindings[1];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvAccountCategory = (android.widget.TextView) bindings[3];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvCurrency = (android.widget.TextView) bindings[8];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvCurrentShortName = (android.widget.TextView) bindings[5];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvEntity = (android.widget.TextView) bindings[20];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvEntityIbanPart1 = (android.widget.TextView) bindings[10];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvEntityIbanPart2 = (android.widget.TextView) bindings[12];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvEntityIbanPart3 = (android.widget.TextView) bindings[14];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvIbanPart1 = (android.widget.TextView) bindings[9];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvIbanPart2 = (android.widget.TextView) bindings[11];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvIbanPart3 = (android.widget.TextView) bindings[13];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvIbanPrefix = (android.widget.TextView) bindings[39];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvOwnerName = (android.widget.TextView) bindings[18];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvProductNumber = (android.widget.TextView) bindings[16];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvShortNameLabel = (android.widget.TextView) bindings[21];
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBinding headerToolbar = binding.headertoolbarbinding;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        if ("layout-night/fragment_edit_account_0".equals(tag)) {
              Object includes = FragmentEditAccountBindingNightImpl.includedLayouts;
              // The night branch reads the same 25 slots with the same types as the day branch. It
              // relies on the night class's own sIncludes and sViewsWithIds matching that layout.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 43, FragmentEditAccountBindingNightImpl.includedLayouts,
                  FragmentEditAccountBindingNightImpl.viewIdMap);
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
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).btnModify = (android.widget.Button) bindings[24];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).etShortName = (android.widget.EditText) bindings[22];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).layoutNoProductNumber = (android.widget.LinearLayout) bindings[25];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).layoutProductNumber = (android.widget.LinearLayout) bindings[26];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).nameClear = (android.widget.ImageView) bindings[27];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).nameInput = (android.widget.EditText) bindings[22];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).toolbar = (HeaderToolbarBinding) bindings[1];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvAccountCategory = (android.widget.TextView) bindings[3];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvCurrency = (android.widget.TextView) bindings[8];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvCurrentShortName = (android.widget.TextView) bindings[5];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvEntity = (android.widget.TextView) bindings[20];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvEntityIbanPart1 = (android.widget.TextView) bindings[10];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvEntityIbanPart2 = (android.widget.TextView) bindings[12];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvEntityIbanPart3 = (android.widget.TextView) bindings[14];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvIbanPart1 = (android.widget.TextView) bindings[9];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvIbanPart2 = (android.widget.TextView) bindings[11];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvIbanPart3 = (android.widget.TextView) bindings[13];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvIbanPrefix = (android.widget.TextView) bindings[39];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvOwnerName = (android.widget.TextView) bindings[18];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvProductNumber = (android.widget.TextView) bindings[16];
              ((tns.bcr.banca.movil.databinding.FragmentEditAccountBinding) binding).tvShortNameLabel = (android.widget.TextView) bindings[21];
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBinding headerToolbar = binding.headertoolbarbinding;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
        throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
      }
    }
    // Only ids 101 through 150 are handled here. Any other layoutId falls through to null rather
    // than throwing, so every caller must treat null as "not mapped by this class".
    return null;
  }

/**
 * Resolves data-binding layout ids to concrete binding classes by matching the tag that each
 * inflated layout root carries. The tag string holds the resource folder and the layout name, so
 * one id can lead to a day, night or density-specific binding class.
 */

  // Checks the view's layout tag and builds the matching binding for the internal layout ids 151 to 200.
  public static ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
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
        throw new IllegalArgumentException("The tag for fragment_email_validation is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_envelope_0".equals(tag)) {
          return new FragmentEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_envelope is invalid. Received: " + tag);
      }
      case 153: {
        // The test is inverted so a bad tag throws first. mapBindings below then never walks a
        // hierarchy that belongs to another layout.
        if (!"layout/fragment_envelope_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_envelope_detail is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentEnvelopeDetailBindingImpl.viewIdMap;
        // Three slots and no includes; views without a binding tag are placed by the id table.
        // Slot 0 is the root ConstraintLayout, and slots 1 and 2 are the TextView and the
        // DiscreteScrollView. The count must stay one above the highest index read.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, FragmentEnvelopeDetailBindingImpl.viewIdMap);
        // Each cast assumes the type that sits at that slot. A mismatch fails right here with
        // ClassCastException.
        DiscreteScrollView view1 = (DiscreteScrollView) views[2];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        TextView view2 = (TextView) views[1];
        FragmentEnvelopeDetailBindingImpl impl = new FragmentEnvelopeDetailBindingImpl(component, view,
            view1, layout, view2);
        // -1L sets all 64 bits, so every flag bit starts set and no bound expression is treated as
        // already current.
        impl.mDirtyFlags = -1L;
        // Clears the container's tag now that its slot has been filled.
        impl.getRoot().setTag(null);
        // This stores the binding on the root view. It runs only after the fields, flags and child
        // tags above are set, so the binding it stores is fully built.
        impl.setRootTag(view);
        // This is the last step before returning. It runs only after the dirty flags, tag clearing
        // and root registration are done.
        impl.invalidateAll();
        return impl;
      }
      case 154: {
        if (!"layout/fragment_envelope_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_envelope_manage is invalid. Received: " + tag);
        }
        Object includes = FragmentEnvelopeManageBindingImpl.includedLayouts;
        // Thirteen slots with includes. Slot 1 holds the included header toolbar binding rather
        // than a plain view, which is why it is cast to HeaderToolbarBinding. The highest index
        // read is 12.
        Object[] views = ViewDataBinding.mapBindings(component, view, 22, FragmentEnvelopeManageBindingImpl.includedLayouts,
            FragmentEnvelopeManageBindingImpl.viewIdMap);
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
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).amountInput = (android.widget.EditText) views[11];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).amountLabel = (android.widget.TextView) views[10];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).confirmButton = (android.widget.Button) views[12];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).ivEnvelopeImage = (android.widget.ImageView) views[3];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).layoutHeader = (HeaderToolbarBinding) views[1];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).tvAccountName = (android.widget.TextView) views[5];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).tvEnvelopeBalance = (android.widget.TextView) views[9];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).tvEnvelopeDescription = (android.widget.TextView) views[4];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).tvIbanFirst = (android.widget.TextView) views[6];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).tvIbanSecond = (android.widget.TextView) views[7];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding) impl).tvIbanThird = (android.widget.TextView) views[8];
        // Same start-up order as the other mapped layouts: flags, tag clearing, include link, root
        // registration, then invalidateAll().
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        // Links the included header toolbar back to this binding. The null check covers an empty
        // include slot.
        ViewDataBinding headerToolbar = impl.toolbar;
        if (headerToolbar != null) {
          headerToolbar.mContainingBinding = impl;
        }
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 155: {
        // The night and day tags each build their own class from a 25-slot mapping. Testing night
        // first only sets the order of checks, since the two strings never both match.
        if ("layout-night/fragment_envelope_transactions_0".equals(tag)) {
          Object includes = FragmentEnvelopeTransactionsBindingNightImpl.includedLayouts;
          // This maps 25 slots, indices 0 to 24. Slot 1 is the included header toolbar and slot 0
          // the root ConstraintLayout.
          Object[] views = ViewDataBinding.mapBindings(component, view, 26,
              FragmentEnvelopeTransactionsBindingNightImpl.includedLayouts,
              FragmentEnvelopeTransactionsBindingNightImpl.viewIdMap);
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
          ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).headerToolbar = (HeaderToolbarBinding) views[1];
          ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[25];
          ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).tvAccountEnd = (android.widget.TextView) views[8];
          ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).tvAccountHighlight = (android.widget.TextView) views[7];
          ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).tvAccountStart = (android.widget.TextView) views[6];
          ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).tvBalance = (android.widget.TextView) views[9];
          impl.mDirtyFlags = -1L;
          impl.getRoot().setTag(null);
          ViewDataBinding headerToolbar = impl.toolbar;
          if (headerToolbar != null) {
            headerToolbar.mContainingBinding = impl;
          }
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // Anything that is neither the night nor the day tag is rejected here.
        if (!"layout/fragment_envelope_transactions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_envelope_transactions is invalid. Received: " + tag);
        }
        Object includes = FragmentEnvelopeTransactionsBindingImpl.includedLayouts;
        Object[] views = ViewDataBinding.mapBindings(component, view, 26, FragmentEnvelopeTransactionsBindingImpl.includedLayouts,
            FragmentEnvelopeTransactionsBindingImpl.viewIdMap);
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
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).headerToolbar = (HeaderToolbarBinding) views[1];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[25];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).tvAccountEnd = (android.widget.TextView) views[8];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).tvAccountHighlight = (android.widget.TextView) views[7];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).tvAccountStart = (android.widget.TextView) views[6];
        ((tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding) impl).tvBalance = (android.widget.TextView) views[9];
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        ViewDataBinding headerToolbar = impl.toolbar;
        if (headerToolbar != null) {
          headerToolbar.mContainingBinding = impl;
        }
        impl.setRootTag(view);
        impl.invalidateAll();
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
        throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_expiration_password_0".equals(tag)) {
          return new FragmentExpirationPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expiration_password is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_facial_tutorial_0".equals(tag)) {
          return new FragmentFacialTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facial_tutorial is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for fragment_google_pay_activate is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_google_pay_active_0".equals(tag)) {
          return new FragmentGooglePayActiveBindingImpl(component, view);
        }
        if ("layout-night/fragment_google_pay_active_0".equals(tag)) {
          return new FragmentGooglePayActiveBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_pay_active is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout-night/fragment_gp_address_0".equals(tag)) {
          return new FragmentGpAddressBindingNightImpl(component, view);
        }
        if ("layout/fragment_gp_address_0".equals(tag)) {
          return new FragmentGpAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gp_address is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        if ("layout-night/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 164: {
        if (!"layout/fragment_home_pager_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home_pager_page is invalid. Received: " + tag);
        }
        // There are no includes and no id table: one slot, and slot 0 is the root RecyclerView
        // itself. That is why index 0 is read straight from the returned array.
        RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FragmentHomePagerPageBindingImpl impl = new FragmentHomePagerPageBindingImpl(component, view, view1);
        impl.rvOptions = view1;
        impl.mDirtyFlags = -1L;
        // The RecyclerView is both the root and the bound view, so the root's tag is cleared
        // through the field.
        impl.recyclerView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 165: {
        if ("layout-night/fragment_hub_conn_fav_matching_0".equals(tag)) {
          return new FragmentHubConnFavMatchingBindingNightImpl(component, view);
        }
        if ("layout/fragment_hub_conn_fav_matching_0".equals(tag)) {
          return new FragmentHubConnFavMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hub_conn_fav_matching is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout-night/fragment_hub_conn_fav_modify_0".equals(tag)) {
          return new FragmentHubConnFavModifyBindingNightImpl(component, view);
        }
        if ("layout/fragment_hub_conn_fav_modify_0".equals(tag)) {
          return new FragmentHubConnFavModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hub_conn_fav_modify is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout-night/fragment_hub_connectivity_agreement_0".equals(tag)) {
          return new FragmentHubConnectivityAgreementBindingNightImpl(component, view);
        }
        if ("layout/fragment_hub_connectivity_agreement_0".equals(tag)) {
          return new FragmentHubConnectivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hub_connectivity_agreement is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_hub_menu_0".equals(tag)) {
          return new FragmentHubMenuBindingImpl(component, view);
        }
        if ("layout-night/fragment_hub_menu_0".equals(tag)) {
          return new FragmentHubMenuBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hub_menu is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout-night/fragment_hub_pending_detail_0".equals(tag)) {
          return new FragmentHubPendingDetailBindingNightImpl(component, view);
        }
        if ("layout/fragment_hub_pending_detail_0".equals(tag)) {
          return new FragmentHubPendingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hub_pending_detail is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_hub_search_0".equals(tag)) {
          return new FragmentHubSearchBindingImpl(component, view);
        }
        if ("layout-night/fragment_hub_search_0".equals(tag)) {
          return new FragmentHubSearchBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hub_search is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_id_info_0".equals(tag)) {
          return new FragmentIdInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_info is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_identificaction_info_0".equals(tag)) {
          return new FragmentIdentificactionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identificaction_info is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout-night/fragment_image_gallery_0".equals(tag)) {
          return new FragmentImageGalleryBindingNightImpl(component, view);
        }
        if ("layout/fragment_image_gallery_0".equals(tag)) {
          return new FragmentImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_gallery is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for fragment_informative is invalid. Received: " + tag);
      }
      case 175: {
        // Only the night-folder tag is accepted here. A "layout/" tag for this layout throws.
        if ("layout-night/fragment_informative_facial_0".equals(tag)) {
          return new FragmentInformativeFacialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_informative_facial is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_invitation_customize_user_0".equals(tag)) {
          return new FragmentInvitationCustomizeUserBindingImpl(component, view);
        }
        if ("layout-night/fragment_invitation_customize_user_0".equals(tag)) {
          return new FragmentInvitationCustomizeUserBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_customize_user is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_invitation_google_pay_0".equals(tag)) {
          return new FragmentInvitationGooglePayBindingImpl(component, view);
        }
        if ("layout-night/fragment_invitation_google_pay_0".equals(tag)) {
          return new FragmentInvitationGooglePayBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_google_pay is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_judicial_0".equals(tag)) {
          return new FragmentJudicialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_judicial is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_judicial_favorite_edit_0".equals(tag)) {
          // The day variant maps 11 slots and the night variant 13, so the same role sits at
          // different indices. The EditText is slot 8 here and slot 10 in the night branch, and
          // the two buttons are slots 9 and 10 here but 11 and 12 there.
          Object includes = FragmentJudicialFavoriteEditBindingImpl.sIncludes;
          Object[] views = ViewDataBinding.mapBindings(component, view, 11, FragmentJudicialFavoriteEditBindingImpl.sIncludes,
              FragmentJudicialFavoriteEditBindingImpl.sViewsWithIds);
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
              view, button, button1, text, view5, view3, layout, binding, view6);
          impl.mDirtyFlags = -1L;
          impl.getRoot().setTag(null);
          ViewDataBinding headerToolbar = impl.headerToolbar;
          if (headerToolbar != null) {
            headerToolbar.mContainingBinding = impl;
          }
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // This is the second accepted tag for this layout; anything else throws.
        if (!"layout-night/fragment_judicial_favorite_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_judicial_favorite_edit is invalid. Received: " + tag);
        }
        Object includes = FragmentJudicialFavoriteEditBindingNightImpl.sIncludes;
        // This maps 13 slots, indices 0 to 12. Index numbers from the day branch above do not
        // carry over and would cast the wrong views.
        Object[] views = ViewDataBinding.mapBindings(component, view, 13, FragmentJudicialFavoriteEditBindingNightImpl.sIncludes,
            FragmentJudicialFavoriteEditBindingNightImpl.sViewsWithIds);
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
            view, button, button1, text, view7, view3, layout, binding, view8);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.mContainingBinding = impl;
        }
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 180: {
        if ("layout/fragment_judicial_favorites_0".equals(tag)) {
          return new FragmentJudicialFavoritesBindingImpl(component, view);
        }
        if ("layout-night/fragment_judicial_favorites_0".equals(tag)) {
          return new FragmentJudicialFavoritesBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_judicial_favorites is invalid. Received: " + tag);
      }
      case 181: {
        if (!"layout/fragment_judicial_favorites_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_judicial_favorites_info is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentJudicialFavoritesInfoBindingImpl.sViewsWithIds;
        // Three slots come from the id table only. Slot 0 is the root LinearLayout, which has no
        // field, so its tag is cleared through the array.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            FragmentJudicialFavoritesInfoBindingImpl.sViewsWithIds);
        LinearLayout layout = (LinearLayout) views[1];
        Button button = (Button) views[2];
        FragmentJudicialFavoritesInfoBindingImpl impl = new FragmentJudicialFavoritesInfoBindingImpl(component,
            view, button);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 182: {
        if ("layout/fragment_judicial_payment_verify_0".equals(tag)) {
          return new FragmentJudicialPaymentVerifyBindingImpl(component, view);
        }
        if ("layout-night/fragment_judicial_payment_verify_0".equals(tag)) {
          return new FragmentJudicialPaymentVerifyBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_judicial_payment_verify is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_loan_informative_0".equals(tag)) {
          return new FragmentLoanInformativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_informative is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_loan_payment_0".equals(tag)) {
          return new FragmentLoanPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_payment is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_loan_payment_verify_0".equals(tag)) {
          return new FragmentLoanPaymentVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_payment_verify is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_loan_ticket_0".equals(tag)) {
          return new FragmentLoanTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_ticket is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_loans_0".equals(tag)) {
          return new FragmentLoansBindingImpl(component, view);
        }
        if ("layout-night/fragment_loans_0".equals(tag)) {
          return new FragmentLoansBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loans is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_lock_card_0".equals(tag)) {
          return new FragmentLockCardBindingImpl(component, view);
        }
        if ("layout-night/fragment_lock_card_0".equals(tag)) {
          return new FragmentLockCardBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_card is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_login_recovery_0".equals(tag)) {
          return new FragmentLoginRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_recovery is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_loyalty_plan_0".equals(tag)) {
          return new FragmentLoyaltyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_plan is invalid. Received: " + tag);
      }
      case 192: {
        if (!"layout/fragment_main_accounts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_main_accounts is invalid. Received: " + tag);
        }
        Object includes = FragmentMainAccountsBindingImpl.includedLayouts;
        // Six slots. Slot 1 is the header toolbar include, and slot 2 is the GridLayout handed to
        // the constructor.
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, FragmentMainAccountsBindingImpl.includedLayouts,
            FragmentMainAccountsBindingImpl.viewIdMap);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        LinearLayout layout1 = (LinearLayout) views[3];
        LinearLayout layout2 = (LinearLayout) views[4];
        GridLayout layout3 = (GridLayout) views[2];
        LinearLayout layout4 = (LinearLayout) views[5];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        FragmentMainAccountsBindingImpl impl = new FragmentMainAccountsBindingImpl(component, view, layout,
            layout3, binding);
        impl.dirtyFlags = -1L;
        impl.getRoot().setTag(null);
        // Without this link the included toolbar would not point back at the enclosing binding.
        // The null check skips an empty slot.
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.mContainingBinding = impl;
        }
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 193: {
        if ("layout-night/fragment_main_cards_0".equals(tag)) {
          // The night and day branches below use identical slot indices for this layout. Only the
          // class built differs.
          Object includes = FragmentMainCardsBindingNightImpl.includedLayouts;
          Object[] views = ViewDataBinding.mapBindings(component, view, 6, FragmentMainCardsBindingNightImpl.includedLayouts,
              FragmentMainCardsBindingNightImpl.viewIdMap);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          LinearLayout layout1 = (LinearLayout) views[3];
          LinearLayout layout2 = (LinearLayout) views[4];
          GridLayout layout3 = (GridLayout) views[2];
          LinearLayout layout4 = (LinearLayout) views[5];
          HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
          FragmentMainCardsBindingNightImpl impl = new FragmentMainCardsBindingNightImpl(component, view,
              layout, layout3, binding);
          impl.dirtyFlags = -1L;
          impl.getRoot().setTag(null);
          ViewDataBinding headerToolbar = impl.headerToolbar;
          if (headerToolbar != null) {
            headerToolbar.mContainingBinding = impl;
          }
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        if (!"layout/fragment_main_cards_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_main_cards is invalid. Received: " + tag);
        }
        Object includes = FragmentMainCardsBindingImpl.includedLayouts;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, FragmentMainCardsBindingImpl.includedLayouts,
            FragmentMainCardsBindingImpl.viewIdMap);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        LinearLayout layout1 = (LinearLayout) views[3];
        LinearLayout layout2 = (LinearLayout) views[4];
        GridLayout layout3 = (GridLayout) views[2];
        LinearLayout layout4 = (LinearLayout) views[5];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        FragmentMainCardsBindingImpl impl = new FragmentMainCardsBindingImpl(component, view, layout,
            layout3, binding);
        impl.dirtyFlags = -1L;
        impl.getRoot().setTag(null);
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.mContainingBinding = impl;
        }
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 194: {
        if ("layout/fragment_main_wallet_0".equals(tag)) {
          return new FragmentMainWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_wallet is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_marchamo_payment_0".equals(tag)) {
          return new FragmentMarchamoPaymentBindingImpl(component, view);
        }
        if ("layout-night/fragment_marchamo_payment_0".equals(tag)) {
          return new FragmentMarchamoPaymentBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marchamo_payment is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout-night/fragment_marchamo_resume_payment_0".equals(tag)) {
          return new FragmentMarchamoResumePaymentBindingNightImpl(component, view);
        }
        if ("layout/fragment_marchamo_resume_payment_0".equals(tag)) {
          return new FragmentMarchamoResumePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marchamo_resume_payment is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout-night/fragment_marchamo_shipping_0".equals(tag)) {
          Object includes = FragmentMarchamoShippingBindingNightImpl.sIncludes;
          // 26 slots, indices 0 to 25, with the Button in the last slot. The root ConstraintLayout
          // at slot 0 has no field, so its tag is cleared through the array.
          Object[] views = ViewDataBinding.mapBindings(component, view, 33, FragmentMarchamoShippingBindingNightImpl.sIncludes,
              FragmentMarchamoShippingBindingNightImpl.sViewsWithIds);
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
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).btnValidate = (android.widget.Button) views[25];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).buttonShippingMail = (android.view.View) views[6];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).buttonShippingOffice = (android.view.View) views[9];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).cantonPlaceholder = (android.widget.TextView) views[26];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).cantonValue = (android.widget.TextView) views[16];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).districtPlaceholder = (android.widget.TextView) views[28];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).districtValue = (android.widget.TextView) views[18];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).etAdress = (android.widget.EditText) views[20];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).layoutShippingOptions = (android.widget.LinearLayout) views[30];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).textviewShippingMail = (android.widget.TextView) views[7];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).tvEmptyShipping = (android.widget.TextView) views[3];
          ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).tvShippingLabel = (android.widget.TextView) views[4];
          // The root tag is cleared before the include link and root registration, matching the
          // order of the other branches.
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding headerToolbar = impl.headerToolbar;
          if (headerToolbar != null) {
            headerToolbar.mContainingBinding = impl;
          }
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        if (!"layout/fragment_marchamo_shipping_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_marchamo_shipping is invalid. Received: " + tag);
        }
        Object includes = FragmentMarchamoShippingBindingImpl.sIncludes;
        // The day branch reads the same 26 indices as the night branch above.
        Object[] views = ViewDataBinding.mapBindings(component, view, 33, FragmentMarchamoShippingBindingImpl.sIncludes,
            FragmentMarchamoShippingBindingImpl.sViewsWithIds);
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
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).btnValidate = (android.widget.Button) views[25];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).buttonShippingMail = (android.view.View) views[6];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).buttonShippingOffice = (android.view.View) views[9];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).cantonPlaceholder = (android.widget.TextView) views[26];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).cantonValue = (android.widget.TextView) views[16];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).districtPlaceholder = (android.widget.TextView) views[28];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).districtValue = (android.widget.TextView) views[18];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).etAdress = (android.widget.EditText) views[20];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).layoutShippingOptions = (android.widget.LinearLayout) views[30];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).textviewShippingMail = (android.widget.TextView) views[7];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).tvEmptyShipping = (android.widget.TextView) views[3];
        ((tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding) impl).tvShippingLabel = (android.widget.TextView) views[4];
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.mContainingBinding = impl;
        }
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 198: {
        if (!"layout/fragment_menu_wallet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_menu_wallet is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentMenuWalletBindingImpl.sViewsWithIds;
        // Five slots with no includes. The pager, the dots indicator and the button come from
        // slots 1, 2 and 4. Slot 0 is the root LinearLayout, whose tag is cleared through the
        // array.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, FragmentMenuWalletBindingImpl.sViewsWithIds);
        Button button = (Button) views[4];
        SpringDotsIndicator indicator = (SpringDotsIndicator) views[2];
        LinearLayout layout = (LinearLayout) views[3];
        ViewPager pager = (ViewPager) views[1];
        FragmentMenuWalletBindingImpl impl = new FragmentMenuWalletBindingImpl(component, view, button,
            indicator, pager);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 199: {
        if ("layout/fragment_modal_0".equals(tag)) {
          Object includes = FragmentModalBindingImpl.includedLayouts;
          // Eight slots. The day and night variants of this layout use the same indices, unlike
          // the judicial favorite edit variants.
          Object[] views = ViewDataBinding.mapBindings(component, view, 8, FragmentModalBindingImpl.includedLayouts,
              FragmentModalBindingImpl.viewIds);
          Button button = (Button) views[7];
          Button button1 = (Button) views[6];
          LinearLayout layout = (LinearLayout) views[5];
          ImageView view1 = (ImageView) views[2];
          TextView view2 = (TextView) views[3];
          TextView view3 = (TextView) views[4];
          HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
          FragmentModalBindingImpl impl = new FragmentModalBindingImpl(component, view, button, button1,
              binding);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding headerToolbar = impl.headerToolbar;
          if (headerToolbar != null) {
            headerToolbar.mContainingBinding = impl;
          }
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // This is the only other accepted tag; anything else throws before any mapping happens.
        if (!"layout-night/fragment_modal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_modal is invalid. Received: " + tag);
        }
        Object includes = FragmentModalBindingNightImpl.includedLayouts;
        Object[] views = ViewDataBinding.mapBindings(component, view, 8, FragmentModalBindingNightImpl.includedLayouts,
            FragmentModalBindingNightImpl.viewIds);
        Button button = (Button) views[7];
        Button button1 = (Button) views[6];
        LinearLayout layout = (LinearLayout) views[5];
        ImageView view1 = (ImageView) views[2];
        TextView view2 = (TextView) views[3];
        TextView view3 = (TextView) views[4];
        HeaderToolbarBinding binding = (HeaderToolbarBinding) views[1];
        FragmentModalBindingNightImpl impl = new FragmentModalBindingNightImpl(component, view, button,
            button1, binding);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ViewDataBinding headerToolbar = impl.headerToolbar;
        if (headerToolbar != null) {
          headerToolbar.mContainingBinding = impl;
        }
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 200: {
        if ("layout-night/fragment_new_saving_form_data_phase_0".equals(tag)) {
          Object includes = FragmentNewSavingFormDataPhaseBindingNightImpl.includedLayouts;
          // The night variant maps 22 slots and the day variant 24. From slot 16 on, the night
          // indices run two lower: the trailing View is slot 21 here and slot 23 in the day
          // branch, and the LinearLayout is slot 16 here and 18 there. Copying indices between the
          // branches would cast the wrong views.
          Object[] views = ViewDataBinding.mapBindings(component, view, 26,
              FragmentNewSavingFormDataPhaseBindingNightImpl.includedLayouts,
              FragmentNewSavingFormDataPhaseBindingNightImpl.viewIds);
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
          ((tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBinding) impl).primaryInput = (android.widget.EditText) views[22];
          ((tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBinding) impl).primaryInputIcon = (android.widget.ImageView) views[23];
          ((tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBinding) impl).secondaryInput = (android.widget.EditText) views[24];
          ((tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBinding) impl).secondaryInputIcon = (android.widget.ImageView) views[25];
          impl.mDirtyFlags = -1L;
          // There are two included bindings here: the destination card at slot 3 and the origin
          // card at slot 2. Each is linked back separately, so a null in one slot does not stop
          // the other from being linked.
          ViewDataBinding destinyCard = impl.destinyAccountCard;
          if (destinyCard != null) {
            destinyCard.mContainingBinding = impl;
          }
          ViewDataBinding originCard = impl.originAccountCard;
          if (originCard != null) {
            originCard.mContainingBinding = impl;
          }
          // Both the form layout and the root need their tags cleared. The root has no field, so
          // it is reached through slot 0 of the array.
          impl.getRoot().setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        if (!"layout/fragment_new_saving_form_data_phase_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_new_saving_form_data_phase is invalid. Received: " + tag);
        }
        Object includes = FragmentNewSavingFormDataPhaseBindingImpl.includedLayouts;
        // 24 slots, indices 0 to 23. The includes still sit at slots 2 and 3, as in the night
        // branch.
        Object[] views = ViewDataBinding.mapBindings(component, view, 28, FragmentNewSavingFormDataPhaseBindingImpl.includedLayouts,
            FragmentNewSavingFormDataPhaseBindingImpl.viewIds);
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
        ((tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBinding) impl).primaryInput = (android.widget.EditText) views[24];
        ((tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBinding) impl).primaryInputIcon = (android.widget.ImageView) views[25];
        ((tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBinding) impl).secondaryInput = (android.widget.EditText) views[26];
        ((tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBinding) impl).secondaryInputIcon = (android.widget.ImageView) views[27];
        impl.mDirtyFlags = -1L;
        // Same two-include link as the night branch; each card is null-checked on its own.
        ViewDataBinding destinyCard = impl.destinyAccountCard;
        if (destinyCard != null) {
          destinyCard.mContainingBinding = impl;
        }
        ViewDataBinding originCard = impl.originAccountCard;
        if (originCard != null) {
          originCard.mContainingBinding = impl;
        }
        // The form layout and the root are cleared before root registration, as in the night
        // branch.
        impl.getRoot().setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Ids outside 151 to 200 return null rather than throwing. A null result therefore means the
      // id is not handled here, while a handled id with a wrong tag always throws.
      default:
        return null;
    }
  }

/**
 * Maps internal layout ids to binding classes. Each layout can have a day variant tagged
 * "layout/<name>_0" and a night variant tagged "layout-night/<name>_0", and the tag alone decides
 * which class is built.
 */
  /**
   * The 293 is only an initial capacity. SparseIntArray grows past it, so it does not cap how many
   * layout ids can be stored.
   */

  // Creates the binding for internal layout ids 201 to 250, picking the day or night
  // implementation from the view's tag.
  public static ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent component, View view, int internalId, Object tag) {
      // Ids this method does not handle fall to the default branch and return null. For an id it
      // does handle, a tag that matches no known variant throws instead.
      switch(internalId) {
        case 201: {
          // The two tags are distinct strings, so the order of the day and night checks does not
          // change the result. Calling equals on the literal means a null tag matches nothing and
          // reaches the throw instead of raising a NullPointerException.
          if ("layout-night/fragment_new_saving_form_frequency_phase_0".equals(tag)) {
            return new FragmentNewSavingFormFrequencyPhaseBindingNightImpl(component, view);
          }
          if ("layout/fragment_new_saving_form_frequency_phase_0".equals(tag)) {
            return new FragmentNewSavingFormFrequencyPhaseBindingImpl(component, view);
          }
          // A null or foreign tag ends here. The message includes the received tag, so a null
          // shows up as "Received: null".
          throw new IllegalArgumentException("The tag for fragment_new_saving_form_frequency_phase is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/fragment_new_saving_form_notification_phase_0".equals(tag)) {
            return new FragmentNewSavingFormNotificationPhaseBindingImpl(component, view);
          }
          if ("layout-night/fragment_new_saving_form_notification_phase_0".equals(tag)) {
            return new FragmentNewSavingFormNotificationPhaseBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_saving_form_notification_phase is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout-night/fragment_new_saving_form_renovation_phase_0".equals(tag)) {
            return new FragmentNewSavingFormRenovationPhaseBindingNightImpl(component, view);
          }
          if ("layout/fragment_new_saving_form_renovation_phase_0".equals(tag)) {
            return new FragmentNewSavingFormRenovationPhaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_saving_form_renovation_phase is invalid. Received: " + tag);
        }
        case 204: {
          // For this layout the binding is built inline rather than through the single-argument
          // constructor. Each inline branch follows the same order: map the views, construct, mark
          // dirty, clear the root tag, attach to the root, invalidate.
          if ("layout/fragment_night_mode_0".equals(tag)) {
            Object viewsWithIds = FragmentNightModeBindingImpl.sViewsWithIds;
            // mapBindings returns an array of exactly 6 slots. Each index stands for one view in
            // the layout, found by its binding tag or by the id list in sViewsWithIds, and index 0
            // is the root.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentNightModeBindingImpl.sViewsWithIds);
            // The casts rely on the layout still putting these view types at these indices. If the
            // XML changes, these lines throw ClassCastException when the binding is created, not
            // when it is used.
            ViewPager pager = (ViewPager) bindings[2];
            LinearLayout layout = (LinearLayout) bindings[0];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            Switch modeSwitch = (Switch) bindings[5];
            TextView view1 = (TextView) bindings[4];
            TextView view2 = (TextView) bindings[3];
            FragmentNightModeBindingImpl impl = new FragmentNightModeBindingImpl(component, view, pager, layout, modeSwitch, view1, view2);
            // -1L sets every bit of the dirty mask, so the first pass evaluates every binding
            // expression and none is skipped as unchanged.
            impl.mDirtyFlags = -1L;
            // The root's tag still holds the "layout/..._0" marker used to choose this branch.
            // Clearing it keeps the marker from being read later as ordinary view tag data.
            impl.getRoot().setTag(null);
            // This stores the binding on the root view, so a later DataBindingUtil.getBinding
            // lookup on the same view finds this instance.
            impl.setRootTag(view);
            // This schedules the first rebind. It runs after the dirty mask and the root tag are
            // set, so the pass it triggers sees a fully wired binding.
            impl.invalidateAll();
            return impl;
          }
          // Same build as the day branch above, using the night class and its own sViewsWithIds.
          // The slot types and indices must match the day layout, because the casts are the same.
          if ("layout-night/fragment_night_mode_0".equals(tag)) {
            Object viewsWithIds = FragmentNightModeBindingNightImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentNightModeBindingNightImpl.sViewsWithIds);
            ViewPager pager = (ViewPager) bindings[2];
            LinearLayout layout = (LinearLayout) bindings[0];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            Switch modeSwitch = (Switch) bindings[5];
            TextView view1 = (TextView) bindings[4];
            TextView view2 = (TextView) bindings[3];
            FragmentNightModeBindingNightImpl impl = new FragmentNightModeBindingNightImpl(component, view, pager, layout, modeSwitch, view1, view2);
            impl.mDirtyFlags = -1L;
            impl.getRoot().setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          // Reached when the tag names neither variant of fragment_night_mode.
          throw new IllegalArgumentException("The tag for fragment_night_mode is invalid. Received: " + tag);
        }
        case 205: {
          // Layouts with a single variant accept only one tag. A night tag for them throws rather
          // than falling back to the day class.
          if ("layout/fragment_office_bcr_0".equals(tag)) {
            return new FragmentOfficeBcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_office_bcr is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/fragment_oficinas_cajeros_0".equals(tag)) {
            return new FragmentOficinasCajerosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oficinas_cajeros is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout-night/fragment_open_account_0".equals(tag)) {
            return new FragmentOpenAccountBindingNightImpl(component, view);
          }
          if ("layout/fragment_open_account_0".equals(tag)) {
            return new FragmentOpenAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_account is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/fragment_open_account_modal_0".equals(tag)) {
            return new FragmentOpenAccountModalBindingImpl(component, view);
          }
          if ("layout-night/fragment_open_account_modal_0".equals(tag)) {
            return new FragmentOpenAccountModalBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_account_modal is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/fragment_password_key_0".equals(tag)) {
            return new FragmentPasswordKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_key is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/fragment_password_recover_form_0".equals(tag)) {
            return new FragmentPasswordRecoverFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_recover_form is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/fragment_payment_card_0".equals(tag)) {
            return new FragmentPaymentCardBindingImpl(component, view);
          }
          if ("layout-night/fragment_payment_card_0".equals(tag)) {
            return new FragmentPaymentCardBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_card is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/fragment_pintimer_0".equals(tag)) {
            return new FragmentPintimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pintimer is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout-night/fragment_profile_image_0".equals(tag)) {
            return new FragmentProfileImageBindingNightImpl(component, view);
          }
          if ("layout/fragment_profile_image_0".equals(tag)) {
            return new FragmentProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_image is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/fragment_recover_password_step1_0".equals(tag)) {
            return new FragmentRecoverPasswordStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_password_step1 is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/fragment_recovery_data_preview_0".equals(tag)) {
            return new FragmentRecoveryDataPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_data_preview is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/fragment_recovery_menu_0".equals(tag)) {
            return new FragmentRecoveryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_menu is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout-night/fragment_register_account_other_0".equals(tag)) {
            return new FragmentRegisterAccountOtherBindingNightImpl(component, view);
          }
          if ("layout/fragment_register_account_other_0".equals(tag)) {
            return new FragmentRegisterAccountOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_account_other is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout-night/fragment_register_account_tab_0".equals(tag)) {
            return new FragmentRegisterAccountTabBindingNightImpl(component, view);
          }
          if ("layout/fragment_register_account_tab_0".equals(tag)) {
            return new FragmentRegisterAccountTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_account_tab is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout-night/fragment_register_account_tercero_bcr_0".equals(tag)) {
            return new FragmentRegisterAccountTerceroBcrBindingNightImpl(component, view);
          }
          if ("layout/fragment_register_account_tercero_bcr_0".equals(tag)) {
            return new FragmentRegisterAccountTerceroBcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_account_tercero_bcr is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/fragment_register_account_third_0".equals(tag)) {
            return new FragmentRegisterAccountThirdBindingImpl(component, view);
          }
          if ("layout-night/fragment_register_account_third_0".equals(tag)) {
            return new FragmentRegisterAccountThirdBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_account_third is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/fragment_register_accounts_0".equals(tag)) {
            // sIncludes tells mapBindings which slots hold included layouts. Those slots come back
            // as child ViewDataBinding objects instead of plain views.
            Object includes = FragmentRegisterAccountsBindingImpl.sIncludes;
            // 15 slots, with index 0 as the root ConstraintLayout. Slot 1 is the included header,
            // which is why it is cast to HeaderToolbarBinding below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, FragmentRegisterAccountsBindingImpl.sIncludes, FragmentRegisterAccountsBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[14];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            EditText text = (EditText) bindings[10];
            EditText text1 = (EditText) bindings[12];
            FlexboxLayout layout1 = (FlexboxLayout) bindings[3];
            LinearLayout layout2 = (LinearLayout) bindings[13];
            LinearLayout layout3 = (LinearLayout) bindings[6];
            TableLayout layout4 = (TableLayout) bindings[8];
            GridLayout layout5 = (GridLayout) bindings[2];
            TableLayout layout6 = (TableLayout) bindings[4];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[1];
            TextView view1 = (TextView) bindings[9];
            TextView view2 = (TextView) bindings[5];
            TextView view3 = (TextView) bindings[7];
            TextView view4 = (TextView) bindings[11];
            // Only some of the mapped slots are passed to the constructor. The other locals are
            // cast but kept nowhere, so a type mismatch in those slots still throws here.
            FragmentRegisterAccountsBindingImpl impl = new FragmentRegisterAccountsBindingImpl(component, view, button, layout, text, text1, binding, view1, view4);
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).confirmButton = (android.widget.Button) bindings[14];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).headerToolbar = (HeaderToolbarBinding) bindings[1];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).ibanClear = (android.widget.ImageView) bindings[16];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).ibanEditText = (android.widget.EditText) bindings[10];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).ibanInput = (android.widget.EditText) bindings[10];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).ibanLabel = (android.widget.TextView) bindings[9];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).shortNameClear = (android.widget.ImageView) bindings[20];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).shortNameEditText = (android.widget.EditText) bindings[12];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).shortNameInput = (android.widget.EditText) bindings[12];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).shortNameLabel = (android.widget.TextView) bindings[11];
            impl.mDirtyFlags = -1L;
            impl.getRoot().setTag(null);
            // Linking the included header to its parent means a rebind request from the header
            // goes through this binding. The null check covers a layout configuration where the
            // include is absent.
            ViewDataBinding header = impl.headerToolbarConfirm;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            // The header link is made before setRootTag and invalidateAll, so the first rebind
            // already passes through the parent.
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout-night/fragment_register_accounts_0".equals(tag)) {
            // Night variant of the same build. The slot count, the indices and the include
            // position must stay the same as in the day branch.
            Object includes = FragmentRegisterAccountsBindingNightImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, FragmentRegisterAccountsBindingNightImpl.sIncludes, FragmentRegisterAccountsBindingNightImpl.sViewsWithIds);
            Button button = (Button) bindings[14];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            EditText text = (EditText) bindings[10];
            EditText text1 = (EditText) bindings[12];
            FlexboxLayout layout1 = (FlexboxLayout) bindings[3];
            LinearLayout layout2 = (LinearLayout) bindings[13];
            LinearLayout layout3 = (LinearLayout) bindings[6];
            TableLayout layout4 = (TableLayout) bindings[8];
            GridLayout layout5 = (GridLayout) bindings[2];
            TableLayout layout6 = (TableLayout) bindings[4];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[1];
            TextView view1 = (TextView) bindings[9];
            TextView view2 = (TextView) bindings[5];
            TextView view3 = (TextView) bindings[7];
            TextView view4 = (TextView) bindings[11];
            FragmentRegisterAccountsBindingNightImpl impl = new FragmentRegisterAccountsBindingNightImpl(component, view, button, layout, text, text1, binding, view1, view4);
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).confirmButton = (android.widget.Button) bindings[14];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).headerToolbar = (HeaderToolbarBinding) bindings[1];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).ibanClear = (android.widget.ImageView) bindings[16];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).ibanEditText = (android.widget.EditText) bindings[10];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).ibanInput = (android.widget.EditText) bindings[10];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).ibanLabel = (android.widget.TextView) bindings[9];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).shortNameClear = (android.widget.ImageView) bindings[20];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).shortNameEditText = (android.widget.EditText) bindings[12];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).shortNameInput = (android.widget.EditText) bindings[12];
            ((tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding) impl).shortNameLabel = (android.widget.TextView) bindings[11];
            impl.mDirtyFlags = -1L;
            impl.getRoot().setTag(null);
            ViewDataBinding header = impl.headerToolbarConfirm;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_register_accounts is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout-night/fragment_regulation_0".equals(tag)) {
            return new FragmentRegulationBindingNightImpl(component, view);
          }
          if ("layout/fragment_regulation_0".equals(tag)) {
            return new FragmentRegulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regulation is invalid. Received: " + tag);
        }
        case 223: {
          if ("layout/fragment_select_investment_0".equals(tag)) {
            return new FragmentSelectInvestmentBindingImpl(component, view);
          }
          if ("layout-night/fragment_select_investment_0".equals(tag)) {
            return new FragmentSelectInvestmentBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_investment is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout-night/fragment_sensitive_data_0".equals(tag)) {
            return new FragmentSensitiveDataBindingNightImpl(component, view);
          }
          if ("layout/fragment_sensitive_data_0".equals(tag)) {
            return new FragmentSensitiveDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sensitive_data is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/fragment_shortcuts_0".equals(tag)) {
            return new FragmentShortcutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shortcuts is invalid. Received: " + tag);
        }
        case 226: {
          if ("layout/fragment_show_key_0".equals(tag)) {
            return new FragmentShowKeyBindingImpl(component, view);
          }
          if ("layout-night/fragment_show_key_0".equals(tag)) {
            return new FragmentShowKeyBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_key is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/fragment_show_key_vk_content_0".equals(tag)) {
            return new FragmentShowKeyVkContentBindingImpl(component, view);
          }
          if ("layout-night/fragment_show_key_vk_content_0".equals(tag)) {
            return new FragmentShowKeyVkContentBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_key_vk_content is invalid. Received: " + tag);
        }
        case 228: {
          // fragment_simple_view has only one accepted tag here, the night one. A
          // "layout/fragment_simple_view_0" tag reaches the throw below.
          if ("layout-night/fragment_simple_view_0".equals(tag)) {
            // A single slot with no includes and no id list, so index 0 is the root LinearLayout
            // and the only view mapped.
            LinearLayout layout = (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            FragmentSimpleViewBindingImpl impl = new FragmentSimpleViewBindingImpl(component, view, layout);
            impl.mDirtyFlags = -1L;
            impl.getRoot().setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_simple_view is invalid. Received: " + tag);
        }
        case 229: {
          if ("layout/fragment_simple_webview_0".equals(tag)) {
            Object viewsWithIds = FragmentSimpleWebviewBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentSimpleWebviewBindingImpl.sViewsWithIds);
            TextView view1 = (TextView) bindings[1];
            WebView view2 = (WebView) bindings[2];
            FragmentSimpleWebviewBindingImpl impl = new FragmentSimpleWebviewBindingImpl(component, view, view1, view2);
            // The root tag is cleared through the mapped slot 0, which must be a FrameLayout,
            // rather than through a field on the binding.
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_simple_webview is invalid. Received: " + tag);
        }
        case 230: {
          if ("layout/fragment_sinpe_movil_list_0".equals(tag)) {
            return new FragmentSinpeMovilListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sinpe_movil_list is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/fragment_sinpemovil_0".equals(tag)) {
            return new FragmentSinpemovilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sinpemovil is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout/fragment_terms_cond_lobby_0".equals(tag)) {
            return new FragmentTermsCondLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_cond_lobby is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout-night/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingNightImpl(component, view);
          }
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        case 234: {
          if ("layout/fragment_ticket_0".equals(tag)) {
            return new FragmentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout/fragment_transfer_0".equals(tag)) {
            return new FragmentTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/fragment_transfer_form_0".equals(tag)) {
            return new FragmentTransferFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_form is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout-night/fragment_transfer_verify_0".equals(tag)) {
            return new FragmentTransferVerifyBindingNightImpl(component, view);
          }
          if ("layout/fragment_transfer_verify_0".equals(tag)) {
            return new FragmentTransferVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_verify is invalid. Received: " + tag);
        }
        case 238: {
          if ("layout-night/fragment_unlock_card_0".equals(tag)) {
            return new FragmentUnlockCardBindingNightImpl(component, view);
          }
          if ("layout/fragment_unlock_card_0".equals(tag)) {
            return new FragmentUnlockCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_card is invalid. Received: " + tag);
        }
        case 239: {
          if ("layout-night/fragment_validate_loyalty_plan_0".equals(tag)) {
            Object includes = FragmentValidateLoyaltyPlanBindingNightImpl.sIncludes;
            // Here only includes are passed and the id list is null, so the 4 slots are filled
            // from binding tags and include markers alone.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, FragmentValidateLoyaltyPlanBindingNightImpl.sIncludes, null);
            // Slots 3 and 2 hold included bindings, while slots 0 and 1 are the two
            // ConstraintLayouts whose tags are cleared below.
            ContentLoyaltyPlanVerifyBinding binding = (ContentLoyaltyPlanVerifyBinding) bindings[3];
            HeaderToolbarBinding binding1 = (HeaderToolbarBinding) bindings[2];
            FragmentValidateLoyaltyPlanBindingNightImpl impl = new FragmentValidateLoyaltyPlanBindingNightImpl(component, view, binding, binding1);
            ((tns.bcr.banca.movil.databinding.FragmentValidateLoyaltyPlanBinding) impl).toolbar = (HeaderToolbarBinding) bindings[2];
            impl.mDirtyFlags = -1L;
            // Both included children, the verify content and the header, must point at this
            // binding. Otherwise their rebind requests are not routed through the parent.
            ViewDataBinding content = impl.content;
            if (content != null) {
              content.mContainingBinding = impl;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            ViewDataBinding header = impl.header;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          // For this layout only the night variant is assembled inline. The day variant goes
          // through the single-argument constructor.
          if ("layout/fragment_validate_loyalty_plan_0".equals(tag)) {
            return new FragmentValidateLoyaltyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_loyalty_plan is invalid. Received: " + tag);
        }
        case 240: {
          if ("layout-night/fragment_validate_transfer_0".equals(tag)) {
            Object viewsWithIds = FragmentValidateTransferBindingImpl.sViewsWithIds;
            // 20 slots, with index 0 as the root RelativeLayout and indices 1 to 19 as the
            // buttons, texts and layouts cast below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null, FragmentValidateTransferBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[19];
            Button button1 = (Button) bindings[18];
            TextView view1 = (TextView) bindings[6];
            TextView view2 = (TextView) bindings[13];
            TextView view3 = (TextView) bindings[5];
            TextView view4 = (TextView) bindings[12];
            TextView view5 = (TextView) bindings[4];
            TextView view6 = (TextView) bindings[11];
            LinearLayout layout = (LinearLayout) bindings[9];
            LinearLayout layout1 = (LinearLayout) bindings[2];
            TextView view7 = (TextView) bindings[14];
            TextView view8 = (TextView) bindings[10];
            TextView view9 = (TextView) bindings[1];
            TextView view10 = (TextView) bindings[8];
            TextView view11 = (TextView) bindings[7];
            TextView view12 = (TextView) bindings[3];
            TextView view13 = (TextView) bindings[15];
            TextView view14 = (TextView) bindings[17];
            TextView view15 = (TextView) bindings[16];
            // The constructor receives none of the mapped views, only the component, the root and
            // 0. The casts above still check each slot's type.
            FragmentValidateTransferBindingImpl impl = new FragmentValidateTransferBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            // As in every inline branch, the dirty mask is set before invalidateAll so that the
            // first pass covers every expression.
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_validate_transfer is invalid. Received: " + tag);
        }
        case 241: {
          if ("layout/fragment_validation_automatic_saving_0".equals(tag)) {
            Object includes = FragmentValidationAutomaticSavingBindingImpl.sIncludes;
            // Same four-slot shape as the loyalty plan layout: two included bindings at indices 3
            // and 2, and ConstraintLayouts at 0 and 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, FragmentValidationAutomaticSavingBindingImpl.sIncludes, null);
            ContentAutomaticSavingVerifyBinding binding = (ContentAutomaticSavingVerifyBinding) bindings[3];
            HeaderToolbarBinding binding1 = (HeaderToolbarBinding) bindings[2];
            FragmentValidationAutomaticSavingBindingImpl impl = new FragmentValidationAutomaticSavingBindingImpl(component, view, binding, binding1);
            impl.mDirtyFlags = -1L;
            // The content include is linked before the view tags are cleared and the header is
            // linked after. Both links happen before setRootTag, which is the order that matters
            // for the first rebind.
            ViewDataBinding content = impl.content;
            if (content != null) {
              content.mContainingBinding = impl;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            ViewDataBinding header = impl.header;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout-night/fragment_validation_automatic_saving_0".equals(tag)) {
            Object includes = FragmentValidationAutomaticSavingBindingNightImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, FragmentValidationAutomaticSavingBindingNightImpl.sIncludes, null);
            ContentAutomaticSavingVerifyBinding binding = (ContentAutomaticSavingVerifyBinding) bindings[3];
            HeaderToolbarBinding binding1 = (HeaderToolbarBinding) bindings[2];
            FragmentValidationAutomaticSavingBindingNightImpl impl = new FragmentValidationAutomaticSavingBindingNightImpl(component, view, binding, binding1);
            impl.mDirtyFlags = -1L;
            ViewDataBinding content = impl.content;
            if (content != null) {
              content.mContainingBinding = impl;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            ViewDataBinding header = impl.header;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_validation_automatic_saving is invalid. Received: " + tag);
        }
        case 242: {
          if ("layout/fragment_virtual_detail_0".equals(tag)) {
            Object viewsWithIds = FragmentVirtualDetailBindingImpl.sViewsWithIds;
            // Three slots, with the root ConstraintLayout at 0, a TextView at 1 and a ViewPager at
            // 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentVirtualDetailBindingImpl.sViewsWithIds);
            TextView view1 = (TextView) bindings[1];
            ViewPager pager = (ViewPager) bindings[2];
            FragmentVirtualDetailBindingImpl impl = new FragmentVirtualDetailBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_detail is invalid. Received: " + tag);
        }
        case 243: {
          if ("layout/fragment_virtual_download_0".equals(tag)) {
            Object includes = FragmentVirtualDownloadBindingImpl.sIncludes;
            // Eight slots with two includes: the card item at 3 and the header at 2. Both must be
            // linked to this binding below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, FragmentVirtualDownloadBindingImpl.sIncludes, FragmentVirtualDownloadBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[7];
            CardviewItemCardBinding binding = (CardviewItemCardBinding) bindings[3];
            FrameLayout layout = (FrameLayout) bindings[4];
            HeaderToolbarBinding binding1 = (HeaderToolbarBinding) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            EditText text = (EditText) bindings[6];
            TextView view1 = (TextView) bindings[5];
            FragmentVirtualDownloadBindingImpl impl = new FragmentVirtualDownloadBindingImpl(component, view, button, binding, binding1, layout1, text, view1);
            ((tns.bcr.banca.movil.databinding.FragmentVirtualDownloadBinding) impl).currencyLabel = (android.widget.TextView) bindings[8];
            impl.mDirtyFlags = -1L;
            // The card include gets the same parent link as the header. Without it, changes inside
            // the card would not drive a rebind of this layout.
            ViewDataBinding card = impl.cardviewItemCard;
            if (card != null) {
              card.mContainingBinding = impl;
            }
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            // The content layout and the root both carry binding tags that mapBindings has already
            // consumed, so both are cleared.
            impl.getRoot().setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout-night/fragment_virtual_download_0".equals(tag)) {
            Object includes = FragmentVirtualDownloadBindingNightImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, FragmentVirtualDownloadBindingNightImpl.sIncludes, FragmentVirtualDownloadBindingNightImpl.sViewsWithIds);
            Button button = (Button) bindings[7];
            CardviewItemCardBinding binding = (CardviewItemCardBinding) bindings[3];
            FrameLayout layout = (FrameLayout) bindings[4];
            HeaderToolbarBinding binding1 = (HeaderToolbarBinding) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            EditText text = (EditText) bindings[6];
            TextView view1 = (TextView) bindings[5];
            FragmentVirtualDownloadBindingNightImpl impl = new FragmentVirtualDownloadBindingNightImpl(component, view, button, binding, binding1, layout1, text, view1);
            ((tns.bcr.banca.movil.databinding.FragmentVirtualDownloadBinding) impl).currencyLabel = (android.widget.TextView) bindings[8];
            impl.mDirtyFlags = -1L;
            ViewDataBinding card = impl.cardviewItemCard;
            if (card != null) {
              card.mContainingBinding = impl;
            }
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.getRoot().setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_download is invalid. Received: " + tag);
        }
        case 244: {
          if ("layout/fragment_virtual_invite_0".equals(tag)) {
            Object viewsWithIds = FragmentVirtualInviteBindingImpl.sViewsWithIds;
            // Five slots, with the root at 0. As with virtual detail, none of the mapped views
            // reach the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentVirtualInviteBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            LinearLayout layout = (LinearLayout) bindings[3];
            LinearLayout layout1 = (LinearLayout) bindings[4];
            TextView view2 = (TextView) bindings[2];
            FragmentVirtualInviteBindingImpl impl = new FragmentVirtualInviteBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_invite is invalid. Received: " + tag);
        }
        case 245: {
          if ("layout/fragment_virtual_key_0".equals(tag)) {
            Object viewsWithIds = FragmentVirtualKeyBindingImpl.sViewsWithIds;
            // Four slots, and only the EditText at index 3 is passed to the constructor. The image
            // and text at 1 and 2 are only type-checked.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentVirtualKeyBindingImpl.sViewsWithIds);
            EditText text = (EditText) bindings[3];
            ImageView view1 = (ImageView) bindings[1];
            TextView view2 = (TextView) bindings[2];
            FragmentVirtualKeyBindingImpl impl = new FragmentVirtualKeyBindingImpl(component, view, text);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout-night/fragment_virtual_key_0".equals(tag)) {
            Object viewsWithIds = FragmentVirtualKeyBindingNightImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentVirtualKeyBindingNightImpl.sViewsWithIds);
            EditText text = (EditText) bindings[3];
            ImageView view1 = (ImageView) bindings[1];
            TextView view2 = (TextView) bindings[2];
            FragmentVirtualKeyBindingNightImpl impl = new FragmentVirtualKeyBindingNightImpl(component, view, text);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_key is invalid. Received: " + tag);
        }
        case 246: {
          if ("layout/fragment_virtual_key_lobby_0".equals(tag)) {
            Object viewsWithIds = FragmentVirtualKeyLobbyBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentVirtualKeyLobbyBindingImpl.sViewsWithIds);
            EditText text = (EditText) bindings[3];
            ImageView view1 = (ImageView) bindings[1];
            TextView view2 = (TextView) bindings[2];
            FragmentVirtualKeyLobbyBindingImpl impl = new FragmentVirtualKeyLobbyBindingImpl(component, view, text);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_key_lobby is invalid. Received: " + tag);
        }
        case 247: {
          if ("layout-night/fragment_virtual_key_request_0".equals(tag)) {
            Object includes = FragmentVirtualKeyRequestBindingNightImpl.sIncludes;
            // Nine slots with the header include at index 5. The button and the three text views
            // at 1 to 4 are kept as fields, and their tags are cleared below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, FragmentVirtualKeyRequestBindingNightImpl.sIncludes, FragmentVirtualKeyRequestBindingNightImpl.sViewsWithIds);
            Button button = (Button) bindings[4];
            LinearLayout layout = (LinearLayout) bindings[8];
            ImageView view1 = (ImageView) bindings[7];
            ScrollView view2 = (ScrollView) bindings[6];
            TextView view3 = (TextView) bindings[1];
            TextView view4 = (TextView) bindings[2];
            TextView view5 = (TextView) bindings[3];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[5];
            FragmentVirtualKeyRequestBindingNightImpl impl = new FragmentVirtualKeyRequestBindingNightImpl(component, view, button, view3, view4, view5, binding);
            impl.mDirtyFlags = -1L;
            // The button, the root and the three text views each carried a binding tag in the XML.
            // Clearing them after mapping leaves those views with no leftover marker.
            impl.getRoot().setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.getRoot().setTag(null);
            impl.getRoot().setTag(null);
            impl.getRoot().setTag(null);
            // The header is linked after the tags are cleared but still before setRootTag, so the
            // first rebind goes through the parent.
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout/fragment_virtual_key_request_0".equals(tag)) {
            Object includes = FragmentVirtualKeyRequestBindingImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, FragmentVirtualKeyRequestBindingImpl.sIncludes, FragmentVirtualKeyRequestBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[4];
            LinearLayout layout = (LinearLayout) bindings[8];
            ImageView view1 = (ImageView) bindings[7];
            ScrollView view2 = (ScrollView) bindings[6];
            TextView view3 = (TextView) bindings[1];
            TextView view4 = (TextView) bindings[2];
            TextView view5 = (TextView) bindings[3];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[5];
            FragmentVirtualKeyRequestBindingImpl impl = new FragmentVirtualKeyRequestBindingImpl(component, view, button, view3, view4, view5, binding);
            impl.mDirtyFlags = -1L;
            impl.getRoot().setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.getRoot().setTag(null);
            impl.getRoot().setTag(null);
            impl.getRoot().setTag(null);
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_key_request is invalid. Received: " + tag);
        }
        case 248: {
          if ("layout-night/fragment_virtual_no_cards_0".equals(tag)) {
            Object viewsWithIds = FragmentVirtualNoCardsBindingNightImpl.sViewsWithIds;
            // Six slots, the same for the day and night variants, with the root ConstraintLayout
            // at 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentVirtualNoCardsBindingNightImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            LinearLayout layout = (LinearLayout) bindings[3];
            LinearLayout layout1 = (LinearLayout) bindings[4];
            TextView view2 = (TextView) bindings[5];
            TextView view3 = (TextView) bindings[2];
            FragmentVirtualNoCardsBindingNightImpl impl = new FragmentVirtualNoCardsBindingNightImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout/fragment_virtual_no_cards_0".equals(tag)) {
            Object viewsWithIds = FragmentVirtualNoCardsBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentVirtualNoCardsBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            LinearLayout layout = (LinearLayout) bindings[3];
            LinearLayout layout1 = (LinearLayout) bindings[4];
            TextView view2 = (TextView) bindings[5];
            TextView view3 = (TextView) bindings[2];
            FragmentVirtualNoCardsBindingImpl impl = new FragmentVirtualNoCardsBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_no_cards is invalid. Received: " + tag);
        }
        case 249: {
          if ("layout-night/fragment_virtual_terms_conditions_0".equals(tag)) {
            Object includes = FragmentVirtualTermsConditionsBindingNightImpl.sIncludes;
            // Seven slots with the header include at 1 and a WebView at 2. The two FlexboxLayouts
            // at 3 and 4 are only type-checked.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, FragmentVirtualTermsConditionsBindingNightImpl.sIncludes, FragmentVirtualTermsConditionsBindingNightImpl.sViewsWithIds);
            FlexboxLayout layout = (FlexboxLayout) bindings[4];
            Button button = (Button) bindings[5];
            Button button1 = (Button) bindings[6];
            FlexboxLayout layout1 = (FlexboxLayout) bindings[3];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[1];
            WebView view1 = (WebView) bindings[2];
            FragmentVirtualTermsConditionsBindingNightImpl impl = new FragmentVirtualTermsConditionsBindingNightImpl(component, view, button, button1, binding, view1);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout/fragment_virtual_terms_conditions_0".equals(tag)) {
            Object includes = FragmentVirtualTermsConditionsBindingImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, FragmentVirtualTermsConditionsBindingImpl.sIncludes, FragmentVirtualTermsConditionsBindingImpl.sViewsWithIds);
            FlexboxLayout layout = (FlexboxLayout) bindings[4];
            Button button = (Button) bindings[5];
            Button button1 = (Button) bindings[6];
            FlexboxLayout layout1 = (FlexboxLayout) bindings[3];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[1];
            WebView view1 = (WebView) bindings[2];
            FragmentVirtualTermsConditionsBindingImpl impl = new FragmentVirtualTermsConditionsBindingImpl(component, view, button, button1, binding, view1);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_terms_conditions is invalid. Received: " + tag);
        }
        case 250: {
          if ("layout/fragment_virtual_transactions_0".equals(tag)) {
            Object includes = FragmentVirtualTransactionsBindingImpl.includedLayouts;
            // Eight slots with the header include at 1, holding both a ViewPager at 4 and a
            // ViewPager2 at 7. The constructor receives every slot except the root and the
            // ConstraintLayout at 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, FragmentVirtualTransactionsBindingImpl.includedLayouts, FragmentVirtualTransactionsBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[3];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[1];
            LinearLayout layout1 = (LinearLayout) bindings[2];
            ViewPager pager = (ViewPager) bindings[4];
            SwipeRefreshLayout layout2 = (SwipeRefreshLayout) bindings[6];
            TabLayout layout3 = (TabLayout) bindings[5];
            ViewPager2 pager1 = (ViewPager2) bindings[7];
            FragmentVirtualTransactionsBindingImpl impl = new FragmentVirtualTransactionsBindingImpl(component, view, binding, layout1, pager, layout2, layout3, pager1);
            ((tns.bcr.banca.movil.databinding.FragmentVirtualTransactionsBinding) impl).refreshView = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
            impl.dirtyFlags = -1L;
            // The header is linked before the root tag is cleared. Both steps must finish before
            // setRootTag and invalidateAll.
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout-night/fragment_virtual_transactions_0".equals(tag)) {
            Object includes = FragmentVirtualTransactionsBindingNightImpl.includedLayouts;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, FragmentVirtualTransactionsBindingNightImpl.includedLayouts, FragmentVirtualTransactionsBindingNightImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[3];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[1];
            LinearLayout layout1 = (LinearLayout) bindings[2];
            ViewPager pager = (ViewPager) bindings[4];
            SwipeRefreshLayout layout2 = (SwipeRefreshLayout) bindings[6];
            TabLayout layout3 = (TabLayout) bindings[5];
            ViewPager2 pager1 = (ViewPager2) bindings[7];
            FragmentVirtualTransactionsBindingNightImpl impl = new FragmentVirtualTransactionsBindingNightImpl(component, view, binding, layout1, pager, layout2, layout3, pager1);
            ((tns.bcr.banca.movil.databinding.FragmentVirtualTransactionsBinding) impl).refreshView = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
            impl.dirtyFlags = -1L;
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_transactions is invalid. Received: " + tag);
        }
        // Returning null, instead of throwing, signals that this range does not own the id, so
        // another lookup can be tried.
        default:
          return null;
      }
  }

  /**
   * Lists the mappers of library modules, so their layouts and binding ids resolve alongside this
   * app's.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

/**
 * Builds data bindings. A layout resource id is first turned into an internal id, then the root
 * view's tag picks the exact configuration variant to build. A missing or unknown tag throws
 * instead of returning null.
 */
  /**
   * Maps layout resource ids to internal ids from 1 to 293. The 293 is only an initial capacity,
   * matching the highest internal id handled here, not a limit. Absent keys read as 0, which
   * getDataBinder treats as "not handled".
   */

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    ViewDataBinding binding = null;
    // SparseIntArray.get returns 0 for an absent key, so an unmapped layout id reads as 0 and
    // skips straight to the null return. Internal ids are therefore numbered from 1.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Every case picks its binding class from the exact tag string, so the tag is required
      // before any helper runs. A null tag throws here even for layouts that have only one
      // variant.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids come in blocks of 50; the first five blocks are handled by helpers.
      int block = (localizedLayoutId - 1) / 50;
      // Worked example: internal ids 1 and 50 give block 0, 51 gives block 1, and 251 and 293 give
      // block 5. An id of 301 or more gives block 6, which no branch takes, so it falls through to
      // the null return.
      if (block == 0) {
        return getDataBinderForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
      }
      if (block == 1) {
        return getDataBinderForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
      }
      if (block == 2) {
        return getDataBinderForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
      }
      if (block == 3) {
        return getDataBinderForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
      }
      if (block == 4) {
        return getDataBinderForLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block 5 spans internal ids 251 to 300, but only 251 to 293 have cases. Ids 294 to 300
      // reach the default and return null.
      if (block == 5) {
        switch (localizedLayoutId) {
          case 251:
            // Tags are compared exactly, so it makes no difference whether the default or the
            // night check runs first. Any other tag, including one with a different qualifier,
            // throws before a binding exists.
            if ("layout/fragment_virtual_upload_0".equals(tag)) {
              binding = new FragmentVirtualUploadBindingImpl(bindingComponent, view);
              break;
            }
            if (!"layout-night/fragment_virtual_upload_0".equals(tag)) {
              String message = "The tag for fragment_virtual_upload is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentVirtualUploadBindingNightImpl(bindingComponent, view);
            break;
          case 252:
            if (!"layout/fragment_wallet_change_pin_0".equals(tag)) {
              String message = "The tag for fragment_wallet_change_pin is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletChangePinBindingImpl(bindingComponent, view);
            break;
          case 253:
            if (!"layout/fragment_wallet_do_payment_0".equals(tag)) {
              String message = "The tag for fragment_wallet_do_payment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletDoPaymentBindingImpl(bindingComponent, view);
            break;
          case 254:
            if (!"layout/fragment_wallet_informative_0".equals(tag)) {
              String message = "The tag for fragment_wallet_informative is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletInformativeBindingImpl(bindingComponent, view);
            break;
          case 255:
            if (!"layout/fragment_wallet_movement_0".equals(tag)) {
              String message = "The tag for fragment_wallet_movement is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletMovementBindingImpl(bindingComponent, view);
            break;
          case 256:
            if (!"layout/fragment_wallet_pin_0".equals(tag)) {
              String message = "The tag for fragment_wallet_pin is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletPinBindingImpl(bindingComponent, view);
            break;
          case 257:
            // Here the night tag is tested first. Either order works, because the two strings can
            // never both match.
            if ("layout-night/fragment_wallet_request_pin_0".equals(tag)) {
              binding = new FragmentWalletRequestPinBindingNightImpl(bindingComponent, view);
              break;
            }
            if (!"layout/fragment_wallet_request_pin_0".equals(tag)) {
              String message = "The tag for fragment_wallet_request_pin is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletRequestPinBindingImpl(bindingComponent, view);
            break;
          case 258:
            if (!"layout/fragment_wallet_to_activate_0".equals(tag)) {
              String message = "The tag for fragment_wallet_to_activate is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletToActivateBindingImpl(bindingComponent, view);
            break;
          case 259:
            if (!"layout/fragment_wallet_tutorial_0".equals(tag)) {
              String message = "The tag for fragment_wallet_tutorial is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletTutorialBindingImpl(bindingComponent, view);
            break;
          case 260:
            if ("layout-night/fragment_wallpapper_0".equals(tag)) {
              binding = new FragmentWallpapperBindingNightImpl(bindingComponent, view);
              break;
            }
            if (!"layout/fragment_wallpapper_0".equals(tag)) {
              String message = "The tag for fragment_wallpapper is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWallpapperBindingImpl(bindingComponent, view);
            break;
          case 261:
            if (!"layout/fragment_wallpapper_lobby_0".equals(tag)) {
              String message = "The tag for fragment_wallpapper_lobby is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWallpapperLobbyBindingImpl(bindingComponent, view);
            break;
          case 262:
            if ("layout-night/gp_address_fields_0".equals(tag)) {
              binding = new GpAddressFieldsBindingNightImpl(bindingComponent, view);
              break;
            }
            if (!"layout/gp_address_fields_0".equals(tag)) {
              String message = "The tag for gp_address_fields is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            binding = new GpAddressFieldsBindingImpl(bindingComponent, view);
            break;
          case 263: {
            if (!"layout/header_toolbar_0".equals(tag)) {
              String message = "The tag for header_toolbar is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HeaderToolbarBindingImpl.sViewsWithIds;
            // The count of 3 must equal the size of this layout's bound-view table. Index 0 is the
            // root and indexes 1 and 2 are read below, so a smaller count would make those reads
            // fail.
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                HeaderToolbarBindingImpl.sViewsWithIds);
            // Each cast must match the view type at that index in the layout, or a
            // ClassCastException is raised while the binding is built.
            TextView textViewAt2 = (TextView) boundViews[2];
            View viewAt1 = (View) boundViews[1];
            HeaderToolbarBindingImpl impl = new HeaderToolbarBindingImpl(bindingComponent, view, textViewAt2,
                viewAt1);
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).subtitleText = (android.widget.TextView) boundViews[3];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).titleText = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).backgroundView = (android.view.View) boundViews[0];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).subtitle = (android.widget.TextView) boundViews[3];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).tvHeaderTitle = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).tvTitle = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).coordinatorLayout = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).layoutMain = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).title = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarBinding) impl).toolbarTitle = (android.widget.TextView) boundViews[2];
            binding = impl;
            // Setting all 64 bits marks every tracked expression as changed, so the first pass
            // writes every bound value, not just changed ones.
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            // Stores this binding on the root view, so later lookups on the same view return it
            // instead of building another.
            binding.setRootTag(view);
            // The first binding pass is requested last, so the root tag and every field are in
            // place before any expression runs.
            impl.invalidateAll();
            break;
          }
          case 264: {
            if (!"layout/header_toolbar_lobby_screens_0".equals(tag)) {
              String message = "The tag for header_toolbar_lobby_screens is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HeaderToolbarLobbyScreensBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HeaderToolbarLobbyScreensBindingImpl.sViewsWithIds);
            TextView textViewAt2 = (TextView) boundViews[2];
            View viewAt1 = (View) boundViews[1];
            HeaderToolbarLobbyScreensBindingImpl impl = new HeaderToolbarLobbyScreensBindingImpl(bindingComponent,
                view, textViewAt2);
            ((tns.bcr.banca.movil.databinding.HeaderToolbarLobbyScreensBinding) impl).title = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarLobbyScreensBinding) impl).titleText = (android.widget.TextView) boundViews[2];
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 265: {
            if (!"layout/header_toolbar_long_0".equals(tag)) {
              String message = "The tag for header_toolbar_long is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HeaderToolbarLongBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HeaderToolbarLongBindingImpl.sViewsWithIds);
            TextView textViewAt2 = (TextView) boundViews[2];
            View viewAt1 = (View) boundViews[1];
            HeaderToolbarLongBindingImpl impl = new HeaderToolbarLongBindingImpl(bindingComponent, view,
                textViewAt2);
            ((tns.bcr.banca.movil.databinding.HeaderToolbarLongBinding) impl).titleText = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarLongBinding) impl).toolbarTitle = (android.widget.TextView) boundViews[2];
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 266: {
            if (!"layout/header_toolbar_pay_0".equals(tag)) {
              String message = "The tag for header_toolbar_pay is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HeaderToolbarPayBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HeaderToolbarPayBindingImpl.sViewsWithIds);
            TextView textViewAt2 = (TextView) boundViews[2];
            View viewAt1 = (View) boundViews[1];
            HeaderToolbarPayBindingImpl impl = new HeaderToolbarPayBindingImpl(bindingComponent, view,
                textViewAt2);
            ((tns.bcr.banca.movil.databinding.HeaderToolbarPayBinding) impl).title = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarPayBinding) impl).titleText = (android.widget.TextView) boundViews[2];
            ((tns.bcr.banca.movil.databinding.HeaderToolbarPayBinding) impl).toolbarTitle = (android.widget.TextView) boundViews[2];
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 267: {
            if (!"layout/hub_combo_box_list_fragment_0".equals(tag)) {
              String message = "The tag for hub_combo_box_list_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object includes = HubComboBoxListFragmentBindingImpl.sIncludes;
            // With an includes table, mapBindings also builds bindings for included layouts, so
            // index 2 holds a HeaderToolbarBinding rather than a View. The count of 5 covers the
            // root, the include and three views.
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5,
                HubComboBoxListFragmentBindingImpl.sIncludes, HubComboBoxListFragmentBindingImpl.sViewsWithIds);
            CoordinatorLayout coordinatorLayoutAt1 = (CoordinatorLayout) boundViews[1];
            LinearLayout linearLayoutAt3 = (LinearLayout) boundViews[3];
            RecyclerView recyclerViewAt4 = (RecyclerView) boundViews[4];
            HeaderToolbarBinding headerAt2 = (HeaderToolbarBinding) boundViews[2];
            HubComboBoxListFragmentBindingImpl impl = new HubComboBoxListFragmentBindingImpl(bindingComponent,
                view, coordinatorLayoutAt1, recyclerViewAt4, headerAt2);
            binding = impl;
            impl.mDirtyFlags = -1L;
            // Every mapped view that carries a binding tag has it cleared, not just the root.
            impl.coordinatorLayout.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            // The included header is given this binding as its container, so its rebind requests
            // go through this binding. The null check skips the link when the field is null.
            ViewDataBinding headerToolbar = impl.headerToolbar;
            if (headerToolbar != null) {
              headerToolbar.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 268: {
            if (!"layout/hub_combo_box_list_item_template_0".equals(tag)) {
              String message = "The tag for hub_combo_box_list_item_template is invalid. Received: "
                  + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubComboBoxListItemTemplateBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HubComboBoxListItemTemplateBindingImpl.sViewsWithIds);
            View viewAt2 = (View) boundViews[2];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            RadioButton radioButtonAt1 = (RadioButton) boundViews[1];
            HubComboBoxListItemTemplateBindingImpl impl = new HubComboBoxListItemTemplateBindingImpl(
                bindingComponent, view, linearLayoutAt0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            // Stores the binding on the root under the dataBinding key directly, which has the
            // same lookup effect as setRootTag in the other cases.
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 269: {
            if (!"layout/hub_combo_box_template_0".equals(tag)) {
              String message = "The tag for hub_combo_box_template is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubComboBoxTemplateBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                HubComboBoxTemplateBindingImpl.sViewsWithIds);
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            TextView textViewAt3 = (TextView) boundViews[3];
            TextView textViewAt1 = (TextView) boundViews[1];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            HubComboBoxTemplateBindingImpl impl = new HubComboBoxTemplateBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 270: {
            if (!"layout/hub_label_row_template_0".equals(tag)) {
              String message = "The tag for hub_label_row_template is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubLabelRowTemplateBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HubLabelRowTemplateBindingImpl.sViewsWithIds);
            TextView textViewAt1 = (TextView) boundViews[1];
            TextView textViewAt2 = (TextView) boundViews[2];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            HubLabelRowTemplateBindingImpl impl = new HubLabelRowTemplateBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 271: {
            if (!"layout/hub_selectable_custom_0".equals(tag)) {
              String message = "The tag for hub_selectable_custom is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubSelectableCustomBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                HubSelectableCustomBindingImpl.sViewsWithIds);
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            TextView textViewAt3 = (TextView) boundViews[3];
            TextView textViewAt1 = (TextView) boundViews[1];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            HubSelectableCustomBindingImpl impl = new HubSelectableCustomBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 272: {
            if (!"layout/hub_selectable_custom_scene3_0".equals(tag)) {
              String message = "The tag for hub_selectable_custom_scene3 is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubSelectableCustomScene3BindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                HubSelectableCustomScene3BindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayoutAt0 = (ConstraintLayout) boundViews[0];
            LinearLayout linearLayoutAt4 = (LinearLayout) boundViews[4];
            LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
            TextView textViewAt7 = (TextView) boundViews[7];
            TextView textViewAt3 = (TextView) boundViews[3];
            LinearLayout linearLayoutAt5 = (LinearLayout) boundViews[5];
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            TextView textViewAt6 = (TextView) boundViews[6];
            HubSelectableCustomScene3BindingImpl impl = new HubSelectableCustomScene3BindingImpl(bindingComponent,
                view, constraintLayoutAt0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 273: {
            if (!"layout/hub_separator_template_0".equals(tag)) {
              String message = "The tag for hub_separator_template is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubSeparatorTemplateBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                HubSeparatorTemplateBindingImpl.sViewsWithIds);
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            View viewAt1 = (View) boundViews[1];
            HubSeparatorTemplateBindingImpl impl = new HubSeparatorTemplateBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 274: {
            if (!"layout/hub_table_list_activity_0".equals(tag)) {
              String message = "The tag for hub_table_list_activity is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubTableListActivityBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HubTableListActivityBindingImpl.sViewsWithIds);
            TextView textViewAt1 = (TextView) boundViews[1];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            RecyclerView recyclerViewAt2 = (RecyclerView) boundViews[2];
            HubTableListActivityBindingImpl impl = new HubTableListActivityBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 275: {
            if (!"layout/hub_table_list_item_template_0".equals(tag)) {
              String message = "The tag for hub_table_list_item_template is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubTableListItemTemplateBindingImpl.sparseIndexes;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                HubTableListItemTemplateBindingImpl.sparseIndexes);
            LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
            HubTableListItemTemplateBindingImpl impl = new HubTableListItemTemplateBindingImpl(bindingComponent,
                view, 0);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 276: {
            if (!"layout/hub_table_template_0".equals(tag)) {
              String message = "The tag for hub_table_template is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubTableTemplateBindingImpl.viewIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                HubTableTemplateBindingImpl.viewIds);
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            ImageView imageViewAt5 = (ImageView) boundViews[5];
            TextView textViewAt4 = (TextView) boundViews[4];
            TextView textViewAt1 = (TextView) boundViews[1];
            LinearLayout linearLayoutAt6 = (LinearLayout) boundViews[6];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            LinearLayout linearLayoutAt3 = (LinearLayout) boundViews[3];
            HubTableTemplateBindingImpl impl = new HubTableTemplateBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 277: {
            if (!"layout/hub_text_view_template_0".equals(tag)) {
              String message = "The tag for hub_text_view_template is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubTextViewTemplateBindingImpl.viewIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                HubTextViewTemplateBindingImpl.viewIds);
            TextView textViewAt3 = (TextView) boundViews[3];
            TextView textViewAt1 = (TextView) boundViews[1];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            RelativeLayout relativeLayoutAt2 = (RelativeLayout) boundViews[2];
            EditText editTextAt4 = (EditText) boundViews[4];
            HubTextViewTemplateBindingImpl impl = new HubTextViewTemplateBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 278: {
            // The day variant is built inside this branch and breaks out. Only the night tag may
            // reach the code below; anything else throws.
            if ("layout/item_button_gallery_0".equals(tag)) {
              Object viewsWithIds = ItemButtonGalleryBindingImpl.sparseIndexes;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                  ItemButtonGalleryBindingImpl.sparseIndexes);
              LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
              ItemButtonGalleryBindingImpl impl = new ItemButtonGalleryBindingImpl(bindingComponent, view, 0);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((FrameLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            if (!"layout-night/item_button_gallery_0".equals(tag)) {
              String message = "The tag for item_button_gallery is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemButtonGalleryBindingNightImpl.sparseIndexes;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                ItemButtonGalleryBindingNightImpl.sparseIndexes);
            LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
            ItemButtonGalleryBindingNightImpl impl = new ItemButtonGalleryBindingNightImpl(bindingComponent,
                view, 0);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((FrameLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 279: {
            ItemImageConfigurationBinding configurationBinding;
            if ("layout-night/item_image_configuration_0".equals(tag)) {
              // No view-id table is passed, so only tagged views are collected. The count of 4
              // must cover indexes 0 to 3, all of which are read below.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
              ImageView imageViewAt2 = (ImageView) boundViews[2];
              LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
              LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
              TextView textViewAt3 = (TextView) boundViews[3];
              ItemImageConfigurationBindingNightImpl impl = new ItemImageConfigurationBindingNightImpl(
                  bindingComponent, view, imageViewAt2, linearLayoutAt1, linearLayoutAt0, textViewAt3);
              configurationBinding = impl;
              impl.dirtyFlags = -1L;
              // All four mapped views carry binding tags, the root among them, so each one is
              // cleared.
              configurationBinding.imageView.setTag(null);
              configurationBinding.getRoot().setTag(null);
              configurationBinding.getRoot().setTag(null);
              configurationBinding.getRoot().setTag(null);
              view.setTag(bcr.movil.R.id.dataBinding, configurationBinding);
              impl.invalidateAll();
            } else {
              if (!"layout/item_image_configuration_0".equals(tag)) {
                String message = "The tag for item_image_configuration is invalid. Received: " + tag;
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
              ImageView imageViewAt2 = (ImageView) boundViews[2];
              LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
              LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
              TextView textViewAt3 = (TextView) boundViews[3];
              ItemImageConfigurationBindingImpl impl = new ItemImageConfigurationBindingImpl(bindingComponent,
                  view, imageViewAt2, linearLayoutAt1, linearLayoutAt0, textViewAt3);
              configurationBinding = impl;
              impl.dirtyFlags = -1L;
              configurationBinding.imageView.setTag(null);
              configurationBinding.getRoot().setTag(null);
              configurationBinding.getRoot().setTag(null);
              configurationBinding.getRoot().setTag(null);
              view.setTag(bcr.movil.R.id.dataBinding, configurationBinding);
              impl.invalidateAll();
            }
            // Both branches either assign configurationBinding or throw, so it is always set here.
            binding = configurationBinding;
            break;
          }
          case 280: {
            if (!"layout/item_option_0".equals(tag)) {
              String message = "The tag for item_option is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemOptionBindingImpl.viewIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                ItemOptionBindingImpl.viewIds);
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
            ImageView imageViewAt6 = (ImageView) boundViews[6];
            ImageView imageViewAt7 = (ImageView) boundViews[7];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            LinearLayout linearLayoutAt3 = (LinearLayout) boundViews[3];
            TextView textViewAt4 = (TextView) boundViews[4];
            TextView textViewAt5 = (TextView) boundViews[5];
            RecyclerView recyclerViewAt8 = (RecyclerView) boundViews[8];
            View viewAt9 = (View) boundViews[9];
            ItemOptionBindingImpl impl = new ItemOptionBindingImpl(bindingComponent, view, linearLayoutAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 281: {
            if (!"layout/layout_cdp_coupons_0".equals(tag)) {
              String message = "The tag for layout_cdp_coupons is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            RecyclerView recyclerViewAt0 =
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
            LayoutCdpCouponsBindingImpl impl = new LayoutCdpCouponsBindingImpl(bindingComponent, view,
                recyclerViewAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.getRoot().setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 282: {
            if (!"layout/layout_cdp_detail_0".equals(tag)) {
              String message = "The tag for layout_cdp_detail is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            RecyclerView recyclerViewAt0 =
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
            LayoutCdpDetailBindingImpl impl = new LayoutCdpDetailBindingImpl(bindingComponent, view,
                recyclerViewAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.getRoot().setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 283: {
            if (!"layout/loyalty_plan_item_0".equals(tag)) {
              String message = "The tag for loyalty_plan_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LoyaltyPlanItemBindingImpl.viewIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                LoyaltyPlanItemBindingImpl.viewIds);
            LinearLayout linearLayoutAt3 = (LinearLayout) boundViews[3];
            ImageView imageViewAt4 = (ImageView) boundViews[4];
            ImageView imageViewAt1 = (ImageView) boundViews[1];
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            TextView textViewAt6 = (TextView) boundViews[6];
            TextView textViewAt5 = (TextView) boundViews[5];
            LoyaltyPlanItemBindingImpl impl = new LoyaltyPlanItemBindingImpl(bindingComponent, view, textViewAt6,
                textViewAt5);
            ((tns.bcr.banca.movil.databinding.LoyaltyPlanItemBinding) impl).planAccumulatedAmount = (android.widget.TextView) boundViews[6];
            ((tns.bcr.banca.movil.databinding.LoyaltyPlanItemBinding) impl).planName = (android.widget.TextView) boundViews[5];
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 284: {
            if ("layout-night/pin_request_fragment_0".equals(tag)) {
              // Four of the eleven indexes come from the includes table: 4 is the header, 5 the
              // card item, and 6 and 7 the two labels. The other seven are plain views.
              Object includes = PinRequestFragmentBindingNightImpl.includedLayouts;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11,
                  PinRequestFragmentBindingNightImpl.includedLayouts, PinRequestFragmentBindingNightImpl.viewIds);
              Button buttonAt10 = (Button) boundViews[10];
              CardviewItemCardBinding cardItemAt5 = (CardviewItemCardBinding) boundViews[5];
              TextView textViewAt8 = (TextView) boundViews[8];
              LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
              LinearLayout linearLayoutAt9 = (LinearLayout) boundViews[9];
              CustomLabelBinding labelAt6 = (CustomLabelBinding) boundViews[6];
              CustomLabelBinding labelAt7 = (CustomLabelBinding) boundViews[7];
              HeaderToolbarBinding headerAt4 = (HeaderToolbarBinding) boundViews[4];
              PinRequestFragmentBindingNightImpl impl = new PinRequestFragmentBindingNightImpl(bindingComponent,
                  view, buttonAt10, cardItemAt5, textViewAt8, linearLayoutAt1, labelAt6, labelAt7, headerAt4);
              binding = impl;
              impl.dirtyFlags = -1L;
              // Each included binding (card item, both labels, header) gets this binding as its
              // container. Skipping one would leave that include's rebinds unlinked from the
              // fragment binding.
              ViewDataBinding cardItem = impl.cardItem;
              if (cardItem != null) {
                cardItem.mContainingBinding = binding;
              }
              // Indexes 0, 2 and 3 have no field on the binding, so their tags are cleared through
              // the array.
              impl.getRoot().setTag(null);
              ((LinearLayout) boundViews[0]).setTag(null);
              ((LinearLayout) boundViews[2]).setTag(null);
              ((LinearLayout) boundViews[3]).setTag(null);
              ViewDataBinding firstLabel = impl.firstLabel;
              if (firstLabel != null) {
                firstLabel.mContainingBinding = binding;
              }
              ViewDataBinding secondLabel = impl.secondLabel;
              if (secondLabel != null) {
                secondLabel.mContainingBinding = binding;
              }
              ViewDataBinding headerToolbar = impl.toolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            if (!"layout/pin_request_fragment_0".equals(tag)) {
              String message = "The tag for pin_request_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            // The day branch repeats the night one step for step. A change to the includes, counts
            // or containers must be made in both.
            Object includes = PinRequestFragmentBindingImpl.includedLayouts;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11,
                PinRequestFragmentBindingImpl.includedLayouts, PinRequestFragmentBindingImpl.viewIds);
            Button buttonAt10 = (Button) boundViews[10];
            CardviewItemCardBinding cardItemAt5 = (CardviewItemCardBinding) boundViews[5];
            TextView textViewAt8 = (TextView) boundViews[8];
            LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
            LinearLayout linearLayoutAt9 = (LinearLayout) boundViews[9];
            CustomLabelBinding labelAt6 = (CustomLabelBinding) boundViews[6];
            CustomLabelBinding labelAt7 = (CustomLabelBinding) boundViews[7];
            HeaderToolbarBinding headerAt4 = (HeaderToolbarBinding) boundViews[4];
            PinRequestFragmentBindingImpl impl = new PinRequestFragmentBindingImpl(bindingComponent, view,
                buttonAt10, cardItemAt5, textViewAt8, linearLayoutAt1, labelAt6, labelAt7, headerAt4);
            binding = impl;
            impl.dirtyFlags = -1L;
            ViewDataBinding cardItem = impl.cardItem;
            if (cardItem != null) {
              cardItem.mContainingBinding = binding;
            }
            impl.getRoot().setTag(null);
            ((LinearLayout) boundViews[0]).setTag(null);
            ((LinearLayout) boundViews[2]).setTag(null);
            ((LinearLayout) boundViews[3]).setTag(null);
            ViewDataBinding firstLabel = impl.firstLabel;
            if (firstLabel != null) {
              firstLabel.mContainingBinding = binding;
            }
            ViewDataBinding secondLabel = impl.secondLabel;
            if (secondLabel != null) {
              secondLabel.mContainingBinding = binding;
            }
            ViewDataBinding headerToolbar = impl.toolbar;
            if (headerToolbar != null) {
              headerToolbar.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 285: {
            ViewAccountResumeDataBinding resumeBinding;
            // The default tag is checked first here. Either branch stores the binding on the root
            // directly rather than through setRootTag.
            if ("layout/view_account_resume_data_0".equals(tag)) {
              Object viewsWithIds = ViewAccountResumeDataBindingImpl.viewIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                  ViewAccountResumeDataBindingImpl.viewIds);
              CardView cardViewAt2 = (CardView) boundViews[2];
              LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
              TextView textViewAt10 = (TextView) boundViews[10];
              TextView textViewAt8 = (TextView) boundViews[8];
              TextView textViewAt7 = (TextView) boundViews[7];
              TextView textViewAt6 = (TextView) boundViews[6];
              TextView textViewAt1 = (TextView) boundViews[1];
              TextView textViewAt5 = (TextView) boundViews[5];
              TextView textViewAt4 = (TextView) boundViews[4];
              TextView textViewAt9 = (TextView) boundViews[9];
              TextView textViewAt3 = (TextView) boundViews[3];
              ViewAccountResumeDataBindingImpl impl = new ViewAccountResumeDataBindingImpl(bindingComponent,
                  view, cardViewAt2, linearLayoutAt0, textViewAt10, textViewAt8, textViewAt7, textViewAt6,
                  textViewAt1, textViewAt4, textViewAt9, textViewAt3);
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvTitle = (android.widget.TextView) boundViews[1];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).changeIndicator = (android.widget.TextView) boundViews[4];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvIbanFirst = (android.widget.TextView) boundViews[6];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvIbanSecond = (android.widget.TextView) boundViews[7];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvIbanThird = (android.widget.TextView) boundViews[8];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvName = (android.widget.TextView) boundViews[9];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvBalance = (android.widget.TextView) boundViews[10];
              impl.dirtyFlags = -1L;
              impl.getRoot().setTag(null);
              resumeBinding = impl;
              view.setTag(bcr.movil.R.id.dataBinding, resumeBinding);
              impl.invalidateAll();
            } else {
              if (!"layout-night/view_account_resume_data_0".equals(tag)) {
                String message = "The tag for view_account_resume_data is invalid. Received: " + tag;
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ViewAccountResumeDataBindingNightImpl.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                  ViewAccountResumeDataBindingNightImpl.sViewsWithIds);
              CardView cardViewAt2 = (CardView) boundViews[2];
              LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
              TextView textViewAt10 = (TextView) boundViews[10];
              TextView textViewAt8 = (TextView) boundViews[8];
              TextView textViewAt7 = (TextView) boundViews[7];
              TextView textViewAt6 = (TextView) boundViews[6];
              TextView textViewAt1 = (TextView) boundViews[1];
              TextView textViewAt5 = (TextView) boundViews[5];
              TextView textViewAt4 = (TextView) boundViews[4];
              TextView textViewAt9 = (TextView) boundViews[9];
              TextView textViewAt3 = (TextView) boundViews[3];
              ViewAccountResumeDataBindingNightImpl impl = new ViewAccountResumeDataBindingNightImpl(
                  bindingComponent, view, cardViewAt2, linearLayoutAt0, textViewAt10, textViewAt8, textViewAt7,
                  textViewAt6, textViewAt1, textViewAt4, textViewAt9, textViewAt3);
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvTitle = (android.widget.TextView) boundViews[1];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).changeIndicator = (android.widget.TextView) boundViews[4];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvIbanFirst = (android.widget.TextView) boundViews[6];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvIbanSecond = (android.widget.TextView) boundViews[7];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvIbanThird = (android.widget.TextView) boundViews[8];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvName = (android.widget.TextView) boundViews[9];
              ((tns.bcr.banca.movil.databinding.ViewAccountResumeDataBinding) impl).tvBalance = (android.widget.TextView) boundViews[10];
              impl.dirtyFlags = -1L;
              impl.getRoot().setTag(null);
              resumeBinding = impl;
              view.setTag(bcr.movil.R.id.dataBinding, resumeBinding);
              impl.invalidateAll();
            }
            // Both branches either assign resumeBinding or throw, so it is always set here.
            binding = resumeBinding;
            break;
          }
          case 286: {
            ViewCreditCardResumeDataBinding cardResumeBinding;
            if ("layout/view_credit_card_resume_data_0".equals(tag)) {
              Object includes = ViewCreditCardResumeDataBindingImpl.sIncludes;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3,
                  ViewCreditCardResumeDataBindingImpl.sIncludes, ViewCreditCardResumeDataBindingImpl.sViewsWithIds);
              CardviewItemCardBinding cardItemAt1 = (CardviewItemCardBinding) boundViews[1];
              LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
              TextView textViewAt2 = (TextView) boundViews[2];
              ViewCreditCardResumeDataBindingImpl impl = new ViewCreditCardResumeDataBindingImpl(bindingComponent,
                  view, cardItemAt1, linearLayoutAt0, textViewAt2);
              ((tns.bcr.banca.movil.databinding.ViewCreditCardResumeDataBinding) impl).tvTitle = (android.widget.TextView) boundViews[2];
              ((tns.bcr.banca.movil.databinding.ViewCreditCardResumeDataBinding) impl).cardOrigin = (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) boundViews[1];
              cardResumeBinding = impl;
              impl.dirtyFlags = -1L;
              // The included card item is linked to the credit-card binding, so its rebind
              // requests reach that binding.
              ViewDataBinding cardItem = cardResumeBinding.cardItemBinding;
              if (cardItem != null) {
                cardItem.mContainingBinding = cardResumeBinding;
              }
              cardResumeBinding.getRoot().setTag(null);
              view.setTag(bcr.movil.R.id.dataBinding, cardResumeBinding);
              impl.invalidateAll();
            } else {
              if (!"layout-night/view_credit_card_resume_data_0".equals(tag)) {
                String message = "The tag for view_credit_card_resume_data is invalid. Received: "
                    + tag;
                throw new IllegalArgumentException(message);
              }
              Object includes = ViewCreditCardResumeDataBindingNightImpl.sIncludes;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3,
                  ViewCreditCardResumeDataBindingNightImpl.sIncludes,
                  ViewCreditCardResumeDataBindingNightImpl.sViewsWithIds);
              CardviewItemCardBinding cardItemAt1 = (CardviewItemCardBinding) boundViews[1];
              LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
              TextView textViewAt2 = (TextView) boundViews[2];
              ViewCreditCardResumeDataBindingNightImpl impl = new ViewCreditCardResumeDataBindingNightImpl(
                  bindingComponent, view, cardItemAt1, linearLayoutAt0, textViewAt2);
              ((tns.bcr.banca.movil.databinding.ViewCreditCardResumeDataBinding) impl).tvTitle = (android.widget.TextView) boundViews[2];
              ((tns.bcr.banca.movil.databinding.ViewCreditCardResumeDataBinding) impl).cardOrigin = (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) boundViews[1];
              cardResumeBinding = impl;
              impl.dirtyFlags = -1L;
              ViewDataBinding cardItem = cardResumeBinding.cardItemBinding;
              if (cardItem != null) {
                cardItem.mContainingBinding = cardResumeBinding;
              }
              cardResumeBinding.getRoot().setTag(null);
              view.setTag(bcr.movil.R.id.dataBinding, cardResumeBinding);
              impl.invalidateAll();
            }
            // Both branches either assign cardResumeBinding or throw, so it is always set here.
            binding = cardResumeBinding;
            break;
          }
          case 287: {
            if ("layout-night/view_list_connectivity_agreement_0".equals(tag)) {
              Object viewsWithIds = ViewListConnectivityAgreementBindingNightImpl.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                  ViewListConnectivityAgreementBindingNightImpl.sViewsWithIds);
              View viewAt3 = (View) boundViews[3];
              LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
              TextView textViewAt2 = (TextView) boundViews[2];
              ViewListConnectivityAgreementBindingNightImpl impl = new ViewListConnectivityAgreementBindingNightImpl(
                  bindingComponent, view, 0);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((LinearLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            if (!"layout/view_list_connectivity_agreement_0".equals(tag)) {
              String message = "The tag for view_list_connectivity_agreement is invalid. Received: "
                  + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ViewListConnectivityAgreementBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ViewListConnectivityAgreementBindingImpl.sViewsWithIds);
            View viewAt3 = (View) boundViews[3];
            LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
            TextView textViewAt2 = (TextView) boundViews[2];
            ViewListConnectivityAgreementBindingImpl impl = new ViewListConnectivityAgreementBindingImpl(
                bindingComponent, view, 0);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 288: {
            if ("layout/view_list_search_connectivity_0".equals(tag)) {
              Object viewsWithIds = ViewListSearchConnectivityBindingImpl.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                  ViewListSearchConnectivityBindingImpl.sViewsWithIds);
              ImageView imageViewAt3 = (ImageView) boundViews[3];
              LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
              TextView textViewAt2 = (TextView) boundViews[2];
              ViewListSearchConnectivityBindingImpl impl = new ViewListSearchConnectivityBindingImpl(
                  bindingComponent, view, 0);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((LinearLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            if (!"layout-night/view_list_search_connectivity_0".equals(tag)) {
              String message = "The tag for view_list_search_connectivity is invalid. Received: "
                  + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ViewListSearchConnectivityBindingNightImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ViewListSearchConnectivityBindingNightImpl.sViewsWithIds);
            ImageView imageViewAt3 = (ImageView) boundViews[3];
            LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
            TextView textViewAt2 = (TextView) boundViews[2];
            ViewListSearchConnectivityBindingNightImpl impl = new ViewListSearchConnectivityBindingNightImpl(
                bindingComponent, view, 0);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 289: {
            if (!"layout/view_list_subcategories_0".equals(tag)) {
              String message = "The tag for view_list_subcategories is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ViewListSubcategoriesBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ViewListSubcategoriesBindingImpl.sViewsWithIds);
            LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
            TextView textViewAt2 = (TextView) boundViews[2];
            ViewListSubcategoriesBindingImpl impl = new ViewListSubcategoriesBindingImpl(bindingComponent,
                view, 0);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 290: {
            if ("layout-night/view_title_connectivity_agreement_0".equals(tag)) {
              Object viewsWithIds = ViewTitleConnectivityAgreementBindingNightImpl.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                  ViewTitleConnectivityAgreementBindingNightImpl.sViewsWithIds);
              LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
              RecyclerView recyclerViewAt3 = (RecyclerView) boundViews[3];
              TextView textViewAt2 = (TextView) boundViews[2];
              ViewTitleConnectivityAgreementBindingNightImpl impl = new ViewTitleConnectivityAgreementBindingNightImpl(
                  bindingComponent, view, 0);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((LinearLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            if (!"layout/view_title_connectivity_agreement_0".equals(tag)) {
              String message = "The tag for view_title_connectivity_agreement is invalid. Received: "
                  + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ViewTitleConnectivityAgreementBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ViewTitleConnectivityAgreementBindingImpl.sViewsWithIds);
            LinearLayout linearLayoutAt1 = (LinearLayout) boundViews[1];
            RecyclerView recyclerViewAt3 = (RecyclerView) boundViews[3];
            TextView textViewAt2 = (TextView) boundViews[2];
            ViewTitleConnectivityAgreementBindingImpl impl = new ViewTitleConnectivityAgreementBindingImpl(
                bindingComponent, view, 0);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 291: {
            if (!"layout/wallet_cardview_content_0".equals(tag)) {
              String message = "The tag for wallet_cardview_content is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = WalletCardviewContentBindingImpl.sViewsWithIds;
            // Twelve indexes: 0 is the ConstraintLayout root, whose tag is cleared below, and 1 to
            // 11 are the views read next.
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 22, null,
                WalletCardviewContentBindingImpl.sViewsWithIds);
            Button buttonAt8 = (Button) boundViews[8];
            TextView textViewAt11 = (TextView) boundViews[11];
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            LinearLayout linearLayoutAt10 = (LinearLayout) boundViews[10];
            TextView textViewAt3 = (TextView) boundViews[3];
            RelativeLayout relativeLayoutAt1 = (RelativeLayout) boundViews[1];
            Switch switchAt9 = (Switch) boundViews[9];
            TextView textViewAt4 = (TextView) boundViews[4];
            TextView textViewAt5 = (TextView) boundViews[5];
            TextView textViewAt6 = (TextView) boundViews[6];
            TextView textViewAt7 = (TextView) boundViews[7];
            WalletCardviewContentBindingImpl impl = new WalletCardviewContentBindingImpl(bindingComponent,
                view, buttonAt8, textViewAt11, linearLayoutAt10, relativeLayoutAt1, switchAt9, textViewAt4,
                textViewAt5, textViewAt6, textViewAt7);
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).contentLayout = (android.widget.LinearLayout) boundViews[2];
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).digitalCardText = (android.widget.TextView) boundViews[4];
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).expandedView = (android.widget.LinearLayout) boundViews[14];
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).favoriteSwitch = (android.widget.Switch) boundViews[9];
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).infoCardText = (android.widget.TextView) boundViews[5];
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).informationText = (android.widget.TextView) boundViews[6];
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).noCtaText = (android.widget.TextView) boundViews[3];
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).panelCardLayout = (android.widget.RelativeLayout) boundViews[1];
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).transactionHistoryButton = (android.widget.Button) boundViews[8];
            ((tns.bcr.banca.movil.databinding.WalletCardviewContentBinding) impl).transactionHistoryText = (android.widget.TextView) boundViews[7];
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 292: {
            // Only the layout-hdpi tag is accepted for this id. A plain layout/ or layout-night/
            // tag throws.
            if (!"layout-hdpi/wallet_cardview_item_card_0".equals(tag)) {
              String message = "The tag for wallet_cardview_item_card is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = WalletCardviewItemCardBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                WalletCardviewItemCardBindingImpl.sViewsWithIds);
            ImageView imageViewAt2 = (ImageView) boundViews[2];
            LinearLayout linearLayoutAt4 = (LinearLayout) boundViews[4];
            ImageView imageViewAt5 = (ImageView) boundViews[5];
            ImageView imageViewAt1 = (ImageView) boundViews[1];
            LinearLayout linearLayoutAt3 = (LinearLayout) boundViews[3];
            TextView textViewAt6 = (TextView) boundViews[6];
            TextView textViewAt8 = (TextView) boundViews[8];
            TextView textViewAt7 = (TextView) boundViews[7];
            WalletCardviewItemCardBindingImpl impl = new WalletCardviewItemCardBindingImpl(bindingComponent,
                view, 0);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 293: {
            // Only the layout-ldpi tag is accepted for this id. Any other tag throws.
            if (!"layout-ldpi/wallet_installed_card_0".equals(tag)) {
              String message = "The tag for wallet_installed_card is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = WalletInstalledCardBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                WalletInstalledCardBindingImpl.sViewsWithIds);
            RelativeLayout relativeLayoutAt1 = (RelativeLayout) boundViews[1];
            TextView textViewAt3 = (TextView) boundViews[3];
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            TextView textViewAt5 = (TextView) boundViews[5];
            TextView textViewAt4 = (TextView) boundViews[4];
            // This constructor takes the view first and the binding component last, unlike the
            // others. Keep that argument order when changing the call.
            WalletInstalledCardBindingImpl impl = new WalletInstalledCardBindingImpl(view, linearLayoutAt2,
                textViewAt3, textViewAt5, bindingComponent);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          default:
            break;
        }
        // Every named case either sets binding or throws, so a null here can only come from the
        // default case.
        return binding;
      }
    }
    // Unmapped layout ids, and internal ids beyond block 5, end here with null.
    return null;
  }

  /**
   * Multi-root form. No layout here is built from several roots, so this only enforces the tag
   * rule and then returns null. An empty array returns null before any check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views.length == 0) {
      return null;
    }
    // Only views[0] is checked. A mapped id whose first view has no tag throws, as in the
    // single-view form; a tagged one still gets null.
    if (layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

/**
 * Nested lookup tables that map data-binding layout names to their resource IDs and binding
 * identifiers to their labels.
 */

  /**
   * The layout map is filled in a static initializer. The JVM runs it once, when this nested class
   * is first initialized; loading the outer class alone does not trigger it. The language makes
   * class initialization thread-safe, so concurrent first uses see one complete run.
   */
  public static class InnerLayoutIdLookup {
    static {
      // The capacity 442 equals the number of put calls in this block, one per key. HashMap rounds
      // a requested capacity up to the next power of two, so the backing table starts with 512
      // buckets. When a layout entry is added or removed, change this number with it so the two
      // stay equal.
      final HashMap<String, Integer> tempMap = new HashMap<>(442);
      // Each key has the form "<resource folder>/<layout file name>_0", the shape of the root view
      // tag that data binding writes into a processed layout. Each value is the generated R.layout
      // ID for that file name. The name part must match the layout file exactly, including its
      // spelling. A key that differs by one character finds nothing, and HashMap.get then returns
      // null.
      tempMap.put("layout/acc_dash_list_option_0", bcr.movil.R.layout.acc_dash_list_option);
      // Android assigns one R.layout ID per file name, whichever qualifier folder holds the file.
      // So the "layout" and "layout-night" keys for the same name carry the same value. The map is
      // many-to-one, and an ID alone does not tell which folder a tag came from.
      tempMap.put("layout-night/acc_dash_list_option_0", bcr.movil.R.layout.acc_dash_list_option);
      tempMap.put("layout/activity_lobby_0", bcr.movil.R.layout.activity_lobby);
      tempMap.put("layout/activity_main_0", bcr.movil.R.layout.activity_main);
      tempMap.put("layout/adapter_account_selection_0", bcr.movil.R.layout.adapter_account_selection);
      tempMap.put("layout/adapter_automatic_saving_list_0", bcr.movil.R.layout.adapter_automatic_saving_list);
      tempMap.put("layout/adapter_cdp_types_list_0", bcr.movil.R.layout.adapter_cdp_types_list);
      tempMap.put("layout/adapter_client_cdps_list_0", bcr.movil.R.layout.adapter_client_cdps_list);
      tempMap.put("layout/adapter_transaction_0", bcr.movil.R.layout.adapter_transaction);
      tempMap.put("layout/card_list_option_0", bcr.movil.R.layout.card_list_option);
      tempMap.put("layout-night/card_list_option_0", bcr.movil.R.layout.card_list_option);
      tempMap.put("layout/card_list_sub_option_0", bcr.movil.R.layout.card_list_sub_option);
      tempMap.put("layout/card_view_account_destiny_saving_form_0", bcr.movil.R.layout.card_view_account_destiny_saving_form);
      tempMap.put("layout-night/card_view_account_destiny_saving_form_0", bcr.movil.R.layout.card_view_account_destiny_saving_form);
      // Within one name, the night key sometimes comes before the plain key and sometimes after. A
      // HashMap's lookups do not depend on insertion order, so the order of these lines has no
      // effect. Every key in this block is distinct, so no put replaces an earlier value; a
      // repeated key would keep only the later value.
      tempMap.put("layout-night/card_view_account_origin_saving_form_0", bcr.movil.R.layout.card_view_account_origin_saving_form);
      tempMap.put("layout/card_view_account_origin_saving_form_0", bcr.movil.R.layout.card_view_account_origin_saving_form);
      tempMap.put("layout/card_view_detail_virtual_consult_0", bcr.movil.R.layout.card_view_detail_virtual_consult);
      tempMap.put("layout/cardview_account_0", bcr.movil.R.layout.cardview_account);
      tempMap.put("layout-night/cardview_account_0", bcr.movil.R.layout.cardview_account);
      tempMap.put("layout-night/cardview_account_destiny_0", bcr.movil.R.layout.cardview_account_destiny);
      tempMap.put("layout/cardview_account_destiny_0", bcr.movil.R.layout.cardview_account_destiny);
      tempMap.put("layout-night/cardview_account_destiny_currency_exchange_0", bcr.movil.R.layout.cardview_account_destiny_currency_exchange);
      tempMap.put("layout/cardview_account_destiny_currency_exchange_0", bcr.movil.R.layout.cardview_account_destiny_currency_exchange);
      tempMap.put("layout/cardview_account_origin_0", bcr.movil.R.layout.cardview_account_origin);
      tempMap.put("layout-night/cardview_account_origin_0", bcr.movil.R.layout.cardview_account_origin);
      tempMap.put("layout-night/cardview_account_origin_currency_exchange_0", bcr.movil.R.layout.cardview_account_origin_currency_exchange);
      tempMap.put("layout/cardview_account_origin_currency_exchange_0", bcr.movil.R.layout.cardview_account_origin_currency_exchange);
      // Only the "layout-night" key exists for this name, so a lookup of
      // "layout/cardview_account_origin_new_saving_0" returns null. Entries are listed per folder
      // that actually holds the file, not in fixed plain/night pairs.
      tempMap.put("layout-night/cardview_account_origin_new_saving_0", bcr.movil.R.layout.cardview_account_origin_new_saving);
      tempMap.put("layout-night/cardview_bill_0", bcr.movil.R.layout.cardview_bill);
      tempMap.put("layout/cardview_bill_0", bcr.movil.R.layout.cardview_bill);
      tempMap.put("layout/cardview_connectivity_0", bcr.movil.R.layout.cardview_connectivity);
      tempMap.put("layout/cardview_connectivity_favorite_0", bcr.movil.R.layout.cardview_connectivity_favorite);
      tempMap.put("layout-night/cardview_connectivity_favorite_0", bcr.movil.R.layout.cardview_connectivity_favorite);
      tempMap.put("layout/cardview_connectivity_menu_0", bcr.movil.R.layout.cardview_connectivity_menu);
      tempMap.put("layout-night/cardview_contacts_0", bcr.movil.R.layout.cardview_contacts);
      tempMap.put("layout/cardview_contacts_0", bcr.movil.R.layout.cardview_contacts);
      tempMap.put("layout-night/cardview_content_card_0", bcr.movil.R.layout.cardview_content_card);
      tempMap.put("layout/cardview_content_card_0", bcr.movil.R.layout.cardview_content_card);
      tempMap.put("layout/cardview_content_credit_0", bcr.movil.R.layout.cardview_content_credit);
      tempMap.put("layout/cardview_content_virtual_card_0", bcr.movil.R.layout.cardview_content_virtual_card);
      tempMap.put("layout/cardview_google_pay_debit_item_0", bcr.movil.R.layout.cardview_google_pay_debit_item);
      tempMap.put("layout/cardview_google_pay_item_0", bcr.movil.R.layout.cardview_google_pay_item);
      tempMap.put("layout/cardview_hub_favorite_0", bcr.movil.R.layout.cardview_hub_favorite);
      tempMap.put("layout-night/cardview_hub_favorite_0", bcr.movil.R.layout.cardview_hub_favorite);
      tempMap.put("layout/cardview_item_card_0", bcr.movil.R.layout.cardview_item_card);
      tempMap.put("layout-night/cardview_item_card_0", bcr.movil.R.layout.cardview_item_card);
      tempMap.put("layout/cardview_loans_0", bcr.movil.R.layout.cardview_loans);
      tempMap.put("layout/cdp_account_item_0", bcr.movil.R.layout.cdp_account_item);
      tempMap.put("layout-night/cdp_account_item_0", bcr.movil.R.layout.cdp_account_item);
      tempMap.put("layout-night/cdp_resume_detail_0", bcr.movil.R.layout.cdp_resume_detail);
      tempMap.put("layout/cdp_resume_detail_0", bcr.movil.R.layout.cdp_resume_detail);
      tempMap.put("layout/cdp_simple_item_detail_0", bcr.movil.R.layout.cdp_simple_item_detail);
      tempMap.put("layout/cdp_type_detail_item_0", bcr.movil.R.layout.cdp_type_detail_item);
      tempMap.put("layout/cdp_type_item_0", bcr.movil.R.layout.cdp_type_item);
      tempMap.put("layout/cdp_verify_item_data_0", bcr.movil.R.layout.cdp_verify_item_data);
      tempMap.put("layout/cdp_verify_sub_item_data_0", bcr.movil.R.layout.cdp_verify_sub_item_data);
      // connectivity_ccss_partition is keyed only under "layout-night"; the plain-folder key is
      // absent.
      tempMap.put("layout-night/connectivity_ccss_partition_0", bcr.movil.R.layout.connectivity_ccss_partition);
      tempMap.put("layout-night/connectivity_search_partition_0", bcr.movil.R.layout.connectivity_search_partition);
      tempMap.put("layout/connectivity_search_partition_0", bcr.movil.R.layout.connectivity_search_partition);
      tempMap.put("layout/content_add_envelope_0", bcr.movil.R.layout.content_add_envelope);
      tempMap.put("layout-night/content_add_favorite_judicial_payment_0", bcr.movil.R.layout.content_add_favorite_judicial_payment);
      tempMap.put("layout/content_add_favorite_judicial_payment_0", bcr.movil.R.layout.content_add_favorite_judicial_payment);
      tempMap.put("layout-night/content_automatic_saving_verify_0", bcr.movil.R.layout.content_automatic_saving_verify);
      tempMap.put("layout/content_automatic_saving_verify_0", bcr.movil.R.layout.content_automatic_saving_verify);
      // content_connectivity and content_dynamic_grid, on this line and the next, are also keyed
      // only under "layout-night".
      tempMap.put("layout-night/content_connectivity_0", bcr.movil.R.layout.content_connectivity);
      tempMap.put("layout-night/content_dynamic_grid_0", bcr.movil.R.layout.content_dynamic_grid);
      tempMap.put("layout-night/content_envelope_list_0", bcr.movil.R.layout.content_envelope_list);
      tempMap.put("layout/content_envelope_list_0", bcr.movil.R.layout.content_envelope_list);
      tempMap.put("layout/content_google_pay_card_0", bcr.movil.R.layout.content_google_pay_card);
      tempMap.put("layout-night/content_google_pay_card_0", bcr.movil.R.layout.content_google_pay_card);
      tempMap.put("layout/content_home_toolbar_0", bcr.movil.R.layout.content_home_toolbar);
      tempMap.put("layout/content_hub_category_0", bcr.movil.R.layout.content_hub_category);
      tempMap.put("layout-night/content_hub_category_0", bcr.movil.R.layout.content_hub_category);
      tempMap.put("layout/content_hub_favorites_0", bcr.movil.R.layout.content_hub_favorites);
      tempMap.put("layout-night/content_hub_favorites_0", bcr.movil.R.layout.content_hub_favorites);
      tempMap.put("layout/content_hub_services_0", bcr.movil.R.layout.content_hub_services);
      tempMap.put("layout/content_invitation_customize_user_0", bcr.movil.R.layout.content_invitation_customize_user);
      tempMap.put("layout/content_invitation_google_0", bcr.movil.R.layout.content_invitation_google);
      tempMap.put("layout/content_judicial_payment_verify_0", bcr.movil.R.layout.content_judicial_payment_verify);
      tempMap.put("layout-night/content_judicial_payment_verify_0", bcr.movil.R.layout.content_judicial_payment_verify);
      tempMap.put("layout-night/content_loyalty_plan_verify_0", bcr.movil.R.layout.content_loyalty_plan_verify);
      tempMap.put("layout/content_loyalty_plan_verify_0", bcr.movil.R.layout.content_loyalty_plan_verify);
      tempMap.put("layout/content_open_account_modal_0", bcr.movil.R.layout.content_open_account_modal);
      tempMap.put("layout/content_saved_favorite_judicial_0", bcr.movil.R.layout.content_saved_favorite_judicial);
      tempMap.put("layout/content_search_judicial_deposit_0", bcr.movil.R.layout.content_search_judicial_deposit);
      tempMap.put("layout-night/content_toolbar_0", bcr.movil.R.layout.content_toolbar);
      tempMap.put("layout/content_toolbar_0", bcr.movil.R.layout.content_toolbar);
      tempMap.put("layout-night/content_transfer_verify_0", bcr.movil.R.layout.content_transfer_verify);
      tempMap.put("layout/content_transfer_verify_0", bcr.movil.R.layout.content_transfer_verify);
      tempMap.put("layout/crop_image_0", bcr.movil.R.layout.crop_image);
      tempMap.put("layout-night/crop_image_0", bcr.movil.R.layout.crop_image);
      tempMap.put("layout/custom_card_0", bcr.movil.R.layout.custom_card);
      tempMap.put("layout/custom_card_list_0", bcr.movil.R.layout.custom_card_list);
      tempMap.put("layout-night/custom_card_list_0", bcr.movil.R.layout.custom_card_list);
      tempMap.put("layout-night/custom_card_pin_slider_0", bcr.movil.R.layout.custom_card_pin_slider);
      tempMap.put("layout/custom_card_pin_slider_0", bcr.movil.R.layout.custom_card_pin_slider);
      tempMap.put("layout-night/custom_configuration_slider_0", bcr.movil.R.layout.custom_configuration_slider);
      tempMap.put("layout/custom_configuration_slider_0", bcr.movil.R.layout.custom_configuration_slider);
      tempMap.put("layout-night/custom_configuration_slider_no_style_0", bcr.movil.R.layout.custom_configuration_slider_no_style);
      tempMap.put("layout/custom_configuration_slider_no_style_0", bcr.movil.R.layout.custom_configuration_slider_no_style);
      tempMap.put("layout/custom_consult_virtual_card_0", bcr.movil.R.layout.custom_consult_virtual_card);
      tempMap.put("layout/custom_credit_card_0", bcr.movil.R.layout.custom_credit_card);
      tempMap.put("layout/custom_favorite_0", bcr.movil.R.layout.custom_favorite);
      tempMap.put("layout/custom_home_option_slider_0", bcr.movil.R.layout.custom_home_option_slider);
      tempMap.put("layout-night/custom_home_option_slider_0", bcr.movil.R.layout.custom_home_option_slider);
      tempMap.put("layout/custom_label_0", bcr.movil.R.layout.custom_label);
      tempMap.put("layout-night/custom_label_0", bcr.movil.R.layout.custom_label);
      tempMap.put("layout/custom_movements_0", bcr.movil.R.layout.custom_movements);
      tempMap.put("layout-night/custom_search_item_0", bcr.movil.R.layout.custom_search_item);
      tempMap.put("layout/custom_search_item_0", bcr.movil.R.layout.custom_search_item);
      tempMap.put("layout/custom_slider_0", bcr.movil.R.layout.custom_slider);
      tempMap.put("layout-night/custom_slider_0", bcr.movil.R.layout.custom_slider);
      tempMap.put("layout/custom_transference_0", bcr.movil.R.layout.custom_transference);
      tempMap.put("layout-night/custom_virtual_card_0", bcr.movil.R.layout.custom_virtual_card);
      tempMap.put("layout/custom_virtual_card_0", bcr.movil.R.layout.custom_virtual_card);
      tempMap.put("layout/custom_virtual_card_list_0", bcr.movil.R.layout.custom_virtual_card_list);
      tempMap.put("layout-night/custom_virtual_card_list_0", bcr.movil.R.layout.custom_virtual_card_list);
      tempMap.put("layout/customize_user_item_0", bcr.movil.R.layout.customize_user_item);
      tempMap.put("layout/di_container_info_0", bcr.movil.R.layout.di_container_info);
      tempMap.put("layout/di_text_view_0", bcr.movil.R.layout.di_text_view);
      tempMap.put("layout/di_text_view_icon_0", bcr.movil.R.layout.di_text_view_icon);
      tempMap.put("layout/dialog_sinpe_movil_option_0", bcr.movil.R.layout.dialog_sinpe_movil_option);
      tempMap.put("layout/dynamic_account_view_0", bcr.movil.R.layout.dynamic_account_view);
      tempMap.put("layout/dynamic_combo_box_list_item_0", bcr.movil.R.layout.dynamic_combo_box_list_item);
      tempMap.put("layout/dynamic_key_password_0", bcr.movil.R.layout.dynamic_key_password);
      tempMap.put("layout-night/element_marchamo_ensurance_0", bcr.movil.R.layout.element_marchamo_ensurance);
      tempMap.put("layout/element_marchamo_ensurance_0", bcr.movil.R.layout.element_marchamo_ensurance);
      tempMap.put("layout-night/fragment_account_dashboard_0", bcr.movil.R.layout.fragment_account_dashboard);
      tempMap.put("layout/fragment_account_dashboard_0", bcr.movil.R.layout.fragment_account_dashboard);
      // Only the hdpi folder is keyed for fragment_account_list. The density qualifier stays part
      // of the key, so "layout/fragment_account_list_0" is absent.
      tempMap.put("layout-hdpi/fragment_account_list_0", bcr.movil.R.layout.fragment_account_list);
      tempMap.put("layout-night/fragment_account_register_0", bcr.movil.R.layout.fragment_account_register);
      tempMap.put("layout/fragment_account_register_0", bcr.movil.R.layout.fragment_account_register);
      tempMap.put("layout-night/fragment_account_transactions_0", bcr.movil.R.layout.fragment_account_transactions);
      tempMap.put("layout/fragment_account_transactions_0", bcr.movil.R.layout.fragment_account_transactions);
      tempMap.put("layout/fragment_affiliation_0", bcr.movil.R.layout.fragment_affiliation);
      tempMap.put("layout/fragment_amount_detail_0", bcr.movil.R.layout.fragment_amount_detail);
      tempMap.put("layout-night/fragment_amount_detail_0", bcr.movil.R.layout.fragment_amount_detail);
      tempMap.put("layout/fragment_authentication_dynamic_key_0", bcr.movil.R.layout.fragment_authentication_dynamic_key);
      tempMap.put("layout/fragment_authentication_methods_0", bcr.movil.R.layout.fragment_authentication_methods);
      tempMap.put("layout/fragment_authentication_methods_lobby_0", bcr.movil.R.layout.fragment_authentication_methods_lobby);
      tempMap.put("layout/fragment_auto_sav_create_0", bcr.movil.R.layout.fragment_auto_sav_create);
      tempMap.put("layout-night/fragment_auto_sav_create_0", bcr.movil.R.layout.fragment_auto_sav_create);
      tempMap.put("layout-night/fragment_automatic_saving_0", bcr.movil.R.layout.fragment_automatic_saving);
      tempMap.put("layout/fragment_automatic_saving_0", bcr.movil.R.layout.fragment_automatic_saving);
      tempMap.put("layout/fragment_automatic_saving_detail_0", bcr.movil.R.layout.fragment_automatic_saving_detail);
      tempMap.put("layout-night/fragment_automatic_saving_detail_0", bcr.movil.R.layout.fragment_automatic_saving_detail);
      tempMap.put("layout/fragment_automatic_saving_generic_list_0", bcr.movil.R.layout.fragment_automatic_saving_generic_list);
      tempMap.put("layout-night/fragment_automatic_saving_generic_list_0", bcr.movil.R.layout.fragment_automatic_saving_generic_list);
      tempMap.put("layout-night/fragment_automatic_saving_list_0", bcr.movil.R.layout.fragment_automatic_saving_list);
      tempMap.put("layout/fragment_automatic_saving_list_0", bcr.movil.R.layout.fragment_automatic_saving_list);
      tempMap.put("layout-night/fragment_automatic_ticket_0", bcr.movil.R.layout.fragment_automatic_ticket);
      tempMap.put("layout/fragment_automatic_ticket_0", bcr.movil.R.layout.fragment_automatic_ticket);
      tempMap.put("layout-night/fragment_biometry_terms_0", bcr.movil.R.layout.fragment_biometry_terms);
      tempMap.put("layout/fragment_biometry_terms_0", bcr.movil.R.layout.fragment_biometry_terms);
      tempMap.put("layout/fragment_card_0", bcr.movil.R.layout.fragment_card);
      tempMap.put("layout-night/fragment_card_configuration_form_0", bcr.movil.R.layout.fragment_card_configuration_form);
      tempMap.put("layout-night/fragment_card_consult_0", bcr.movil.R.layout.fragment_card_consult);
      tempMap.put("layout/fragment_card_consult_0", bcr.movil.R.layout.fragment_card_consult);
      tempMap.put("layout/fragment_card_detail2_0", bcr.movil.R.layout.fragment_card_detail2);
      tempMap.put("layout-night/fragment_card_detail2_0", bcr.movil.R.layout.fragment_card_detail2);
      tempMap.put("layout/fragment_card_google_pay_wallet_main_0", bcr.movil.R.layout.fragment_card_google_pay_wallet_main);
      tempMap.put("layout-night/fragment_card_google_pay_wallet_main_0", bcr.movil.R.layout.fragment_card_google_pay_wallet_main);
      tempMap.put("layout-night/fragment_card_list_0", bcr.movil.R.layout.fragment_card_list);
      tempMap.put("layout/fragment_card_list_0", bcr.movil.R.layout.fragment_card_list);
      tempMap.put("layout/fragment_card_maintenance_0", bcr.movil.R.layout.fragment_card_maintenance);
      tempMap.put("layout-night/fragment_card_movement_0", bcr.movil.R.layout.fragment_card_movement);
      tempMap.put("layout/fragment_card_movement_0", bcr.movil.R.layout.fragment_card_movement);
      tempMap.put("layout/fragment_card_parameter_0", bcr.movil.R.layout.fragment_card_parameter);
      tempMap.put("layout-night/fragment_card_parameter_0", bcr.movil.R.layout.fragment_card_parameter);
      tempMap.put("layout/fragment_card_pin_0", bcr.movil.R.layout.fragment_card_pin);
      tempMap.put("layout/fragment_card_pin_form_0", bcr.movil.R.layout.fragment_card_pin_form);
      tempMap.put("layout-night/fragment_card_pin_form_0", bcr.movil.R.layout.fragment_card_pin_form);
      tempMap.put("layout-night/fragment_card_pin_verify_0", bcr.movil.R.layout.fragment_card_pin_verify);
      tempMap.put("layout/fragment_card_pin_verify_0", bcr.movil.R.layout.fragment_card_pin_verify);
      tempMap.put("layout-night/fragment_card_verify_form_0", bcr.movil.R.layout.fragment_card_verify_form);
      tempMap.put("layout/fragment_card_verify_form_0", bcr.movil.R.layout.fragment_card_verify_form);
      tempMap.put("layout/fragment_card_wallet_0", bcr.movil.R.layout.fragment_card_wallet);
      tempMap.put("layout-night/fragment_cash_advance_0", bcr.movil.R.layout.fragment_cash_advance);
      tempMap.put("layout/fragment_cash_advance_0", bcr.movil.R.layout.fragment_cash_advance);
      tempMap.put("layout/fragment_cdp_form_0", bcr.movil.R.layout.fragment_cdp_form);
      tempMap.put("layout-night/fragment_cdp_form_0", bcr.movil.R.layout.fragment_cdp_form);
      tempMap.put("layout/fragment_cdp_ticket_0", bcr.movil.R.layout.fragment_cdp_ticket);
      tempMap.put("layout-night/fragment_cdp_ticket_0", bcr.movil.R.layout.fragment_cdp_ticket);
      tempMap.put("layout/fragment_cdp_verify_0", bcr.movil.R.layout.fragment_cdp_verify);
      tempMap.put("layout-night/fragment_cdp_verify_0", bcr.movil.R.layout.fragment_cdp_verify);
      tempMap.put("layout/fragment_cdps_informative_0", bcr.movil.R.layout.fragment_cdps_informative);
      tempMap.put("layout/fragment_change_bill_adress_0", bcr.movil.R.layout.fragment_change_bill_adress);
      tempMap.put("layout-night/fragment_change_bill_adress_0", bcr.movil.R.layout.fragment_change_bill_adress);
      tempMap.put("layout-night/fragment_change_password_0", bcr.movil.R.layout.fragment_change_password);
      tempMap.put("layout/fragment_change_password_0", bcr.movil.R.layout.fragment_change_password);
      tempMap.put("layout/fragment_client_cdps_0", bcr.movil.R.layout.fragment_client_cdps);
      tempMap.put("layout-night/fragment_client_cdps_0", bcr.movil.R.layout.fragment_client_cdps);
      tempMap.put("layout/fragment_concept_list_0", bcr.movil.R.layout.fragment_concept_list);
      tempMap.put("layout/fragment_concept_list_lobby_screens_0", bcr.movil.R.layout.fragment_concept_list_lobby_screens);
      tempMap.put("layout/fragment_configuration_0", bcr.movil.R.layout.fragment_configuration);
      tempMap.put("layout-night/fragment_configuration_0", bcr.movil.R.layout.fragment_configuration);
      tempMap.put("layout/fragment_configuration_lobby_0", bcr.movil.R.layout.fragment_configuration_lobby);
      tempMap.put("layout-night/fragment_configuration_main_0", bcr.movil.R.layout.fragment_configuration_main);
      tempMap.put("layout/fragment_configuration_main_0", bcr.movil.R.layout.fragment_configuration_main);
      tempMap.put("layout-night/fragment_connectivity_0", bcr.movil.R.layout.fragment_connectivity);
      tempMap.put("layout/fragment_connectivity_concentrator_0", bcr.movil.R.layout.fragment_connectivity_concentrator);
      tempMap.put("layout-night/fragment_connectivity_payment_0", bcr.movil.R.layout.fragment_connectivity_payment);
      tempMap.put("layout/fragment_connectivity_payment_0", bcr.movil.R.layout.fragment_connectivity_payment);
      tempMap.put("layout-night/fragment_connectivity_payment_resume_0", bcr.movil.R.layout.fragment_connectivity_payment_resume);
      tempMap.put("layout/fragment_consult_virtual_detail_0", bcr.movil.R.layout.fragment_consult_virtual_detail);
      tempMap.put("layout-night/fragment_consult_virtual_detail_0", bcr.movil.R.layout.fragment_consult_virtual_detail);
      tempMap.put("layout/fragment_cotizadores_0", bcr.movil.R.layout.fragment_cotizadores);
      tempMap.put("layout-night/fragment_currency_exchange_0", bcr.movil.R.layout.fragment_currency_exchange);
      tempMap.put("layout/fragment_currency_exchange_0", bcr.movil.R.layout.fragment_currency_exchange);
      tempMap.put("layout-night/fragment_currency_exchange_form_0", bcr.movil.R.layout.fragment_currency_exchange_form);
      tempMap.put("layout/fragment_currency_exchange_form_0", bcr.movil.R.layout.fragment_currency_exchange_form);
      tempMap.put("layout/fragment_customize_user_0", bcr.movil.R.layout.fragment_customize_user);
      tempMap.put("layout-night/fragment_customize_user_0", bcr.movil.R.layout.fragment_customize_user);
      tempMap.put("layout/fragment_data_adapter_0", bcr.movil.R.layout.fragment_data_adapter);
      tempMap.put("layout-night/fragment_data_adapter_0", bcr.movil.R.layout.fragment_data_adapter);
      tempMap.put("layout/fragment_define_vk_0", bcr.movil.R.layout.fragment_define_vk);
      tempMap.put("layout-night/fragment_define_vk_0", bcr.movil.R.layout.fragment_define_vk);
      tempMap.put("layout/fragment_define_vk_content_0", bcr.movil.R.layout.fragment_define_vk_content);
      tempMap.put("layout-night/fragment_define_vk_content_0", bcr.movil.R.layout.fragment_define_vk_content);
      tempMap.put("layout/fragment_detail_cdp_0", bcr.movil.R.layout.fragment_detail_cdp);
      tempMap.put("layout-night/fragment_detail_cdp_0", bcr.movil.R.layout.fragment_detail_cdp);
      tempMap.put("layout/fragment_device_registration_0", bcr.movil.R.layout.fragment_device_registration);
      tempMap.put("layout-night/fragment_device_registration_0", bcr.movil.R.layout.fragment_device_registration);
      tempMap.put("layout/fragment_donation_payment_0", bcr.movil.R.layout.fragment_donation_payment);
      tempMap.put("layout/fragment_donation_validation_0", bcr.movil.R.layout.fragment_donation_validation);
      tempMap.put("layout/fragment_dynamic_card_lobby_0", bcr.movil.R.layout.fragment_dynamic_card_lobby);
      tempMap.put("layout/fragment_dynamic_combo_box_0", bcr.movil.R.layout.fragment_dynamic_combo_box);
      tempMap.put("layout-night/fragment_dynamic_key_0", bcr.movil.R.layout.fragment_dynamic_key);
      tempMap.put("layout/fragment_edit_account_0", bcr.movil.R.layout.fragment_edit_account);
      tempMap.put("layout-night/fragment_edit_account_0", bcr.movil.R.layout.fragment_edit_account);
      tempMap.put("layout/fragment_email_validation_0", bcr.movil.R.layout.fragment_email_validation);
      tempMap.put("layout/fragment_envelope_0", bcr.movil.R.layout.fragment_envelope);
      tempMap.put("layout/fragment_envelope_detail_0", bcr.movil.R.layout.fragment_envelope_detail);
      tempMap.put("layout/fragment_envelope_manage_0", bcr.movil.R.layout.fragment_envelope_manage);
      tempMap.put("layout-night/fragment_envelope_transactions_0", bcr.movil.R.layout.fragment_envelope_transactions);
      tempMap.put("layout/fragment_envelope_transactions_0", bcr.movil.R.layout.fragment_envelope_transactions);
      tempMap.put("layout-night/fragment_exchange_0", bcr.movil.R.layout.fragment_exchange);
      tempMap.put("layout/fragment_exchange_0", bcr.movil.R.layout.fragment_exchange);
      tempMap.put("layout/fragment_expiration_password_0", bcr.movil.R.layout.fragment_expiration_password);
      tempMap.put("layout/fragment_facial_tutorial_0", bcr.movil.R.layout.fragment_facial_tutorial);
      tempMap.put("layout/fragment_file_0", bcr.movil.R.layout.fragment_file);
      tempMap.put("layout/fragment_google_pay_activate_0", bcr.movil.R.layout.fragment_google_pay_activate);
      tempMap.put("layout-night/fragment_google_pay_activate_0", bcr.movil.R.layout.fragment_google_pay_activate);
      tempMap.put("layout/fragment_google_pay_active_0", bcr.movil.R.layout.fragment_google_pay_active);
      tempMap.put("layout-night/fragment_google_pay_active_0", bcr.movil.R.layout.fragment_google_pay_active);
      tempMap.put("layout-night/fragment_gp_address_0", bcr.movil.R.layout.fragment_gp_address);
      tempMap.put("layout/fragment_gp_address_0", bcr.movil.R.layout.fragment_gp_address);
      tempMap.put("layout/fragment_home_0", bcr.movil.R.layout.fragment_home);
      tempMap.put("layout-night/fragment_home_0", bcr.movil.R.layout.fragment_home);
      tempMap.put("layout/fragment_home_pager_page_0", bcr.movil.R.layout.fragment_home_pager_page);
      tempMap.put("layout-night/fragment_hub_conn_fav_matching_0", bcr.movil.R.layout.fragment_hub_conn_fav_matching);
      tempMap.put("layout/fragment_hub_conn_fav_matching_0", bcr.movil.R.layout.fragment_hub_conn_fav_matching);
      tempMap.put("layout-night/fragment_hub_conn_fav_modify_0", bcr.movil.R.layout.fragment_hub_conn_fav_modify);
      tempMap.put("layout/fragment_hub_conn_fav_modify_0", bcr.movil.R.layout.fragment_hub_conn_fav_modify);
      tempMap.put("layout-night/fragment_hub_connectivity_agreement_0", bcr.movil.R.layout.fragment_hub_connectivity_agreement);
      tempMap.put("layout/fragment_hub_connectivity_agreement_0", bcr.movil.R.layout.fragment_hub_connectivity_agreement);
      tempMap.put("layout/fragment_hub_menu_0", bcr.movil.R.layout.fragment_hub_menu);
      tempMap.put("layout-night/fragment_hub_menu_0", bcr.movil.R.layout.fragment_hub_menu);
      tempMap.put("layout-night/fragment_hub_pending_detail_0", bcr.movil.R.layout.fragment_hub_pending_detail);
      tempMap.put("layout/fragment_hub_pending_detail_0", bcr.movil.R.layout.fragment_hub_pending_detail);
      tempMap.put("layout/fragment_hub_search_0", bcr.movil.R.layout.fragment_hub_search);
      tempMap.put("layout-night/fragment_hub_search_0", bcr.movil.R.layout.fragment_hub_search);
      tempMap.put("layout/fragment_id_info_0", bcr.movil.R.layout.fragment_id_info);
      tempMap.put("layout/fragment_identificaction_info_0", bcr.movil.R.layout.fragment_identificaction_info);
      tempMap.put("layout-night/fragment_image_gallery_0", bcr.movil.R.layout.fragment_image_gallery);
      tempMap.put("layout/fragment_image_gallery_0", bcr.movil.R.layout.fragment_image_gallery);
      // fragment_informative has keys only under three density folders and no plain "layout" key.
      // All three map to the one ID, and a lookup of "layout/fragment_informative_0" returns null.
      tempMap.put("layout-xhdpi/fragment_informative_0", bcr.movil.R.layout.fragment_informative);
      tempMap.put("layout-hdpi/fragment_informative_0", bcr.movil.R.layout.fragment_informative);
      tempMap.put("layout-ldpi/fragment_informative_0", bcr.movil.R.layout.fragment_informative);
      tempMap.put("layout-night/fragment_informative_facial_0", bcr.movil.R.layout.fragment_informative_facial);
      tempMap.put("layout/fragment_invitation_customize_user_0", bcr.movil.R.layout.fragment_invitation_customize_user);
      tempMap.put("layout-night/fragment_invitation_customize_user_0", bcr.movil.R.layout.fragment_invitation_customize_user);
      tempMap.put("layout/fragment_invitation_google_pay_0", bcr.movil.R.layout.fragment_invitation_google_pay);
      tempMap.put("layout-night/fragment_invitation_google_pay_0", bcr.movil.R.layout.fragment_invitation_google_pay);
      tempMap.put("layout/fragment_judicial_0", bcr.movil.R.layout.fragment_judicial);
      tempMap.put("layout/fragment_judicial_favorite_edit_0", bcr.movil.R.layout.fragment_judicial_favorite_edit);
      tempMap.put("layout-night/fragment_judicial_favorite_edit_0", bcr.movil.R.layout.fragment_judicial_favorite_edit);
      tempMap.put("layout/fragment_judicial_favorites_0", bcr.movil.R.layout.fragment_judicial_favorites);
      tempMap.put("layout-night/fragment_judicial_favorites_0", bcr.movil.R.layout.fragment_judicial_favorites);
      tempMap.put("layout/fragment_judicial_favorites_info_0", bcr.movil.R.layout.fragment_judicial_favorites_info);
      tempMap.put("layout/fragment_judicial_payment_verify_0", bcr.movil.R.layout.fragment_judicial_payment_verify);
      tempMap.put("layout-night/fragment_judicial_payment_verify_0", bcr.movil.R.layout.fragment_judicial_payment_verify);
      tempMap.put("layout/fragment_loan_informative_0", bcr.movil.R.layout.fragment_loan_informative);
      tempMap.put("layout/fragment_loan_payment_0", bcr.movil.R.layout.fragment_loan_payment);
      tempMap.put("layout/fragment_loan_payment_verify_0", bcr.movil.R.layout.fragment_loan_payment_verify);
      tempMap.put("layout/fragment_loan_ticket_0", bcr.movil.R.layout.fragment_loan_ticket);
      tempMap.put("layout/fragment_loans_0", bcr.movil.R.layout.fragment_loans);
      tempMap.put("layout-night/fragment_loans_0", bcr.movil.R.layout.fragment_loans);
      tempMap.put("layout/fragment_lock_card_0", bcr.movil.R.layout.fragment_lock_card);
      tempMap.put("layout-night/fragment_lock_card_0", bcr.movil.R.layout.fragment_lock_card);
      tempMap.put("layout/fragment_login_0", bcr.movil.R.layout.fragment_login);
      tempMap.put("layout/fragment_login_recovery_0", bcr.movil.R.layout.fragment_login_recovery);
      tempMap.put("layout/fragment_loyalty_plan_0", bcr.movil.R.layout.fragment_loyalty_plan);
      tempMap.put("layout/fragment_main_accounts_0", bcr.movil.R.layout.fragment_main_accounts);
      tempMap.put("layout-night/fragment_main_cards_0", bcr.movil.R.layout.fragment_main_cards);
      tempMap.put("layout/fragment_main_cards_0", bcr.movil.R.layout.fragment_main_cards);
      tempMap.put("layout/fragment_main_wallet_0", bcr.movil.R.layout.fragment_main_wallet);
      tempMap.put("layout/fragment_marchamo_payment_0", bcr.movil.R.layout.fragment_marchamo_payment);
      tempMap.put("layout-night/fragment_marchamo_payment_0", bcr.movil.R.layout.fragment_marchamo_payment);
      tempMap.put("layout-night/fragment_marchamo_resume_payment_0", bcr.movil.R.layout.fragment_marchamo_resume_payment);
      tempMap.put("layout/fragment_marchamo_resume_payment_0", bcr.movil.R.layout.fragment_marchamo_resume_payment);
      tempMap.put("layout-night/fragment_marchamo_shipping_0", bcr.movil.R.layout.fragment_marchamo_shipping);
      tempMap.put("layout/fragment_marchamo_shipping_0", bcr.movil.R.layout.fragment_marchamo_shipping);
      tempMap.put("layout/fragment_menu_wallet_0", bcr.movil.R.layout.fragment_menu_wallet);
      tempMap.put("layout/fragment_modal_0", bcr.movil.R.layout.fragment_modal);
      tempMap.put("layout-night/fragment_modal_0", bcr.movil.R.layout.fragment_modal);
      tempMap.put("layout-night/fragment_new_saving_form_data_phase_0", bcr.movil.R.layout.fragment_new_saving_form_data_phase);
      tempMap.put("layout/fragment_new_saving_form_data_phase_0", bcr.movil.R.layout.fragment_new_saving_form_data_phase);
      tempMap.put("layout-night/fragment_new_saving_form_frequency_phase_0", bcr.movil.R.layout.fragment_new_saving_form_frequency_phase);
      tempMap.put("layout/fragment_new_saving_form_frequency_phase_0", bcr.movil.R.layout.fragment_new_saving_form_frequency_phase);
      tempMap.put("layout/fragment_new_saving_form_notification_phase_0", bcr.movil.R.layout.fragment_new_saving_form_notification_phase);
      tempMap.put("layout-night/fragment_new_saving_form_notification_phase_0", bcr.movil.R.layout.fragment_new_saving_form_notification_phase);
      tempMap.put("layout-night/fragment_new_saving_form_renovation_phase_0", bcr.movil.R.layout.fragment_new_saving_form_renovation_phase);
      tempMap.put("layout/fragment_new_saving_form_renovation_phase_0", bcr.movil.R.layout.fragment_new_saving_form_renovation_phase);
      tempMap.put("layout/fragment_night_mode_0", bcr.movil.R.layout.fragment_night_mode);
      tempMap.put("layout-night/fragment_night_mode_0", bcr.movil.R.layout.fragment_night_mode);
      tempMap.put("layout/fragment_office_bcr_0", bcr.movil.R.layout.fragment_office_bcr);
      tempMap.put("layout/fragment_oficinas_cajeros_0", bcr.movil.R.layout.fragment_oficinas_cajeros);
      tempMap.put("layout-night/fragment_open_account_0", bcr.movil.R.layout.fragment_open_account);
      tempMap.put("layout/fragment_open_account_0", bcr.movil.R.layout.fragment_open_account);
      tempMap.put("layout/fragment_open_account_modal_0", bcr.movil.R.layout.fragment_open_account_modal);
      tempMap.put("layout-night/fragment_open_account_modal_0", bcr.movil.R.layout.fragment_open_account_modal);
      tempMap.put("layout/fragment_password_key_0", bcr.movil.R.layout.fragment_password_key);
      tempMap.put("layout/fragment_password_recover_form_0", bcr.movil.R.layout.fragment_password_recover_form);
      tempMap.put("layout/fragment_payment_card_0", bcr.movil.R.layout.fragment_payment_card);
      tempMap.put("layout-night/fragment_payment_card_0", bcr.movil.R.layout.fragment_payment_card);
      tempMap.put("layout/fragment_pintimer_0", bcr.movil.R.layout.fragment_pintimer);
      tempMap.put("layout-night/fragment_profile_image_0", bcr.movil.R.layout.fragment_profile_image);
      tempMap.put("layout/fragment_profile_image_0", bcr.movil.R.layout.fragment_profile_image);
      tempMap.put("layout/fragment_recover_password_step1_0", bcr.movil.R.layout.fragment_recover_password_step1);
      tempMap.put("layout/fragment_recovery_data_preview_0", bcr.movil.R.layout.fragment_recovery_data_preview);
      tempMap.put("layout/fragment_recovery_menu_0", bcr.movil.R.layout.fragment_recovery_menu);
      tempMap.put("layout-night/fragment_register_account_other_0", bcr.movil.R.layout.fragment_register_account_other);
      tempMap.put("layout/fragment_register_account_other_0", bcr.movil.R.layout.fragment_register_account_other);
      tempMap.put("layout-night/fragment_register_account_tab_0", bcr.movil.R.layout.fragment_register_account_tab);
      tempMap.put("layout/fragment_register_account_tab_0", bcr.movil.R.layout.fragment_register_account_tab);
      tempMap.put("layout-night/fragment_register_account_tercero_bcr_0", bcr.movil.R.layout.fragment_register_account_tercero_bcr);
      tempMap.put("layout/fragment_register_account_tercero_bcr_0", bcr.movil.R.layout.fragment_register_account_tercero_bcr);
      tempMap.put("layout/fragment_register_account_third_0", bcr.movil.R.layout.fragment_register_account_third);
      tempMap.put("layout-night/fragment_register_account_third_0", bcr.movil.R.layout.fragment_register_account_third);
      tempMap.put("layout/fragment_register_accounts_0", bcr.movil.R.layout.fragment_register_accounts);
      tempMap.put("layout-night/fragment_register_accounts_0", bcr.movil.R.layout.fragment_register_accounts);
      tempMap.put("layout-night/fragment_regulation_0", bcr.movil.R.layout.fragment_regulation);
      tempMap.put("layout/fragment_regulation_0", bcr.movil.R.layout.fragment_regulation);
      tempMap.put("layout/fragment_select_investment_0", bcr.movil.R.layout.fragment_select_investment);
      tempMap.put("layout-night/fragment_select_investment_0", bcr.movil.R.layout.fragment_select_investment);
      tempMap.put("layout-night/fragment_sensitive_data_0", bcr.movil.R.layout.fragment_sensitive_data);
      tempMap.put("layout/fragment_sensitive_data_0", bcr.movil.R.layout.fragment_sensitive_data);
      tempMap.put("layout/fragment_shortcuts_0", bcr.movil.R.layout.fragment_shortcuts);
      tempMap.put("layout/fragment_show_key_0", bcr.movil.R.layout.fragment_show_key);
      tempMap.put("layout-night/fragment_show_key_0", bcr.movil.R.layout.fragment_show_key);
      tempMap.put("layout/fragment_show_key_vk_content_0", bcr.movil.R.layout.fragment_show_key_vk_content);
      tempMap.put("layout-night/fragment_show_key_vk_content_0", bcr.movil.R.layout.fragment_show_key_vk_content);
      tempMap.put("layout-night/fragment_simple_view_0", bcr.movil.R.layout.fragment_simple_view);
      tempMap.put("layout/fragment_simple_webview_0", bcr.movil.R.layout.fragment_simple_webview);
      tempMap.put("layout/fragment_sinpe_movil_list_0", bcr.movil.R.layout.fragment_sinpe_movil_list);
      tempMap.put("layout/fragment_sinpemovil_0", bcr.movil.R.layout.fragment_sinpemovil);
      tempMap.put("layout/fragment_terms_cond_lobby_0", bcr.movil.R.layout.fragment_terms_cond_lobby);
      tempMap.put("layout-night/fragment_terms_conditions_0", bcr.movil.R.layout.fragment_terms_conditions);
      tempMap.put("layout/fragment_terms_conditions_0", bcr.movil.R.layout.fragment_terms_conditions);
      tempMap.put("layout/fragment_ticket_0", bcr.movil.R.layout.fragment_ticket);
      tempMap.put("layout/fragment_transfer_0", bcr.movil.R.layout.fragment_transfer);
      tempMap.put("layout/fragment_transfer_form_0", bcr.movil.R.layout.fragment_transfer_form);
      tempMap.put("layout-night/fragment_transfer_verify_0", bcr.movil.R.layout.fragment_transfer_verify);
      tempMap.put("layout/fragment_transfer_verify_0", bcr.movil.R.layout.fragment_transfer_verify);
      tempMap.put("layout-night/fragment_unlock_card_0", bcr.movil.R.layout.fragment_unlock_card);
      tempMap.put("layout/fragment_unlock_card_0", bcr.movil.R.layout.fragment_unlock_card);
      tempMap.put("layout-night/fragment_validate_loyalty_plan_0", bcr.movil.R.layout.fragment_validate_loyalty_plan);
      tempMap.put("layout/fragment_validate_loyalty_plan_0", bcr.movil.R.layout.fragment_validate_loyalty_plan);
      tempMap.put("layout-night/fragment_validate_transfer_0", bcr.movil.R.layout.fragment_validate_transfer);
      tempMap.put("layout/fragment_validation_automatic_saving_0", bcr.movil.R.layout.fragment_validation_automatic_saving);
      tempMap.put("layout-night/fragment_validation_automatic_saving_0", bcr.movil.R.layout.fragment_validation_automatic_saving);
      tempMap.put("layout/fragment_virtual_detail_0", bcr.movil.R.layout.fragment_virtual_detail);
      tempMap.put("layout/fragment_virtual_download_0", bcr.movil.R.layout.fragment_virtual_download);
      tempMap.put("layout-night/fragment_virtual_download_0", bcr.movil.R.layout.fragment_virtual_download);
      tempMap.put("layout/fragment_virtual_invite_0", bcr.movil.R.layout.fragment_virtual_invite);
      tempMap.put("layout/fragment_virtual_key_0", bcr.movil.R.layout.fragment_virtual_key);
      tempMap.put("layout-night/fragment_virtual_key_0", bcr.movil.R.layout.fragment_virtual_key);
      tempMap.put("layout/fragment_virtual_key_lobby_0", bcr.movil.R.layout.fragment_virtual_key_lobby);
      tempMap.put("layout-night/fragment_virtual_key_request_0", bcr.movil.R.layout.fragment_virtual_key_request);
      tempMap.put("layout/fragment_virtual_key_request_0", bcr.movil.R.layout.fragment_virtual_key_request);
      tempMap.put("layout-night/fragment_virtual_no_cards_0", bcr.movil.R.layout.fragment_virtual_no_cards);
      tempMap.put("layout/fragment_virtual_no_cards_0", bcr.movil.R.layout.fragment_virtual_no_cards);
      tempMap.put("layout-night/fragment_virtual_terms_conditions_0", bcr.movil.R.layout.fragment_virtual_terms_conditions);
      tempMap.put("layout/fragment_virtual_terms_conditions_0", bcr.movil.R.layout.fragment_virtual_terms_conditions);
      tempMap.put("layout/fragment_virtual_transactions_0", bcr.movil.R.layout.fragment_virtual_transactions);
      tempMap.put("layout-night/fragment_virtual_transactions_0", bcr.movil.R.layout.fragment_virtual_transactions);
      tempMap.put("layout/fragment_virtual_upload_0", bcr.movil.R.layout.fragment_virtual_upload);
      tempMap.put("layout-night/fragment_virtual_upload_0", bcr.movil.R.layout.fragment_virtual_upload);
      tempMap.put("layout/fragment_wallet_change_pin_0", bcr.movil.R.layout.fragment_wallet_change_pin);
      tempMap.put("layout/fragment_wallet_do_payment_0", bcr.movil.R.layout.fragment_wallet_do_payment);
      tempMap.put("layout/fragment_wallet_informative_0", bcr.movil.R.layout.fragment_wallet_informative);
      tempMap.put("layout/fragment_wallet_movement_0", bcr.movil.R.layout.fragment_wallet_movement);
      tempMap.put("layout/fragment_wallet_pin_0", bcr.movil.R.layout.fragment_wallet_pin);
      tempMap.put("layout-night/fragment_wallet_request_pin_0", bcr.movil.R.layout.fragment_wallet_request_pin);
      tempMap.put("layout/fragment_wallet_request_pin_0", bcr.movil.R.layout.fragment_wallet_request_pin);
      tempMap.put("layout/fragment_wallet_to_activate_0", bcr.movil.R.layout.fragment_wallet_to_activate);
      tempMap.put("layout/fragment_wallet_tutorial_0", bcr.movil.R.layout.fragment_wallet_tutorial);
      tempMap.put("layout-night/fragment_wallpapper_0", bcr.movil.R.layout.fragment_wallpapper);
      tempMap.put("layout/fragment_wallpapper_0", bcr.movil.R.layout.fragment_wallpapper);
      tempMap.put("layout/fragment_wallpapper_lobby_0", bcr.movil.R.layout.fragment_wallpapper_lobby);
      tempMap.put("layout-night/gp_address_fields_0", bcr.movil.R.layout.gp_address_fields);
      tempMap.put("layout/gp_address_fields_0", bcr.movil.R.layout.gp_address_fields);
      tempMap.put("layout/header_toolbar_0", bcr.movil.R.layout.header_toolbar);
      tempMap.put("layout/header_toolbar_lobby_screens_0", bcr.movil.R.layout.header_toolbar_lobby_screens);
      tempMap.put("layout/header_toolbar_long_0", bcr.movil.R.layout.header_toolbar_long);
      tempMap.put("layout/header_toolbar_pay_0", bcr.movil.R.layout.header_toolbar_pay);
      tempMap.put("layout/hub_combo_box_list_fragment_0", bcr.movil.R.layout.hub_combo_box_list_fragment);
      tempMap.put("layout/hub_combo_box_list_item_template_0", bcr.movil.R.layout.hub_combo_box_list_item_template);
      tempMap.put("layout/hub_combo_box_template_0", bcr.movil.R.layout.hub_combo_box_template);
      tempMap.put("layout/hub_label_row_template_0", bcr.movil.R.layout.hub_label_row_template);
      tempMap.put("layout/hub_selectable_custom_0", bcr.movil.R.layout.hub_selectable_custom);
      tempMap.put("layout/hub_selectable_custom_scene3_0", bcr.movil.R.layout.hub_selectable_custom_scene3);
      tempMap.put("layout/hub_separator_template_0", bcr.movil.R.layout.hub_separator_template);
      tempMap.put("layout/hub_table_list_activity_0", bcr.movil.R.layout.hub_table_list_activity);
      tempMap.put("layout/hub_table_list_item_template_0", bcr.movil.R.layout.hub_table_list_item_template);
      tempMap.put("layout/hub_table_template_0", bcr.movil.R.layout.hub_table_template);
      tempMap.put("layout/hub_text_view_template_0", bcr.movil.R.layout.hub_text_view_template);
      tempMap.put("layout/item_button_gallery_0", bcr.movil.R.layout.item_button_gallery);
      tempMap.put("layout-night/item_button_gallery_0", bcr.movil.R.layout.item_button_gallery);
      tempMap.put("layout-night/item_image_configuration_0", bcr.movil.R.layout.item_image_configuration);
      tempMap.put("layout/item_image_configuration_0", bcr.movil.R.layout.item_image_configuration);
      tempMap.put("layout/item_option_0", bcr.movil.R.layout.item_option);
      tempMap.put("layout/layout_cdp_coupons_0", bcr.movil.R.layout.layout_cdp_coupons);
      tempMap.put("layout/layout_cdp_detail_0", bcr.movil.R.layout.layout_cdp_detail);
      tempMap.put("layout/loyalty_plan_item_0", bcr.movil.R.layout.loyalty_plan_item);
      tempMap.put("layout-night/pin_request_fragment_0", bcr.movil.R.layout.pin_request_fragment);
      tempMap.put("layout/pin_request_fragment_0", bcr.movil.R.layout.pin_request_fragment);
      tempMap.put("layout/view_account_resume_data_0", bcr.movil.R.layout.view_account_resume_data);
      tempMap.put("layout-night/view_account_resume_data_0", bcr.movil.R.layout.view_account_resume_data);
      tempMap.put("layout/view_credit_card_resume_data_0", bcr.movil.R.layout.view_credit_card_resume_data);
      tempMap.put("layout-night/view_credit_card_resume_data_0", bcr.movil.R.layout.view_credit_card_resume_data);
      tempMap.put("layout-night/view_list_connectivity_agreement_0", bcr.movil.R.layout.view_list_connectivity_agreement);
      tempMap.put("layout/view_list_connectivity_agreement_0", bcr.movil.R.layout.view_list_connectivity_agreement);
      tempMap.put("layout/view_list_search_connectivity_0", bcr.movil.R.layout.view_list_search_connectivity);
      tempMap.put("layout-night/view_list_search_connectivity_0", bcr.movil.R.layout.view_list_search_connectivity);
      tempMap.put("layout/view_list_subcategories_0", bcr.movil.R.layout.view_list_subcategories);
      tempMap.put("layout-night/view_title_connectivity_agreement_0", bcr.movil.R.layout.view_title_connectivity_agreement);
      tempMap.put("layout/view_title_connectivity_agreement_0", bcr.movil.R.layout.view_title_connectivity_agreement);
      tempMap.put("layout/wallet_cardview_content_0", bcr.movil.R.layout.wallet_cardview_content);
      // wallet_cardview_item_card is keyed only under the hdpi folder, so its "layout/" key is
      // absent.
      tempMap.put("layout-hdpi/wallet_cardview_item_card_0", bcr.movil.R.layout.wallet_cardview_item_card);
      // wallet_installed_card is keyed only under the ldpi folder, so its "layout/" key is absent.
      tempMap.put("layout-ldpi/wallet_installed_card_0", bcr.movil.R.layout.wallet_installed_card);
    }
  }

  /**
   * Maps binding variable indices to their variable names. Like the layout map, it is filled once,
   * in a static initializer that runs when this nested class is first initialized.
   */
  public static class InnerBrLookup {
    static {
      // The capacity 4 matches the four entries, so the backing arrays need no growth while they
      // fill. SparseArray keeps its keys sorted and finds them by binary search. Putting the keys
      // in ascending order, 0 through 3, appends each one at the end without shifting earlier
      // slots.
      final SparseArray<String> sparseArray = new SparseArray<>(4);
      // Index 0 holds "_all", the data binding name that stands for every property at once. Named
      // variables start at index 1.
      sparseArray.put(0, "_all");
      // Indices 1 to 3 follow the alphabetical order of the names. SparseArray.get returns null
      // for any index not put here, for example 4 or -1.
      sparseArray.put(1, "handlers");
      sparseArray.put(2, "item");
      sparseArray.put(3, "optionModel");
    }
  }
}
