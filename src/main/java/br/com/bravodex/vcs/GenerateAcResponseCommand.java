/*
 * Builds a response as a TLV list under tag 0x77 and passes it to the inherited includeIfNull
 * overload. One of the two setters must run first to fill the fields. setCurrencyPayload selects
 * tag 9F4B for its value, setPlainPayload selects tag 9F26, and each setter clears the other
 * value. Encoding then appends information, status, the chosen tagged value, the terminator
 * element and, when present, the phone element, in that order. toString passes each present field
 * to tracing helpers and returns a fixed label.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;

public final class GenerateAcResponseCommand extends AvailableCard {

    private static final TlvBytes LIST_TAG = TlvBytes.message((byte) 0x77);

    private static final TlvBytes PAYLOAD_TAG = TlvBytes.fromBytes(new byte[]{(byte) 0x9F, (byte) 0x4B});

    private static final TlvBytes FALLBACK_TAG = TlvBytes.fromBytes(new byte[]{(byte) 0x9F, (byte) 0x26});


    private ClientInformation information;

    private StatusElement status;

    /**
     * Chooses which value gets encoded: true picks payloadCurrency under 9F4B, false picks
     * fallbackCurrency under 9F26.
     */
    private boolean payload = false;

    private TlvBytes payloadCurrency;

    private TlvBytes fallbackCurrency;

    private OnTerminateService terminator;

    private OptionalElement phone;

    @Override
    public final void includeIfNull(ApduOutput writer) throws Card {
        try {
            final ArrayList<CardsAndAccounts> values = new ArrayList<>();
            // information, status and terminator are used without null checks, so encoding before
            // either setter has run fails with a NullPointerException.
            values.add(this.information.toTlv());
            values.add(this.status.min());
            if (this.payload) {
                values.add(new CardsAndAccounts(PAYLOAD_TAG, this.payloadCurrency));
            } else {
                values.add(new CardsAndAccounts(FALLBACK_TAG, this.fallbackCurrency));
            }
            values.add(this.terminator.toElement());
            // The phone element is optional and is left out of the list entirely when null.
            if (this.phone != null) {
                values.add(this.phone.min());
            }
            final CardsAndAccounts response = new CardsAndAccounts(LIST_TAG, values);
            includeIfNull(response);
        } catch (final EncodingException | EventsReceiverEventType | FingerprintEvents e) {
            Trace.message();
            throw new Card(ErrorCode.UNEXPECTED_ERROR);
        }
    }

    public final void setPlainPayload(final ClientInformation information, final StatusElement status, final TlvBytes fallback, final OnTerminateService terminator, final OptionalElement phone) {
        this.payload = false;
        this.information = information;
        this.status = status;
        // Clearing the unused value stops toString from tracing data left over from an earlier
        // call to setCurrencyPayload.
        this.payloadCurrency = null;
        this.fallbackCurrency = fallback;
        this.terminator = terminator;
        this.phone = phone;
    }

    public final void setCurrencyPayload(final ClientInformation information, final StatusElement status, final TlvBytes payload, final OnTerminateService terminator, final OptionalElement phone) {
        this.payload = true;
        this.information = information;
        this.status = status;
        this.payloadCurrency = payload;
        // Clearing the fallback here mirrors setPlainPayload, so exactly one of the two values is
        // non-null after either setter.
        this.fallbackCurrency = null;
        this.terminator = terminator;
        this.phone = phone;
    }

    @Override
    public final String toString() {
        Trace.message();
        if (this.information != null) {
            LastNfcTransactionInfo.min(TlvBytes.message(this.information.min));
        }

        if (this.status != null) {
            this.status.min.includeIfNull();
        }

        if (this.payloadCurrency != null) {
            this.payloadCurrency.includeIfNull();
        }

        if (this.fallbackCurrency != null) {
            this.fallbackCurrency.includeIfNull();
        }

        // Exceptions from the terminator and phone tracing are swallowed, so toString still
        // returns its label.
        try {
            if (this.terminator != null) {
                this.terminator.min.includeIfNull();
            }

            if (this.phone != null) {
                LastNfcTransactionInfo.min(this.phone.min);
            }
        } catch (final FingerprintEvents | EncodingException | EventsReceiverEventType e) {
            // ignored
        }

        return "GenerateACResponseApdu";
    }
}
