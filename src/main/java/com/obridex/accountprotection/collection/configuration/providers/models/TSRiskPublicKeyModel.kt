/*
 * Holds a public key's six fields, with only e and n readable from outside; @Keep stops code
 * shrinking from removing or renaming the class, and equality, hashing and text output all cover
 * every field.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep
import com.ts.coresdk.ListUtil

@Keep
class TSRiskPublicKeyModel(
    private val alg: String,
    val e: String,
    private val ext: String,
    private val key_ops: List<String>,
    private val kty: String,
    val n: String
) {
    override fun equals(obj: Any?): Boolean {
        // Starts false, so an argument of another type, or any Throwable raised while comparing,
        // counts as not equal.
        var result = false
        try {
            if (obj is TSRiskPublicKeyModel) {
                result = (this.alg == obj.alg &&
                        this.e == obj.e &&
                        this.ext == obj.ext &&
                        ListUtil.compareLists(this.key_ops, obj.key_ops) &&
                        this.kty == obj.kty &&
                        this.n == obj.n)
            }
        } catch (e: Throwable) {
            return false
        }
        return result
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order using the multiplier 31.
        var result = alg.hashCode()
        result = 31 * result + e.hashCode()
        result = 31 * result + ext.hashCode()
        result = 31 * result + key_ops.hashCode()
        result = 31 * result + kty.hashCode()
        result = 31 * result + n.hashCode()
        return result
    }

    override fun toString(): String {
        return "TSRiskPublicKeyModel(alg=$alg, e=$e, ext=$ext, key_ops=$key_ops, kty=$kty, n=$n)"
    }
}
