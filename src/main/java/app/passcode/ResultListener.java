/*
 * Receives the backend's outcome for an entered passcode and relays it to the owning
 * PasscodeCallback. Requests passed to handleEvent go to the session callback as prepared, paired
 * with the prompt. A FAILED state ends the prompt with BiometricError.code when the backend's
 * isWithinLimit() is true. Otherwise it, like every other state, schedules a UI-thread update that
 * shows resolveMessage() in the fragment and then hands the fragment to PasscodeFragment.dispatch.
 */
package app.passcode;

import app.codec11.AccessRequest;
import app.prompt2.BiometricError;
import app.state.AuthListener;
import app.state.StateListener;

public final class ResultListener implements StateListener {
    /**
     * Gives access to the prompt, its backend, the session callback and the activity used for
     * UI-thread work.
     */
    private PasscodeCallback callback;

    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * The routing arguments are ignored; args[0] must be the listener whose prompt is refreshed.
     */
    public static Object dispatch(Object[] args, int selector, int offset, int seed) {
        return dispatchResult(args);
    }

    ResultListener(PasscodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handleEvent(AccessRequest request) {
        stateA = ((stateB + 117) % 128);
        if (stateA % 2 == 0) {
            this.callback.sessionCallback.onPrepared(request, this.callback.prompt);
            ((Object) null).hashCode();
            throw null;
        }
        // The request from the backend is forwarded unchanged, together with the prompt that
        // produced it.
        this.callback.sessionCallback.onPrepared(request, this.callback.prompt);
    }

    @Override
    public final void onStateChanged(AuthListener state) {
        stateA = (stateB + 13) % 128;
        // Only FAILED can end the prompt here; any other state skips straight to the message
        // refresh below.
        if (state == AuthListener.FAILED) {
            stateB = (stateA + 19) % 128;
            if (stateB % 2 == 0) {
                if (this.callback.prompt.backend.isWithinLimit()) {
                    this.callback.sessionCallback.onFinished(BiometricError.code, this.callback.prompt);
                    return;
                }
            } else {
                boolean limited = this.callback.prompt.backend.isWithinLimit();
                int trap = 28 / 0;
                if (limited) {
                    this.callback.sessionCallback.onFinished(BiometricError.code, this.callback.prompt);
                    return;
                }
            }
        }
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so the fragment is only touched on that thread.
        this.callback.activity.runOnUiThread(() -> {
            dispatch(new Object[]{this}, -1060005178, 1060005178, System.identityHashCode(this));
        });
        stateB = (stateA + 123) % 128;
        if (stateB % 2 != 0) {
            int trap = 88 / 0;
        }
    }

    private static Object dispatchResult(Object[] args) {
        ResultListener listener = (ResultListener) args[0];
        stateB = (stateA + 83) % 128;
        if (stateB % 2 != 0) {
            listener.callback.prompt.session.setMessage(listener.callback.prompt.resolveMessage());
            Object[] objArr = new Object[1];
            objArr[0] = listener.callback.prompt.session;
            PasscodeFragment.dispatch(objArr, 1663705431, -1663705431, System.identityHashCode(objArr[0]));
            int trap = 75 / 0;
        } else {
            // resolveMessage reads the backend's limit and level when this task runs, not when the
            // state change arrived, so the text reflects the backend at that moment.
            listener.callback.prompt.session.setMessage(listener.callback.prompt.resolveMessage());
            Object[] objArr = new Object[1];
            objArr[0] = listener.callback.prompt.session;
            // The two routing values sum to 0, and the prompt's current fragment is the only
            // argument passed.
            PasscodeFragment.dispatch(objArr, 1663705431, -1663705431, System.identityHashCode(objArr[0]));
        }
        stateB = (stateA + 95) % 128;
        if (stateB % 2 != 0) {
            int trap = 7 / 0;
        }

        return null;
    }
}
