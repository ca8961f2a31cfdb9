/*
 * Receives each session handle and a final result, both with a started flag.
 */
package app.session4;

import app.session.SessionHandle;

public interface ResultListener {
	void onFinished(boolean sessionStarted);
	void onEntry(SessionHandle handle, boolean sessionStarted);
}
