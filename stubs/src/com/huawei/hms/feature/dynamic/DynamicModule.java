package com.huawei.hms.feature.dynamic;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Huawei's DynamicModule (module loading from HMS Core, a host service that is absent here):
 * keeps the per-module flags the callers set and reports no installed module (empty info bundles).
 */
public class DynamicModule {
    private static final Map<String, Boolean> THIRD_PHONE = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> LOW_EMUI = new ConcurrentHashMap<>();

    /** Chooses the module version to load from the local and remote module infos. */
    public interface VersionPolicy {
        Bundle getModuleInfo(Context context, String moduleName) throws LoadingException;
    }

    /** Raised when a module can't be loaded. */
    public static class LoadingException extends Exception {
        private Bundle bundle;

        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Bundle bundle) {
            super(message);
            this.bundle = bundle;
        }

        /** Module info that came with the failure, if any. */
        public Bundle getBundle() {
            return bundle;
        }
    }

    public static void enable3rdPhone(String moduleName, boolean enable) {
        THIRD_PHONE.put(moduleName, enable);
    }

    public static void enableLowEMUI(String moduleName, boolean enable) {
        LOW_EMUI.put(moduleName, enable);
    }

    /** Info of the module version shipped with HMS Core: none here, so an empty bundle. */
    public static Bundle getRemoteModuleInfo(Context context, String moduleName) throws LoadingException {
        return new Bundle();
    }

    /** Info of the module version packaged in the app's assets: none here, so an empty bundle. */
    public static Bundle getLocalModuleInfo(Context context, String moduleName) {
        return new Bundle();
    }
}
