/*
 * Functional interface mapping six typed arguments to an R, allowed to throw any Throwable.
 */
package solretia;

@FunctionalInterface
public interface SixArgFunction2<T1, T2, T3, T4, T5, T6, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) throws Throwable;
}
