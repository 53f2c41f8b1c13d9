package tns.bcr.banca.movil;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.core.a_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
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

/**
 * Maps a layout id and the tag found on that layout's root view to the matching generated binding
 * class. Each layout has at most two variants here: a plain one and a night one, and one layout
 * has only an hdpi variant. The tag string alone decides which binding class is built, so the tags
 * in this file and the tags in the inflated layouts must match character for character.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
    public static ViewDataBinding createBindingForLayout2(DataBindingComponent dataBindingComponent, View view,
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
                    String message = a_2.w("The tag for content_hub_favorites is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new ContentHubFavoritesBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTHUBSERVICES: {
                // This layout has only the plain variant. A night tag for it is rejected like any
                // other unknown tag.
                if (!"layout/content_hub_services_0".equals(tag)) {
                    String message = a_2.w("The tag for content_hub_services is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new ContentHubServicesBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTINVITATIONCUSTOMIZEUSER: {
                if (!"layout/content_invitation_customize_user_0".equals(tag)) {
                    String message = a_2.w("The tag for content_invitation_customize_user is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new ContentInvitationCustomizeUserBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTINVITATIONGOOGLE: {
                if (!"layout/content_invitation_google_0".equals(tag)) {
                    String message = a_2.w("The tag for content_invitation_google is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new ContentInvitationGoogleBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTJUDICIALPAYMENTVERIFY: {
                if ("layout/content_judicial_payment_verify_0".equals(tag)) {
                    return new ContentJudicialPaymentVerifyBindingImpl(dataBindingComponent, view);
                }
                if (!"layout-night/content_judicial_payment_verify_0".equals(tag)) {
                    String message = a_2.w("The tag for content_judicial_payment_verify is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for content_loyalty_plan_verify is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new ContentLoyaltyPlanVerifyBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTOPENACCOUNTMODAL: {
                // Single-variant layout: one accepted tag, everything else throws.
                if (!"layout/content_open_account_modal_0".equals(tag)) {
                    String message = a_2.w("The tag for content_open_account_modal is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new ContentOpenAccountModalBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CONTENTSAVEDFAVORITEJUDICIAL: {
                // This layout is set up in place instead of through a single constructor call. The
                // tag check must still come first, so that a wrong tag throws before any view is
                // cast.
                if (!"layout/content_saved_favorite_judicial_0".equals(tag)) {
                    String message = a_2.w("The tag for content_saved_favorite_judicial is invalid. Received: ", 
                            tag);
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
                currentBinding.u(view);
                currentBinding.p();
                binding=currentBinding;
                
                return binding;
            }
            case LAYOUT_CONTENTSEARCHJUDICIALDEPOSIT: {
                // Single-variant layout; a null or night tag throws here.
                if (!"layout/content_search_judicial_deposit_0".equals(tag)) {
                    String message = a_2.w("The tag for content_search_judicial_deposit is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for content_toolbar is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for content_transfer_verify is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for crop_image is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new CropImageBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCARD: {
                // Only the plain tag is accepted for this layout.
                if (!"layout/custom_card_0".equals(tag)) {
                    String message = a_2.w("The tag for custom_card is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for custom_card_list is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for custom_card_pin_slider is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for custom_configuration_slider is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for custom_configuration_slider_no_style is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new CustomConfigurationSliderNoStyleBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCONSULTVIRTUALCARD: {
                // Single-variant layout.
                if (!"layout/custom_consult_virtual_card_0".equals(tag)) {
                    String message = a_2.w("The tag for custom_consult_virtual_card is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new CustomConsultVirtualCardBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMCREDITCARD: {
                if (!"layout/custom_credit_card_0".equals(tag)) {
                    String message = a_2.w("The tag for custom_credit_card is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new CustomCreditCardBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMFAVORITE: {
                if (!"layout/custom_favorite_0".equals(tag)) {
                    String message = a_2.w("The tag for custom_favorite is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for custom_home_option_slider is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for custom_label is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new CustomLabelBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMMOVEMENTS: {
                if (!"layout/custom_movements_0".equals(tag)) {
                    String message = a_2.w("The tag for custom_movements is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for custom_search_item is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for custom_slider is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new CustomSliderBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMTRANSFERENCE: {
                // Single-variant layout. Its binding is set up in place below.
                if (!"layout/custom_transference_0".equals(tag)) {
                    String message = a_2.w("The tag for custom_transference is invalid. Received: ", 
                            tag);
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
                currentCustomTransferenceBindingImpl.dirtyFlags = -1L;
                // The tag cleared here is on the view the constructor stored in sinpeBlockInputs.
                // The field is named differently from any local above, so the view it holds is
                // fixed by the constructor.
                currentCustomTransferenceBindingImpl.sinpeBlockInputs.setTag(null);                
                // Same order as the other in-place cases: u with the root view, then p.
                currentCustomTransferenceBindingImpl.u(view);
                currentCustomTransferenceBindingImpl.p();
                binding=currentCustomTransferenceBindingImpl;                

                return binding;
            }
            case LAYOUT_CUSTOMVIRTUALCARD: {
                // Night first, then plain.
                if ("layout-night/custom_virtual_card_0".equals(tag)) {
                    return new CustomVirtualCardBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/custom_virtual_card_0".equals(tag)) {
                    String message = a_2.w("The tag for custom_virtual_card is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for custom_virtual_card_list is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new CustomVirtualCardListBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_CUSTOMIZEUSERITEM: {
                // Single-variant layout.
                if (!"layout/customize_user_item_0".equals(tag)) {
                    String message = a_2.w("The tag for customize_user_item is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new CustomizeUserItemBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_DICONTAINERINFO: {
                // Single-variant layout, set up in place below.
                if (!"layout/di_container_info_0".equals(tag)) {
                    String message = a_2.w("The tag for di_container_info is invalid. Received: ", 
                            tag);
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
                diContainerInfoBinding.dirtyFlags = -1L;
                diContainerInfoBinding.container.setTag(null);
                diContainerInfoBinding.u(view);
                diContainerInfoBinding.p();
                binding=diContainerInfoBinding;

                return binding;
            }
            case LAYOUT_DITEXTVIEW: {
                // Single-variant layout, set up in place below.
                if (!"layout/di_text_view_0".equals(tag)) {
                    String message = a_2.w("The tag for di_text_view is invalid. Received: ", 
                            tag);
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
                    diTextViewBinding.dirtyFlags = -1L;
                    diTextViewBinding.container.setTag(null);
                    diTextViewBinding.u(view);
                    diTextViewBinding.p();
                    binding=diTextViewBinding;


                return binding;
            }
            case LAYOUT_DITEXTVIEWICON: {
                // Single-variant layout, set up in place below.
                if (!"layout/di_text_view_icon_0".equals(tag)) {
                    String message = a_2.w("The tag for di_text_view_icon is invalid. Received: ", 
                            tag);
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
                diTextViewIconBinding.dirtyFlags = -1L;
                diTextViewIconBinding.container.setTag(null);                
                diTextViewIconBinding.u(view);
                diTextViewIconBinding.p();
                binding = diTextViewIconBinding;
                

                return binding;
            }
            case LAYOUT_DIALOGSINPEMOVILOPTION: {
                // Single-variant layout built directly.
                if (!"layout/dialog_sinpe_movil_option_0".equals(tag)) {
                    String message = a_2.w("The tag for dialog_sinpe_movil_option is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new DialogSinpeMovilOptionBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_DYNAMICACCOUNTVIEW: {
                // Single-variant layout, set up in place below.
                if (!"layout/dynamic_account_view_0".equals(tag)) {
                    String message = a_2.w("The tag for dynamic_account_view is invalid. Received: ", 
                            tag);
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
                dynamicAccountViewBinding.dirtyFlags = -1L;
                dynamicAccountViewBinding.container.setTag(null);
                dynamicAccountViewBinding.u(view);
                dynamicAccountViewBinding.p();
                binding=dynamicAccountViewBinding;

                return binding;
            }
            case LAYOUT_DYNAMICCOMBOBOXLISTITEM: {
                // Single-variant layout, set up in place below.
                if (!"layout/dynamic_combo_box_list_item_0".equals(tag)) {
                    String message = a_2.w("The tag for dynamic_combo_box_list_item is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                // Three slots, indices 0 to 2.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, 
                        null, DynamicComboBoxListItemBindingImpl.viewIdMap);
                
                
                // Index 2 is cast only to View, so any view type at that index passes. Index 1
                // must be a RadioButton.
                View lineBoxItemCBebr = (View) bindings[2];
                LinearLayout mainContainerBebr = (LinearLayout) bindings[0];
                RadioButton checkBoxItem = (RadioButton) bindings[1];

                // The index 0 LinearLayout is the only view argument.
                DynamicComboBoxListItemBindingImpl dynamicComboBoxItemViewBinding = new DynamicComboBoxListItemBindingImpl(dataBindingComponent, view, mainContainerBebr);
                dynamicComboBoxItemViewBinding.dirtyFlags = -1L;
                dynamicComboBoxItemViewBinding.container.setTag(null);                
                dynamicComboBoxItemViewBinding.u(view);
                dynamicComboBoxItemViewBinding.p();
                binding=dynamicComboBoxItemViewBinding;

                return binding;
            }
            case LAYOUT_DYNAMICKEYPASSWORD: {
                // Single-variant layout, set up in place below.
                if (!"layout/dynamic_key_password_0".equals(tag)) {
                    String message = a_2.w("The tag for dynamic_key_password is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                // Unlike the other cases here, this call passes included layouts but no view id
                // table (null). Slots are still three, indices 0 to 2.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3,
                        DynamicKeyPasswordBindingImpl.includedLayouts, null);

                // Index 2 holds an included layout's binding object, not a View, so the cast
                // targets the binding type FragmentExpirationPasswordBinding.
                FragmentExpirationPasswordBinding fragmentExpPasswEKD = (FragmentExpirationPasswordBinding) bindings[2];
                LinearLayout dynKeyValueContK = (LinearLayout) bindings[1];
                ConstraintLayout elementsMainContainerK = (ConstraintLayout) bindings[0];

                // The included binding is passed first, then the value container from index 1. The
                // root at index 0 is not a constructor argument.
                DynamicKeyPasswordBindingImpl dynamicKeyPasswordBinding = new DynamicKeyPasswordBindingImpl(dataBindingComponent, view, fragmentExpPasswEKD,
                        dynKeyValueContK);
                dynamicKeyPasswordBinding.dirtyFlags = -1L;
                // The field is read back from the new binding and may be null. The guard skips the
                // assignment to i in that case instead of throwing NullPointerException.
                ViewDataBinding iFragmentExpiratePassword = dynamicKeyPasswordBinding.fragmentExpirationPassword;
                if (iFragmentExpiratePassword != null) {
                    iFragmentExpiratePassword.i = dynamicKeyPasswordBinding;
                }
                // Two tags are cleared in this case: the one on the container field and, next, the
                // one on the root ConstraintLayout taken from index 0.
                dynamicKeyPasswordBinding.container.setTag(null);
                elementsMainContainerK.setTag(null);
                // u and p run only after the included binding has been linked and both tags
                // cleared.
                dynamicKeyPasswordBinding.u(view);
                dynamicKeyPasswordBinding.p();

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
                            null, ElementMarchamoEnsuranceBindingNightImpl.viewIdMap);

                    ConstraintLayout mainContainerMarchEE =(ConstraintLayout) bindings[0];
                    FrameLayout cardImageContEnsurE = (FrameLayout) bindings[2];
                    ImageView imageE =(ImageView) bindings[3];
                    ImageView imageTextE =(ImageView) bindings[4];
                    LinearLayout mainConEEbr = (LinearLayout) bindings[1];
                    TextView ensuranceCodeEBr =(TextView) bindings[5];

                    ElementMarchamoEnsuranceBindingNightImpl elementMarchamoEnsuranceBindingNight = new ElementMarchamoEnsuranceBindingNightImpl(dataBindingComponent, view, mainContainerMarchEE);
                    // This binding exposes its root through a field named root, and that is the
                    // tag cleared next.
                    elementMarchamoEnsuranceBindingNight.dirtyFlags = -1L;
                    elementMarchamoEnsuranceBindingNight.root.setTag(null);
                    elementMarchamoEnsuranceBindingNight.u(view);
                    elementMarchamoEnsuranceBindingNight.p();
                    binding=elementMarchamoEnsuranceBindingNight;

                    return binding;
                }
                // Reached only when the tag is not the night one. Anything other than the plain
                // tag throws.
                if (!"layout/element_marchamo_ensurance_0".equals(tag)) {
                    String message = a_2.w("The tag for element_marchamo_ensurance is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }

                // Six slots, indices 0 to 5, read through the plain variant's own table.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, 
                        null, ElementMarchamoEnsuranceBindingImpl.viewIdMap);


                ConstraintLayout mainContainerMarchE =(ConstraintLayout) bindings[0];
                FrameLayout cardImageContEnsur = (FrameLayout) bindings[2];
                ImageView imageE =(ImageView) bindings[3];
                ImageView imageTextE =(ImageView) bindings[4];
                LinearLayout mainConEBr = (LinearLayout) bindings[1];
                TextView ensuranceCodeEBr =(TextView) bindings[5];

                // Only the index 0 ConstraintLayout is passed; the other casts act as type checks.
                ElementMarchamoEnsuranceBindingImpl elementMarchamoEnsuranceBinding = new ElementMarchamoEnsuranceBindingImpl(dataBindingComponent, view, mainContainerMarchE);
                elementMarchamoEnsuranceBinding.dirtyFlags = -1L;
                elementMarchamoEnsuranceBinding.root.setTag(null);
                elementMarchamoEnsuranceBinding.u(view);
                elementMarchamoEnsuranceBinding.p();
                binding=elementMarchamoEnsuranceBinding;

                return binding;
            }
            case LAYOUT_FRAGMENTACCOUNTDASHBOARD: {
                // Night first, then plain.
                if ("layout-night/fragment_account_dashboard_0".equals(tag)) {
                    return new FragmentAccountDashboardBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/fragment_account_dashboard_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_account_dashboard is invalid. Received: ", 
                            tag);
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
                String message = a_2.w("The tag for fragment_account_list is invalid. Received: ", 
                        tag);
                throw new IllegalArgumentException(message);

            }
            case LAYOUT_FRAGMENTACCOUNTREGISTER: {
                // Night first, then plain.
                if ("layout-night/fragment_account_register_0".equals(tag)) {
                    return new FragmentAccountRegisterBindingNightImpl(dataBindingComponent, view);
                }
                if (!"layout/fragment_account_register_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_account_register is invalid. Received: ", 
                            tag);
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
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 24, FragmentAccountTransactionsBindingNightImpl.includedLayouts, FragmentAccountTransactionsBindingNightImpl.viewIdMap);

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
                    fragmentAccountTransactionsBindingNight.dirtyFlags = -1L;
                    fragmentAccountTransactionsBindingNight.rootLayout.setTag(null);
                    // The header field may be null; the guard skips the assignment to i in that
                    // case.
                    ViewDataBinding iHeaderToolbar = fragmentAccountTransactionsBindingNight.headerToolbar;
                    if (iHeaderToolbar != null) {
                        iHeaderToolbar.i = fragmentAccountTransactionsBindingNight;
                    }
                    // u and p come last, after the tag is cleared and the header is linked.
                    fragmentAccountTransactionsBindingNight.u(view);
                    fragmentAccountTransactionsBindingNight.p();

                    binding=fragmentAccountTransactionsBindingNight;
                    

                    return binding;
                }
                // Plain branch: only the plain tag gets past this check.
                if (!"layout/fragment_account_transactions_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_account_transactions is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }

                // This branch repeats the night branch step by step, with the plain class's own
                // tables. The index-to-type layout is the same in both, so changing one branch
                // means changing the other to match.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 24,
                        FragmentAccountTransactionsBindingImpl.includedLayouts, FragmentAccountTransactionsBindingImpl.viewIdMap);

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
                fragmentAccountTransactionsBinding.dirtyFlags = -1L;
                fragmentAccountTransactionsBinding.rootLayout.setTag(null);
                // Guarded for a null header, as in the night branch.
                ViewDataBinding iHeaderToolbar = fragmentAccountTransactionsBinding.headerToolbar;
                if (iHeaderToolbar != null) {
                    iHeaderToolbar.i = fragmentAccountTransactionsBinding;
                }
                fragmentAccountTransactionsBinding.u(view);
                fragmentAccountTransactionsBinding.p();

                binding=fragmentAccountTransactionsBinding;
                return binding;
            }
            case LAYOUT_FRAGMENTAFFILIATION: {
                // Single-variant layout built directly.
                if (!"layout/fragment_affiliation_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_affiliation is invalid. Received: ", 
                            tag);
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
                    String message = a_2.w("The tag for fragment_amount_detail is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new FragmentAmountDetailBindingNightImpl(dataBindingComponent, view);
            }
            case LAYOUT_FRAGMENTAUTHENTICATIONDYNAMICKEY: {
                // Single-variant layout, set up in place below.
                if (!"layout/fragment_authentication_dynamic_key_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_authentication_dynamic_key is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                // Nine slots, indices 0 to 8, with no included layouts.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, 
                        null,  FragmentAuthenticationDynamicKeyBindingImpl.viewIdMap);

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
                fragmentAuthenticationDynamicKeyBinding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                fragmentAuthenticationDynamicKeyBinding.u(view);
                fragmentAuthenticationDynamicKeyBinding.p();

                binding=fragmentAuthenticationDynamicKeyBinding;

                return binding;
            }
            case LAYOUT_FRAGMENTAUTHENTICATIONMETHODS: {
                // Single-variant layout, set up in place below.
                if (!"layout/fragment_authentication_methods_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_authentication_methods is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                // Nine slots, indices 0 to 8. The view id table here is the binding class's
                // sViewsWithIds field, which takes the same position as viewIdMap in other cases.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, FragmentAuthenticationMethodsBindingImpl.includedLayouts, FragmentAuthenticationMethodsBindingImpl.sViewsWithIds);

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
                fragmentAuthenticationMethodsBinding.dirtyFlags = -1L;
                // The tag is cleared through the binding's constraintLayout field, which the
                // constructor set from the index 0 argument.
                fragmentAuthenticationMethodsBinding.constraintLayout.setTag(null);
                // A null header skips the assignment; otherwise the header's i is pointed at this
                // binding before u and p.
                ViewDataBinding iHeaderToolbar = fragmentAuthenticationMethodsBinding.headerToolbar;
                if (iHeaderToolbar != null) {
                    iHeaderToolbar.i = fragmentAuthenticationMethodsBinding;
                }
                fragmentAuthenticationMethodsBinding.u(view);
                fragmentAuthenticationMethodsBinding.p();

                binding = fragmentAuthenticationMethodsBinding;

                return binding;
            }
            case LAYOUT_FRAGMENTAUTHENTICATIONMETHODSLOBBY: {
                // Single-variant layout, set up in place below.
                if (!"layout/fragment_authentication_methods_lobby_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_authentication_methods_lobby is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }
                // Seven slots, indices 0 to 6. This layout has one Button fewer than the non-lobby
                // screen above, so its indices differ and cannot be copied across.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, FragmentAuthenticationMethodsLobbyBindingImpl.includedLayouts, FragmentAuthenticationMethodsLobbyBindingImpl.sViewsWithIds);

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
                fragmentAuthenticationMethodsLobbyBinding.dirtyFlags = -1L;
                fragmentAuthenticationMethodsLobbyBinding.constraintLayout.setTag(null);
                // This binding's header field is headerToolbarLobbyScreens, not headerToolbar. The
                // same null guard applies.
                ViewDataBinding iHeaderToolbarLobbyScreens = fragmentAuthenticationMethodsLobbyBinding.headerToolbarLobbyScreens;
                if (iHeaderToolbarLobbyScreens != null) {
                    iHeaderToolbarLobbyScreens.i = fragmentAuthenticationMethodsLobbyBinding;
                }
                fragmentAuthenticationMethodsLobbyBinding.u(view);
                fragmentAuthenticationMethodsLobbyBinding.p();

                binding = fragmentAuthenticationMethodsLobbyBinding;
                return binding;
            }
            case LAYOUT_FRAGMENTAUTOSAVCREATE: {
                // Plain first. This branch builds in place and returns inside the if.
                if ("layout/fragment_auto_sav_create_0".equals(tag)) {
                    // Twelve slots, indices 0 to 11, with an included header at index 1.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, 
                    FragmentAutoSavCreateBindingImpl.includedLayouts, FragmentAutoSavCreateBindingImpl.sViewsWithIds);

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

                    fragmentAutoSavCreateBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding iFragmentAutHeaderBindingAcq = fragmentAutoSavCreateBinding.headerToolbar;
                    // The header field may be null; the guard skips the link in that case.
                    if (iFragmentAutHeaderBindingAcq != null) {
                        iFragmentAutHeaderBindingAcq.i = fragmentAutoSavCreateBinding;
                    }
                    fragmentAutoSavCreateBinding.u(view);
                    fragmentAutoSavCreateBinding.p();

                    binding=fragmentAutoSavCreateBinding;
                    

                    return binding;
                }
                // Reached only when the tag is not the plain one. Anything other than the night
                // tag throws.
                if (!"layout-night/fragment_auto_sav_create_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_auto_sav_create is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }

                // The night class has its own included-layout and id tables with the same twelve
                // slots, so indices match the plain branch.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, FragmentAutoSavCreateBindingNightImpl.includedLayouts, FragmentAutoSavCreateBindingNightImpl.sViewsWithIds);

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

                fragmentAutoSavCreateBindingNight.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ViewDataBinding iFragmentAutAuthHeaderBinding = fragmentAutoSavCreateBindingNight.headerToolbar;
                // Guarded header link, as in the plain branch.
                if (iFragmentAutAuthHeaderBinding != null) {
                    iFragmentAutAuthHeaderBinding.i = fragmentAutoSavCreateBindingNight;
                }
                fragmentAutoSavCreateBindingNight.u(view);
                fragmentAutoSavCreateBindingNight.p();

                binding=fragmentAutoSavCreateBindingNight;

                return binding;
            }
            case LAYOUT_FRAGMENTAUTOMATICSAVING: {
                // Night first. This branch builds in place and returns inside the if.
                if ("layout-night/fragment_automatic_saving_0".equals(tag)) {
                    // Twelve slots, indices 0 to 11, with the header binding at index 1.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, FragmentAutomaticSavingBindingNightImpl.includedLayouts, FragmentAutomaticSavingBindingNightImpl.sViewsWithIds);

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

                    fragmentAutomaticSavingBindingNight.dirtyFlags = -1L;
                    // The tag is cleared through the field layoutContenedor, which the constructor
                    // set.
                    fragmentAutomaticSavingBindingNight.layoutContenedor.setTag(null);
                    ViewDataBinding iFragmentAutHeaderAutomaticSign = fragmentAutomaticSavingBindingNight.headerToolbar;
                    // A null header skips the link.
                    if (iFragmentAutHeaderAutomaticSign != null) {
                        iFragmentAutHeaderAutomaticSign.i = fragmentAutomaticSavingBindingNight;
                    }
                    fragmentAutomaticSavingBindingNight.u(view);
                    fragmentAutomaticSavingBindingNight.p();

                    binding=fragmentAutomaticSavingBindingNight;
                    return binding;
                }
                // Plain branch; any tag other than the plain one throws.
                if (!"layout/fragment_automatic_saving_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_automatic_saving is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }

                // Same twelve-slot layout as the night branch, read with the plain class's own
                // tables.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, FragmentAutomaticSavingBindingImpl.includedLayouts, FragmentAutomaticSavingBindingImpl.sViewsWithIds);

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
                fragmentAutomaticSavingBinding.dirtyFlags = -1L;
                fragmentAutomaticSavingBinding.layoutContenedor.setTag(null);
                ViewDataBinding iFragmentAutHeaderAutomaticSign = fragmentAutomaticSavingBinding.headerToolbar;
                if (iFragmentAutHeaderAutomaticSign != null) {
                    iFragmentAutHeaderAutomaticSign.i = fragmentAutomaticSavingBinding;
                }
                fragmentAutomaticSavingBinding.u(view);
                fragmentAutomaticSavingBinding.p();

                binding=fragmentAutomaticSavingBinding;

                return binding;
            }
            case LAYOUT_FRAGMENTAUTOMATICSAVINGDETAIL: {
                // Plain first. This branch builds in place and returns inside the if.
                if ("layout/fragment_automatic_saving_detail_0".equals(tag)) {
                    // 23 slots, indices 0 to 22, with the header binding at index 1.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 23, FragmentAutomaticSavingDetailBindingImpl.includedLayouts, FragmentAutomaticSavingDetailBindingImpl.sViewsWithIds);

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
                    fragmentAutomaticSavingDetailBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding iFragmentAutHeaderDetail = fragmentAutomaticSavingDetailBinding.headerToolbar;
                    // A null header skips the link.
                    if (iFragmentAutHeaderDetail != null) {
                        iFragmentAutHeaderDetail.i = fragmentAutomaticSavingDetailBinding;
                    }
                    fragmentAutomaticSavingDetailBinding.u(view);
                    fragmentAutomaticSavingDetailBinding.p();

                    binding=fragmentAutomaticSavingDetailBinding;

                    return binding;
                }
                // Reached only when the tag is not the plain one. Anything other than the night
                // tag throws.
                if (!"layout-night/fragment_automatic_saving_detail_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_automatic_saving_detail is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }

                // Same 23-slot layout as the plain branch, read with the night class's own tables.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 23, FragmentAutomaticSavingDetailBindingNightImpl.includedLayouts, FragmentAutomaticSavingDetailBindingNightImpl.sViewsWithIds);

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

                fragmentAutomaticSavingDetailBindingNight.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ViewDataBinding iFragmentAutBindingNightDetail = fragmentAutomaticSavingDetailBindingNight.headerToolbar;
                // A null header skips the link.
                if (iFragmentAutBindingNightDetail != null) {
                    iFragmentAutBindingNightDetail.i = fragmentAutomaticSavingDetailBindingNight;
                }
                fragmentAutomaticSavingDetailBindingNight.u(view);
                fragmentAutomaticSavingDetailBindingNight.p();

                // Returning the binding directly has the same effect as assigning it to binding
                // first, as the other branches do.
                return fragmentAutomaticSavingDetailBindingNight;
            }
            case LAYOUT_FRAGMENTAUTOMATICSAVINGGENERICLIST: {
                // Plain first. This branch builds in place and returns inside the if.
                if ("layout/fragment_automatic_saving_generic_list_0".equals(tag)) {
                    // Four slots, indices 0 to 3. The root ConstraintLayout at 0 is only used for
                    // its tag.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, FragmentAutomaticSavingGenericListBindingImpl.includedLayouts, FragmentAutomaticSavingGenericListBindingImpl.sViewsWithIds);

                    RecyclerView fragmentAutoRecyclerTravelAutoSavList = (RecyclerView) bindings[3];
                    ConstraintLayout fragmentAutoSavMainConstraintAutSavList = (ConstraintLayout) bindings[2];
                    HeaderToolbarBinding fragmentAutoSidebarToobarAutoSavList = (HeaderToolbarBinding) bindings[1];

                    // Two arguments: the RecyclerView from index 3 and the header binding from
                    // index 1. The ConstraintLayout at index 2 is cast but not passed.
                    FragmentAutomaticSavingGenericListBindingImpl fragmentAutomaticSavingGenericListBinding = new FragmentAutomaticSavingGenericListBindingImpl(dataBindingComponent, view,
                            fragmentAutoRecyclerTravelAutoSavList,fragmentAutoSidebarToobarAutoSavList);
                    fragmentAutomaticSavingGenericListBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding iFragmentAutoSidebarToobarAutoSavList = fragmentAutomaticSavingGenericListBinding.headerToolbar;
                    // A null header skips the link.
                    if (iFragmentAutoSidebarToobarAutoSavList != null) {
                        iFragmentAutoSidebarToobarAutoSavList.i = fragmentAutomaticSavingGenericListBinding;
                    }
                    fragmentAutomaticSavingGenericListBinding.u(view);
                    fragmentAutomaticSavingGenericListBinding.p();

                    binding=fragmentAutomaticSavingGenericListBinding;
                    return binding;
                }
                // Reached only when the tag is not the plain one. Anything other than the night
                // tag throws.
                if (!"layout-night/fragment_automatic_saving_generic_list_0".equals(tag)) {
                    String message = a_2.w("The tag for fragment_automatic_saving_generic_list is invalid. Received: ", 
                            tag);
                    throw new IllegalArgumentException(message);
                }

                // The night class's view id table is its viewIds field. It takes the same position
                // and slot count as the plain branch's sViewsWithIds.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, FragmentAutomaticSavingGenericListBindingNightImpl.includedLayouts, FragmentAutomaticSavingGenericListBindingNightImpl.viewIds);

                RecyclerView fragmentAutoRecyclerTravelAutoSavList = (RecyclerView) bindings[3];
                ConstraintLayout fragmentAutoSavMainConstraintAutSavList = (ConstraintLayout) bindings[2];
                HeaderToolbarBinding fragmentAutoSidebarToobarAutoSavList = (HeaderToolbarBinding) bindings[1];

                FragmentAutomaticSavingGenericListBindingNightImpl fragmentAutomaticSavingGenericListBindingNight = new FragmentAutomaticSavingGenericListBindingNightImpl(dataBindingComponent, view,
                        fragmentAutoRecyclerTravelAutoSavList,fragmentAutoSidebarToobarAutoSavList);
                fragmentAutomaticSavingGenericListBindingNight.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ViewDataBinding iFragmentAutSidebarToobarAutoSavList = fragmentAutomaticSavingGenericListBindingNight.headerToolbar;
                // A null header skips the link.
                if (iFragmentAutSidebarToobarAutoSavList != null) {
                    iFragmentAutSidebarToobarAutoSavList.i = fragmentAutomaticSavingGenericListBindingNight;
                }
                fragmentAutomaticSavingGenericListBindingNight.u(view);
                fragmentAutomaticSavingGenericListBindingNight.p();

                binding=fragmentAutomaticSavingGenericListBindingNight;

                return binding;
            }
        }
        // Reached only when layoutId matches none of the cases above. Every matched case has
        // already returned or thrown, so null here always means an unknown id, never a bad tag.
        return null;
    }

}
