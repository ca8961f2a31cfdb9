/*
 * Adapts a no-argument Action into a consumer that ignores its argument and runs the action.
 */
package solretia;

public final class CallbackConsumer<T> implements ThrowingConsumer2<T> {
    final Action task;

    CallbackConsumer(Action task) {
        this.task = task;
    }

    @Override
    public void accept(T t) throws Exception {
        task.run();
    }
}
