// Stand-in server's configuration desk: themes, password change, custom user name and virtual key of the session customer.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the configuration screens. The customer's choices are kept on the seed customer
 * ("theme", "automaticTheme", "password", "user name", "virtualKey"), so the login reads them back.
 */
final class ConfigurationDesk {

    private final BankState state;

    /** The keys desk, whose right keys open the operations here. */
    private final AuthKeysDesk keys;

    ConfigurationDesk(BankState state, AuthKeysDesk keys) {
        this.state = state;
        this.keys = keys;
    }

    /** Configuration/GetThemes: the themes the bank offers (seed settings "themes"). */
    JsonObject themes(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        data.add("items", state.settings.getAsJsonArray("themes").deepCopy());
        return BankState.answer(true, "00", "", data);
    }

    /** Configuration/ManageConfiguration: the customer's theme (ID_Theme of the offered ones) and whether it follows the hour. */
    JsonObject manageConfiguration(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        String id = BankState.text(request, "ID_Theme");
        for (JsonElement theme : state.settings.getAsJsonArray("themes")) {
            if (theme.getAsJsonObject().get("ID_Theme").getAsString().equals(id)) {
                customer.add("theme", theme.deepCopy());
                customer.addProperty("automaticTheme", request.has("AutomaticTheme") && request.get("AutomaticTheme").getAsBoolean());
                return BankState.answer(true, "00", "", null);
            }
        }
        return BankState.answer(false, "99", state.message("themeUnknown"), null);
    }

    /** Security-factor transactions this desk handed out (the custom user name's) and not used yet: id to user. */
    private final java.util.Map<String, String> transactions = new java.util.HashMap<>();

    /** Whether the request carries a security-factor transaction (securityFactorTransaction.transactionID) opened for the customer. */
    private boolean authenticated(JsonObject request, JsonObject customer) {
        JsonElement transaction = request.get("securityFactorTransaction");
        String id = transaction == null || !transaction.isJsonObject() ? null : BankState.text(transaction.getAsJsonObject(), "transactionID");
        return id != null && (customer.get("user").getAsString().equals(transactions.remove(id)) || keys.transactions.remove(id));
    }

    /**
     * User/ChangePassword: with an authenticated transaction (or, as Type 1, the login's expired
     * temporary password), the current password (oldPassword)
     * is replaced by the new one (password) for one of the terms offered (expiration, days).
     */
    JsonObject changePassword(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        boolean expired = customer.has("isPasswordExpired") && customer.get("isPasswordExpired").getAsBoolean();
        if (!(expired && "1".equals(BankState.text(request, "Type"))) && !authenticated(request, customer)) {
            return BankState.answer(false, "99", state.message("wrongVirtualKey"), null);
        }
        String password = BankState.text(request, "password");
        boolean termValid = false;
        for (JsonElement days : state.settings.getAsJsonArray("passwordTerms")) {
            termValid |= days.getAsString().equals(BankState.text(request, "expiration"));
        }
        if (!customer.get("password").getAsString().equals(BankState.text(request, "oldPassword"))) {
            return BankState.answer(false, "99", state.message("wrongPassword"), null);
        }
        if (password == null || password.isEmpty() || password.equals(customer.get("password").getAsString()) || !termValid) {
            return BankState.answer(false, "99", state.message("passwordMismatch"), null);
        }
        customer.addProperty("password", password);
        customer.remove("isPasswordExpired");
        customer.addProperty("passwordTerm", Integer.parseInt(BankState.text(request, "expiration")));
        return BankState.answer(true, "00", state.message("passwordChanged"), null);
    }

    /** VirtualKey/Validate: whether the customer may hold a virtual key (not "virtualKeyBlocked") and holds one. */
    JsonObject validateVirtualKey(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isAvailable", !(customer.has("virtualKeyBlocked") && customer.get("virtualKeyBlocked").getAsBoolean()));
        data.addProperty("exists", customer.has("virtualKey"));
        return BankState.answer(true, "00", "", data);
    }

    /**
     * VirtualKey/Register: six digits (passcode) become the customer's virtual key and security
     * factor; the activation coupon answered is kept on the customer.
     */
    JsonObject registerVirtualKey(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        String passcode = BankState.text(request, "passcode");
        if (passcode == null || !passcode.matches("[0-9]{6}") || customer.has("virtualKeyBlocked") && customer.get("virtualKeyBlocked").getAsBoolean()) {
            return BankState.answer(false, "99", state.message("virtualKeyRefused"), null);
        }
        customer.addProperty("virtualKey", passcode);
        customer.addProperty("securityFactorKey", "VIRTUAL_KEY");
        customer.addProperty("virtualKeyCoupon", String.format("%08d", new java.security.SecureRandom().nextInt(100_000_000)));
        JsonObject data = new JsonObject();
        data.addProperty("securityFactorKey", "VIRTUAL_KEY");
        data.addProperty("cupon", customer.get("virtualKeyCoupon").getAsString());
        return BankState.answer(true, "00", "", data);
    }

    /** The rules a custom user name keeps: a pattern each and the text shown beside it. */
    private static final String[][] USER_NAME_RULES = {
            {"^[A-Z0-9]{6,20}$", "Entre 6 y 20 letras o números"},
            {"^.*[A-Z].*$", "Al menos una letra"}};

    /**
     * User/GetCustomUsername: with an authenticated transaction, the customer's user name now, its
     * rules and a new transaction for the change.
     */
    JsonObject customUsername(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        if (!authenticated(request, customer)) {
            return BankState.answer(false, "99", state.message("wrongVirtualKey"), null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("CustomUsername", customer.has("customUser") ? customer.get("customUser").getAsString() : customer.get("user").getAsString());
        data.addProperty("MinLength", 6);
        data.addProperty("MaxLength", 20);
        JsonArray validations = new JsonArray();
        for (String[] rule : USER_NAME_RULES) {
            JsonObject validation = new JsonObject();
            validation.addProperty("RegEx", rule[0]);
            validation.addProperty("Text", rule[1]);
            validation.addProperty("IsSuccessful", false);
            validations.add(validation);
        }
        data.add("Validations", validations);
        JsonObject considerations = new JsonObject();
        considerations.addProperty("Title", state.message("customUserTitle"));
        JsonArray texts = new JsonArray();
        texts.add(state.message("customUserConsideration"));
        considerations.add("Text", texts);
        data.add("Considerations", considerations);
        String id = java.util.UUID.randomUUID().toString();
        transactions.put(id, customer.get("user").getAsString());
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transactionID", id);
        transaction.addProperty("securityFactor", "VIRTUAL_KEY");
        data.add("SecurityFactorTransaction", transaction);
        return BankState.answer(true, "00", "", data);
    }

    /**
     * User/UpdateCustomUsername: with the transaction of GetCustomUsername, the new name
     * (NewCustomUsername) that keeps every rule and names no other customer becomes the customer's
     * user name for the login.
     */
    JsonObject updateCustomUsername(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        if (!authenticated(request, customer)) {
            return BankState.answer(false, "99", state.message("wrongVirtualKey"), null);
        }
        String name = BankState.text(request, "NewCustomUsername");
        boolean valid = name != null;
        for (String[] rule : USER_NAME_RULES) {
            valid &= name != null && name.matches(rule[0]);
        }
        String owner = valid ? state.userKey(name) : null;
        if (!valid || state.customers.containsKey(owner) && !owner.equalsIgnoreCase(customer.get("user").getAsString())) {
            return BankState.answer(false, "99", state.message("customUserRefused"), null);
        }
        customer.addProperty("customUser", name);
        customer.addProperty("CustomUsernameStatus", "OK");
        return BankState.answer(true, "00", state.message("customUserChanged"), new JsonObject());
    }

    /** Biometry/IsActive: whether the customer has a registered face ("face") and whether its use is turned off ("biometryDisabled"); an active one is described (the app asks whether to turn it off). */
    JsonObject biometryActive(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("existBiometry", customer.has("face"));
        boolean disabled = customer.has("biometryDisabled") && customer.get("biometryDisabled").getAsBoolean();
        data.addProperty("isBiometryDisabled", disabled);
        return BankState.answer(true, "00", customer.has("face") && !disabled ? state.message("biometryActive") : "", data);
    }

    /** Biometry/ManageState: with the face's transaction, the customer's face is turned on or off (biometryIndicator); answers that the change is made (biometryIndicator, which the app reads as done). */
    JsonObject biometryState(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        if (!customer.has("face") || !authenticated(request, customer)) {
            return BankState.answer(false, "99", state.message("wrongFace"), null);
        }
        boolean enable = request.has("biometryIndicator") && request.get("biometryIndicator").getAsBoolean();
        customer.addProperty("biometryDisabled", !enable);
        JsonObject data = new JsonObject();
        data.addProperty("biometryIndicator", true);
        data.addProperty("securityFactorKey", BankState.text(customer, "securityFactorKey"));
        return BankState.answer(true, "00", state.message(enable ? "biometryEnabled" : "biometryDisabled"), data);
    }

    /**
     * Biometry/Register: the selfie (selfieList's first picture, Base64 JPEG) becomes the customer's
     * face (its mean colour, #RRGGBB), turned on and their security factor; a registered face is
     * replaced only with a key's transaction.
     */
    JsonObject biometryRegister(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray selfies = request.getAsJsonArray("selfieList");
        String face = selfies == null || selfies.size() == 0 ? null : meanColour(selfies.get(0).getAsString());
        if (face == null || customer.has("face") && !authenticated(request, customer)) {
            return BankState.answer(false, "99", state.message("wrongFace"), null);
        }
        customer.addProperty("face", face);
        customer.addProperty("biometryDisabled", false);
        customer.addProperty("securityFactorKey", "BIOMETRY");
        JsonObject data = new JsonObject();
        data.addProperty("biometryIndicator", true);
        data.addProperty("securityFactorKey", "BIOMETRY");
        return BankState.answer(true, "00", "", data);
    }

    /** The picture's mean colour as #RRGGBB, or null when it is no picture. */
    private static String meanColour(String picture) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(picture)));
            if (image == null) {
                return null;
            }
            long[] sums = new long[3];
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    for (int c = 0; c < 3; c++) sums[c] += (image.getRGB(x, y) >> (16 - 8 * c)) & 255;
                }
            }
            long pixels = (long) image.getWidth() * image.getHeight();
            return String.format("#%02X%02X%02X", sums[0] / pixels, sums[1] / pixels, sums[2] / pixels);
        } catch (java.io.IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
