/*
 * Exposes a HashStore2 through MapIterator2, answering valueAt(i) with the store's value at slot
 * i.
 */
package solretia;


public class IndexedView extends MapIterator2 {

    final HashStore2 source;

    public IndexedView(HashStore2 source) {
        super(source);
        this.source = source;
    }


    @Override
    @ParametricNullness
    public Object valueAt(int i) {
        return source.value(i);
    }
}
