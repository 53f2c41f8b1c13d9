/*
 * Flexjson factory that converts a value's string form from hex; on any exception it calls
 * getSensitive.getInstance and returns null.
 */
package br.com.bravodex.vcs;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class getExtra implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder objectBinder, Object o, Type type, Class aClass) {
        Object object = null;
        try {
            object = HexUtils.fromHex(o.toString());
        } catch (Exception e) {
            getSensitive.getInstance();
        }

        return object;
    }
}
