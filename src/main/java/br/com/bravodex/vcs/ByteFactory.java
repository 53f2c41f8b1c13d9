package br.com.bravodex.vcs;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

/**
 * Reads back a byte that blockedByIssuer wrote as two hex digits.
 */
public final class ByteFactory implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder binder, Object value, Type type, Class c) {
        return Byte.valueOf(HexUtils.fromHex(value.toString())[0]);
    }
}
