/*
 * Callback contract that hands an AuthMethod onward, optionally with an AuthListener.
 */
package app.callback;

import app.auth.AuthMethod;
import app.state.AuthListener;

public interface Dispatcher2 {
    void deliver(AuthMethod authMethod);

    void deliverWith(AuthMethod authMethod, AuthListener authListener);
}
