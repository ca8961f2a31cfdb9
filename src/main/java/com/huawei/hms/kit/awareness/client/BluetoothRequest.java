/*
 * Wraps a single integer request type in a Parcelable so it can be passed through an Android
 * Parcel. The value is fixed at construction, either directly or by reading one int back from a
 * parcel, and writeToParcel writes exactly that one int, so the read and write sides must stay in
 * step. isValid hands the range check to Encodable.isValid and, when that fails, logs an error
 * through LogUtil2 before returning false.
 */
package com.huawei.hms.kit.awareness.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.keyholder.Encodable;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

// 蓝牙请求
public class BluetoothRequest implements Parcelable {

    /**
     * Creator the Android framework uses to rebuild instances; createFromParcel and newArray only
     * forward to the helper methods fromParcel and createArray.
     */
    public static final Parcelable.Creator<BluetoothRequest> CREATOR = new Parcelable.Creator<BluetoothRequest>() {
        public BluetoothRequest fromParcel(Parcel parcel) {
            return new BluetoothRequest(parcel);
        }

        // Returns an array of the requested size whose slots are all null.
        public BluetoothRequest[] createArray(int size) {
            return new BluetoothRequest[size];
        }

        @Override
        public BluetoothRequest createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public BluetoothRequest[] newArray(int size) {
            return createArray(size);
        }
    };

    private final int requestType;

    public BluetoothRequest(int requestType) {
        this.requestType = requestType;
    }

    // 解析
    private BluetoothRequest(Parcel parcel) {
        // Reads the single int written by writeToParcel; any field added to writeToParcel must be
        // read here at the same position, or every later read shifts.
        this.requestType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestType);
    }

    public int getRequestType() {
        return this.requestType;
    }

    public boolean isValid() {
        if (!Encodable.isValid(this.requestType)) {
            // Builds the error message and then the log tag character by character at runtime,
            // with each character after the first derived from an earlier one by XOR, so changing
            // one assignment changes every character computed from it.
            char[] message = new char[0x19];
            message[0x2] = (char) (0x4cce ^ 0x4cbf);
            message[0x18] = (char) (message[0x2] ^ 0x15);
            message[0x4] = (char) (message[0x18] ^ 1);
            message[0x1] = (char) (message[0x2] ^ 0x14);
            message[0xb] = (char) (message[0x2] ^ 0x14);
            message[0x0] = (char) (message[0x18] ^ 0x16);
            message[0x6] = (char) (message[0x1] ^ 0x11);
            message[0x14] = (char) (message[0x2] ^ 7);
            message[0xc] = (char) (message[0xb] ^ 6);
            message[0x7] = (char) (message[0x0] ^ 0x52);
            message[0xf] = (char) (message[0x7] ^ 0x49);
            message[0x15] = (char) (message[0x0] ^ 0x13);
            message[0x5] = (char) (message[0xb] ^ 0x16);
            message[0x12] = (char) (message[0x1] ^ 0xc);
            message[0x13] = (char) (message[0xb] ^ 0xb);
            message[0xa] = (char) (message[0xf] ^ 3);
            message[0x9] = (char) (message[0xa] ^ 8);
            message[0x8] = (char) (message[0x14] ^ 0x19);
            message[0xd] = (char) (message[0x8] ^ 0x1b);
            message[0x17] = (char) (message[0x14] ^ 0x1f);
            message[0x10] = (char) (message[0x5] ^ 0);
            message[0x3] = (char) (message[0xd] ^ 1);
            message[0x16] = (char) (message[0x4] ^ 9);
            message[0x11] = (char) (message[0x4] ^ 0x45);
            message[0xe] = (char) (message[0x13] ^ 0x4e);
            String text = new String(message).intern();

            char[] tag = new char[0x10];
            tag[0xa] = (char) (0x421 ^ 0x444);
            tag[0x7] = (char) (tag[0xa] ^ 0x11);
            tag[0x2] = (char) (tag[0x7] ^ 1);
            tag[0xe] = (char) (tag[0x2] ^ 6);
            tag[0x5] = (char) (tag[0x7] ^ 0x1b);
            tag[0x3] = (char) (tag[0x2] ^ 0x10);
            tag[0x8] = (char) (tag[0xa] ^ 0xd);
            tag[0x6] = (char) (tag[0x8] ^ 7);
            tag[0x4] = (char) (tag[0xe] ^ 7);
            tag[0xd] = (char) (tag[0x6] ^ 0xa);
            tag[0x1] = (char) (tag[0x7] ^ 0x18);
            tag[0xb] = (char) (tag[0x3] ^ 0x14);
            tag[0x9] = (char) (tag[0x1] ^ 0x3e);
            tag[0x0] = (char) (tag[0x1] ^ 0x2e);
            tag[0xc] = (char) (tag[0x6] ^ 0x1a);
            tag[0xf] = (char) (tag[0x4] ^ 0);
            // The empty argument array means LogUtil2 logs the text as is, without running
            // MessageFormat over it.
            LogUtil2.error(new String(tag).intern(), text, new Object[0]);
            return false;
        }

        return true;
    }

    private static final String TAG = "BluetoothRequest";

}
