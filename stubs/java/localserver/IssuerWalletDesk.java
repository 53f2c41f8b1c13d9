// Stand-in for the app's server and the card issuer's push-provisioning service: the cards a customer may add to the phone's wallet.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * CreditCard/EWalletGetCards_GP lists the seed customer's "cards" as wallet cards (debit and credit
 * items: last four, franchise, an opaque "encryptedCard" naming the card) with the customer's
 * "walletAddress" as the delivery address. The issuer's service under {base}/issuergp/ (the server's address
 * goes to the issuer SDK as the issuergp.server setting) answers POST api/v3/getgooglepushpayload:
 * for an encryptedCard of a customer's card, the opaque payment card the wallet is given (pushData);
 * an unknown card is refused with 404.
 */
public final class IssuerWalletDesk {

    private final BankState state;

    public IssuerWalletDesk(BankState state) {
        this.state = state;
    }

    public void serve(HttpServer http) {
        System.setProperty("issuergp.server", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/issuergp/api/v3/getgooglepushpayload", this::pushPayload);
    }

    /** CreditCard/EWalletGetCards_GP: the customer's cards that may go to the wallet, and the delivery address. */
    JsonObject walletCards(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        data.add("CreditItems", new com.google.gson.JsonArray());
        data.add("DebitItems", new com.google.gson.JsonArray());
        for (JsonElement element : customer.has("cards") ? customer.getAsJsonArray("cards") : new com.google.gson.JsonArray()) {
            JsonObject card = element.getAsJsonObject();
            boolean debit = "debit".equals(card.get("kind").getAsString());
            String number = card.get("CardNumber").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("number", card.get("MaskedCardNumber").getAsString());
            item.addProperty("panLastFour", number.substring(number.length() - 4));
            item.addProperty("name", card.get("CardProductDescription").getAsString());
            item.addProperty("type", debit ? "DEBITO" : "CREDITO");
            item.addProperty("iban", card.get("IBANProductNumber").getAsString());
            item.addProperty("relationship", card.getAsJsonObject("CustomerCardRelation").get("Description").getAsString());
            item.addProperty("franchise", card.getAsJsonObject("Franchise").get("Description").getAsString());
            item.addProperty("encryptedCard", Base64.getEncoder().encodeToString(
                    (customer.get("user").getAsString() + ":" + card.get("QWE").getAsString()).getBytes(StandardCharsets.UTF_8)));
            data.getAsJsonArray(debit ? "DebitItems" : "CreditItems").add(item);
        }
        data.addProperty("CreditCount", data.getAsJsonArray("CreditItems").size());
        data.addProperty("DebitCount", data.getAsJsonArray("DebitItems").size());
        if (customer.has("walletAddress")) {
            data.add("DeliveryAddress", customer.get("walletAddress").deepCopy());
        }
        return BankState.answer(true, "00", "", data);
    }

    private void pushPayload(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int status = 404;
        synchronized (state) {
            try {
                JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                String[] names = new String(Base64.getDecoder().decode(request.get("encryptedCardInfo").getAsString()), StandardCharsets.UTF_8).split(":", 2);
                JsonObject card = card(names[0], names.length > 1 ? names[1] : "");
                if (card != null) {
                    String number = card.get("CardNumber").getAsString();
                    JsonObject opaque = new JsonObject();
                    opaque.addProperty("issuer", request.get("institutionCode").getAsString());
                    opaque.addProperty("lastDigits", number.substring(number.length() - 4));
                    opaque.addProperty("name", card.get("EmbossedName").getAsString());
                    opaque.add("billingAddress", request.get("billingAddress"));
                    answer.addProperty("returnCode", "00");
                    answer.addProperty("pushData", Base64.getEncoder().encodeToString(opaque.toString().getBytes(StandardCharsets.UTF_8)));
                    status = 200;
                }
            } catch (RuntimeException malformed) {
                status = 400;
            }
            if (status != 200) {
                answer.addProperty("returnCode", String.valueOf(status));
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject card(String user, String id) {
        JsonObject customer = state.customers.get(user);
        if (customer == null || !customer.has("cards")) return null;
        for (JsonElement element : customer.getAsJsonArray("cards")) {
            if (id.equals(element.getAsJsonObject().get("QWE").getAsString())) return element.getAsJsonObject();
        }
        return null;
    }
}
