/*
 * Static helpers that turn a Publisher into blocking calls on the current thread. blockingIterate
 * subscribes through a queue-backed subscriber and drains that queue, handing each entry to the
 * target subscriber until a stop condition is met. blockingGet waits on a latch and rethrows any
 * failure it records. blockingSubscribe wraps three callbacks in a subscriber and reuses
 * blockingIterate.
 */
package solretia;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class Blocking {

    // Static helpers only; instantiation always fails.
    private Blocking() {
        // The message is assembled from chained character values before the constructor throws, so
        // no instance can ever be created.
        char[] chars = new char[13];
        chars[12] = (char)(0x23f4 ^ 0x23d5);
        chars[4] = (char)(((int)chars[12]) ^ 0x0000004f);
        chars[6] = (char)(((int)chars[4]) ^ 0x0000001a);
        chars[2] = (char)(((int)chars[6]) ^ 0x00000054);
        chars[5] = (char)(((int)chars[2]) ^ 0x00000053);
        chars[8] = (char)(((int)chars[6]) ^ 0x0000001a);
        chars[3] = (char)(((int)chars[2]) ^ 0x00000049);
        chars[0] = (char)(((int)chars[5]) ^ 0x0000003d);
        chars[7] = (char)(((int)chars[8]) ^ 0x0000000f);
        chars[11] = (char)(((int)chars[8]) ^ 0x0000001d);
        chars[9] = (char)(((int)chars[7]) ^ 0x00000002);
        chars[10] = (char)(((int)chars[7]) ^ 0x00000004);
        chars[1] = (char)(((int)chars[10]) ^ 0x0000000a);
        String s0 = (new String(chars)).intern();
        throw new IllegalStateException(s0);
    }

    public static <T> void blockingIterate(Publisher<? extends T> source,
                                           Subscriber<? super T> subscriber) {
        // The queue is unbounded, so a fast source is never blocked by a slow consumer here, but
        // entries can build up.
        BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();

        QueueSubscriber<T> sub = new QueueSubscriber<T>(queue);
        source.subscribe(sub);

        try {
            for (; ; ) {
                if (sub.isCancelled()) {
                    return;
                }
                // Polling first avoids blocking when entries are already waiting. Cancellation is
                // checked again before take(), because take() waits until an entry arrives.
                Object o = queue.poll();
                if (o == null) {
                    if (sub.isCancelled()) {
                        return;
                    }
                    o = queue.take();
                }
                // The loop ends on cancellation, when the source is the shared EMPTY instance, or
                // when accept returns true after handling the entry.
                if (sub.isCancelled() || source == QueueSubscriber.EMPTY || NotificationLite.accept(o, subscriber)) {
                    break;
                }
            }
        } catch (InterruptedException e) {
            // On interrupt, the upstream subscription is cancelled before the error goes to the
            // subscriber.
            sub.cancel();
            subscriber.onError(e);
        }
    }

    public static <T> void blockingGet(Publisher<? extends T> source) {
        LatchCompletion latch = new LatchCompletion();
        // The item consumer discards values, so this only waits for completion or failure and
        // returns nothing.
        CallbackSubscriber<T> subscriber = new CallbackSubscriber<T>(Functions2.noOpConsumer(),
                latch, latch, Functions2.EMPTY_ON_SUBSCRIBE);

        source.subscribe(subscriber);
        BlockingHelper.await(latch, subscriber);

        // A recorded failure is rethrown through ExceptionHelper.wrap once the latch is released.
        Throwable e = latch.failure;
        if (e != null) {
            throw ExceptionHelper.wrap(e);
        }
    }

    public static <T> void blockingSubscribe(Publisher<? extends T> source,
                                             ThrowingConsumer2<? super T> onNext,
                                             ThrowingConsumer2<? super Throwable> onError,
                                             Action onComplete) {
        // The callbacks are invoked from the loop in blockingIterate, so this call blocks until it
        // returns.
        blockingIterate(source, new CallbackSubscriber(onNext, onError,
                onComplete, Functions2.EMPTY_ON_SUBSCRIBE));
    }
}
