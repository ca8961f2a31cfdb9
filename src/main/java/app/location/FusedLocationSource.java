/*
 * Returns the device's last known location from the Google Play services fused location provider.
 * The availability check inherited from HmsCheck gates the call, and null is returned when it
 * fails. Otherwise the getLastLocation Task is handed to TaskAwaiter.await and its result is
 * returned.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import app.async.TaskAwaiter;
import app.async.ViewUtil;
import app.hms.HmsCheck;
import app.hms.SslProviderUpdater;

public final class FusedLocationSource extends HmsCheck<SslProviderUpdater> implements LocationSource {

    private static int marker;
    // Obfuscation flow counters; they only steer the dummy branches below.
    private static int stepCounter;
    private static int branchCounter;

    static {
        branchCounter = 1;
        initMarker();
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        // stepCounter still holds its default 0 here, so branchCounter is set to 79.
        int next = stepCounter + 79;
        branchCounter = next % 128;
    }

    /**
     * Package-private, so only classes in app.location can construct it; the SslProviderUpdater is
     * handed straight to HmsCheck.
     */
    FusedLocationSource(SslProviderUpdater fapp) {
        super(fapp);
    }

    @Override
    public final Location getLocation(final Context context) {
        int next = branchCounter + 13;
        stepCounter = next % 128;
        // isAvailable comes from HmsCheck and decides per context; when it is false the Play
        // services client is never created.
        if ((!isAvailable(context))) {
            int step = branchCounter + 105;
            stepCounter = step % 128;
            ViewUtil.isReady();
            return null;
        }
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        // getLastLocation returns a Task, and TaskAwaiter.await turns it into the Location
        // returned by this method.
        Location location = TaskAwaiter.await(client.getLastLocation());
        ViewUtil.isReady();
        int step = branchCounter + 39;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int crash = 50 / 0;
        }
        return location;
    }

    static void initMarker() {
        marker = 2002069;
    }

}
