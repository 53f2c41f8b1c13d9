/*
 * Declares the settings table name and the setting keys used with it. Most keys are string
 * constants that callers inline. The last six are read at run time from AssertionType and IdStore
 * when SettingsKeys is first initialized.
 */
package com.pelvinex.cbp;

import com.pelvinex.cbp.sdk.facade.data.IdStore;

/**
 * Defines settings constants.
 */
public interface SettingsTables {

    /**
     * Table name.
     */
    String SETTINGS_TABLE = "tbl_settings";

    /**
     * Settings keys.
     */
    interface SettingsKeys {

        /**
         * These keys are compile-time constants, so callers hold copies of the values; changing
         * one requires recompiling those callers.
         */
        String DEVICE_ID = "device_id";
        String ACCESS_TOKEN_ADV_WARNING_TIME = "access_token_adv_warning_time";
        String ACCESS_TOKEN_ADV_WARNING_PERCENT = "access_token_adv_warning_percent";
        String CHECK_STATUS_PERIOD = "check_status_period";
        String END_POINT = "end_point";
        String THM_ENABLED = "thm_enabled";
        String CUSTOM_TRANSIT = "customTransit";
        /**
         * This key differs from DEVICE_ID only in spelling, and the two strings are not equal, so
         * they address different settings.
         */
        String DEVICE_ID_CAMEL_CASE = "deviceId";
        String X_VIA_HINT_HEADER = "x_via_hint_header";
        String DEVICE_KEY_ID = "deviceKeyID";
        String DAS_ENROLL_DEVICE = "dasEnrollDevice";
        String BOUNCY_AIRPLANE = "bouncy_airplane";
        String CVM_ENTITY = "cvm_entity";
        String CVM_VERIFIED = "cvm_verified";
        String CVM_PRIORITY_LIST = "CVMPriorityList";
        String DEVICE_ID_TYPE = "deviceIDType";
        String SDK_ENABLE_PAYMENT = "sdk_enable_payment";
        String OFFLINE_PAYMENT = "offlinePayment";
        String ENVIRONMENT = "environment";
        String EMPTY_TOKEN_INFO = "";
        String EMPTY_TVLS = "";
        String SELECT_CARD = "select_card";
        String EMPTY_VALUES = "";
        /**
         * These are not constant expressions. They are evaluated during initialization of
         * SettingsKeys, so an exception from getValue there fails that initialization and every
         * later access to the interface.
         */
        String MA_ASSERTION_VALUE = AssertionType.MA_ASSERTION.getValue();
        String SDK_ASSERTION_VALUE = AssertionType.SDK_ASSERTION.getValue();

        //Id Names
        String API_KEY_NAME = IdStore.API_KEY.getIdName();
        /**
         * These values come from getIdName at initialization time, not from literals, so callers
         * read the current values through the field rather than inlining them.
         */
        String CLIENT_WALLET_ACCOUNT_ID_NAME = IdStore.CLIENT_WALLET_ACCOUNT_ID.getIdName();
        String V_CLIENT_APP_ID_NAME = IdStore.V_CLIENT_APP_ID.getIdName();
        String V_CLIENT_ID_NAME = IdStore.V_CLIENT_ID.getIdName();
    }
}
