/*
 * Gson type token that captures the generic type HashMap<String, Integer> for deserialization.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoginFragment$10 extends TypeToken<HashMap<String, Integer>> {
    public LoginFragment$10() {
    }
}
