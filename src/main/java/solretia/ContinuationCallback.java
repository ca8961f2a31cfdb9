/*
 * Chains a continuation onto a finished Task2. When the source task completes, the continuation
 * turns it into a new task, and this callback waits on that task through a
 * WindowCompletionListener. The listener is handed this object, which gives it access to both
 * sinks. Exceptions from the continuation and a null result both end in the failure sink instead.
 */
package solretia;

public final class ContinuationCallback implements TaskCompleteListener {
  final ResultSink successSink;
  final Continuation2 continuation;
  final ResultSink failureSink;

  ContinuationCallback(
          ResultSink successSink,
          Continuation2 continuation,
          ResultSink failureSink) {
    this.successSink = successSink;
    this.continuation = continuation;
    this.failureSink = failureSink;
  }

  @Override
  public final void onComplete(Task2 tResultTask2) {
    Task2 continuationTask2;
    // Any exception thrown by the continuation goes to the failure sink and ends the chain; no
    // listener is added.
    try {
      continuationTask2 = (Task2) continuation.then(tResultTask2);
    } catch (Exception e) {
      failureSink.setException(e);
      return;
    }
    // A null result cannot be waited on, so the failure sink gets a NullPointerException whose
    // message is built from the character array below.
    if (continuationTask2 == null) {
      char[] cs = new char[26];
      cs[15] = (char) (0x7215 ^ 0x7261);
      cs[23] = (char) (cs[15] ^ 1);
      cs[24] = (char) (cs[15] ^ 0x18);
      cs[17] = (char) (cs[23] ^ 7);
      cs[20] = (char) (cs[24] ^ 8);
      cs[11] = (char) (cs[20] ^ 0xa);
      cs[10] = (char) (cs[17] ^ 0x1d);
      cs[12] = (char) (cs[11] ^ 0x4e);
      cs[18] = (char) (cs[17] ^ 0x1c);
      cs[21] = (char) (cs[24] ^ 0x4c);
      cs[5] = (char) (cs[15] ^ 0x1a);
      cs[25] = (char) (cs[12] ^ 0x4c);
      cs[7] = (char) (cs[20] ^ 5);
      cs[19] = (char) (cs[18] ^ 0xb);
      cs[1] = (char) (cs[10] ^ 0);
      cs[14] = (char) (cs[7] ^ 4);
      cs[9] = (char) (cs[11] ^ 7);
      cs[16] = (char) (cs[10] ^ 0x1a);
      cs[2] = (char) (cs[16] ^ 0x1b);
      cs[0] = (char) (cs[19] ^ 0x26);
      cs[6] = (char) (cs[18] ^ 0x1b);
      cs[8] = (char) (cs[17] ^ 6);
      cs[13] = (char) (cs[0] ^ 0x31);
      cs[3] = (char) (cs[17] ^ 6);
      cs[4] = (char) (cs[5] ^ 7);
      cs[22] = (char) (cs[24] ^ 2);
      failureSink.setException(new NullPointerException(new String(cs).intern()));
      return;
    }
    // Completion of the returned task is forwarded through a listener that holds this callback
    // and, through it, both sinks.
    continuationTask2.addListener(new WindowCompletionListener(this));
  }
}
