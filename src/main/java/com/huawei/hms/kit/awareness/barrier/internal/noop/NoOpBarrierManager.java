/*
 * Inactive barrier manager: every setter and registration call does nothing, and every query
 * returns a fixed value. It reports itself as disabled, inactive and unregistered. It points to
 * its sibling placeholders: DefaultBarrierConfig as the default barrier and NoOpBarrierListener as
 * the listener. Access goes through the lazily created holder instance.
 */
package com.huawei.hms.kit.awareness.barrier.internal.noop;

import android.util.ArraySet;

import com.huawei.hms.kit.awareness.barrier.BarrierStatus;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.BarrierManager;
import com.huawei.hms.kit.awareness.barrier.internal.listener.BarrierListener;
import com.huawei.hms.kit.awareness.client.BeaconIdentity;

import java.util.Collection;

public final class NoOpBarrierManager implements BarrierManager {
    private static final int INVALID_VALUE = -1;
    /**
     * One shared BeaconIdentity is returned by every getIdentity call, so a change made by one
     * caller is seen by all.
     */
    private static final BeaconIdentity EMPTY_INFO = new BeaconIdentity();

    private NoOpBarrierManager() {
    }

    public static BarrierManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void setStatus(int status) {
    }

    @Override
    public void updateStatus(BarrierStatus status) {
    }

    @Override
    public void registerBarrier(AbstractBarrier barrier) {
    }

    @Override
    public void registerBarrier(AbstractBarrier barrier, int ignored) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public int getRequiredVersion(AbstractBarrier barrier) {
        return 2;
    }

    @Override
    public String getKey() {
        // The key is built from four characters derived from one XOR-computed value and interned,
        // so each call yields the same string instance.
        char[] chars = new char[4];
        chars[1] = (char)(0xfffffe58 ^ 0xfffffe37);
        chars[2] = (char)(chars[1] ^ 0xc);
        chars[3] = (char)(chars[1] ^ 4);
        chars[0] = (char)(chars[1] ^ 2);
        return new String(chars).intern();
    }

    @Override
    public String getName() {
        // Built the same way as getKey, from its own starting value.
        char[] chars = new char[4];
        chars[0] = (char)(0xffffa3fb ^ 0xffffa396);
        chars[3] = (char)(chars[0] ^ 6);
        chars[1] = (char)(chars[0] ^ 2);
        chars[2] = (char)(chars[1] ^ 0xc);
        return new String(chars).intern();
    }

    @Override
    public AbstractBarrier getDefaultBarrier() {
        return DefaultBarrierConfig.getInstance();
    }

    @Override
    public int getDefaultCode() {
        return INVALID_VALUE;
    }

    @Override
    public BeaconIdentity getIdentity() {
        return EMPTY_INFO;
    }

    @Override
    public BarrierListener getListener() {
        return NoOpBarrierListener.getInstance();
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isRegistered() {
        return false;
    }

    @Override
    public Collection<Integer> getTypes() {
        // A new empty set on each call, so callers can add to it without affecting other callers.
        return new ArraySet<>();
    }

    @Override
    public String getSessionId() {
        // Returns null rather than an empty string; callers must handle null here and in
        // getPackageName.
        return null;
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public long getTimeout() {
        return 0;
    }

    private static final class InstanceHolder {
        private static final NoOpBarrierManager INSTANCE = new NoOpBarrierManager();
    }
}
