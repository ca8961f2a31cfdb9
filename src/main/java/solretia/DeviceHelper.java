package solretia;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Device checks and device-specific settings. Xiaomi phones (MIUI) keep apps from starting in the background until
 * the user allows autostart; the consent screen (ConsentDialogFragment) sends the user there.
 */
public final class DeviceHelper {
    private DeviceHelper() {
    }

    /** Whether the device is protected by a screen lock (PIN, pattern, password or biometrics). */
    public static boolean isDeviceSecured(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }

    /** Opens MIUI's autostart settings; false when the device has no such screen. */
    public static boolean openAutoStartSettings(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
