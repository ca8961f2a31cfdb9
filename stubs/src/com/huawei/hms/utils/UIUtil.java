package com.huawei.hms.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Stand-in for Huawei HMS's UIUtil: the dialog theme for HMS prompts and whether the app runs in the background. */
public final class UIUtil {
    private UIUtil() {
    }

    /** The platform's alert-dialog theme. */
    public static int getDialogThemeId(Activity activity) {
        return android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    /** True unless the app's process is in the foreground. */
    public static boolean isBackground(Context context) {
        if (context == null) {
            return true;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (context.getPackageName().equals(process.processName)) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
