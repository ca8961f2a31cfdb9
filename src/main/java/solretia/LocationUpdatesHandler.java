/*
 * Starts a request for continuous location updates for a calling package and reports failures
 * through the inherited error and completion hooks. requestUpdates creates an empty
 * RequestLocationUpdatesRequest and hands it to LocationApiClient.validate. It then runs three
 * checks: validateAndRequest on the request's LocationRequest, checkPermissions, and
 * checkPriority. When all of them pass, the request is wrapped in a LocationRequestHolder, cached
 * together with the shared listener, and the task handler is prepared and started. Any exception
 * thrown along the way becomes an error code, so complete is reached on every path except
 * checkPriority's early false.
 */
package solretia;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;

/**
 * Overrides requestUpdates from BaseLocationTask and relies on inherited members it does not
 * declare: requestName, errorCode, taskHandler, getCallback, isLogEnabled, checkPermissions,
 * handleError and complete.
 */
public class LocationUpdatesHandler extends BaseLocationTask
{
    private static final String API_NAME = "RequestLocationUpdatesApiRequest";
    /**
     * Built once in the constructor. Every request started through this instance is registered
     * with RequestCacheManager using this same listener object.
     */
    private EventDispatcher4 listener;

    /**
     * The adapter receives this handler at construction, so the listener exists before
     * requestUpdates can run and is tied to this one handler instance.
     */
    public LocationUpdatesHandler()
    {
        listener = new LocationCallbackAdapter(this);
    }

    /**
     * Accepts the request only when its LocationRequest exists and CodeStrings.isSuccessStatus
     * returns true for that request's priority. In any other case it throws LocationApiException,
     * which the first catch in requestUpdates turns into an error code and a handleError call.
     */
    private void validateAndRequest(RequestLocationUpdatesRequest request)
    {
        LocationRequest locationRequest;
        locationRequest = request.getLocationRequest();
        // Each element is an XOR of either a constant pair or an element assigned earlier. The
        // assignment order is therefore part of the logic: every index that is read must already
        // have been written.
        char chars[] = new char[32];
        chars[6] = (char)(0xffffacab ^ 0xffffacdf);
        chars[25] = (char)(chars[6] ^ 0x26);
        chars[21] = (char)(chars[25] ^ 0x21);
        chars[27] = (char)(chars[21] ^ 2);
        chars[18] = (char)(chars[21] ^ 0x12);
        chars[11] = (char)(chars[6] ^ 0);
        chars[9] = (char)(chars[25] ^ 0x31);
        chars[22] = (char)(chars[6] ^ 0x35);
        chars[3] = (char)(chars[18] ^ 0x14);
        chars[2] = (char)(chars[27] ^ 0);
        chars[15] = (char)(chars[3] ^ 0x20);
        chars[20] = (char)(chars[6] ^ 0x11);
        chars[16] = (char)(chars[21] ^ 3);
        chars[7] = (char)(chars[2] ^ 0x3d);
        chars[14] = (char)(chars[9] ^ 0xd);
        chars[10] = (char)(chars[20] ^ 4);
        chars[0] = (char)(chars[7] ^ 0x1e);
        chars[19] = (char)(chars[20] ^ 0x11);
        chars[31] = (char)(chars[3] ^ 1);
        chars[1] = (char)(chars[14] ^ 0xb);
        chars[17] = (char)(chars[20] ^ 1);
        chars[26] = (char)(chars[18] ^ 4);
        chars[30] = (char)(chars[3] ^ 6);
        chars[12] = (char)(chars[27] ^ 0x18);
        chars[4] = (char)(chars[9] ^ 6);
        chars[28] = (char)(chars[20] ^ 0x10);
        chars[23] = (char)(chars[16] ^ 0);
        chars[24] = (char)(chars[19] ^ 0x1d);
        chars[5] = (char)(chars[14] ^ 0x1d);
        chars[13] = (char)(chars[12] ^ 6);
        chars[29] = (char)(chars[12] ^ 0xc);
        chars[8] = (char)(chars[21] ^ 0x1c);
        // This interned string is the log tag for every message this method writes, whichever
        // branch is taken.
        String tag = (new String(chars)).intern();
        // A missing LocationRequest is logged as an error and reported as code 10000, with the
        // message text looked up from LocationStatusCode. The priority check below depends on this
        // guard, because it dereferences getLocationRequest() again.
        if (locationRequest == null) {
            char chars1[] = new char[26];
            chars1[15] = (char)(0x5276 ^ 0x5256);
            chars1[7] = (char)(chars1[15] ^ 0x4e);
            chars1[12] = (char)(chars1[15] ^ 0x45);
            chars1[14] = (char)(chars1[12] ^ 0x11);
            chars1[13] = (char)(chars1[12] ^ 0x16);
            chars1[8] = (char)(chars1[13] ^ 0x21);
            chars1[17] = (char)(chars1[12] ^ 0x16);
            chars1[22] = (char)(chars1[7] ^ 0xf);
            chars1[21] = (char)(chars1[8] ^ 0x24);
            chars1[20] = (char)(chars1[17] ^ 0x1d);
            chars1[16] = (char)(chars1[22] ^ 8);
            chars1[10] = (char)(chars1[22] ^ 0x10);
            chars1[4] = (char)(chars1[14] ^ 0);
            chars1[18] = (char)(chars1[14] ^ 0x54);
            chars1[2] = (char)(chars1[15] ^ 0x43);
            chars1[19] = (char)(chars1[13] ^ 0x1a);
            chars1[3] = (char)(chars1[12] ^ 4);
            chars1[9] = (char)(chars1[4] ^ 0x11);
            chars1[25] = (char)(chars1[7] ^ 0xa);
            chars1[11] = (char)(chars1[12] ^ 0x10);
            chars1[1] = (char)(chars1[12] ^ 0xa);
            chars1[24] = (char)(chars1[7] ^ 7);
            chars1[6] = (char)(chars1[20] ^ 1);
            chars1[0] = (char)(chars1[3] ^ 0xd);
            chars1[5] = (char)(chars1[3] ^ 8);
            chars1[23] = (char)(chars1[13] ^ 0x1f);
            Logger4.error(tag, (new String(chars1)).intern());
            // The message for code 10000 is read from the library table instead of the logged
            // text, so the exception carries the standard status string.
            String s2 = LocationStatusCode.getStatusCodeString(10000);
            throw new LocationApiException(10000, s2);
        }
        // The priority passes through CodeStrings.isSuccessStatus. Only a true result lets the
        // method return normally, which allows requestUpdates to continue on to checkPermissions.
        if (CodeStrings.isSuccessStatus(request.getLocationRequest().getPriority()))
        {
            char chars3[] = new char[17];
            chars3[11] = (char)(0xfffff88a ^ 0xfffff8e3);
            chars3[13] = (char)(chars3[11] ^ 0x49);
            chars3[14] = (char)(chars3[13] ^ 0x49);
            chars3[15] = (char)(chars3[14] ^ 0x1a);
            chars3[9] = (char)(chars3[13] ^ 0xffffff2c);
            chars3[4] = (char)(chars3[14] ^ 0x18);
            chars3[12] = (char)(chars3[15] ^ 0x17);
            chars3[3] = (char)(chars3[15] ^ 0x16);
            chars3[6] = (char)(chars3[3] ^ 0);
            chars3[7] = (char)(chars3[4] ^ 2);
            chars3[8] = (char)(chars3[14] ^ 0x1d);
            chars3[0] = (char)(chars3[12] ^ 0xb);
            chars3[1] = (char)(chars3[11] ^ 7);
            chars3[2] = (char)(chars3[14] ^ 0x3b);
            chars3[5] = (char)(chars3[1] ^ 0x1b);
            chars3[16] = (char)(chars3[6] ^ 0x45);
            chars3[10] = (char)(chars3[12] ^ 0x10);
            String s3 = (new String(chars3)).intern();
            // The info line joins tid, package name, uuid and priority between fixed text
            // fragments, in that order, all read from the request that was just checked.
            StringBuilder builder = (new StringBuilder(s3)).append(request.getTid());
            char chars5[] = new char[17];
            chars5[13] = (char)(0x3b02 ^ 0x3b22);
            chars5[1] = (char)(chars5[13] ^ 0);
            chars5[7] = (char)(chars5[13] ^ 0x47);
            chars5[4] = (char)(chars5[7] ^ 4);
            chars5[5] = (char)(chars5[4] ^ 8);
            chars5[15] = (char)(chars5[5] ^ 0x18);
            chars5[16] = (char)(chars5[15] ^ 0x53);
            chars5[9] = (char)(chars5[4] ^ 0x2d);
            chars5[10] = (char)(chars5[7] ^ 6);
            chars5[3] = (char)(chars5[4] ^ 2);
            chars5[2] = (char)(chars5[15] ^ 3);
            chars5[12] = (char)(chars5[15] ^ 0x16);
            chars5[14] = (char)(chars5[16] ^ 0x49);
            chars5[8] = (char)(chars5[13] ^ 0x45);
            chars5[0] = (char)(chars5[8] ^ 0x49);
            chars5[11] = (char)(chars5[8] ^ 8);
            chars5[6] = (char)(chars5[8] ^ 4);
            StringBuilder builder1 = builder.append((new String(chars5)).intern()).append(request.getPackageName());
            char chars2[] = new char[10];
            chars2[2] = (char)(0xffffb525 ^ 0xffffb550);
            chars2[4] = (char)(chars2[2] ^ 0x1c);
            chars2[7] = (char)(chars2[4] ^ 0);
            chars2[8] = (char)(chars2[7] ^ 0x1a);
            chars2[9] = (char)(chars2[8] ^ 0x53);
            chars2[3] = (char)(chars2[4] ^ 0x1c);
            chars2[5] = (char)(chars2[3] ^ 0x11);
            chars2[6] = (char)(chars2[3] ^ 0x55);
            chars2[0] = (char)(chars2[6] ^ 0xc);
            chars2[1] = (char)(chars2[8] ^ 0x53);
            StringBuilder builder2 = builder1.append((new String(chars2)).intern()).append(request.getUuid());
            char chars4[] = new char[21];
            chars4[0] = (char)(0xfffff81e ^ 0xfffff832);
            chars4[4] = (char)(chars4[0] ^ 0x4f);
            chars4[10] = (char)(chars4[0] ^ 0x7e);
            chars4[8] = (char)(chars4[10] ^ 0x3d);
            chars4[5] = (char)(chars4[0] ^ 0x4d);
            chars4[14] = (char)(chars4[5] ^ 4);
            chars4[1] = (char)(chars4[10] ^ 0x72);
            chars4[18] = (char)(chars4[10] ^ 0x3b);
            chars4[16] = (char)(chars4[4] ^ 0x17);
            chars4[7] = (char)(chars4[4] ^ 0xa);
            chars4[2] = (char)(chars4[4] ^ 0xf);
            chars4[17] = (char)(chars4[7] ^ 0x49);
            chars4[12] = (char)(chars4[2] ^ 0x1d);
            chars4[3] = (char)(chars4[17] ^ 0x4f);
            chars4[13] = (char)(chars4[0] ^ 0x59);
            chars4[6] = (char)(chars4[3] ^ 0x1b);
            chars4[9] = (char)(chars4[7] ^ 7);
            chars4[11] = (char)(chars4[16] ^ 0x11);
            chars4[19] = (char)(chars4[16] ^ 7);
            chars4[15] = (char)(chars4[11] ^ 0x16);
            chars4[20] = (char)(chars4[5] ^ 0x41);
            Logger4.info(tag, builder2.append((new String(chars4)).intern()).append(request.getLocationRequest().getPriority())
                    .toString());
            // A normal return is the only way for requestUpdates to get past this method.
            return;
        } else
        {
            // A priority that isSuccessStatus rejects is logged at info level and raised as code
            // 10101. Because of this, requestUpdates skips permissions, caching and start for that
            // request.
            char chars7[] = new char[18];
            chars7[3] = (char)(0x364c ^ 0x3639);
            chars7[8] = (char)(chars7[3] ^ 0x1c);
            chars7[7] = (char)(chars7[8] ^ 0x49);
            chars7[1] = (char)(chars7[8] ^ 0xc);
            chars7[10] = (char)(chars7[1] ^ 0x45);
            chars7[11] = (char)(chars7[1] ^ 0xc);
            chars7[9] = (char)(chars7[3] ^ 6);
            chars7[12] = (char)(chars7[10] ^ 0x4e);
            chars7[14] = (char)(chars7[12] ^ 0xf);
            chars7[15] = (char)(chars7[9] ^ 0x1f);
            chars7[0] = (char)(chars7[14] ^ 0x13);
            chars7[2] = (char)(chars7[3] ^ 4);
            chars7[4] = (char)(chars7[14] ^ 4);
            chars7[13] = (char)(chars7[2] ^ 7);
            chars7[16] = (char)(chars7[11] ^ 0);
            chars7[6] = (char)(chars7[13] ^ 2);
            chars7[17] = (char)(chars7[7] ^ 0x44);
            chars7[5] = (char)(chars7[7] ^ 0x53);
            Logger4.info(tag, (new String(chars7)).intern());
            String s12 = LocationStatusCode.getStatusCodeString(10101);
            throw new LocationApiException(10101, s12);
        }
    }

    /**
     * Returns false only when isLogEnabled() is true and the priority is not 100. In every other
     * case it returns true. For example, priority 102 with isLogEnabled() true sends a 10808
     * response and returns false. The same priority with isLogEnabled() false returns true and the
     * request proceeds.
     */
    private boolean checkPriority(LocationRequest locationRequest)
    {
        char chars[] = new char[24];
        chars[7] = (char)(0xffffb506 ^ 0xffffb563);
        chars[21] = (char)(chars[7] ^ 0xc);
        chars[20] = (char)(chars[21] ^ 0x1d);
        chars[12] = (char)(chars[7] ^ 0x29);
        chars[17] = (char)(chars[21] ^ 6);
        chars[8] = (char)(chars[17] ^ 0xb);
        chars[22] = (char)(chars[7] ^ 0xa);
        chars[3] = (char)(chars[21] ^ 0xa);
        chars[13] = (char)(chars[17] ^ 6);
        chars[10] = (char)(chars[20] ^ 0x12);
        chars[0] = (char)(chars[20] ^ 0x17);
        chars[1] = (char)(chars[0] ^ 0xb);
        chars[15] = (char)(chars[22] ^ 0xa);
        chars[4] = (char)(chars[22] ^ 4);
        chars[5] = (char)(chars[21] ^ 0x27);
        chars[23] = (char)(chars[8] ^ 0xa);
        chars[16] = (char)(chars[4] ^ 0x27);
        chars[14] = (char)(chars[4] ^ 5);
        chars[2] = (char)(chars[0] ^ 6);
        chars[11] = (char)(chars[15] ^ 3);
        chars[9] = (char)(chars[23] ^ 0x21);
        chars[18] = (char)(chars[7] ^ 6);
        chars[19] = (char)(chars[7] ^ 4);
        chars[6] = (char)(chars[9] ^ 0x2a);
        // The two strings assembled here serve as the tag and the message of the log line below.
        // That line is written on every call, before any condition is tested.
        String s3 = (new String(chars)).intern();
        char s[] = new char[32];
        s[10] = (char)(0x5a81 ^ 0x5ae0);
        s[23] = (char)(s[10] ^ 0x11);
        s[5] = (char)(s[23] ^ 3);
        s[21] = (char)(s[10] ^ 0x12);
        s[17] = (char)(s[21] ^ 0x17);
        s[25] = (char)(s[5] ^ 0x21);
        s[15] = (char)(s[23] ^ 0x25);
        s[4] = (char)(s[10] ^ 4);
        s[2] = (char)(s[25] ^ 0x23);
        s[6] = (char)(s[2] ^ 5);
        s[14] = (char)(s[5] ^ 0x1d);
        s[26] = (char)(s[21] ^ 0x16);
        s[11] = (char)(s[23] ^ 4);
        s[9] = (char)(s[21] ^ 0x10);
        s[30] = (char)(s[21] ^ 0);
        s[16] = (char)(s[17] ^ 0x14);
        s[28] = (char)(s[2] ^ 4);
        s[3] = (char)(s[28] ^ 0);
        s[13] = (char)(s[2] ^ 0x1e);
        s[18] = (char)(s[26] ^ 4);
        s[1] = (char)(s[28] ^ 0x10);
        s[0] = (char)(s[16] ^ 0x22);
        s[31] = (char)(s[26] ^ 0x11);
        s[20] = (char)(s[10] ^ 4);
        s[7] = (char)(s[28] ^ 0x39);
        s[24] = (char)(s[3] ^ 0x1c);
        s[8] = (char)(s[20] ^ 0xa);
        s[29] = (char)(s[14] ^ 0xb);
        s[19] = (char)(s[21] ^ 7);
        s[12] = (char)(s[25] ^ 0x3b);
        s[27] = (char)(s[1] ^ 0x14);
        s[22] = (char)(s[26] ^ 0x24);
        String s1 = (new String(s)).intern();
        Logger4.info(s1, s3);
        // locationRequest is not null at this point, because validateAndRequest has already thrown
        // for a null LocationRequest before this method is called.
        if (isLogEnabled())
        {
            if (locationRequest.getPriority() != 100)
            {
                String s2 = LocationStatusCode.getStatusCodeString(10808);
                // The response pairs an empty body with a status made of 0, code 10808 and the
                // library message. It is delivered straight to the callback instead of being
                // thrown.
                Range3 status = new Range3(0, 10808, s2);
                char chars2[] = new char[0];
                String body = (new String(chars2)).intern();
                ApiResponse response = new ApiResponse(body, status);
                // When no callback is set, the 10808 response is dropped but the method still
                // returns false. In that case the caller receives no result at all from this
                // request.
                if (getCallback() != null) {
                    getCallback().onComplete(response);
                }
                // False makes requestUpdates return immediately. The request is not cached, the
                // task handler is not started, and complete is not called.
                return false;
            }
            char chars1[] = new char[25];
            chars1[2] = (char)(0x62a1 ^ 0x62c2);
            chars1[23] = (char)(chars1[2] ^ 0xd);
            chars1[1] = (char)(chars1[23] ^ 9);
            chars1[3] = (char)(chars1[1] ^ 0x47);
            chars1[4] = (char)(chars1[1] ^ 1);
            chars1[0] = (char)(chars1[2] ^ 2);
            chars1[11] = (char)(chars1[0] ^ 0x14);
            chars1[24] = (char)(chars1[4] ^ 3);
            chars1[16] = (char)(chars1[0] ^ 4);
            chars1[6] = (char)(chars1[11] ^ 0x1c);
            chars1[13] = (char)(chars1[4] ^ 0x46);
            chars1[12] = (char)(chars1[23] ^ 0x1a);
            chars1[21] = (char)(chars1[3] ^ 0x6c);
            chars1[20] = (char)(chars1[11] ^ 0x13);
            chars1[15] = (char)(chars1[16] ^ 0x16);
            chars1[14] = (char)(chars1[6] ^ 0x1c);
            chars1[5] = (char)(chars1[24] ^ 4);
            chars1[22] = (char)(chars1[1] ^ 0xe);
            chars1[8] = (char)(chars1[14] ^ 0x55);
            chars1[19] = (char)(chars1[23] ^ 8);
            chars1[9] = (char)(chars1[20] ^ 0x4a);
            chars1[17] = (char)(chars1[14] ^ 0x55);
            chars1[18] = (char)(chars1[9] ^ 0x43);
            chars1[7] = (char)(chars1[12] ^ 0x18);
            chars1[10] = (char)(chars1[20] ^ 4);
            // This log line is written only on the isLogEnabled() path with priority 100. A
            // disabled check reaches the final return silently.
            Logger4.info(s1, (new String(chars1)).intern());
        }
        return true;
    }

    /**
     * Runs the whole flow: validation, the request checks, permissions, the priority gate, caching
     * and start. Exceptions are converted into errorCode plus handleError, and it finishes with
     * complete in every case except checkPriority's false.
     */
    @Override
    public void requestUpdates(String packageName)
    {
        char chars1[] = new char[32];
        chars1[3] = (char)(0xffffb2b5 ^ 0xffffb2c0);
        chars1[4] = (char)(chars1[3] ^ 0x10);
        chars1[0] = (char)(chars1[4] ^ 0x37);
        chars1[12] = (char)(chars1[3] ^ 0x1c);
        chars1[26] = (char)(chars1[0] ^ 0x37);
        chars1[2] = (char)(chars1[0] ^ 0x23);
        chars1[29] = (char)(chars1[4] ^ 0);
        chars1[30] = (char)(chars1[2] ^ 2);
        chars1[18] = (char)(chars1[26] ^ 4);
        chars1[31] = (char)(chars1[4] ^ 0x11);
        chars1[5] = (char)(chars1[26] ^ 0x16);
        chars1[8] = (char)(chars1[31] ^ 0x1b);
        chars1[19] = (char)(chars1[8] ^ 0x1b);
        chars1[11] = (char)(chars1[5] ^ 7);
        chars1[14] = (char)(chars1[2] ^ 0x1f);
        chars1[1] = (char)(chars1[8] ^ 0xa);
        chars1[13] = (char)(chars1[3] ^ 0x1a);
        chars1[21] = (char)(chars1[29] ^ 0x16);
        chars1[25] = (char)(chars1[3] ^ 0x27);
        chars1[23] = (char)(chars1[4] ^ 0x15);
        chars1[20] = (char)(chars1[26] ^ 0);
        chars1[15] = (char)(chars1[19] ^ 0x21);
        chars1[7] = (char)(chars1[2] ^ 0x3d);
        chars1[24] = (char)(chars1[7] ^ 0x25);
        chars1[17] = (char)(chars1[7] ^ 0x28);
        chars1[6] = (char)(chars1[31] ^ 0);
        chars1[22] = (char)(chars1[14] ^ 0x2f);
        chars1[28] = (char)(chars1[5] ^ 6);
        chars1[16] = (char)(chars1[30] ^ 3);
        chars1[10] = (char)(chars1[14] ^ 0xf);
        chars1[27] = (char)(chars1[11] ^ 5);
        chars1[9] = (char)(chars1[8] ^ 0xc);
        // s1 is the tag for this method's opening log line. It is rebuilt from its XOR chain on
        // every call.
        String s1 = (new String(chars1)).intern();
        char chars[] = new char[15];
        chars[3] = (char)(0xffff9225 ^ 0xffff9240);
        chars[0] = (char)(chars[3] ^ 0xa);
        chars[1] = (char)(chars[0] ^ 1);
        chars[10] = (char)(chars[0] ^ 0x1c);
        chars[7] = (char)(chars[1] ^ 0x1d);
        chars[5] = (char)(chars[7] ^ 6);
        chars[11] = (char)(chars[10] ^ 7);
        chars[12] = (char)(chars[11] ^ 0x15);
        chars[14] = (char)(chars[12] ^ 0x15);
        chars[8] = (char)(chars[7] ^ 7);
        chars[9] = (char)(chars[5] ^ 0x55);
        chars[13] = (char)(chars[10] ^ 1);
        chars[2] = (char)(chars[13] ^ 0x20);
        chars[4] = (char)(chars[2] ^ 0x23);
        chars[6] = (char)(chars[2] ^ 0x37);
        Logger4.info(s1, (new String(chars)).intern());
        char chars3[] = new char[31];
        chars3[6] = (char)(0x169e ^ 0x16f1);
        chars3[28] = (char)(chars3[6] ^ 0x1b);
        chars3[25] = (char)(chars3[6] ^ 0x1f);
        chars3[24] = (char)(chars3[6] ^ 0x3a);
        chars3[30] = (char)(chars3[6] ^ 0x1c);
        chars3[3] = (char)(chars3[28] ^ 0x15);
        chars3[26] = (char)(chars3[6] ^ 0xb);
        chars3[9] = (char)(chars3[26] ^ 0x16);
        chars3[27] = (char)(chars3[25] ^ 0x11);
        chars3[18] = (char)(chars3[30] ^ 0x10);
        chars3[4] = (char)(chars3[18] ^ 0x17);
        chars3[13] = (char)(chars3[3] ^ 4);
        chars3[23] = (char)(chars3[18] ^ 0xd);
        chars3[1] = (char)(chars3[3] ^ 0xe);
        chars3[16] = (char)(chars3[28] ^ 0x38);
        chars3[11] = (char)(chars3[30] ^ 2);
        chars3[19] = (char)(chars3[16] ^ 0x2d);
        chars3[20] = (char)(chars3[30] ^ 7);
        chars3[5] = (char)(chars3[3] ^ 8);
        chars3[22] = (char)(chars3[20] ^ 0x1b);
        chars3[7] = (char)(chars3[19] ^ 0xf);
        chars3[14] = (char)(chars3[4] ^ 7);
        chars3[21] = (char)(chars3[3] ^ 8);
        chars3[2] = (char)(chars3[4] ^ 0x17);
        chars3[8] = (char)(chars3[13] ^ 0x3a);
        chars3[12] = (char)(chars3[20] ^ 1);
        chars3[0] = (char)(chars3[3] ^ 0x2d);
        chars3[15] = (char)(chars3[18] ^ 0x17);
        chars3[29] = (char)(chars3[28] ^ 0x11);
        chars3[17] = (char)(chars3[28] ^ 0x1b);
        chars3[10] = (char)(chars3[2] ^ 6);
        // requestName is assigned before the try block, so it is already set when any later call
        // runs, including handleError and complete.
        this.requestName = (new String(chars3)).intern();
        // The request starts out freshly constructed. Its getters are read only after
        // LocationApiClient.validate has received it together with packageName.
        RequestLocationUpdatesRequest requestlocationupdatesrequest = new RequestLocationUpdatesRequest();
        try {
            LocationApiClient.validate(packageName, requestlocationupdatesrequest);
            // A failure here throws LocationApiException with code 10000 or 10101. The first catch
            // keeps that exact code.
            validateAndRequest(requestlocationupdatesrequest);
            // Permissions are checked only after the request contents are accepted, so a request
            // that is malformed and also lacks permission reports the content error.
            checkPermissions();
            // Returning here bypasses complete. In this case the callback response sent inside
            // checkPriority is the only outcome.
            if (!checkPriority(requestlocationupdatesrequest.getLocationRequest()))
                return;
            // The uuid lookup is done before the new holder is cached. Its result is passed to
            // start as the second argument.
            boolean flag = LocationRequestManager.getInstance().hasRequest(requestlocationupdatesrequest.getUuid());
            LocationRequestHolder holder = new LocationRequestHolder(requestlocationupdatesrequest);
            // The holder and the shared listener are registered together, before the task handler
            // is started.
            RequestCacheManager.getInstance().addRequest(holder, this.listener);
            // prepare is called before start on the same inherited taskHandler. Nothing is started
            // if an earlier step threw.
            this.taskHandler.prepare();
            this.taskHandler.start(requestlocationupdatesrequest.getLocationRequest(), flag);
        } catch (LocationApiException exception) {
            errorCode = String.valueOf(exception.getErrorCode());
            handleError(exception.getErrorCode(), exception.getMessage());
        } catch (Exception e) {
            errorCode = String.valueOf(10000);
            handleError(10000, LocationStatusCode.getStatusCodeString(10000));
        }
        // Reached after a successful start and after either catch, so failures are both reported
        // through handleError and completed here.
        complete((LocationBaseRequest) requestlocationupdatesrequest);
    }
}
