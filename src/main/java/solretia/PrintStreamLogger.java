/*
 * A LogSink that prints each message on its own line to the PrintStream given at construction.
 */
package solretia;

import java.io.PrintStream;

public final class PrintStreamLogger extends LogSink {
    private final PrintStream stream;

    PrintStreamLogger(PrintStream stream) {
        this.stream = stream;
    }

    @Override
    public void log(Object message) {
        // println converts the message with String.valueOf, so a null message prints as the text
        // null.
        stream.println(message);
    }
}
