// Stand-in for the app's server: the affiliation of a bank customer to the app (User/Register).
package localserver;

import static localserver.BankState.answer;
import static localserver.BankState.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * The seed's "bankCustomers" hold the bank's customers who have no user of the app yet. The one
 * whose identification (type and number, dashes aside) holds the account of the IBAN (product)
 * becomes a customer of the app: the identification is the user, and a temporary password goes to
 * the customer's e-mail (kept in the state's sentCodes). A customer who already has a user, or data
 * that match none, is refused.
 */
final class AffiliationDesk {

    private final BankState state;
    private final SecureRandom random = new SecureRandom();

    AffiliationDesk(BankState state) {
        this.state = state;
    }

    /** User/Register. */
    JsonObject register(JsonObject request) {
        String type = text(request, "identificationType");
        String identification = String.valueOf(text(request, "identification")).replace("-", "");
        String iban = text(request, "product");
        if (state.customers.containsKey(identification) || holder(state.customers.values(), type, identification, iban) != null) {
            return answer(false, "99", state.message("affiliationExists"), null);
        }
        JsonObject customer = state.seed.has("bankCustomers") ? holder(state.seed.getAsJsonArray("bankCustomers"), type, identification, iban) : null;
        if (customer == null) {
            return answer(false, "99", state.message("recoveryDataWrong"), null);
        }
        String password = "Temp." + String.format("%04d", random.nextInt(10_000));
        customer.addProperty("user", identification);
        customer.addProperty("password", password);
        state.customers.put(identification, customer);
        state.sentCodes.put(customer.get("email").getAsString(), password);
        return answer(true, "00", String.format(state.message("affiliationDone"), identification), null);
    }

    private static JsonObject holder(Iterable<? extends JsonElement> customers, String type, String identification, String iban) {
        for (JsonElement element : customers) {
            JsonObject customer = element.getAsJsonObject();
            if (customer.get("identificationType").getAsString().equals(type)
                    && customer.get("personalIdentification").getAsString().equals(identification)) {
                for (JsonElement account : customer.getAsJsonArray("accounts")) {
                    if (account.getAsJsonObject().get("iban").getAsString().equals(iban)) {
                        return customer;
                    }
                }
            }
        }
        return null;
    }
}
