package com.obridex.accountprotection.collection.configuration.providers

/**
 * @hide
 */
public class ProviderHelpers
