/*
 * Holds the Context that IssuerGpProvider stores and hands to HelperLog.
 */
package br.com.bravodex.issuergp.core.internal

import android.content.Context

data class IssuerGpInstance(
    val context: Context,
)
