package solretia;

import android.content.Context;

/**
 * Every static accessor delegates to PrefsStore. The namespace variants are private, so outside
 * callers reach only the default or the per-context instance.
 */
@Deprecated
public abstract class Tracker2 {

    /**
     * Returns the default instance.
     */
    public static Tracker2 getInstance() {
        return PrefsStore.getDefault();
    }

    /**
     * Returns the instance for the given context.
     */
    public static Tracker2 getInstance(final Context context) {
        return PrefsStore.forContext(context);
    }

    /**
     * Returns the instance for a namespace in the given context.
     */
    private static Tracker2 getNamedInstance(final Context context, final String namespace) {
        return PrefsStore.open(context, namespace);
    }

    /**
     * Returns the instance for a namespace.
     */
    private static Tracker2 getNamedInstance(final String namespace) {
        return PrefsStore.byName(namespace);
    }

    public abstract void addListener(EventListener5 listener);

    public abstract void addHandler(EventTag handler);

    public abstract void log(String message);

    public abstract void logEvent(String category, String action);

    public abstract void setTag(String tag);

    public abstract void setUserId(String userId);

    public abstract void setKey(String key);

    public abstract void removeKey(String key);

    public abstract void clearKey(String key);

}
