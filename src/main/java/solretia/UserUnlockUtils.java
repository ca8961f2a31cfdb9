/*
 * Reports whether the current user is unlocked by querying the UserManager system service through
 * the given Context.
 */
package solretia;

import android.content.Context;
import android.os.UserManager;

public class UserUnlockUtils {
    private UserUnlockUtils() {
    }

    static boolean isUserUnlocked2(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager.isUserUnlocked();
    }
}
