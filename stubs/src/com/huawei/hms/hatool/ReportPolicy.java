package com.huawei.hms.hatool;

/** Stand-in for the HiAnalytics tool kit's report policy holder of an analytics configuration (obfuscated in hatool); it carries no settings of its own here. */
public class ReportPolicy {
}
