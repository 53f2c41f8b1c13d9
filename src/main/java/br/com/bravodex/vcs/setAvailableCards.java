package br.com.bravodex.vcs;

/**
 * The available-cards side of the card service.
 */
public interface setAvailableCards {

    /**
     * A pair of byte arrays handed back by the card service.
     */
    interface message {
        byte[] message();

        byte[] min();
    }
}
