/*
 * Declares an empty class with no members, state or behavior.
 */
package com.obridex.accountprotection.collection.datamanagement.support

class SupportMarker
