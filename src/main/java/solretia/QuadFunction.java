package solretia;

/** solretia: Represents a 4-argument function that can throw any kind of exception. */
@FunctionalInterface
public interface QuadFunction<T1, T2, T3, T4, R>  {
	/** solretia: Applies this function to the given arguments. */
	R apply(T1 first, T2 second, T3 third, T4 fourth) throws Throwable;
}
