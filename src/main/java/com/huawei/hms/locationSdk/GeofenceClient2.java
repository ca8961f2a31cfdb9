/*
 * Exposes three geofence operations (adding fences, removing them by PendingIntent, and removing
 * them by ID list) as Task2 results. Each operation builds a request entity whose tid serves as a
 * log correlation id, serializes it with JsonUtil, and wraps it in a SimpleLocationTask with a
 * service action name. It then hands the task to doWrite, which picks the superclass path or a
 * lazily created LocationApiInvoker delegate. Invalid input becomes an ApiException that is caught
 * in the same method, logged, and returned as a failed task rather than thrown. Action names, log
 * tags and message prefixes are assembled at run time by XOR chains over char arrays.
 */
package com.huawei.hms.locationSdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.api.CommonStatusCodes;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.location.GeofenceRequest;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.entity.location.fence.AddGeofencesRequest;
import com.huawei.hms.support.api.entity.location.fence.RemoveGeofencesRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.PermissionUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.JsonUtil;

import solretia.Task2;
import solretia.TaskCompletionSource;

import java.util.List;

/**
 * Every public operation returns Task2<Void>, and only doWrite touches the instance state (the
 * delegate field); the API descriptor and client builder are class-wide statics shared by all
 * instances.
 */
public class GeofenceClient2 extends HuaweiApi<LocationApiOptions> implements GeofenceClient {
    /**
     * The name comes from decodeApiName with a constant int argument and is built once at class
     * load; intern() makes equal strings share one instance, so every GeofenceClient2 uses the
     * same Api descriptor.
     */
    private static final Api<LocationApiOptions> geofenceApi = new Api<>(new String(decodeApiName(1941168666 - 340367191 + 61)).intern());
    /**
     * Shared by every instance: it is passed to the superclass constructor and again, cast to
     * AbstractClientBuilder, to the delegate in doWrite.
     */
    private static final LocationClientBuilder clientBuilder = new LocationClientBuilder();
    /**
     * Null until doWrite gets a LocationApiInvoker from HmsApiProxy.wrap; once set it is never
     * reassigned.
     */
    private LocationApiInvoker delegate;

    /**
     * Activity-bound variant; both constructors differ only in the first argument and pass the
     * same static Api and builder.
     */
    public GeofenceClient2(Activity activity, LocationApiOptions locationApiOptions) {
        super(activity, geofenceApi, locationApiOptions, clientBuilder);
    }

    public GeofenceClient2(Context context, LocationApiOptions locationApiOptions) {
        super(context, geofenceApi, locationApiOptions, clientBuilder);
    }


    /**
     * Unlike the other two operations, this one logs elapsed milliseconds on both the success and
     * the failure path.
     */
    @Override
    public Task2<Void> removeGeofences(PendingIntent pendingIntent) {
        // Start time for the cost log line; the figure logged is endTime minus this value,
        // appended after costPrefix.
        long startTime = System.currentTimeMillis();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The base request carries only context-derived data; its tid tags every log line here and
        // goes into the SimpleLocationTask.
        LocationBaseRequest locationBaseRequest = new LocationBaseRequest(getContext());
        String tid = locationBaseRequest.getTid();
        // Slot 20 is seeded from two constants whose identical high bits cancel under XOR, so the
        // result fits in a char. Every other slot is XOR-derived from a slot already filled, so
        // the statement order matters: reading a slot before it is written would pick up '\0' and
        // corrupt the string.
        char[] tagChars = new char[26];
        tagChars[20] = (char) (0xfffff186 ^ 0xfffff1e8);
        tagChars[14] = (char) (tagChars[20] ^ 0xd);
        tagChars[9] = (char) (tagChars[14] ^ 6);
        tagChars[13] = (char) (tagChars[14] ^ 0xd);
        tagChars[8] = (char) (tagChars[9] ^ 0x22);
        tagChars[5] = (char) (tagChars[8] ^ 0x2e);
        tagChars[2] = (char) (tagChars[14] ^ 0);
        tagChars[6] = (char) (tagChars[2] ^ 0xc);
        tagChars[10] = (char) (tagChars[6] ^ 0);
        tagChars[17] = (char) (tagChars[10] ^ 3);
        tagChars[19] = (char) (tagChars[13] ^ 0xb);
        tagChars[1] = (char) (tagChars[14] ^ 0xc);
        tagChars[24] = (char) (tagChars[9] ^ 0x15);
        tagChars[22] = (char) (tagChars[6] ^ 0x26);
        tagChars[21] = (char) (tagChars[10] ^ 0x1b);
        tagChars[12] = (char) (tagChars[10] ^ 0xa);
        tagChars[7] = (char) (tagChars[17] ^ 2);
        tagChars[16] = (char) (tagChars[24] ^ 0x33);
        tagChars[11] = (char) (tagChars[8] ^ 0x21);
        tagChars[18] = (char) (tagChars[5] ^ 0);
        tagChars[15] = (char) (tagChars[12] ^ 0);
        tagChars[23] = (char) (tagChars[6] ^ 2);
        tagChars[0] = (char) (tagChars[14] ^ 0x2f);
        tagChars[3] = (char) (tagChars[2] ^ 2);
        tagChars[25] = (char) (tagChars[8] ^ 0x2b);
        tagChars[4] = (char) (tagChars[9] ^ 0x11);
        String TAG = new String(tagChars).intern();
        // Same scheme with 28 slots seeded at index 3; each derived slot reads only slots assigned
        // earlier, so reordering these lines changes the text.
        char[] costChars = new char[28];
        costChars[3] = (char) (0x2fae ^ 0x2fc1);
        costChars[14] = (char) (costChars[3] ^ 0x1c);
        costChars[4] = (char) (costChars[14] ^ 5);
        costChars[8] = (char) (costChars[3] ^ 0);
        costChars[12] = (char) (costChars[3] ^ 0xc);
        costChars[20] = (char) (costChars[4] ^ 3);
        costChars[17] = (char) (costChars[14] ^ 0x17);
        costChars[16] = (char) (costChars[14] ^ 0);
        costChars[10] = (char) (costChars[4] ^ 0x13);
        costChars[11] = (char) (costChars[12] ^ 0xd);
        costChars[22] = (char) (costChars[16] ^ 0x16);
        costChars[25] = (char) (costChars[12] ^ 0xe);
        costChars[26] = (char) (costChars[8] ^ 0xa);
        costChars[13] = (char) (costChars[17] ^ 1);
        costChars[19] = (char) (costChars[14] ^ 0x53);
        costChars[7] = (char) (costChars[22] ^ 0);
        costChars[23] = (char) (costChars[17] ^ 0x30);
        costChars[0] = (char) (costChars[22] ^ 0x17);
        costChars[9] = (char) (costChars[8] ^ 9);
        costChars[24] = (char) (costChars[17] ^ 0xd);
        costChars[18] = (char) (costChars[14] ^ 0x18);
        costChars[5] = (char) (costChars[13] ^ 0);
        costChars[27] = (char) (costChars[5] ^ 0x5f);
        costChars[15] = (char) (costChars[26] ^ 0x45);
        costChars[2] = (char) (costChars[10] ^ 8);
        costChars[21] = (char) (costChars[16] ^ 0);
        costChars[6] = (char) (costChars[26] ^ 0x22);
        costChars[1] = (char) (costChars[17] ^ 1);
        String costPrefix = new String(costChars).intern();
        // Only ApiException is caught; the null check below is the sole source of one in the shown
        // code, and any other exception from JsonUtil or doWrite would propagate to the caller.
        try {
            // A null intent is rejected with status 10801 before any serialization or service call
            // happens.
            if (pendingIntent == null) {
                String statusCodeString = LocationStatusCode.getStatusCodeString(10801);
                throw new ApiException(new Status(10801, statusCodeString));
            }
            // Only the base request goes into the JSON; the PendingIntent cannot be expressed in
            // JSON and travels separately as the parcelable.
            String json = JsonUtil.createJsonString(locationBaseRequest);
            // The action name is decoded fresh on every call and interned, so repeated calls reuse
            // one String instance.
            TaskApiCall SimpleLocationTask = new SimpleLocationTask(new String(decodeRemoveByIntentAction(559121141 - -1177465406 + 43)).intern(), json, tid);
            // Attaches the intent to the call so the removal is matched by that PendingIntent.
            SimpleLocationTask.setParcelable(pendingIntent);
            // doWrite may route through the delegate; either way a Task2 comes back without
            // blocking here.
            Task2 doWrite = doWrite(SimpleLocationTask);
            // The logged cost covers only building and submitting the call, up to doWrite's
            // return, not the task's completion.
            long endTime = System.currentTimeMillis();
            StringBuilder sb2 = new StringBuilder(costPrefix);
            sb2.append(endTime - startTime);
            HMSLocationLog.i(TAG, tid, sb2.toString());
            return doWrite;
        } catch (ApiException e) {
            char[] errorChars = new char[30];
            errorChars[11] = (char) (0xffffd958 ^ 0xffffd936);
            errorChars[29] = (char) (errorChars[11] ^ 0x54);
            errorChars[26] = (char) (errorChars[29] ^ 0x53);
            errorChars[3] = (char) (errorChars[26] ^ 6);
            errorChars[21] = (char) (errorChars[26] ^ 0x11);
            errorChars[4] = (char) (errorChars[26] ^ 0x1f);
            errorChars[20] = (char) (errorChars[11] ^ 0xb);
            errorChars[0] = (char) (errorChars[3] ^ 0x1d);
            errorChars[22] = (char) (errorChars[4] ^ 0x15);
            errorChars[13] = (char) (errorChars[26] ^ 0xc);
            errorChars[23] = (char) (errorChars[4] ^ 0x13);
            errorChars[28] = (char) (errorChars[22] ^ 0xd);
            errorChars[18] = (char) (errorChars[21] ^ 0x11);
            errorChars[14] = (char) (errorChars[3] ^ 0x1c);
            errorChars[17] = (char) (errorChars[29] ^ 0x4a);
            errorChars[24] = (char) (errorChars[3] ^ 0x1f);
            errorChars[16] = (char) (errorChars[28] ^ 0xf);
            errorChars[19] = (char) (errorChars[16] ^ 0x41);
            errorChars[15] = (char) (errorChars[18] ^ 0x49);
            errorChars[6] = (char) (errorChars[26] ^ 0x2e);
            errorChars[1] = (char) (errorChars[17] ^ 0x15);
            errorChars[27] = (char) (errorChars[23] ^ 0xa);
            errorChars[5] = (char) (errorChars[21] ^ 0x1d);
            errorChars[2] = (char) (errorChars[20] ^ 8);
            errorChars[7] = (char) (errorChars[28] ^ 0xb);
            errorChars[8] = (char) (errorChars[0] ^ 0x1d);
            errorChars[12] = (char) (errorChars[6] ^ 0x24);
            errorChars[9] = (char) (errorChars[23] ^ 3);
            errorChars[10] = (char) (errorChars[22] ^ 6);
            errorChars[25] = (char) (errorChars[16] ^ 0x15);
            StringBuilder stringBuilder = new StringBuilder(new String(errorChars).intern());
            stringBuilder.append(e.getMessage());
            HMSLocationLog.e(TAG, tid, stringBuilder.toString());
            // Completing the source exceptionally means callers see the failure through the
            // returned task rather than a thrown exception.
            taskCompletionSource.setException(e);
            long endTime = System.currentTimeMillis();
            StringBuilder sb3 = new StringBuilder(costPrefix);
            sb3.append(endTime - startTime);
            HMSLocationLog.i(TAG, tid, sb3.toString());
            return taskCompletionSource.getTask();
        }
    }


    /**
     * Input checks run in a fixed order: null arguments first (10801), then geofence permission
     * (10204); only when both pass is a call issued.
     */
    @Override
    public Task2<Void> addGeofences(GeofenceRequest geofenceRequest, PendingIntent pendingIntent) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The AddGeofencesRequest both supplies the tid and, once filled, becomes the JSON body.
        AddGeofencesRequest addGeofencesRequest = new AddGeofencesRequest(getContext());
        String tid = addGeofencesRequest.getTid();
        try {
            // Because this check comes first, a null argument reports 10801 even when the
            // permission is also absent.
            if (geofenceRequest == null || pendingIntent == null) {
                String statusCodeString = LocationStatusCode.getStatusCodeString(10801);
                throw new ApiException(new Status(10801, statusCodeString));
            } else if (PermissionUtil.isGeofencePermissionAvailable(getContext())) {
                // The GeofenceRequest is embedded in the entity, so it must be set before
                // createJsonString or the JSON would lack it.
                addGeofencesRequest.setGeofencingRequest(geofenceRequest);
                // The action name is decoded from a constant int expression; the PendingIntent is
                // attached next as a parcelable because it cannot go into the JSON.
                TaskApiCall locationTaskApiCall = new SimpleLocationTask(new String(decodeAddFenceAction(-59 - 1168451179 ^ 0xa04bc929)).intern(), JsonUtil.createJsonString(addGeofencesRequest), tid);
                locationTaskApiCall.setParcelable(pendingIntent);
                return doWrite(locationTaskApiCall);
            } else {
                // The permission failure uses CommonStatusCodes for its message text, while the
                // null-input case uses LocationStatusCode.
                String statusCodeString = CommonStatusCodes.getStatusCodeString(10204);
                throw new ApiException(new Status(10204, statusCodeString));
            }
        } catch (ApiException e) {
            // The prefix is built the same way as elsewhere: one seeded slot, then XOR-derived
            // slots in dependency order. Unlike removeGeofences, this path logs no elapsed time.
            char[] errorChars = new char[27];
            errorChars[1] = (char) (0xffffa13c ^ 0xffffa158);
            errorChars[6] = (char) (errorChars[1] ^ 2);
            errorChars[0] = (char) (errorChars[1] ^ 5);
            errorChars[3] = (char) (errorChars[6] ^ 0x21);
            errorChars[10] = (char) (errorChars[3] ^ 0x22);
            errorChars[2] = (char) (errorChars[0] ^ 5);
            errorChars[26] = (char) (errorChars[2] ^ 0x5e);
            errorChars[5] = (char) (errorChars[1] ^ 0xb);
            errorChars[9] = (char) (errorChars[6] ^ 5);
            errorChars[22] = (char) (errorChars[9] ^ 0x17);
            errorChars[7] = (char) (errorChars[0] ^ 4);
            errorChars[14] = (char) (errorChars[1] ^ 0x14);
            errorChars[19] = (char) (errorChars[6] ^ 5);
            errorChars[16] = (char) (errorChars[6] ^ 0x46);
            errorChars[25] = (char) (errorChars[16] ^ 0x4e);
            errorChars[4] = (char) (errorChars[7] ^ 0);
            errorChars[21] = (char) (errorChars[25] ^ 0x1e);
            errorChars[23] = (char) (errorChars[10] ^ 0xc);
            errorChars[24] = (char) (errorChars[10] ^ 0xa);
            errorChars[13] = (char) (errorChars[7] ^ 4);
            errorChars[11] = (char) (errorChars[23] ^ 0x1a);
            errorChars[15] = (char) (errorChars[0] ^ 8);
            errorChars[17] = (char) (errorChars[21] ^ 0x15);
            errorChars[18] = (char) (errorChars[26] ^ 0x42);
            errorChars[12] = (char) (errorChars[17] ^ 0x45);
            errorChars[8] = (char) (errorChars[6] ^ 8);
            errorChars[20] = (char) (errorChars[21] ^ 0x15);
            StringBuilder stringBuilder = new StringBuilder(new String(errorChars).intern());
            stringBuilder.append(e.getMessage());
            // A second 26-slot tag array, seeded at index 10, is built locally here instead of
            // being shared with the other methods.
            char[] tagChars = new char[26];
            tagChars[10] = (char) (0x200d ^ 0x2062);
            tagChars[6] = (char) (tagChars[10] ^ 0);
            tagChars[11] = (char) (tagChars[6] ^ 9);
            tagChars[9] = (char) (tagChars[10] ^ 0xa);
            tagChars[22] = (char) (tagChars[6] ^ 0x26);
            tagChars[23] = (char) (tagChars[10] ^ 2);
            tagChars[14] = (char) (tagChars[10] ^ 0xc);
            tagChars[1] = (char) (tagChars[10] ^ 0);
            tagChars[15] = (char) (tagChars[9] ^ 0);
            tagChars[13] = (char) (tagChars[1] ^ 1);
            tagChars[0] = (char) (tagChars[11] ^ 0x2a);
            tagChars[21] = (char) (tagChars[22] ^ 0x3d);
            tagChars[8] = (char) (tagChars[9] ^ 0x22);
            tagChars[24] = (char) (tagChars[6] ^ 0x1f);
            tagChars[7] = (char) (tagChars[23] ^ 3);
            tagChars[12] = (char) (tagChars[1] ^ 0xa);
            tagChars[19] = (char) (tagChars[0] ^ 0x29);
            tagChars[5] = (char) (tagChars[22] ^ 0x20);
            tagChars[3] = (char) (tagChars[13] ^ 0xf);
            tagChars[2] = (char) (tagChars[23] ^ 0xe);
            tagChars[16] = (char) (tagChars[24] ^ 0x33);
            tagChars[4] = (char) (tagChars[8] ^ 0x33);
            tagChars[20] = (char) (tagChars[6] ^ 1);
            tagChars[25] = (char) (tagChars[16] ^ 0x2f);
            tagChars[18] = (char) (tagChars[5] ^ 0);
            tagChars[17] = (char) (tagChars[14] ^ 0xf);
            // The tag, the tid and the prefixed message go to the error log before the task is
            // failed.
            HMSLocationLog.e(new String(tagChars).intern(), tid, stringBuilder.toString());
            taskCompletionSource.setException(e);
            return taskCompletionSource.getTask();
        }
    }


    /**
     * The ID list is validated only for null or emptiness; duplicate or blank IDs are passed
     * through unchanged.
     */
    @Override
    public Task2<Void> removeGeofencesByIds(List<String> list) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        RemoveGeofencesRequest removeGeofencesRequest = new RemoveGeofencesRequest(getContext());
        String tid = removeGeofencesRequest.getTid();
        try {
            // Both null and size 0 map to 10801; for example, an empty ArrayList is rejected
            // without contacting the service.
            if (list == null || list.size() == 0) {
                String statusCodeString = LocationStatusCode.getStatusCodeString(10801);
                throw new ApiException(new Status(10801, statusCodeString));
            }
            // The list reference is handed to the request as is, and the JSON is produced right
            // after, so the IDs present at this point are the ones sent.
            removeGeofencesRequest.setGeofenceRequestIds(list);
            String json = JsonUtil.createJsonString(removeGeofencesRequest);
            // No parcelable is attached: removal here is keyed by the IDs in the JSON body alone.
            SimpleLocationTask SimpleLocationTask = new SimpleLocationTask(new String(decodeRemoveFenceAction(26786562 + 389108941 - 111)).intern(), json, tid);
            return doWrite(SimpleLocationTask);
        } catch (ApiException e) {
            // Error-prefix chain seeded at index 15; as with the others, each slot depends on one
            // written earlier.
            char[] errorChars = new char[30];
            errorChars[15] = (char) (0x1972 ^ 0x1952);
            errorChars[19] = (char) (errorChars[15] ^ 0);
            errorChars[21] = (char) (errorChars[15] ^ 0x58);
            errorChars[11] = (char) (errorChars[19] ^ 0x4e);
            errorChars[26] = (char) (errorChars[19] ^ 0x49);
            errorChars[3] = (char) (errorChars[11] ^ 1);
            errorChars[1] = (char) (errorChars[11] ^ 0xb);
            errorChars[29] = (char) (errorChars[1] ^ 0x5f);
            errorChars[20] = (char) (errorChars[1] ^ 0);
            errorChars[14] = (char) (errorChars[15] ^ 0x53);
            errorChars[5] = (char) (errorChars[20] ^ 0);
            errorChars[28] = (char) (errorChars[1] ^ 0xb);
            errorChars[6] = (char) (errorChars[11] ^ 0x29);
            errorChars[23] = (char) (errorChars[14] ^ 0x16);
            errorChars[22] = (char) (errorChars[20] ^ 6);
            errorChars[8] = (char) (errorChars[23] ^ 0xa);
            errorChars[27] = (char) (errorChars[15] ^ 0x4f);
            errorChars[10] = (char) (errorChars[15] ^ 0x45);
            errorChars[25] = (char) (errorChars[29] ^ 0x4e);
            errorChars[24] = (char) (errorChars[22] ^ 0x13);
            errorChars[4] = (char) (errorChars[23] ^ 0x13);
            errorChars[2] = (char) (errorChars[29] ^ 0x57);
            errorChars[18] = (char) (errorChars[5] ^ 0xc);
            errorChars[0] = (char) (errorChars[23] ^ 0x17);
            errorChars[12] = (char) (errorChars[23] ^ 6);
            errorChars[17] = (char) (errorChars[8] ^ 0x1f);
            errorChars[9] = (char) (errorChars[26] ^ 0xf);
            errorChars[13] = (char) (errorChars[20] ^ 0);
            errorChars[7] = (char) (errorChars[13] ^ 0);
            errorChars[16] = (char) (errorChars[20] ^ 4);
            StringBuilder stringBuilder = new StringBuilder(new String(errorChars).intern());
            stringBuilder.append(e.getMessage());
            // Tag chain seeded at index 23 and consumed at once by the error log below.
            char[] tagChars = new char[26];
            tagChars[23] = (char) (0x62b8 ^ 0x62d5);
            tagChars[7] = (char) (tagChars[23] ^ 3);
            tagChars[16] = (char) (tagChars[23] ^ 0x2e);
            tagChars[24] = (char) (tagChars[16] ^ 0x33);
            tagChars[6] = (char) (tagChars[7] ^ 1);
            tagChars[25] = (char) (tagChars[23] ^ 1);
            tagChars[9] = (char) (tagChars[16] ^ 0x26);
            tagChars[4] = (char) (tagChars[9] ^ 0x11);
            tagChars[22] = (char) (tagChars[16] ^ 0xa);
            tagChars[14] = (char) (tagChars[7] ^ 0xd);
            tagChars[11] = (char) (tagChars[9] ^ 3);
            tagChars[1] = (char) (tagChars[6] ^ 0);
            tagChars[12] = (char) (tagChars[6] ^ 0xa);
            tagChars[13] = (char) (tagChars[23] ^ 3);
            tagChars[17] = (char) (tagChars[11] ^ 0xa);
            tagChars[19] = (char) (tagChars[11] ^ 3);
            tagChars[8] = (char) (tagChars[23] ^ 0x2a);
            tagChars[15] = (char) (tagChars[7] ^ 0xb);
            tagChars[2] = (char) (tagChars[14] ^ 0);
            tagChars[3] = (char) (tagChars[7] ^ 0xf);
            tagChars[0] = (char) (tagChars[4] ^ 0x38);
            tagChars[10] = (char) (tagChars[2] ^ 0xc);
            tagChars[18] = (char) (tagChars[24] ^ 0x19);
            tagChars[5] = (char) (tagChars[11] ^ 0xf);
            tagChars[20] = (char) (tagChars[22] ^ 0x27);
            tagChars[21] = (char) (tagChars[16] ^ 0x37);
            // The failure is logged under this tag with the tid, and the caller receives a failed
            // task.
            HMSLocationLog.e(new String(tagChars).intern(), tid, stringBuilder.toString());
            taskCompletionSource.setException(e);
            return taskCompletionSource.getTask();
        }
    }

    // Routes the call through the delegate when it exists and the availability check fails.
    @Override
    public <TResult, TClient extends AnyClient> Task2<TResult> doWrite(TaskApiCall<TClient, TResult> taskApiCall) {
        // The lookup repeats on every call while the delegate is still null; if wrap returns
        // something that is not a LocationApiInvoker, the next call tries again.
        if (this.delegate == null) {
            Object wrap = HmsApiProxy.wrap(getContext(), new HmsLocationAvailability());
            if (wrap instanceof LocationApiInvoker) {
                this.delegate = (LocationApiInvoker) wrap;
            }
        }
        // The superclass handles the call when availability reports true or no delegate exists.
        // Only when it reports false and a delegate exists does the delegate receive this client,
        // the task and the shared builder.
        return (HmsLocationAvailability.isAvailable(getContext()) || this.delegate == null) ? super.doWrite(taskApiCall) : this.delegate.invoke(this, taskApiCall, (AbstractClientBuilder) clientBuilder);
    }

    /**
     * Reports a fixed integer; nothing in the class derives it at run time.
     */
    @Override
    public int getKitSdkVersion() {
        return 61200300;
    }

    /**
     * Static because the static field initializer for the Api descriptor calls it before any
     * instance exists. Slot 7 is seeded as n ^ 0x4B74, cast to char so only the low 16 bits
     * remain; for example, (char) 0x10041 keeps just 0x0041. The other 14 slots are XOR-derived
     * from slots already filled.
     */
    private static char[] decodeApiName(int n) {
        char[] out = new char[15];
        out[7] = (char) (n ^ 0x4B74);
        out[2] = (char) (out[7] ^ 7);
        out[8] = (char) (out[7] ^ 29);
        out[0] = (char) (out[7] ^ 60);
        out[14] = (char) (out[7] ^ 61);
        out[9] = (char) (out[8] ^ 6);
        out[4] = (char) (out[8] ^ 6);
        out[1] = (char) (out[14] ^ 36);
        out[3] = (char) (out[7] ^ 56);
        out[5] = (char) (out[4] ^ 12);
        out[10] = (char) (out[3] ^ 34);
        out[13] = (char) (out[5] ^ 51);
        out[6] = (char) (out[8] ^ 8);
        out[12] = (char) (out[5] ^ 34);
        out[11] = (char) (out[4] ^ 65);
        return out;
    }

    /**
     * Slot 7 is seeded from the argument, and each of the remaining 20 slots is an XOR of a slot
     * filled earlier, so a different argument shifts every character. It reads no instance fields.
     */
    private char[] decodeAddFenceAction(int i) {

        char[] out = new char[21];
        out[7] = (char) (i ^ 4125);
        out[1] = (char) (out[7] ^ 1);
        out[15] = (char) (out[7] ^ 8);
        out[9] = (char) (out[1] ^ 14);
        out[13] = (char) (out[1] ^ 10);
        out[18] = (char) (out[1] ^ 12);
        out[6] = (char) (out[9] ^ 14);
        out[17] = (char) (out[13] ^ 11);
        out[11] = (char) (out[1] ^ 11);
        out[4] = (char) (out[18] ^ 23);
        out[16] = (char) (out[17] ^ 11);
        out[5] = (char) (out[7] ^ 7);
        out[19] = (char) (out[17] ^ 11);
        out[12] = (char) (out[13] ^ 34);
        out[8] = (char) (out[5] ^ 71);
        out[10] = (char) (out[18] ^ 7);
        out[2] = (char) (out[1] ^ 12);
        out[20] = (char) (out[18] ^ 16);
        out[14] = (char) (out[5] ^ 6);
        out[3] = (char) (out[2] ^ 2);
        out[0] = (char) (out[5] ^ 5);
        return out;
    }

    /**
     * Fills 24 slots from a seed at index 16; several steps XOR with 0, which copies a slot
     * unchanged.
     */
    private char[] decodeRemoveByIntentAction(int i) {

        char[] out = new char[24];
        out[16] = (char) (i ^ 13627);
        out[22] = (char) (out[16] ^ 0);
        out[17] = (char) (out[16] ^ 10);
        out[1] = (char) (out[22] ^ 10);
        out[19] = (char) (out[16] ^ 0);
        out[10] = (char) (out[1] ^ 10);
        out[4] = (char) (out[17] ^ 27);
        out[0] = (char) (out[17] ^ 3);
        out[7] = (char) (out[17] ^ 1);
        out[20] = (char) (out[0] ^ 2);
        out[13] = (char) (out[0] ^ 26);
        out[3] = (char) (out[10] ^ 4);
        out[15] = (char) (out[1] ^ 40);
        out[12] = (char) (out[15] ^ 40);
        out[5] = (char) (out[12] ^ 6);
        out[23] = (char) (out[5] ^ 26);
        out[8] = (char) (out[22] ^ 75);
        out[18] = (char) (out[3] ^ 7);
        out[6] = (char) (out[10] ^ 10);
        out[14] = (char) (out[17] ^ 10);
        out[9] = (char) (out[4] ^ 6);
        out[21] = (char) (out[23] ^ 16);
        out[2] = (char) (out[10] ^ 6);
        out[11] = (char) (out[18] ^ 11);
        return out;
    }

    /**
     * Fills 24 slots from a seed at index 6; slots 12, 17 and 19 are plain copies through XOR with
     * 0, and the rest chain from them.
     */
    private char[] decodeRemoveFenceAction(int i) {

        char[] out = new char[24];
        out[6] = (char) (i ^ 3855);
        out[5] = (char) (out[6] ^ 6);
        out[15] = (char) (out[5] ^ 46);
        out[12] = (char) (out[6] ^ 0);
        out[20] = (char) (out[15] ^ 41);
        out[17] = (char) (out[12] ^ 0);
        out[18] = (char) (out[20] ^ 8);
        out[16] = (char) (out[18] ^ 3);
        out[4] = (char) (out[5] ^ 29);
        out[7] = (char) (out[16] ^ 11);
        out[22] = (char) (out[20] ^ 11);
        out[11] = (char) (out[5] ^ 4);
        out[8] = (char) (out[4] ^ 90);
        out[0] = (char) (out[18] ^ 10);
        out[14] = (char) (out[6] ^ 10);
        out[2] = (char) (out[16] ^ 6);
        out[23] = (char) (out[17] ^ 28);
        out[1] = (char) (out[22] ^ 10);
        out[10] = (char) (out[2] ^ 6);
        out[3] = (char) (out[1] ^ 14);
        out[19] = (char) (out[14] ^ 0);
        out[9] = (char) (out[12] ^ 29);
        out[13] = (char) (out[18] ^ 16);
        out[21] = (char) (out[20] ^ 13);
        return out;
    }
}
