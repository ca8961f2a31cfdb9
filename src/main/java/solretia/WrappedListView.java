/*
 * Read-only adapter that presents an ImmutableListBase as an ImmutableList, forwarding get, size
 * and isPartial to the held source without copying.
 */
package solretia;

 public class WrappedListView extends ImmutableList{
    final ImmutableListBase source;

    WrappedListView(ImmutableListBase source) {
        super();
        this.source = source;
    }

    @Override public Object get(int index){
        return source.elementAt(index);
    }

    @Override public boolean isPartial() {
        return source.isPartialView();
    }

    @Override public int size() {
        return source.size();
    }
}
