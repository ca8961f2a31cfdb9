/*
 * Exposes session, permission, activation and status entry points whose bodies each call
 * ViewUtil.isReady() and nothing more; getSession and getStatus return null, and the constructor
 * keeps nothing from its Session argument.
 */
package solretia;

import android.content.Context;
import app.async.ViewUtil;
import app.group.Session;

public final class PermissionHelper {

  public PermissionHelper(Session context) {
  }

  public final Session2 getSession() {
    ViewUtil.isReady();
    return null;
  }

  public final void checkPermission(
    Context context,
    ResultListener2<Boolean> listener)
    throws AuthException {
    ViewUtil.isReady();
  }

  public final void activate(
    Context context,
    ActivationRequest request,
    ResultListener2<Void> listener)
    throws AuthException {
    ViewUtil.isReady();
  }

  public final Result getStatus() {
    ViewUtil.isReady();
    return null;
  }
}
