// Stand-in server desk of the keys: the dynamic card's cells and their check, the virtual key's check.
package localserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A customer's "securityFactorKey" (DYNAMIC_CARD, VIRTUAL_KEY or BIOMETRY) names the method the app
 * asks for; "dynamicCard" holds the card (number, type and the two-digit value of each cell) and
 * "virtualKey" the key. The cells asked are kept on the customer ("askedCells") until answered right.
 * A right key answers a security factor transaction, kept in transactions for the operation it allows.
 */
public final class AuthKeysDesk {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final BankState state;

    /** The transaction ids handed out for a right key. */
    public final Set<String> transactions = new HashSet<>();

    AuthKeysDesk(BankState state) {
        this.state = state;
    }

    /** User/DynamicCard: three cells of the session customer's card to answer. */
    public JsonObject dynamicCard(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        if (!customer.has("dynamicCard")) {
            return state.notServed();
        }
        return BankState.answer(true, "00", "", askCells(customer));
    }

    /** User/DynamicCardValidate: the values typed (CellValues) for the cells asked of the card. */
    public JsonObject dynamicCardValidate(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        if (!cellsMatch(customer, BankState.text(request, "CardNumber"), BankState.text(request, "Cells"), BankState.text(request, "CellValues"))) {
            return BankState.answer(false, "99", state.message("wrongDynamicKey"), null);
        }
        return BankState.answer(true, "00", "", transaction("DYNAMIC_CARD"));
    }

    /** VirtualKey/CheckOTP: the key typed (value) against the session customer's virtual key. */
    public JsonObject virtualKeyCheckOtp(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        if (!customer.get("virtualKey").getAsString().equals(BankState.text(request, "value"))) {
            return BankState.answer(false, "99", state.message("wrongVirtualKey"), null);
        }
        return BankState.answer(true, "00", "", transaction("VIRTUAL_KEY"));
    }

    private JsonObject transaction(String factor) {
        JsonObject data = new JsonObject();
        String id = UUID.randomUUID().toString();
        transactions.add(id);
        data.addProperty("transactionID", id);
        data.addProperty("securityFactor", factor);
        return data;
    }

    /** Three distinct cells of the customer's card, chosen at random and kept as asked: CardNumber, CardType, Cells. */
    static JsonObject askCells(JsonObject customer) {
        JsonObject card = customer.getAsJsonObject("dynamicCard");
        List<String> names = new ArrayList<>(card.getAsJsonObject("cells").keySet());
        Collections.shuffle(names, RANDOM);
        String cells = String.join(",", names.subList(0, 3));
        customer.addProperty("askedCells", cells);
        JsonObject data = new JsonObject();
        data.addProperty("CardNumber", card.get("number").getAsString());
        data.addProperty("CardType", card.get("type").getAsString());
        data.addProperty("Cells", cells);
        return data;
    }

    /** Whether the values ("12,34,56") are those of the cells last asked of the customer's card; a match ends the asking. */
    static boolean cellsMatch(JsonObject customer, String cardNumber, String cells, String values) {
        if (!customer.has("dynamicCard") || !customer.has("askedCells") || values == null
                || !customer.get("askedCells").getAsString().equals(cells)
                || !customer.getAsJsonObject("dynamicCard").get("number").getAsString().equals(cardNumber)) {
            return false;
        }
        JsonObject card = customer.getAsJsonObject("dynamicCard").getAsJsonObject("cells");
        List<String> expected = new ArrayList<>();
        for (String cell : cells.split(",")) {
            expected.add(card.get(cell).getAsString());
        }
        if (!String.join(",", expected).equals(values)) {
            return false;
        }
        customer.remove("askedCells");
        return true;
    }
}
