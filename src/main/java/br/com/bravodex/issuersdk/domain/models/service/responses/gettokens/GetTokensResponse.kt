/*
 * Holds an optional list of TokensResponse items, mapped from the JSON field "tokens" by Gson, and
 * moves it across an Android Parcel. writeToParcel writes an int flag (0 for a null list, 1
 * otherwise), then the size and each item in order. Creator.readResponse reads the same layout
 * back into a new instance, so the two sides must change together. Every member also updates a
 * pair of mod-128 counters, and several members throw ArithmeticException or NullPointerException
 * depending on the parity of an intermediate sum. The outer class and Creator each keep their own
 * counter pair in their own companion object.
 */
package br.com.bravodex.issuersdk.domain.models.service.responses.gettokens

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_barcode.b_2
import com.google.gson.annotations.SerializedName

class GetTokensResponse(
    tokens: List<TokensResponse>? = null
) : Parcelable {
    /**
     * The getter and setter both update the shared counters, so any read or write of tokens,
     * including the ones inside writeToParcel, shifts later parity checks.
     */
    @SerializedName("tokens")
    var tokens: List<TokensResponse>? = tokens
        get() {
            val step = attachLogger + 7
            // The counter is overwritten before the parity test, so it changes even on a call that
            // throws. The getter returns only when attachLogger is even, which makes the sum odd.
            HSTOAuth2Client = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return field
        }
        set(value) {
            val current = HSTOAuth2Client
            // (a and b) + (a or b) equals a + b, so step is HSTOAuth2Client + 83.
            val step = (current and 0x53) + (current or 0x53)
            attachLogger = step % 128
            // The new value is stored before either parity check, so the assignment sticks even
            // when a NullPointerException follows.
            field = value
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val common = current and 0x7d
            // Same identity as above: next is the saved HSTOAuth2Client + 125, not the
            // just-updated attachLogger.
            val next = common + ((current xor 0x7d) or common)
            attachLogger = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

    companion object {
        // State counters updated by every member; the throwing branches depend on their parity
        private var attachLogger: Int = 0
        private var HSTOAuth2Client = 1

        @JvmField
        val CREATOR: Parcelable.Creator<GetTokensResponse> = Creator()

        /**
         * Runs once when the class loads. With attachLogger at 0, mixed is 91 and doubled is 182,
         * and the result reduces to 182 − 91 = 91, so HSTOAuth2Client starts at 91.
         */
        init {
            val current = attachLogger
            val mixed = current xor 0x5b
            val doubled = ((current and 0x5b) or mixed) shl 1
            val negated = -mixed
            HSTOAuth2Client = (((doubled or negated) shl 1) - (doubled xor negated)) % 128
        }
    }

    override fun describeContents(): Int {
        val step = attachLogger + 27
        HSTOAuth2Client = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return 0
    }

    /**
     * The layout written here is an int flag, then, only when the list is non-null, an int size
     * and each element's own parcel data. readResponse depends on exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = HSTOAuth2Client
        val common = start and 0x79
        val doubled = ((start xor 0x79) or common) shl 1
        val negated = -((start or 0x79) and common.inv())
        // doubled + negated equals 2·(a or b) − (a xor b) = a + b, so step is HSTOAuth2Client +
        // 121.
        val step = (doubled and negated) + (negated or doubled)
        attachLogger = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }

        val tokensResponse = this.tokens
        // A null list is written as the single int 0 with no size, which readResponse turns back
        // into a null list.
        if (tokensResponse == null) {
            val current = attachLogger
            val doubledNull = (current or 0x35) shl 1
            val negatedNull = -(current xor 0x35)
            val stepNull = (doubledNull and negatedNull) + (negatedNull or doubledNull)
            HSTOAuth2Client = stepNull % 128

            parcel.writeInt(0)

            val after = attachLogger
            val commonAfter = after and 0x73
            val unionAfter = after or 0x73
            val stepAfter = (commonAfter and unionAfter) + (unionAfter or commonAfter)
            HSTOAuth2Client = stepAfter % 128
            if (stepAfter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }

        parcel.writeInt(1)
        parcel.writeInt(tokensResponse.size)

        val iterator = tokensResponse.iterator()
        val shifted = HSTOAuth2Client + 28
        // shifted.inv() + 2·shifted equals shifted − 1, so attachLogger becomes HSTOAuth2Client +
        // 27.
        attachLogger = (shifted.inv() + (shifted shl 1)) % 128
        while (iterator.hasNext()) {
            val current = attachLogger
            val commonLoop = current and 0x45
            // The nested negations reduce to (a and 69) + (a or 69), so stepLoop is attachLogger +
            // 69. On an even value the element is still written before the exception, leaving a
            // partly written parcel.
            val stepLoop = commonLoop - (-(-((current xor 0x45) or commonLoop))).inv() - 1
            HSTOAuth2Client = stepLoop % 128
            if (stepLoop % 2 == 0) {
                iterator.next().writeToParcel(parcel, flags)
                throw NullPointerException()
            }
            iterator.next().writeToParcel(parcel, flags)
        }
        val end = HSTOAuth2Client
        val stepEnd = (end and 0x62) + (end or 0x62) - 1
        attachLogger = stepEnd % 128
        if (stepEnd % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Its counters are separate from the outer class's and start at HSTOAuth2Client = 1 and
     * attachLogger = 0.
     */
    class Creator : Parcelable.Creator<GetTokensResponse> {
        companion object {
            private var HSTOAuth2Client = 1
            private var attachLogger = 0

        }

        override fun createFromParcel(parcel: Parcel): GetTokensResponse {
            val start = HSTOAuth2Client
            val common = start and 0x15
            val exclusive = (start or 0x15) and common.inv()
            val doubled = common shl 1
            // The xor/and/shift mix is an addition: attachLogger becomes HSTOAuth2Client + 21.
            // Unlike most members, this method has no parity check.
            attachLogger = ((exclusive xor doubled) + ((exclusive and doubled) shl 1)) % 128

            val response = readResponse(parcel)

            val after = HSTOAuth2Client
            val commonAfter = after and 0x47
            val union = -(-((after xor 0x47) or commonAfter))
            attachLogger = ((commonAfter xor union) + ((union and commonAfter) shl 1)) % 128
            return response
        }

        /**
         * Mirrors writeToParcel: a leading 0 gives a null list. Any other flag is followed by a
         * size and that many TokensResponse entries, read through the parcelize creator.
         */
        private fun readResponse(parcel: Parcel): GetTokensResponse {
            val start = HSTOAuth2Client
            attachLogger = (((start or 0xf) shl 1) - ((start.inv() and 0xf) or (start and 0xf.inv()))) % 128

            val list: ArrayList<TokensResponse>?
            if (parcel.readInt() == 0) {
                val current = HSTOAuth2Client
                val exclusive = (current and 0x49.inv()) or (current.inv() and 0x49)
                val doubled = -(-((current and 0x49) shl 1))
                val step = (exclusive xor doubled) + ((doubled and exclusive) shl 1)
                val reduced = step % 128
                attachLogger = reduced
                list = null
                // The list is null on this path, but a NullPointerException is thrown whenever
                // HSTOAuth2Client + 73 is odd. From the starting value 1 the sum is 74, which does
                // not throw.
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                HSTOAuth2Client = b_2.B((reduced or 0x56) shl 1, reduced xor 0x56, 1, 128)
            } else {
                val size = parcel.readInt()
                // A negative size from a malformed parcel makes ArrayList reject the capacity with
                // IllegalArgumentException.
                list = ArrayList(size)
                val current = HSTOAuth2Client
                val exclusive = current xor 0x67
                val doubled = -(-((current and 0x67) shl 1))
                attachLogger = (((exclusive or doubled) shl 1) - (doubled xor exclusive)) % 128
                var index = 0
                while (index != size) {
                    val before = attachLogger
                    HSTOAuth2Client = ((before xor 0x59) + ((before and 0x59) shl 1)) % 128
                    list.add(kotlinx.parcelize.parcelableCreator<TokensResponse>().createFromParcel(parcel))
                    // ((i and 1) shl 1) + (i xor 1) equals i + 1, so the loop reads exactly size
                    // entries.
                    index = ((index and 1) shl 1) + (index xor 1)
                    val after = attachLogger
                    HSTOAuth2Client = ((after xor 0x31) + ((after and 0x31) shl 1)) % 128
                }
                val end = HSTOAuth2Client
                val sum = (end and 0x28) + (end or 0x28)
                // sum.inv() + 2·sum equals sum − 1, so attachLogger becomes HSTOAuth2Client + 39.
                attachLogger = (sum.inv() + (sum shl 1)) % 128
            }
            val response = GetTokensResponse(list)
            HSTOAuth2Client = (attachLogger + 93) % 128
            return response
        }

        /**
         * Returns an array of nulls of the requested length and adjusts the counters first. The
         * starting attachLogger of 0 gives HSTOAuth2Client = 45.
         */
        override fun newArray(size: Int): Array<GetTokensResponse?> {
            val start = attachLogger
            val sum = (start xor 0x2e) + ((start and 0x2e) shl 1)
            HSTOAuth2Client = (sum.inv() + (sum shl 1)) % 128

            val responses = createArray(size)

            val after = HSTOAuth2Client
            val common = after and 0x59
            val union = -(-((after xor 0x59) or common))
            val step = (common xor union) + ((union and common) shl 1)
            attachLogger = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return responses
        }

        private fun createArray(size: Int): Array<GetTokensResponse?> {
            val start = HSTOAuth2Client
            val common = start and 0xf
            val exclusive = common.inv() and (start or 0xf)
            val doubled = common shl 1
            // This reduces to HSTOAuth2Client + 15, and the later next value reduces to
            // HSTOAuth2Client + 21. The array is allocated before either parity check.
            val step = ((exclusive or doubled) shl 1) - (doubled xor exclusive)
            attachLogger = step % 128
            val responses = arrayOfNulls<GetTokensResponse>(size)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val exclusiveNext = (start and 0x15.inv()) or (start.inv() and 0x15)
            val doubledNext = (start and 0x15) shl 1
            val next = (exclusiveNext and doubledNext) + (doubledNext or exclusiveNext)
            attachLogger = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return responses
        }

    }
}
