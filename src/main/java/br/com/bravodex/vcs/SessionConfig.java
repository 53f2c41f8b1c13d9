/*
 * Holds fixed retry, attempt, timeout and interval values, where 300000 ms is five minutes, plus
 * one RequestLimits per instance, returned by getRequest.
 */
package br.com.bravodex.vcs;

public final class SessionConfig {
    private final int retries = 3;
    private final int attempts = 3;
    private final int timeoutMillis = 300000;
    private final int intervalMillis = 300000;

    public final RequestLimits getRequest() {
        return request;
    }

    private RequestLimits request = new RequestLimits();
}
