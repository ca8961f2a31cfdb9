package com.huawei.hms.support.api.safetydetect.default_;

/**
 * Stand-in for Safety Detect's parse exception (obfuscated "s" in the kit, not served): a response
 * the kit could not read, with its message.
 */
public class s extends Exception {
    public s(String message) {
        super(message);
    }
}
