/*
 * Declares CollectionHelpers, an empty class with no members or state.
 */
package com.obridex.accountprotection.collection.util

class CollectionHelpers
