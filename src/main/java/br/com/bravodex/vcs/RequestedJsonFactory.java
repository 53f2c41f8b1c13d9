/*
 * Lets flexjson build an object by parsing the JSON value's string form with RequestedDataParser
 * and keeping element 0 of the result.
 */
package br.com.bravodex.vcs;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class RequestedJsonFactory implements ObjectFactory {
    @Override
    public final Object instantiate(final ObjectBinder context, final Object value, final Type targetType,
                                    final Class targetClass) {
        // A null value, a parse failure or an empty result array all throw, are printed, and lead
        // to a null return.
        try {
            // returns the first element as an object
            final Object[] objects = RequestedDataParser.parse(value.toString());
            return objects[0];
            
        }catch (Exception e){
            e.printStackTrace();
        }
        return  null;
    }
}
