/*
 * For each subscription, hands a fresh PublishProcessor, built with the configured prefetch and
 * delayError, to the selector, and subscribes the downstream subscriber to the returned publisher
 * through a ProcessorSubscriber. Only after that is the source subscribed to the processor, so the
 * selector's subscribers are in place before source items reach it. A selector that throws or
 * returns null is reported and sent to the subscriber as an error.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;

public final class PublishSelectorOperator<T, R> extends Observable4<T, R> {
  final Function4<? super Observable2<T>, ? extends Publisher<? extends R>> selector;
  final int prefetch;
  final boolean delayError;

  public PublishSelectorOperator(Observable2<T> source,
      Function4<? super Observable2<T>, ? extends Publisher<? extends R>> selector,
      int prefetch,
      boolean delayError) {
    super(source);
    this.selector = selector;
    this.prefetch = prefetch;
    this.delayError = delayError;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void subscribeActual(Subscriber<? super R> s) {
    
    // A new processor is created per subscription, so separate subscribers do not share processor
    // state.
    PublishProcessor<T> pp = new PublishProcessor(prefetch, delayError);

    Publisher<? extends R> q;

    try {
      // The message for the null check below is assembled character by character from XOR
      // expressions.
      char[] chars = new char[34];
      chars[19] = (char) (0xffff8be7 ^ 0xffff8bc7);
      chars[22] = (char) (chars[19] ^ 0x4c);
      chars[7] = (char) (chars[22] ^ 0x1e);
      chars[12] = (char) (chars[7] ^ 7);
      chars[14] = (char) (chars[7] ^ 0x1c);
      chars[29] = (char) (chars[7] ^ 0x1b);
      chars[30] = (char) (chars[7] ^ 1);
      chars[21] = (char) (chars[22] ^ 0x19);
      chars[18] = (char) (chars[14] ^ 0xf);
      chars[16] = (char) (chars[19] ^ 0x44);
      chars[27] = (char) (chars[29] ^ 0xb);
      chars[3] = (char) (chars[12] ^ 0x10);
      chars[0] = (char) (chars[14] ^ 0x1d);
      chars[1] = (char) (chars[14] ^ 0xb);
      chars[17] = (char) (chars[21] ^ 0x55);
      chars[10] = (char) (chars[3] ^ 0);
      chars[20] = (char) (chars[22] ^ 2);
      chars[2] = (char) (chars[27] ^ 0xe);
      chars[24] = (char) (chars[19] ^ 0);
      chars[6] = (char) (chars[10] ^ 0xa);
      chars[9] = (char) (chars[22] ^ 0x1e);
      chars[4] = (char) (chars[20] ^ 0xd);
      chars[5] = (char) (chars[18] ^ 0x15);
      chars[26] = (char) (chars[29] ^ 0x1c);
      chars[11] = (char) (chars[6] ^ 0x1b);
      chars[23] = (char) (chars[14] ^ 2);
      chars[28] = (char) (chars[10] ^ 9);
      chars[31] = (char) (chars[7] ^ 0x1a);
      chars[13] = (char) (chars[31] ^ 0x1a);
      chars[8] = (char) (chars[9] ^ 0x52);
      chars[25] = (char) (chars[29] ^ 0x39);
      chars[32] = (char) (chars[24] ^ 0x45);
      chars[15] = (char) (chars[20] ^ 0xb);
      chars[33] = (char) (chars[18] ^ 0x13);
      // A null result from selector makes requireNonNull throw, which the catch below handles like
      // any selector failure.
      q = Objects.requireNonNull(selector.apply(pp), new String(chars).intern());
    } catch (Throwable e) {
      // On failure, the error is reported and signalled to s through EmptySubscription.error, and
      // the source is never subscribed.
      ErrorHandler3.report(e);
      EmptySubscription.error(e, s);
      return;
    }

    // ProcessorSubscriber receives both s and pp, linking the downstream subscriber with the
    // processor.
    ProcessorSubscriber<R> rc = new ProcessorSubscriber<>(s, pp);
    q.subscribe(rc);

    // The source is subscribed last, so its values flow only after the selector's output has been
    // subscribed.
    source.subscribe((ValueSink) pp);
  }
}
