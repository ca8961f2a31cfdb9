package solretia;

/** A resource or subscription that can be disposed once; the observers' handle to their upstream. */
public interface Disposable2 extends Disposable3 {
    void dispose();

    boolean isDisposed();
}
