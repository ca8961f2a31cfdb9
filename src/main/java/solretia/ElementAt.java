/*
 * Operator that forwards a source's items to a fcA built with the index, default value and
 * errorOnFewer flag.
 */
package solretia;

public final class ElementAt<T> extends gCP<T, T> {

    final long index;

    final T defaultValue;

    final boolean errorOnFewer;

    public ElementAt(aMP<T> source, long index, T defaultValue, boolean errorOnFewer) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public void i(hUJ<? super T> s) {
        // Each subscriber gets its own fcA that wraps it, subscribed to d.
        d.g(new fcA<T>(s, index, defaultValue, errorOnFewer));
    }

}
