package com.huawei.hms.hatool;

/** Stand-in for the HiAnalytics tool kit's marker type of named configuration items (obfuscated in hatool). */
public interface Configurable {
}
