package com.huawei.hms.kit.awareness.condition;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseResultTest {

    /** A plain result, parcelled and read back through the shared creator, comes back as a result. */
    @Test
    public void plainResultIsReadBackThroughTheSharedCreator() {
        Parcel parcel = Parcel.obtain();
        new BaseResult().writeToParcel(parcel, 0);
        parcel.writeString("next");
        parcel.setDataPosition(0);

        BaseResult read = BaseResult.CREATOR.createFromParcel(parcel);

        assertEquals(BaseResult.class, read.getClass());
        assertEquals("next", parcel.readString());
        parcel.recycle();
    }
}
