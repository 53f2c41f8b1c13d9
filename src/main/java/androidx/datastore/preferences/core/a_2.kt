/*
 * Small static helpers that join strings, numbers and objects with StringBuilder, attach a tag
 * property to protobuf field descriptors, do Int and Long arithmetic, and read one value from a
 * Parcel, Cursor or list. The methods share no state and work only on their arguments. A, B, q and
 * r append to the caller's StringBuilder, so the caller's builder keeps the appended text after
 * the call.
 */
package androidx.datastore.preferences.core

import android.database.Cursor
import android.os.Parcel

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzlm
import com.google.android.gms.internal.mlkit_common.zzbk
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import java.util.Date

import kotlin.jvm.internal.Intrinsics

object a_2 {
    /**
     * Appends value and then ch to the caller's builder and returns its whole content; a null
     * value is appended as the text "null".
     */
    @JvmStatic
    fun A(builder: StringBuilder, value: String?, ch: Char): String {
        builder.append(value)
        builder.append(ch)
        return builder.toString()
    }

    /**
     * Returns nothing, so the result is seen only through the caller's builder, which ends with
     * the class's fully qualified name followed by the suffix.
     */
    @JvmStatic
    fun B(clazz: Class<*>, builder: StringBuilder, suffix: String?) {
        builder.append(clazz.name)
        builder.append(suffix)
    }

    /**
     * The tag goes through zzbk's zza, and the object from zzb becomes the descriptor's property;
     * j does the same through AtProtobuf.
     */
    @JvmStatic
    fun C(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val atProtobuf = zzbk()
        atProtobuf.zza(tag)
        return builder.withProperty(atProtobuf.zzb()).build()
    }

    @JvmStatic
    fun D(a: String?, b: String?, c: String?): String {
        return StringBuilder().also {
            it.append(a)
            it.append(b)
            it.append(c)
        }.toString()
    }

    @JvmStatic
    fun a(a: Int, b: Int, c: Int): Int {
        return zzlm.zzz(a) + b + c
    }

    /**
     * Integer division truncates before d is added, e.g. a=7, b=3, c=2, d=1 gives 21/2 = 10, then
     * 11; c of zero throws ArithmeticException.
     */
    @JvmStatic
    fun b(a: Int, b: Int, c: Int, d: Int): Int {
        return (a * b) / c + d
    }

    /**
     * The sum and the product wrap on Int overflow; e.g. "a" has hashCode 97, so base 3 and
     * multiplier 2 give (97+3)*2 = 200.
     */
    @JvmStatic
    fun c(base: Int, multiplier: Int, value: String): Int {
        return (value.hashCode() + base) * multiplier
    }

    /**
     * A null type becomes the text "null" of length 4, so d(1, null) returns 5.
     */
    @JvmStatic
    fun d(value: Int, type: String?): Int {
        return type.toString().length + value
    }

    /**
     * Returns the length of expected minus value, e.g. "abc" with value 1 gives 2.
     */
    @JvmStatic
    fun e(value: Int, expected: String?, actual: String?): Int {
        // Fails with the given message when the text is null.
        Intrinsics.checkNotNull(expected, actual)
        return expected!!.length - value
    }

    /**
     * Milliseconds since the Unix epoch, read from the current clock on each call.
     */
    @JvmStatic
    fun f(): Long {
        return Date().time
    }

    /**
     * Long arithmetic that wraps on overflow.
     */
    @JvmStatic
    fun g(a: Long, b: Long, c: Long, d: Long): Long {
        return a * b + c + d
    }

    /**
     * The instance key is the prefix directly followed by the fully qualified class name, e.g. "x"
     * and String give "xjava.lang.String".
     */
    @JvmStatic
    fun h(clazz: Class<*>, prefix: String): UserAuthenticationDataAuthenticationMethod1 {
        return UserAuthenticationDataAuthenticationMethod1.getInstance(prefix + clazz.name)
    }

    /**
     * The binder is read and wrapped before recycle, because a recycled Parcel goes back to the
     * pool and the caller must not touch it afterwards.
     */
    @JvmStatic
    fun i(parcel: Parcel): IObjectWrapper? {
        val value = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return value
    }

    @JvmStatic
    fun j(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val tagDescriptor = AtProtobuf.builder().tag(tag).build()
        return builder.withProperty(tagDescriptor).build()
    }

    /**
     * Counts from the end: offset 1 gives the last element, e.g. size 3 and offset 1 read index 2;
     * offset 0 or above the size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun k(offset: Int, list: List<*>): Any? {
        val index = list.size - offset
        val value = list[index]
        return value
    }

    /**
     * zzh.zza receives the list before the !! check, so it runs even when the list is null;
     * elementIndex must lie inside the list.
     */
    @JvmStatic
    fun l(
        requestType: com.google.android.gms.internal.measurement.zzbk,
        index: Int,
        value: List<*>?,
        elementIndex: Int
    ): Any? {
        zzh.zza(requestType.name, index, value)
        val result = value!![elementIndex]
        return result
    }

    /**
     * The char goes last although it is the first argument: the result is a, then b, then ch.
     */
    @JvmStatic
    fun m(ch: Char, a: String?, b: String?): String {
        return StringBuilder(a).apply {
            append(b)
            append(ch)
        }.toString()
    }

    /**
     * capacity only sizes the initial buffer; the text is value followed by index in decimal, e.g.
     * "row" and 5 give "row5".
     */
    @JvmStatic
    fun n(capacity: Int, index: Int, value: String?): String {
        return StringBuilder(capacity).apply {
            append(value)
            append(index)
        }.toString()
    }

    @JvmStatic
    fun o(capacity: Int, a: String?, b: String?): String {
        return StringBuilder(capacity).apply {
            append(a)
            append(b)
        }.toString()
    }

    /**
     * The cursor must already sit on a row; the string comes from that row's column with the given
     * name.
     */
    @JvmStatic
    fun p(cursor: Cursor, name: String): String? {
        val columnIndex = cursor.getColumnIndex(name.intern())
        val value = cursor.getString(columnIndex)
        return value
    }

    /**
     * The string template prints a missing adapter or layout manager as "null", and the text
     * follows whatever the builder already holds.
     */
    @JvmStatic
    fun q(view: RecyclerView, builder: StringBuilder): String {
        // RecyclerView's own exception label, made of its public members.
        builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
        return builder.toString()
    }

    @JvmStatic
    fun r(exception: Exception, builder: StringBuilder): String {
        builder.append(exception.message)
        return builder.toString()
    }

    /**
     * Uses the runtime class, so a subclass shows its own name, e.g. "type " and a String give
     * "type java.lang.String".
     */
    @JvmStatic
    fun s(value: Any, prefix: String): String {
        val type = value.javaClass
        return prefix + type.name
    }

    /**
     * The suffix sits between the two numbers: "[", 1, 2, ".." give "[1..2".
     */
    @JvmStatic
    fun t(prefix: String, first: Int, second: Int, suffix: String?): String {
        return StringBuilder(prefix).apply {
            append(first)
            append(suffix)
            append(second)
        }.toString()
    }

    @JvmStatic
    fun u(prefix: String, value: Int, suffix: String?): String {
        return StringBuilder(prefix).apply {
            append(value)
            append(suffix)
        }.toString()
    }

    /**
     * The fragment is appended through its toString, or as "null" when absent.
     */
    @JvmStatic
    fun v(prefix: String, fragment: Fragment?, suffix: String?): String {
        return StringBuilder(prefix).apply {
            append(fragment)
            append(suffix)
        }.toString()
    }

    @JvmStatic
    fun w(prefix: String, value: Any?): String {
        return StringBuilder(prefix).apply {
            append(value)
        }.toString()
    }

    @JvmStatic
    fun x(a: String?, b: String?): String {
        return StringBuilder().apply {
            append(a)
            append(b)
        }.toString()
    }

    /**
     * The class comes before the suffix despite the argument order, and Class.toString adds a
     * "class " prefix, e.g. "class java.lang.String".
     */
    @JvmStatic
    fun y(prefix: String, suffix: String?, value: Class<*>?): String {
        return StringBuilder(prefix).apply {
            append(value)
            append(suffix)
        }.toString()
    }

    @JvmStatic
    fun z(a: String?, b: String?, c: String?): String {
        return StringBuilder(a).apply {
            append(b)
            append(c)
        }.toString()
    }

}
