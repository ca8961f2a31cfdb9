package solretia;

/** Receives the value of a {@link DelayedEmitTask} when its delay has passed, with the task itself. */
public interface Emitter5<T> {
    void emit(long delay, T value, DelayedEmitTask<T> task);
}
