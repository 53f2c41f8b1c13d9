package com.drareza.facegesture;

/**
 * Shared flag telling whether a dialog is showing; its dismiss listener clears it.
 */
public class DynamicCollectionState {

    public boolean dialogShown;
}
