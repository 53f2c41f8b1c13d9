/*
 * Empty public class with no fields, methods or behaviour of its own.
 */
package com.obridex.accountprotection.validation;

public class Placeholder {
}
