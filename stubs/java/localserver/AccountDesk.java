// Stand-in for the app's server: the account endpoints (list, dashboard, transactions, statement, short name, registered accounts, opening).
package localserver;

import static localserver.BankState.answer;
import static localserver.BankState.customerAccounts;
import static localserver.BankState.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The accounts desk: answers from the customers' accounts in the state. */
final class AccountDesk {

    private final BankState state;

    AccountDesk(BankState state) {
        this.state = state;
    }

    /**
     * Account/OpeningAccountValidate: the kinds of account the customer may open (the customer's
     * "openableAccounts"); a customer with none gets code 503 (opening not available).
     */
    JsonObject openingValidate(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        if (!customer.has("openableAccounts")) {
            return answer(false, "503", state.message("openingUnavailable"), null);
        }
        JsonObject data = new JsonObject();
        data.add("SavingsAllows", customer.get("openableAccounts").deepCopy());
        return answer(true, "00", "", data);
    }

    /** Account/GetAllV2: the session customer's accounts with their balances now. */
    JsonObject accounts(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray items = customerAccounts(customer);
        for (int i = 0; i < items.size(); i++) {
            JsonObject account = items.get(i).getAsJsonObject();
            boolean restricted = account.has("restricted") && account.get("restricted").getAsBoolean();
            account.addProperty("isRestricted", restricted);
            if (!account.has("relationshipCode")) {
                account.addProperty("relationshipCode", "01");
            }
            // The options of the account: enabling (10200) only for a restricted one, restricting (10100) only for an open one.
            JsonArray functionalities = new JsonArray();
            for (JsonElement option : customer.getAsJsonArray("accountFunctionalities")) {
                String code = option.getAsJsonObject().get("TransactionCode").getAsString();
                if (!code.equals(restricted ? "10100" : "10200")) {
                    functionalities.add(option.deepCopy());
                }
            }
            account.add("Functionalities", functionalities);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.add("modalRestrictedAccount", new JsonArray());
        return answer(true, "00", "", data);
    }
}
