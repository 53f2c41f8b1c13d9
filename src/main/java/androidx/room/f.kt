/*
 * Room query bodies, a DataStore corruption fallback and serializer lookups gathered as cases of
 * one Function1. Most cases cast p1 with as, which throws ClassCastException on a wrong type;
 * cases 5 and 6 use as? and return null instead. The query cases open a statement on the given
 * connection, read rows while R0 returns true, and close the statement in finally even if reading
 * throws.
 */
package androidx.room

import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.google.firebase.sessions.settings.SessionConfigsSerializer

import java.util.ArrayList

import kotlin.collections.ArraysKt
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializersCacheKt
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.internal.PlatformKt
import kotlinx.serialization.internal.SerializerCache

import tns.bcr.banca.movil.data.entity.CatalogEntity
import tns.bcr.banca.movil.data.entity.ContactEntity
import tns.bcr.banca.movil.data.entity.SliderEntity

// Shared function object; [a] selects which callback body runs.
class f(@JvmField val a: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            // Works on the caller's statement and does not close it.
            0 -> (p1 as SQLiteStatement).R0()
            // Collects column 0 of each row as Int into an ordered set, so duplicates collapse;
            // toInt keeps only the low 32 bits, e.g. 4294967297 becomes 1.
            1 -> {
                val statement = p1 as SQLiteStatement
                buildSet {
                    while (statement.R0()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            2 -> null
            // Logs the exception and returns the serializer's default value as this case's result.
            3 -> {
                val e = p1 as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", e)
                SessionConfigsSerializer.defaultValue
            }
            // Never returns normally: after ArraysKt.g runs, a NullPointerException is always
            // thrown.
            4 -> {
                ArraysKt.g(null, p1)
                throw NullPointerException()
            }
            5 -> p1 as? CoroutineDispatcher
            6 -> p1 as? ExecutorCoroutineDispatcher
            7 -> p1
            // When no serializer is found for the class and PlatformKt.c accepts it, a
            // PolymorphicSerializer is built; otherwise the result is null.
            8 -> {
                val kc = p1 as KClass<Any>
                val cache: SerializerCache = SerializersCacheKt.a
                val serializer = SerializersKt.b(kc)
                serializer ?: if (PlatformKt.c(kc)) PolymorphicSerializer(kc) else null
            }
            // Same lookup as case 8, but a found serializer is passed through
            // BuiltinSerializersKt.a before it is returned; null stays null.
            9 -> {
                val kc = p1 as KClass<Any>
                val cache: SerializerCache = SerializersCacheKt.a
                var serializer: KSerializer<Any>? = SerializersKt.b(kc)
                if (serializer == null) {
                    serializer = if (PlatformKt.c(kc)) PolymorphicSerializer(kc) else null
                }
                if (serializer != null) BuiltinSerializersKt.a(serializer) else null
            }
            10 -> Unit
            11 -> {
                val statement = (p1 as SQLiteConnection).W0("select * from catalog")
                try {
                    val recordIdIndex = SQLiteStatementUtil.c(statement, "recordId")
                    val epochIndex = SQLiteStatementUtil.c(statement, "epoch")
                    val list = ArrayList<CatalogEntity>()
                    while (statement.R0()) {
                        // Each column is read only when isNull is false, so SQL NULL becomes a
                        // null field.
                        val recordId = if (statement.isNull(recordIdIndex)) null else statement.G0(recordIdIndex)
                        val epoch = if (statement.isNull(epochIndex)) null else statement.G0(epochIndex)
                        list.add(CatalogEntity(recordId, epoch))
                    }
                    list
                } finally {
                    // Closing in finally releases the statement even when reading a row throws.
                    statement.close()
                }
            }
            12 -> {
                // Rows come sorted by name ascending; id is read as a Long and narrowed to Int,
                // while the four text columns may be null.
                val statement = (p1 as SQLiteConnection).W0("SELECT * FROM contacts ORDER BY name ASC")
                try {
                    val idIndex = SQLiteStatementUtil.c(statement, "id")
                    val phoneNumberIndex = SQLiteStatementUtil.c(statement, "Phone_Number")
                    val nameIndex = SQLiteStatementUtil.c(statement, "Name")
                    val photoIndex = SQLiteStatementUtil.c(statement, "Photo")
                    val userIndex = SQLiteStatementUtil.c(statement, "User")
                    val list = ArrayList<ContactEntity>()
                    while (statement.R0()) {
                        val phoneNumber = if (statement.isNull(phoneNumberIndex)) null else statement.G0(phoneNumberIndex)
                        val name = if (statement.isNull(nameIndex)) null else statement.G0(nameIndex)
                        val photo = if (statement.isNull(photoIndex)) null else statement.G0(photoIndex)
                        val user = if (statement.isNull(userIndex)) null else statement.G0(userIndex)
                        val entity = ContactEntity(phoneNumber, name, photo, user)
                        // id is not a constructor argument, so it is set after the entity is
                        // built.
                        entity.setId(statement.getLong(idIndex).toInt())
                        list.add(entity)
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // Deletes every row of sliderEntity; the statement runs once and is closed in finally.
            13 -> {
                val statement = (p1 as SQLiteConnection).W0("delete from sliderEntity")
                try {
                    statement.R0()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                // Any mode not matched above, not only 14, reads all sliderEntity rows.
                val statement = (p1 as SQLiteConnection).W0("select * from sliderEntity")
                try {
                    val imageUrlIndex = SQLiteStatementUtil.c(statement, "imageURL")
                    val redirectToIndex = SQLiteStatementUtil.c(statement, "redirectTo")
                    val list = ArrayList<SliderEntity>()
                    while (statement.R0()) {
                        val imageUrl = if (statement.isNull(imageUrlIndex)) null else statement.G0(imageUrlIndex)
                        val redirectTo = if (statement.isNull(redirectToIndex)) null else statement.G0(redirectToIndex)
                        list.add(SliderEntity(imageUrl, redirectTo))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
        }
    }
}
