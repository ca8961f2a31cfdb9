package solretia;

import android.view.View;

import java.util.concurrent.Executor;

/**
 * An executor that lives with a view (MainThreadExecutor3 posts to the looper's front): it is told
 * when the view is created and when it goes away.
 */
public interface ViewLifecycleExecutor extends Executor {

    /** The view it serves has been created. */
    void viewCreated(View view);

    /** The view it serves is gone. */
    void onDetach();
}
