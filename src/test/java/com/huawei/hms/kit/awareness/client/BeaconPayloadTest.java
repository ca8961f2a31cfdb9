package com.huawei.hms.kit.awareness.client;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeaconPayloadTest {

    /** A payload with empty content, parcelled with more data after it, leaves that data readable. */
    @Test
    public void emptyContentLeavesTheNextParcelFieldInPlace() {
        Parcel parcel = Parcel.obtain();
        new BeaconPayload("ns", "type", new byte[0]).writeToParcel(parcel, 0);
        parcel.writeString("next");
        parcel.setDataPosition(0);

        BeaconPayload read = BeaconPayload.CREATOR.createFromParcel(parcel);

        assertEquals("type", read.getType());
        assertEquals("next", parcel.readString());
        parcel.recycle();
    }
}
