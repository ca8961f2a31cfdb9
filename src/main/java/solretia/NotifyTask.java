/*
 * Holds one notification post (package name, id, tag, notification) to be run later: execute
 * passes all four in one notifyWithTag call, and toString lists every field except the
 * notification.
 */
package solretia;

import android.app.Notification;
import android.os.RemoteException;

public class NotifyTask implements RemoteTask {
    final Notification notification;
    final int id;
    final String packageName;
    final String tag;

    NotifyTask(String packageName, int id, String tag, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }

    @Override
    public void execute(RemoteNotificationService service) throws RemoteException {
        service.notifyWithTag(packageName, id, tag, notification);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("NotifyTask[packageName:").append(packageName).append(", id:").append(id).append(", tag:").append(tag).append("]").toString();
    }
}
