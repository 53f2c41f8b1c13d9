package tns.bcr.banca.movil;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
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
import tns.bcr.banca.movil.databinding.HeaderToolbarBinding;

/**
 * Maps internal layout ids to binding classes. Each layout can have a day variant tagged
 * "layout/<name>_0" and a night variant tagged "layout-night/<name>_0", and the tag alone decides
 * which class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 293 is only an initial capacity. SparseIntArray grows past it, so it does not cap how many
   * layout ids can be stored.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(293);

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
            impl.rootLayout.setTag(null);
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
            impl.rootLayout.setTag(null);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, FragmentRegisterAccountsBindingImpl.sIncludes, FragmentRegisterAccountsBindingImpl.sViewsWithIds);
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
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            // Linking the included header to its parent means a rebind request from the header
            // goes through this binding. The null check covers a layout configuration where the
            // include is absent.
            ViewDataBinding header = impl.headerToolbar;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, FragmentRegisterAccountsBindingNightImpl.sIncludes, FragmentRegisterAccountsBindingNightImpl.sViewsWithIds);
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
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            ViewDataBinding header = impl.headerToolbar;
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
            impl.rootLayout.setTag(null);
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
            impl.mDirtyFlags = -1L;
            // Both included children, the verify content and the header, must point at this
            // binding. Otherwise their rebind requests are not routed through the parent.
            ViewDataBinding content = impl.loyaltyPlanVerifyContent;
            if (content != null) {
              content.mContainingBinding = impl;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            ViewDataBinding header = impl.headerToolbar;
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
            ViewDataBinding content = impl.automaticSavingVerifyContent;
            if (content != null) {
              content.mContainingBinding = impl;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            ViewDataBinding header = impl.headerToolbar;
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
            ViewDataBinding content = impl.automaticSavingVerifyContent;
            if (content != null) {
              content.mContainingBinding = impl;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            ViewDataBinding header = impl.headerToolbar;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, FragmentVirtualDownloadBindingImpl.sIncludes, FragmentVirtualDownloadBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[7];
            CardviewItemCardBinding binding = (CardviewItemCardBinding) bindings[3];
            FrameLayout layout = (FrameLayout) bindings[4];
            HeaderToolbarBinding binding1 = (HeaderToolbarBinding) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            EditText text = (EditText) bindings[6];
            TextView view1 = (TextView) bindings[5];
            FragmentVirtualDownloadBindingImpl impl = new FragmentVirtualDownloadBindingImpl(component, view, button, binding, binding1, layout1, text, view1);
            impl.mDirtyFlags = -1L;
            // The card include gets the same parent link as the header. Without it, changes inside
            // the card would not drive a rebind of this layout.
            ViewDataBinding card = impl.cardItem;
            if (card != null) {
              card.mContainingBinding = impl;
            }
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            // The content layout and the root both carry binding tags that mapBindings has already
            // consumed, so both are cleared.
            impl.contentLayout.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout-night/fragment_virtual_download_0".equals(tag)) {
            Object includes = FragmentVirtualDownloadBindingNightImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, FragmentVirtualDownloadBindingNightImpl.sIncludes, FragmentVirtualDownloadBindingNightImpl.sViewsWithIds);
            Button button = (Button) bindings[7];
            CardviewItemCardBinding binding = (CardviewItemCardBinding) bindings[3];
            FrameLayout layout = (FrameLayout) bindings[4];
            HeaderToolbarBinding binding1 = (HeaderToolbarBinding) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            EditText text = (EditText) bindings[6];
            TextView view1 = (TextView) bindings[5];
            FragmentVirtualDownloadBindingNightImpl impl = new FragmentVirtualDownloadBindingNightImpl(component, view, button, binding, binding1, layout1, text, view1);
            impl.mDirtyFlags = -1L;
            ViewDataBinding card = impl.cardItem;
            if (card != null) {
              card.mContainingBinding = impl;
            }
            ViewDataBinding header = impl.headerToolbar;
            if (header != null) {
              header.mContainingBinding = impl;
            }
            impl.contentLayout.setTag(null);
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
            impl.requestButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.firstTextView.setTag(null);
            impl.secondTextView.setTag(null);
            impl.thirdTextView.setTag(null);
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
            impl.requestButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.firstTextView.setTag(null);
            impl.secondTextView.setTag(null);
            impl.thirdTextView.setTag(null);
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
            Object includes = FragmentVirtualTransactionsBindingImpl.sIncludes;
            // Eight slots with the header include at 1, holding both a ViewPager at 4 and a
            // ViewPager2 at 7. The constructor receives every slot except the root and the
            // ConstraintLayout at 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, FragmentVirtualTransactionsBindingImpl.sIncludes, FragmentVirtualTransactionsBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[3];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[1];
            LinearLayout layout1 = (LinearLayout) bindings[2];
            ViewPager pager = (ViewPager) bindings[4];
            SwipeRefreshLayout layout2 = (SwipeRefreshLayout) bindings[6];
            TabLayout layout3 = (TabLayout) bindings[5];
            ViewPager2 pager1 = (ViewPager2) bindings[7];
            FragmentVirtualTransactionsBindingImpl impl = new FragmentVirtualTransactionsBindingImpl(component, view, binding, layout1, pager, layout2, layout3, pager1);
            impl.mDirtyFlags = -1L;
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
            Object includes = FragmentVirtualTransactionsBindingNightImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, FragmentVirtualTransactionsBindingNightImpl.sIncludes, FragmentVirtualTransactionsBindingNightImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[3];
            HeaderToolbarBinding binding = (HeaderToolbarBinding) bindings[1];
            LinearLayout layout1 = (LinearLayout) bindings[2];
            ViewPager pager = (ViewPager) bindings[4];
            SwipeRefreshLayout layout2 = (SwipeRefreshLayout) bindings[6];
            TabLayout layout3 = (TabLayout) bindings[5];
            ViewPager2 pager1 = (ViewPager2) bindings[7];
            FragmentVirtualTransactionsBindingNightImpl impl = new FragmentVirtualTransactionsBindingNightImpl(component, view, binding, layout1, pager, layout2, layout3, pager1);
            impl.mDirtyFlags = -1L;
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
}
