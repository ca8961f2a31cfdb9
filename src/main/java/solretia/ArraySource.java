package solretia;

/**
 * {@link Flow2} that emits the items of an array.
 *
 * @param <T> the value type
 */
public final class ArraySource<T> extends Flow2<T> {

    final T[] items;

    public ArraySource(T[] array) {
        // The array is held, not copied, so later changes to it are emitted.
        this.items = array;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeTo(FlowableSubscriber<? super T> s) {
        // dnC subscribers get the conditional emitter, and all others get the plain one.
        if (s instanceof dnC) {
            s.a(new ConditionalArrayEmitter<T>((dnC<? super T>) s, items));
        } else {
            s.a(new ArrayEmitter<T>(s, items));
        }
    }
}
