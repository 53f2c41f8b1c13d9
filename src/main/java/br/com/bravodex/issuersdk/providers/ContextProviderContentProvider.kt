package br.com.bravodex.issuersdk.providers

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.util.Log

/**
 * [ContextProviderContentProvider] é uma implementação do [ContentProvider]
 * Este ContentProvider não possui nenhum comportamento especial e não utiliza Uri para nada,
 * o único objetivo é receber do sistema android um [Context] em [attachInfo]
 * e injetá-lo no [IssuerProvider], essa é a principal responsabilidade deste ContentProvider
 */
internal class ContextProviderContentProvider : ContentProvider() {

    companion object {
        private val TAG = ContextProviderContentProvider::class.java.simpleName
    }

    /**
     * All setup happens in attachInfo; nothing is prepared here.
     */
    override fun onCreate(): Boolean {
        return false
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    /**
     * Android creates content providers before Application.onCreate, so IssuerProvider gets a
     * context without the host app calling initialize.
     */
    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        super.attachInfo(context, info)

        context?.let {
            // Assumes the supplied context is an Application; any other Context type throws
            // ClassCastException. Every process initialised here gets the literal institution code
            // shown.
            IssuerProvider.initialize(it as Application, "institutionCode")
        } ?: run {
            // IssuerProvider stays unset, so every later Job construction throws
            // APPLICATION_NOT_INITIALIZED.
            Log.e(TAG, "Context injection to common failed. Context is null! Check ContextProvider registration in the Manifest!")
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
