/*
 * Receives session handles through onData and a completion signal through onComplete.
 */
package app.session4;

import app.session.SessionHandle;

public interface CompletionCallback {
	public void onData(SessionHandle session);
	public void onComplete();
}
