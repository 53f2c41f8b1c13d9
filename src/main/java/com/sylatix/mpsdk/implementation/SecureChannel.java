/*
 * Declares the package-private operations a SecureChannel must offer on top of
 * componentinterface.HstJsonField. Only includeIfNull declares a checked exception, getText, which
 * callers must handle.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.getSuccessText;
import br.com.bravodex.vcs.getText;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

interface SecureChannel extends com.sylatix.mpsdk.componentinterface.HstJsonField {
   byte[] HstJsonField(byte[] data);

   void HstJsonSensitive();

   com.sylatix.mpsdk.componentinterface.CardholderValidator MCBPNative();

   void includeIfNull(getSuccessText logEntry) throws getText;

   void message(int index, SingleUseKeyStatus.State status);

   void valueOf();
}
