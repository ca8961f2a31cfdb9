/*
 * A functional interface that maps an Observable5 to a result of type R.
 */
package solretia;

@FunctionalInterface
public interface ValueMapper3<R> {
    R apply(Observable5 value);
}
