/*
 * Returns true for a UID exactly when ProcessUids classifies it as an app UID.
 */
package solretia;

public final class FeatureChecks {
    private FeatureChecks() {
    }

    public static boolean isEnabled(int uid) {
        return ProcessUids.isAppUid(uid);
    }
}
