/*
 * Wraps Android's MediaSessionManager.RemoteUserInfo, forwarding package name, pid and uid, and
 * delegates equality and hashing to the wrapped object.
 */
package solretia;

import android.media.session.MediaSessionManager;

public final class RemoteUserWrapper implements RemoteUserDetails {
   final MediaSessionManager.RemoteUserInfo userInfo;

   RemoteUserWrapper(String packageName, int pid, int uid) {
      this.userInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }

   RemoteUserWrapper(MediaSessionManager.RemoteUserInfo userInfo) {
      this.userInfo = userInfo;
   }

   @Override
   public String getPackageName() {
      return this.userInfo.getPackageName();
   }

   @Override
   public int getPid() {
      return this.userInfo.getPid();
   }

   @Override
   public int getUid() {
      return this.userInfo.getUid();
   }

   @Override
   public int hashCode() {
      // The hash depends only on the wrapped info, matching equals, which also compares only
      // userInfo.
      return ObjectHelper.hash(new Object[]{this.userInfo});
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteUserWrapper)) {
         return false;
      } else {
         RemoteUserWrapper wrapper = (RemoteUserWrapper)other;
         return this.userInfo.equals(wrapper.userInfo);
      }
   }
}
