/*
 * Consumer that ignores its argument and runs the wrapped action, letting any Throwable it throws
 * propagate.
 */
package solretia;

public final class RunnableConsumer<T> implements Consumer5<T> {
    final ThrowingRunnable2 action;

    RunnableConsumer(ThrowingRunnable2 action) {
        this.action = action;
    }

    @Override
    public void accept(T t) throws Throwable {
        this.action.run();
    }
}
