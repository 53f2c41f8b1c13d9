/*
 * Saves and reloads a set of three keys, labelled DEK_KEY, MAC_KEY and TRANSPORT_KEY, through a
 * getRestartButtonText store under one key id. HstJsonField(setLogoUrl, String) writes the keys
 * and a URL. min() reads them back into a setLogoUrl view, and HstJsonField() uses min() to decide
 * whether a complete set is stored.
 */
package com.sylatix.mpsdk.implementation;

import android.text.TextUtils;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.getMinSize;
import br.com.bravodex.vcs.getRestartButtonText;
import br.com.bravodex.vcs.setLogoUrl;
import br.com.bravodex.vcs.setStatus;
import br.com.bravodex.vcs.stringToMap;

import java.security.GeneralSecurityException;
import java.util.regex.Pattern;

public class KeyExchangeHandler implements stringToMap {
   private UserAuthenticationDataAuthenticationMethod1 logger =
      androidx.datastore.preferences.core.a_2.h(KeyExchangeHandler.class, "SDK | ");
   private getRestartButtonText source;

   /**
    * Each key is written under the id from keys.message() together with its label; min() later
    * reads the keys back with that same id and label. The URL is stored only after all three keys.
    */
   public final void HstJsonField(setLogoUrl keys, String url) {
      keys.message();
      getMinSize.value(keys.includeIfNull().value());
      getMinSize.value(keys.HstJsonField().value());
      getMinSize.value(keys.min().value());
      this.source.min(keys.message(), "DEK_KEY", keys.includeIfNull());
      this.source.min(keys.message(), "MAC_KEY", keys.HstJsonField());
      this.source.min(keys.message(), "TRANSPORT_KEY", keys.min());
      // Prefix the URL with a scheme when it has none.
      if (!Pattern.matches("(\\W*((?i)https?(?-i))\\W*:\\/\\/?).*$", url)) {
         url = "https://".concat(String.valueOf(url));
      }

      this.source.HstJsonObject(url);
   }

   /**
    * Returns true only when min() finds a non-empty id and all three keys are non-null. A missing
    * id gives false.
    */
   public final boolean HstJsonField() {
      boolean valid = false;

      try {
         // No call below declares GeneralSecurityException; this keeps its handler in place.
         if (false) {
            throw (GeneralSecurityException) null;
         }

         setLogoUrl keys = this.min();
         if (keys == null) {
            return false;
         }

         if (!TextUtils.isEmpty(keys.message()) && keys.HstJsonField() != null && keys.min() != null && keys.includeIfNull() != null) {
            valid = true;
         }

         return valid;
      } catch (GeneralSecurityException e) {
         return false;
      }
   }

   public KeyExchangeHandler(getRestartButtonText source) {
      this.source = source;
   }

   /**
    * TextUtils.isEmpty treats both null and "" as no id, and the method then returns null. The
    * anonymous view captures the three keys read here, so later calls on it return these same
    * objects without reading the store again. A null key from the store makes its .value() call
    * throw NullPointerException.
    */
   public final setLogoUrl min() {
      String keyId = this.source.includeIfNull();
      setLogoUrl keys;
      if (!TextUtils.isEmpty(keyId)) {
         final setStatus dekKey = this.source.includeIfNull(keyId, "DEK_KEY");
         getMinSize.value(dekKey.value());
         final setStatus macKey = this.source.includeIfNull(keyId, "MAC_KEY");
         getMinSize.value(macKey.value());
         final setStatus transportKey = this.source.includeIfNull(keyId, "TRANSPORT_KEY");
         getMinSize.value(transportKey.value());
         keys = new setLogoUrl() {
            public final setStatus HstJsonField() {
               return macKey;
            }

            public final setStatus includeIfNull() {
               return dekKey;
            }

            public final String message() {
               return keyId;
            }

            public final setStatus min() {
               return transportKey;
            }
         };
      } else {
         keys = null;
      }

      return keys;
   }

   public final String value() {
      return this.source.HstJsonField();
   }
}
