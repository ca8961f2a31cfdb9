/*
 * Abstract type that is BuildFlags2 with non-null element types by default, adding no members.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public abstract class NonnullFuture<V> extends BuildFlags2<V> {
}
