package com.obridex.accountprotection

import androidx.annotation.Keep

import com.obridex.accountprotection.stopsdk.StopSDKInterface

/**
 * The actions that TSAccountProtectionExtension offers.
 */
@Keep
interface TSAccountProtectionExtensionInterface : StopSDKInterface
