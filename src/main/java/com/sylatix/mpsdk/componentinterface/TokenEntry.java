package com.sylatix.mpsdk.componentinterface;

/**
 * One entry of the list the SDK hands its token listeners with a token and its salt
 * (getTokenTypes.HstJsonField). No caller reads a member of it.
 */
public interface TokenEntry {
}
