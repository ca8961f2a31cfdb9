/*
 * Emits the elements of an array to one subscriber, either all remaining ones at once (drain) or
 * no more than the outstanding demand (run). Both paths resume from the inherited index and check
 * the inherited cancelled flag before each element. They stop with a NullPointerException error at
 * the first null element, and signal onComplete once the end is reached without cancellation. run
 * settles emitted counts against the demand value that the superclass exposes through get and
 * addAndGet, so the array, index, flag and demand all live in the superclass.
 */
package solretia;

public final class ArrayEmitter<T> extends ArrayQueueSubscription<T> {

    private static final long serialVersionUID = 2587302975077663557L;

    /**
     * Receives every onNext, onError and onComplete signal produced by both emission paths.
     */
    final Subscriber<? super T> downstream;

    ArrayEmitter(Subscriber<? super T> actual, T[] array) {
        super(array);
        this.downstream = actual;
    }

    /**
     * Ignores demand entirely and pushes every element from the current index to the end, so it
     * suits a subscriber that requested an unbounded amount.
     */
    @Override
    public void drain() {
        T[] arr = this.array;
        int n = arr.length;
        Subscriber<? super T> actual = this.downstream;

        for (int i = this.index; i != n; i++) {
            // Checked before each element, so a cancel issued from inside onNext stops emission
            // before the next item.
            if (cancelled) {
                return;
            }

            T value = arr[i];

            // A null element ends the stream with an error instead of being passed on; later
            // elements are not emitted and onComplete is never called.
            if (value == null) {
            	char[] chars = new char[21];
                chars[3] = (char) (0x4d1f ^ 0x4d7e);
                chars[1] = (char) (chars[3] ^ 0x13);
                chars[4] = (char) (chars[1] ^ 0xb);
                chars[19] = (char) (chars[1] ^ 0x1e);
                chars[13] = (char) (chars[19] ^ 0x4c);
                chars[7] = (char) (chars[1] ^ 0x1e);
                chars[10] = (char) (chars[19] ^ 0x9);
                chars[0] = (char) (chars[10] ^ 0x4);
                chars[15] = (char) (chars[3] ^ 0x12);
                chars[14] = (char) (chars[10] ^ 0xc);
                chars[9] = (char) (chars[13] ^ 0x4d);
                chars[18] = (char) (chars[10] ^ 0x10);
                chars[2] = (char) (chars[10] ^ 0x17);
                chars[20] = (char) (chars[0] ^ 0xd);
                chars[8] = (char) (chars[0] ^ 0x4);
                chars[16] = (char) (chars[3] ^ 0x41);
                chars[11] = (char) (chars[3] ^ 0xf);
                chars[5] = (char) (chars[10] ^ 0x45);
                chars[6] = (char) (chars[13] ^ 0x45);
                chars[17] = (char) (chars[0] ^ 0xf);
                chars[12] = (char) (chars[9] ^ 0x19);

                String message = new String(chars);
            	actual.onError(new NullPointerException(message.intern()));
                return;
            }

            actual.onNext(value);
        }

        // Checked again after the loop, so a cancel during the last onNext also suppresses
        // onComplete.
        if (cancelled) {
            return;
        }

        actual.onComplete();
    }

    /**
     * n is the demand seen on entry and e counts items emitted against it; idx is a local copy of
     * the index that is written back only when a round of demand is used up.
     */
    @Override
    public void run(long n) {
        T[] arr = this.array;
        int len = arr.length;
        int idx = this.index;
        Subscriber<? super T> actual = this.downstream;

        long e = 0L;
        for (; ; ) {

            // Stops when this round's demand is met or the array is exhausted, whichever comes
            // first.
            while (e != n && idx != len) {
                if (cancelled) {
                    return;
                }

                T t = arr[idx];
                if (t == null) {
                	char[] chars = new char[21];
                    chars[10] = (char) (0xffff94c6 ^ 0xffff94a3);
                    chars[14] = (char) (chars[10] ^ 0xc);
                    chars[6] = (char) (chars[10] ^ 0x0);
                    chars[0] = (char) (chars[10] ^ 0x4);
                    chars[16] = (char) (chars[14] ^ 0x49);
                    chars[9] = (char) (chars[0] ^ 0xc);
                    chars[7] = (char) (chars[0] ^ 0xd);
                    chars[12] = (char) (chars[0] ^ 0x15);
                    chars[5] = (char) (chars[6] ^ 0x45);
                    chars[20] = (char) (chars[5] ^ 0x4c);
                    chars[17] = (char) (chars[12] ^ 0x1a);
                    chars[18] = (char) (chars[0] ^ 0x14);
                    chars[3] = (char) (chars[20] ^ 0xd);
                    chars[19] = (char) (chars[14] ^ 0x5);
                    chars[1] = (char) (chars[18] ^ 0x7);
                    chars[4] = (char) (chars[18] ^ 0xc);
                    chars[8] = (char) (chars[20] ^ 0x9);
                    chars[13] = (char) (chars[9] ^ 0x4d);
                    chars[15] = (char) (chars[20] ^ 0x1f);
                    chars[2] = (char) (chars[17] ^ 0x1c);
                    chars[11] = (char) (chars[5] ^ 0x4e);
                    String message = new String(chars);
                	actual.onError(new NullPointerException(message.intern()));
                    return;
                }

                actual.onNext(t);
                e++;
                idx++;
            }

            // Reaching the end returns whether or not demand remains; completion is skipped only
            // when the stream was cancelled.
            if (idx == len) {
                if (!cancelled) {
                    actual.onComplete();
                }
                return;
            }

            // Re-reads demand so requests made during emission are served in the same call. For
            // example, with n=2, a request of 3 arriving mid-loop makes get() return 5; e=2
            // differs, so the loop keeps emitting up to 5 without resetting e.
            n = get();
            if (e == n) {
                // The index is saved before the demand is reduced, so a later call resumes at the
                // right element. addAndGet(-e) removes what was emitted: with e=2 and demand 2 the
                // result is 0 and the method returns; if a request of 3 slipped in first, the
                // result is 3, e resets to 0 and three more items go out.
                this.index = idx;
                n = addAndGet(-e);
                if (n == 0) {
                    return;
                }
                e = 0L;
            }
        }
    }
}
