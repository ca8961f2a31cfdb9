package solretia;

import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;

/**
 * This Guava annotation makes element types in this interface non-null by default.
 */
@ElementTypesAreNonnullByDefault
interface ResultSource3 {
    TypedMap<KeyType, ValueType> getResults();
}
