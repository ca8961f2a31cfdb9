/*
 * Implements AdSdkClient with methods that do nothing but call ViewUtil.isReady() and return a
 * fixed value, ignoring every argument: null from getActions, getTitle, getResult and
 * getDescription, false from isEnabled, and this same instance from setIcon and setListener.
 */
package solretia;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

import app.async.ViewUtil;

public final class StubNotificationHandler implements AdSdkClient {
  @Override
  public final void onConfigure(final Context context, final Attachment attachment) throws AuthException {
    ViewUtil.isReady();
  }

  @Override
  public final List<EntryKey> getActions() {
    ViewUtil.isReady();
    // Callers get null, not an empty list, so iterating the result throws NullPointerException.
    return null;
  }

  @Override
  public final String getTitle() {
    ViewUtil.isReady();
    return null;
  }

  @Override
  public final boolean isEnabled() {
    ViewUtil.isReady();
    return false;
  }

  public final StubNotificationHandler setIcon(final Drawable icon) {
    ViewUtil.isReady();
    // Returning this keeps call chains working even though nothing is stored.
    return this;
  }

  public final StubNotificationHandler setListener(Initializable listener) {
    ViewUtil.isReady();
    return this;
  }

  public final void onMessage(final Context context, final ArchiveEventListener listener) throws AuthException {
    ViewUtil.isReady();
  }

  public final void onEvent(final Context context, final TransactionListener3 listener) throws AuthException {
    ViewUtil.isReady();
  }

  public final CancelToken getResult() {
    ViewUtil.isReady();
    return null;
  }

  @Override
  public final String getDescription() {
    ViewUtil.isReady();
    return null;
  }
}
