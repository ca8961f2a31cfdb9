/*
 * Listener that ignores both condition-change callbacks. It is used as a single shared instance
 * from getInstance, so callers can notify it without null checks.
 */
package com.huawei.hms.kit.awareness.barrier.internal.noop;

import com.huawei.hms.kit.awareness.barrier.internal.listener.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.listener.BarrierListener;

public final class NoOpBarrierListener implements BarrierListener {
    private NoOpBarrierListener(){}

    public static NoOpBarrierListener getInstance(){
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onConditionChanged(AwarenessCondition condition, int result) {

    }

    @Override
    public void onConditionChanged(String name, int result) {

    }

    /**
     * The JVM initializes this holder on the first getInstance call, creating the instance lazily
     * and only once.
     */
    private static final class InstanceHolder{
        private static final NoOpBarrierListener INSTANCE = new NoOpBarrierListener();
    }
}
