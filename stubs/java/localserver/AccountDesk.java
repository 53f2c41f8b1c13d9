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

    /** The keys desk, whose right keys open the operations here. */
    private final AuthKeysDesk keys;

    AccountDesk(BankState state, AuthKeysDesk keys) {
        this.state = state;
        this.keys = keys;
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
            for (JsonElement option : state.settings.getAsJsonArray("accountFunctionalities")) {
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

    /** The session customer's account whose number ends the request's account code, or null. */
    static JsonObject account(JsonObject customer, String code) {
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (code != null && (code.endsWith(account.get("number").getAsString()) || code.equals(account.get("iban").getAsString()))) {
                return account;
            }
        }
        return null;
    }

    /**
     * Account/GetRecentTransactions, GetPeriodTransactions, GetAuthorizedTransactions: the
     * account's movements (newest first), page numPage of totalByPage (all when 0), with its balance now.
     */
    JsonObject transactions(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject account = account(customer, text(request, "account"));
        if (account == null) {
            return answer(false, "99", state.message("accountNotFound"), null);
        }
        JsonArray all = account.has("transactions") ? account.getAsJsonArray("transactions") : new JsonArray();
        int size = request.has("totalByPage") ? request.get("totalByPage").getAsInt() : 0;
        int page = Math.max(1, request.has("numPage") ? request.get("numPage").getAsInt() : 1);
        int from = size > 0 ? (page - 1) * size : 0;
        int to = size > 0 ? Math.min(all.size(), from + size) : all.size();
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(all.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("accountBalance", account.get("balance").getAsDouble());
        data.addProperty("currentDate", java.time.LocalDate.now().toString());
        data.addProperty("overdraft", 0);
        data.addProperty("hasMoreTransactions", to < all.size());
        data.addProperty("type", account.get("type").getAsString());
        data.add("transactionList", list);
        return answer(true, "00", "", data);
    }

    /**
     * Account/openingAccountApply: with a verified security factor, a savings account of the
     * chosen kind (Currency: "01" colones, "02" dollars, one of the customer's openable kinds)
     * joins the customer's accounts with balance 0; its number follows the customer's last one.
     */
    JsonObject openingApply(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        String kind = text(request, "Currency");
        boolean openable = false;
        if (customer.has("openableAccounts")) {
            for (JsonElement option : customer.getAsJsonArray("openableAccounts")) {
                openable |= option.getAsJsonObject().get("Code").getAsString().equals(kind);
            }
        }
        if (!openable) {
            return answer(false, "503", state.message("openingUnavailable"), null);
        }
        JsonObject factor = request.getAsJsonObject("SecurityFactorTransaction");
        if (factor == null || !keys.transactions.remove(String.valueOf(text(factor, "transactionID")))) {
            return answer(false, "99", state.message("wrongVirtualKey"), null);
        }
        JsonArray accounts = customer.getAsJsonArray("accounts");
        long last = 0;
        for (JsonElement element : accounts) {
            String number = element.getAsJsonObject().get("number").getAsString();
            last = Math.max(last, Long.parseLong(number.substring(number.length() - 6)));
        }
        String serial = String.format("%06d", last + 1);
        boolean colones = "01".equals(kind);
        JsonObject account = new JsonObject();
        account.addProperty("number", "100-01-000-" + serial);
        account.addProperty("iban", "CR050152010010" + serial + "00");
        account.addProperty("name", "Cuenta de ahorro");
        account.addProperty("shortName", colones ? "Ahorro colones" : "Ahorro dólares");
        account.addProperty("type", "AH");
        account.addProperty("currency", colones ? "CRC" : "USD");
        account.addProperty("balance", 0.0);
        account.addProperty("sinpe", "1520100100" + serial + "0");
        accounts.add(account);
        return answer(true, "00", state.message("accountOpened"), null);
    }

    /**
     * Account/ChangeAccountRestriction: with a verified security factor, the customer's account of
     * the Iban changes from the state it had (IsRestricted): a restricted one is enabled, an open
     * one restricted.
     */
    JsonObject changeRestriction(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject account = account(customer, text(request, "Iban"));
        if (account == null) {
            return answer(false, "99", state.message("accountNotFound"), null);
        }
        JsonObject factor = request.getAsJsonObject("SecurityFactorTransaction");
        if (factor == null || !keys.transactions.remove(String.valueOf(text(factor, "transactionID")))) {
            return answer(false, "99", state.message("wrongVirtualKey"), null);
        }
        boolean restricted = account.has("restricted") && account.get("restricted").getAsBoolean();
        if (request.has("IsRestricted") && request.get("IsRestricted").getAsBoolean() != restricted) {
            return answer(false, "99", state.message("accountStateChanged"), null);
        }
        account.addProperty("restricted", !restricted);
        return answer(true, "00", state.message(restricted ? "accountEnabled" : "accountRestricted"), null);
    }

    /**
     * Account/GetMovementsDocument: the statement of the customer's account (account) as a one-page
     * PDF listing its movements, in Base64.
     */
    JsonObject statement(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject account = account(customer, text(request, "account"));
        if (account == null) {
            return answer(false, "99", state.message("accountNotFound"), null);
        }
        StringBuilder page = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL (" + pdfText(customer.get("name").getAsString() + " - " + account.get("iban").getAsString()) + ") Tj T*");
        if (account.has("transactions")) {
            for (JsonElement element : account.getAsJsonArray("transactions")) {
                JsonObject movement = element.getAsJsonObject();
                page.append(" (").append(pdfText(text(movement, "date") + "  " + text(movement, "description") + "  " + text(movement, "type") + " " + text(movement, "amount"))).append(") Tj T*");
            }
        }
        page.append(" (").append(pdfText("Saldo: " + account.get("currency").getAsString() + " " + account.get("balance").getAsString())).append(") Tj ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + page + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1).length));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1).length;
        pdf.append(xref).append("trailer << /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        JsonObject answer = answer(true, "00", "", null);
        answer.addProperty("data", java.util.Base64.getEncoder().encodeToString(pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        return answer;
    }

    /** Text for a PDF string: its delimiters escaped. */
    private static String pdfText(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /**
     * NativeAppService/GetData for the account-registration permission (data names the
     * ACCOUNT_REGISTER configuration): a customer who may register accounts gets code 00 with the
     * permission, another code 503; other GetData requests are not served here.
     */
    JsonObject accountPermission(JsonObject request) {
        String data = text(request, "data");
        if (data == null || !data.contains("ACCOUNT_REGISTER")) {
            return state.notServed();
        }
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        boolean allowed = customer.has("isRegisterAccount") && customer.get("isRegisterAccount").getAsBoolean();
        if (!allowed) {
            return answer(false, "503", state.message("registrationUnavailable"), null);
        }
        JsonObject permission = new JsonObject();
        permission.addProperty("configurationKey", "ACCOUNT_REGISTER");
        permission.addProperty("enabled", true);
        JsonObject answer = answer(true, "00", "", null);
        answer.addProperty("data", permission.toString());
        return answer;
    }

    /**
     * Account/GetAccounts: the customer's registered accounts in data.detalle.productos: the
     * third parties' accounts in the bank ("products", the transfers' list) under terceros.bcr,
     * those of other banks ("otherBankProducts") under terceros.sinpe or, the customer's own,
     * propios.sinpe.
     */
    JsonObject registeredAccounts(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray bcr = new JsonArray();
        JsonArray others = new JsonArray();
        JsonArray own = new JsonArray();
        for (JsonElement element : registered(customer, "products")) {
            JsonObject product = element.getAsJsonObject();
            bcr.add(registeredItem(product, text(product, "type")));
        }
        for (JsonElement element : registered(customer, "otherBankProducts")) {
            JsonObject product = element.getAsJsonObject();
            (product.get("own").getAsBoolean() ? own : others).add(registeredItem(product, null));
        }
        JsonObject thirds = new JsonObject();
        thirds.add("bcr", bcr);
        thirds.add("sinpe", others);
        JsonObject owns = new JsonObject();
        owns.add("sinpe", own);
        JsonObject products = new JsonObject();
        products.add("terceros", thirds);
        products.add("propios", owns);
        JsonObject detail = new JsonObject();
        detail.add("productos", products);
        JsonObject data = new JsonObject();
        data.add("detalle", detail);
        return answer(true, "00", "", data);
    }

    private static JsonArray registered(JsonObject customer, String key) {
        if (!customer.has(key)) {
            customer.add(key, new JsonArray());
        }
        return customer.getAsJsonArray(key);
    }

    private static JsonObject registeredItem(JsonObject product, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("nombreCorto", text(product, "description"));
        item.addProperty("numeroProducto", text(product, "iban"));
        item.addProperty("nombreDueno", text(product, "name"));
        item.addProperty("moneda", text(product, "currency"));
        item.addProperty("accountType", type);
        item.addProperty("numeroInterno", text(product, "value"));
        return item;
    }

    /**
     * The account of the IBAN (productValue) that the customer may register, as its registered
     * entry (products' or otherBankProducts' shape, with "own" for another bank's), or the refusal:
     * an IBAN of no account, the customer's own account in the bank, or one registered already.
     */
    private Object registrable(JsonObject customer, String iban) {
        for (JsonElement element : registered(customer, "products")) {
            if (element.getAsJsonObject().get("iban").getAsString().equals(iban)) return "accountRegisteredAlready";
        }
        for (JsonElement element : registered(customer, "otherBankProducts")) {
            if (element.getAsJsonObject().get("iban").getAsString().equals(iban)) return "accountRegisteredAlready";
        }
        JsonObject entry = new JsonObject();
        for (JsonObject owner : state.customers.values()) {
            for (JsonElement element : owner.getAsJsonArray("accounts")) {
                JsonObject account = element.getAsJsonObject();
                if (account.get("iban").getAsString().equals(iban)) {
                    if (owner == customer) return "accountOwnInBank";
                    entry.addProperty("type", account.get("type").getAsString());
                    entry.addProperty("value", account.get("number").getAsString());
                    entry.addProperty("name", owner.get("name").getAsString());
                    entry.addProperty("iban", iban);
                    entry.addProperty("currency", account.get("currency").getAsString());
                    return entry;
                }
            }
        }
        for (JsonElement element : state.seed.getAsJsonArray("otherBankAccounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("iban").getAsString().equals(iban)) {
                entry = account.deepCopy();
                entry.addProperty("own", account.get("identification").getAsString().equals(text(customer, "personalIdentification")));
                entry.remove("identification");
                return entry;
            }
        }
        return "accountNotFound";
    }

    /** Account/RegisterValidate: the account of productValue as it would be registered under shortName, with its summary. */
    JsonObject registerValidate(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        Object found = registrable(customer, text(request, "productValue"));
        if (found instanceof String) {
            return answer(false, "99", state.message((String) found), null);
        }
        JsonObject entry = (JsonObject) found;
        boolean bank = entry.has("type");
        JsonObject data = new JsonObject();
        data.addProperty("accountType", bank ? entry.get("type").getAsString() : "");
        data.addProperty("name", entry.get("name").getAsString());
        data.addProperty("productValue", entry.get("iban").getAsString());
        data.addProperty("shortName", text(request, "shortName"));
        JsonArray summary = new JsonArray();
        summary.add(summaryValue("TYPE_ACCOUNT", "Tipo de cuenta", bank ? "Terceros " + state.message("bankName")
                : entry.get("own").getAsBoolean() ? "Propia otra entidad" : "Terceros otra entidad", 1));
        summary.add(summaryValue("CURRENCY", "Moneda", "CRC".equals(text(entry, "currency")) ? "Colones" : "Dólares", 2));
        summary.add(summaryValue("ENTITY", "Entidad", bank ? state.message("bankName") : entry.get("entity").getAsString(), 3));
        data.add("SummaryValues", summary);
        return answer(true, "00", "", data);
    }

    private static JsonObject summaryValue(String key, String description, String value, int order) {
        JsonObject item = new JsonObject();
        item.addProperty("Key", key);
        item.addProperty("Description", description);
        item.addProperty("Value", value);
        item.addProperty("Order", order);
        item.addProperty("IsHide", false);
        item.addProperty("IsKeyBold", false);
        item.addProperty("IsValueBold", true);
        return item;
    }

    /**
     * Account/RegisterApply: with a verified security factor, the account of productValue joins the
     * customer's registered accounts under shortName (an account of the bank joins "products").
     */
    JsonObject registerApply(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        Object found = registrable(customer, text(request, "productValue"));
        if (found instanceof String) {
            return answer(false, "99", state.message((String) found), null);
        }
        JsonObject factor = request.getAsJsonObject("securityFactorTransaction");
        if (factor == null || !keys.transactions.remove(String.valueOf(text(factor, "transactionID")))) {
            return answer(false, "99", state.message("wrongVirtualKey"), null);
        }
        JsonObject entry = (JsonObject) found;
        entry.addProperty("description", text(request, "shortName"));
        registered(customer, entry.has("type") ? "products" : "otherBankProducts").add(entry);
        return answer(true, "00", state.message("accountRegistered"), null);
    }

    /** The customer's registered entry of the IBAN, or null. */
    private static JsonObject registeredEntry(JsonObject customer, String iban) {
        for (String key : new String[] {"products", "otherBankProducts"}) {
            for (JsonElement element : registered(customer, key)) {
                if (element.getAsJsonObject().get("iban").getAsString().equals(iban)) return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Account/DeleteAccount: the registered account of productValue leaves the customer's list. */
    JsonObject deleteAccount(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject entry = registeredEntry(customer, text(request, "productValue"));
        if (entry == null) {
            return answer(false, "99", state.message("accountNotFound"), null);
        }
        registered(customer, "products").remove(entry);
        registered(customer, "otherBankProducts").remove(entry);
        return answer(true, "00", state.message("accountDeleted"), null);
    }

    /** Account/UpdateShortName: the registered account of productValue takes shortName. */
    JsonObject updateShortName(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject entry = registeredEntry(customer, text(request, "productValue"));
        if (entry == null) {
            return answer(false, "99", state.message("accountNotFound"), null);
        }
        entry.addProperty("description", text(request, "shortName"));
        return answer(true, "00", state.message("shortNameChanged"), null);
    }
}
