/*
 * Relays each command APDU to a SecureChannel that is fetched lazily from the CardProvider, then
 * lets an optional ResponseHandler rewrite the card's reply. The channel is fetched on the first
 * command after construction or reset. At that point its cached key is cleared and a background
 * key preload starts. It is then reused until reset drops it. A missing channel or a CardException
 * produces the generic error response instead of an exception.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.ApduCommand;
import br.com.bravodex.vcs.ApduOffset;
import br.com.bravodex.vcs.ByteArray;
import br.com.bravodex.vcs.ByteUtils;
import br.com.bravodex.vcs.CommandApduHandler;
import br.com.bravodex.vcs.GetDataCommand;
import br.com.bravodex.vcs.ReadRecordCommand;
import br.com.bravodex.vcs.ResponseHandler;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;

public class CardApduProcessor implements CommandApduHandler {
    private final ResponseHandler responseHandler;
    private final com.sylatix.mpsdk.componentinterface.CardProvider factory;
    private final com.sylatix.mpsdk.componentinterface.WalletCallbacks callbacks;
    /**
     * Null until the first processCommand and again after reset; processCommand fills it from the
     * factory.
     */
    private SecureChannel secureChannel = null;
    private UserAuthenticationDataAuthenticationMethod1 logger = androidx.datastore.preferences.core.a_2.h(CardApduProcessor.class, "SDK | ");

    public CardApduProcessor(com.sylatix.mpsdk.componentinterface.CardProvider factory, ResponseHandler responseHandler, com.sylatix.mpsdk.componentinterface.WalletCallbacks callbacks) {
        this.factory = factory;
        this.responseHandler = responseHandler;
        this.callbacks = callbacks;
    }

    @Override
    public final byte[] processCommand(byte[] command) {
        ByteUtils.toHex(command);
        System.currentTimeMillis();

        if (this.secureChannel == null) {
            SecureChannel secureChannelInstance = (SecureChannel) this.factory.getCard(com.sylatix.mpsdk.componentinterface.d.CONTACTLESS);
            this.secureChannel = secureChannelInstance;
            if (this.secureChannel != null) {
                // Clearing first discards any key left from an earlier session before the new
                // background preload starts.
                this.secureChannel.clearCachedKey();
                this.secureChannel.preloadKey();
            }
        }
        SecureChannel cardService = this.secureChannel;
        // If the factory returned null, the field stays null, so this command gets the error
        // response and the next command asks the factory again.
        if (cardService == null) {
            return ByteArray.errorResponse().toBytes();
        }
        byte[] response;
        try {
            response = cardService.processApdu(command);
        } catch (com.sylatix.mpsdk.componentinterface.CardException e) {
            return ByteArray.errorResponse().toBytes();
        }
        // The request is passed along because the handler's rewrite depends on the request's INS
        // and parameters; the reused variable now holds the reply.
        command = processResponse(command, response);
        System.currentTimeMillis();
        return command;
    }

    @Override
    public final void reset() {
        com.sylatix.mpsdk.componentinterface.PaymentCard card = this.secureChannel;
        if (card != null) {
            card.clearCachedKey();
        }
        this.secureChannel = null;
    }

    /**
     * Dispatches on the INS byte: -92, -78 and -54 are 0xA4 SELECT, 0xB2 READ RECORD and 0xCA GET
     * DATA in ISO 7816-4. The handler is called only from the READ RECORD and GET DATA branches;
     * with no handler the response is returned as is.
     */
    private byte[] processResponse(byte[] requestApdu, byte[] responseApdu) {
        byte[] result = responseApdu;
        ByteUtils.toHex(requestApdu);
        ByteUtils.toHex(responseApdu);

        if (responseHandler != null) {
            try {
                ByteUtils.toHex(requestApdu);
                byte ins = requestApdu[ApduOffset.INS];
                int commandType = ins != -92 ? ins != -78 ? ins != -54 ? CommandType.OTHER : CommandType.GET_DATA
                        : CommandType.READ_RECORD : CommandType.SELECT;
                // command type constants are their ordinal plus one
                switch (commandType - 1) {
                    case 1: {
                        ApduCommand param = new ReadRecordCommand(requestApdu);
                        // P2 shifted right by three gives the short file identifier, and P1 is the
                        // record number; for example P2 0x14 and P1 0x01 call handleRecord(2, 1,
                        // response).
                        result = responseHandler.handleRecord((byte) (param.getP2() >>> 3), param.getP1(), result);
                        break;
                    }
                    case 2: {
                        GetDataCommand getDataCommand = new GetDataCommand(requestApdu);
                        result = responseHandler.handleData(result, getDataCommand.getTag().getBytes());
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
                // on failure the response is passed on unchanged
            }
        }

        ByteUtils.toHex(result);
        return result;
    }
}
