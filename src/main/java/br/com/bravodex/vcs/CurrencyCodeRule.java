/*
 * Rule contract reporting validity, null inclusion, a minimum value and component acceptance.
 */
package br.com.bravodex.vcs;

public abstract interface CurrencyCodeRule
{
  public abstract boolean isValid();
  
  public abstract boolean includeNulls();
  
  public abstract long minValue();
  
  public abstract boolean accepts(com.sylatix.mpsdk.componentinterface.HstJsonField component);
}
