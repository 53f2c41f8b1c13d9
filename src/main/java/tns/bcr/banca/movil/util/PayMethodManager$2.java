/*
 * Gson TypeToken that captures HashMap<String, Integer>, so fromJson can rebuild the per-user
 * counter map with its generic types.
 */
package tns.bcr.banca.movil.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PayMethodManager$2 extends TypeToken<HashMap<String, Integer>> {
    public PayMethodManager$2() {
        super();
    }
}
