/*
 * Builder whose build passes the expected-values count stored at construction to
 * Multimaps.newMultimap on every call.
 */
package solretia;

import java.util.Collection;
import java.util.Map;

public class MultimapSupplier extends MultimapBuilder2<Object> {
    final int expectedValues;

    MultimapSupplier(int expectedValues) {
        this.expectedValues = expectedValues;
    }

    @Override
    public <K, V> Map<K, Collection<V>> build() {
        return Multimaps.newMultimap(expectedValues);
    }
}
