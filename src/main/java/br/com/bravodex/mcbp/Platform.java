package br.com.bravodex.mcbp;

/**
 * The wallet environment the Mastercard side runs in, and its record of the user's last
 * verification.
 */
final class Platform {
    private static final PaymentEnvironment ENVIRONMENT = new PaymentEnvironment();

    private Platform() {
    }

    static PaymentEnvironment environment() {
        return ENVIRONMENT;
    }

    static PaymentEnvironment authHistory() {
        return ENVIRONMENT;
    }
}
