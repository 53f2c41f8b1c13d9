/*
 * Handles command exchanges for a setIdentifier payload. transceive passes each command to
 * access700, together with a getId built from the payload and this object. Each exchange is
 * bracketed by calls on a per-instance timer whose callback reaches back into the payload. min()
 * retires the timer, and exchanges after that run without it.
 */
package br.com.bravodex.vcs;

public final class onAuthenticationSucceeded extends setType {
    /**
     * Shared by all instances and read only in the constructor, so a change affects only objects
     * built afterwards.
     */
    private static int timeout = 2000;
    private static long delay = 1000;
    private SelectedCardNative defaultCard;
    private setIdentifier payload;
    private SelectionState selectionState = SelectionState.NOT_SELECTED;
    private isToShowToolbar timer;

    public enum SelectionState {
        NOT_SELECTED,
        SELECTED,
        INITIATED
    }

    public static setIdentifier getPayloadOf(onAuthenticationSucceeded succeeded) {
        return succeeded.payload;
    }

    @Override
    public final boolean HstJsonField() {
        return true;
    }

    /**
     * If access700 throws, includeIfNull() is skipped, leaving the timer after only its value()
     * call.
     */
    public final byte[] transceive(byte[] command) throws Card, getCardId {
        isToShowToolbar timer = this.timer;
        if (timer != null) {
            timer.value();
        }
        AvailableCard card = access700.value(command, new getId(this.payload, this)).HstJsonField();
        isToShowToolbar currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.includeIfNull();
        }
        return card.message();
    }

    @Override
    public final void min() {
        // Clearing the field after value() makes later transceive calls skip both timer calls.
        super.min();
        isToShowToolbar timer = this.timer;
        if (timer != null) {
            timer.value();
            this.timer = null;
        }
    }

    public final void setSelectionState(SelectionState selectionState) {
        this.selectionState = selectionState;
        selectionState.toString();
    }

    public final SelectionState getSelectionState() {
        return this.selectionState;
    }

    public onAuthenticationSucceeded(getRequestPayload requestPayload) {
        // Requires a setIdentifier; any other getRequestPayload throws ClassCastException here.
        this.payload = (setIdentifier) requestPayload;
        this.defaultCard = getId.message();
        final onAuthenticationSucceeded self = this;
        this.timer = new isToShowToolbar("BetweenApduTimer", timeout, delay, new isToShowToolbar.includeIfNull() {
            @Override
            public final void HstJsonField() {
                onAuthenticationSucceeded.getPayloadOf(self).HstJsonField().message();
            }
        });
    }
}
