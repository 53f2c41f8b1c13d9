// Stand-in for the app's server: the home desk (shortcuts of each customer and push notification tokens).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** A customer's "shortcuts" in the seed are their shortcuts in the order they last saved. */
public final class HomeDesk {

    private final BankState state;

    public HomeDesk(BankState state) {
        this.state = state;
    }

    /** User/GetInitData: the start-up data of BankState with the customer's shortcuts in their order. */
    public JsonObject initData(JsonObject request) {
        JsonObject answer = state.initData(request);
        JsonObject customer = state.sessionCustomer(request);
        if (customer != null && answer.has("data")) {
            answer.getAsJsonObject("data").add("shortCuts", shortcuts(customer).deepCopy());
        }
        return answer;
    }

    /**
     * Shorcut/ManageShorcuts: shorcutsList holds the IDs of the customer's shortcuts joined by "|"
     * in their new order; each of the customer's shortcuts once. The order is saved and answered.
     * Without a list the customer's shortcuts are answered as they are.
     */
    public JsonObject manageShortcuts(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        String list = BankState.text(request, "shorcutsList");
        if (list == null || list.isEmpty()) {
            JsonObject data = new JsonObject();
            data.addProperty("count", shortcuts(customer).size());
            data.add("items", shortcuts(customer).deepCopy());
            return BankState.answer(true, "00", "", data);
        }
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonElement shortcut : shortcuts(customer)) {
            byId.put(shortcut.getAsJsonObject().get("ID").getAsString(), shortcut.getAsJsonObject());
        }
        JsonArray order = new JsonArray();
        for (String id : list.split("\\|")) {
            JsonObject shortcut = byId.remove(id.trim());
            if (shortcut == null) {
                return BankState.answer(false, "99", state.message("shortcutsWrong"), null);
            }
            order.add(shortcut);
        }
        if (!byId.isEmpty()) {
            return BankState.answer(false, "99", state.message("shortcutsWrong"), null);
        }
        for (int i = 0; i < order.size(); i++) {
            order.get(i).getAsJsonObject().addProperty("Order", String.valueOf(i + 1));
        }
        customer.add("shortcuts", order);
        JsonObject data = new JsonObject();
        data.addProperty("count", order.size());
        data.add("items", order.deepCopy());
        return BankState.answer(true, "00", "", data);
    }

    /**
     * User/SetTokenNotification: the device's push token (TokenNotification, Uuid, Brand, Model)
     * is kept under the customer's "pushTokens", one entry a device.
     */
    public JsonObject setTokenNotification(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        String token = BankState.text(request, "TokenNotification");
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        if (token == null || token.isEmpty()) {
            return BankState.answer(false, "99", state.message("pushTokenMissing"), null);
        }
        if (!customer.has("pushTokens")) {
            customer.add("pushTokens", new JsonObject());
        }
        JsonObject device = new JsonObject();
        device.addProperty("token", token);
        device.addProperty("brand", BankState.text(request, "Brand"));
        device.addProperty("model", BankState.text(request, "Model"));
        customer.getAsJsonObject("pushTokens").add(String.valueOf(BankState.text(request, "Uuid")), device);
        JsonObject data = new JsonObject();
        data.add("NotificationsAdd", new JsonArray());
        data.add("NotificationsDelete", new JsonArray());
        return BankState.answer(true, "00", "", data);
    }

    private static JsonArray shortcuts(JsonObject customer) {
        return customer.has("shortcuts") ? customer.getAsJsonArray("shortcuts") : new JsonArray();
    }
}
