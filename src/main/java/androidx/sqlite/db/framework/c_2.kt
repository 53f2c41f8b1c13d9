/*
 * Creates the OpenHelper for a FrameworkSQLiteOpenHelper when invoked, choosing where the database
 * file lives. It copies the owner's context, callback, recovery flag and write-ahead logging
 * setting into the new helper.
 */
package androidx.sqlite.db.framework

import java.io.File
import kotlin.jvm.functions.Function0

class c_2(
    @JvmField val a: FrameworkSQLiteOpenHelper,
) : Function0<FrameworkSQLiteOpenHelper.OpenHelper> {
    override fun invoke(): FrameworkSQLiteOpenHelper.OpenHelper {
        val name = a.name
        val helper: FrameworkSQLiteOpenHelper.OpenHelper =
            if (name != null && a.useNoBackupDirectory) {
                // A named database that should skip backup is opened by absolute path under the
                // no-backup files directory. A null name, or the flag turned off, passes the name
                // through unchanged. Each helper gets its own new DBRefHolder.
                File(
                    a.context.noBackupFilesDir,
                    name
                ).absolutePath.let { path ->
                    FrameworkSQLiteOpenHelper.OpenHelper(
                        a.context,
                        path,
                        FrameworkSQLiteOpenHelper.DBRefHolder(),
                        a.callback,
                        a.allowDataLossOnRecovery
                    )
                }
            } else {
                FrameworkSQLiteOpenHelper.OpenHelper(
                    a.context,
                    name,
                    FrameworkSQLiteOpenHelper.DBRefHolder(),
                    a.callback,
                    a.allowDataLossOnRecovery
                )
            }
        // Write-ahead logging is applied after construction and before the helper is returned.
        helper.setWriteAheadLoggingEnabled(a.writeAheadLoggingEnabled)
        return helper
    }
}
