/*
 * A CountIterator over a BagStorage whose element at index i is storage.enumConstants[i].
 */
package solretia;

public class EnumValueAdapter extends CountIterator {
    final BagStorage storage;

    public EnumValueAdapter(BagStorage enumBiMap) {
        super(enumBiMap);
        this.storage = enumBiMap;
    }

    @Override
    Enum elementAt(int i) {
        return storage.enumConstants[i];
    }
}
