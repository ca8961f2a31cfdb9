/*
 * Receives TokenLoader replies for one RequestTask and forwards them to that task's
 * WalletListener. onResult goes through dispatch to handle: a SUCCEEDED handle completes the task
 * and then reports either an ABORTED event, when the flag is true, or onSuccess, while any other
 * state sends an event built from the handle. onError stores the message as the task's result and
 * then calls onResultChanged. Each listener call is skipped when the task has no listener.
 */
package app.auth3;

import solretia.Token2;

import app.access.EventWrapper;
import app.auth2.WalletListener;
import app.auth4.TokenLoader;
import app.session.SessionHandle;
import app.session.SessionState;

public final class TaskCallback implements TokenLoader.Callback2 {
    private static int counter;
    private static int stateG = 1;
    private RequestTask task;

    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The three ints are ignored; every call goes to handle.
        return handle(objArr);
    }

    TaskCallback(RequestTask requestTask) {
        this.task = requestTask;
    }

    @Override // app.auth4.TokenLoader.Callback2
    public final void onResult(SessionHandle sessionHandle, boolean z) {
        dispatch(new Object[]{this, sessionHandle, Boolean.valueOf(z)}, 1649136000, -1649136000, System.identityHashCode(this));
    }

    @Override // app.auth4.TokenLoader.Callback2
    public final void onError(String str) {
        int i = stateG + 109;
        counter = i % 128;
        ((RequestTask) this.task).result = str;
        if (RequestTask.listenerForErrorCheck(this.task) != null) {
            int i2 = stateG + 90 - 1;
            counter = i2 % 128;
            RequestTask.listenerForError(this.task).onResultChanged();
        }
        int c = counter;
        int i3 = (c ^ 0xd) + ((c & 0xd) << 1);
        stateG = i3 % 128;
    }

    private static Object handle(Object[] objArr) {
        TaskCallback taskCallback = (TaskCallback) objArr[0];
        SessionHandle sessionHandle = (SessionHandle) objArr[1];
        boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
        int i = stateG + 87;
        counter = i % 128;
        succeeded: {
            if (i % 2 == 0) {
                // Only SUCCEEDED leaves the labelled block early; every other state falls through
                // to the failure report below.
                switch (sessionHandle.getState()) {
                    case SUCCEEDED:
                        break succeeded;
                    default:
                        break;
                }
            } else {
                SessionState state = sessionHandle.getState();
                int i2 = 82 / 0;
                switch (state) {
                    case SUCCEEDED:
                        break succeeded;
                    default:
                        break;
                }
            }
            if (RequestTask.listenerForFailureCheck(taskCallback.task) == null) {
                return null;
            }
            int i2 = stateG + 13;
            counter = i2 % 128;
            RequestTask.listenerForFailure(taskCallback.task)
                    .onEvent((EventWrapper) EventWrapper.createFromEvent(new Object[]{sessionHandle}, -129239189, 129239189, (int) System.currentTimeMillis()));
            int g = stateG;
            int i3 = (g ^ 0xd) + ((g & 0xd) << 1);
            counter = i3 % 128;
            return null;
        }
        // Completion happens before the listener check, so a task without a listener is still
        // completed.
        RequestTask.completeTask(taskCallback.task);
        if (RequestTask.listenerForSuccess(taskCallback.task) != null) {
            int i2 = stateG + 89;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            // A true flag from onResult turns the success into an ABORTED event instead of
            // onSuccess.
            if (booleanValue) {
                RequestTask.listenerForRetry(taskCallback.task).onEvent(new EventWrapper(Token2.ABORTED));
                int i3 = counter + 109;
                stateG = i3 % 128;
                return null;
            }
            ((WalletListener) RequestTask.dispatch53(new Object[]{taskCallback.task}, -1906217597, 1906217597, (int) System.currentTimeMillis())).onSuccess();
            return null;
        }
        return null;
    }
}
