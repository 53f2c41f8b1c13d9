/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.drareza.facegesture;

public abstract class CameraBase {

}
