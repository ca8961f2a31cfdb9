package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A location request made through the SDK code reaches the host's location service and its answer reaches the app. */
@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {

    @Test
    public void requestDeliversHostLocationToAppCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The holder keeps the first context set in this JVM; an earlier test's application would hide this one's.
        for (String name : new String[] {"mainContext", "fallbackContext"}) {
            java.lang.reflect.Field field = AppContextHolder.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        AppContextHolder.setFallbackContext(app);
        LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        RequestLocationUpdatesRequest request = new RequestLocationUpdatesRequest(app);
        request.setLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000));
        final List<Location> received = new CopyOnWriteArrayList<>();
        LocationListener appCallback = received::add;
        LocationProvider.getInstance().requestLocationUpdates(request, appCallback);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2082);
        fix.setLongitude(16.3738);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertFalse("no location reached the app's callback", received.isEmpty());
        assertEquals(48.2082, received.get(0).getLatitude(), 1e-9);
        assertEquals(16.3738, received.get(0).getLongitude(), 1e-9);
        LocationProvider.getInstance().removeLocationUpdates(appCallback);
    }
}
