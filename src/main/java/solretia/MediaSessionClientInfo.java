/*
 * Describes a media session client by package name, pid and uid, delegating every getter, equals
 * and hashCode to a RemoteUserWrapper built in either constructor, so two instances compare equal
 * exactly when their wrappers do.
 */
package solretia;

import android.media.session.MediaSessionManager;

public final class MediaSessionClientInfo {

  public static final String CONTROLLER_CLASS_NAME = "android.media.session.MediaController";

  RemoteUserDetails impl;

  public MediaSessionClientInfo(String packageName, int pid, int uid) {
      impl = new RemoteUserWrapper(packageName, pid, uid);
  }

  public MediaSessionClientInfo(MediaSessionManager.RemoteUserInfo user) {
    impl = new RemoteUserWrapper(user);
  }

  public String getPackageName() {
    return impl.getPackageName();
  }

  public int getUid() {
    return impl.getUid();
  }

  public int getPid() {
      return impl.getPid();
  }

  @Override
  public boolean equals(Object other) {
      if (this == other) {
          return true;
      } else if (!(other instanceof MediaSessionClientInfo)) {
          return false;
      }
      // Equality is decided wholly by the wrapped impl, matching hashCode below.
      return impl.equals(((MediaSessionClientInfo) other).impl);
  }

  @Override
  public int hashCode() {
      return impl.hashCode();
  }
}
