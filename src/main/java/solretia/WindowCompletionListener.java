/*
 * Forwards a finished Task2 to owner.callback: the result on success, cancel when cancelled, and
 * otherwise the exception through the same complete call.
 */
package solretia;

public final class WindowCompletionListener implements OnCompleteListener {

    final ResultCallback14 owner;

    WindowCompletionListener(ResultCallback14 owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task2 task) {
        if (task.isSuccessful()) {
            owner.callback.complete(task.getResult());
        } else if (task.isCanceled()) {
            owner.callback.cancel();
        } else {
            owner.callback.complete(task.getException());
        }
    }

}
