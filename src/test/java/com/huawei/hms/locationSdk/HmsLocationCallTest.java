package com.huawei.hms.locationSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.ResponseHeader;
import com.huawei.hms.location.LocationAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.AppContextHolder;
import solretia.CallbackResult;
import solretia.Range3;
import solretia.Task2;
import solretia.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class HmsLocationCallTest {
    /**
     * No HMS Core on the device: the location client built by LocationClientBuilder cannot connect,
     * so HmsClient answers the request with its not-connected error, and the availability request
     * turns that answer into a failed task carrying the code (it does not hang or crash).
     */
    @Test
    public void callWithoutHmsCoreFailsWithTheNotConnectedStatus() {
        HuaweiApi<LocationApiOptions> api = new HuaweiApi<>(RuntimeEnvironment.getApplication(),
                new Api<LocationApiOptions>("HmsLocation.API"), new LocationApiOptions(), new LocationClientBuilder());

        Task2<LocationAvailability> task = api.doWrite(
                new LocationAvailabilityRequest("location.getLocationAvailability", "{}", "tid-1"));

        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        assertEquals(907135001, ((ApiException) task.getException()).getStatusCode());
    }

    private static ActivityIntentRequest request(PendingIntent intent, String tid) {
        ActivityIntentRequest request = new ActivityIntentRequest();
        request.a(intent);
        request.a(tid);
        return request;
    }

    /**
     * Activity requests are kept only once the service accepts them, one per PendingIntent (a new
     * request for the same intent replaces the old one), and dropped once the service confirms their
     * removal; a refused request is not kept and its task fails with the service's code.
     */
    @Test
    public void activityRequestsAreKeptPerIntentFromAcceptanceUntilConfirmedRemoval() {
        PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 7,
                new Intent("activity.updates"), PendingIntent.FLAG_IMMUTABLE);
        ActivityRequestCache cache = ActivityRequestCache.getInstance();
        ActivityIntentRequest lookup = request(intent, null);

        TaskCompletionSource<Void> refused = new TaskCompletionSource<>();
        new LocationRequestTask("requestActivityUpdates", "{}", request(intent, "tid-0"))
                .onResponse(null, new ResponseHeader(1, 10803, "permission denied"), "", refused);
        assertNull(cache.b(lookup));
        assertEquals(10803, ((ApiException) refused.getTask().getException()).getStatusCode());

        ActivityIntentRequest first = request(intent, "tid-1");
        ActivityIntentRequest second = request(intent, "tid-2");
        TaskCompletionSource<Void> accepted = new TaskCompletionSource<>();
        new LocationRequestTask("requestActivityUpdates", "{}", first).onResponse(null, new ResponseHeader(0, 0, ""), "", accepted);
        new LocationRequestTask("requestActivityUpdates", "{}", second).onResponse(null, new ResponseHeader(0, 0, ""), "", new TaskCompletionSource<Void>());
        assertTrue(accepted.getTask().isSuccessful());
        assertSame(second, cache.b(lookup));
        assertEquals(1, cache.a().size());

        TaskCompletionSource<Void> stopped = new TaskCompletionSource<>();
        new LocationStopTask("removeActivityUpdates", "{}", second).onResponse(null, new ResponseHeader(0, 0, ""), "", stopped);
        assertTrue(stopped.getTask().isSuccessful());
        assertNull(cache.b(lookup));
    }

    /**
     * Without HMS Core a call goes to the in-app location service; its answer (JSON and status)
     * comes back through ApiTaskRunner to the caller's task: a success is parsed into the result, an
     * error code fails the task with that code.
     */
    @Test
    public void inAppServiceAnswerSettlesTheCallersTask() {
        AppContextHolder.setFallbackContext(RuntimeEnvironment.getApplication());

        TaskCompletionSource<LocationAvailability> answered = new TaskCompletionSource<>();
        new ApiTaskRunner<LocationAvailability, LocationHmsClient, LocationApiOptions>(
                new LocationAvailabilityRequest("location.getLocationAvailability", "{}", "tid-3"), answered, new LocationClientBuilder())
                .onComplete(new CallbackResult("{\"locationAvailability\":{\"locationStatus\":0}}", new Range3(0, 0, "")));
        assertTrue(answered.getTask().getResult().isLocationAvailable());

        TaskCompletionSource<LocationAvailability> refused = new TaskCompletionSource<>();
        new ApiTaskRunner<LocationAvailability, LocationHmsClient, LocationApiOptions>(
                new LocationAvailabilityRequest("location.getLocationAvailability", "{}", "tid-4"), refused, new LocationClientBuilder())
                .onComplete(new CallbackResult("{}", new Range3(0, 10803, "permission denied")));
        assertEquals(10803, ((ApiException) refused.getTask().getException()).getStatusCode());
    }
}
