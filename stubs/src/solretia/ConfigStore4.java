package solretia;

import android.content.Context;

/**
 * Stand-in for AGConnect's services configuration (the store a Huawei app reads its AppGallery
 * Connect settings from, keyed by path), which is not served. The tree's ConfigStore2 extends it
 * and is not built; this host has no AppGallery Connect configuration, so the store
 * getInstance gives holds no entry and every key reads as absent (null), as the SDK answers a key
 * its configuration lacks.
 */
public abstract class ConfigStore4 {

    private static volatile ConfigStore4 instance;

    public static ConfigStore4 getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigStore4.class) {
                if (instance == null) {
                    instance = new EmptyStore();
                }
            }
        }
        return instance;
    }

    public abstract String getString(String key);

    private static final class EmptyStore extends ConfigStore4 {
        @Override
        public String getString(String key) {
            return null;
        }
    }
}
