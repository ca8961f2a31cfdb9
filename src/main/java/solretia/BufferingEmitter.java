/*
 * Buffers items pushed in through onNext and hands them to the downstream receiver only as far as
 * the outstanding request amount from get() allows. Every signal (onNext, onError, onComplete,
 * onRequested) ends in drain, which uses the wip counter so that only one thread emits at a time.
 * Other callers just raise the counter to ask the running loop for another pass. The terminal
 * state is kept in done and error, and drain sends it through the superclass only once the queue
 * is empty, so buffered items always come before the final signal. Cancellation makes drain clear
 * the queue and stop.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class BufferingEmitter<T> extends Downstream2<T> {

    private static final long serialVersionUID = 2427151001689639875L;

    /**
     * Holds items between onNext and drain; a null from poll is read as an empty queue, which is
     * why null items are never offered.
     */
    final SpscQueue2<T> queue;

    /**
     * Set by onError and onComplete; drain reads it before polling, and onNext refuses items once
     * it is set, so done plus an empty poll means no item can still arrive.
     */
    volatile boolean done;
    /**
     * Not volatile: onError writes it before the volatile write of done, and drain reads done
     * first, so a drain that sees done also sees this value.
     */
    Throwable error;

    /**
     * Work-in-progress counter: zero means no drain loop is running; each drain call adds one, and
     * the loop owner subtracts the passes it has handled.
     */
    final AtomicInteger wip;


    BufferingEmitter(Receiver<? super T> actual, int bufferSize) {
        super(actual);
        this.queue = new SpscQueue2<T>(bufferSize);
        this.wip = new AtomicInteger();
    }

    @Override
    public void onNext(T t) {
        // Items after a terminal signal or cancellation are dropped without notice.
        if (done || isCancelled()) {
            return;
        }

        // A null item is not queued; it becomes an error signal with a NullPointerException.
        if (t == null) {
            char[] chars=new char[92];
            chars[63]=(char)(18777^18736);
            chars[16]=(char)(chars[63]^29);
            chars[54]=(char)(chars[63]^73);
            chars[25]=(char)(chars[16]^58);
            chars[73]=(char)(chars[54]^82);
            chars[60]=(char)(chars[73]^23);
            chars[26]=(char)(chars[73]^7);
            chars[48]=(char)(chars[25]^34);
            chars[77]=(char)(chars[60]^23);
            chars[70]=(char)(chars[77]^29);
            chars[51]=(char)(chars[60]^11);
            chars[86]=(char)(chars[60]^16);
            chars[58]=(char)(chars[70]^0);
            chars[47]=(char)(chars[26]^25);
            chars[42]=(char)(chars[26]^16);
            chars[76]=(char)(chars[48]^3);
            chars[8]=(char)(chars[54]^65);
            chars[52]=(char)(chars[58]^0);
            chars[50]=(char)(chars[26]^85);
            chars[12]=(char)(chars[63]^13);
            chars[36]=(char)(chars[86]^85);
            chars[79]=(char)(chars[51]^78);
            chars[67]=(char)(chars[47]^66);
            chars[2]=(char)(chars[76]^33);
            chars[4]=(char)(chars[77]^10);
            chars[91]=(char)(chars[36]^14);
            chars[7]=(char)(chars[36]^67);
            chars[33]=(char)(chars[86]^0);
            chars[39]=(char)(chars[2]^43);
            chars[38]=(char)(chars[42]^23);
            chars[71]=(char)(chars[86]^5);
            chars[57]=(char)(chars[12]^8);
            chars[87]=(char)(chars[26]^7);
            chars[61]=(char)(chars[51]^10);
            chars[85]=(char)(chars[61]^11);
            chars[0]=(char)(chars[51]^1);
            chars[62]=(char)(chars[70]^79);
            chars[56]=(char)(chars[57]^0);
            chars[27]=(char)(chars[57]^0);
            chars[64]=(char)(chars[26]^27);
            chars[83]=(char)(chars[39]^69);
            chars[89]=(char)(chars[39]^0);
            chars[66]=(char)(chars[0]^93);
            chars[59]=(char)(chars[0]^24);
            chars[41]=(char)(chars[42]^2);
            chars[19]=(char)(chars[50]^78);
            chars[13]=(char)(chars[25]^110);
            chars[82]=(char)(chars[59]^19);
            chars[46]=(char)(chars[38]^19);
            chars[35]=(char)(chars[25]^61);
            chars[45]=(char)(chars[89]^23);
            chars[72]=(char)(chars[71]^21);
            chars[75]=(char)(chars[45]^6);
            chars[78]=(char)(chars[39]^22);
            chars[74]=(char)(chars[36]^65);
            chars[18]=(char)(chars[45]^82);
            chars[10]=(char)(chars[19]^2);
            chars[21]=(char)(chars[77]^30);
            chars[15]=(char)(chars[57]^5);
            chars[81]=(char)(chars[72]^11);
            chars[80]=(char)(chars[19]^15);
            chars[24]=(char)(chars[66]^18);
            chars[49]=(char)(chars[2]^55);
            chars[3]=(char)(chars[7]^6);
            chars[30]=(char)(chars[3]^19);
            chars[44]=(char)(chars[70]^10);
            chars[34]=(char)(chars[48]^9);
            chars[53]=(char)(chars[80]^21);
            chars[37]=(char)(chars[85]^14);
            chars[90]=(char)(chars[21]^31);
            chars[32]=(char)(chars[73]^30);
            chars[69]=(char)(chars[19]^78);
            chars[84]=(char)(chars[44]^22);
            chars[1]=(char)(chars[66]^92);
            chars[40]=(char)(chars[70]^79);
            chars[14]=(char)(chars[69]^87);
            chars[28]=(char)(chars[50]^76);
            chars[43]=(char)(chars[42]^11);
            chars[9]=(char)(chars[33]^25);
            chars[29]=(char)(chars[32]^76);
            chars[11]=(char)(chars[47]^9);
            chars[23]=(char)(chars[45]^92);
            chars[68]=(char)(chars[69]^88);
            chars[31]=(char)(chars[68]^25);
            chars[65]=(char)(chars[43]^78);
            chars[88]=(char)(chars[61]^7);
            chars[55]=(char)(chars[68]^25);
            chars[20]=(char)(chars[28]^25);
            chars[6]=(char)(chars[2]^110);
            chars[17]=(char)(chars[9]^4);
            chars[5]=(char)(chars[60]^17);
            chars[22]=(char)(chars[26]^25);
            // The message is built from the char array above; onError records the exception and
            // drains, so any items already buffered are still delivered first.
            onError(new NullPointerException(new String(chars).intern()));
            return;
        }

        // If another thread is inside drain, the increment in drain makes that loop run again and
        // pick this item up.
        queue.offer(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        // Once terminated or cancelled, the throwable goes to the global ErrorHandler2 instead of
        // the receiver, so the receiver gets at most one terminal signal from here.
        if (done || isCancelled()) {
            ErrorHandler2.onError(t);
            return;
        }

        // A null throwable is replaced by a NullPointerException so that error is never null when
        // the failure path is taken.
        if (t == null) {
            char[] chars=new char[93];
            chars[85]=(char)(17514^17433);
            chars[53]=(char)(chars[85]^28);
            chars[24]=(char)(chars[53]^65);
            chars[87]=(char)(chars[85]^6);
            chars[52]=(char)(chars[87]^27);
            chars[34]=(char)(chars[87]^0);
            chars[12]=(char)(chars[87]^16);
            chars[20]=(char)(chars[85]^29);
            chars[70]=(char)(chars[20]^78);
            chars[62]=(char)(chars[20]^10);
            chars[22]=(char)(chars[53]^3);
            chars[13]=(char)(chars[12]^1);
            chars[32]=(char)(chars[22]^13);
            chars[91]=(char)(chars[85]^0);
            chars[83]=(char)(chars[91]^23);
            chars[16]=(char)(chars[87]^28);
            chars[69]=(char)(chars[85]^11);
            chars[88]=(char)(chars[85]^1);
            chars[65]=(char)(chars[70]^78);
            chars[74]=(char)(chars[13]^22);
            chars[0]=(char)(chars[13]^11);
            chars[90]=(char)(chars[34]^16);
            chars[28]=(char)(chars[88]^30);
            chars[48]=(char)(chars[88]^30);
            chars[80]=(char)(chars[65]^78);
            chars[79]=(char)(chars[20]^29);
            chars[26]=(char)(chars[48]^34);
            chars[56]=(char)(chars[22]^13);
            chars[77]=(char)(chars[85]^28);
            chars[8]=(char)(chars[32]^2);
            chars[46]=(char)(chars[74]^0);
            chars[42]=(char)(chars[65]^9);
            chars[63]=(char)(chars[48]^76);
            chars[71]=(char)(chars[53]^0);
            chars[25]=(char)(chars[83]^68);
            chars[73]=(char)(chars[53]^10);
            chars[11]=(char)(chars[16]^5);
            chars[54]=(char)(chars[91]^7);
            chars[9]=(char)(chars[69]^25);
            chars[81]=(char)(chars[63]^65);
            chars[1]=(char)(chars[80]^78);
            chars[7]=(char)(chars[74]^82);
            chars[84]=(char)(chars[85]^83);
            chars[50]=(char)(chars[7]^89);
            chars[41]=(char)(chars[56]^65);
            chars[14]=(char)(chars[11]^76);
            chars[3]=(char)(chars[41]^82);
            chars[40]=(char)(chars[12]^0);
            chars[19]=(char)(chars[11]^76);
            chars[35]=(char)(chars[63]^69);
            chars[37]=(char)(chars[52]^78);
            chars[58]=(char)(chars[9]^13);
            chars[76]=(char)(chars[24]^90);
            chars[33]=(char)(chars[73]^9);
            chars[72]=(char)(chars[42]^23);
            chars[47]=(char)(chars[91]^18);
            chars[10]=(char)(chars[1]^2);
            chars[59]=(char)(chars[10]^3);
            chars[45]=(char)(chars[3]^23);
            chars[82]=(char)(chars[0]^1);
            chars[38]=(char)(chars[25]^65);
            chars[86]=(char)(chars[48]^3);
            chars[78]=(char)(chars[50]^11);
            chars[49]=(char)(chars[70]^76);
            chars[55]=(char)(chars[37]^0);
            chars[2]=(char)(chars[63]^101);
            chars[6]=(char)(chars[25]^82);
            chars[21]=(char)(chars[3]^7);
            chars[43]=(char)(chars[12]^0);
            chars[57]=(char)(chars[19]^76);
            chars[61]=(char)(chars[6]^23);
            chars[92]=(char)(chars[73]^75);
            chars[89]=(char)(chars[81]^2);
            chars[75]=(char)(chars[14]^65);
            chars[23]=(char)(chars[85]^31);
            chars[64]=(char)(chars[23]^5);
            chars[68]=(char)(chars[72]^94);
            chars[44]=(char)(chars[28]^2);
            chars[60]=(char)(chars[21]^2);
            chars[36]=(char)(chars[33]^31);
            chars[15]=(char)(chars[35]^18);
            chars[4]=(char)(chars[13]^22);
            chars[5]=(char)(chars[91]^28);
            chars[31]=(char)(chars[25]^86);
            chars[17]=(char)(chars[47]^21);
            chars[27]=(char)(chars[23]^25);
            chars[18]=(char)(chars[22]^4);
            chars[39]=(char)(chars[64]^27);
            chars[51]=(char)(chars[0]^79);
            chars[67]=(char)(chars[62]^86);
            chars[30]=(char)(chars[45]^69);
            chars[66]=(char)(chars[78]^82);
            chars[29]=(char)(chars[91]^31);
            t = new NullPointerException(new String(chars).intern());
        }

        // error must be written before done; see the note on the error field.
        this.error = t;
        this.done = true;
        drain();
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void onRequested() {
        // New demand may let buffered items flow, so a pass is started.
        drain();
    }

    @Override
    public void clearQueue() {
        // Clears only when this call moves wip from zero, so the queue is never cleared while a
        // drain loop is polling it.
        if (wip.getAndIncrement() == 0) {
            queue.clear();
        }
    }

    void drain() {
        // Only the caller that moves wip from 0 to 1 runs the loop; any other caller returns, and
        // its increment is picked up later as a missed pass.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        // Number of wip increments this owner has accounted for; it starts at 1 for its own entry.
        int missed = 1;
        final Receiver<? super T> a = actual;
        final SpscQueue2<T> q = queue;

        for (;;) {

            // r is the demand seen at the start of this pass, and e counts items emitted in it.
            long r = get();
            long e = 0;


            while (e != r) {
                // Cancellation is checked before every item, so no item is delivered after cancel,
                // and the leftover buffer is dropped.
                if (isCancelled()) {
                    q.clear();
                    return;
                }

                // done is read before poll: if it were read after, an item queued and a completion
                // signalled between the two reads could be lost.
                boolean d = done;
                T v = q.poll();
                boolean empty = v == null;

                if (d && empty) {
                    Throwable ex = error;
                    if (ex != null) {
                        // The terminal signal goes through the superclass methods rather than
                        // straight to the receiver.
                        super.onError(ex);
                    } else {
                        super.onComplete();
                    }
                    return;
                }

                // The queue is empty but not finished: stop this pass and wait for more signals.
                if (empty) {
                    break;
                }

                a.onNext(v);

                e++;
            }

            // With demand used up, including r == 0, termination is still checked so completion
            // reaches the receiver without any new request; for example r = 0, done set and an
            // empty queue delivers onComplete.
            if (e == r) {
                if (isCancelled()) {
                    q.clear();
                    return;
                }

                boolean d = done;
                boolean empty = q.isEmpty();

                if (d && empty) {
                    Throwable ex = error;
                    if (ex != null) {
                        super.onError(ex);
                    } else {
                        super.onComplete();
                    }
                    return;
                }
            }

            // Takes the emitted count off the outstanding demand; for example r = 5 with 3 items
            // sent lowers it by 3, keeping any demand added meanwhile.
            if (e != 0) {
                BackpressureUtils.getAndSubtractRequested(this, e);
            }
            // If other signals came in during the pass, wip stays above zero and the loop repeats;
            // for example, with wip at 3 and missed at 1, wip drops to 2 and the next pass
            // subtracts 2.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
