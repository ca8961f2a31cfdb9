/*
 * True when the package manager reports that this app is not exempt from automatic permission
 * revocation.
 */
package solretia;

import android.content.Context;

public class AutoRevokeChecker {

    private AutoRevokeChecker() {}

    static boolean isAutoRevokeActive(Context context) {
        return !context.getPackageManager().isAutoRevokeWhitelisted();
    }
}
