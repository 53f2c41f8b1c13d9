package br.com.bravodex.vcs;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class getExtra implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder objectBinder, Object o, Type type, Class aClass) {
        Object object = null;
        try {
            object = UserAuthenticationData1.min(o.toString()).value();
        } catch (Exception e) {
            getSensitive.message();
        }

        return object;
    }
}
