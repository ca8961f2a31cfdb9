package solretia;

import java.util.concurrent.FutureTask;

/**
 * Runs a ParseTask over the given sequence when executed; get() yields its ParseResult.
 */
public class SequenceFutureTask extends FutureTask<ParseResult> {
  SequenceFutureTask(ParseOptions options, CharSequence sequence) {
    super(new ParseTask(options, sequence));
  }
}
