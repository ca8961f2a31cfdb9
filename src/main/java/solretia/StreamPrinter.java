/*
 * Prints every written object to a PrintStream with no separators and returns itself so writes can
 * be chained.
 */
package solretia;

import java.io.PrintStream;

public final class StreamPrinter extends JsonWriter2 {

    private final PrintStream out;

    StreamPrinter(PrintStream out) {
        this.out = out;
    }

    @Override
    StreamPrinter write(Object obj) {
        this.out.print(obj);
        return this;
    }
}
