/*
 * Declares an empty interface with no methods or constants.
 */
package com.drareza.vuonboardingsdk.service;

public interface OperationStatusCallback {
}
