package solretia;

import androidx.core.text.PrecomputedTextCompat;

import java.util.concurrent.Callable;

/**
 * The text is precomputed only when call() runs; any exception from create propagates to whoever
 * runs the task.
 */
public class ParseTask implements Callable<PrecomputedTextCompat> {
    private PrecomputedTextCompat.Params options;
    private CharSequence input;

    ParseTask(PrecomputedTextCompat.Params options, CharSequence input) {
        this.options = options;
        this.input = input;
    }

    @Override
    public PrecomputedTextCompat call() throws Exception {
        return PrecomputedTextCompat.create(input, options);
    }
}
