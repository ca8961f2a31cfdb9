package com.huawei.hms.feature.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Huawei's AIDL interface IObjectWrapper: an object handed across Binder as its own binder. */
public interface IObjectWrapper extends IInterface {
    /** Local side: the wrapper is its own binder. */
    abstract class Stub extends Binder implements IObjectWrapper {
        private static final String DESCRIPTOR = "com.huawei.hms.feature.dynamic.IObjectWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
