/*
 * Function that maps a key to the Map returned by mapFor on the owner reached through
 * source.source.
 */
package solretia;

import com.google.common.base.Function;
import java.util.Map;

public class MapSource2 implements Function {

    final AsMapEntrySet source;

    MapSource2(AsMapEntrySet source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map apply(Object key) {
        return source.source.owner.mapFor(key);
    }
}
