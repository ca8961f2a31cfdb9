package solretia;

import java.util.concurrent.Callable;

/**
 * Parsing happens only when call() runs; any exception from parse propagates to whoever runs the
 * task.
 */
public class ParseTask implements Callable<ParseResult> {
    private ParseOptions options;
    private CharSequence input;

    ParseTask(ParseOptions options, CharSequence input) {
        this.options = options;
        this.input = input;
    }

    @Override
    public ParseResult call() throws Exception {
        return ParseResult.parse(input, options);
    }
}
