/*
 * Declares overloaded void operations over token and card data: a digitized card configuration
 * with a salt pass, a token with its salt pass and TokenEntry list, a token reference with
 * encrypted and plain token plus an Exception, and method, path and property names paired with an
 * Exception, error code or info text.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.componentinterface.TokenEntry;
import com.sylatix.mpsdk.componentinterface.DigitizedCardData;

import java.util.List;

public interface getTokenTypes {
    void message(DigitizedCardData mcbpConfig, final String saltPass) ;

    void includeIfNull() ;

    void HstJsonField();

    void HstJsonField(final String token, final String saltPass, List<TokenEntry> merchList);

    void min(final String tokenUniqueReference, final String tokenEnc, final String token, final String saltPass, final Exception err);
    
    void message(final String tokenUniqueRefs);
    
    void min(final String methodName, final String pathName, final String propertyName, final Exception err);
    
    void value(final String methodName, final String propertyName, final Exception err);
        
    void includeIfNull(final String methodName, final String pathName);
    
    void message(final String methodName, final String pathName, final String errorCode, final String info, final Exception err);
}
