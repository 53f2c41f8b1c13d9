/*
 * Gson type token that carries the generic HashMap<String, Integer> type, so per-user invitation
 * counts can be deserialized.
 */
package tns.bcr.banca.movil.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class InvitationCountsTypeToken extends TypeToken<HashMap<String, Integer>> {
    public InvitationCountsTypeToken() {
        super();
    }
}
