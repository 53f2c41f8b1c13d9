package com.obridex.accountprotection.userdetails

/**
 * Data class representing the user details for risk data collection.
 * @param sessionToken The session token used for the collection process.
 * @param userID The user ID associated with the collected data. This is optional.
 */
data class TSUserDetails(val sessionToken: String?, val userID: String?)
