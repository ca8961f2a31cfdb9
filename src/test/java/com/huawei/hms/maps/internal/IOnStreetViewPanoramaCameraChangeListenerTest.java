package com.huawei.hms.maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcelable;

import com.huawei.hms.maps.model.StreetViewPanoramaCamera;
import com.huawei.hms.maps.model.internal.mab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IOnStreetViewPanoramaCameraChangeListenerTest {
    /** A camera-change transaction sent to the stub's binder reaches the listener with the camera. */
    @Test
    public void cameraChangeTransactionReachesListener() throws Exception {
        List<StreetViewPanoramaCamera> received = new ArrayList<>();
        IOnStreetViewPanoramaCameraChangeListener.Stub stub = new IOnStreetViewPanoramaCameraChangeListener.Stub() {
            @Override
            public void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera) {
                received.add(camera);
            }
        };

        mab.a(stub.asBinder(), stub.getInterfaceDescriptor(), 1, new Parcelable[] {new StreetViewPanoramaCamera()});

        assertEquals(1, received.size());
        assertNotNull(received.get(0));
    }
}
