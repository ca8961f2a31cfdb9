package com.huawei.hms.push;

/**
 * Stand-in for Huawei Push's notification style enum (obfuscated in the push kit, not served here): the four
 * styles a push message's style field selects by ordinal, in the kit's order.
 */
public enum NotificationStyle {
    STYLE_DEFAULT,
    STYLE_BIGTEXT,
    STYLE_BIGPICTURE,
    STYLE_INBOX
}
