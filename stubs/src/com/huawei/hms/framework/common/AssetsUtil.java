package com.huawei.hms.framework.common;

import android.content.Context;

import java.io.IOException;

/** Stand-in for Huawei HMS framework's AssetsUtil: the file names under a folder of the app's assets. */
public class AssetsUtil {

    /** The names under path in the app's assets, or null when the folder can't be read. */
    public static String[] list(Context context, String path) {
        try {
            return context.getAssets().list(path);
        } catch (IOException e) {
            return null;
        }
    }
}
