/*
 * Sends location-service requests from an app through HuaweiApi and returns each result as a Task.
 * Each public entry point builds a request entity from the caller's input, checks it, turns it
 * into JSON and hands a call object with a URI string, the JSON and a transaction id to doWrite.
 * When a check or a step fails, the same method returns a Task already failed through a
 * TaskCompletionSource, so callers read errors from the Task. Log tags, URIs, permission names and
 * log texts are built at run time from char arrays, each started from one integer seed. The static
 * Api descriptor c and the j instance b are made once and shared by all instances, while the r1
 * delegate used by doWrite is looked up lazily per instance.
 */
package com.huawei.hms.locationSdk;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.location.LocationSceneRequest;
import com.huawei.hms.location.LocationSceneResponse;
import com.huawei.hms.location.NavigationRequest;
import com.huawei.hms.location.NavigationResult;
import com.huawei.hms.location.RoadData;
import com.huawei.hms.location.RoadDataResult;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.enhance.LocationSceneApiRequest;
import com.huawei.hms.support.api.entity.location.enhance.RequestNavigationStateRequest;
import com.huawei.hms.support.api.entity.location.enhance.RequestReportLocationRequest;
import com.huawei.hms.support.api.entity.location.enhance.RoadDataRequest;
import com.huawei.hms.support.api.entity.location.stationrecognition.CityStationLineRequest;
import com.huawei.hms.support.api.entity.location.stationrecognition.CityStationLineResponse;
import com.huawei.hms.support.api.entity.location.stationrecognition.HistoryStationInfoRequest;
import com.huawei.hms.support.api.entity.location.stationrecognition.HistoryStationInfoResponse;
import com.huawei.hms.support.api.entity.location.stationrecognition.StationRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.PermissionUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.JsonUtil;

import solretia.JsonCodec;
import solretia.TaskCompletionSource;
import solretia.LocationStringUtils;
import solretia.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends HuaweiApi with LocationApiOptions and implements LocationServiceApi. Problems with
 * input, permissions or building the request are caught inside each method and show up in the
 * returned Task rather than being thrown. The only instance state is the cached delegate field a;
 * everything else a call needs is made fresh per call.
 */
public class k extends HuaweiApi<LocationApiOptions> implements LocationServiceApi {
    /**
     * One j object shared by all instances. It goes to the HuaweiApi constructor and, in doWrite,
     * to the r1 delegate, so both routes get the same object.
     */
    private static final j b = new j();
    /**
     * Api descriptor shared by all instances. The static block sets it before any constructor can
     * run, which matters because both constructors pass it to super.
     */
    private static final Api<LocationApiOptions> c;
    /**
     * Delegate cached by doWrite. It is null until u1.a returns an r1, and it stays null when u1.a
     * returns anything else, so the lookup is tried again on the next doWrite.
     */
    private r1 a;

    static {
        // l is the only static text builder because a static initializer cannot call instance
        // methods. The seed is a constant expression: 1115410288 + 669896764 - 72 = 1785306980,
        // which is below Integer.MAX_VALUE, so the int does not wrap before l XORs it.
        char[] chars = l(1115410288 + 669896764 - 72);
        // intern() returns the pooled String instance for this text, so the Api name is the same
        // object as any equal interned string.
        String str = new String(chars).intern();
        c = new Api<>(str);
    }

    /**
     * Activity-bound constructor. Both constructors pass the same shared c and b and differ only
     * in whether HuaweiApi gets an Activity or a plain Context.
     */
    public k(Activity activity, LocationApiOptions options) {
        super(activity, c, options, b);
    }

    /**
     * Context-bound constructor, for callers without an Activity. It shares the same static Api
     * descriptor and j object as the Activity form.
     */
    public k(Context context, LocationApiOptions options) {
        super(context, c, options, b);
    }

    // Requires at least one of two permissions to be granted.
    private void a() throws ApiException {
        // Checks the first permission name and reads the second only when the first is missing, so
        // one granted permission is enough. With both missing it throws status 10803. The callers'
        // ApiException handlers pass that status on as the Task's failure unchanged.
        Context context = getContext();
        // The parentheses make the XOR of the two constants happen before subtracting 63. Without
        // them, the subtraction would bind first and give a different seed, and so a different
        // permission name.
        char[] chars = b((0x6e8afbdf ^ 0x60f89bbb) - 63);
        if (!PermissionUtil.isPermissionAvailable(context, new String(chars).intern())) {
            Context context2 = getContext();
            // 1787909885 + 253821694 + 73 = 2041731652, still below Integer.MAX_VALUE, so the seed
            // passed to m does not wrap.
            char[] chars2 = m(1787909885 + 253821694 + 73);
            if (!PermissionUtil.isPermissionAvailable(context2, new String(chars2).intern())) {
                throw new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
            }
        }
    }

    /**
     * Checks a StationRequest parsed from caller JSON. A null object fails with status 10801. So
     * does the list of five identifying fields when LocationStringUtils.containsBlank reports it.
     * Only b(String) calls this, and it does so before the permission check.
     */
    private void a(StationRequest stationRequest) throws ApiException {
        if (stationRequest == null) {
            throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
        }
        // The five getters go into one list so that a single containsBlank call judges them
        // together. A getter that returns null still adds an element, and containsBlank decides
        // how that counts.
        List<String> arrayList = new ArrayList<>();
        arrayList.add(stationRequest.getAppId());
        arrayList.add(stationRequest.getProjectId());
        arrayList.add(stationRequest.getPkgName());
        arrayList.add(stationRequest.getType());
        arrayList.add(stationRequest.getOperation());
        if (LocationStringUtils.containsBlank(arrayList)) {
            throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
        }
    }

    // Builds an obfuscated string from the given seed.
    private char[] a(int n) {
        // Fills 34 slots. Slot 5 is the seed XOR a mask, and the other slots are chained XORs of
        // filled slots with small constants, so one seed fixes the whole text. The int XOR is cast
        // to char, which keeps only the low 16 bits, so the 0xffff upper half of the mask has no
        // effect: 0x1920b and 0x920b cast to the same char. a(NavigationRequest) uses the result
        // as its URI.
        char[] cArray = new char[34];
        char c = (char) (n ^ 0xffff920b);
        cArray[5] = c;
        cArray[30] = (char) (c ^ 0x1d);
        cArray[10] = (char) (cArray[30] ^ 0x11);
        cArray[11] = (char) (cArray[10] ^ 0x11);
        c = (char) (cArray[30] ^ 0x1b);
        cArray[6] = c;
        cArray[17] = (char) (cArray[10] ^ 4);
        cArray[3] = (char) (cArray[5] ^ 8);
        cArray[14] = (char) (cArray[30] ^ 2);
        c = (char) (cArray[30] ^ 0x1d);
        cArray[19] = c;
        cArray[20] = (char) (cArray[19] ^ 6);
        cArray[0] = (char) (cArray[6] ^ 3);
        cArray[26] = (char) (cArray[5] ^ 0xc);
        cArray[8] = (char) (cArray[11] ^ 0x5a);
        cArray[4] = (char) (cArray[10] ^ 0x11);
        cArray[32] = (char) (cArray[5] ^ 0x1d);
        cArray[13] = (char) (cArray[5] ^ 8);
        cArray[33] = (char) (cArray[30] ^ 0x11);
        cArray[25] = (char) (cArray[32] ^ 0);
        cArray[29] = (char) (cArray[11] ^ 0x27);
        cArray[28] = (char) (cArray[20] ^ 0x1b);
        cArray[22] = (char) (cArray[4] ^ 0x37);
        cArray[21] = (char) (cArray[8] ^ 0x40);
        cArray[7] = (char) (cArray[14] ^ 0x18);
        cArray[27] = (char) (cArray[0] ^ 0x14);
        cArray[23] = (char) (cArray[25] ^ 0x1b);
        cArray[2] = (char) (cArray[23] ^ 0xc);
        cArray[18] = (char) (cArray[3] ^ 0x15);
        cArray[12] = (char) (cArray[0] ^ 0x22);
        cArray[24] = (char) (cArray[25] ^ 0x1a);
        cArray[15] = (char) (cArray[20] ^ 6);
        cArray[1] = (char) (cArray[4] ^ 0x1b);
        cArray[16] = (char) (cArray[25] ^ 0x13);
        cArray[9] = (char) (cArray[23] ^ 8);
        cArray[31] = (char) (cArray[23] ^ 0xe);
        return cArray;
    }

    /**
     * Builds 41 slots rooted at slot 6, which is the seed XOR 0x6041. A step with XOR 0, as for
     * slots 2 and 35, just copies another slot. a() uses the result as the first permission name
     * it checks.
     */
    private char[] b(int n) {
        char[] cArray = new char[41];
        char c = (char) (n ^ 0x6041);
        cArray[6] = c;
        cArray[2] = (char) (cArray[6] ^ 0);
        cArray[4] = (char) (cArray[6] ^ 0xb);
        cArray[21] = (char) (cArray[4] ^ 0x2c);
        cArray[17] = (char) (cArray[6] ^ 0xa);
        cArray[39] = (char) (cArray[21] ^ 0xc);
        cArray[5] = (char) (cArray[39] ^ 0x26);
        cArray[37] = (char) (cArray[21] ^ 0x17);
        cArray[23] = (char) (cArray[4] ^ 0x3c);
        cArray[3] = (char) (cArray[2] ^ 0x16);
        cArray[33] = (char) (cArray[2] ^ 0x28);
        cArray[32] = (char) (cArray[33] ^ 0x13);
        cArray[14] = (char) (cArray[39] ^ 0x3c);
        cArray[26] = (char) (cArray[5] ^ 0x2a);
        cArray[38] = (char) (cArray[17] ^ 0x27);
        cArray[25] = (char) (cArray[37] ^ 0xb);
        cArray[40] = (char) (cArray[3] ^ 0x3c);
        cArray[1] = (char) (cArray[25] ^ 0x31);
        cArray[34] = (char) (cArray[33] ^ 3);
        cArray[7] = (char) (cArray[23] ^ 0x7d);
        cArray[15] = (char) (cArray[38] ^ 0x20);
        cArray[18] = (char) (cArray[21] ^ 0x6d);
        cArray[30] = (char) (cArray[17] ^ 0x3d);
        cArray[16] = (char) (cArray[6] ^ 0xb);
        cArray[10] = (char) (cArray[4] ^ 0x1d);
        cArray[19] = (char) (cArray[21] ^ 2);
        cArray[0] = (char) (cArray[1] ^ 0xf);
        cArray[31] = (char) (cArray[16] ^ 0x2a);
        cArray[12] = (char) (cArray[3] ^ 0x1b);
        cArray[20] = (char) (cArray[5] ^ 0x2a);
        cArray[24] = (char) (cArray[17] ^ 0x3d);
        cArray[36] = (char) (cArray[37] ^ 0x15);
        cArray[35] = (char) (cArray[21] ^ 0);
        cArray[11] = (char) (cArray[1] ^ 3);
        cArray[28] = (char) (cArray[21] ^ 2);
        cArray[27] = (char) (cArray[26] ^ 0xc);
        cArray[22] = (char) (cArray[1] ^ 0x2b);
        cArray[13] = (char) (cArray[5] ^ 0x1a);
        cArray[9] = (char) (cArray[17] ^ 0xb);
        cArray[8] = (char) (cArray[0] ^ 0x11);
        cArray[29] = (char) (cArray[19] ^ 0x13);
        return cArray;
    }

    /**
     * Builds 30 slots rooted at slot 14, which is the seed XOR 0xec6. a(Location, String) uses it
     * as its URI. The local char c shadows the static field c inside this method and the other
     * builders, so these assignments never touch the Api descriptor.
     */
    private char[] c(int n) {
        char[] cArray = new char[30];
        char c = (char) (n ^ 0xec6);
        cArray[14] = c;
        cArray[0] = (char) (cArray[14] ^ 0x1f);
        cArray[7] = (char) (cArray[0] ^ 2);
        cArray[26] = (char) (cArray[14] ^ 7);
        cArray[23] = (char) (cArray[14] ^ 0x1c);
        cArray[3] = (char) (cArray[7] ^ 0xf);
        c = (char) (cArray[14] ^ 6);
        cArray[12] = c;
        c = (char) (cArray[0] ^ 0x18);
        cArray[21] = c;
        cArray[5] = (char) (cArray[7] ^ 7);
        c = (char) (cArray[3] ^ 0xe);
        cArray[19] = c;
        cArray[9] = (char) (cArray[7] ^ 0x1c);
        cArray[22] = (char) (cArray[21] ^ 0x38);
        cArray[28] = (char) (cArray[21] ^ 0x1b);
        cArray[27] = (char) (cArray[7] ^ 7);
        cArray[15] = (char) (cArray[3] ^ 0x15);
        cArray[11] = (char) (cArray[7] ^ 0x1f);
        cArray[17] = (char) (cArray[15] ^ 0x11);
        cArray[13] = (char) (cArray[26] ^ 0x11);
        cArray[10] = (char) (cArray[0] ^ 9);
        cArray[6] = (char) (cArray[27] ^ 6);
        cArray[25] = (char) (cArray[5] ^ 8);
        cArray[16] = (char) (cArray[12] ^ 0x27);
        cArray[24] = (char) (cArray[7] ^ 0xd);
        cArray[18] = (char) (cArray[23] ^ 0x1f);
        cArray[4] = (char) (cArray[28] ^ 0x1b);
        cArray[1] = (char) (cArray[6] ^ 0);
        cArray[20] = (char) (cArray[14] ^ 1);
        cArray[8] = (char) (cArray[18] ^ 0x5e);
        cArray[2] = (char) (cArray[20] ^ 0x11);
        cArray[29] = (char) (cArray[20] ^ 0x1c);
        return cArray;
    }

    /**
     * Builds 20 slots rooted at slot 0, which is the seed XOR 0x748b, and used as the road-data
     * URI. Every slot here chains back to slot 0 through XORs with constants. XOR-ing the seed
     * with a value v therefore flips the same low 16 bits in all of them.
     */
    private char[] d(int n) {
        char[] cArray = new char[20];
        char c = (char) (n ^ 0x748b);
        cArray[0] = c;
        c = (char) (cArray[0] ^ 0xd);
        cArray[3] = c;
        c = (char) (cArray[3] ^ 0xe);
        cArray[6] = c;
        cArray[14] = (char) (cArray[3] ^ 0);
        cArray[10] = (char) (cArray[14] ^ 4);
        cArray[1] = (char) (cArray[3] ^ 0xe);
        cArray[12] = (char) (cArray[14] ^ 0x33);
        cArray[5] = (char) (cArray[12] ^ 0x3b);
        cArray[2] = (char) (cArray[14] ^ 2);
        cArray[18] = (char) (cArray[10] ^ 0x11);
        cArray[16] = (char) (cArray[3] ^ 0x25);
        cArray[7] = (char) (cArray[0] ^ 2);
        cArray[19] = (char) (cArray[0] ^ 0xd);
        cArray[13] = (char) (cArray[14] ^ 0xe);
        c = (char) (cArray[0] ^ 0x1f);
        cArray[9] = c;
        cArray[8] = (char) (cArray[1] ^ 0x41);
        cArray[4] = (char) (cArray[9] ^ 7);
        c = (char) (cArray[6] ^ 0xe);
        cArray[17] = c;
        c = (char) (cArray[19] ^ 0x15);
        cArray[11] = c;
        cArray[15] = (char) (cArray[1] ^ 0xb);
        return cArray;
    }

    /**
     * Builds 33 slots rooted at slot 32, which is the seed XOR 0xffff908f, keeping only the low 16
     * bits after the cast. a(LocationSceneRequest) uses it as its URI.
     */
    private char[] f(int n) {
        char[] cArray = new char[33];
        char c = (char) (n ^ 0xffff908f);
        cArray[32] = c;
        cArray[15] = (char) (cArray[32] ^ 4);
        c = (char) (cArray[32] ^ 0xb);
        cArray[19] = c;
        cArray[31] = (char) (cArray[32] ^ 0x16);
        cArray[10] = (char) (cArray[15] ^ 4);
        cArray[2] = (char) (cArray[19] ^ 0xd);
        c = (char) (cArray[19] ^ 0xf);
        cArray[3] = c;
        c = (char) (cArray[2] ^ 0x2f);
        cArray[12] = c;
        c = (char) (cArray[3] ^ 0x11);
        cArray[28] = c;
        c = (char) (cArray[12] ^ 0x23);
        cArray[13] = c;
        cArray[7] = (char) (cArray[13] ^ 1);
        cArray[25] = (char) (cArray[19] ^ 0x3c);
        cArray[1] = (char) (cArray[13] ^ 0);
        cArray[20] = (char) (cArray[7] ^ 0x3d);
        cArray[0] = (char) (cArray[20] ^ 0x3f);
        cArray[11] = (char) (cArray[31] ^ 7);
        cArray[4] = (char) (cArray[13] ^ 0x1b);
        cArray[5] = (char) (cArray[25] ^ 0x3b);
        cArray[8] = (char) (cArray[1] ^ 0x41);
        cArray[23] = (char) (cArray[28] ^ 0x1e);
        cArray[16] = (char) (cArray[8] ^ 0x5a);
        cArray[9] = (char) (cArray[13] ^ 8);
        cArray[24] = (char) (cArray[5] ^ 0xc);
        cArray[30] = (char) (cArray[31] ^ 0x1d);
        cArray[27] = (char) (cArray[4] ^ 7);
        cArray[6] = (char) (cArray[15] ^ 0xe);
        cArray[18] = (char) (cArray[27] ^ 0x1c);
        cArray[14] = (char) (cArray[10] ^ 6);
        cArray[22] = (char) (cArray[18] ^ 0xa);
        cArray[29] = (char) (cArray[15] ^ 0xe);
        cArray[26] = (char) (cArray[7] ^ 0xb);
        cArray[17] = (char) (cArray[13] ^ 6);
        cArray[21] = (char) (cArray[2] ^ 0);
        return cArray;
    }

    /**
     * Builds 30 slots rooted at slot 25, which is the seed XOR 0x36ac. The history-station call
     * a(String) uses it as its URI.
     */
    private char[] g(int n) {
        char[] cArray = new char[30];
        char c = (char) (n ^ 0x36ac);
        cArray[25] = c;
        c = (char) (cArray[25] ^ 7);
        cArray[23] = c;
        cArray[14] = (char) (cArray[25] ^ 0x1d);
        c = (char) (cArray[14] ^ 0x1c);
        cArray[6] = c;
        c = (char) (cArray[25] ^ 0xf);
        cArray[21] = c;
        cArray[16] = (char) (cArray[23] ^ 6);
        cArray[1] = (char) (cArray[14] ^ 0x1c);
        cArray[12] = (char) (cArray[1] ^ 0x27);
        cArray[11] = (char) (cArray[21] ^ 0x15);
        cArray[18] = (char) (cArray[25] ^ 0x17);
        cArray[28] = (char) (cArray[16] ^ 9);
        cArray[7] = (char) (cArray[21] ^ 0xf);
        cArray[17] = (char) (cArray[14] ^ 1);
        cArray[15] = (char) (cArray[21] ^ 0x15);
        cArray[3] = (char) (cArray[21] ^ 0);
        cArray[0] = (char) (cArray[7] ^ 2);
        cArray[27] = (char) (cArray[0] ^ 2);
        cArray[22] = (char) (cArray[16] ^ 0x1b);
        cArray[5] = (char) (cArray[0] ^ 5);
        cArray[4] = (char) (cArray[27] ^ 0x1a);
        cArray[29] = (char) (cArray[23] ^ 6);
        cArray[10] = (char) (cArray[11] ^ 0x11);
        cArray[26] = (char) (cArray[6] ^ 0x26);
        cArray[9] = (char) (cArray[29] ^ 8);
        cArray[2] = (char) (cArray[18] ^ 0x1a);
        cArray[24] = (char) (cArray[9] ^ 8);
        cArray[8] = (char) (cArray[3] ^ 0x4f);
        cArray[13] = (char) (cArray[14] ^ 0x1a);
        c = (char) (cArray[2] ^ 0x17);
        cArray[20] = c;
        c = (char) (cArray[0] ^ 0x3f);
        cArray[19] = c;
        return cArray;
    }

    /**
     * Builds 34 slots rooted at slot 28, which is the seed XOR 0x62d9. The station-report call
     * b(String) uses it as its URI.
     */
    private char[] h(int n) {
        char[] cArray = new char[34];
        char c = (char) (n ^ 0x62d9);
        cArray[28] = c;
        c = (char) (cArray[28] ^ 1);
        cArray[6] = c;
        cArray[8] = (char) (cArray[28] ^ 0x40);
        cArray[26] = (char) (cArray[6] ^ 0);
        cArray[13] = (char) (cArray[26] ^ 0xa);
        c = (char) (cArray[26] ^ 3);
        cArray[0] = c;
        cArray[16] = (char) (cArray[0] ^ 0x3f);
        cArray[21] = (char) (cArray[13] ^ 0xa);
        c = (char) (cArray[21] ^ 0x1c);
        cArray[14] = c;
        c = (char) (cArray[0] ^ 0xd);
        cArray[3] = c;
        c = (char) (cArray[6] ^ 6);
        cArray[31] = c;
        cArray[22] = (char) (cArray[14] ^ 0x1d);
        c = (char) (cArray[0] ^ 2);
        cArray[33] = c;
        c = (char) (cArray[3] ^ 8);
        cArray[5] = c;
        cArray[4] = (char) (cArray[5] ^ 0x1d);
        cArray[12] = (char) (cArray[13] ^ 0x10);
        c = (char) (cArray[26] ^ 0x1d);
        cArray[9] = c;
        c = (char) (cArray[26] ^ 0x1e);
        cArray[11] = c;
        cArray[19] = (char) (cArray[11] ^ 5);
        cArray[24] = (char) (cArray[11] ^ 0x14);
        cArray[32] = (char) (cArray[9] ^ 0x1d);
        cArray[30] = (char) (cArray[32] ^ 0x1b);
        cArray[18] = (char) (cArray[26] ^ 0xe);
        cArray[25] = (char) (cArray[5] ^ 0xa);
        cArray[2] = (char) (cArray[28] ^ 0xd);
        cArray[17] = (char) (cArray[32] ^ 0x1b);
        cArray[7] = (char) (cArray[0] ^ 2);
        cArray[20] = (char) (cArray[32] ^ 6);
        cArray[15] = (char) (cArray[24] ^ 0x11);
        cArray[23] = (char) (cArray[30] ^ 0x26);
        cArray[10] = (char) (cArray[12] ^ 0x10);
        cArray[1] = (char) (cArray[10] ^ 0xa);
        cArray[27] = (char) (cArray[30] ^ 0x13);
        cArray[29] = (char) (cArray[27] ^ 0xe);
        return cArray;
    }

    /**
     * Builds 24 slots rooted at slot 6, which is the seed XOR 0x33b5. The city-station-line call
     * a(String, String) uses it as its URI.
     */
    private char[] i(int n) {
        char[] cArray = new char[24];
        char c = (char) (n ^ 0x33b5);
        cArray[6] = c;
        c = (char) (cArray[6] ^ 6);
        cArray[16] = c;
        cArray[9] = (char) (cArray[6] ^ 8);
        c = (char) (cArray[6] ^ 0x1b);
        cArray[15] = c;
        c = (char) (cArray[6] ^ 6);
        cArray[20] = c;
        c = (char) (cArray[6] ^ 0xc);
        cArray[2] = c;
        cArray[12] = (char) (cArray[2] ^ 0x30);
        c = (char) (cArray[20] ^ 0xc);
        cArray[10] = c;
        c = (char) (cArray[20] ^ 5);
        cArray[0] = c;
        c = (char) (cArray[12] ^ 0x7d);
        cArray[8] = c;
        cArray[13] = (char) (cArray[9] ^ 0x13);
        c = (char) (cArray[16] ^ 6);
        cArray[17] = c;
        c = (char) (cArray[8] ^ 0x5d);
        cArray[23] = c;
        cArray[14] = (char) (cArray[10] ^ 4);
        cArray[1] = (char) (cArray[23] ^ 0x1c);
        c = (char) (cArray[0] ^ 2);
        cArray[7] = c;
        c = (char) (cArray[14] ^ 8);
        cArray[5] = c;
        c = (char) (cArray[17] ^ 1);
        cArray[18] = c;
        cArray[4] = (char) (cArray[10] ^ 0x11);
        c = (char) (cArray[5] ^ 0xc);
        cArray[22] = c;
        cArray[19] = (char) (cArray[2] ^ 0x2f);
        cArray[21] = (char) (cArray[18] ^ 0);
        cArray[3] = (char) (cArray[12] ^ 0x32);
        cArray[11] = (char) (cArray[7] ^ 0x1a);
        return cArray;
    }

    /**
     * Builds 29 slots rooted at slot 27, which is 0x4a20 XOR the seed; the operand order does not
     * matter for XOR. b(LocationSceneRequest) uses it as its URI. Java keeps method names and type
     * names apart, so the call j(...) resolves to this method and not to the type of field b.
     */
    private char[] j(int n) {
        char[] cArray = new char[29];
        char c = (char) (0x4a20 ^ n);
        cArray[27] = c;
        cArray[26] = (char) (cArray[27] ^ 0xb);
        c = (char) (cArray[27] ^ 0xa);
        cArray[7] = c;
        c = (char) (cArray[27] ^ 0xd);
        cArray[5] = c;
        c = (char) (cArray[7] ^ 1);
        cArray[18] = c;
        c = (char) (cArray[18] ^ 0x23);
        cArray[12] = c;
        c = (char) (cArray[12] ^ 0x29);
        cArray[10] = c;
        c = (char) (cArray[26] ^ 0xc);
        cArray[14] = c;
        cArray[28] = (char) (cArray[26] ^ 0xa);
        c = (char) (cArray[10] ^ 0xa);
        cArray[6] = c;
        c = (char) (cArray[6] ^ 0x22);
        cArray[25] = c;
        cArray[11] = (char) (cArray[25] ^ 0x39);
        c = (char) (cArray[14] ^ 0xc);
        cArray[13] = c;
        cArray[23] = (char) (cArray[14] ^ 0xd);
        cArray[2] = (char) (cArray[14] ^ 0);
        c = (char) (cArray[6] ^ 0x3c);
        cArray[20] = c;
        c = (char) (cArray[13] ^ 0x1b);
        cArray[16] = c;
        cArray[3] = (char) (cArray[5] ^ 8);
        c = (char) (cArray[3] ^ 0x15);
        cArray[4] = c;
        cArray[9] = (char) (cArray[4] ^ 7);
        cArray[0] = (char) (cArray[18] ^ 3);
        cArray[17] = (char) (cArray[3] ^ 8);
        cArray[24] = (char) (cArray[18] ^ 0xa);
        cArray[22] = (char) (cArray[4] ^ 0x11);
        cArray[1] = (char) (cArray[22] ^ 0xa);
        cArray[19] = (char) (cArray[23] ^ 0);
        cArray[21] = (char) (cArray[11] ^ 0x17);
        cArray[8] = (char) (cArray[3] ^ 0x4f);
        cArray[15] = (char) (cArray[11] ^ 0x15);
        return cArray;
    }

    /**
     * Builds 15 slots rooted at slot 2, which is the seed XOR 0xffff9f17, keeping only the low 16
     * bits. It is static because the static block uses it to name the Api descriptor c.
     */
    private static char[] l(int n) {
        char[] cArray = new char[15];
        char c = (char) (n ^ 0xffff9f17);
        cArray[2] = c;
        c = (char) (cArray[2] ^ 0x5d);
        cArray[11] = c;
        cArray[8] = (char) (cArray[2] ^ 0x1a);
        cArray[4] = (char) (cArray[2] ^ 0x1c);
        c = (char) (cArray[11] ^ 0x5a);
        cArray[7] = c;
        cArray[10] = (char) (cArray[8] ^ 7);
        c = (char) (cArray[7] ^ 0x1b);
        cArray[9] = c;
        c = (char) (cArray[11] ^ 0x62);
        cArray[3] = c;
        cArray[6] = (char) (cArray[4] ^ 0xe);
        cArray[1] = (char) (cArray[10] ^ 3);
        cArray[0] = (char) (cArray[2] ^ 0x3b);
        cArray[14] = (char) (cArray[2] ^ 0x3a);
        cArray[12] = (char) (cArray[2] ^ 0x32);
        cArray[13] = (char) (cArray[0] ^ 0x18);
        cArray[5] = (char) (cArray[11] ^ 0x4d);
        return cArray;
    }

    /**
     * Builds 39 slots rooted at slot 12, which is the seed XOR 0x5a2d. It gives the second
     * permission name, which a() falls back to.
     */
    private char[] m(int n) {
        char[] cArray = new char[39];
        char c = (char) (n ^ 0x5a2d);
        cArray[12] = c;
        cArray[29] = (char) (cArray[12] ^ 0x2c);
        c = (char) (cArray[29] ^ 6);
        cArray[33] = c;
        cArray[14] = (char) (cArray[12] ^ 0x1a);
        c = (char) (cArray[14] ^ 0x1a);
        cArray[5] = c;
        cArray[37] = (char) (cArray[14] ^ 0x3c);
        cArray[16] = (char) (cArray[14] ^ 0x1c);
        c = (char) (cArray[12] ^ 6);
        cArray[4] = c;
        cArray[13] = (char) (cArray[12] ^ 0x1a);
        c = (char) (cArray[4] ^ 0x41);
        cArray[7] = c;
        cArray[30] = (char) (cArray[37] ^ 0x10);
        c = (char) (cArray[13] ^ 0x30);
        cArray[20] = c;
        cArray[38] = (char) (cArray[20] ^ 0xd);
        c = (char) (cArray[7] ^ 0x4a);
        cArray[2] = c;
        cArray[34] = (char) (cArray[16] ^ 0x2e);
        c = (char) (cArray[20] ^ 0xa);
        cArray[27] = c;
        cArray[3] = (char) (cArray[37] ^ 0x3d);
        cArray[21] = (char) (cArray[4] ^ 0x2c);
        c = (char) (cArray[27] ^ 0x39);
        cArray[8] = c;
        cArray[18] = (char) (cArray[30] ^ 0x71);
        c = (char) (cArray[37] ^ 0x1b);
        cArray[35] = c;
        c = (char) (cArray[30] ^ 0x3b);
        cArray[6] = c;
        c = (char) (cArray[18] ^ 0x4f);
        cArray[0] = c;
        cArray[1] = (char) (cArray[7] ^ 0x40);
        cArray[36] = (char) (cArray[29] ^ 0xc);
        cArray[9] = (char) (cArray[33] ^ 0x26);
        cArray[31] = (char) (cArray[0] ^ 0x2d);
        cArray[28] = (char) (cArray[6] ^ 0x2a);
        cArray[15] = (char) (cArray[30] ^ 0x36);
        cArray[17] = (char) (cArray[7] ^ 0x40);
        cArray[22] = (char) (cArray[9] ^ 0x20);
        cArray[26] = (char) (cArray[8] ^ 0x36);
        cArray[25] = (char) (cArray[5] ^ 0x36);
        cArray[32] = (char) (cArray[35] ^ 0x1b);
        cArray[24] = (char) (cArray[25] ^ 0xc);
        cArray[23] = (char) (cArray[26] ^ 0x15);
        cArray[19] = (char) (cArray[4] ^ 0x2e);
        cArray[10] = (char) (cArray[35] ^ 0x26);
        cArray[11] = (char) (cArray[9] ^ 8);
        return cArray;
    }

    /**
     * Reports a Location together with a report type. It checks both, stores the type on a
     * RequestReportLocationRequest, serializes that with JsonUtil and submits it through doWrite
     * with the Location attached separately. Unlike the other methods, its catch blocks only
     * prepare an exception and fall through to one shared tail that fails the Task.
     */
    @Override
    public Task<Void> a(Location location, String type) {
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        Context context = getContext();
        RequestReportLocationRequest requestReportLocationRequest = new RequestReportLocationRequest(context);
        // tid comes from the request object and is reused for the log lines and the call, so both
        // carry the same id.
        String tid = requestReportLocationRequest.getTid();
        // The 17-char log tag is built like the text builders: an XOR of two constants seeds slot
        // 1 and the other slots chain from it. Each entry point builds its own 17-char tag this
        // way, before its try block.
        char[] cArray = new char[17];
        cArray[1] = (char) (0xffffbb46 ^ 0xffffbb28);
        cArray[12] = (char) (cArray[1] ^ 0x1a);
        cArray[7] = (char) (cArray[1] ^ 0x2d);
        cArray[11] = (char) (cArray[1] ^ 0);
        cArray[14] = (char) (cArray[1] ^ 3);
        cArray[6] = (char) (cArray[12] ^ 0x11);
        cArray[8] = (char) (cArray[12] ^ 0x18);
        cArray[2] = (char) (cArray[8] ^ 4);
        cArray[4] = (char) (cArray[12] ^ 0x1a);
        cArray[9] = (char) (cArray[7] ^ 0x2a);
        cArray[13] = (char) (cArray[8] ^ 0x25);
        cArray[5] = (char) (cArray[2] ^ 0xb);
        cArray[15] = (char) (cArray[5] ^ 0x13);
        cArray[0] = (char) (cArray[5] ^ 0x26);
        cArray[3] = (char) (cArray[7] ^ 0x22);
        cArray[16] = (char) (cArray[9] ^ 5);
        cArray[10] = (char) (cArray[11] ^ 0xb);
        String tag = new String(cArray).intern();
        ApiException apiException;
        try {
            // A null location, a null type or a zero-length type fails with status 10801 before
            // anything is serialized. A type made only of spaces is not empty and passes.
            if (location == null || type == null || type.isEmpty()) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // The type has to be set before createJsonString, because the JSON text is produced on
            // that line. Later changes to the entity would not be in it.
            requestReportLocationRequest.setReportType(type);
            String json = JsonUtil.createJsonString(requestReportLocationRequest);
            // 565624935 - -789794266 + 116: subtracting a negative number adds it, which gives
            // 1355419317 before c applies its own XOR.
            String uri = new String(c(565624935 - -789794266 + 116)).intern();
            // The call gets the URI, the JSON and the same tid. The Location is not put into the
            // JSON; it travels through setParcelable on the call object.
            TaskApiCall call = new l1(uri, json, tid);
            call.setParcelable(location);
            // On success the Task from doWrite is returned directly, so the failure tail below is
            // skipped.
            return doWrite(call);
        } catch (ApiException e) {
            apiException = e;
            // Builds the 36-char log prefix. StringBuilder.append turns a null exception message
            // into the text "null", so the log line is still written when getMessage() is null.
            char[] cArray2 = new char[36];
            cArray2[21] = (char) (0x4ff0 ^ 0x4fd0);
            cArray2[12] = (char) (cArray2[21] ^ 0x54);
            cArray2[11] = (char) (cArray2[21] ^ 0x52);
            cArray2[26] = (char) (cArray2[12] ^ 0x11);
            cArray2[8] = (char) (cArray2[12] ^ 0x11);
            cArray2[29] = (char) (cArray2[12] ^ 0x11);
            cArray2[3] = (char) (cArray2[12] ^ 1);
            cArray2[18] = (char) (cArray2[21] ^ 0x49);
            cArray2[14] = (char) (cArray2[12] ^ 0x1b);
            cArray2[30] = (char) (cArray2[11] ^ 2);
            cArray2[32] = (char) (cArray2[8] ^ 0xc);
            cArray2[13] = (char) (cArray2[29] ^ 0x29);
            cArray2[0] = (char) (cArray2[3] ^ 7);
            cArray2[27] = (char) (cArray2[26] ^ 0x1d);
            cArray2[19] = (char) (cArray2[3] ^ 0x1a);
            cArray2[35] = (char) (cArray2[32] ^ 0x53);
            cArray2[22] = (char) (cArray2[8] ^ 4);
            cArray2[34] = (char) (cArray2[22] ^ 0xf);
            cArray2[4] = (char) (cArray2[22] ^ 4);
            cArray2[6] = (char) (cArray2[26] ^ 0x11);
            cArray2[20] = (char) (cArray2[0] ^ 0x1c);
            cArray2[10] = (char) (cArray2[12] ^ 0x1b);
            cArray2[9] = (char) (cArray2[22] ^ 0x11);
            cArray2[25] = (char) (cArray2[26] ^ 0x45);
            cArray2[5] = (char) (cArray2[3] ^ 6);
            cArray2[31] = (char) (cArray2[22] ^ 0x15);
            cArray2[17] = (char) (cArray2[12] ^ 0);
            cArray2[28] = (char) (cArray2[3] ^ 0x16);
            cArray2[16] = (char) (cArray2[30] ^ 0x11);
            cArray2[1] = (char) (cArray2[13] ^ 0x29);
            cArray2[15] = (char) (cArray2[6] ^ 0x17);
            cArray2[24] = (char) (cArray2[19] ^ 6);
            cArray2[33] = (char) (cArray2[11] ^ 0x1d);
            cArray2[2] = (char) (cArray2[8] ^ 0x14);
            cArray2[23] = (char) (cArray2[28] ^ 0x13);
            cArray2[7] = (char) (cArray2[12] ^ 0x26);
            String prefix = new String(cArray2).intern();
            HMSLocationLog.e(tag, tid, new StringBuilder(prefix).append(e.getMessage()).toString());
        } catch (Exception e) {
            char[] cArray2 = new char[31];
            cArray2[14] = (char) (0x4f64 ^ 0x4f0b);
            cArray2[1] = (char) (cArray2[14] ^ 0xa);
            cArray2[22] = (char) (cArray2[14] ^ 0xa);
            cArray2[10] = (char) (cArray2[14] ^ 0);
            cArray2[25] = (char) (cArray2[14] ^ 0xa);
            cArray2[15] = (char) (cArray2[25] ^ 6);
            cArray2[18] = (char) (cArray2[25] ^ 0xc);
            cArray2[29] = (char) (cArray2[10] ^ 0);
            cArray2[4] = (char) (cArray2[22] ^ 0);
            cArray2[5] = (char) (cArray2[10] ^ 0x1c);
            cArray2[21] = (char) (cArray2[14] ^ 0x4f);
            cArray2[8] = (char) (cArray2[14] ^ 0xa);
            cArray2[27] = (char) (cArray2[14] ^ 0x1b);
            cArray2[26] = (char) (cArray2[29] ^ 0x1f);
            cArray2[9] = (char) (cArray2[4] ^ 0x15);
            cArray2[24] = (char) (cArray2[18] ^ 0xa);
            cArray2[19] = (char) (cArray2[25] ^ 0xa);
            cArray2[20] = (char) (cArray2[15] ^ 0xd);
            cArray2[12] = (char) (cArray2[26] ^ 4);
            cArray2[2] = (char) (cArray2[14] ^ 0x1e);
            cArray2[23] = (char) (cArray2[18] ^ 0x11);
            cArray2[6] = (char) (cArray2[23] ^ 0xc);
            cArray2[7] = (char) (cArray2[1] ^ 0x37);
            cArray2[3] = (char) (cArray2[23] ^ 0xd);
            cArray2[17] = (char) (cArray2[25] ^ 0x11);
            cArray2[30] = (char) (cArray2[8] ^ 0xb);
            cArray2[28] = (char) (cArray2[10] ^ 6);
            cArray2[16] = (char) (cArray2[6] ^ 0x15);
            cArray2[11] = (char) (cArray2[6] ^ 6);
            cArray2[0] = (char) (cArray2[8] ^ 0x17);
            cArray2[13] = (char) (cArray2[23] ^ 0x34);
            HMSLocationLog.e(tag, tid, new String(cArray2).intern());
            // Status 10000 is the catch-all here; only the log line, not the Task, shows that the
            // cause was an unexpected exception.
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        // Shared failure tail. Both catch paths get here with apiException set, so the returned
        // Task has already failed.
        taskCompletionSource.setException(apiException);
        return taskCompletionSource.getTask();
    }

    /**
     * Sends a LocationSceneRequest wrapped in a LocationSceneApiRequest to the URI from f, encoded
     * with JsonCodec rather than JsonUtil. There is no permission check here. Each catch block
     * fails the Task itself and returns at once, unlike the shared tail in the report-location
     * method.
     */
    @Override
    public Task<LocationSceneResponse> a(LocationSceneRequest locationSceneRequest) {
        TaskCompletionSource<LocationSceneResponse> taskCompletionSource = new TaskCompletionSource<>();
        Context context = getContext();
        LocationSceneApiRequest locationSceneApiRequest = new LocationSceneApiRequest(context);
        String tid = locationSceneApiRequest.getTid();
        char[] cArray = new char[17];
        cArray[1] = (char) (0x79d ^ 0x7f3);
        cArray[11] = (char) (cArray[1] ^ 0);
        cArray[8] = (char) (cArray[1] ^ 2);
        cArray[6] = (char) (cArray[11] ^ 0xb);
        cArray[12] = (char) (cArray[6] ^ 0x11);
        cArray[15] = (char) (cArray[11] ^ 0x1e);
        cArray[3] = (char) (cArray[11] ^ 0xf);
        cArray[0] = (char) (cArray[15] ^ 0x35);
        cArray[9] = (char) (cArray[8] ^ 5);
        cArray[5] = (char) (cArray[6] ^ 6);
        cArray[13] = (char) (cArray[9] ^ 0x20);
        cArray[10] = (char) (cArray[9] ^ 0xc);
        cArray[16] = (char) (cArray[8] ^ 0);
        cArray[2] = (char) (cArray[10] ^ 0xd);
        cArray[4] = (char) (cArray[5] ^ 0xd);
        cArray[14] = (char) (cArray[3] ^ 0xc);
        cArray[7] = (char) (cArray[5] ^ 0x20);
        String tag = new String(cArray).intern();
        try {
            // Only null is rejected here. The fields inside the scene request are not checked
            // before it is sent.
            if (locationSceneRequest == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            locationSceneApiRequest.setLocationSceneRequest(locationSceneRequest);
            // JsonCodec's shared instance does the encoding. Any exception it throws falls to the
            // general handler and becomes status 10000.
            String json = JsonCodec.getInstance().toJson(locationSceneApiRequest);
            // The seed is the XOR of two constants in parentheses plus 63; f then XORs it with its
            // own mask.
            String uri = new String(f((0x5e4261c2 ^ 0xc2af169) + 63)).intern();
            // The call reads the id from the request entity again. The tid local is also used to
            // tag the log lines in both handlers.
            return doWrite(new x0(uri, json, locationSceneApiRequest.getTid()));
        } catch (ApiException e) {
            char[] cArray2 = new char[35];
            cArray2[2] = (char) (0xffffcdd7 ^ 0xffffcda3);
            cArray2[20] = (char) (cArray2[2] ^ 0x54);
            cArray2[28] = (char) (cArray2[20] ^ 0x45);
            cArray2[12] = (char) (cArray2[2] ^ 0x17);
            cArray2[0] = (char) (cArray2[20] ^ 0x53);
            cArray2[9] = (char) (cArray2[12] ^ 0xc);
            cArray2[7] = (char) (cArray2[9] ^ 0x1b);
            cArray2[10] = (char) (cArray2[20] ^ 0x4e);
            cArray2[29] = (char) (cArray2[0] ^ 3);
            cArray2[19] = (char) (cArray2[20] ^ 0x45);
            cArray2[30] = (char) (cArray2[19] ^ 0x11);
            cArray2[22] = (char) (cArray2[0] ^ 3);
            cArray2[33] = (char) (cArray2[19] ^ 0xb);
            cArray2[13] = (char) (cArray2[2] ^ 0x11);
            cArray2[14] = (char) (cArray2[2] ^ 0x1a);
            cArray2[25] = (char) (cArray2[7] ^ 0x11);
            cArray2[27] = (char) (cArray2[25] ^ 6);
            cArray2[26] = (char) (cArray2[22] ^ 8);
            cArray2[24] = (char) (cArray2[7] ^ 0x54);
            cArray2[16] = (char) (cArray2[27] ^ 0x2e);
            cArray2[31] = (char) (cArray2[30] ^ 0x1d);
            cArray2[32] = (char) (cArray2[22] ^ 0x1f);
            cArray2[5] = (char) (cArray2[0] ^ 0x10);
            cArray2[34] = (char) (cArray2[32] ^ 0x55);
            cArray2[18] = (char) (cArray2[24] ^ 0x44);
            cArray2[3] = (char) (cArray2[12] ^ 0x2f);
            cArray2[1] = (char) (cArray2[32] ^ 0xa);
            cArray2[23] = (char) (cArray2[18] ^ 0xd);
            cArray2[17] = (char) (cArray2[22] ^ 0x1f);
            cArray2[11] = (char) (cArray2[7] ^ 0x27);
            cArray2[15] = (char) (cArray2[20] ^ 0x45);
            cArray2[4] = (char) (cArray2[0] ^ 0x1c);
            cArray2[6] = (char) (cArray2[0] ^ 0x12);
            cArray2[21] = (char) (cArray2[1] ^ 4);
            cArray2[8] = (char) (cArray2[13] ^ 0xc);
            String prefix = new String(cArray2).intern();
            HMSLocationLog.e(tag, tid, new StringBuilder(prefix).append(e.getMessage()).toString());
            taskCompletionSource.setException(e);
            return taskCompletionSource.getTask();
        } catch (Exception e) {
            char[] cArray2 = new char[30];
            cArray2[9] = (char) (0xffffc665 ^ 0xffffc60a);
            cArray2[2] = (char) (cArray2[9] ^ 0x1b);
            cArray2[21] = (char) (cArray2[9] ^ 0xa);
            cArray2[12] = (char) (cArray2[2] ^ 0x17);
            cArray2[15] = (char) (cArray2[2] ^ 0x11);
            cArray2[25] = (char) (cArray2[2] ^ 4);
            cArray2[8] = (char) (cArray2[25] ^ 0x19);
            cArray2[22] = (char) (cArray2[25] ^ 8);
            cArray2[27] = (char) (cArray2[22] ^ 0x11);
            cArray2[10] = (char) (cArray2[21] ^ 0xb);
            cArray2[29] = (char) (cArray2[10] ^ 0);
            cArray2[18] = (char) (cArray2[12] ^ 7);
            cArray2[5] = (char) (cArray2[18] ^ 7);
            cArray2[3] = (char) (cArray2[22] ^ 0x34);
            cArray2[4] = (char) (cArray2[21] ^ 0xa);
            cArray2[7] = (char) (cArray2[18] ^ 0x10);
            cArray2[26] = (char) (cArray2[4] ^ 0x1b);
            cArray2[16] = (char) (cArray2[10] ^ 0x23);
            cArray2[1] = (char) (cArray2[5] ^ 6);
            cArray2[6] = (char) (cArray2[25] ^ 0x11);
            cArray2[14] = (char) (cArray2[12] ^ 0xd);
            cArray2[13] = (char) (cArray2[9] ^ 0xa);
            cArray2[23] = (char) (cArray2[5] ^ 0);
            cArray2[11] = (char) (cArray2[21] ^ 0x36);
            cArray2[24] = (char) (cArray2[2] ^ 0x11);
            cArray2[17] = (char) (cArray2[16] ^ 0x22);
            cArray2[19] = (char) (cArray2[25] ^ 0x15);
            cArray2[28] = (char) (cArray2[22] ^ 0x17);
            cArray2[20] = (char) (cArray2[11] ^ 0x73);
            cArray2[0] = (char) (cArray2[26] ^ 7);
            HMSLocationLog.e(tag, tid, new String(cArray2).intern());
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return taskCompletionSource.getTask();
        }
    }

    /**
     * Asks for the navigation state for a NavigationRequest. A null request fails with 10801 and a
     * missing location permission with 10803, checked in that order, so a null request is reported
     * as 10801 even without permission. The request's type is also passed to the call as a
     * separate int next to the serialized entity.
     */
    @Override
    public Task<NavigationResult> a(NavigationRequest navigationRequest) {
        TaskCompletionSource<NavigationResult> taskCompletionSource = new TaskCompletionSource<>();
        Context context = getContext();
        RequestNavigationStateRequest requestNavigationStateRequest = new RequestNavigationStateRequest(context);
        String tid = requestNavigationStateRequest.getTid();
        char[] cArray = new char[17];
        cArray[12] = (char) (0xffff8e56 ^ 0xffff8e22);
        cArray[1] = (char) (cArray[12] ^ 0x1a);
        cArray[4] = (char) (cArray[1] ^ 0);
        cArray[3] = (char) (cArray[4] ^ 0xf);
        cArray[14] = (char) (cArray[1] ^ 3);
        cArray[10] = (char) (cArray[3] ^ 4);
        cArray[2] = (char) (cArray[4] ^ 6);
        cArray[13] = (char) (cArray[1] ^ 0x27);
        cArray[6] = (char) (cArray[10] ^ 0);
        cArray[16] = (char) (cArray[4] ^ 2);
        cArray[11] = (char) (cArray[2] ^ 6);
        cArray[8] = (char) (cArray[16] ^ 0);
        cArray[7] = (char) (cArray[13] ^ 0xa);
        cArray[0] = (char) (cArray[10] ^ 0x20);
        cArray[15] = (char) (cArray[11] ^ 0x1e);
        cArray[9] = (char) (cArray[4] ^ 7);
        cArray[5] = (char) (cArray[0] ^ 0x26);
        String tag = new String(cArray).intern();
        try {
            if (navigationRequest == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // Uses PermissionUtil's single location-permission check, not the two-name fallback in
            // a().
            if (!PermissionUtil.isLocationPermissionAvailable(getContext())) {
                throw new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
            }
            requestNavigationStateRequest.setNavigationRequest(navigationRequest);
            String json = JsonUtil.createJsonString(requestNavigationStateRequest);
            // 460931162 + 146428525 - 101 = 607359586. Because the argument is an int, Java picks
            // the private char-array overload a(int) here, not one of the Task-returning a
            // overloads.
            String uri = new String(a(460931162 + 146428525 - 101)).intern();
            String requestTid = requestNavigationStateRequest.getTid();
            // getType() is read only after both checks pass, so it never runs on a null request.
            int navigationType = navigationRequest.getType();
            return doWrite(new y0(uri, json, requestTid, navigationType));
        } catch (ApiException e) {
            char[] cArray2 = new char[33];
            cArray2[16] = (char) (0xffffc625 ^ 0xffffc651);
            cArray2[30] = (char) (cArray2[16] ^ 0x1b);
            cArray2[28] = (char) (cArray2[16] ^ 0);
            cArray2[2] = (char) (cArray2[30] ^ 0x1b);
            cArray2[29] = (char) (cArray2[30] ^ 6);
            cArray2[6] = (char) (cArray2[29] ^ 0);
            cArray2[19] = (char) (cArray2[29] ^ 8);
            cArray2[20] = (char) (cArray2[6] ^ 0x19);
            cArray2[21] = (char) (cArray2[30] ^ 6);
            cArray2[32] = (char) (cArray2[2] ^ 0x4e);
            cArray2[1] = (char) (cArray2[28] ^ 0x11);
            cArray2[31] = (char) (cArray2[29] ^ 7);
            cArray2[9] = (char) (cArray2[30] ^ 0x1b);
            cArray2[14] = (char) (cArray2[6] ^ 0x1d);
            cArray2[7] = (char) (cArray2[32] ^ 0x5d);
            cArray2[11] = (char) (cArray2[6] ^ 6);
            cArray2[26] = (char) (cArray2[20] ^ 0x15);
            cArray2[0] = (char) (cArray2[9] ^ 0x13);
            cArray2[23] = (char) (cArray2[0] ^ 2);
            cArray2[17] = (char) (cArray2[14] ^ 0x11);
            cArray2[18] = (char) (cArray2[1] ^ 0x45);
            cArray2[8] = (char) (cArray2[32] ^ 0x5b);
            cArray2[5] = (char) (cArray2[16] ^ 2);
            cArray2[13] = (char) (cArray2[1] ^ 0x36);
            cArray2[3] = (char) (cArray2[0] ^ 0x29);
            cArray2[24] = (char) (cArray2[28] ^ 0xc);
            cArray2[22] = (char) (cArray2[19] ^ 0x41);
            cArray2[25] = (char) (cArray2[23] ^ 6);
            cArray2[12] = (char) (cArray2[9] ^ 0x1a);
            cArray2[27] = (char) (cArray2[11] ^ 0x1f);
            cArray2[4] = (char) (cArray2[22] ^ 0x41);
            cArray2[15] = (char) (cArray2[32] ^ 0x5b);
            cArray2[10] = (char) (cArray2[23] ^ 0xc);
            String prefix = new String(cArray2).intern();
            HMSLocationLog.e(tag, tid, new StringBuilder(prefix).append(e.getMessage()).toString());
            taskCompletionSource.setException(e);
            return taskCompletionSource.getTask();
        } catch (Exception e) {
            char[] cArray2 = new char[28];
            cArray2[26] = (char) (0xffffcca7 ^ 0xffffccc8);
            cArray2[6] = (char) (cArray2[26] ^ 6);
            cArray2[23] = (char) (cArray2[6] ^ 0x19);
            cArray2[9] = (char) (cArray2[23] ^ 4);
            cArray2[11] = (char) (cArray2[26] ^ 0);
            cArray2[20] = (char) (cArray2[9] ^ 0xc);
            cArray2[8] = (char) (cArray2[20] ^ 0x19);
            cArray2[3] = (char) (cArray2[6] ^ 0x27);
            cArray2[25] = (char) (cArray2[6] ^ 0);
            cArray2[17] = (char) (cArray2[3] ^ 0x2b);
            cArray2[4] = (char) (cArray2[6] ^ 8);
            cArray2[15] = (char) (cArray2[4] ^ 0);
            cArray2[22] = (char) (cArray2[17] ^ 0);
            cArray2[0] = (char) (cArray2[26] ^ 8);
            cArray2[13] = (char) (cArray2[8] ^ 0x32);
            cArray2[24] = (char) (cArray2[0] ^ 0x13);
            cArray2[2] = (char) (cArray2[26] ^ 0x1b);
            cArray2[10] = (char) (cArray2[8] ^ 8);
            cArray2[1] = (char) (cArray2[24] ^ 0x11);
            cArray2[5] = (char) (cArray2[10] ^ 0x1f);
            cArray2[16] = (char) (cArray2[22] ^ 0x11);
            cArray2[12] = (char) (cArray2[23] ^ 0x1e);
            cArray2[27] = (char) (cArray2[5] ^ 0x18);
            cArray2[19] = (char) (cArray2[23] ^ 0x15);
            cArray2[18] = (char) (cArray2[12] ^ 0x4e);
            cArray2[14] = (char) (cArray2[22] ^ 0x11);
            cArray2[7] = (char) (cArray2[8] ^ 6);
            cArray2[21] = (char) (cArray2[10] ^ 0xa);
            HMSLocationLog.e(tag, tid, new String(cArray2).intern());
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return taskCompletionSource.getTask();
        }
    }

    /**
     * Submits RoadData wrapped in a RoadDataRequest, JSON-encoded with JsonCodec, to the URI from
     * d. Only a null RoadData is rejected, and no permission check runs before the call.
     */
    @Override
    public Task<RoadDataResult> a(RoadData roadData) {
        TaskCompletionSource<RoadDataResult> taskCompletionSource = new TaskCompletionSource<>();
        Context context = getContext();
        RoadDataRequest roadDataRequest = new RoadDataRequest(context);
        String tid = roadDataRequest.getTid();
        char[] cArray = new char[17];
        cArray[3] = (char) (0x6818 ^ 0x6879);
        cArray[9] = (char) (cArray[3] ^ 8);
        cArray[14] = (char) (cArray[9] ^ 4);
        cArray[11] = (char) (cArray[3] ^ 0xf);
        cArray[0] = (char) (cArray[3] ^ 0x24);
        cArray[8] = (char) (cArray[0] ^ 0x29);
        cArray[7] = (char) (cArray[3] ^ 0x22);
        cArray[6] = (char) (cArray[3] ^ 4);
        cArray[2] = (char) (cArray[0] ^ 0x2d);
        cArray[5] = (char) (cArray[6] ^ 6);
        cArray[12] = (char) (cArray[5] ^ 0x17);
        cArray[4] = (char) (cArray[5] ^ 0xd);
        cArray[13] = (char) (cArray[7] ^ 0xa);
        cArray[1] = (char) (cArray[8] ^ 2);
        cArray[10] = (char) (cArray[4] ^ 0xb);
        cArray[15] = (char) (cArray[9] ^ 0x19);
        cArray[16] = (char) (cArray[11] ^ 2);
        String tag = new String(cArray).intern();
        try {
            if (roadData == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            roadDataRequest.setRoadData(roadData);
            String json = JsonCodec.getInstance().toJson(roadDataRequest);
            // 2018701089 - 86342222 + 20 = 1932358887, which d then XORs with 0x748b.
            String uri = new String(d(2018701089 - 86342222 + 20)).intern();
            return doWrite(new q1(uri, json, roadDataRequest.getTid()));
        } catch (ApiException e) {
            char[] cArray2 = new char[26];
            cArray2[2] = (char) (0xffffbd7d ^ 0xffffbd09);
            cArray2[24] = (char) (cArray2[2] ^ 0x1a);
            cArray2[0] = (char) (cArray2[2] ^ 7);
            cArray2[14] = (char) (cArray2[2] ^ 0x1d);
            cArray2[4] = (char) (cArray2[0] ^ 0x1c);
            cArray2[21] = (char) (cArray2[2] ^ 0);
            cArray2[20] = (char) (cArray2[2] ^ 4);
            cArray2[13] = (char) (cArray2[14] ^ 0x19);
            cArray2[25] = (char) (cArray2[20] ^ 0x4a);
            cArray2[18] = (char) (cArray2[2] ^ 0x17);
            cArray2[19] = (char) (cArray2[25] ^ 0x5f);
            cArray2[9] = (char) (cArray2[4] ^ 0x1b);
            cArray2[10] = (char) (cArray2[24] ^ 0xf);
            cArray2[11] = (char) (cArray2[21] ^ 0x54);
            cArray2[7] = (char) (cArray2[4] ^ 0x2b);
            cArray2[3] = (char) (cArray2[2] ^ 0x26);
            cArray2[5] = (char) (cArray2[18] ^ 2);
            cArray2[23] = (char) (cArray2[2] ^ 0x1b);
            cArray2[22] = (char) (cArray2[7] ^ 0x2d);
            cArray2[15] = (char) (cArray2[10] ^ 0x41);
            cArray2[12] = (char) (cArray2[9] ^ 0x15);
            cArray2[6] = (char) (cArray2[22] ^ 0xd);
            cArray2[1] = (char) (cArray2[12] ^ 4);
            cArray2[16] = (char) (cArray2[15] ^ 0x45);
            cArray2[8] = (char) (cArray2[0] ^ 0x12);
            cArray2[17] = (char) (cArray2[23] ^ 0x17);
            String prefix = new String(cArray2).intern();
            HMSLocationLog.e(tag, tid, new StringBuilder(prefix).append(e.getMessage()).toString());
            taskCompletionSource.setException(e);
            return taskCompletionSource.getTask();
        } catch (Exception e) {
            char[] cArray2 = new char[21];
            cArray2[7] = (char) (0xffffff56 ^ 0xffffff12);
            cArray2[18] = (char) (cArray2[7] ^ 0x2d);
            cArray2[17] = (char) (cArray2[7] ^ 0x30);
            cArray2[1] = (char) (cArray2[18] ^ 0xc);
            cArray2[5] = (char) (cArray2[7] ^ 0x25);
            cArray2[3] = (char) (cArray2[17] ^ 0x26);
            cArray2[4] = (char) (cArray2[1] ^ 0xa);
            cArray2[14] = (char) (cArray2[4] ^ 0xc);
            cArray2[15] = (char) (cArray2[3] ^ 0x37);
            cArray2[16] = (char) (cArray2[18] ^ 0x19);
            cArray2[12] = (char) (cArray2[16] ^ 0x15);
            cArray2[9] = (char) (cArray2[12] ^ 0x11);
            cArray2[20] = (char) (cArray2[9] ^ 0x1a);
            cArray2[2] = (char) (cArray2[15] ^ 0x11);
            cArray2[13] = (char) (cArray2[1] ^ 0x1d);
            cArray2[11] = (char) (cArray2[15] ^ 0x45);
            cArray2[6] = (char) (cArray2[15] ^ 1);
            cArray2[0] = (char) (cArray2[20] ^ 0x1d);
            cArray2[8] = (char) (cArray2[13] ^ 0x19);
            cArray2[19] = (char) (cArray2[3] ^ 0x3d);
            cArray2[10] = (char) (cArray2[8] ^ 0);
            HMSLocationLog.e(tag, tid, new String(cArray2).intern());
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return taskCompletionSource.getTask();
        }
    }

    /**
     * Fetches history station info for a trip id. The tag is built before the completion source
     * and request entity, not after as in the earlier methods. An empty id is rejected before a()
     * checks permissions. The id then goes into a HistoryStationInfoRequest sent to the URI from
     * g.
     */
    @Override
    public Task<HistoryStationInfoResponse> a(String tripId) {
        char[] cArray = new char[17];
        cArray[3] = (char) (0xffffa56d ^ 0xffffa50c);
        cArray[7] = (char) (cArray[3] ^ 0x22);
        cArray[14] = (char) (cArray[7] ^ 0x2e);
        cArray[0] = (char) (cArray[3] ^ 0x24);
        cArray[9] = (char) (cArray[14] ^ 4);
        cArray[11] = (char) (cArray[0] ^ 0x2b);
        cArray[2] = (char) (cArray[9] ^ 1);
        cArray[15] = (char) (cArray[2] ^ 0x18);
        cArray[6] = (char) (cArray[2] ^ 0xd);
        cArray[1] = (char) (cArray[3] ^ 0xf);
        cArray[16] = (char) (cArray[1] ^ 2);
        cArray[8] = (char) (cArray[6] ^ 9);
        cArray[4] = (char) (cArray[7] ^ 0x2d);
        cArray[5] = (char) (cArray[16] ^ 0xf);
        cArray[13] = (char) (cArray[4] ^ 0x27);
        cArray[10] = (char) (cArray[14] ^ 8);
        cArray[12] = (char) (cArray[4] ^ 0x1a);
        String tag = new String(cArray).intern();
        TaskCompletionSource<HistoryStationInfoResponse> taskCompletionSource = new TaskCompletionSource<>();
        Context context = getContext();
        HistoryStationInfoRequest historyStationInfoRequest = new HistoryStationInfoRequest(context);
        String tid = historyStationInfoRequest.getTid();
        try {
            // TextUtils.isEmpty is true for null and for a zero-length string. An id of spaces,
            // such as " ", passes this check.
            if (TextUtils.isEmpty(tripId)) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // a() throws 10803 when neither permission is granted. That throw lands in the
            // ApiException handler below, just as the 10801 case does.
            a();
            historyStationInfoRequest.setTripId(tripId);
            String json = JsonCodec.getInstance().toJson(historyStationInfoRequest);
            // 693018089 + 34052370 - 57 = 727070402, the seed that g XORs with 0x36ac.
            String uri = new String(g(693018089 + 34052370 - 57)).intern();
            return doWrite(new t0(uri, json, historyStationInfoRequest.getTid()));
        } catch (ApiException e) {
            char[] cArray2 = new char[36];
            cArray2[33] = (char) (0xffffdae6 ^ 0xffffda89);
            cArray2[23] = (char) (cArray2[33] ^ 0x1f);
            cArray2[18] = (char) (cArray2[23] ^ 0x1e);
            cArray2[7] = (char) (cArray2[23] ^ 0x1f);
            cArray2[30] = (char) (cArray2[33] ^ 0x1f);
            cArray2[14] = (char) (cArray2[18] ^ 7);
            cArray2[5] = (char) (cArray2[30] ^ 3);
            cArray2[17] = (char) (cArray2[33] ^ 0x26);
            cArray2[29] = (char) (cArray2[7] ^ 0xa);
            cArray2[35] = (char) (cArray2[33] ^ 0x55);
            cArray2[8] = (char) (cArray2[23] ^ 2);
            cArray2[15] = (char) (cArray2[30] ^ 0x1f);
            cArray2[22] = (char) (cArray2[29] ^ 4);
            cArray2[20] = (char) (cArray2[15] ^ 0);
            cArray2[19] = (char) (cArray2[18] ^ 8);
            cArray2[27] = (char) (cArray2[20] ^ 0x17);
            cArray2[1] = (char) (cArray2[19] ^ 3);
            cArray2[6] = (char) (cArray2[30] ^ 4);
            cArray2[26] = (char) (cArray2[22] ^ 4);
            cArray2[9] = (char) (cArray2[29] ^ 0x1c);
            cArray2[11] = (char) (cArray2[27] ^ 0xc);
            cArray2[34] = (char) (cArray2[26] ^ 0xb);
            cArray2[10] = (char) (cArray2[22] ^ 0x32);
            cArray2[0] = (char) (cArray2[11] ^ 0x13);
            cArray2[25] = (char) (cArray2[20] ^ 0x4f);
            cArray2[31] = (char) (cArray2[22] ^ 0x15);
            cArray2[32] = (char) (cArray2[23] ^ 0x19);
            cArray2[21] = (char) (cArray2[5] ^ 0x53);
            cArray2[3] = (char) (cArray2[27] ^ 0x30);
            cArray2[24] = (char) (cArray2[7] ^ 6);
            cArray2[4] = (char) (cArray2[30] ^ 0x19);
            cArray2[13] = (char) (cArray2[24] ^ 0x1d);
            cArray2[16] = (char) (cArray2[22] ^ 0xf);
            cArray2[2] = (char) (cArray2[32] ^ 0x1d);
            cArray2[12] = (char) (cArray2[35] ^ 0x5b);
            cArray2[28] = (char) (cArray2[34] ^ 0xd);
            String prefix = new String(cArray2).intern();
            HMSLocationLog.e(tag, tid, new StringBuilder(prefix).append(e.getMessage()).toString());
            taskCompletionSource.setException(e);
            return taskCompletionSource.getTask();
        } catch (Exception e) {
            char[] cArray2 = new char[31];
            cArray2[9] = (char) (0x5437 ^ 0x544e);
            cArray2[27] = (char) (cArray2[9] ^ 0xd);
            cArray2[28] = (char) (cArray2[9] ^ 0x10);
            cArray2[1] = (char) (cArray2[27] ^ 0x11);
            cArray2[24] = (char) (cArray2[9] ^ 0x1a);
            cArray2[23] = (char) (cArray2[28] ^ 0x11);
            cArray2[13] = (char) (cArray2[27] ^ 0);
            cArray2[11] = (char) (cArray2[1] ^ 0x11);
            cArray2[20] = (char) (cArray2[1] ^ 0xa);
            cArray2[10] = (char) (cArray2[28] ^ 0x3a);
            cArray2[12] = (char) (cArray2[20] ^ 0xe);
            cArray2[6] = (char) (cArray2[27] ^ 0);
            cArray2[5] = (char) (cArray2[23] ^ 0xb);
            cArray2[8] = (char) (cArray2[28] ^ 0x1b);
            cArray2[16] = (char) (cArray2[12] ^ 0xf);
            cArray2[21] = (char) (cArray2[23] ^ 0x58);
            cArray2[25] = (char) (cArray2[9] ^ 0x1c);
            cArray2[29] = (char) (cArray2[11] ^ 0x1b);
            cArray2[17] = (char) (cArray2[27] ^ 0x3d);
            cArray2[19] = (char) (cArray2[16] ^ 8);
            cArray2[30] = (char) (cArray2[27] ^ 0x1a);
            cArray2[15] = (char) (cArray2[10] ^ 0x3c);
            cArray2[0] = (char) (cArray2[23] ^ 0x1f);
            cArray2[26] = (char) (cArray2[10] ^ 0x23);
            cArray2[18] = (char) (cArray2[13] ^ 0x1a);
            cArray2[2] = (char) (cArray2[9] ^ 0xd);
            cArray2[4] = (char) (cArray2[11] ^ 0x1d);
            cArray2[14] = (char) (cArray2[11] ^ 0x1d);
            cArray2[22] = (char) (cArray2[17] ^ 0x2c);
            cArray2[7] = (char) (cArray2[22] ^ 0xa);
            cArray2[3] = (char) (cArray2[12] ^ 0x29);
            HMSLocationLog.e(tag, tid, new String(cArray2).intern());
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return taskCompletionSource.getTask();
        }
    }

    /**
     * Asks for station lines in a city. cityCode is required and stationType is optional. The
     * checks run in the order cityCode, then permissions. After that the request is filled in,
     * encoded with JsonCodec and sent to the URI from i.
     */
    @Override
    public Task<CityStationLineResponse> a(String cityCode, String stationType) {
        char[] cArray = new char[17];
        cArray[7] = (char) (0x300d ^ 0x304e);
        cArray[14] = (char) (cArray[7] ^ 0x2e);
        cArray[1] = (char) (cArray[14] ^ 3);
        cArray[3] = (char) (cArray[7] ^ 0x22);
        cArray[8] = (char) (cArray[7] ^ 0x2f);
        cArray[13] = (char) (cArray[3] ^ 0x28);
        cArray[11] = (char) (cArray[7] ^ 0x2d);
        cArray[0] = (char) (cArray[3] ^ 0x24);
        cArray[9] = (char) (cArray[0] ^ 0x2c);
        cArray[4] = (char) (cArray[13] ^ 0x27);
        cArray[2] = (char) (cArray[4] ^ 6);
        cArray[15] = (char) (cArray[9] ^ 0x19);
        cArray[5] = (char) (cArray[13] ^ 0x2a);
        cArray[16] = (char) (cArray[14] ^ 1);
        cArray[10] = (char) (cArray[5] ^ 6);
        cArray[6] = (char) (cArray[2] ^ 0xd);
        cArray[12] = (char) (cArray[2] ^ 0x1c);
        String tag = new String(cArray).intern();
        TaskCompletionSource<CityStationLineResponse> taskCompletionSource = new TaskCompletionSource<>();
        Context context = getContext();
        CityStationLineRequest cityStationLineRequest = new CityStationLineRequest(context);
        String tid = cityStationLineRequest.getTid();
        try {
            // A null or zero-length city code fails with 10801 before any permission check.
            if (TextUtils.isEmpty(cityCode)) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            a();
            cityStationLineRequest.setCityCode(cityCode);
            // stationType is set only when it is non-empty. A null or empty value leaves that
            // field unset by this code rather than sending an empty string.
            if (!TextUtils.isEmpty(stationType)) {
                cityStationLineRequest.setStationType(stationType);
            }
            String json = JsonCodec.getInstance().toJson(cityStationLineRequest);
            // 2037904840 - 552124884 - 26 = 1485779930, the seed that i XORs with 0x33b5.
            String uri = new String(i(2037904840 - 552124884 - 26)).intern();
            return doWrite(new a1(uri, json, cityStationLineRequest.getTid()));
        } catch (ApiException e) {
            char[] cArray2 = new char[30];
            cArray2[23] = (char) (0x1e94 ^ 0x1ef1);
            cArray2[26] = (char) (cArray2[23] ^ 0xc);
            cArray2[21] = (char) (cArray2[23] ^ 0x1d);
            cArray2[12] = (char) (cArray2[23] ^ 0xb);
            cArray2[22] = (char) (cArray2[26] ^ 0xa);
            cArray2[28] = (char) (cArray2[21] ^ 0x16);
            cArray2[0] = (char) (cArray2[22] ^ 4);
            cArray2[17] = (char) (cArray2[21] ^ 8);
            cArray2[10] = (char) (cArray2[17] ^ 0x3c);
            cArray2[24] = (char) (cArray2[10] ^ 0x3c);
            cArray2[2] = (char) (cArray2[10] ^ 0x38);
            cArray2[19] = (char) (cArray2[10] ^ 0x6c);
            cArray2[11] = (char) (cArray2[19] ^ 0x49);
            cArray2[15] = (char) (cArray2[22] ^ 0x43);
            cArray2[16] = (char) (cArray2[10] ^ 0x2d);
            cArray2[29] = (char) (cArray2[15] ^ 0x1a);
            cArray2[9] = (char) (cArray2[21] ^ 0x16);
            cArray2[18] = (char) (cArray2[17] ^ 0x19);
            cArray2[14] = (char) (cArray2[22] ^ 0x10);
            cArray2[8] = (char) (cArray2[15] ^ 0x4f);
            cArray2[3] = (char) (cArray2[11] ^ 0x3a);
            cArray2[5] = (char) (cArray2[18] ^ 8);
            cArray2[27] = (char) (cArray2[24] ^ 0x1f);
            cArray2[4] = (char) (cArray2[26] ^ 0x1d);
            cArray2[25] = (char) (cArray2[26] ^ 0x1d);
            cArray2[7] = (char) (cArray2[11] ^ 0);
            cArray2[6] = (char) (cArray2[8] ^ 0x1b);
            cArray2[1] = (char) (cArray2[7] ^ 0xc);
            cArray2[13] = (char) (cArray2[11] ^ 0xc);
            cArray2[20] = (char) (cArray2[9] ^ 0xb);
            String prefix = new String(cArray2).intern();
            HMSLocationLog.e(tag, tid, new StringBuilder(prefix).append(e.getMessage()).toString());
            taskCompletionSource.setException(e);
            return taskCompletionSource.getTask();
        } catch (Exception e) {
            char[] cArray2 = new char[25];
            cArray2[16] = (char) (0x3e4f ^ 0x3e2a);
            cArray2[8] = (char) (cArray2[16] ^ 0xa);
            cArray2[1] = (char) (cArray2[8] ^ 0xa);
            cArray2[13] = (char) (cArray2[16] ^ 0);
            cArray2[4] = (char) (cArray2[16] ^ 0x11);
            cArray2[10] = (char) (cArray2[1] ^ 0x29);
            cArray2[21] = (char) (cArray2[1] ^ 0x11);
            cArray2[11] = (char) (cArray2[16] ^ 0xc);
            cArray2[9] = (char) (cArray2[8] ^ 1);
            cArray2[15] = (char) (cArray2[9] ^ 0x4e);
            cArray2[5] = (char) (cArray2[11] ^ 8);
            cArray2[24] = (char) (cArray2[5] ^ 0xf);
            cArray2[6] = (char) (cArray2[16] ^ 0x11);
            cArray2[22] = (char) (cArray2[4] ^ 0x1d);
            cArray2[2] = (char) (cArray2[4] ^ 0);
            cArray2[14] = (char) (cArray2[6] ^ 7);
            cArray2[23] = (char) (cArray2[21] ^ 0x1b);
            cArray2[7] = (char) (cArray2[21] ^ 0x1d);
            cArray2[19] = (char) (cArray2[8] ^ 0xa);
            cArray2[18] = (char) (cArray2[4] ^ 0x17);
            cArray2[0] = (char) (cArray2[13] ^ 2);
            cArray2[20] = (char) (cArray2[23] ^ 0x1f);
            cArray2[12] = (char) (cArray2[11] ^ 7);
            cArray2[17] = (char) (cArray2[16] ^ 0x1d);
            cArray2[3] = (char) (cArray2[21] ^ 0x27);
            HMSLocationLog.e(tag, tid, new String(cArray2).intern());
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return taskCompletionSource.getTask();
        }
    }

    /**
     * Second location-scene entry point. It uses the same request entity, null check and JsonCodec
     * encoding as a(LocationSceneRequest). The differences are its tag, its URI, which comes from
     * j, and the class of the call object given to doWrite.
     */
    @Override
    public Task<LocationSceneResponse> b(LocationSceneRequest locationSceneRequest) {
        TaskCompletionSource<LocationSceneResponse> taskCompletionSource = new TaskCompletionSource<>();
        Context context = getContext();
        LocationSceneApiRequest locationSceneApiRequest = new LocationSceneApiRequest(context);
        String tid = locationSceneApiRequest.getTid();
        char[] cArray = new char[17];
        cArray[11] = (char) (0xffffda11 ^ 0xffffda7f);
        cArray[15] = (char) (cArray[11] ^ 0x1e);
        cArray[12] = (char) (cArray[15] ^ 4);
        cArray[7] = (char) (cArray[11] ^ 0x2d);
        cArray[10] = (char) (cArray[15] ^ 0x15);
        cArray[14] = (char) (cArray[7] ^ 0x2e);
        cArray[16] = (char) (cArray[15] ^ 0x1c);
        cArray[5] = (char) (cArray[15] ^ 0x13);
        cArray[2] = (char) (cArray[5] ^ 0xb);
        cArray[1] = (char) (cArray[15] ^ 0x1e);
        cArray[9] = (char) (cArray[12] ^ 0x1d);
        cArray[8] = (char) (cArray[11] ^ 2);
        cArray[6] = (char) (cArray[2] ^ 0xd);
        cArray[3] = (char) (cArray[7] ^ 0x22);
        cArray[13] = (char) (cArray[2] ^ 0x21);
        cArray[4] = (char) (cArray[5] ^ 0xd);
        cArray[0] = (char) (cArray[4] ^ 0x2b);
        String tag = new String(cArray).intern();
        try {
            if (locationSceneRequest == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            locationSceneApiRequest.setLocationSceneRequest(locationSceneRequest);
            String json = JsonCodec.getInstance().toJson(locationSceneApiRequest);
            // Subtraction binds tighter than ^, so this is (96 - 1117801722) ^ 0xfa54f922, that is
            // -1117801626 XOR the mask. j then XORs the result again with 0x4a20.
            String uri = new String(j(96 - 1117801722 ^ 0xfa54f922)).intern();
            return doWrite(new n1(uri, json, locationSceneApiRequest.getTid()));
        } catch (ApiException e) {
            char[] cArray2 = new char[35];
            cArray2[7] = (char) (0x1142 ^ 0x1136);
            cArray2[25] = (char) (cArray2[7] ^ 0x11);
            cArray2[28] = (char) (cArray2[7] ^ 0x11);
            cArray2[27] = (char) (cArray2[25] ^ 6);
            cArray2[22] = (char) (cArray2[27] ^ 0x13);
            cArray2[10] = (char) (cArray2[25] ^ 0xb);
            cArray2[18] = (char) (cArray2[25] ^ 1);
            cArray2[3] = (char) (cArray2[22] ^ 0x3c);
            cArray2[29] = (char) (cArray2[10] ^ 0x1e);
            cArray2[20] = (char) (cArray2[28] ^ 0x45);
            cArray2[8] = (char) (cArray2[10] ^ 7);
            cArray2[34] = (char) (cArray2[8] ^ 0x53);
            cArray2[13] = (char) (cArray2[27] ^ 6);
            cArray2[24] = (char) (cArray2[28] ^ 0x45);
            cArray2[19] = (char) (cArray2[10] ^ 0xb);
            cArray2[2] = (char) (cArray2[3] ^ 0x38);
            cArray2[9] = (char) (cArray2[7] ^ 0x1b);
            cArray2[11] = (char) (cArray2[24] ^ 0x73);
            cArray2[4] = (char) (cArray2[18] ^ 0xb);
            cArray2[12] = (char) (cArray2[24] ^ 0x43);
            cArray2[16] = (char) (cArray2[22] ^ 0x3d);
            cArray2[21] = (char) (cArray2[4] ^ 0xe);
            cArray2[1] = (char) (cArray2[12] ^ 6);
            cArray2[6] = (char) (cArray2[22] ^ 0x11);
            cArray2[15] = (char) (cArray2[24] ^ 0x45);
            cArray2[0] = (char) (cArray2[3] ^ 0x3f);
            cArray2[5] = (char) (cArray2[13] ^ 6);
            cArray2[30] = (char) (cArray2[19] ^ 0x11);
            cArray2[26] = (char) (cArray2[15] ^ 0x1d);
            cArray2[17] = (char) (cArray2[27] ^ 0xc);
            cArray2[33] = (char) (cArray2[5] ^ 0xd);
            cArray2[31] = (char) (cArray2[27] ^ 0xa);
            cArray2[32] = (char) (cArray2[18] ^ 0xb);
            cArray2[14] = (char) (cArray2[18] ^ 0xa);
            cArray2[23] = (char) (cArray2[1] ^ 0xc);
            String prefix = new String(cArray2).intern();
            HMSLocationLog.e(tag, tid, new StringBuilder(prefix).append(e.getMessage()).toString());
            taskCompletionSource.setException(e);
            return taskCompletionSource.getTask();
        } catch (Exception e) {
            char[] cArray2 = new char[30];
            cArray2[14] = (char) (0x547c ^ 0x5412);
            cArray2[3] = (char) (cArray2[14] ^ 0x22);
            cArray2[20] = (char) (cArray2[14] ^ 0x4e);
            cArray2[13] = (char) (cArray2[20] ^ 0x45);
            cArray2[18] = (char) (cArray2[20] ^ 0x44);
            cArray2[11] = (char) (cArray2[3] ^ 0x1f);
            cArray2[26] = (char) (cArray2[14] ^ 0x1a);
            cArray2[7] = (char) (cArray2[14] ^ 0x1a);
            cArray2[5] = (char) (cArray2[20] ^ 0x43);
            cArray2[16] = (char) (cArray2[14] ^ 0x23);
            cArray2[4] = (char) (cArray2[14] ^ 1);
            cArray2[10] = (char) (cArray2[13] ^ 0xb);
            cArray2[25] = (char) (cArray2[20] ^ 0x50);
            cArray2[19] = (char) (cArray2[11] ^ 0x36);
            cArray2[9] = (char) (cArray2[4] ^ 0);
            cArray2[15] = (char) (cArray2[19] ^ 0);
            cArray2[1] = (char) (cArray2[10] ^ 0xb);
            cArray2[21] = (char) (cArray2[18] ^ 1);
            cArray2[17] = (char) (cArray2[21] ^ 0xa);
            cArray2[0] = (char) (cArray2[4] ^ 0x1c);
            cArray2[2] = (char) (cArray2[1] ^ 0x11);
            cArray2[28] = (char) (cArray2[7] ^ 0x1b);
            cArray2[6] = (char) (cArray2[11] ^ 0x32);
            cArray2[22] = (char) (cArray2[10] ^ 0x16);
            cArray2[24] = (char) (cArray2[0] ^ 0x16);
            cArray2[8] = (char) (cArray2[18] ^ 0xd);
            cArray2[23] = (char) (cArray2[4] ^ 0xc);
            cArray2[29] = (char) (cArray2[22] ^ 0x16);
            cArray2[27] = (char) (cArray2[10] ^ 7);
            cArray2[12] = (char) (cArray2[4] ^ 0xc);
            HMSLocationLog.e(tag, tid, new String(cArray2).intern());
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return taskCompletionSource.getTask();
        }
    }

    /**
     * Submits station data given as a raw JSON string. The string is parsed twice: first into a
     * StationRequest only to run a(StationRequest), then into a JSONObject, which is what gets
     * sent after an optional key rename and the permission check. No request entity supplies an
     * id, so one comes from a random UUID.
     */
    @Override
    public Task<Void> b(String stationJson) {
        char[] cArray = new char[17];
        cArray[1] = (char) (0xffff91f5 ^ 0xffff919b);
        cArray[15] = (char) (cArray[1] ^ 0x1e);
        cArray[9] = (char) (cArray[15] ^ 0x19);
        cArray[5] = (char) (cArray[9] ^ 0xa);
        cArray[4] = (char) (cArray[1] ^ 0);
        cArray[12] = (char) (cArray[9] ^ 0x1d);
        cArray[6] = (char) (cArray[1] ^ 0xb);
        cArray[3] = (char) (cArray[1] ^ 0xf);
        cArray[13] = (char) (cArray[4] ^ 0x27);
        cArray[16] = (char) (cArray[6] ^ 9);
        cArray[7] = (char) (cArray[5] ^ 0x20);
        cArray[11] = (char) (cArray[4] ^ 0);
        cArray[0] = (char) (cArray[4] ^ 0x2b);
        cArray[2] = (char) (cArray[7] ^ 0x2b);
        cArray[14] = (char) (cArray[3] ^ 0xc);
        cArray[8] = (char) (cArray[5] ^ 0xf);
        cArray[10] = (char) (cArray[4] ^ 0xb);
        String tag = new String(cArray).intern();
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        // A fresh random UUID per call; it tags the log lines and the call object.
        String tid = UUID.randomUUID().toString();
        try {
            // Blank input fails with 10801 before any parsing, so neither parser sees it.
            if (LocationStringUtils.isBlank(stationJson)) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // The typed StationRequest is used only for checking and is then discarded. The string
            // is parsed again below, so fields StationRequest does not model still reach the JSON
            // that is sent.
            a(JsonCodec.getInstance().fromJson(stationJson, StationRequest.class));
            // If the string is not a JSON object, the JSONException from this constructor is
            // handled below as status 10000.
            JSONObject jsonObject = new JSONObject(stationJson);
            // 7-char key text, built the same way as the other texts. Only its presence is tested;
            // its value is not checked.
            char[] cArray2 = new char[7];
            cArray2[3] = (char) (0x146d ^ 0x1423);
            cArray2[1] = (char) (cArray2[3] ^ 0x25);
            cArray2[6] = (char) (cArray2[1] ^ 0xe);
            cArray2[2] = (char) (cArray2[1] ^ 0xc);
            cArray2[5] = (char) (cArray2[6] ^ 8);
            cArray2[4] = (char) (cArray2[3] ^ 0x2f);
            cArray2[0] = (char) (cArray2[1] ^ 0x1b);
            String key = new String(cArray2).intern();
            // Moves the value of this key to another key
            if (jsonObject.has(key)) {
                // Android's org.json getString returns the value coerced to a String when the key
                // exists. After remove and put, the sent JSON has the value only under the 11-char
                // key. If that key already existed, put overwrites its value.
                String value = jsonObject.getString(key);
                jsonObject.remove(key);
                char[] cArray3 = new char[11];
                cArray3[10] = (char) (0x42d1 ^ 0x42b4);
                cArray3[8] = (char) (cArray3[10] ^ 4);
                cArray3[7] = (char) (cArray3[10] ^ 0x2b);
                cArray3[9] = (char) (cArray3[8] ^ 0xc);
                cArray3[0] = (char) (cArray3[8] ^ 0x11);
                cArray3[5] = (char) (cArray3[7] ^ 0x29);
                cArray3[1] = (char) (cArray3[0] ^ 0x11);
                cArray3[6] = (char) (cArray3[5] ^ 2);
                cArray3[4] = (char) (cArray3[9] ^ 0xc);
                cArray3[3] = (char) (cArray3[8] ^ 0xa);
                cArray3[2] = (char) (cArray3[5] ^ 4);
                jsonObject.put(new String(cArray3).intern(), value);
            }
            // The permission check runs after both parses. Malformed or incomplete input is
            // therefore reported as 10801 or 10000 even when permissions are missing.
            a();
            // By precedence this is (-45 - 2072044976) ^ 0x8d9f7894, that is -2072045021 XOR the
            // mask, which h then XORs with 0x62d9.
            String uri = new String(h(-45 - 2072044976 ^ 0x8d9f7894)).intern();
            // toString serializes the edited object, so the key rename above is part of the
            // payload.
            String json = jsonObject.toString();
            // The id given to the call is the UUID above, not one taken from a request entity as
            // in the other methods.
            return doWrite(new m1(uri, json, tid));
        } catch (ApiException e) {
            char[] cArray2 = new char[39];
            cArray2[2] = (char) (0x3d37 ^ 0x3d46);
            cArray2[13] = (char) (cArray2[2] ^ 0x1f);
            cArray2[35] = (char) (cArray2[13] ^ 0x1a);
            cArray2[32] = (char) (cArray2[35] ^ 0x17);
            cArray2[31] = (char) (cArray2[35] ^ 0xc);
            cArray2[28] = (char) (cArray2[2] ^ 0x18);
            cArray2[15] = (char) (cArray2[35] ^ 0x11);
            cArray2[23] = (char) (cArray2[35] ^ 0x1b);
            cArray2[24] = (char) (cArray2[13] ^ 0);
            cArray2[34] = (char) (cArray2[13] ^ 0x1e);
            cArray2[20] = (char) (cArray2[15] ^ 0xc);
            cArray2[26] = (char) (cArray2[2] ^ 0x10);
            cArray2[37] = (char) (cArray2[20] ^ 6);
            cArray2[4] = (char) (cArray2[31] ^ 0x1d);
            cArray2[33] = (char) (cArray2[4] ^ 0);
            cArray2[22] = (char) (cArray2[15] ^ 0xc);
            cArray2[19] = (char) (cArray2[28] ^ 7);
            cArray2[21] = (char) (cArray2[23] ^ 0x1b);
            cArray2[9] = (char) (cArray2[2] ^ 0x10);
            cArray2[11] = (char) (cArray2[4] ^ 0xc);
            cArray2[16] = (char) (cArray2[4] ^ 6);
            cArray2[5] = (char) (cArray2[34] ^ 3);
            cArray2[8] = (char) (cArray2[4] ^ 0x11);
            cArray2[17] = (char) (cArray2[21] ^ 0x1b);
            cArray2[1] = (char) (cArray2[31] ^ 0x1d);
            cArray2[14] = (char) (cArray2[19] ^ 0x3c);
            cArray2[12] = (char) (cArray2[26] ^ 0xe);
            cArray2[30] = (char) (cArray2[16] ^ 6);
            cArray2[3] = (char) (cArray2[32] ^ 0x16);
            cArray2[27] = (char) (cArray2[1] ^ 0x15);
            cArray2[18] = (char) (cArray2[23] ^ 8);
            cArray2[36] = (char) (cArray2[9] ^ 8);
            cArray2[7] = (char) (cArray2[16] ^ 0x30);
            cArray2[25] = (char) (cArray2[8] ^ 0x54);
            cArray2[29] = (char) (cArray2[9] ^ 0x41);
            cArray2[0] = (char) (cArray2[2] ^ 3);
            cArray2[10] = (char) (cArray2[28] ^ 0x1d);
            cArray2[6] = (char) (cArray2[36] ^ 0x1d);
            cArray2[38] = (char) (cArray2[21] ^ 0x1a);
            String prefix = new String(cArray2).intern();
            HMSLocationLog.e(tag, tid, new StringBuilder(prefix).append(e.getMessage()).toString());
            taskCompletionSource.setException(e);
            return taskCompletionSource.getTask();
        } catch (JSONException e) {
            char[] cArray2 = new char[39];
            cArray2[19] = (char) (0x1d4c ^ 0x1d22);
            cArray2[32] = (char) (cArray2[19] ^ 0xd);
            cArray2[17] = (char) (cArray2[32] ^ 0xc);
            cArray2[21] = (char) (cArray2[17] ^ 0x1b);
            cArray2[23] = (char) (cArray2[19] ^ 1);
            cArray2[4] = (char) (cArray2[23] ^ 0xa);
            cArray2[29] = (char) (cArray2[32] ^ 0x2d);
            cArray2[3] = (char) (cArray2[32] ^ 0x16);
            cArray2[1] = (char) (cArray2[21] ^ 0x11);
            cArray2[6] = (char) (cArray2[21] ^ 0);
            cArray2[18] = (char) (cArray2[3] ^ 0x12);
            cArray2[25] = (char) (cArray2[17] ^ 0x4f);
            cArray2[26] = (char) (cArray2[18] ^ 0x2d);
            cArray2[11] = (char) (cArray2[26] ^ 0x23);
            cArray2[30] = (char) (cArray2[26] ^ 0xf);
            cArray2[38] = (char) (cArray2[30] ^ 0x2b);
            cArray2[5] = (char) (cArray2[32] ^ 0x10);
            cArray2[8] = (char) (cArray2[30] ^ 0x31);
            cArray2[12] = (char) (cArray2[29] ^ 0x21);
            cArray2[24] = (char) (cArray2[32] ^ 0xd);
            cArray2[0] = (char) (cArray2[26] ^ 0x38);
            cArray2[27] = (char) (cArray2[24] ^ 0x3d);
            cArray2[31] = (char) (cArray2[19] ^ 0x16);
            cArray2[22] = (char) (cArray2[29] ^ 0x27);
            cArray2[10] = (char) (cArray2[1] ^ 0x11);
            cArray2[16] = (char) (cArray2[32] ^ 0);
            cArray2[13] = (char) (cArray2[5] ^ 0x1d);
            cArray2[2] = (char) (cArray2[38] ^ 0x1f);
            cArray2[9] = (char) (cArray2[16] ^ 2);
            cArray2[14] = (char) (cArray2[24] ^ 0x3c);
            cArray2[35] = (char) (cArray2[27] ^ 0x27);
            cArray2[7] = (char) (cArray2[19] ^ 0x3d);
            cArray2[36] = (char) (cArray2[17] ^ 6);
            cArray2[28] = (char) (cArray2[24] ^ 0x21);
            cArray2[34] = (char) (cArray2[11] ^ 0x19);
            cArray2[37] = (char) (cArray2[36] ^ 6);
            cArray2[20] = (char) (cArray2[29] ^ 0x27);
            cArray2[15] = (char) (cArray2[9] ^ 4);
            cArray2[33] = (char) (cArray2[24] ^ 0xb);
            HMSLocationLog.e(tag, tid, new String(cArray2).intern());
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return taskCompletionSource.getTask();
        } catch (Exception e) {
            char[] cArray2 = new char[35];
            cArray2[4] = (char) (0xfffff894 ^ 0xfffff8f1);
            cArray2[23] = (char) (cArray2[4] ^ 0xa);
            cArray2[17] = (char) (cArray2[23] ^ 0);
            cArray2[24] = (char) (cArray2[23] ^ 1);
            cArray2[9] = (char) (cArray2[24] ^ 0xf);
            cArray2[10] = (char) (cArray2[4] ^ 0x11);
            cArray2[33] = (char) (cArray2[24] ^ 1);
            cArray2[20] = (char) (cArray2[17] ^ 6);
            cArray2[32] = (char) (cArray2[33] ^ 6);
            cArray2[0] = (char) (cArray2[4] ^ 0x17);
            cArray2[12] = (char) (cArray2[20] ^ 6);
            cArray2[26] = (char) (cArray2[17] ^ 0xa);
            cArray2[25] = (char) (cArray2[12] ^ 0x4f);
            cArray2[7] = (char) (cArray2[12] ^ 0x3c);
            cArray2[27] = (char) (cArray2[33] ^ 0x17);
            cArray2[18] = (char) (cArray2[25] ^ 0x47);
            cArray2[6] = (char) (cArray2[33] ^ 0x1b);
            cArray2[1] = (char) (cArray2[7] ^ 0x36);
            cArray2[19] = (char) (cArray2[24] ^ 0);
            cArray2[31] = (char) (cArray2[10] ^ 0);
            cArray2[2] = (char) (cArray2[10] ^ 5);
            cArray2[14] = (char) (cArray2[25] ^ 0x72);
            cArray2[3] = (char) (cArray2[0] ^ 7);
            cArray2[21] = (char) (cArray2[24] ^ 0x1a);
            cArray2[34] = (char) (cArray2[32] ^ 7);
            cArray2[30] = (char) (cArray2[24] ^ 0x1e);
            cArray2[8] = (char) (cArray2[4] ^ 0x11);
            cArray2[11] = (char) (cArray2[24] ^ 7);
            cArray2[13] = (char) (cArray2[7] ^ 0x3d);
            cArray2[22] = (char) (cArray2[33] ^ 6);
            cArray2[28] = (char) (cArray2[4] ^ 6);
            cArray2[29] = (char) (cArray2[23] ^ 0xa);
            cArray2[15] = (char) (cArray2[2] ^ 0x14);
            cArray2[5] = (char) (cArray2[20] ^ 0x1a);
            cArray2[16] = (char) (cArray2[29] ^ 6);
            HMSLocationLog.e(tag, tid, new String(cArray2).intern());
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return taskCompletionSource.getTask();
        }
    }

    // Routes the call through the r1 invoker when v1.a() reports false and one is available.
    @Override
    public <TResult, TClient extends AnyClient> Task<TResult> doWrite(TaskApiCall<TClient, TResult> call) {
        // Lazy lookup: u1.a is called with the context and a new v1 only while the field is null.
        // A result that is not an r1 is not cached, so the lookup runs again on the next call.
        if (this.a == null) {
            Object invoker = u1.a(getContext(), new v1());
            if (invoker instanceof r1) {
                this.a = (r1) invoker;
            }
        }
        // v1.a is asked on every call and its result is not stored, so the route can change from
        // one call to the next. When it returns true, or when no r1 was found, the call goes to
        // HuaweiApi's own doWrite.
        if (!v1.a(getContext())) {
            r1 delegate = this.a;
            if (delegate != null) {
                // The delegate gets this instance, the call and the shared b, and its Task is
                // returned as is.
                return delegate.a(this, call, b);
            }
        }
        return super.doWrite(call);
    }

    /**
     * Overrides HuaweiApi's API level with the fixed value 2 for every instance.
     */
    @Override
    public int getApiLevel() {
        return 2;
    }
}
