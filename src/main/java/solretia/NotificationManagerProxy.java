package solretia;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 *  Proxy class für INotificationManager.
 */
public class NotificationManagerProxy implements INotificationManager
{

  /** Binder-Verbindung zum NotificationManagerService */
  private IBinder remote;

  /**
   * Standard-Konstruktor
   * @param remote Binder-Verbindung zum NotificationManagerService
   */
  NotificationManagerProxy(IBinder remote)
  {
    this.remote = remote;
  }

  /**
   * Liefert die Binder-Verbindung
   * @see solretia.INotificationManager#asBinder()
   */
  @Override
  public IBinder asBinder()
  {
    return remote;
  }

  /**
   * Liefert den Interface-Identifikator
   * @return Statischer Identifikator
   */
  public String getInterfaceDescriptor()
  {
    return INotificationManager.DESCRIPTOR;
  }

  /**
   * Sendet eine Nachricht in die Statusleiste über den NotificationManagerService
   * @see solretia.INotificationManager#enqueueNotificationWithTag(java.lang.String, int, java.lang.String, android.app.Notification)
   * @param pkg Package-Name (Kontext)
   * @param id Id der Benachrichtigung
   * @param tag Benachrichtigungs-Tag
   * @param notification Notification
   * @throws RemoteException Fehler bei der Binder-Kommunikation
   */
  @Override
  public void enqueueNotificationWithTag(String pkg, int id, String tag, Notification notification) throws RemoteException
  {
    Parcel _data = Parcel.obtain();
    try {
      // The interface token must come first, and the arguments must follow in the order the
      // service reads them: pkg, id, tag, then the notification.
      _data.writeInterfaceToken(INotificationManager.DESCRIPTOR);
      _data.writeString(pkg);
      _data.writeInt(id);
      _data.writeString(tag);
      NotificationHelper.writeToParcel(_data, notification, 0);
      // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting and no reply parcel is
      // used. A RemoteException therefore reflects only the binder transport.
      remote.transact(1,
        _data, null, 1);
    }
    finally {
      // Recycled in finally so the parcel goes back to the pool even when transact throws.
      _data.recycle();
    }
  }

  /**
   * Entfernt eine Nachricht in der Statusleiste über den NotificationManagerService
   * @param pkg Package-Name (Kontext)
   * @param id Id der Benachrichtigung
   * @param tag Benachrichtigungs-Tag
   * @see solretia.INotificationManager#cancelNotificationWithTag(java.lang.String, int, java.lang.String)
   */
  @Override
  public void cancelNotificationWithTag(String pkg, int id, String tag) throws RemoteException
  {
    Parcel _data = Parcel.obtain();
    try {
      _data.writeInterfaceToken(INotificationManager.DESCRIPTOR);
      _data.writeString(pkg);
      _data.writeInt(id);
      _data.writeString(tag);
      // Transaction code 2 selects the cancel call on the service side; one-way like the others.
      remote.transact(2,
        _data, null, 1);
    }
    finally {
      _data.recycle();
    }
  }

  /**
   * Entfernt alle Nachrichten für ein Package in der Statusleiste über den NotificationManagerService
   * @param pkg Package-Name (Quelle)
   * @see solretia.INotificationManager#cancelAllForPackage(java.lang.String)
   */
  @Override
  public void cancelAllForPackage(String pkg) throws RemoteException
  {
    Parcel _data = Parcel.obtain();
    try {
      _data.writeInterfaceToken(INotificationManager.DESCRIPTOR);
      _data.writeString(pkg);
      // Transaction code 3; this call writes only the token and pkg.
      remote.transact(3,
        _data, null, 1);
    }
    finally {
      _data.recycle();
    }
  }

}
