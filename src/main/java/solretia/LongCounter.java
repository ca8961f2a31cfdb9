/*
 * A Counter backed by AtomicLong, so increments and additions from several threads are atomic, and
 * getCount returns the current total.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 用一个 long 值 统计出现的数量
 */
public final class LongCounter extends AtomicLong implements Counter {

    LongCounter() {
    }

    @Override
    public void increment() {
        getAndIncrement();
    }

    @Override
    public void add(long delta) {
        getAndAdd(delta);
    }

    @Override
    public long getCount() {
        return get();
    }
}
