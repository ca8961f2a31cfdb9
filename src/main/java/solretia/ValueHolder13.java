/*
 * Consumer that stores the Disposable2 it receives in a public field, each call overwriting the
 * previous one.
 */
package solretia;

public final class ValueHolder13 implements ThrowingConsumer2<Disposable2> {
    public Disposable2 value;

    @Override
    public void accept(Disposable2 disposable2) throws Exception {
        this.value = disposable2;
    }
}
