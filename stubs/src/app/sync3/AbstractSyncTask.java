package app.sync3;

import android.content.Context;

import app.data.AppException;
import app.data.DataMap;
import app.session.EventType;
import app.session.SessionHandle;
import app.session5.PageBundler;
import app.session5.Session2;
import app.session9.SessionController;

/**
 * Stand-in for the wallet SDK's request task (the base of widget.Tracker.Helper and menu.MenuPresenter.Actions),
 * which is not in the tree. The SDK sends the request its subclass builds (createRequest, openSession, buildHeader,
 * getBlobs) to the SDK's server and hands the answer back (validateSession, sendSession, toEventType, prepareStep).
 * There is no SDK server on this host, so no request is sent: the work fails, which BackgroundTask reports as
 * WORK_FAILED. The hooks a subclass may leave out do nothing; toEventType answers NONE and isTerminalCode false,
 * the plainest answers (no caller fixes them).
 */
public abstract class AbstractSyncTask<H extends TaskHost<?>> extends BackgroundTask<H> {

    protected AbstractSyncTask(H host, boolean reportResult) {
        super(host, reportResult);
    }

    public abstract String getTag();

    public abstract Session2 createRequest(Context context);

    public abstract DataMap openSession() throws AppException;

    public abstract PageBundler buildHeader();

    public abstract byte[][] getBlobs();

    public abstract void validateSession(DataMap response) throws AppException;

    public abstract void sendSession(DataMap response) throws AppException;

    public abstract void handleFailure();

    @Override
    public void performWork() {
        throw new IllegalStateException("no wallet server");
    }

    @Override
    public void deliverResult(SessionHandle handle) {
        notifyListener(handle);
    }

    @Override
    public void deliverError(SessionHandle handle) {
        attachListener(handle);
    }

    public void attachListener(SessionHandle handle) {
    }

    public void notifyListener(SessionHandle handle) {
    }

    public void prepareStep() {
    }

    public EventType toEventType(int code) {
        return EventType.NONE;
    }

    public boolean isTerminalCode(int code) {
        return false;
    }

    public final H getHost() {
        return getOwner();
    }

    public final SessionController getClient() {
        return getConfig();
    }

    public final SessionController getController() {
        return getConfig();
    }
}
