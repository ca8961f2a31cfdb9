/*
 * Consumer that requests Long.MAX_VALUE items from each subscription it receives.
 */
package solretia;

public final class LongMaxSink implements Consumer5<ReactiveSubscription> {
    LongMaxSink() {}

    @Override
    public void accept(ReactiveSubscription t) {
        t.request(Long.MAX_VALUE);
    }
}
