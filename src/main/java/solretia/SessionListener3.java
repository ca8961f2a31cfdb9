/*
 * Base callback for start, end and cancel, where each hook does nothing unless overridden.
 */
package solretia;

public abstract class SessionListener3 {

    public void onStart(final SupportDatabase newSession) {
    }

    public void onEnd(final SupportDatabase endedSession) {
    }

    public void onCancel(final SupportDatabase canceledSession) {
    }
}
