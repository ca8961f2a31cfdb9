package solretia;

/**
 * A Runnable wrapper that notifies a completion observer after the wrapped action has run,
 * whether or not it threw.
 */
public class CompletingRunnable implements Runnable {
    final Runnable action;
    final CompletionObserver2 completable;

    /**
     * Creates a {@link CompletingRunnable} instance with the given runnable and completion listener.
     * @param action the action to execute
     * @param actionCompletable the action completion listener
     */
    CompletingRunnable(Runnable action, CompletionObserver2 actionCompletable) {
        this.action = action;
        this.completable = actionCompletable;
    }

    @Override
    public void run() {
        // The finally block makes onComplete run whether the action returns or throws. An
        // exception from the action still propagates afterwards, unless onComplete itself throws
        // and replaces it.
        try {
            action.run();
        } finally {
            completable.onComplete();
        }
    }
}
