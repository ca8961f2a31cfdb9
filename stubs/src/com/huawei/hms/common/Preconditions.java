package com.huawei.hms.common;

/**
 * Stand-in for HMS Core's Preconditions (not served here): argument checks that throw when a reference is
 * missing.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
