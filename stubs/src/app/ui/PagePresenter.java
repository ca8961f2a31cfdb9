package app.ui;

import android.content.Context;

import app.group.Session;
import app.session.Config2;
import app.session.SessionHandle;
import app.session9.SessionController;
import app.sync3.BackgroundTask;
import app.sync3.TaskHost;

/**
 * Stand-in for the wallet SDK's page refresh of a card session (events.SecureChannel binds a session to it and waits
 * for onDone or onResult), which is not in the tree. Like the SDK's other task hosts (widget.Tracker,
 * menu.MenuPresenter) it runs one background task; there is no SDK server on this host, so the task's work fails
 * (BackgroundTask reports WORK_FAILED) and the callback gets onResult with the task's session.
 */
public final class PagePresenter extends TaskHost<PagePresenter.Callback2> {

    public interface Callback2 {
        void onDone();

        void onResult(SessionHandle handle);
    }

    private Session session;
    private boolean forceReload;

    public PagePresenter(Context context, Callback2 callback, SessionController controller) {
        super(context, callback, controller, Config2.DEFAULT);
    }

    public void bind(Session session, boolean forceReload) {
        this.session = session;
        this.forceReload = forceReload;
        startTask();
    }

    @Override
    public BackgroundTask<?> createTask() {
        return new Refresh(this);
    }

    static final class Refresh extends BackgroundTask<PagePresenter> {
        Refresh(PagePresenter host) {
            super(host, true);
        }

        @Override
        public void performWork() {
            throw new IllegalStateException("no wallet server");
        }

        @Override
        public void deliverResult(SessionHandle state) {
            getOwner().getTarget().onDone();
        }

        @Override
        public void deliverError(SessionHandle state) {
            getOwner().getTarget().onResult(state);
        }
    }
}
