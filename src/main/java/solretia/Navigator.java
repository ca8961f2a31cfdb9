package solretia;

import android.app.Activity;
import android.widget.Toast;

/**
 * Navigation used by SplashScreenActivity when onboarding is done but the wallet is not set up:
 * the app runs without the wallet, so the main screen opens directly. A non-zero titleRes is the
 * message the splash chose for a request it could not serve (a provisioning action from the
 * mobile-banking app while the wallet is off); it is shown to the user.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void navigateTo(Activity activity, int titleRes) {
        MainActivity.start(activity);
        if (titleRes != 0) {
            Toast.makeText(activity.getApplicationContext(), titleRes, Toast.LENGTH_LONG).show();
        }
    }
}
