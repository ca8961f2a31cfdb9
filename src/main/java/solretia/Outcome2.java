/*
 * Four constants; as a BiFunction each ignores its arguments and returns itself.
 */
package solretia;

import java.util.function.BiFunction;

public enum Outcome2 implements BiFunction<Long, Throwable, Outcome2> {
    FIRST, SECOND, THIRD, FOURTH;

    @Override
    public Outcome2 apply(Long s, Throwable value) {
        return this;
    }
}
