/*
 * Declares an empty class with no fields or methods.
 */
package com.drareza.vuonboardingsdk.selfie.parameters;

public class CaptureSelfieParameters {
}
