/*
 * A task that, when run, removes the given activity lifecycle callbacks from the application. It
 * holds both references until run is called.
 */
package solretia;

import android.app.Application;

public class UnregisterCallbacks implements Runnable {
  final Application application;
  final Application.ActivityLifecycleCallbacks callbacks;

  UnregisterCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
    this.application = application;
    this.callbacks = callbacks;
  }

  @Override
  public void run() {
    application.unregisterActivityLifecycleCallbacks(callbacks);
  }
}
