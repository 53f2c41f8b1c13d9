package tns.bcr.banca.movil;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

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
    layoutIdLookup.put(bcr.movil.R.layout.fragment_info, 174);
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

}
