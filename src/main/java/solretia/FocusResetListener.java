/*
 * Clears the owning controller's focusing flag whenever an autofocus pass ends, whether or not it
 * succeeded.
 */
package solretia;

import android.hardware.Camera;

public final class FocusResetListener implements Camera.AutoFocusCallback {
    final CameraController owner;

    FocusResetListener(CameraController controller) {
        this.owner = controller;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        this.owner.focusing = false;
    }
}
