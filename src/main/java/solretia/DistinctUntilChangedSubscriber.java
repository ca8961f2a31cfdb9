/*
 * Drops each element whose key, taken with keySelector, the comparer calls equal to the key of the
 * element just before it, and passes the rest downstream. Elements arrive either pushed through
 * onNext and matches or pulled through poll from upstreamQueue when fused; both paths share
 * lastKey and hasValue, so the first element always passes.
 */
package solretia;

import solretia.functions.Function4;

public final class DistinctUntilChangedSubscriber<T, K> extends BaseQueueSubscriber<T, T> implements ElementFilter<T> {

    final Function4<? super T, K> keySelector;

    final ThrowingBiPredicate<? super K, ? super K> comparer;

    K lastKey;

    boolean hasValue;

    DistinctUntilChangedSubscriber(
            Subscriber<? super T> actual, Function4<? super T, K> keySelector, ThrowingBiPredicate<? super K, ? super K> comparer) {
        super(actual);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void onNext(T element) {
        // A false result means nothing went downstream, so one more element is requested to keep
        // downstream's demand met.
        if (!this.matches(element)) {
            upstream.request(1);
        }
    }

    @Override
    public boolean matches(T element) {
        if (done) {
            return false;
        }
        // With a fusion mode set, the element is forwarded unfiltered; the filtering then happens
        // in poll.
        if (sourceMode != 0) {
            downstream.onNext(element);
            return true;
        }
        try {
            K key = keySelector.apply(element);
            if (hasValue) {
                boolean equal = comparer.test(lastKey, key);
                // lastKey moves on even when the keys are equal: for keys a, a, b, the second a is
                // dropped and b is compared with a.
                lastKey = key;
                if (equal) {
                    return false;
                }
            } else {
                hasValue = true;
                lastKey = key;
            }
        } catch (Throwable ex) {
            // Returning true stops onNext from requesting more after the stream has been failed.
            this.fail(ex);
            return true;
        }

        downstream.onNext(element);
        return true;
    }

    @Override
    public int select(int mode) {
        return requestFusion(mode);
    }

    @Override
    public T poll() throws Throwable {
        for (; ; ) {
            T element = upstreamQueue.poll();
            if (element == null) {
                return null;
            }
            // Unlike matches, exceptions from keySelector or comparer propagate out of poll to the
            // caller.
            K key = keySelector.apply(element);
            if (!hasValue) {
                hasValue = true;
                lastKey = key;
                return element;
            }
            if (!comparer.test(lastKey, key)) {
                lastKey = key;
                return element;
            }
            lastKey = key;
            // Unless sourceMode is 1, each skipped element is replaced by requesting one more from
            // upstream.
            if (sourceMode != 1) {
                upstream.request(1);
            }
        }
    }
}
