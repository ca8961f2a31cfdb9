package solretia;

/**
 * Represents a function that takes eight parameters and may throw an exception.
 */
public interface Function82<T1, T2, T3, T4, T5, T6, T7, T8, R> {

    /**
     * Eight-argument callback. Checked exceptions propagate to the caller unchanged.
     */
    R invoke(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8)
            throws Exception;
}
