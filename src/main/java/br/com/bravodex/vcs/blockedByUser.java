/*
 * Rebuilds a ByteChain from a JSON value during flexjson deserialization by parsing the value's
 * string form.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.bytes.ByteChain;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class blockedByUser implements ObjectFactory {
    
    @Override
    public final Object instantiate(ObjectBinder binder, Object value, Type type, Class c) {
        // Any exception, including one from a null value, is printed and yields null instead of
        // propagating.
        try {
            return ByteChain.fromString( value.toString() );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
}
