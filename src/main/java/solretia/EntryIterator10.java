/*
 * Iterates over the map behind a MapKeySet4; next returns the value of each entry that
 * BaseIterator's nextEntry yields.
 */
package solretia;

public class EntryIterator10 extends BaseIterator {
    final MapKeySet4 owner;

    EntryIterator10(MapKeySet4 map) {
        super(map.map);
        this.owner = map;
    }

    @Override
    public Object next() {
        return nextEntry().value;
    }
}
