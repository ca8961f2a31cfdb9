package com.huawei.hms.api;

/** Stand-in for Huawei HMS's Api: names one HMS Core API that a client connects to, typed by its options. */
public class Api<O> {
    private final String apiName;

    public Api(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }

    /** Options passed when connecting to an API. */
    public interface ApiOptions {
        /** Options that may be left out. */
        interface Optional extends ApiOptions {
        }
    }
}
