package app.sync3;

import android.content.Context;

import app.access.Tracker;
import app.async.ViewUtil;
import app.session.Config2;
import app.session.SessionHandle;
import app.session9.SessionController;

/**Provides the state and context needed for a background task to execute.*/
public abstract class TaskHost<CB> {

    private Context context;

    private final CB target;

    private SessionHandle session;

    private final SessionController repository;

    private final Tracker store;

    /**Task most recently started by startTask.*/
    private BackgroundTask<?> currentTask;

    /**Creates a new TaskHost.
     * @param context	Android context
     * @param target	Callback receiver
     * @param repository	Repository handed to the tasks
     * @param state		Used to create the session*/
    public TaskHost(final Context context, final CB target,
                    final SessionController repository,
                    final Config2 state) {
        this.store = new Tracker();
        this.context = context;
        this.target = target;
        this.repository = repository;
        this.session = new SessionHandle(state);
    }

    /** Starts the BackgroundTask created by createTask, if there is one. */
    public final void startTask()
    {
        ViewUtil.isReady();

        final BackgroundTask<?> task= createTask();

        if (task != null)
        {
            currentTask= task;
            task.execute();
        }

    }

    public abstract BackgroundTask<?> createTask();

    public void checkState()
    {
        ViewUtil.isReady();
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(final Context context){
        this.context= context;
    }

    public final CB getTarget() {
        return target;
    }

    public final BackgroundTask<?> getCurrentTask() {
        return currentTask;
    }

    public final SessionHandle getSession() {
        return this.session;
    }

    public final void attachSession(final SessionHandle state) {
        this.session= state;
    }

    public final SessionController getRepository() {
        return this.repository;
    }

    public final Tracker getStore() {
        return this.store;
    }
}
