package tns.bcr.banca.movil;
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
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.core.a_2;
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

/**
 * Maps a layout id, plus the tag found on the inflated root view, to the binding class for that
 * layout. A layout that also exists under the night resource qualifier has two binding classes,
 * and the tag picks between them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated layout. The tag must exactly equal "layout/<name>_0" or
   * "layout-night/<name>_0" for the layout the id stands for. Any other tag, null included, ends
   * in IllegalArgumentException. An id with no case returns null instead of throwing, so callers
   * meet both outcomes.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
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
          throw new IllegalArgumentException(a_2.w("The tag for acc_dash_list_option is invalid. Received: ", tag));
        }
        case 2: {
          if ("layout/activity_lobby_0".equals(tag)) {
            return new ActivityLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for activity_lobby is invalid. Received: ", tag));
        }
        case 3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for activity_main is invalid. Received: ", tag));
        }
        case 4: {
          if ("layout/adapter_account_selection_0".equals(tag)) {
            return new AdapterAccountSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for adapter_account_selection is invalid. Received: ", tag));
        }
        case 5: {
          if ("layout/adapter_automatic_saving_list_0".equals(tag)) {
            return new AdapterAutomaticSavingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for adapter_automatic_saving_list is invalid. Received: ", tag));
        }
        case 6: {
          if ("layout/adapter_cdp_types_list_0".equals(tag)) {
            return new AdapterCdpTypesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for adapter_cdp_types_list is invalid. Received: ", tag));
        }
        case 7: {
          if ("layout/adapter_client_cdps_list_0".equals(tag)) {
            return new AdapterClientCdpsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for adapter_client_cdps_list is invalid. Received: ", tag));
        }
        case 8: {
          if ("layout/adapter_transaction_0".equals(tag)) {
            return new AdapterTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for adapter_transaction is invalid. Received: ", tag));
        }
        case 9: {
          if ("layout/card_list_option_0".equals(tag)) {
            return new CardListOptionBindingImpl(component, view);
          }
          if ("layout-night/card_list_option_0".equals(tag)) {
            return new CardListOptionBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for card_list_option is invalid. Received: ", tag));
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
            binding.rootView.setTag(null);
            // Records this binding on the root view so the binding can be found again from that
            // view.
            binding.setRootTag(view);
            // Runs last, so the rebind it requests sees the fields already set, the tag already
            // cleared and the root already linked.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for card_list_sub_option is invalid. Received: ", tag));
        }
        case 11: {
          if ("layout/card_view_account_destiny_saving_form_0".equals(tag)) {
            return new CardViewAccountDestinySavingFormBindingImpl(component, view);
          }
          if ("layout-night/card_view_account_destiny_saving_form_0".equals(tag)) {
            return new CardViewAccountDestinySavingFormBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for card_view_account_destiny_saving_form is invalid. Received: ", tag));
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
          throw new IllegalArgumentException(a_2.w("The tag for card_view_account_origin_saving_form is invalid. Received: ", tag));
        }
        case 13: {
          if ("layout/card_view_detail_virtual_consult_0".equals(tag)) {
            return new CardViewDetailVirtualConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for card_view_detail_virtual_consult is invalid. Received: ", tag));
        }
        case 14: {
          if ("layout/cardview_account_0".equals(tag)) {
            return new CardviewAccountBindingImpl(component, view);
          }
          if ("layout-night/cardview_account_0".equals(tag)) {
            return new CardviewAccountBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_account is invalid. Received: ", tag));
        }
        case 15: {
          if ("layout-night/cardview_account_destiny_0".equals(tag)) {
            return new CardviewAccountDestinyBindingNightImpl(component, view);
          }
          if ("layout/cardview_account_destiny_0".equals(tag)) {
            return new CardviewAccountDestinyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_account_destiny is invalid. Received: ", tag));
        }
        case 16: {
          if ("layout-night/cardview_account_destiny_currency_exchange_0".equals(tag)) {
            return new CardviewAccountDestinyCurrencyExchangeBindingNightImpl(component, view);
          }
          if ("layout/cardview_account_destiny_currency_exchange_0".equals(tag)) {
            return new CardviewAccountDestinyCurrencyExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_account_destiny_currency_exchange is invalid. Received: ", tag));
        }
        case 17: {
          if ("layout/cardview_account_origin_0".equals(tag)) {
            return new CardviewAccountOriginBindingImpl(component, view);
          }
          if ("layout-night/cardview_account_origin_0".equals(tag)) {
            return new CardviewAccountOriginBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_account_origin is invalid. Received: ", tag));
        }
        case 18: {
          if ("layout-night/cardview_account_origin_currency_exchange_0".equals(tag)) {
            Object viewsWithIds = CardviewAccountOriginCurrencyExchangeBindingNightImpl.sViewsWithIds;
            // 13 slots, so valid indexes are bound[0] to bound[12].
            Object[] bound = ViewDataBinding.mapBindings(component, view, 13, null,
                CardviewAccountOriginCurrencyExchangeBindingNightImpl.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/cardview_account_origin_currency_exchange_0".equals(tag)) {
            Object viewsWithIds = CardviewAccountOriginCurrencyExchangeBindingImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 13, null,
                CardviewAccountOriginCurrencyExchangeBindingImpl.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_account_origin_currency_exchange is invalid. Received: ", tag));
        }
        case 19: {
          if ("layout-night/cardview_account_origin_new_saving_0".equals(tag)) {
            Object viewsWithIds = CardviewAccountOriginNewSavingBindingImpl.sViewsWithIds;
            // 11 slots, bound[0] to bound[10]. Only the night tag is accepted for this id, and it
            // builds CardviewAccountOriginNewSavingBindingImpl.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 11, null,
                CardviewAccountOriginNewSavingBindingImpl.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_account_origin_new_saving is invalid. Received: ", tag));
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
            binding.rootView.setTag(null);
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
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_bill is invalid. Received: ", tag));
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
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_connectivity is invalid. Received: ", tag));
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
            binding.rootView.setTag(null);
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
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_connectivity_favorite is invalid. Received: ", tag));
        }
        case 23: {
          if ("layout/cardview_connectivity_menu_0".equals(tag)) {
            return new CardviewConnectivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_connectivity_menu is invalid. Received: ", tag));
        }
        case 24: {
          if ("layout-night/cardview_contacts_0".equals(tag)) {
            return new CardviewContactsBindingNightImpl(component, view);
          }
          if ("layout/cardview_contacts_0".equals(tag)) {
            return new CardviewContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_contacts is invalid. Received: ", tag));
        }
        case 25: {
          if ("layout-night/cardview_content_card_0".equals(tag)) {
            return new CardviewContentCardBindingNightImpl(component, view);
          }
          if ("layout/cardview_content_card_0".equals(tag)) {
            return new CardviewContentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_content_card is invalid. Received: ", tag));
        }
        case 26: {
          if ("layout/cardview_content_credit_0".equals(tag)) {
            return new CardviewContentCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_content_credit is invalid. Received: ", tag));
        }
        case 27: {
          if ("layout/cardview_content_virtual_card_0".equals(tag)) {
            return new CardviewContentVirtualCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_content_virtual_card is invalid. Received: ", tag));
        }
        case 28: {
          if ("layout/cardview_google_pay_debit_item_0".equals(tag)) {
            return new CardviewGooglePayDebitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_google_pay_debit_item is invalid. Received: ", tag));
        }
        case 29: {
          if ("layout/cardview_google_pay_item_0".equals(tag)) {
            return new CardviewGooglePayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_google_pay_item is invalid. Received: ", tag));
        }
        case 30: {
          if ("layout/cardview_hub_favorite_0".equals(tag)) {
            Object viewsWithIds = CardviewHubFavoriteBindingImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                CardviewHubFavoriteBindingImpl.sViewsWithIds);
            CardView card0 = (CardView) bound[0];
            ImageView image1 = (ImageView) bound[1];
            ImageView image2 = (ImageView) bound[2];
            LinearLayout layout3 = (LinearLayout) bound[3];
            TextView text4 = (TextView) bound[4];
            TextView text5 = (TextView) bound[5];
            TextView text6 = (TextView) bound[6];
            CardviewHubFavoriteBindingImpl binding = new CardviewHubFavoriteBindingImpl(component, view, card0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-night/cardview_hub_favorite_0".equals(tag)) {
            Object viewsWithIds = CardviewHubFavoriteBindingNightImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                CardviewHubFavoriteBindingNightImpl.sViewsWithIds);
            CardView card0 = (CardView) bound[0];
            ImageView image1 = (ImageView) bound[1];
            ImageView image2 = (ImageView) bound[2];
            LinearLayout layout3 = (LinearLayout) bound[3];
            TextView text4 = (TextView) bound[4];
            TextView text5 = (TextView) bound[5];
            TextView text6 = (TextView) bound[6];
            CardviewHubFavoriteBindingNightImpl binding = new CardviewHubFavoriteBindingNightImpl(component, view,
                card0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_hub_favorite is invalid. Received: ", tag));
        }
        case 31: {
          if ("layout/cardview_item_card_0".equals(tag)) {
            return new CardviewItemCardBindingImpl(component, view);
          }
          if ("layout-night/cardview_item_card_0".equals(tag)) {
            return new CardviewItemCardBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_item_card is invalid. Received: ", tag));
        }
        case 32: {
          if ("layout/cardview_loans_0".equals(tag)) {
            Object viewsWithIds = CardviewLoansBindingImpl.sViewsWithIds;
            // 7 slots. The constructor takes the card root and the text views at indexes 4, 5 and
            // 6, in that order.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null,
                CardviewLoansBindingImpl.sViewsWithIds);
            LinearLayout layout2 = (LinearLayout) bound[2];
            ImageView image1 = (ImageView) bound[1];
            CardView card0 = (CardView) bound[0];
            TextView text4 = (TextView) bound[4];
            TextView text5 = (TextView) bound[5];
            TextView text6 = (TextView) bound[6];
            ImageView image3 = (ImageView) bound[3];
            CardviewLoansBindingImpl binding = new CardviewLoansBindingImpl(component, view, card0, text4, text5,
                text6);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for cardview_loans is invalid. Received: ", tag));
        }
        case 33: {
          if ("layout/cdp_account_item_0".equals(tag)) {
            Object viewsWithIds = CdpAccountItemBindingImpl.sViewsWithIds;
            // 8 slots, bound[0] to bound[7], and the root at bound[0] is a LinearLayout.
            Object[] bound = ViewDataBinding.mapBindings(component, view, 8, null,
                CdpAccountItemBindingImpl.sViewsWithIds);
            LinearLayout layout3 = (LinearLayout) bound[3];
            LinearLayout layout0 = (LinearLayout) bound[0];
            TextView text7 = (TextView) bound[7];
            TextView text5 = (TextView) bound[5];
            TextView text1 = (TextView) bound[1];
            TextView text6 = (TextView) bound[6];
            TextView text4 = (TextView) bound[4];
            TextView text2 = (TextView) bound[2];
            CdpAccountItemBindingImpl binding = new CdpAccountItemBindingImpl(component, view, layout0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-night/cdp_account_item_0".equals(tag)) {
            Object viewsWithIds = CdpAccountItemBindingNightImpl.sViewsWithIds;
            Object[] bound = ViewDataBinding.mapBindings(component, view, 8, null,
                CdpAccountItemBindingNightImpl.sViewsWithIds);
            LinearLayout layout3 = (LinearLayout) bound[3];
            LinearLayout layout0 = (LinearLayout) bound[0];
            TextView text7 = (TextView) bound[7];
            TextView text5 = (TextView) bound[5];
            TextView text1 = (TextView) bound[1];
            TextView text6 = (TextView) bound[6];
            TextView text4 = (TextView) bound[4];
            TextView text2 = (TextView) bound[2];
            CdpAccountItemBindingNightImpl binding = new CdpAccountItemBindingNightImpl(component, view, layout0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for cdp_account_item is invalid. Received: ", tag));
        }
        case 34: {
          if ("layout-night/cdp_resume_detail_0".equals(tag)) {
            return new CdpResumeDetailBindingNightImpl(component, view);
          }
          if ("layout/cdp_resume_detail_0".equals(tag)) {
            return new CdpResumeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cdp_resume_detail is invalid. Received: ", tag));
        }
        case 35: {
          if ("layout/cdp_simple_item_detail_0".equals(tag)) {
            return new CdpSimpleItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cdp_simple_item_detail is invalid. Received: ", tag));
        }
        case 36: {
          if ("layout/cdp_type_detail_item_0".equals(tag)) {
            return new CdpTypeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cdp_type_detail_item is invalid. Received: ", tag));
        }
        case 37: {
          if ("layout/cdp_type_item_0".equals(tag)) {
            return new CdpTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cdp_type_item is invalid. Received: ", tag));
        }
        case 38: {
          if ("layout/cdp_verify_item_data_0".equals(tag)) {
            return new CdpVerifyItemDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cdp_verify_item_data is invalid. Received: ", tag));
        }
        case 39: {
          if ("layout/cdp_verify_sub_item_data_0".equals(tag)) {
            return new CdpVerifySubItemDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for cdp_verify_sub_item_data is invalid. Received: ", tag));
        }
        case 40: {
          // Only the night tag is accepted for this id. A view inflated from the default layout
          // directory reaches the throw below.
          if ("layout-night/connectivity_ccss_partition_0".equals(tag)) {
            return new ConnectivityCcssPartitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for connectivity_ccss_partition is invalid. Received: ", tag));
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
          throw new IllegalArgumentException(a_2.w("The tag for connectivity_search_partition is invalid. Received: ", tag));
        }
        case 42: {
          if ("layout/content_add_envelope_0".equals(tag)) {
            return new ContentAddEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.w("The tag for content_add_envelope is invalid. Received: ", tag));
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
            binding.rootView.setTag(null);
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
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for content_add_favorite_judicial_payment is invalid. Received: ", tag));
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
          throw new IllegalArgumentException(a_2.w("The tag for content_automatic_saving_verify is invalid. Received: ", tag));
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
          throw new IllegalArgumentException(a_2.w("The tag for content_connectivity is invalid. Received: ", tag));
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
          throw new IllegalArgumentException(a_2.w("The tag for content_dynamic_grid is invalid. Received: ", tag));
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
          throw new IllegalArgumentException(a_2.w("The tag for content_envelope_list is invalid. Received: ", tag));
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
          throw new IllegalArgumentException(a_2.w("The tag for content_google_pay_card is invalid. Received: ", tag));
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
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for content_home_toolbar is invalid. Received: ", tag));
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
            ContentHubFavoritesBinding favorites4 = (ContentHubFavoritesBinding) bound[4];
            View view2 = (View) bound[2];
            ContentHubServicesBinding services3 = (ContentHubServicesBinding) bound[3];
            TextView text8 = (TextView) bound[8];
            ContentHubCategoryBindingImpl binding = new ContentHubCategoryBindingImpl(component, view, button7,
                button6, favorites4, view2, services3, text8);
            binding.mDirtyFlags = -1L;
            // Link the included layouts back to their containing binding.
            ViewDataBinding favoritesBinding = binding.hubFavorites;
            // With the containing binding set, a change inside the included layout requests a
            // rebind of this outer binding. The null check leaves a missing include unlinked
            // instead of throwing.
            if (favoritesBinding != null) {
              favoritesBinding.mContainingBinding = binding;
            }
            ViewDataBinding servicesBinding = binding.hubServices;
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
            ContentHubFavoritesBinding favorites4 = (ContentHubFavoritesBinding) bound[4];
            View view2 = (View) bound[2];
            ContentHubServicesBinding services3 = (ContentHubServicesBinding) bound[3];
            TextView text8 = (TextView) bound[8];
            ContentHubCategoryBindingNightImpl binding = new ContentHubCategoryBindingNightImpl(component, view,
                button7, button6, favorites4, view2, services3, text8);
            binding.mDirtyFlags = -1L;
            // Link the included layouts back to their containing binding.
            ViewDataBinding favoritesBinding = binding.hubFavorites;
            // Same linking as the default variant, so included layouts in night mode also forward
            // rebinds to this binding.
            if (favoritesBinding != null) {
              favoritesBinding.mContainingBinding = binding;
            }
            ViewDataBinding servicesBinding = binding.hubServices;
            if (servicesBinding != null) {
              servicesBinding.mContainingBinding = binding;
            }
            ((LinearLayout) bound[0]).setTag(null);
            ((LinearLayout) bound[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.w("The tag for content_hub_category is invalid. Received: ", tag));
        }
    }
    // Reached only for ids without a case, because every case either returns a binding or throws.
    return null;
  }

}
