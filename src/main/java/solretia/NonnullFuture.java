package solretia;

import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;

/**
 * Adds only the non-null element default; it declares no members of its own.
 */
@ElementTypesAreNonnullByDefault
public abstract class NonnullFuture<V> extends BuildFlags2<V> {
}
