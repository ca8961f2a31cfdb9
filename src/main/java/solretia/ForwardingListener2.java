/*
 * Hands each Disposable2 given to accept straight to the stored ValueHandler3, adapting that
 * handler to ThrowingConsumer2.
 */
package solretia;

public class ForwardingListener2 implements ThrowingConsumer2<Disposable2> {
  final MultiSelectorPublish source;
  final ValueHandler3 handler;

  ForwardingListener2(MultiSelectorPublish source, ValueHandler3 handler) {
    this.source = source;
    this.handler = handler;
  }

  @Override
  public void accept(Disposable2 s) {
    handler.handle(s);
  }
}
