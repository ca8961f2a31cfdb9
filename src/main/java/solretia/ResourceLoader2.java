package solretia;

/**
 * A factory for {@link TypeAdapter2} instances.
 *
 */
public interface ResourceLoader2 {

	/**
	 * Returns a type adapter for {@code type}.
	 */
	<T> TypeAdapter2<T> create(Gson2 gson, TypeRef<T> type);
}
