/*
 * Takes lines one by one through processLine, then yields a T from getResult.
 */
package solretia;


import java.io.IOException;

@ElementTypesAreNonnullByDefault
public interface LineProcessor<T> {
    boolean processLine(String line) throws IOException;

    @ParametricNullness
    T getResult();
}
