package tns.bcr.banca.movil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.core.a_2;
import androidx.recyclerview.widget.RecyclerView;
import tns.bcr.banca.movil.databinding.CardviewItemCardBinding;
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
import tns.bcr.banca.movil.databinding.HeaderToolbarBinding;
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

/**
 * Builds data bindings. A layout resource id is first turned into an internal id, then the root
 * view's tag picks the exact configuration variant to build. A missing or unknown tag throws
 * instead of returning null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to internal ids from 1 to 293. The 293 is only an initial capacity,
   * matching the highest internal id handled here, not a limit. Absent keys read as 0, which
   * getDataBinder treats as "not handled".
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(293);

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
        return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
      }
      if (block == 1) {
        return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
      }
      if (block == 2) {
        return createBindingForLayoutId(bindingComponent, view, localizedLayoutId, tag);
      }
      if (block == 3) {
        return bindLayoutByTag(bindingComponent, view, localizedLayoutId, tag);
      }
      if (block == 4) {
        return createBinding(bindingComponent, view, localizedLayoutId, tag);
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
              String message = a_2.w("The tag for fragment_virtual_upload is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentVirtualUploadBindingNightImpl(bindingComponent, view);
            break;
          case 252:
            if (!"layout/fragment_wallet_change_pin_0".equals(tag)) {
              String message = a_2.w("The tag for fragment_wallet_change_pin is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletChangePinBindingImpl(bindingComponent, view);
            break;
          case 253:
            if (!"layout/fragment_wallet_do_payment_0".equals(tag)) {
              String message = a_2.w("The tag for fragment_wallet_do_payment is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletDoPaymentBindingImpl(bindingComponent, view);
            break;
          case 254:
            if (!"layout/fragment_wallet_informative_0".equals(tag)) {
              String message = a_2.w("The tag for fragment_wallet_informative is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletInformativeBindingImpl(bindingComponent, view);
            break;
          case 255:
            if (!"layout/fragment_wallet_movement_0".equals(tag)) {
              String message = a_2.w("The tag for fragment_wallet_movement is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletMovementBindingImpl(bindingComponent, view);
            break;
          case 256:
            if (!"layout/fragment_wallet_pin_0".equals(tag)) {
              String message = a_2.w("The tag for fragment_wallet_pin is invalid. Received: ", tag);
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
              String message = a_2.w("The tag for fragment_wallet_request_pin is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletRequestPinBindingImpl(bindingComponent, view);
            break;
          case 258:
            if (!"layout/fragment_wallet_to_activate_0".equals(tag)) {
              String message = a_2.w("The tag for fragment_wallet_to_activate is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWalletToActivateBindingImpl(bindingComponent, view);
            break;
          case 259:
            if (!"layout/fragment_wallet_tutorial_0".equals(tag)) {
              String message = a_2.w("The tag for fragment_wallet_tutorial is invalid. Received: ", tag);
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
              String message = a_2.w("The tag for fragment_wallpapper is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FragmentWallpapperBindingImpl(bindingComponent, view);
            break;
          case 261:
            if (!"layout/fragment_wallpapper_lobby_0".equals(tag)) {
              String message = a_2.w("The tag for fragment_wallpapper_lobby is invalid. Received: ", tag);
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
              String message = a_2.w("The tag for gp_address_fields is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new GpAddressFieldsBindingImpl(bindingComponent, view);
            break;
          case 263: {
            if (!"layout/header_toolbar_0".equals(tag)) {
              String message = a_2.w("The tag for header_toolbar is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HeaderToolbarBindingImpl.viewsWithIds;
            // The count of 3 must equal the size of this layout's bound-view table. Index 0 is the
            // root and indexes 1 and 2 are read below, so a smaller count would make those reads
            // fail.
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HeaderToolbarBindingImpl.viewsWithIds);
            // Each cast must match the view type at that index in the layout, or a
            // ClassCastException is raised while the binding is built.
            TextView textViewAt2 = (TextView) boundViews[2];
            View viewAt1 = (View) boundViews[1];
            HeaderToolbarBindingImpl impl = new HeaderToolbarBindingImpl(bindingComponent, view, textViewAt2,
                viewAt1);
            binding = impl;
            // Setting all 64 bits marks every tracked expression as changed, so the first pass
            // writes every bound value, not just changed ones.
            impl.dirtyFlags = -1L;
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
              String message = a_2.w("The tag for header_toolbar_lobby_screens is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HeaderToolbarLobbyScreensBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HeaderToolbarLobbyScreensBindingImpl.viewsWithIds);
            TextView textViewAt2 = (TextView) boundViews[2];
            View viewAt1 = (View) boundViews[1];
            HeaderToolbarLobbyScreensBindingImpl impl = new HeaderToolbarLobbyScreensBindingImpl(bindingComponent,
                view, textViewAt2);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 265: {
            if (!"layout/header_toolbar_long_0".equals(tag)) {
              String message = a_2.w("The tag for header_toolbar_long is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HeaderToolbarLongBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HeaderToolbarLongBindingImpl.viewsWithIds);
            TextView textViewAt2 = (TextView) boundViews[2];
            View viewAt1 = (View) boundViews[1];
            HeaderToolbarLongBindingImpl impl = new HeaderToolbarLongBindingImpl(bindingComponent, view,
                textViewAt2);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 266: {
            if (!"layout/header_toolbar_pay_0".equals(tag)) {
              String message = a_2.w("The tag for header_toolbar_pay is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HeaderToolbarPayBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HeaderToolbarPayBindingImpl.viewsWithIds);
            TextView textViewAt2 = (TextView) boundViews[2];
            View viewAt1 = (View) boundViews[1];
            HeaderToolbarPayBindingImpl impl = new HeaderToolbarPayBindingImpl(bindingComponent, view,
                textViewAt2);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 267: {
            if (!"layout/hub_combo_box_list_fragment_0".equals(tag)) {
              String message = a_2.w("The tag for hub_combo_box_list_fragment is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object includes = HubComboBoxListFragmentBindingImpl.includes;
            // With an includes table, mapBindings also builds bindings for included layouts, so
            // index 2 holds a HeaderToolbarBinding rather than a View. The count of 5 covers the
            // root, the include and three views.
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5,
                HubComboBoxListFragmentBindingImpl.includes, HubComboBoxListFragmentBindingImpl.viewsWithIds);
            CoordinatorLayout coordinatorLayoutAt1 = (CoordinatorLayout) boundViews[1];
            LinearLayout linearLayoutAt3 = (LinearLayout) boundViews[3];
            RecyclerView recyclerViewAt4 = (RecyclerView) boundViews[4];
            HeaderToolbarBinding headerAt2 = (HeaderToolbarBinding) boundViews[2];
            HubComboBoxListFragmentBindingImpl impl = new HubComboBoxListFragmentBindingImpl(bindingComponent,
                view, coordinatorLayoutAt1, recyclerViewAt4, headerAt2);
            binding = impl;
            impl.dirtyFlags = -1L;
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
              String message = a_2.w("The tag for hub_combo_box_list_item_template is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubComboBoxListItemTemplateBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HubComboBoxListItemTemplateBindingImpl.viewsWithIds);
            View viewAt2 = (View) boundViews[2];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            RadioButton radioButtonAt1 = (RadioButton) boundViews[1];
            HubComboBoxListItemTemplateBindingImpl impl = new HubComboBoxListItemTemplateBindingImpl(
                bindingComponent, view, linearLayoutAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            // Stores the binding on the root under the dataBinding key directly, which has the
            // same lookup effect as setRootTag in the other cases.
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 269: {
            if (!"layout/hub_combo_box_template_0".equals(tag)) {
              String message = a_2.w("The tag for hub_combo_box_template is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubComboBoxTemplateBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                HubComboBoxTemplateBindingImpl.viewsWithIds);
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            TextView textViewAt3 = (TextView) boundViews[3];
            TextView textViewAt1 = (TextView) boundViews[1];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            HubComboBoxTemplateBindingImpl impl = new HubComboBoxTemplateBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 270: {
            if (!"layout/hub_label_row_template_0".equals(tag)) {
              String message = a_2.w("The tag for hub_label_row_template is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubLabelRowTemplateBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HubLabelRowTemplateBindingImpl.viewsWithIds);
            TextView textViewAt1 = (TextView) boundViews[1];
            TextView textViewAt2 = (TextView) boundViews[2];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            HubLabelRowTemplateBindingImpl impl = new HubLabelRowTemplateBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 271: {
            if (!"layout/hub_selectable_custom_0".equals(tag)) {
              String message = a_2.w("The tag for hub_selectable_custom is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubSelectableCustomBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                HubSelectableCustomBindingImpl.viewsWithIds);
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            TextView textViewAt3 = (TextView) boundViews[3];
            TextView textViewAt1 = (TextView) boundViews[1];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            HubSelectableCustomBindingImpl impl = new HubSelectableCustomBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 272: {
            if (!"layout/hub_selectable_custom_scene3_0".equals(tag)) {
              String message = a_2.w("The tag for hub_selectable_custom_scene3 is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubSelectableCustomScene3BindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                HubSelectableCustomScene3BindingImpl.viewsWithIds);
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
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 273: {
            if (!"layout/hub_separator_template_0".equals(tag)) {
              String message = a_2.w("The tag for hub_separator_template is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubSeparatorTemplateBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                HubSeparatorTemplateBindingImpl.viewsWithIds);
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            View viewAt1 = (View) boundViews[1];
            HubSeparatorTemplateBindingImpl impl = new HubSeparatorTemplateBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 274: {
            if (!"layout/hub_table_list_activity_0".equals(tag)) {
              String message = a_2.w("The tag for hub_table_list_activity is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubTableListActivityBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                HubTableListActivityBindingImpl.viewsWithIds);
            TextView textViewAt1 = (TextView) boundViews[1];
            LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
            RecyclerView recyclerViewAt2 = (RecyclerView) boundViews[2];
            HubTableListActivityBindingImpl impl = new HubTableListActivityBindingImpl(bindingComponent, view,
                linearLayoutAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 275: {
            if (!"layout/hub_table_list_item_template_0".equals(tag)) {
              String message = a_2.w("The tag for hub_table_list_item_template is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubTableListItemTemplateBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                HubTableListItemTemplateBindingImpl.viewsWithIds);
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
              String message = a_2.w("The tag for hub_table_template is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubTableTemplateBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                HubTableTemplateBindingImpl.viewsWithIds);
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
              String message = a_2.w("The tag for hub_text_view_template is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = HubTextViewTemplateBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                HubTextViewTemplateBindingImpl.viewsWithIds);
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
              Object viewsWithIds = ItemButtonGalleryBindingImpl.viewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                  ItemButtonGalleryBindingImpl.viewsWithIds);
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
              String message = a_2.w("The tag for item_button_gallery is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemButtonGalleryBindingNightImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                ItemButtonGalleryBindingNightImpl.viewsWithIds);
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
              configurationBinding.innerLayout.setTag(null);
              configurationBinding.rootLayout.setTag(null);
              configurationBinding.textView.setTag(null);
              view.setTag(bcr.movil.R.id.dataBinding, configurationBinding);
              impl.invalidateAll();
            } else {
              if (!"layout/item_image_configuration_0".equals(tag)) {
                String message = a_2.w("The tag for item_image_configuration is invalid. Received: ", tag);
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
              configurationBinding.innerLayout.setTag(null);
              configurationBinding.rootLayout.setTag(null);
              configurationBinding.textView.setTag(null);
              view.setTag(bcr.movil.R.id.dataBinding, configurationBinding);
              impl.invalidateAll();
            }
            // Both branches either assign configurationBinding or throw, so it is always set here.
            binding = configurationBinding;
            break;
          }
          case 280: {
            if (!"layout/item_option_0".equals(tag)) {
              String message = a_2.w("The tag for item_option is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemOptionBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                ItemOptionBindingImpl.viewsWithIds);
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
              String message = a_2.w("The tag for layout_cdp_coupons is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            RecyclerView recyclerViewAt0 =
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
            LayoutCdpCouponsBindingImpl impl = new LayoutCdpCouponsBindingImpl(bindingComponent, view,
                recyclerViewAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.recyclerView.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 282: {
            if (!"layout/layout_cdp_detail_0".equals(tag)) {
              String message = a_2.w("The tag for layout_cdp_detail is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            RecyclerView recyclerViewAt0 =
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
            LayoutCdpDetailBindingImpl impl = new LayoutCdpDetailBindingImpl(bindingComponent, view,
                recyclerViewAt0);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.recyclerView.setTag(null);
            view.setTag(bcr.movil.R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 283: {
            if (!"layout/loyalty_plan_item_0".equals(tag)) {
              String message = a_2.w("The tag for loyalty_plan_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LoyaltyPlanItemBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                LoyaltyPlanItemBindingImpl.viewsWithIds);
            LinearLayout linearLayoutAt3 = (LinearLayout) boundViews[3];
            ImageView imageViewAt4 = (ImageView) boundViews[4];
            ImageView imageViewAt1 = (ImageView) boundViews[1];
            LinearLayout linearLayoutAt2 = (LinearLayout) boundViews[2];
            TextView textViewAt6 = (TextView) boundViews[6];
            TextView textViewAt5 = (TextView) boundViews[5];
            LoyaltyPlanItemBindingImpl impl = new LoyaltyPlanItemBindingImpl(bindingComponent, view, textViewAt6,
                textViewAt5);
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
              Object includes = PinRequestFragmentBindingNightImpl.includes;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11,
                  PinRequestFragmentBindingNightImpl.includes, PinRequestFragmentBindingNightImpl.viewsWithIds);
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
              impl.contentLayout.setTag(null);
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
              ViewDataBinding headerToolbar = impl.headerToolbar;
              if (headerToolbar != null) {
                headerToolbar.mContainingBinding = binding;
              }
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            if (!"layout/pin_request_fragment_0".equals(tag)) {
              String message = a_2.w("The tag for pin_request_fragment is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // The day branch repeats the night one step for step. A change to the includes, counts
            // or containers must be made in both.
            Object includes = PinRequestFragmentBindingImpl.includes;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11,
                PinRequestFragmentBindingImpl.includes, PinRequestFragmentBindingImpl.viewsWithIds);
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
            impl.contentLayout.setTag(null);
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
            ViewDataBinding headerToolbar = impl.headerToolbar;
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
              Object viewsWithIds = ViewAccountResumeDataBindingImpl.viewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                  ViewAccountResumeDataBindingImpl.viewsWithIds);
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
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              resumeBinding = impl;
              view.setTag(bcr.movil.R.id.dataBinding, resumeBinding);
              impl.invalidateAll();
            } else {
              if (!"layout-night/view_account_resume_data_0".equals(tag)) {
                String message = a_2.w("The tag for view_account_resume_data is invalid. Received: ", tag);
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ViewAccountResumeDataBindingNightImpl.viewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                  ViewAccountResumeDataBindingNightImpl.viewsWithIds);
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
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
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
              Object includes = ViewCreditCardResumeDataBindingImpl.includes;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3,
                  ViewCreditCardResumeDataBindingImpl.includes, ViewCreditCardResumeDataBindingImpl.viewsWithIds);
              CardviewItemCardBinding cardItemAt1 = (CardviewItemCardBinding) boundViews[1];
              LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
              TextView textViewAt2 = (TextView) boundViews[2];
              ViewCreditCardResumeDataBindingImpl impl = new ViewCreditCardResumeDataBindingImpl(bindingComponent,
                  view, cardItemAt1, linearLayoutAt0, textViewAt2);
              cardResumeBinding = impl;
              impl.dirtyFlags = -1L;
              // The included card item is linked to the credit-card binding, so its rebind
              // requests reach that binding.
              ViewDataBinding cardItem = cardResumeBinding.cardItem;
              if (cardItem != null) {
                cardItem.mContainingBinding = cardResumeBinding;
              }
              cardResumeBinding.rootLayout.setTag(null);
              view.setTag(bcr.movil.R.id.dataBinding, cardResumeBinding);
              impl.invalidateAll();
            } else {
              if (!"layout-night/view_credit_card_resume_data_0".equals(tag)) {
                String message = a_2.w("The tag for view_credit_card_resume_data is invalid. Received: ",
                    tag);
                throw new IllegalArgumentException(message);
              }
              Object includes = ViewCreditCardResumeDataBindingNightImpl.includes;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3,
                  ViewCreditCardResumeDataBindingNightImpl.includes,
                  ViewCreditCardResumeDataBindingNightImpl.viewsWithIds);
              CardviewItemCardBinding cardItemAt1 = (CardviewItemCardBinding) boundViews[1];
              LinearLayout linearLayoutAt0 = (LinearLayout) boundViews[0];
              TextView textViewAt2 = (TextView) boundViews[2];
              ViewCreditCardResumeDataBindingNightImpl impl = new ViewCreditCardResumeDataBindingNightImpl(
                  bindingComponent, view, cardItemAt1, linearLayoutAt0, textViewAt2);
              cardResumeBinding = impl;
              impl.dirtyFlags = -1L;
              ViewDataBinding cardItem = cardResumeBinding.cardItem;
              if (cardItem != null) {
                cardItem.mContainingBinding = cardResumeBinding;
              }
              cardResumeBinding.rootLayout.setTag(null);
              view.setTag(bcr.movil.R.id.dataBinding, cardResumeBinding);
              impl.invalidateAll();
            }
            // Both branches either assign cardResumeBinding or throw, so it is always set here.
            binding = cardResumeBinding;
            break;
          }
          case 287: {
            if ("layout-night/view_list_connectivity_agreement_0".equals(tag)) {
              Object viewsWithIds = ViewListConnectivityAgreementBindingNightImpl.viewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                  ViewListConnectivityAgreementBindingNightImpl.viewsWithIds);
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
              String message = a_2.w("The tag for view_list_connectivity_agreement is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ViewListConnectivityAgreementBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ViewListConnectivityAgreementBindingImpl.viewsWithIds);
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
              Object viewsWithIds = ViewListSearchConnectivityBindingImpl.viewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                  ViewListSearchConnectivityBindingImpl.viewsWithIds);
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
              String message = a_2.w("The tag for view_list_search_connectivity is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ViewListSearchConnectivityBindingNightImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ViewListSearchConnectivityBindingNightImpl.viewsWithIds);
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
              String message = a_2.w("The tag for view_list_subcategories is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ViewListSubcategoriesBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ViewListSubcategoriesBindingImpl.viewsWithIds);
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
              Object viewsWithIds = ViewTitleConnectivityAgreementBindingNightImpl.viewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                  ViewTitleConnectivityAgreementBindingNightImpl.viewsWithIds);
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
              String message = a_2.w("The tag for view_title_connectivity_agreement is invalid. Received: ",
                  tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ViewTitleConnectivityAgreementBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ViewTitleConnectivityAgreementBindingImpl.viewsWithIds);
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
              String message = a_2.w("The tag for wallet_cardview_content is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = WalletCardviewContentBindingImpl.viewsWithIds;
            // Twelve indexes: 0 is the ConstraintLayout root, whose tag is cleared below, and 1 to
            // 11 are the views read next.
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 12, null,
                WalletCardviewContentBindingImpl.viewsWithIds);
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
              String message = a_2.w("The tag for wallet_cardview_item_card is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = WalletCardviewItemCardBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                WalletCardviewItemCardBindingImpl.viewsWithIds);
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
              String message = a_2.w("The tag for wallet_installed_card is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = WalletInstalledCardBindingImpl.viewsWithIds;
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                WalletInstalledCardBindingImpl.viewsWithIds);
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
}
