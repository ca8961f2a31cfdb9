package com.huawei.hms.kit.awareness.barrier.internal.noop;

import android.content.Context;

import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;

public final class DefaultBarrierConfig extends AbstractBarrier {
    private DefaultBarrierConfig() {
    }

    /**
     * The holder class is initialized on the first call, so the instance is created lazily, and
     * JVM class initialization makes that creation happen only once.
     */
    public static AbstractBarrier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void setBarrierSession(BarrierCondition condition) {
    }

    @Override
    public int getCheckApiLevel(Context ignored) {
        return 10000;
    }

    @Override
    public int getRequiredApiLevel(Context ignored) {
        return 10000;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void stop() {
    }

    @Override
    public int getBarrierType() {
        return 2;
    }

    @Override
    public int getMinApiLevel() {
        return -1;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int getPackageName() {
        return 0;
    }

    @Override
    public BarrierData getBarrierData() {
        return NoOpBarrierData.getInstance();
    }

    private static final class InstanceHolder {
        private static final DefaultBarrierConfig INSTANCE = new DefaultBarrierConfig();
    }
}
