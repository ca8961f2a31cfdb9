/*
 * Exposes ScreenUnlockBase under this package's class name, adding no behavior.
 */
package fr.welvivik.exposed;

import app.receiver.ScreenUnlockBase;

public final class WelvivikCompatScreenUnlockReceiver extends ScreenUnlockBase {
}
