/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ts.coresdk.crypto.async;

public class CryptoHelper {
}
