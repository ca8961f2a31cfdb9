/*
 * Implements forward and reverse geocoding as an HMS API client, turning a place name or a
 * coordinate pair into a task that yields a list of HWLocation results. Each public request first
 * runs null and range checks; a failed check ends in an ApiException with status 10801 or 10802,
 * handed to a TaskCompletionSource whose task is returned. Valid requests are copied into a
 * GeocoderRequest along with the client locale, serialized with JsonUtil and sent through doWrite.
 * doWrite picks between the HuaweiApi base dispatch and a lazily obtained LocationApiInvoker,
 * depending on HmsLocationAvailability and on whether the invoker exists. Several log tags,
 * messages and the API name are built at run time from XOR chains over fixed seeds.
 */
package com.huawei.hms.locationSdk;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.location.GetFromLocationNameRequest;
import com.huawei.hms.location.GetFromLocationRequest;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.geocoder.GeocoderRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.JsonUtil;

import solretia.Logger4;
import solretia.TaskCompletionSource;
import solretia.Task2;

import java.util.List;
import java.util.Locale;

/**
 * Client object that carries the per-instance locale and invoker, while the Api descriptor and
 * client builder are shared statically by every instance.
 */
public class GeocoderClient extends HuaweiApi<LocationApiOptions> implements LocationGeocoder {
    /**
     * Created once in the static initializer from the string built by decodeIdString, and passed
     * to every constructor's super call.
     */
    private static final Api<LocationApiOptions> locationApi;
    /**
     * Single builder shared by all instances; it goes both to the base constructor and to
     * writer.invoke in doWrite, so both dispatch paths use the same builder.
     */
    private static final LocationClientBuilder clientBuilder;
    /**
     * May be null; each request then reads Locale.getDefault() at request time, so a later change
     * to the default locale is picked up without rebuilding the client.
     */
    private Locale locale;
    /**
     * Starts null and is filled lazily by doWrite the first time a proxy of the right type is
     * obtained; it is never reset afterwards.
     */
    private LocationApiInvoker writer;

    static {
        // The seed is a folded constant (no int overflow: the sum stays below Integer.MAX_VALUE),
        // and decodeIdString keeps only its low 16 bits through the char cast.
        char[] cArr = decodeIdString(681926906 + 1264040367 - 84);

        // intern() makes the resulting name share the pooled String instance, so repeated class
        // loads or equal literals elsewhere resolve to one object.
        locationApi = new Api<>(new String(cArr).intern());
        clientBuilder = new LocationClientBuilder();
    }

    /**
     * Activity-based variant; the Activity goes straight to the HuaweiApi base, and the locale is
     * kept as given, null included.
     */
    public GeocoderClient(Activity activity, Locale locale, LocationApiOptions locationApiOptions) {
        super(activity, locationApi, locationApiOptions, clientBuilder);
        this.locale = locale;
    }

    /**
     * Context-based variant with the same shared Api and builder as the Activity constructor; only
     * the first base-constructor argument differs.
     */
    public GeocoderClient(Context context, Locale locale, LocationApiOptions locationApiOptions) {
        super(context, locationApi, locationApiOptions, clientBuilder);
        this.locale = locale;
    }

    /**
     * Returns true when the request is out of range, so a true result means rejection;
     * getFromLocationName maps true to status 10802. The caller has already checked the request
     * for null, so the getters here are called on a non-null object.
     */
    private boolean validateNameRequest(GetFromLocationNameRequest getFromLocationNameRequest) {
        boolean z = false;
        // Latitude is accepted on the closed range -90 to 90, so exactly 90.0 passes and 90.1
        // fails; a NaN value makes both comparisons false and therefore passes.
        boolean z2 = getFromLocationNameRequest.getLowerLeftLatitude() < -90.0d || getFromLocationNameRequest.getLowerLeftLatitude() > 90.0d;
        boolean z3 = getFromLocationNameRequest.getLowerLeftLongitude() < -180.0d || getFromLocationNameRequest.getLowerLeftLongitude() > 180.0d;
        boolean z4 = getFromLocationNameRequest.getUpperRightLatitude() < -90.0d || getFromLocationNameRequest.getUpperRightLatitude() > 90.0d;
        boolean z5 = getFromLocationNameRequest.getUpperRightLongitude() < -180.0d || getFromLocationNameRequest.getUpperRightLongitude() > 180.0d;
        // Zero results is accepted; only a negative count, for example -1, sets the flag.
        if (getFromLocationNameRequest.getMaxResults() < 0) {
            z = true;
        }
        // Any single failing bound is enough: a request with lower-left longitude 200 and every
        // other field valid still returns true.
        if (z2 || z3 || z4 || z5 || z) {
            return true;
        }
        return false;
    }

    /**
     * Same range rules as validateNameRequest but for a single point; before returning it builds a
     * message showing each of the three flags and passes it to Logger4.d under a tag built in
     * place.
     */
    private boolean validateCoordinateRequest(GetFromLocationRequest getFromLocationRequest) {
        boolean z = getFromLocationRequest.getLatitude() < -90.0d || getFromLocationRequest.getLatitude() > 90.0d;
        boolean z2 = getFromLocationRequest.getLongitude() < -180.0d || getFromLocationRequest.getLongitude() > 180.0d;
        // A maxResults of 0 passes, -5 fails; this flag and the two coordinate flags are all
        // computed before the message is assembled.
        boolean z3 = getFromLocationRequest.getMaxResults() < 0;
        // Text prefix of the message, built by XOR: every element is derived from one assigned
        // before it, so reordering these statements would read a still-zero element and change the
        // text.
        char[] prefixArray = new char[39];
        prefixArray[26] = (char) (0x30ea ^ 0x3083);
        prefixArray[11] = (char) (prefixArray[26] ^ 0x1b);
        prefixArray[32] = (char) (prefixArray[11] ^ 6);
        prefixArray[17] = (char) (prefixArray[26] ^ 0x18);
        prefixArray[36] = (char) (prefixArray[11] ^ 0x52);
        prefixArray[22] = (char) (prefixArray[32] ^ 0x54);
        prefixArray[34] = (char) (prefixArray[36] ^ 0x54);
        prefixArray[33] = (char) (prefixArray[17] ^ 0x10);
        prefixArray[5] = (char) (prefixArray[22] ^ 0x49);
        prefixArray[12] = (char) (prefixArray[33] ^ 0x12);
        prefixArray[31] = (char) (prefixArray[34] ^ 0x27);
        prefixArray[14] = (char) (prefixArray[33] ^ 0x12);
        prefixArray[28] = (char) (prefixArray[22] ^ 0x55);
        prefixArray[0] = (char) (prefixArray[26] ^ 0);
        prefixArray[19] = (char) (prefixArray[12] ^ 0x16);
        prefixArray[21] = (char) (prefixArray[36] ^ 0x54);
        prefixArray[24] = (char) (prefixArray[22] ^ 0x41);
        prefixArray[30] = (char) (prefixArray[14] ^ 0x16);
        prefixArray[13] = (char) (prefixArray[24] ^ 4);
        prefixArray[3] = (char) (prefixArray[13] ^ 4);
        prefixArray[15] = (char) (prefixArray[30] ^ 0x37);
        prefixArray[29] = (char) (prefixArray[36] ^ 0x44);
        prefixArray[1] = (char) (prefixArray[12] ^ 0);
        prefixArray[6] = (char) (prefixArray[31] ^ 0x37);
        prefixArray[8] = (char) (prefixArray[11] ^ 0x17);
        prefixArray[38] = (char) (prefixArray[8] ^ 0x45);
        prefixArray[20] = (char) (prefixArray[33] ^ 0x12);
        prefixArray[4] = (char) (prefixArray[6] ^ 8);
        prefixArray[35] = (char) (prefixArray[28] ^ 0x10);
        prefixArray[25] = (char) (prefixArray[29] ^ 0x10);
        prefixArray[7] = (char) (prefixArray[34] ^ 0x26);
        prefixArray[37] = (char) (prefixArray[14] ^ 0x4e);
        prefixArray[10] = (char) (prefixArray[37] ^ 0x58);
        prefixArray[2] = (char) (prefixArray[17] ^ 0x27);
        prefixArray[9] = (char) (prefixArray[10] ^ 0x13);
        prefixArray[16] = (char) (prefixArray[31] ^ 0x36);
        prefixArray[18] = (char) (prefixArray[25] ^ 1);
        prefixArray[23] = (char) (prefixArray[6] ^ 8);
        prefixArray[27] = (char) (prefixArray[6] ^ 0x10);
        // Second text segment, placed between the latitude flag and the longitude flag in the
        // message; built by the same kind of dependent XOR chain, seeded by the first constant
        // pair.
        char[] longitudeArray = new char[18];
        longitudeArray[10] = (char) (0xffffd69d ^ 0xffffd6ce);
        longitudeArray[14] = (char) (longitudeArray[10] ^ 0x36);
        longitudeArray[6] = (char) (longitudeArray[10] ^ 0x27);
        longitudeArray[17] = (char) (longitudeArray[10] ^ 0x73);
        longitudeArray[4] = (char) (longitudeArray[14] ^ 2);
        longitudeArray[9] = (char) (longitudeArray[6] ^ 0x11);
        longitudeArray[5] = (char) (longitudeArray[9] ^ 0xc);
        longitudeArray[15] = (char) (longitudeArray[14] ^ 0x45);
        longitudeArray[11] = (char) (longitudeArray[9] ^ 0x11);
        longitudeArray[12] = (char) (longitudeArray[14] ^ 4);
        longitudeArray[16] = (char) (longitudeArray[6] ^ 0x49);
        longitudeArray[0] = (char) (longitudeArray[14] ^ 0x49);
        longitudeArray[8] = (char) (longitudeArray[15] ^ 0x44);
        longitudeArray[7] = (char) (longitudeArray[11] ^ 1);
        longitudeArray[1] = (char) (longitudeArray[16] ^ 0x51);
        longitudeArray[3] = (char) (longitudeArray[10] ^ 0x3d);
        longitudeArray[13] = (char) (longitudeArray[9] ^ 0x11);
        longitudeArray[2] = (char) (longitudeArray[3] ^ 1);
        // Third text segment, placed before the maxResults flag; its first assigned element comes
        // from the constant pair and all others are derived from elements already set.
        char[] maxResultsArray = new char[12];
        maxResultsArray[9] = (char) (0xffffd358 ^ 0xffffd378);
        maxResultsArray[0] = (char) (maxResultsArray[9] ^ 0xc);
        maxResultsArray[1] = (char) (maxResultsArray[0] ^ 0x41);
        maxResultsArray[5] = (char) (maxResultsArray[0] ^ 0x58);
        maxResultsArray[3] = (char) (maxResultsArray[1] ^ 0x15);
        maxResultsArray[7] = (char) (maxResultsArray[0] ^ 0x58);
        maxResultsArray[8] = (char) (maxResultsArray[9] ^ 0x45);
        maxResultsArray[6] = (char) (maxResultsArray[9] ^ 0x41);
        maxResultsArray[11] = (char) (maxResultsArray[9] ^ 0);
        maxResultsArray[10] = (char) (maxResultsArray[8] ^ 0x58);
        maxResultsArray[2] = (char) (maxResultsArray[0] ^ 0x4d);
        maxResultsArray[4] = (char) (maxResultsArray[7] ^ 0x27);
        // Message order is prefix, latitude flag, segment, longitude flag, segment, maxResults
        // flag; with latitude 95 and the rest valid the three flags print as true, false, false.
        StringBuilder sb = new StringBuilder(new String(prefixArray).intern());
        sb.append(String.valueOf(z));
        sb.append(new String(longitudeArray).intern());
        sb.append(String.valueOf(z2));
        sb.append(new String(maxResultsArray).intern());
        sb.append(String.valueOf(z3));
        // Tag string for this message, built from its own seed constant; it is not shared with the
        // tag that getFromLocation builds later.
        char[] tagArray = new char[26];
        tagArray[22] = (char) (0xffffbec3 ^ 0xffffbe8a);
        tagArray[15] = (char) (tagArray[22] ^ 0x3b);
        tagArray[19] = (char) (tagArray[22] ^ 0x2c);
        tagArray[17] = (char) (tagArray[15] ^ 0x1e);
        tagArray[10] = (char) (tagArray[15] ^ 0x1d);
        tagArray[18] = (char) (tagArray[17] ^ 5);
        tagArray[23] = (char) (tagArray[15] ^ 0x1f);
        tagArray[9] = (char) (tagArray[15] ^ 0x17);
        tagArray[8] = (char) (tagArray[22] ^ 0xe);
        tagArray[21] = (char) (tagArray[22] ^ 0x3d);
        tagArray[2] = (char) (tagArray[8] ^ 0x24);
        tagArray[1] = (char) (tagArray[21] ^ 0x1b);
        tagArray[24] = (char) (tagArray[1] ^ 0x1f);
        tagArray[13] = (char) (tagArray[8] ^ 0x23);
        tagArray[0] = (char) (tagArray[17] ^ 0x20);
        tagArray[20] = (char) (tagArray[21] ^ 0x1a);
        tagArray[16] = (char) (tagArray[1] ^ 0x2c);
        tagArray[6] = (char) (tagArray[18] ^ 6);
        tagArray[5] = (char) (tagArray[15] ^ 0x1b);
        tagArray[3] = (char) (tagArray[8] ^ 0x26);
        tagArray[12] = (char) (tagArray[18] ^ 6);
        tagArray[25] = (char) (tagArray[10] ^ 3);
        tagArray[4] = (char) (tagArray[19] ^ 0x11);
        tagArray[7] = (char) (tagArray[18] ^ 7);
        tagArray[14] = (char) (tagArray[10] ^ 0xa);
        tagArray[11] = (char) (tagArray[10] ^ 0xc);
        // The message is built and passed on for every request that reaches this method, valid or
        // not, so this runs before the result is returned.
        Logger4.d(new String(tagArray).intern(), sb.toString());
        // Returns true if at least one flag is set; getFromLocation then fails with status 10802
        // and makes no request.
        return z || z2 || z3;
    }

    // Builds an encoded string from the given seed
    private char[] decodeTagString(int i) {
        // Returns a 24-character array whose contents depend only on the low 16 bits of the
        // argument; getFromLocation turns it into the second argument of LocationListFallbackTask.
        char[] cArr = new char[24];
        // fill array
        cArr[8] = (char) (i ^ 26558);
        cArr[9] = (char) (73 ^ cArr[8]);
        cArr[4] = (char) (90 ^ cArr[8]);
        cArr[23] = (char) (cArr[8] ^ 64);
        cArr[7] = (char) (cArr[23] ^ 0);
        cArr[12] = (char) (cArr[7] ^ 40);
        cArr[5] = (char) (71 ^ cArr[8]);
        cArr[14] = (char) (8 ^ cArr[9]);
        cArr[17] = (char) (cArr[8] ^ 65);
        cArr[1] = (char) (cArr[14] ^ 0);
        cArr[20] = (char) (cArr[17] ^ 27);
        cArr[13] = (char) (27 ^ cArr[5]);
        cArr[2] = (char) (cArr[17] ^ 12);
        cArr[10] = (char) (cArr[7] ^ 11);
        cArr[6] = (char) (cArr[20] ^ 27);
        cArr[11] = (char) (90 ^ cArr[8]);
        cArr[3] = (char) (cArr[6] ^ 14);
        cArr[21] = (char) (cArr[17] ^ 6);
        cArr[15] = (char) (cArr[3] ^ 12);
        cArr[18] = (char) (37 ^ cArr[12]);
        cArr[19] = (char) (cArr[21] ^ 8);
        cArr[16] = (char) (45 ^ cArr[3]);
        cArr[22] = (char) (cArr[10] ^ 10);
        // The last element filled; at this point all 24 positions have been assigned, so no
        // element keeps its default zero value.
        cArr[0] = (char) (2 ^ cArr[7]);
        return cArr;
    }

    /**
     * Forward geocoding: validates the request and, if it is acceptable, returns the task from
     * doWrite directly. On any failure it falls through to the completion source with the chosen
     * ApiException.
     */
    @Override
    public Task2<List<HWLocation>> getFromLocationName(GetFromLocationNameRequest getFromLocationNameRequest) {
        ApiException apiException;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // An empty name is treated the same as a null request or a null name, giving status 10801
        // before any range check is done.
        if (getFromLocationNameRequest == null || getFromLocationNameRequest.getLocationName() == null || getFromLocationNameRequest.getLocationName().isEmpty()) {
            apiException = new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
        } else if (validateNameRequest(getFromLocationNameRequest)) {
            // Reached only with a non-empty name, when validateNameRequest reports at least one
            // coordinate bound or the result count out of range.
            apiException = new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
        } else {
            // Message text built by a dependent XOR chain; it is passed to Logger4.d together with
            // the tag below before the request object is built.
            char[] charArray = new char[39];
            // fill array
            charArray[4] = (char) (0x2570 ^ 0x2502);
            charArray[29] = (char) (charArray[4] ^ 31);
            charArray[22] = (char) (charArray[29] ^ 8);
            charArray[36] = (char) (8 ^ charArray[29]);
            charArray[15] = (char) (charArray[22] ^ 43);
            charArray[0] = (char) (41 ^ charArray[15]);
            charArray[9] = (char) (charArray[0] ^ 4);
            charArray[33] = (char) (charArray[15] ^ 59);
            charArray[14] = (char) (27 ^ charArray[33]);
            charArray[11] = (char) (charArray[4] ^ 6);
            charArray[23] = (char) (charArray[33] ^ 22);
            charArray[34] = (char) (22 ^ charArray[33]);
            charArray[26] = (char) (21 ^ charArray[11]);
            charArray[7] = (char) (charArray[29] ^ 33);
            charArray[24] = (char) (charArray[15] ^ 37);
            charArray[37] = (char) (7 ^ charArray[11]);
            charArray[32] = (char) (6 ^ charArray[33]);
            charArray[2] = (char) (23 ^ charArray[9]);
            charArray[17] = (char) (14 ^ charArray[34]);
            charArray[35] = (char) (4 ^ charArray[0]);
            charArray[1] = (char) (8 ^ charArray[17]);
            charArray[19] = (char) (67 ^ charArray[34]);
            charArray[16] = (char) (12 ^ charArray[29]);
            charArray[20] = (char) (16 ^ charArray[37]);
            charArray[12] = (char) (73 ^ charArray[19]);
            charArray[31] = (char) (73 ^ charArray[12]);
            charArray[8] = (char) (26 ^ charArray[33]);
            charArray[6] = (char) (25 ^ charArray[2]);
            charArray[28] = (char) (charArray[26] ^ 0);
            charArray[25] = (char) (charArray[14] ^ 62);
            charArray[3] = (char) (45 ^ charArray[24]);
            charArray[10] = (char) (charArray[20] ^ 2);
            charArray[30] = (char) (83 ^ charArray[19]);
            charArray[21] = (char) (72 ^ charArray[19]);
            charArray[18] = (char) (4 ^ charArray[16]);
            charArray[27] = (char) (52 ^ charArray[3]);
            charArray[13] = (char) (29 ^ charArray[4]);
            charArray[5] = (char) (2 ^ charArray[6]);
            charArray[38] = (char) (83 ^ charArray[31]);
            // Tag used for this call's messages; it is built once and reused in the info message
            // inside the try and in the error message inside the catch.
            char[] tagArray = new char[26];
            tagArray[6] = (char) (0xffffec05 ^ 0xffffec6a);
            tagArray[22] = (char) (tagArray[6] ^ 0x26);
            tagArray[11] = (char) (tagArray[6] ^ 0xc);
            tagArray[0] = (char) (tagArray[11] ^ 0x2f);
            tagArray[3] = (char) (tagArray[6] ^ 0xe);
            tagArray[21] = (char) (tagArray[6] ^ 0x1b);
            tagArray[12] = (char) (tagArray[11] ^ 0xc);
            tagArray[2] = (char) (tagArray[0] ^ 0x2f);
            tagArray[10] = (char) (tagArray[12] ^ 0);
            tagArray[18] = (char) (tagArray[22] ^ 0x20);
            tagArray[19] = (char) (tagArray[10] ^ 0xa);
            tagArray[7] = (char) (tagArray[12] ^ 1);
            tagArray[25] = (char) (tagArray[2] ^ 0xf);
            tagArray[16] = (char) (tagArray[10] ^ 0x2c);
            tagArray[20] = (char) (tagArray[7] ^ 0);
            tagArray[1] = (char) (tagArray[16] ^ 0x2c);
            tagArray[17] = (char) (tagArray[6] ^ 3);
            tagArray[4] = (char) (tagArray[25] ^ 0x18);
            tagArray[9] = (char) (tagArray[12] ^ 0xa);
            tagArray[24] = (char) (tagArray[3] ^ 0x11);
            tagArray[14] = (char) (tagArray[24] ^ 0x15);
            tagArray[5] = (char) (tagArray[3] ^ 8);
            tagArray[8] = (char) (tagArray[14] ^ 0x22);
            tagArray[15] = (char) (tagArray[2] ^ 0x11);
            tagArray[13] = (char) (tagArray[5] ^ 0xd);
            tagArray[23] = (char) (tagArray[0] ^ 0x21);
            String tag = new String(tagArray).intern();
            Logger4.d(tag, new String(charArray).intern());
            // getContext() comes from the HuaweiApi base and, with the name and count, feeds the
            // name-based GeocoderRequest constructor.
            Context context = getContext();
            String locationName = getFromLocationNameRequest.getLocationName();
            int maxResults = getFromLocationNameRequest.getMaxResults();
            GeocoderRequest geocoderRequest = new GeocoderRequest(context, locationName, maxResults);
            // All four bounding-box corners are copied as given; validateNameRequest checked only
            // that each lies within its latitude or longitude range.
            geocoderRequest.setLowerLeftLatitude(getFromLocationNameRequest.getLowerLeftLatitude());
            geocoderRequest.setLowerLeftLongitude(getFromLocationNameRequest.getLowerLeftLongitude());
            geocoderRequest.setUpperRightLatitude(getFromLocationNameRequest.getUpperRightLatitude());
            geocoderRequest.setUpperRightLongitude(getFromLocationNameRequest.getUpperRightLongitude());
            // The null check and Locale.getDefault() run separately for language and country; for
            // example Locale.FRANCE gives language "fr" and country "FR".
            geocoderRequest.setLanguage(((this.locale == null ? Locale.getDefault() : this.locale)).getLanguage());
            geocoderRequest.setCountry(((this.locale == null ? Locale.getDefault() : this.locale)).getCountry());
            // The tid is read once here for the log calls; the task constructor below reads
            // getTid() again from the same request object.
            String tid = geocoderRequest.getTid();
            // The try covers building the messages, JSON serialization, task construction and
            // doWrite, so a failure in any of them ends as status 10000 rather than an exception
            // reaching the caller.
            try {
                // Info message built by its own dependent XOR chain, passed to HMSLocationLog.i
                // with the shared tag and this request's tid.
                char[] infoArray = new char[50];
                infoArray[30] = (char) (0x955 ^ 0x926);
                infoArray[29] = (char) (infoArray[30] ^ 1);
                infoArray[38] = (char) (infoArray[29] ^ 0x17);
                infoArray[43] = (char) (infoArray[38] ^ 0x54);
                infoArray[3] = (char) (infoArray[29] ^ 0x34);
                infoArray[47] = (char) (infoArray[3] ^ 0x75);
                infoArray[48] = (char) (infoArray[43] ^ 1);
                infoArray[23] = (char) (infoArray[48] ^ 0x59);
                infoArray[1] = (char) (infoArray[23] ^ 0xc);
                infoArray[44] = (char) (infoArray[23] ^ 0x5b);
                infoArray[17] = (char) (infoArray[48] ^ 0x5d);
                infoArray[28] = (char) (infoArray[17] ^ 8);
                infoArray[20] = (char) (infoArray[47] ^ 0x51);
                infoArray[46] = (char) (infoArray[28] ^ 0x55);
                infoArray[34] = (char) (infoArray[20] ^ 0x42);
                infoArray[22] = (char) (infoArray[44] ^ 0x55);
                infoArray[13] = (char) (infoArray[38] ^ 0xa);
                infoArray[40] = (char) (infoArray[48] ^ 0xd);
                infoArray[26] = (char) (infoArray[38] ^ 0x45);
                infoArray[33] = (char) (infoArray[44] ^ 0x5c);
                infoArray[18] = (char) (infoArray[47] ^ 0x56);
                infoArray[25] = (char) (infoArray[18] ^ 0x4b);
                infoArray[49] = (char) (infoArray[22] ^ 0x57);
                infoArray[24] = (char) (infoArray[23] ^ 7);
                infoArray[7] = (char) (infoArray[29] ^ 0x3e);
                infoArray[14] = (char) (infoArray[3] ^ 0x28);
                infoArray[0] = (char) (infoArray[43] ^ 0x56);
                infoArray[45] = (char) (infoArray[29] ^ 0x42);
                infoArray[8] = (char) (infoArray[24] ^ 1);
                infoArray[39] = (char) (infoArray[48] ^ 0x10);
                infoArray[36] = (char) (infoArray[46] ^ 0x5f);
                infoArray[10] = (char) (infoArray[28] ^ 4);
                infoArray[42] = (char) (infoArray[39] ^ 0x16);
                infoArray[35] = (char) (infoArray[25] ^ 0x6d);
                infoArray[37] = (char) (infoArray[39] ^ 0x44);
                infoArray[16] = (char) (infoArray[42] ^ 0x57);
                infoArray[4] = (char) (infoArray[10] ^ 0x13);
                infoArray[6] = (char) (infoArray[29] ^ 0x1f);
                infoArray[2] = (char) (infoArray[46] ^ 0x44);
                infoArray[32] = (char) (infoArray[43] ^ 0x5e);
                infoArray[5] = (char) (infoArray[8] ^ 0);
                infoArray[15] = (char) (infoArray[1] ^ 0x2b);
                infoArray[27] = (char) (infoArray[29] ^ 0x24);
                infoArray[41] = (char) (infoArray[29] ^ 0x52);
                infoArray[12] = (char) (infoArray[45] ^ 0x59);
                infoArray[21] = (char) (infoArray[5] ^ 0xa);
                infoArray[19] = (char) (infoArray[48] ^ 0x10);
                infoArray[9] = (char) (infoArray[41] ^ 0x43);
                infoArray[31] = (char) (infoArray[3] ^ 0x2f);
                infoArray[11] = (char) (infoArray[45] ^ 0x44);
                HMSLocationLog.i(tag, tid, new String(infoArray).intern());
                // The request is sent as a JSON string in a LocationListTask together with a name
                // built by decodeLogString and the tid; the final argument is an empty string.
                return doWrite(new LocationListTask(getContext(), new String(decodeLogString((0x6215d028 ^ 0x436e46b1) - 106)).intern(), JsonUtil.createJsonString(geocoderRequest), geocoderRequest.getTid(), ""));
            } catch (Exception e) {
                // Error message built only when the try block throws; the caught exception itself
                // is not included in it or passed on.
                char[] errorArray = new char[29];
                errorArray[0] = (char) (0xffffec59 ^ 0xffffec3e);
                errorArray[3] = (char) (errorArray[0] ^ 0x21);
                errorArray[7] = (char) (errorArray[3] ^ 0xa);
                errorArray[12] = (char) (errorArray[7] ^ 0x25);
                errorArray[16] = (char) (errorArray[12] ^ 8);
                errorArray[28] = (char) (errorArray[16] ^ 0xf);
                errorArray[23] = (char) (errorArray[16] ^ 4);
                errorArray[9] = (char) (errorArray[16] ^ 2);
                errorArray[25] = (char) (errorArray[23] ^ 0x11);
                errorArray[27] = (char) (errorArray[25] ^ 0x1b);
                errorArray[4] = (char) (errorArray[23] ^ 0x17);
                errorArray[2] = (char) (errorArray[4] ^ 6);
                errorArray[21] = (char) (errorArray[4] ^ 0xa);
                errorArray[22] = (char) (errorArray[9] ^ 0);
                errorArray[11] = (char) (errorArray[28] ^ 0x1a);
                errorArray[1] = (char) (errorArray[2] ^ 0x11);
                errorArray[14] = (char) (errorArray[11] ^ 0x1a);
                errorArray[10] = (char) (errorArray[2] ^ 0x15);
                errorArray[17] = (char) (errorArray[14] ^ 3);
                errorArray[18] = (char) (errorArray[7] ^ 0x29);
                errorArray[26] = (char) (errorArray[4] ^ 0x1b);
                errorArray[20] = (char) (errorArray[28] ^ 0xb);
                errorArray[6] = (char) (errorArray[3] ^ 0x2b);
                errorArray[19] = (char) (errorArray[6] ^ 0x4d);
                errorArray[24] = (char) (errorArray[21] ^ 8);
                errorArray[13] = (char) (errorArray[20] ^ 0xa);
                errorArray[5] = (char) (errorArray[27] ^ 0);
                errorArray[8] = (char) (errorArray[25] ^ 0x1b);
                errorArray[15] = (char) (errorArray[3] ^ 8);
                HMSLocationLog.e(tag, tid, new String(errorArray).intern());
                // Status 10000 is used for every exception caught here, whatever its type.
                apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
        }
        // Reached on every path except a successful doWrite; apiException is definitely assigned
        // by one of the three failure branches.
        taskCompletionSource.a(apiException);
        // The task returned here is the one from the completion source, so callers get a Task2
        // both for validation failures and for dispatch failures.
        return taskCompletionSource.a();
    }

    /**
     * Reverse geocoding: checks for null and the coordinate ranges, then sends the point through
     * doWrite as a LocationListFallbackTask. Failures follow the same 10801, 10802 and 10000
     * pattern as getFromLocationName.
     */
    @Override
    public Task2<List<HWLocation>> getFromLocation(GetFromLocationRequest getFromLocationRequest) {
        ApiException apiException;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Only a null request gives 10801 here; the point itself has no null-like case, since its
        // coordinates are primitive doubles.
        if (getFromLocationRequest == null) {
            apiException = new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
        } else if (validateCoordinateRequest(getFromLocationRequest)) {
            // validateCoordinateRequest has already produced its message before this branch is
            // chosen, so rejected requests are reported too.
            apiException = new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
        } else {
            // Message text for an accepted coordinate request, built by a dependent XOR chain,
            // passed to Logger4.d with the tag below.
            char[] charArray = new char[35];
            // fill array
            charArray[29] = (char) (0xffffaee0 ^ 0xffffae95);
            charArray[34] = (char) (6 ^ charArray[29]);
            charArray[14] = (char) (27 ^ charArray[29]);
            charArray[31] = (char) (13 ^ charArray[14]);
            charArray[17] = (char) (6 ^ charArray[14]);
            charArray[24] = (char) (15 ^ charArray[14]);
            charArray[8] = (char) (1 ^ charArray[14]);
            charArray[6] = (char) (charArray[24] ^ 12);
            charArray[11] = (char) (25 ^ charArray[6]);
            charArray[10] = (char) (charArray[31] ^ 2);
            charArray[2] = (char) (1 ^ charArray[29]);
            charArray[7] = (char) (33 ^ charArray[6]);
            charArray[27] = (char) (72 ^ charArray[17]);
            charArray[30] = (char) (22 ^ charArray[29]);
            charArray[4] = (char) (charArray[8] ^ 29);
            charArray[18] = (char) (22 ^ charArray[34]);
            charArray[32] = (char) (6 ^ charArray[30]);
            charArray[21] = (char) (62 ^ charArray[14]);
            charArray[16] = (char) (67 ^ charArray[27]);
            charArray[5] = (char) (27 ^ charArray[11]);
            charArray[25] = (char) (77 ^ charArray[27]);
            charArray[28] = (char) (16 ^ charArray[30]);
            charArray[3] = (char) (50 ^ charArray[11]);
            charArray[0] = (char) (4 ^ charArray[30]);
            charArray[26] = (char) (35 ^ charArray[21]);
            charArray[22] = (char) (65 ^ charArray[27]);
            charArray[23] = (char) (17 ^ charArray[31]);
            charArray[1] = (char) (6 ^ charArray[16]);
            charArray[19] = (char) (6 ^ charArray[18]);
            charArray[15] = (char) (112 ^ charArray[21]);
            charArray[13] = (char) (14 ^ charArray[24]);
            charArray[20] = (char) (45 ^ charArray[3]);
            charArray[9] = (char) (17 ^ charArray[23]);
            charArray[12] = (char) (26 ^ charArray[28]);
            charArray[33] = (char) (1 ^ charArray[4]);
            // Tag shared by the debug, info and error messages of this call; built independently
            // of the tag inside validateCoordinateRequest.
            char[] tagArray = new char[26];
            tagArray[4] = (char) (0xf4c ^ 0xf38);
            tagArray[23] = (char) (tagArray[4] ^ 0x19);
            tagArray[18] = (char) (tagArray[4] ^ 0x1d);
            tagArray[13] = (char) (tagArray[23] ^ 9);
            tagArray[16] = (char) (tagArray[18] ^ 0x2a);
            tagArray[20] = (char) (tagArray[18] ^ 7);
            tagArray[0] = (char) (tagArray[4] ^ 0x38);
            tagArray[14] = (char) (tagArray[23] ^ 8);
            tagArray[17] = (char) (tagArray[13] ^ 8);
            tagArray[6] = (char) (tagArray[17] ^ 3);
            tagArray[9] = (char) (tagArray[0] ^ 0x29);
            tagArray[7] = (char) (tagArray[20] ^ 0);
            tagArray[3] = (char) (tagArray[13] ^ 5);
            tagArray[12] = (char) (tagArray[16] ^ 0x2c);
            tagArray[24] = (char) (tagArray[18] ^ 0x19);
            tagArray[11] = (char) (tagArray[9] ^ 6);
            tagArray[15] = (char) (tagArray[12] ^ 0x1d);
            tagArray[8] = (char) (tagArray[12] ^ 0x28);
            tagArray[21] = (char) (tagArray[17] ^ 0x18);
            tagArray[1] = (char) (tagArray[9] ^ 0xa);
            tagArray[5] = (char) (tagArray[21] ^ 0x1d);
            tagArray[2] = (char) (tagArray[20] ^ 0xd);
            tagArray[22] = (char) (tagArray[21] ^ 0x3d);
            tagArray[25] = (char) (tagArray[12] ^ 3);
            tagArray[10] = (char) (tagArray[8] ^ 0x28);
            tagArray[19] = (char) (tagArray[9] ^ 0);
            String tag = new String(tagArray).intern();
            Logger4.d(tag, new String(charArray).intern());

            Context context = getContext();
            double latitude = getFromLocationRequest.getLatitude();
            double longitude = getFromLocationRequest.getLongitude();
            int maxResults = getFromLocationRequest.getMaxResults();
            // The coordinate GeocoderRequest carries no bounding box, unlike the name-based one,
            // so only the point, the count and the locale fields are set.
            GeocoderRequest geocoderRequest = new GeocoderRequest(context, latitude, longitude, maxResults);
            // Same per-request locale resolution as the name path; a null locale takes the system
            // default at this moment.
            geocoderRequest.setLanguage(((this.locale == null ? Locale.getDefault() : this.locale)).getLanguage());
            geocoderRequest.setCountry(((this.locale == null ? Locale.getDefault() : this.locale)).getCountry());
            // tid is captured before the try so that the catch block can pass the same id to its
            // message.
            String tid = geocoderRequest.getTid();
            try {
                // Info message built before dispatch; it has its own length and seed and is not
                // shared with the name path.
                char[] infoArray = new char[46];
                infoArray[45] = (char) (0xfffffd8d ^ 0xfffffdbd);
                infoArray[17] = (char) (infoArray[45] ^ 0x55);
                infoArray[21] = (char) (infoArray[17] ^ 0x4b);
                infoArray[6] = (char) (infoArray[45] ^ 0x5d);
                infoArray[16] = (char) (infoArray[45] ^ 0x52);
                infoArray[34] = (char) (infoArray[16] ^ 7);
                infoArray[23] = (char) (infoArray[17] ^ 0x33);
                infoArray[41] = (char) (infoArray[23] ^ 0x66);
                infoArray[24] = (char) (infoArray[21] ^ 0x4b);
                infoArray[0] = (char) (infoArray[34] ^ 2);
                infoArray[29] = (char) (infoArray[23] ^ 0x38);
                infoArray[42] = (char) (infoArray[23] ^ 0x66);
                infoArray[35] = (char) (infoArray[24] ^ 0x45);
                infoArray[37] = (char) (infoArray[42] ^ 0x10);
                infoArray[30] = (char) (infoArray[23] ^ 0x76);
                infoArray[5] = (char) (infoArray[29] ^ 1);
                infoArray[27] = (char) (infoArray[35] ^ 0x49);
                infoArray[33] = (char) (infoArray[35] ^ 0x44);
                infoArray[15] = (char) (infoArray[0] ^ 0x47);
                infoArray[43] = (char) (infoArray[41] ^ 3);
                infoArray[38] = (char) (infoArray[5] ^ 0x59);
                infoArray[32] = (char) (infoArray[30] ^ 0x4f);
                infoArray[7] = (char) (infoArray[6] ^ 0x21);
                infoArray[14] = (char) (infoArray[24] ^ 0xb);
                infoArray[2] = (char) (infoArray[15] ^ 0x54);
                infoArray[9] = (char) (infoArray[38] ^ 0x55);
                infoArray[44] = (char) (infoArray[21] ^ 0x1e);
                infoArray[8] = (char) (infoArray[27] ^ 6);
                infoArray[26] = (char) (infoArray[29] ^ 0x1d);
                infoArray[11] = (char) (infoArray[9] ^ 0x17);
                infoArray[3] = (char) (infoArray[45] ^ 0x76);
                infoArray[18] = (char) (infoArray[35] ^ 0x47);
                infoArray[40] = (char) (infoArray[6] ^ 0x5f);
                infoArray[12] = (char) (infoArray[27] ^ 0);
                infoArray[31] = (char) (infoArray[35] ^ 0x63);
                infoArray[39] = (char) (infoArray[18] ^ 0x56);
                infoArray[20] = (char) (infoArray[31] ^ 0x2d);
                infoArray[22] = (char) (infoArray[44] ^ 0x10);
                infoArray[36] = (char) (infoArray[34] ^ 0x58);
                infoArray[10] = (char) (infoArray[12] ^ 8);
                infoArray[1] = (char) (infoArray[0] ^ 2);
                infoArray[19] = (char) (infoArray[20] ^ 7);
                infoArray[13] = (char) (infoArray[23] ^ 0x39);
                infoArray[28] = (char) (infoArray[1] ^ 0xa);
                infoArray[25] = (char) (infoArray[23] ^ 0x24);
                infoArray[4] = (char) (infoArray[2] ^ 6);
                HMSLocationLog.i(tag, tid, new String(infoArray).intern());
                // The second argument comes from decodeTagString with a folded constant seed, of
                // which only the low 16 bits matter; as in the name path the request goes as JSON
                // with its tid and an empty final argument.
                return doWrite(new LocationListFallbackTask(getContext(), new String(decodeTagString(655962647 - 158583361 - 70)).intern(), JsonUtil.createJsonString(geocoderRequest), geocoderRequest.getTid(), ""));
            } catch (Exception e) {
                // Error message for a failed build or dispatch; like the name path it is followed
                // by an ApiException with status 10000.
                char[] errorArray = new char[25];
                errorArray[6] = (char) (0x331d ^ 0x3370);
                errorArray[3] = (char) (errorArray[6] ^ 0x2b);
                errorArray[14] = (char) (errorArray[6] ^ 3);
                errorArray[15] = (char) (errorArray[3] ^ 0x66);
                errorArray[1] = (char) (errorArray[15] ^ 0x45);
                errorArray[21] = (char) (errorArray[1] ^ 0x11);
                errorArray[22] = (char) (errorArray[14] ^ 7);
                errorArray[17] = (char) (errorArray[22] ^ 0x11);
                errorArray[5] = (char) (errorArray[6] ^ 2);
                errorArray[0] = (char) (errorArray[5] ^ 8);
                errorArray[11] = (char) (errorArray[15] ^ 0x54);
                errorArray[10] = (char) (errorArray[17] ^ 0x19);
                errorArray[7] = (char) (errorArray[14] ^ 0x22);
                errorArray[18] = (char) (errorArray[5] ^ 0xc);
                errorArray[12] = (char) (errorArray[11] ^ 0x1d);
                errorArray[23] = (char) (errorArray[1] ^ 0xa);
                errorArray[9] = (char) (errorArray[5] ^ 0xc);
                errorArray[16] = (char) (errorArray[14] ^ 0xb);
                errorArray[19] = (char) (errorArray[3] ^ 0x23);
                errorArray[20] = (char) (errorArray[16] ^ 0x15);
                errorArray[8] = (char) (errorArray[18] ^ 0xc);
                errorArray[24] = (char) (errorArray[12] ^ 7);
                errorArray[2] = (char) (errorArray[10] ^ 0x15);
                errorArray[13] = (char) (errorArray[8] ^ 0);
                errorArray[4] = (char) (errorArray[24] ^ 0x1c);
                HMSLocationLog.e(tag, tid, new String(errorArray).intern());
                // Every exception type caught here yields status 10000, and nothing is rethrown.
                apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
        }
        // Only failure paths reach this point; a successful doWrite has already returned its own
        // task.
        taskCompletionSource.a(apiException);
        return taskCompletionSource.a();
    }

    /**
     * Overrides the base dispatch so that every request made by this client, including both
     * geocoding calls, goes through the writer-or-base choice below.
     */
    @Override
    public <TResult, TClient extends AnyClient> Task2<TResult> doWrite(TaskApiCall<TClient, TResult> taskApiCall) {
        // Lazy initialization: while writer is null, every call asks HmsApiProxy.wrap again, so a
        // proxy that does not match the type is retried on later calls rather than cached.
        if (this.writer == null) {
            // The wrapped object is an HmsLocationAvailability built with this client's context;
            // its result is used only if it is a LocationApiInvoker.
            Object proxy = HmsApiProxy.wrap(getContext(), new HmsLocationAvailability());
            // A result of any other type, null included, leaves writer null, and the base doWrite
            // then handles the call.
            if (proxy instanceof LocationApiInvoker) {
                this.writer = (LocationApiInvoker) proxy;
            }
        }
        // The invoker only handles the call when the availability check fails
        return (HmsLocationAvailability.isAvailable(getContext())
                || this.writer == null) ? super.doWrite(taskApiCall)
                : this.writer.invoke(this, taskApiCall, (AbstractClientBuilder) clientBuilder);
    }

    /**
     * Constant level returned for this client; the value is fixed and does not depend on the
     * options or the context.
     */
    @Override
    public int getApiLevel() {
        return 5;
    }

    /**
     * Fixed version number reported by this client; it is a plain constant and is read from
     * nowhere else in this class.
     */
    @Override
    public int getKitSdkVersion() {
        return 61200300;
    }

    // Builds the encoded API name from the given seed
    private static char[] decodeIdString(int i) {
        // Builds the 15-character name used for the static Api descriptor; each element after the
        // first is derived from an element assigned before it, so the order of these statements
        // matters.
        char[] chars = new char[15];
        // The char cast keeps only the low 16 bits of 0x1a7b XOR the seed, so seeds that differ
        // only in their upper bits give the same array.
        chars[11] = (char) (0x1a7b ^ i);
        chars[12] = (char) (0x6F ^ chars[11]);
        chars[0] = (char) (0x9 ^ chars[12]);
        chars[9] = (char) (0x41 ^ chars[11]);
        chars[7] = (char) (0x3C ^ chars[0]);
        chars[8] = (char) (0x28 ^ chars[12]);
        chars[2] = (char) (0x3B ^ chars[0]);
        chars[13] = (char) (0x39 ^ chars[8]);
        chars[6] = (char) (0x31 ^ chars[13]);
        chars[10] = (char) (0x7 ^ chars[8]);
        chars[4] = (char) (0x2E ^ chars[12]);
        chars[3] = (char) (0xD ^ chars[12]);
        chars[5] = (char) (0xC ^ chars[9]);
        chars[1] = (char) (0x3D ^ chars[13]);
        chars[14] = (char) (0x26 ^ chars[9]);
        // All 15 positions have been assigned by now; the caller turns the array into an interned
        // String.
        return chars;
    }

    // Builds an encoded string from the given seed
    private char[] decodeLogString(int i) {
        // Builds the 28-character name passed to LocationListTask in getFromLocationName; it
        // follows the same dependent-chain pattern as the other builders, so every element comes
        // from the first.
        char[] chars = new char[28];
        // The sign-extended constant is XORed with the seed, and the char cast then discards the
        // upper 16 bits of the result.
        chars[23] = (char) (0xffff9641 ^ i);
        chars[0] = (char) (0x2 ^ chars[23]);
        chars[20] = (char) (0x1A ^ chars[23]);
        chars[16] = (char) (0x38 ^ chars[20]);
        chars[2] = (char) (0xF ^ chars[0]);
        chars[1] = (char) (0x23 ^ chars[16]);
        chars[9] = (char) (0x2B ^ chars[16]);
        chars[24] = (char) (0x2 ^ chars[16]);
        chars[8] = (char) (0x41 ^ chars[1]);
        chars[27] = (char) (0x4B ^ chars[8]);
        chars[11] = (char) (0x17 ^ chars[2]);
        chars[13] = (char) (0x1C ^ chars[23]);
        chars[6] = (char) (0x8 ^ chars[9]);
        chars[14] = (char) (0x41 ^ chars[8]);
        chars[21] = (char) (0x1D ^ chars[20]);
        chars[4] = (char) (0x0 ^ chars[20]);
        chars[7] = (char) (0x9 ^ chars[9]);
        chars[25] = (char) (0x8 ^ chars[21]);
        chars[26] = (char) (0x8 ^ chars[27]);
        chars[22] = (char) (0x6 ^ chars[21]);
        chars[5] = (char) (0x1D ^ chars[4]);
        chars[19] = (char) (0x6 ^ chars[9]);
        chars[15] = (char) (0x3 ^ chars[7]);
        chars[17] = (char) (0x0 ^ chars[22]);
        chars[12] = (char) (0x8 ^ chars[24]);
        chars[18] = (char) (0xA ^ chars[5]);
        chars[10] = (char) (0xA ^ chars[6]);
        chars[3] = (char) (0x2F ^ chars[24]);
        // Every element from index 0 to 27 is assigned before this return, so the array has no
        // default zero characters.
        return chars;
    }
}
