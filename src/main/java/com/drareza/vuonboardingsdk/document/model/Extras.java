/*
 * Declares an empty class with no fields or methods.
 */
package com.drareza.vuonboardingsdk.document.model;

public class Extras {
}
