/*
 * Receives the stages of a session run: start and stop, details on success, a result on failure,
 * and completion with a JobError and an AuthListener.
 */
package app.session8;

import app.access.Tracker;
import app.session9.SessionController;
import app.session.SessionHandle;
import app.state.AuthListener;
import app.ui.mode.JobError;

public interface ResultListener {
   void onStart();
   void onDetails(SessionController engine,SessionHandle session,Tracker tracker);
   void onResult(SessionHandle session);
   void onStop();
   void onComplete(JobError error, AuthListener controller, SessionHandle session);
}
