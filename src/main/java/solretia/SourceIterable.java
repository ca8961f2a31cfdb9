package solretia;

/**
 * Entry view whose iteration is handed to the map given to the constructor.
 */
public class SourceIterable extends MapEntrySet {

    SourceIterable(AbstractKeyedMap map) {
        source = map;
    }

    final AbstractKeyedMap source;

    @Override
    public ReadOnlyMap getSource() {
        return source;
    }

    @Override
    public ReadOnlyIterator iterator() {
        return source.entryIterator();
    }
}
