// Stand-in server desk of the keys: the dynamic card's cells and their check, the virtual key's and the face's checks.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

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

    /**
     * Biometry/Validate: the selfie (selfieList's first picture, Base64 JPEG) against the session
     * customer's registered face ("face": its mean colour, #RRGGBB); the same face answers a transaction.
     */
    public JsonObject biometryValidate(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray selfies = request.getAsJsonArray("selfieList");
        if (!customer.has("face") || selfies == null || selfies.size() == 0 || !sameFace(customer.get("face").getAsString(), selfies.get(0).getAsString())) {
            return BankState.answer(false, "99", state.message("wrongFace"), null);
        }
        return BankState.answer(true, "00", "", transaction("BIOMETRY"));
    }

    /** Whether the picture's mean colour is within 32 of the face's on each channel. */
    static boolean sameFace(String face, String picture) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(picture)));
            if (image == null) {
                return false;
            }
            long[] sums = new long[3];
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    int rgb = image.getRGB(x, y);
                    for (int c = 0; c < 3; c++) sums[c] += (rgb >> (16 - 8 * c)) & 255;
                }
            }
            int expected = Integer.parseInt(face.substring(1), 16);
            long pixels = (long) image.getWidth() * image.getHeight();
            for (int c = 0; c < 3; c++) {
                if (Math.abs(sums[c] / pixels - ((expected >> (16 - 8 * c)) & 255)) > 32) return false;
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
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
