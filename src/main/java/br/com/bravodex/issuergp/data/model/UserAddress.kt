/*
 * Holds a postal address with a recipient name and phone number as eight read-only strings,
 * created only by setting fields on a mutable Builder and then calling build.
 */
package br.com.bravodex.issuergp.data.model

/**
 * The private constructor means callers outside this class can obtain instances only through
 * Builder.build.
 */
public class UserAddress private constructor(
    public val address1: String,
    public val address2: String,
    public val countryCode: String,
    public val city: String,
    public val state: String,
    public val name: String,
    public val phoneNumber: String,
    public val postalCode: String
) {
    /**
     * Each field starts as an empty string, so any field left unset is built as "" rather than
     * null.
     */
    public data class Builder(
        private var address1: String = "",
        private var address2: String = "",
        private var countryCode: String = "",
        private var city: String = "",
        private var state: String = "",
        private var name: String = "",
        private var phoneNumber: String = "",
        private var postalCode: String = ""
    ) {
        /**
         * Every setter changes this same builder and returns it, which allows chained calls such
         * as Builder().city(c).state(s).build().
         */
        public fun address1(address1: String): Builder = apply { this.address1 = address1 }

        public fun address2(address2: String): Builder = apply { this.address2 = address2 }

        public fun countryCode(countryCode: String): Builder = apply { this.countryCode = countryCode }

        public fun city(city: String): Builder = apply { this.city = city }

        public fun state(state: String): Builder = apply { this.state = state }

        public fun name(name: String): Builder = apply { this.name = name }

        public fun phoneNumber(phoneNumber: String): Builder = apply { this.phoneNumber =
            phoneNumber }

        public fun postalCode(postalCode: String): Builder = apply { this.postalCode = postalCode }

        /**
         * Reads the builder's current values, so setting a field after build leaves the returned
         * address unchanged.
         */
        public fun build(): UserAddress {
            return UserAddress(
                address1 = address1,
                address2 = address2,
                countryCode = countryCode,
                city = city,
                state = state,
                name = name,
                phoneNumber = phoneNumber,
                postalCode = postalCode
            )
        }
    }
}
