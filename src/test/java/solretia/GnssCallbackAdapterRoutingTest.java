package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.location.GnssStatus;

import androidx.core.location.GnssStatusCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The platform GNSS callback adapter (GnssCallbackAdapter) hands each platform event to the
 * compat callback it was built with: start and stop to their own methods, the time to first fix
 * unchanged, and each satellite status wrapped for the compat callback.
 */
@RunWith(RobolectricTestRunner.class)
public class GnssCallbackAdapterRoutingTest {

    private static final class Recorder extends GnssStatusCompat.Callback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onStarted() {
            calls.add("started");
        }

        @Override
        public void onStopped() {
            calls.add("stopped");
        }

        @Override
        public void onFirstFix(int ttffMillis) {
            calls.add("fix " + ttffMillis);
        }

        @Override
        public void onSatelliteStatusChanged(GnssStatusCompat status) {
            StringBuilder sb = new StringBuilder("status");
            for (int i = 0; i < status.getSatelliteCount(); i++) {
                sb.append(' ').append(status.getConstellationType(i)).append('/').append(status.getSvid(i));
            }
            calls.add(sb.toString());
        }
    }

    private static GnssStatus.Builder satellite(GnssStatus.Builder builder, int constellation, int svid) {
        return builder.addSatellite(constellation, svid, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f);
    }

    /** Each platform event reaches the matching compat method, in the order it came. */
    @Test
    public void eachEventReachesItsOwnCallback() {
        Recorder recorder = new Recorder();
        GnssCallbackAdapter adapter = new GnssCallbackAdapter(recorder);

        adapter.onStarted();
        adapter.onFirstFix(1234);
        GnssStatus.Builder builder = new GnssStatus.Builder();
        satellite(builder, GnssStatus.CONSTELLATION_GPS, 7);
        satellite(builder, GnssStatus.CONSTELLATION_GALILEO, 12);
        adapter.onSatelliteStatusChanged(builder.build());
        adapter.onStopped();

        assertEquals(Arrays.asList(
                "started",
                "fix 1234",
                "status " + GnssStatusCompat.CONSTELLATION_GPS + "/7 " + GnssStatusCompat.CONSTELLATION_GALILEO + "/12",
                "stopped"), recorder.calls);
    }

    /** An adapter without a callback is refused when it is built. */
    @Test
    public void aNullCallbackIsRefused() {
        try {
            new GnssCallbackAdapter(null);
            fail("a null callback was accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("invalid null callback", expected.getMessage());
        }
    }
}
