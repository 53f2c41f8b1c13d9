// Stand-in for the app's server: the device registration desk (VU codes sent to the customer's e-mail, devices added).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * A customer's "devices" in the seed are the devices registered for them (name and fingerprint
 * hash); a customer without that list is registered. A login of a customer whose list is empty
 * sends a code to the customer's e-mail (kept in BankState.sentCodes and, with its end time and failed tries, under the
 * customer's "deviceCode"); the code checked, VU/AddDevice adds the device. Codes follow the app's
 * VUCodeEnum: 201 success, 952 wrong code, 953 expired, 352 blocked.
 */
public final class DeviceDesk {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final BankState state;

    public DeviceDesk(BankState state) {
        this.state = state;
    }

    /**
     * For User/Login, which names no device (the app's login request carries no device id): whether
     * the customer has a registered device; when they have none, a code goes to their e-mail.
     */
    static boolean loginDevice(BankState state, JsonObject customer) {
        if (!customer.has("devices") || customer.getAsJsonArray("devices").size() > 0) {
            return true;
        }
        sendCode(state, customer);
        return false;
    }

    /** VU/SendOTP: a new code to the session customer's e-mail. */
    public JsonObject sendOtp(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        sendCode(state, customer);
        return BankState.answer(true, "201", "", null);
    }

    /** VU/CheckOTP: the code typed (otp) against the one sent; too many wrong tries block it. */
    public JsonObject checkOtp(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject sent = customer.getAsJsonObject("deviceCode");
        if (sent == null || sent.get("ends").getAsLong() < System.currentTimeMillis()) {
            return BankState.answer(false, "953", state.message("deviceCodeExpired"), null);
        }
        int failed = sent.get("failed").getAsInt();
        if (failed >= state.seed.getAsJsonObject("settings").get("maxFailedLogins").getAsInt()) {
            return BankState.answer(false, "352", state.message("deviceCodeBlocked"), null);
        }
        if (!sent.get("code").getAsString().equals(BankState.text(request, "otp"))) {
            sent.addProperty("failed", failed + 1);
            return BankState.answer(false, "952", state.message("deviceCodeWrong"), null);
        }
        sent.addProperty("checked", true);
        return BankState.answer(true, "201", "", null);
    }

    /** VU/AddDevice: with the code checked, the device (deviceName, fingerprintHash) joins the customer's devices. */
    public JsonObject addDevice(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject sent = customer.getAsJsonObject("deviceCode");
        String device = BankState.text(request, "deviceName");
        if (sent == null || !sent.has("checked") || device == null) {
            return BankState.answer(false, "99", state.message("deviceCodeExpired"), null);
        }
        customer.remove("deviceCode");
        if (!customer.has("devices")) {
            customer.add("devices", new JsonArray());
        }
        JsonObject added = new JsonObject();
        added.addProperty("name", device);
        added.addProperty("fingerprint", BankState.text(request, "fingerprintHash"));
        customer.getAsJsonArray("devices").add(added);
        return BankState.answer(true, "201", "", null);
    }

    private static void sendCode(BankState state, JsonObject customer) {
        JsonObject sent = new JsonObject();
        sent.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        sent.addProperty("ends", System.currentTimeMillis()
                + state.seed.getAsJsonObject("settings").get("recoveryCodeSeconds").getAsLong() * 1000L);
        sent.addProperty("failed", 0);
        customer.add("deviceCode", sent);
        state.sentCodes.put(customer.get("email").getAsString(), sent.get("code").getAsString());
    }
}
