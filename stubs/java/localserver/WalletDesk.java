// Stand-in for the app's server: the bank's event log that the phone wallet writes its states and steps to.
package localserver;

import static localserver.BankState.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The event log (Bitacora/EventLogToBCR): each entry the app sends (event type, group, module,
 * response code, the logged request and response as JSON text, info) is kept, as sent, in the
 * session customer's "eventLog", newest last.
 */
final class WalletDesk {

    private final BankState state;

    WalletDesk(BankState state) {
        this.state = state;
    }

    JsonObject eventLog(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        if (!customer.has("eventLog")) {
            customer.add("eventLog", new JsonArray());
        }
        customer.getAsJsonArray("eventLog").add(request.deepCopy());
        return answer(true, "00", "", null);
    }
}
