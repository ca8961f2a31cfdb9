/*
 * Describes a Bluetooth barrier condition as a set of device addresses plus whether a connection
 * is expected. It is always valid and maps to the Bluetooth sensor type.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import solretia.SensorType;

import java.util.Set;

public class BluetoothCondition extends BarrierCondition {
    private final Set<String> addresses;

    private final boolean connected;

    public BluetoothCondition(Set<String> addresses, boolean connected) {
        // The set is kept and returned exactly as passed in.
        this.addresses = addresses;
        this.connected = connected;
    }

    public Set<String> getAddresses() {
        return addresses;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.BLUETOOTH;
    }
}
