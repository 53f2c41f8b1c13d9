/*
 * Converts the module's own models into Tap and Pay issuer types and folds any throwable into
 * IssuerGPException.
 */
package br.com.bravodex.issuergp.util.extensions

import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.data.model.UserAddress
import br.com.bravodex.issuergp.exception.IssuerGPException

/**
 * An IssuerGPException is kept as it is, so its status code survives; any other error becomes a
 * general IssuerGPException carrying its message.
 */
fun Throwable.mapToIssuerGpError(): IssuerGPException =
    this as? IssuerGPException ?: IssuerGPException(message ?: javaClass.simpleName)

/**
 * Without this JvmName, this function and the extension above would compile to the same static
 * signature in the file's class.
 */
@JvmName("mapThrowableToIssuerGpError")
fun mapToIssuerGpError(throwable: Throwable): IssuerGPException = throwable.mapToIssuerGpError()

/**
 * Returns the constant stored in the enum, so this direction cannot fail. The reverse,
 * fromTapAndPay, throws when no entry matches.
 */
fun CardNetwork.mapToTapAndPay(): Int = tapAndPay

fun TokenServiceProvider.mapToTapAndPay(): Int = tapAndPay

/**
 * City becomes locality and state becomes administrative area; the other fields pass through
 * unchanged.
 */
fun UserAddress.mapToTapAndPlay(): com.google.android.gms.tapandpay.issuer.UserAddress =
    com.google.android.gms.tapandpay.issuer.UserAddress.newBuilder()
        .setName(name)
        .setAddress1(address1)
        .setAddress2(address2)
        .setLocality(city)
        .setAdministrativeArea(state)
        .setCountryCode(countryCode)
        .setPostalCode(postalCode)
        .setPhoneNumber(phoneNumber)
        .build()
