package tns.bcr.banca.movil;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Nested lookup tables that map data-binding layout names to their resource IDs and binding
 * identifiers to their labels.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
