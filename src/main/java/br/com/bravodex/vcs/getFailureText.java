package br.com.bravodex.vcs;

public final class getFailureText extends paymentStart {

    private final int count;
    private final String name;

    /**
     * Constructor.
     *
     * @param name    Name
     * @param count   Code
     * @param message Message
     */
    public getFailureText(String name, int count, String message) {
        super(message, getServiceDescription.message);
        this.count = count;
        this.name = name;
    }
}
