package solretia;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

/**
 * The two biometric dialogs of the dashboard: one for a device with no biometric enrolled, which
 * offers the system security settings, and one for a wallet without biometric authorization, which
 * offers to turn it on.
 */
public final class EnrollmentDialogs {

    private EnrollmentDialogs() {
    }

    /**
     * No biometric is enrolled on the device. Settings opens the system security settings; Not now
     * cancels the dialog, which runs onCancel when one is given.
     */
    public static void show(final Activity activity, final DialogInterface.OnCancelListener onCancel) {
        final RpcSimpleDialog dialog = new RpcSimpleDialog(activity);
        dialog.setTitle(R.string.biometric_enroll_title);
        dialog.setMessage(R.string.biometric_enroll_message);
        dialog.setOnCancelListener(onCancel);
        dialog.setPositiveButton(R.string.biometric_enroll_settings,
                () -> activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS)));
        dialog.setNegativeButton(ResourceIds81.biometricSkipButton, dialog::cancel);
        dialog.show();
    }

    /**
     * The wallet holds no biometric authorization yet. The enable button runs onEnable (the PIN
     * login that turns it on); Not now only closes the dialog.
     */
    public static void show(final Activity activity, final Runnable onEnable) {
        final RpcSimpleDialog dialog = new RpcSimpleDialog(activity);
        dialog.setTitle(ResourceIds81.biometricPromptTitle);
        dialog.setMessage(ResourceIds81.biometricPromptMessage);
        dialog.setPositiveButton(ResourceIds81.biometricEnableButton, onEnable::run);
        dialog.setNegativeButton(ResourceIds81.biometricSkipButton, null);
        dialog.show();
    }
}
