package solretia;

import java.util.Collection;

/** Collection checks of the location SDK (GnssCollector). */
public final class CollectionUtils4 {
    private CollectionUtils4() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
