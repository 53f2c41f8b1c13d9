package br.com.bravodex.vcs;

/**
 * Outcome of checking stored rows against their signatures.
 */
final class CheckResult {
    static final int PASSED = 0;
    static final int FAILED = 1;

    private CheckResult() {
    }
}
