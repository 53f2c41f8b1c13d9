/*
 * Empty class with no fields or methods.
 */
package com.obridex.accountprotection.collection.util;

public class EmptyHelper {}
