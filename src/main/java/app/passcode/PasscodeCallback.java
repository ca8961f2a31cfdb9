/*
 * Turns events from the passcode view into session outcomes. A finished entry becomes a token
 * holding the passcode bytes. When the prompt is dismissible, that token goes straight to the
 * session callback as ALTERNATE. Otherwise the prompt ends with BiometricError.code if the
 * backend's isWithinLimit() is true, or the backend handles a PRIMARY token and reports back
 * through a ResultListener. Key presses clear the fragment's message, and the extra button removes
 * the prompt from the session when it has a linked node.
 */
package app.passcode;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;

import app.codec11.AccessRequest;
import app.codec11.KeyHolder;
import app.codec11.RawToken;
import app.auth.ResultDispatcher;
import app.auth.SettingsStore;
import app.prompt2.BiometricError;
import app.prompt2.SessionCallback;

public final class PasscodeCallback implements PasscodeView.PasscodeCallback {
    /**
     * Receives onPrepared, onFinished and onRemoved for this prompt; ResultListener reaches the
     * same callback through this handler's field.
     */
    final SessionCallback sessionCallback;
    final FragmentActivity activity;
    final PasscodePrompt prompt;

    private static int stateA = 0;


    private static int stateB = 1;

    /**
     * The selector, offset and seed arguments take no part in the result; args must hold this
     * handler at index 0 and the passcode bytes at index 1.
     */
    public static Object dispatchCallback(Object[] args, int selector, int offset, int seed) {
        return invokeCallback(args);
    }

    PasscodeCallback(PasscodePrompt prompt, SessionCallback sessionCallback, FragmentActivity activity) {
        this.prompt = prompt;
        this.sessionCallback = sessionCallback;
        this.activity = activity;
    }

    private static Object invokeCallback(Object[] args) {
        PasscodeCallback handler = (PasscodeCallback) args[0];
        byte[] passcode = (byte[]) args[1];
        // Built before the branch, but passed on only in the non-dismissible path through
        // handleResult; the dismissible path wraps the same bytes in a fresh ALTERNATE token
        // instead.
        RawToken request = new RawToken(AccessRequest.Kind.PRIMARY, new Date(), new KeyHolder(passcode));
        boolean isWithinLimit = handler.prompt.backend.isWithinLimit();
        if (isWithinLimit) {
            stateA = (stateB + 7) % 128;
            // A non-dismissible prompt for which isWithinLimit() is true ends here with
            // BiometricError.code and never reaches the backend; a dismissible one falls through
            // to the onPrepared branch below whatever the limit says.
            if (!(handler.prompt.dismissible)) {
                stateA = (stateB + 79) % 128;
                handler.sessionCallback.onFinished(BiometricError.code, handler.prompt);
                stateB = (stateA + 121) % 128;
                if (!(stateB % 2 != 0)) {
                    throw null;
                }
                return null;
            }
        }
        if (!(handler.prompt.dismissible)) {
            // The listener and the dispatcher both work from this same request, so the dispatcher
            // uses the token's own key, and the backend's answer comes back to this handler's
            // session callback.
            handler.prompt.backend.handleResult(
                    handler.activity,
                    request,
                    new ResultListener(handler),
                    new ResultDispatcher(
                            SettingsStore.getInstance(),
                            request.getKey()
                    ),
                    handler.prompt.dismissible
            );
        } else {
            handler.sessionCallback.onPrepared(new RawToken(AccessRequest.Kind.ALTERNATE, new Date(), new KeyHolder(passcode)), handler.prompt);
            stateA = (stateB + 103) % 128;
        }
        return null;
    }


    @Override
    public final void onKeyPressed() {
        stateA = (stateB + 99) % 128;
        // Passing null clears any earlier failure or attempts text as soon as the user presses a
        // key again.
        this.prompt.session.setMessage((String) null);
        stateB = (stateA + 103) % 128;
        if (stateB % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }


    @Override
    public final void onExtraButtonPressed() {
        stateA = (stateB + 9) % 128;
        // Only a prompt with a linked node is removed from the session; without one, the button
        // press changes nothing.
        if (!(this.prompt.getLinked() == null)) {
            stateB = (stateA + 39) % 128;
            this.sessionCallback.onRemoved(this.prompt);
            stateB = (stateA + 98 - 1) % 128;
        }
        stateB = (stateA + 118 - 1) % 128;
        if (stateB % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }


    @Override
    public final void onPasscodeEntryDone(byte[] passcode) {
        dispatchCallback(new Object[]{this, passcode}, 2026063071, -2026063071, System.identityHashCode(this));
    }
}
