package br.com.bravodex.vcs;

/**
 * What the Mastercard payment SDK offers the card emulation service: the processor of the
 * terminal's command APDUs for the selected card.
 */
public interface CardServiceProvider {

    ApduService getApduService();

    /** Answers one command APDU; reset ends the current contactless session. */
    interface ApduService {
        byte[] processApdu(byte[] apdu);

        void reset();
    }
}
