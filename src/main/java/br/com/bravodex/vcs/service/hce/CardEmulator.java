package br.com.bravodex.vcs.service.hce;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.nfc.cardemulation.HostApduService;
import android.util.Xml;

import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.internal.CardData;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Card emulation for the contactless payment: the EMV commands a terminal sends to the card.
 * When the override setting is on, this emulator takes the place of the payment SDKs and answers
 * each terminal command from the card scripts, the ".cxml" files in the app's files directory:
 * one element per command (named as in Command) holding the response APDU in hex; a READRECORD
 * element names its record with a "p1p2" attribute (hex of P1 and P2, as "0114").
 */
public class CardEmulator implements CardEmulationListener {

    /** Terminal commands, in the order of a contactless transaction. */
    public enum Command {
        SELECTPPSE,
        SELECTAPP,
        GPO,
        READRECORD,
        GENERATEAC
    }

    private static final String TAG = CardEmulator.class.getName();

    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes();
    private static final byte[] STATUS_SUCCESS = {(byte) 0x90, 0x00};
    private static final byte[] NOT_SUPPORTED = {0x6D, 0x00};

    private static CardEmulator instance;

    /** Response APDUs in hex, by command name (and P1P2 for READRECORD). */
    private final Map<String, String> responses = new HashMap<>();

    private final Object lock = new Object();
    private CardData selectedCard;
    private PaymentStatus paymentStatus = PaymentStatus.CARD_EMULATOR_DISABLED;

    public static synchronized CardEmulator getInstance() {
        if (instance == null) {
            instance = new CardEmulator();
        }
        return instance;
    }

    /** Key sum 1: whether the override emulator is on (its instance was created). */
    public static Object dispatch(Object[] params, int m, int n, int i) {
        return instance != null;
    }

    private CardEmulator() {
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        File[] scripts = context.getFilesDir().listFiles(new CxmlFileFilter(this));
        if (scripts != null) {
            Arrays.sort(scripts);
            for (File script : scripts) {
                load(script);
            }
        }
        AppLogger.info(TAG, "Card emulator override with " + responses.size() + " responses");
    }

    private void load(File script) {
        try (InputStream in = new FileInputStream(script)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                for (Command command : Command.values()) {
                    if (command.name().equals(name)) {
                        String record = parser.getAttributeValue(null, "p1p2");
                        String key = command == Command.READRECORD && record != null ? name + record.toUpperCase() : name;
                        responses.put(key, parser.nextText().trim());
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "Card script " + script.getName() + " could not be read", e);
        }
    }

    private void setStatus(PaymentStatus status) {
        synchronized (lock) {
            paymentStatus = status;
        }
    }

    private PaymentStatus getStatus() {
        synchronized (lock) {
            return paymentStatus;
        }
    }

    /** The command a terminal APDU carries, or null for one the card does not know. */
    private static Command commandOf(byte[] apdu) {
        if (apdu == null || apdu.length < 4) {
            return null;
        }
        if (apdu[0] == 0x00 && apdu[1] == (byte) 0xA4) {
            int length = apdu.length > 4 ? apdu[4] & 0xff : 0;
            byte[] name = Arrays.copyOfRange(apdu, 5, 5 + length);
            return Arrays.equals(name, PPSE) ? Command.SELECTPPSE : Command.SELECTAPP;
        }
        if (apdu[0] == (byte) 0x80 && apdu[1] == (byte) 0xA8) {
            return Command.GPO;
        }
        if (apdu[0] == 0x00 && apdu[1] == (byte) 0xB2) {
            return Command.READRECORD;
        }
        if (apdu[0] == (byte) 0x80 && apdu[1] == (byte) 0xAE) {
            return Command.GENERATEAC;
        }
        return null;
    }

    private byte[] responseFor(String key) {
        String hex = responses.get(key);
        return hex != null ? ComponentUtils.decodeHex(hex) : null;
    }

    /** Answers from the scripts; a GENERATE AC answered with 9000 completes the payment. */
    public byte[] processCommandApdu(byte[] apdu) {
        AppLogger.logApdu(0, apdu);
        Command command = commandOf(apdu);
        byte[] response = null;
        if (selectedCard == null) {
            AppLogger.log(TAG, "processCommandApdu Error: No card is selected");
        } else if (command != null) {
            setStatus(PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT);
            switch (CardProtocolSwitchMap.SWITCH_MAP[command.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 5:
                    response = responseFor(command.name());
                    break;
                case 4:
                    response = responseFor(command.name() + ComponentUtils.bytesToHex(new byte[]{apdu[2], apdu[3]}).toUpperCase());
                    break;
                default:
                    break;
            }
        }
        boolean success = response != null && response.length >= 2
                && response[response.length - 2] == STATUS_SUCCESS[0]
                && response[response.length - 1] == STATUS_SUCCESS[1];
        if (success && command == Command.GENERATEAC) {
            setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
            selectedCard = null;
        } else if (!success) {
            response = NOT_SUPPORTED;
            if (selectedCard != null) {
                selectedCard = null;
                setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
            }
        }
        AppLogger.logApdu(2, response);
        return response;
    }

    /** Losing the NFC link in the middle of a payment interrupts it. */
    public void onDeactivated(int reason) {
        AppLogger.log(TAG, "onDeactivated: reason [" + reason + "]");
        PaymentStatus status = getStatus();
        if (reason == HostApduService.DEACTIVATION_LINK_LOSS
                && (status == PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT
                || status == PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT)) {
            setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED);
            selectedCard = null;
        }
    }

    @Override
    public boolean isCardInUse(long cardId) {
        return selectedCard != null && selectedCard.getCardId() == cardId;
    }

    /** A card waits for payment only when the scripts hold responses; null deselects. */
    @Override
    public void setSelectedCard(CardData card) {
        PaymentStatus status = getStatus();
        selectedCard = card;
        if (card != null) {
            setStatus(responses.isEmpty() ? PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED
                    : PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT);
        } else if (status == PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT
                || status == PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
            setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED);
        } else {
            setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
        }
    }

    /** A final status is reported once, then the emulator goes back to disabled. */
    @Override
    public PaymentStatus getPaymentStatus() {
        PaymentStatus status = getStatus();
        if (status == PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED) {
            setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
        }
        return status;
    }
}
