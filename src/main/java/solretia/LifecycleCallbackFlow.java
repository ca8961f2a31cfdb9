/*
 * Wraps a parallel source so that each incoming subscriber is fronted by a LifecycleSubscriber,
 * which is given this flow, whose fields hold eight lifecycle callbacks checked for null once at
 * construction. To subscribe, it passes the incoming array through RxErrors.onAssembly. If
 * validate accepts the result, it builds one LifecycleSubscriber per entry, pairing it with the
 * downstream subscriber at the same position, and subscribes the source with that array. The slot
 * count is the source's own parallelism, so wrapping never changes how many subscribers are
 * expected.
 */
package solretia;

import java.util.Objects;

public final class LifecycleCallbackFlow<T> extends FlowableSource2<T> {

    /**
     * Upstream that receives the wrapper array and supplies parallelism().
     */
    final FlowableSource2<T> source;
    /**
     * The eight callback fields are final and package-visible, and are never null once the
     * constructor finishes. LifecycleSubscriber can reach them through the parent reference it is
     * given.
     */
    final Consumer5<? super T> onNext;
    final Consumer5<? super T> onAfterNext;
    final Consumer5<? super Throwable> onError;
    final ThrowingRunnable2 onComplete;
    final ThrowingRunnable2 onAfterTerminated;
    final Consumer5<? super ReactiveSubscription> onSubscribe;
    final ThrowingLongConsumer onRequest;
    final ThrowingRunnable2 onCancel;

    /**
     * Checks the callbacks in declaration order, from onNext through onCancel. The first null one
     * makes Objects.requireNonNull throw NullPointerException and the object is never built, so
     * when several are null only the first is reported.
     */
    public LifecycleCallbackFlow(FlowableSource2<T> source, Consumer5<? super T> onNext, Consumer5<? super T> onAfterNext, Consumer5<? super Throwable> onError, ThrowingRunnable2 onComplete, ThrowingRunnable2 onAfterTerminated, Consumer5<? super ReactiveSubscription> onSubscribe, ThrowingLongConsumer onRequest, ThrowingRunnable2 onCancel) {
        // Stored as given, without the null check the callbacks get below.
        this.source = source;
        // The failure message is assembled in a 14-slot char array. One slot starts from a
        // constant, and each later line XORs a slot filled on an earlier line. The lines must
        // therefore keep this order: a line moved above its source would read an unset slot, which
        // holds the char zero.
        char[] onNextChars = new char[14];
        onNextChars[5] = (char) (0x4215 ^ 0x4261);
        onNextChars[9] = (char) (onNextChars[5] ^ 0x54);
        onNextChars[12] = (char) (onNextChars[9] ^ 0x4c);
        onNextChars[7] = (char) (onNextChars[9] ^ 0x49);
        onNextChars[2] = (char) (onNextChars[7] ^ 0x27);
        onNextChars[11] = (char) (onNextChars[9] ^ 0x55);
        onNextChars[8] = (char) (onNextChars[7] ^ 0x1a);
        onNextChars[10] = (char) (onNextChars[2] ^ 0x20);
        onNextChars[0] = (char) (onNextChars[9] ^ 0x4f);
        onNextChars[1] = (char) (onNextChars[11] ^ 0x1b);
        onNextChars[6] = (char) (onNextChars[0] ^ 0x4f);
        onNextChars[3] = (char) (onNextChars[12] ^ 9);
        onNextChars[13] = (char) (onNextChars[3] ^ 9);
        onNextChars[4] = (char) (onNextChars[11] ^ 0xd);
        // intern() returns the pooled copy of the assembled text. requireNonNull returns onNext
        // itself when it is non-null, and the text serves only as the exception message.
        this.onNext = Objects.requireNonNull(onNext, new String(onNextChars).intern());
        // Same scheme with 19 slots. Each slot from 0 to 18 is written exactly once before new
        // String reads the array.
        char[] onAfterNextChars = new char[19];
        onAfterNextChars[9] = (char) (0x5c71 ^ 0x5c09);
        onAfterNextChars[16] = (char) (onAfterNextChars[9] ^ 0xd);
        onAfterNextChars[11] = (char) (onAfterNextChars[16] ^ 0x55);
        onAfterNextChars[7] = (char) (onAfterNextChars[16] ^ 0x3b);
        onAfterNextChars[6] = (char) (onAfterNextChars[9] ^ 0xa);
        onAfterNextChars[0] = (char) (onAfterNextChars[9] ^ 0x17);
        onAfterNextChars[8] = (char) (onAfterNextChars[6] ^ 0x17);
        onAfterNextChars[18] = (char) (onAfterNextChars[7] ^ 0x22);
        onAfterNextChars[14] = (char) (onAfterNextChars[7] ^ 0x6e);
        onAfterNextChars[17] = (char) (onAfterNextChars[0] ^ 3);
        onAfterNextChars[1] = (char) (onAfterNextChars[11] ^ 0x4e);
        onAfterNextChars[13] = (char) (onAfterNextChars[18] ^ 0x1f);
        onAfterNextChars[3] = (char) (onAfterNextChars[13] ^ 0x15);
        onAfterNextChars[15] = (char) (onAfterNextChars[0] ^ 1);
        onAfterNextChars[10] = (char) (onAfterNextChars[1] ^ 0x1a);
        onAfterNextChars[5] = (char) (onAfterNextChars[11] ^ 0x45);
        onAfterNextChars[4] = (char) (onAfterNextChars[0] ^ 0x1b);
        onAfterNextChars[12] = (char) (onAfterNextChars[0] ^ 6);
        onAfterNextChars[2] = (char) (onAfterNextChars[6] ^ 0x33);
        this.onAfterNext = Objects.requireNonNull(onAfterNext, new String(onAfterNextChars).intern());
        // 15 slots for this message, each derived from a slot filled above it.
        char[] onErrorChars = new char[15];
        onErrorChars[3] = (char) (0xffff91ce ^ 0xffff91bc);
        onErrorChars[1] = (char) (onErrorChars[3] ^ 0x1c);
        onErrorChars[5] = (char) (onErrorChars[1] ^ 1);
        onErrorChars[12] = (char) (onErrorChars[5] ^ 0x1a);
        onErrorChars[6] = (char) (onErrorChars[12] ^ 7);
        onErrorChars[8] = (char) (onErrorChars[3] ^ 0x1b);
        onErrorChars[2] = (char) (onErrorChars[3] ^ 0x37);
        onErrorChars[4] = (char) (onErrorChars[8] ^ 0x1b);
        onErrorChars[10] = (char) (onErrorChars[12] ^ 0x55);
        onErrorChars[7] = (char) (onErrorChars[8] ^ 0x49);
        onErrorChars[0] = (char) (onErrorChars[6] ^ 0x1d);
        onErrorChars[9] = (char) (onErrorChars[2] ^ 0x36);
        onErrorChars[14] = (char) (onErrorChars[6] ^ 0x1e);
        onErrorChars[13] = (char) (onErrorChars[8] ^ 5);
        onErrorChars[11] = (char) (onErrorChars[0] ^ 1);
        this.onError = Objects.requireNonNull(onError, new String(onErrorChars).intern());
        // 18 slots. Slots 7 and 9 both come from slot 1 XOR 0xb, so they always hold the same
        // character.
        char[] onCompleteChars = new char[18];
        onCompleteChars[1] = (char) (0xffff9250 ^ 0xffff923e);
        onCompleteChars[7] = (char) (onCompleteChars[1] ^ 0xb);
        onCompleteChars[9] = (char) (onCompleteChars[1] ^ 0xb);
        onCompleteChars[16] = (char) (onCompleteChars[9] ^ 9);
        onCompleteChars[0] = (char) (onCompleteChars[1] ^ 1);
        onCompleteChars[2] = (char) (onCompleteChars[9] ^ 0x26);
        onCompleteChars[12] = (char) (onCompleteChars[16] ^ 0x1f);
        onCompleteChars[5] = (char) (onCompleteChars[7] ^ 0x15);
        onCompleteChars[3] = (char) (onCompleteChars[5] ^ 0x1f);
        // XOR with 0 copies slot 16 unchanged, so slots 6 and 16 match. The same zero XOR appears
        // in the onRequest and onCancel blocks.
        onCompleteChars[6] = (char) (onCompleteChars[16] ^ 0);
        onCompleteChars[13] = (char) (onCompleteChars[1] ^ 0x4e);
        onCompleteChars[17] = (char) (onCompleteChars[3] ^ 3);
        onCompleteChars[14] = (char) (onCompleteChars[6] ^ 2);
        onCompleteChars[8] = (char) (onCompleteChars[17] ^ 0x18);
        onCompleteChars[11] = (char) (onCompleteChars[8] ^ 0x1d);
        onCompleteChars[15] = (char) (onCompleteChars[1] ^ 0x1b);
        onCompleteChars[10] = (char) (onCompleteChars[12] ^ 0x53);
        onCompleteChars[4] = (char) (onCompleteChars[10] ^ 0x4d);
        this.onComplete = Objects.requireNonNull(onComplete, new String(onCompleteChars).intern());
        // The longest message, with 25 slots, built in the same fixed order.
        char[] onAfterTerminatedChars = new char[25];
        onAfterTerminatedChars[7] = (char) (0x5611 ^ 0x5645);
        onAfterTerminatedChars[5] = (char) (onAfterTerminatedChars[7] ^ 0x31);
        onAfterTerminatedChars[19] = (char) (onAfterTerminatedChars[5] ^ 0x16);
        onAfterTerminatedChars[10] = (char) (onAfterTerminatedChars[19] ^ 0x1e);
        onAfterTerminatedChars[23] = (char) (onAfterTerminatedChars[10] ^ 1);
        onAfterTerminatedChars[6] = (char) (onAfterTerminatedChars[5] ^ 0x17);
        onAfterTerminatedChars[0] = (char) (onAfterTerminatedChars[7] ^ 0x3b);
        onAfterTerminatedChars[11] = (char) (onAfterTerminatedChars[23] ^ 5);
        onAfterTerminatedChars[17] = (char) (onAfterTerminatedChars[19] ^ 0x53);
        onAfterTerminatedChars[8] = (char) (onAfterTerminatedChars[10] ^ 8);
        onAfterTerminatedChars[4] = (char) (onAfterTerminatedChars[5] ^ 0x11);
        onAfterTerminatedChars[13] = (char) (onAfterTerminatedChars[4] ^ 0x15);
        onAfterTerminatedChars[12] = (char) (onAfterTerminatedChars[6] ^ 0x1c);
        onAfterTerminatedChars[2] = (char) (onAfterTerminatedChars[12] ^ 0x2f);
        onAfterTerminatedChars[16] = (char) (onAfterTerminatedChars[12] ^ 0xa);
        onAfterTerminatedChars[9] = (char) (onAfterTerminatedChars[10] ^ 0x1f);
        onAfterTerminatedChars[22] = (char) (onAfterTerminatedChars[17] ^ 0x55);
        onAfterTerminatedChars[15] = (char) (onAfterTerminatedChars[23] ^ 9);
        onAfterTerminatedChars[20] = (char) (onAfterTerminatedChars[9] ^ 0x52);
        onAfterTerminatedChars[21] = (char) (onAfterTerminatedChars[20] ^ 0x4e);
        onAfterTerminatedChars[24] = (char) (onAfterTerminatedChars[9] ^ 0x1e);
        onAfterTerminatedChars[1] = (char) (onAfterTerminatedChars[4] ^ 0x1a);
        onAfterTerminatedChars[14] = (char) (onAfterTerminatedChars[11] ^ 0x1d);
        onAfterTerminatedChars[3] = (char) (onAfterTerminatedChars[4] ^ 0x12);
        onAfterTerminatedChars[18] = (char) (onAfterTerminatedChars[15] ^ 0xc);
        this.onAfterTerminated = Objects.requireNonNull(onAfterTerminated, new String(onAfterTerminatedChars).intern());
        // 19 slots. Slot 18 is seeded first and every other slot descends from it.
        char[] onSubscribeChars = new char[19];
        onSubscribeChars[18] = (char) (0x64f7 ^ 0x649b);
        onSubscribeChars[10] = (char) (onSubscribeChars[18] ^ 9);
        onSubscribeChars[14] = (char) (onSubscribeChars[18] ^ 0x4c);
        onSubscribeChars[12] = (char) (onSubscribeChars[10] ^ 0xc);
        onSubscribeChars[5] = (char) (onSubscribeChars[14] ^ 0x53);
        onSubscribeChars[4] = (char) (onSubscribeChars[10] ^ 7);
        onSubscribeChars[6] = (char) (onSubscribeChars[12] ^ 0xa);
        onSubscribeChars[8] = (char) (onSubscribeChars[18] ^ 5);
        onSubscribeChars[3] = (char) (onSubscribeChars[4] ^ 0x17);
        onSubscribeChars[13] = (char) (onSubscribeChars[12] ^ 0x1a);
        onSubscribeChars[7] = (char) (onSubscribeChars[13] ^ 1);
        onSubscribeChars[17] = (char) (onSubscribeChars[6] ^ 0xf);
        onSubscribeChars[11] = (char) (onSubscribeChars[17] ^ 0x4c);
        onSubscribeChars[15] = (char) (onSubscribeChars[18] ^ 2);
        onSubscribeChars[0] = (char) (onSubscribeChars[7] ^ 0x1d);
        onSubscribeChars[16] = (char) (onSubscribeChars[13] ^ 6);
        onSubscribeChars[1] = (char) (onSubscribeChars[10] ^ 0xb);
        onSubscribeChars[2] = (char) (onSubscribeChars[1] ^ 0x3d);
        onSubscribeChars[9] = (char) (onSubscribeChars[3] ^ 0x17);
        this.onSubscribe = Objects.requireNonNull(onSubscribe, new String(onSubscribeChars).intern());
        // 17 slots. Slot 7 is copied from slot 11 by a zero XOR.
        char[] onRequestChars = new char[17];
        onRequestChars[10] = (char) (0x4eb8 ^ 0x4ed1);
        onRequestChars[14] = (char) (onRequestChars[10] ^ 0x1c);
        onRequestChars[9] = (char) (onRequestChars[14] ^ 0x55);
        onRequestChars[2] = (char) (onRequestChars[9] ^ 0x72);
        onRequestChars[13] = (char) (onRequestChars[9] ^ 0x4e);
        onRequestChars[11] = (char) (onRequestChars[10] ^ 0x1a);
        onRequestChars[16] = (char) (onRequestChars[14] ^ 0x19);
        onRequestChars[12] = (char) (onRequestChars[16] ^ 0x4c);
        onRequestChars[5] = (char) (onRequestChars[16] ^ 0x19);
        onRequestChars[1] = (char) (onRequestChars[11] ^ 0x1d);
        onRequestChars[3] = (char) (onRequestChars[14] ^ 0x10);
        onRequestChars[6] = (char) (onRequestChars[2] ^ 0x37);
        onRequestChars[7] = (char) (onRequestChars[11] ^ 0);
        onRequestChars[15] = (char) (onRequestChars[1] ^ 2);
        onRequestChars[4] = (char) (onRequestChars[11] ^ 2);
        onRequestChars[0] = (char) (onRequestChars[5] ^ 0x1a);
        onRequestChars[8] = (char) (onRequestChars[5] ^ 1);
        this.onRequest = Objects.requireNonNull(onRequest, new String(onRequestChars).intern());
        // 16 slots. Slot 11 is copied from slot 8 by a zero XOR.
        char[] onCancelChars = new char[16];
        onCancelChars[9] = (char) (0x26bc ^ 0x26d5);
        onCancelChars[2] = (char) (onCancelChars[9] ^ 0x2a);
        onCancelChars[15] = (char) (onCancelChars[2] ^ 0x2f);
        onCancelChars[7] = (char) (onCancelChars[9] ^ 5);
        onCancelChars[8] = (char) (onCancelChars[7] ^ 0x4c);
        onCancelChars[3] = (char) (onCancelChars[15] ^ 0xd);
        onCancelChars[0] = (char) (onCancelChars[15] ^ 3);
        onCancelChars[6] = (char) (onCancelChars[8] ^ 0x45);
        onCancelChars[13] = (char) (onCancelChars[6] ^ 0x10);
        onCancelChars[11] = (char) (onCancelChars[8] ^ 0);
        onCancelChars[5] = (char) (onCancelChars[7] ^ 0xf);
        onCancelChars[1] = (char) (onCancelChars[11] ^ 0x4e);
        onCancelChars[14] = (char) (onCancelChars[6] ^ 9);
        onCancelChars[4] = (char) (onCancelChars[8] ^ 0x4e);
        onCancelChars[10] = (char) (onCancelChars[0] ^ 0x1c);
        onCancelChars[12] = (char) (onCancelChars[7] ^ 2);
        // This is the last check. Once it passes, all eight callbacks and source are set.
        this.onCancel = Objects.requireNonNull(onCancel, new String(onCancelChars).intern());
    }

    @Override
    public void subscribeActual(FlowSubscriber<? super T>[] subscribers) {
        // Later steps use whatever array RxErrors.onAssembly returns, which need not be the
        // caller's array.
        subscribers = RxErrors.onAssembly(this, subscribers);

        // validate runs on the array returned by the hook. If it returns false, no wrappers are
        // made and source is not subscribed.
        if (validate(subscribers)) {
            int n = subscribers.length;

            // Uses a raw array creation because Java cannot create a FlowSubscriber<T>[] directly.
            // Its length matches subscribers one to one.
            FlowSubscriber<T>[] parents = new FlowSubscriber[n];

            for (int i = 0; i < n; i++) {
                // Keeps positions: with three subscribers, parents[0], [1] and [2] wrap
                // subscribers[0], [1] and [2] in that order, and each also gets this flow.
                parents[i] = new LifecycleSubscriber<T>(subscribers[i], this);
            }

            // Passes the wrapper array straight to the source's subscribeActual.
            source.subscribeActual(parents);
        }
    }

    /**
     * Reports the source's count unchanged, matching the one-wrapper-per-subscriber mapping in
     * subscribeActual.
     */
    @Override
    public int parallelism() {
        return source.parallelism();
    }

}
