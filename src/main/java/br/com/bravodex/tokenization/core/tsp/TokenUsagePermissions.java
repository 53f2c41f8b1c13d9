/*
 * Holds two JSON-mapped flags saying whether tokens may be used over NFC and over QR code; the
 * no-argument constructor leaves both false.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

@br.com.bravodex.json.annotations.HstJsonObject
public class TokenUsagePermissions implements Serializable {

  @br.com.bravodex.json.annotations.HstJsonField(value = "canUseTokensNfc")
  private boolean canUseTokensNfc;

  /**
   * The JSON key is canUseTokensQrCode, while the field and getter drop the Code suffix.
   */
  @br.com.bravodex.json.annotations.HstJsonField(value = "canUseTokensQrCode")
  private boolean canUseTokensQr;

  public final boolean isCanUseTokensNfc() {
    return this.canUseTokensNfc;
  }

  public final boolean isCanUseTokensQr() {
    return this.canUseTokensQr;
  }

  public TokenUsagePermissions(boolean canUseTokensNfc, boolean canUseTokensQr) {
    this.canUseTokensNfc = canUseTokensNfc;
    this.canUseTokensQr = canUseTokensQr;
  }

  public TokenUsagePermissions() {
  }
}
