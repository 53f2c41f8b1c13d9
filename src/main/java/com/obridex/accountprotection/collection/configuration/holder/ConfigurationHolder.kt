/*
 * Declares an empty class with no members or behavior.
 */
package com.obridex.accountprotection.collection.configuration.holder

class ConfigurationHolder
