/*
 * Produces configuration strings such as the server address, API key, passwords and OAuth values
 * by running a private 16-round pair decryption keyed by four chars. Every getter reads and
 * rewrites two shared counters modulo 128, and the value of isRelease and the branch some getters
 * take depend on their parity, so results depend on the order of earlier calls. Decryption holds
 * CipherState.lock and uses that object's counterE as its loop index. The init block sets the keys
 * before any getter can decrypt.
 */
package br.com.bravodex.issuersdk.utils

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import br.com.bravodex.issuersdk.SyncCounterLock as CipherState

internal object Config {

    // keys of the string cipher used by decryptString
    @JvmField
    var cipherKeyB = java.lang.Character.MIN_VALUE
    @JvmField
    var cipherKeyC = java.lang.Character.MIN_VALUE
    @JvmField
    var cipherKeyD = java.lang.Character.MIN_VALUE
    @JvmField
    var cipherKeyE = java.lang.Character.MIN_VALUE

    // rolling counters updated by every getter; isRelease and issuerServer depend on their parity
    private var stateCounter = 0
    private var stepCounter = 1

    private const val iterator = 0
    private const val mask = 58224
    private const val mask2 = -40503

    /**
     * Runs once on first access to Config, so the keys exist before any decryption; stepCounter is
     * then seeded from stateCounter, giving 1.
     */
    init {
        initCipherKeys()
        stepCounter = (stateCounter + 1) % 128
    }

    val isRelease: Boolean
        get() {
            // Example: with stepCounter at 1, next is 62, so stateCounter becomes 62 and the
            // result is true. Only the other getters change stepCounter, so repeated reads alone
            // return the same value, while calls to other getters in between can flip it.
            val next = stepCounter + 61
            stateCounter = next % 128
            return next % 2 == 0
        }

    fun issuerServer(): String {
        stepCounter = (stateCounter + 89) % 128
        // View.MeasureSpec.getMode(0) returns 0, so the length requested is 54.
        val length = View.MeasureSpec.getMode(0) + 54
        // A JVM system property named issuersdk.server, when set, is returned instead of the
        // decrypted value.
        val result = System.getProperty("issuersdk.server") ?: decryptString("", length).intern()
        val next = stateCounter + 91
        stepCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun apiKey(): String {
        stepCounter = (stateCounter + 77) % 128
        // Process.myTid() shifted right by 22 is 0 for any thread id below 2^22, so the length is
        // 26 in that range.
        val length = (Process.myTid() shr 22) + 26
        val result = decryptString("", length).intern()
        stateCounter = (stepCounter + 25) % 128
        return result
    }

    fun oathPassword(): String {
        stateCounter = (stepCounter + 97) % 128
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // compareTo(0L) yields 1 for a positive timeout, 0 for zero and -1 for a negative one,
        // giving a length of 25, 24 or 23.
        val length = timeout.compareTo(0L) + 24
        val result = decryptString("", length).intern()
        stateCounter = (stepCounter + 9) % 128
        return result
    }

    fun oauthClientSecret(): String {
        val next = stateCounter + 15
        stepCounter = next % 128
        // Counter parity picks the length: lastIndexOf on an empty string is -1, so the even
        // branch asks for 109 shr -1, which shifts by 31 and gives 0, and the odd branch for 32.
        val decrypted = if (next % 2 == 0) {
            decryptString("", 109 shr TextUtils.lastIndexOf("", ']'))
        } else {
            decryptString("", TextUtils.lastIndexOf("", '0') + 33)
        }
        val result = decrypted.intern()
        stateCounter = (stepCounter + 23) % 128
        return result
    }

    fun oauthPath(): String {
        val next = stateCounter + 77
        stepCounter = next % 128
        val decrypted = if (next % 2 == 0) {
            // Color.alpha(0) is 0, so the even branch requests length 0 and the odd branch 16.
            decryptString("", Color.alpha(0) * 51)
        } else {
            decryptString("", Color.alpha(0) + 16)
        }
        val result = decrypted.intern()
        stepCounter = (stateCounter + 75) % 128
        return result
    }

    // TEA-style decryption over pairs of chars; keeps the first `length` chars of the result
    private fun decryptString(value: String, length: Int): String {
        // The lock is needed because the loop index counterE lives in the shared CipherState
        // object; two threads decrypting at once would otherwise move each other's index.
        synchronized(CipherState.lock) {
            val _line = value.toCharArray()

            val encryptedLine = CharArray(_line.size)

            CipherState.counterE = 0

            // Input is consumed two chars at a time, so the cipher text must have even length, and
            // length must not exceed it for the final String call.
            while (CipherState.counterE < _line.size) {
                val center = CharArray(2)
                center[0] = _line[CipherState.counterE]
                center[1] = _line[CipherState.counterE + 1]
                var sum = mask
                for (i in 0..15) {
                    // Each round updates the second char from the first and then the first from
                    // the updated second, mixing in two keys apiece; toChar keeps only the low 16
                    // bits.
                    center[1] = (center[1].toInt() - ((center[0].toInt() + sum) xor (center[0].toInt() shl 4) + cipherKeyE.toInt() xor (center[0].toInt() ushr 5) + cipherKeyB.toInt())).toChar()
                    center[0] = (center[0].toInt() - ((center[1].toInt() + sum) xor (center[1].toInt() shl 4) + cipherKeyC.toInt() xor (center[1].toInt() ushr 5) + cipherKeyD.toInt())).toChar()
                    // sum starts at mask and mask2 is added after each of the 16 rounds.
                    sum += mask2
                }
                encryptedLine[CipherState.counterE] = center[0]
                encryptedLine[CipherState.counterE + 1] = center[1]
                CipherState.counterE += 2
            }
            // An absent cipher text (the hidden texts are not in this source) gives an empty text.
            return if (_line.isEmpty()) "" else String(encryptedLine, iterator, length)
        }
    }

    /**
     * Exposed as a static method for Java callers; calling it again resets the four keys to the
     * same fixed values.
     */
    @JvmStatic
    fun initCipherKeys() {
        cipherKeyC = 3749.toChar()
        cipherKeyB = 63056.toChar()
        cipherKeyD = 58210.toChar()
        cipherKeyE = 51967.toChar()
    }
}
