/*
 * Provides countdown latches whose waits are bounded by a timeout in milliseconds and never throw
 * InterruptedException. CountLatch wraps a CountDownLatch with a fixed starting count: threads
 * call countDown until it reaches zero, while a waiter calls await, which goes through the shared
 * awaitLatch helper. SingleLatch is a CountLatch started at one, so a single countDown releases
 * every waiter. On interruption the helper logs an error, restores the thread's interrupt flag and
 * returns false, the same result as a timeout.
 */
package com.huawei.hms.kit.awareness.cloud.domain;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// 并发工具
public class ConcurrentUtils {
    private static final String TAG = "ConcurrentUtils";

    // 锁
    public static class CountLatch {
        private final CountDownLatch latch;

        /**
         * Private so instances come only from create; a negative count makes CountDownLatch throw
         * IllegalArgumentException.
         */
        private CountLatch(int count) {
            this.latch = new CountDownLatch(count);
        }

        public static CountLatch create(int count) {
            return new CountLatch(count);
        }

        /**
         * Returns true if the count reached zero within timeout milliseconds, false on timeout or
         * interruption; for example, with count 2 and only one countDown, await(500) returns false
         * after about 500 ms.
         */
        public final boolean await(long timeout) {
            return ConcurrentUtils.awaitLatch(this.latch, timeout);
        }

        /**
         * Calls made once the count is already zero leave it at zero.
         */
        public final void countDown() {
            this.latch.countDown();
        }

        /**
         * Reports completion without blocking: true once the count is zero.
         */
        public final boolean isDone() {
            return 0L == this.latch.getCount();
        }
    }

    // 单锁
    public static final class SingleLatch extends CountLatch {
        private static final int maxCount = 0x1;

        /**
         * With a count of one, the first countDown completes the latch and later calls have no
         * effect.
         */
        private SingleLatch() {
            super(1);
        }

        public static SingleLatch create() {
            return new SingleLatch();
        }
    }

    /**
     * Private constructor; the class offers only static helpers and nested types.
     */
    private ConcurrentUtils() {
    }

    // 等待锁
    private static boolean awaitLatch(CountDownLatch latch, long timeout) {
        // Stays false when the wait is interrupted, so the return value alone does not tell an
        // interrupt from a timeout.
        boolean _try = false;
        try {
            _try = latch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException interrupt) {
            // Builds the log message and then the tag character by character before passing both
            // to LogUtil2.error.
            char[] value = new char[0x1e];
            value[0x18] = (char) (0x20dd ^ 0x20bc);
            value[0xe] = (char) (value[0x18] ^ 0x41);
            value[0x5] = (char) (value[0xe] ^ 0x64);
            value[0x7] = (char) (value[0xe] ^ 0x57);
            value[0x1] = (char) (value[0x7] ^ 0x18);
            value[0x1b] = (char) (value[0x18] ^ 4);
            value[0x3] = (char) (value[0x1] ^ 1);
            value[0x9] = (char) (value[0x1] ^ 0x23);
            value[0x1a] = (char) (value[0x9] ^ 0x20);
            value[0x2] = (char) (value[0x7] ^ 2);
            value[0xd] = (char) (value[0xe] ^ 0x48);
            value[0x11] = (char) (value[0xe] ^ 0x49);
            value[0x15] = (char) (value[0x9] ^ 0x2b);
            value[0x4] = (char) (value[0x18] ^ 0x15);
            value[0x10] = (char) (value[0x15] ^ 6);
            value[0x1c] = (char) (value[0x9] ^ 0x28);
            value[0x14] = (char) (value[0x1] ^ 1);
            value[0xf] = (char) (value[0x9] ^ 0x1b);
            value[0xb] = (char) (value[0x14] ^ 0x1a);
            value[0xc] = (char) (value[0x2] ^ 0x16);
            value[0xa] = (char) (value[0x11] ^ 8);
            value[0x16] = (char) (value[0x7] ^ 0x57);
            value[0x12] = (char) (value[0x18] ^ 0x15);
            value[0x0] = (char) (value[0x1] ^ 0x2c);
            value[0x8] = (char) (value[0x1] ^ 1);
            value[0x17] = (char) (value[0x14] ^ 0x28);
            value[0x1d] = (char) (value[0x4] ^ 0x5a);
            value[0x19] = (char) (value[0x1c] ^ 0xd);
            value[0x6] = (char) (value[0x7] ^ 0x18);
            value[0x13] = (char) (value[0x1a] ^ 5);
            String message = new String(value).intern();

            char[] tag = new char[0xf];
            tag[0x4] = (char) (0xffffb5e1 ^ 0xffffb594);
            tag[0xa] = (char) (tag[0x4] ^ 0x20);
            tag[0x8] = (char) (tag[0xa] ^ 0x3b);
            tag[0x3] = (char) (tag[0xa] ^ 0x36);
            tag[0xb] = (char) (tag[0x4] ^ 1);
            tag[0x1] = (char) (tag[0xb] ^ 0x1b);
            tag[0x9] = (char) (tag[0xa] ^ 0x21);
            tag[0xc] = (char) (tag[0xa] ^ 0x3c);
            tag[0x0] = (char) (tag[0x8] ^ 0x2d);
            tag[0x2] = (char) (tag[0xc] ^ 7);
            tag[0x5] = (char) (tag[0x2] ^ 0x1c);
            tag[0xe] = (char) (tag[0x3] ^ 0x10);
            tag[0xd] = (char) (tag[0xe] ^ 0x1f);
            tag[0x6] = (char) (tag[0x9] ^ 6);
            tag[0x7] = (char) (tag[0xe] ^ 0x16);
            LogUtil2.error(new String(tag).intern(), message, new Object[0]);
            // Sets the interrupt flag again, because catching the exception cleared it, so code
            // further up this thread's stack still sees the interruption.
            Thread.currentThread().interrupt();
        }

        return _try;
    }

}
