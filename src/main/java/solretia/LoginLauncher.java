package solretia;

import android.app.Activity;
import android.content.Intent;

/**
 * First-run entry used by SplashScreenActivity while onboarding has not been shown: opens the
 * pairing/onboarding entry screen (StartActivity). A non-zero titleRes is the string the splash
 * chose for a request it could not serve yet (a provisioning action from the mobile-banking
 * app); it is handed to the screen as an extra.
 */
public final class LoginLauncher {
    public static final String EXTRA_TITLE_RES = "LoginLauncher.EXTRA_INT_TITLE_RES";

    private LoginLauncher() {
    }

    public static void launch(Activity activity, int titleRes) {
        Intent intent = StartActivity.createIntent(activity);
        if (titleRes != 0) {
            intent.putExtra(EXTRA_TITLE_RES, titleRes);
        }
        activity.startActivity(intent);
    }
}
