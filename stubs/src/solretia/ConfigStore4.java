package solretia;

import android.content.Context;

/**
 * Stand-in for AGConnect's services configuration (the store a Huawei app reads its AppGallery
 * Connect settings from, keyed by path), which is not served. The tree's ConfigStore2 extends it
 * and is not built; this host has no AppGallery Connect configuration, so every key reads as
 * absent (null), as the SDK answers a key its configuration lacks.
 */
public class ConfigStore4 {

    public static ConfigStore4 getInstance(Context context) {
        return new ConfigStore4();
    }

    public String getString(String key) {
        return null;
    }
}
