/*
 * Client-side binder proxy that turns each session call into a one-way transaction on the remote
 * IBinder. Every method obtains a Parcel, writes the interface token, writes its arguments, calls
 * transact with its own code from 1 to 13 and a null reply, then recycles the Parcel. Nullable
 * parcelable arguments are preceded by a 1/0 presence flag, so the receiver must read them in the
 * same order.
 */
package solretia;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public class MediaSessionProxy implements SessionToken {
   /**
    * The binder every call is sent to; it is returned unchanged by asBinder.
    */
   private IBinder remote;

   MediaSessionProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   @Override
   public void sendCommand(String command, Bundle args) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         // The receiving side checks this token against its descriptor, the same string
         // getInterfaceDescriptor returns, before it reads the arguments.
         data.writeInterfaceToken("solretia.fZc");
         data.writeString(command);
         // Writing 1 and then the bundle, or 0 alone, tells the receiver whether a bundle follows.
         if (args != null) {
            data.writeInt(1);
            args.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 1 selects this command. Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without
         // waiting, and no reply parcel is read.
         this.remote.transact(1, data, null, 1);
      } finally {
         // Recycling in finally returns the parcel to the pool even when transact throws.
         data.recycle();
      }

   }

   @Override
   public void destroy() throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         // Code 2 carries only the token, with no arguments.
         this.remote.transact(2, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setPlaybackState(PlaybackStateCompat state) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         // A null state is sent as a bare 0 flag, with no parcelable data after it.
         if (state != null) {
            data.writeInt(1);
            state.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 3; the receiver must read the flag before it reads the state.
         this.remote.transact(3, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setMetadata(MediaMetadataCompat metadata) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         if (metadata != null) {
            data.writeInt(1);
            metadata.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 4.
         this.remote.transact(4, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setQueue(List<eik.QueueItem> queue) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         // The typed list is written without a presence flag; Parcel records a null list as length
         // -1.
         data.writeTypedList(queue);
         // Code 5.
         this.remote.transact(5, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setQueueTitle(CharSequence title) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         if (title != null) {
            data.writeInt(1);
            // TextUtils keeps styled spans when it writes the CharSequence.
            TextUtils.writeToParcel(title, data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 6.
         this.remote.transact(6, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setExtras(Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         if (extras != null) {
            data.writeInt(1);
            extras.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 7.
         this.remote.transact(7, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setVolumeInfo(ParcelableVolumeInfo info) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         if (info != null) {
            data.writeInt(1);
            info.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 8.
         this.remote.transact(8, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setShuffleMode(int mode) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         // The mode is sent as a raw int, and the receiver interprets it.
         data.writeInt(mode);
         // Code 9.
         this.remote.transact(9, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setShuffleEnabled(boolean enabled) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         // Parcel has no boolean writer here, so true is sent as 1 and false as 0.
         data.writeInt(enabled ? 1 : 0);
         // Code 10.
         this.remote.transact(10, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setCaptioningEnabled(boolean enabled) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         data.writeInt(enabled ? 1 : 0);
         // Code 11.
         this.remote.transact(11, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void setRepeatMode(int mode) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         data.writeInt(mode);
         // Code 12.
         this.remote.transact(12, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public void release() throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("solretia.fZc");
         // Code 13 carries only the token.
         this.remote.transact(13, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   public String getInterfaceDescriptor() {
      return "solretia.fZc";
   }
}
