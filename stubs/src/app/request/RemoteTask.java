package app.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.session.Config2;
import app.session.SessionHandle;
import app.session9.SessionController;

// The wallet SDK's remote registration task (events.SecureChannel starts one and retries it once).
// mask.BaseInputPresenter and InputFieldPresenter take a Holder in resolve() and never read it;
// SecureChannel creates the task with its context, callback and controller and starts it through dispatchCreate
// with the registrar (args[1]) and the component (args[2]). The SDK sends the registration to its server; no
// wallet exists on this host (see app.access.ServiceController), so a started registration fails: the callback
// gets onError on the main thread with a new session handle of the DEFAULT kind.
public class RemoteTask {

    public interface Holder {
    }

    public interface Callback2 {
        void onFinish();

        void onError(SessionHandle event);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Callback2 callback;
    private final SessionController controller;

    public RemoteTask(Context context, Callback2 callback, SessionController controller) {
        this.context = context;
        this.callback = callback;
        this.controller = controller;
    }

    // args[0] is the task, args[1] the registrar, args[2] the component; the ints select nothing.
    public static Object dispatchCreate(Object[] args, int first, int second, int hash) {
        RemoteTask task = (RemoteTask) args[0];
        final SessionHandle session = new SessionHandle(Config2.DEFAULT);
        task.mainHandler.post(() -> task.callback.onError(session));
        return null;
    }
}
