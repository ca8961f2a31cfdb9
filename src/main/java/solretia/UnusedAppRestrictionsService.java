/*
 * Abstract bound service that returns, on every bind, the BackportServiceBinder created in its
 * constructor; subclasses implement configure.
 */
package solretia;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class UnusedAppRestrictionsService extends Service {
    public static final String ACTION = "android.support.unusedapprestrictions.action" + "." + "CustomUnusedAppRestrictionsBackportService";
    private BackportServiceStub binder;

    public UnusedAppRestrictionsService() {
        binder = new BackportServiceBinder(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    protected abstract void configure(BackportCallback callback);
}
