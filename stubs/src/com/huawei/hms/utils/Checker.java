package com.huawei.hms.utils;

/** Stand-in for Huawei HMS's Checker: argument checks that throw on null. */
public final class Checker {
    private Checker() {
    }

    public static <T> T assertNonNull(T object) {
        if (object == null) {
            throw new NullPointerException("must not refer to a null object");
        }
        return object;
    }

    public static <T> T checkNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
