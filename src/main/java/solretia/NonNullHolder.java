package solretia;

import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;

/**
 * Element types in this class are non-null unless marked otherwise.
 */
@ElementTypesAreNonnullByDefault
public abstract class NonNullHolder {
}
