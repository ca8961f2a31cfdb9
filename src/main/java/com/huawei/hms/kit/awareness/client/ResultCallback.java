/*
 * Binder callback that stores a delivered result and releases a latch, so a caller can wait for it
 * with a 15-second limit.
 */
package com.huawei.hms.kit.awareness.client;

import com.huawei.hms.kit.awareness.RemoteWakeup;
import com.huawei.hms.kit.awareness.cloud.domain.ConcurrentUtils.SingleLatch;
import com.huawei.hms.kit.awareness.condition.BaseResult;

public class ResultCallback extends RemoteWakeup.Stub {
    private static final long TIMEOUT_MS = 15_000;
    private final SingleLatch waiter = SingleLatch.create();
    private BaseResult result;

    @Override
    public void wakeUp(BaseResult response) {
        this.result = response;
        waiter.countDown();
    }

    /**
     * Returns the latch's await outcome; check it before getResult, which stays null when nothing
     * arrived.
     */
    boolean awaitResult() {
        return waiter.await(TIMEOUT_MS);
    }

    BaseResult getResult() {
        return result;
    }
}
