/*
 * Implements AdSdkClient with methods that each call ViewUtil.isReady() and then return a fixed
 * value: null for the dependency list, version and name, false for isEnabled, 0 for getPriority,
 * and nothing for the void callbacks. No parameter is read and no state is kept between calls.
 */
package solretia;

import android.content.Context;
import app.async.ViewUtil;

import java.util.List;

public final class PluginAdapter implements AdSdkClient {

  @Override
  public final void initialize(Context p0, Attachment p1) throws AuthException {
    ViewUtil.isReady();
  }

  @Override
  public final List<EntryKey> getDependencies() {
    ViewUtil.isReady();
    // Callers receive null rather than an empty list and must check before iterating.
    return null;
  }

  @Override
  public final String getVersion() {
    ViewUtil.isReady();
    return null;
  }

  @Override
  public final boolean isEnabled() {
    ViewUtil.isReady();
    return false;
  }

  @Override
  public final String getName() {
    ViewUtil.isReady();
    return null;
  }

  public final int getPriority() {
    ViewUtil.isReady();
    return 0;
  }

  public final void onStart(Context p0, ClientInfo p1, ArchiveEventListener p2) throws AuthException {
      ViewUtil.isReady();
  }

  public final void onStop(Context p0, ClientInfo p1, TransactionListener3 p2) throws AuthException {
      ViewUtil.isReady();
  }

  public final void onEvent(Initializable p0) {
      ViewUtil.isReady();
  }
}
