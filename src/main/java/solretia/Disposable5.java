package solretia;

/** The handle a completion observer gets to dispose its upstream. */
public interface Disposable5 extends Disposable3 {
    void dispose();

    boolean isDisposed();
}
