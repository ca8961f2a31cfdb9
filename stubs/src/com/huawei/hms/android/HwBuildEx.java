package com.huawei.hms.android;

/** Stand-in for Huawei HMS HwBuildEx: the EMUI build information; this host runs no EMUI, so the version is 0. */
public final class HwBuildEx {
    private HwBuildEx() {
    }

    public static final class VERSION {
        public static final int EMUI_SDK_INT = 0;

        private VERSION() {
        }
    }

    public static final class VersionCodes {
        public static final int EMUI_5_0 = 11;
        public static final int EMUI_9_1 = 17;
        public static final int EMUI_10_0 = 21;

        private VersionCodes() {
        }
    }
}
