/*
 * Declares an empty final class with no fields or methods.
 */
package com.ts.coresdk.logger.logging;

public final class LoggerHelper {
}
