/*
 * A RequestPayload subtype whose getTorchIcon always reports PayloadType.DSRP and which carries a
 * Verification.
 */
package br.com.bravodex.vcs;

public final class DsrpRequestPayload
  extends RequestPayload
{
  private Verification verification;
  
  @Override
  public final PayloadType getTorchIcon()
  {
    return PayloadType.DSRP;
  }
  
  public final Verification getVerification()
  {
    return this.verification;
  }
}
