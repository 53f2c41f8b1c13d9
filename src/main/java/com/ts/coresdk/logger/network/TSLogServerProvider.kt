/*
 * Uploads batches of stored log entities to a log endpoint. sendDataToServer builds the API
 * service through TSNetworkManager and serializes client metadata into a header. It then signs the
 * request path with the current epoch second, converts the entities with ServerLogConverter and
 * enqueues the POST. SendLogsCallback only writes the response to TSLog. Any throwable raised
 * while the request is prepared is caught, so the method returns normally without sending.
 */
package com.ts.coresdk.logger.network

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import com.google.gson.Gson
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.controllers.TSDataSyncServer
import com.ts.coresdk.logger.db.TSLogEntity
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

class TSLogServerProvider(val context: Context) : TSDataSyncServer<TSLogEntity, Void?> {

    @Keep
    internal interface TSLogApiService {
        // {n} in the path is the API version number
        @POST("/log/v{n}/client/{key-name}/{system}/{sub-system}")
        fun sendLogs(@Header("X-TSEC-Metadata") metaData: String,
                     @Header("X-TSEC-Timestamp") sendTimeEpochSec: Long,
                     @Header("X-TSEC-Signature") signature: String,
                     @Body serverLogs: ServerLogs,
                     @Path("n") version: Int,
                     @Path("key-name") keyName: String,
                     @Path("system") system: String,
                    @Path("sub-system") subSystem: String): TSCall<Void?>
    }

    override fun sendDataToServer(dataList: List<TSLogEntity>, appID: Void?, info: ITSModuleInfo) {
        try {
            val apiService: TSLogApiService? =
                TSNetworkManager.create(
                    context,
                    info,
                    "https://telemetry.example",
                    info.endpointIgnoreList(context),
                    TSLogApiService::class.java
                )
            // A null service means the upload is skipped without any log.
            if (apiService != null) {
                //epoch seconds
                val nowSec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                val packageName = context.packageName
                val metaDataObject = ServerLogsMetaData(
                    appId = packageName,
                    userID = info.tenantID(),
                    osVersion = Build.VERSION.SDK_INT,
                    sdkVersion = "1.0.20",
                    coreVersion = info.version(),
                    clientPlatform = "android"
                )
                // If serialization throws, the header carries an empty string and the send still
                // goes ahead.
                val metaData = try {
                    Gson().toJson(metaDataObject)
                } catch (t: Throwable) {
                    ""
                }

                // This must equal the path Retrofit builds from the arguments 2, "key1", "mobile"
                // and the sub-system below, because the signature covers this string, so change
                // both together.
                val params = "/log/v2/client/key1/mobile/" + info.subSystemName()
                val signatureHEX = makeSignature(nowSec, params)
                val serverLogs = ServerLogs(ServerLogConverter.convert(context, info, dataList))
                //call sendLogs
                apiService.sendLogs(
                    metaData,
                    nowSec,
                    signatureHEX,
                    serverLogs,
                    2,
                    "key1",
                    "mobile",
                    info.subSystemName()
                ).enqueue(SendLogsCallback(this, info))
            }
        } catch (t: Throwable) {

        }
    }

    /**
     * Logs the response text, as debug on success and as error otherwise; nothing else reacts to
     * the outcome here.
     */
    class SendLogsCallback(val provider: TSLogServerProvider, val info: ITSModuleInfo) : TSCallback {
        override fun success(response: TSNetworkResponse) {
            TSLog.d(provider.context, info, response.toString())
        }

        override fun error(response: TSNetworkResponse) {
            TSLog.e(provider.context, info, response.toString(), null)
        }
    }

    companion object {
        /**
         * Takes the hex SHA-256 of path + seconds + the suffix, then Base64 of those hex
         * characters; e.g. 32 digest bytes give 64 hex chars and an 88-character result. On any
         * throwable it returns the empty string.
         */
        private fun makeSignature(nowSec: Long, path: String): String {
            var signature = ""
            try {
                // shared signing secret appended before hashing
                val signWord = path + nowSec + "SIGNING_SECRET_PLACEHOLDER"
                val hexSha256 = sha256Hex(signWord)
                // This encodes the bytes of the hex text, not the raw digest; NO_WRAP keeps the
                // value on one line, as a header needs.
                signature = String(android.util.Base64.encode(hexSha256.toByteArray(), android.util.Base64.NO_WRAP), StandardCharsets.UTF_8)
            } catch (t: Throwable) {

            }
            return signature
        }

        private fun sha256Hex(stringToHash: String): String {
            // Kotlin's toByteArray uses UTF-8 here.
            val bytes = stringToHash.toByteArray()
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)

            var hex = ""
            // %02x gives each byte two lowercase hex digits, so a byte of -1 becomes "ff" and the
            // result is always 64 characters long.
            for (b in digest) hex += String.format("%02x", b)
            return hex
        }
    }
}
