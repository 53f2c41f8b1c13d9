package com.drareza.vuonboardingsdk.service.api.models;

/**
 * Answer of the log service's info request: its data names the logger version.
 */
public class OnboardingLogInfoResponse extends GenericResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String version;

        public String getVersion() {
            return version;
        }
    }
}
