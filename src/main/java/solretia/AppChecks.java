package solretia;

import android.content.Context;

/**
 * Build checks of the running app, written from its caller (PairingFragment2: whether the pairing
 * runs against the production hosts). check tells whether this app is installed under the given
 * application id, i.e. is the production build rather than a test build under another id.
 */
public final class AppChecks {

    private AppChecks() {
    }

    public static boolean check(Context context, String applicationId) {
        return context.getPackageName().equals(applicationId);
    }
}
