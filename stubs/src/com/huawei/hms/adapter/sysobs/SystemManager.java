package com.huawei.hms.adapter.sysobs;

/**
 * Stand-in for Huawei HMS's SystemManager, through which the update bridge (UpdateAdapter) reports
 * how an HMS Core update ended (0 done, other values the SDK's failure codes). HMS Core is a host
 * service that is absent here and no client waits on the result, so the stand-in drops the code.
 */
public final class SystemManager {
    private static final SystemManager INSTANCE = new SystemManager();

    private SystemManager() {
    }

    public static SystemManager getInstance() {
        return INSTANCE;
    }

    public void notifyUpdateResult(int result) {
    }
}
