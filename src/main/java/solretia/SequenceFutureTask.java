package solretia;

import androidx.core.text.PrecomputedTextCompat;

import java.util.concurrent.FutureTask;

/**
 * Runs a ParseTask over the given sequence when executed; get() yields its PrecomputedTextCompat.
 */
public class SequenceFutureTask extends FutureTask<PrecomputedTextCompat> {
  SequenceFutureTask(PrecomputedTextCompat.Params options, CharSequence sequence) {
    super(new ParseTask(options, sequence));
  }
}
