package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * Serializable JSON-mapped pair holding a token id and a replenish result, with no getters. The
 * no-argument constructor leaves both fields null.
 */
@HstJsonObject
public class getSharedPreferencesInt implements Serializable {

    private static final long serialVersionUID = 1563987747737585418l;
    @HstJsonField( "tokenUniqueId" )
    private final String tokenUniqueId;
    @HstJsonField( "replenishResult" )
    private final getGsfId replenishResult;


    public getSharedPreferencesInt () {

        this.tokenUniqueId = null;
        this.replenishResult = null;
    }


    public getSharedPreferencesInt( String tokenUniqueId, getGsfId replenishResult ) {

        this.tokenUniqueId = tokenUniqueId;
        this.replenishResult = replenishResult;
    }


    @Override
    public boolean equals( Object obj ) {

        if( this == obj ) return true;
        if( obj == null ) return false;
        if( getClass() != obj.getClass() ) return false;
        // After the class checks this delegates to Object.equals, so equality means the same
        // reference: two instances built with the same tokenUniqueId and replenishResult are still
        // unequal.
        return super.equals( obj );
    }


    @Override
    public int hashCode() {

        // Identity-based, which matches the identity equality above.
        return super.hashCode();
    }
}//class
