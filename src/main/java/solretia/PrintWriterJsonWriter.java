/*
 * Sends each value written through the JsonWriter2 base to a PrintWriter via print, returning
 * itself so calls can chain.
 */
package solretia;

import java.io.PrintWriter;

public final class PrintWriterJsonWriter extends JsonWriter2 {
    private final PrintWriter writer;
    
    PrintWriterJsonWriter(final PrintWriter writer) {
        this.writer = writer;
    }
    
    @Override
    PrintWriterJsonWriter write(final Object o) {
        this.writer.print(o);
        return this;
    }
}
