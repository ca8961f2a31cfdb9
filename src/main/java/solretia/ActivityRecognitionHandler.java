/*
 * Handles one activity recognition result for a pending request, delivering it one of two ways
 * depending on whether the request carries a PendingIntent. Without one, the result is wrapped in
 * a response object, serialized to JSON and handed back through the request's doExecute. With one,
 * the caller's permission is checked, the detected activities are converted into identification
 * data, and that data is sent in a bundle extra of a new Intent. The handler shares mutable state
 * with the request: it tags and reuses the request's builder, and it overwrites the request's
 * statusCode when delivery fails, which the final builder tag then records. A failed permission
 * check notifies the request and returns before the final builder steps run.
 */
package solretia;

import android.app.PendingIntent;
import android.content.Intent;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.location.ActivityIdentificationData;
import com.huawei.hms.location.ActivityIdentificationResponse;
import com.huawei.hms.location.api.response.RequestActivityIdentificationResp;
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;
import com.huawei.hms.location.entity.activity.DetectedActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code ActivityRecognitionHandler} receives activity recognition results and either returns
 * them as JSON through the request or inserts them into a bundle and sends them through the
 * request's {@code PendingIntent}.
 */
public class ActivityRecognitionHandler implements ActivityListener {
    /**
     * The request being answered; it supplies the builder, PendingIntent, caller identity, status
     * code and message read below, and its statusCode is overwritten here when PendingIntent
     * delivery fails.
     */
    final ActivityRequest request;

    /**
     * Package-private, so only code in the solretia package creates handlers; the request is
     * stored as given, and a null request makes onActivityRecognition throw a NullPointerException
     * at its first access to request.builder.
     */
    ActivityRecognitionHandler(final ActivityRequest request) {
        this.request = request;
    }

    /**
     * Produces the 54-character array used as the intent extra key. chars[30] comes from the seed,
     * and each later character is XORed from a character assigned above it, so the assignment
     * order is a dependency order: a line moved above the one that sets the entry it reads would
     * read a zero char instead. Only the low 16 bits of the seed affect the result, because the
     * cast to char drops the upper bits of the XOR.
     */
    private char[] buildChars(int seed) {
        char[] chars = new char[54];
        chars[30] = (char) (0xffffac9e ^ seed);
        chars[22] = (char) (chars[30] ^ 0xf);
        chars[17] = (char) (chars[30] ^ 2);
        chars[2] = (char) (chars[22] ^ 3);
        chars[7] = (char) (chars[30] ^ 0x16);
        chars[18] = (char) (chars[2] ^ 0xc);
        chars[13] = (char) (chars[17] ^ 0x10);
        chars[31] = (char) (chars[2] ^ 1);
        chars[33] = (char) (chars[2] ^ 0x28);
        chars[52] = (char) (chars[18] ^ 0x2d);
        chars[6] = (char) (chars[17] ^ 2);
        chars[19] = (char) (chars[52] ^ 0x38);
        chars[49] = (char) (chars[13] ^ 0x36);
        chars[51] = (char) (chars[7] ^ 0x22);
        chars[20] = (char) (chars[19] ^ 0x1d);
        chars[47] = (char) (chars[33] ^ 0x1a);
        chars[34] = (char) (chars[22] ^ 0x36);
        chars[3] = (char) (chars[17] ^ 0x4d);
        chars[16] = (char) (chars[51] ^ 0x3a);
        chars[23] = (char) (chars[51] ^ 0x7b);
        chars[43] = (char) (chars[31] ^ 0x3a);
        chars[28] = (char) (chars[51] ^ 0x27);
        chars[46] = (char) (chars[51] ^ 0xc);
        chars[15] = (char) (chars[23] ^ 0x42);
        chars[10] = (char) (chars[20] ^ 0x47);
        chars[21] = (char) (chars[16] ^ 0);
        chars[14] = (char) (chars[33] ^ 0x6b);
        chars[48] = (char) (chars[14] ^ 0x7c);
        chars[24] = (char) (chars[47] ^ 0x36);
        chars[27] = (char) (chars[17] ^ 6);
        chars[41] = (char) (chars[34] ^ 0xc);
        chars[40] = (char) (chars[49] ^ 6);
        chars[36] = (char) (chars[22] ^ 0x3c);
        chars[45] = (char) (chars[7] ^ 0x23);
        chars[0] = (char) (chars[22] ^ 0xd);
        chars[35] = (char) (chars[41] ^ 0);
        chars[39] = (char) (chars[36] ^ 0x13);
        chars[42] = (char) (chars[30] ^ 0x28);
        chars[32] = (char) (chars[7] ^ 0x59);
        chars[37] = (char) (chars[51] ^ 0x14);
        chars[44] = (char) (chars[10] ^ 0x67);
        chars[5] = (char) (chars[49] ^ 0x30);
        chars[53] = (char) (chars[21] ^ 0x3b);
        chars[4] = (char) (chars[30] ^ 9);
        chars[11] = (char) (chars[17] ^ 0xb);
        chars[38] = (char) (chars[45] ^ 0xb);
        chars[26] = (char) (chars[46] ^ 0x2d);
        chars[9] = (char) (chars[27] ^ 0xc);
        chars[8] = (char) (chars[45] ^ 0x31);
        chars[29] = (char) (chars[11] ^ 6);
        chars[1] = (char) (chars[19] ^ 0x1b);
        chars[25] = (char) (chars[13] ^ 0x1d);
        chars[50] = (char) (chars[52] ^ 0x1f);
        chars[12] = (char) (chars[20] ^ 4);
        return chars;
    }

    /**
     * Runs the whole delivery for one result. The request's builder must be non-null in both
     * paths, while the caller is read only when a PendingIntent is present.
     */
    @Override
    public void onActivityRecognition(final ActivityRecognitionResult result) {

        // Tag for the log messages of this method
        char[] tagChars = new char[39];
        // The log tag is assembled from one constant and then XOR chains over earlier entries;
        // each index read must already be set above, so these lines must keep their order.
        // Interning lets repeated calls share one String instance.
        tagChars[29] = (char) (0x5c4d ^ 0x5c18);
        tagChars[7] = (char) (tagChars[29] ^ 0x14);
        tagChars[15] = (char) (tagChars[29] ^ 0x1c);
        tagChars[28] = (char) (tagChars[7] ^ 0x2f);
        tagChars[16] = (char) (tagChars[15] ^ 0x2d);
        tagChars[20] = (char) (tagChars[16] ^ 0xd);
        tagChars[30] = (char) (tagChars[15] ^ 0x39);
        tagChars[1] = (char) (tagChars[7] ^ 0x24);
        tagChars[13] = (char) (tagChars[7] ^ 0x35);
        tagChars[5] = (char) (tagChars[1] ^ 0x16);
        tagChars[10] = (char) (tagChars[15] ^ 0x20);
        tagChars[19] = (char) (tagChars[15] ^ 0x3d);
        tagChars[38] = (char) (tagChars[10] ^ 0x20);
        tagChars[2] = (char) (tagChars[7] ^ 0x30);
        tagChars[37] = (char) (tagChars[28] ^ 0x3e);
        tagChars[0] = (char) (tagChars[5] ^ 0x21);
        tagChars[6] = (char) (tagChars[2] ^ 5);
        tagChars[23] = (char) (tagChars[38] ^ 0x2a);
        tagChars[35] = (char) (tagChars[6] ^ 7);
        tagChars[21] = (char) (tagChars[13] ^ 0x12);
        tagChars[18] = (char) (tagChars[7] ^ 0x2f);
        tagChars[3] = (char) (tagChars[15] ^ 0x3c);
        tagChars[17] = (char) (tagChars[3] ^ 0x10);
        tagChars[11] = (char) (tagChars[13] ^ 2);
        tagChars[24] = (char) (tagChars[1] ^ 4);
        tagChars[27] = (char) (tagChars[20] ^ 6);
        tagChars[33] = (char) (tagChars[13] ^ 0);
        tagChars[25] = (char) (tagChars[29] ^ 0x21);
        tagChars[12] = (char) (tagChars[18] ^ 7);
        tagChars[8] = (char) (tagChars[23] ^ 0);
        tagChars[31] = (char) (tagChars[24] ^ 5);
        tagChars[36] = (char) (tagChars[29] ^ 0x14);
        tagChars[22] = (char) (tagChars[23] ^ 0xa);
        tagChars[34] = (char) (tagChars[19] ^ 0x11);
        tagChars[4] = (char) (tagChars[7] ^ 0x24);
        tagChars[14] = (char) (tagChars[35] ^ 0xa);
        tagChars[32] = (char) (tagChars[28] ^ 0xf);
        tagChars[9] = (char) (tagChars[19] ^ 0);
        tagChars[26] = (char) (tagChars[25] ^ 0x1d);
        final String TAG = new String(tagChars).intern();

        // Tag the builder of this request
        LocationRequestBuilder requestBuilder = this.request.builder;
        // Same XOR-chain construction, for the fixed tag applied to the request's builder before
        // either delivery path runs, so the builder carries it even when the permission check
        // later fails.
        char[] builderChars = new char[24];
        builderChars[8] = (char) (0xffffef45 ^ 0xffffef2c);
        builderChars[5] = (char) (builderChars[8] ^ 0x1d);
        builderChars[13] = (char) (builderChars[5] ^ 0x15);
        builderChars[18] = (char) (builderChars[5] ^ 0x18);
        builderChars[1] = (char) (builderChars[8] ^ 0x3b);
        builderChars[11] = (char) (builderChars[1] ^ 1);
        builderChars[20] = (char) (builderChars[13] ^ 3);
        builderChars[16] = (char) (builderChars[1] ^ 0x11);
        builderChars[15] = (char) (builderChars[20] ^ 7);
        builderChars[12] = (char) (builderChars[5] ^ 0);
        builderChars[10] = (char) (builderChars[12] ^ 0xd);
        builderChars[23] = (char) (builderChars[16] ^ 0x28);
        builderChars[9] = (char) (builderChars[16] ^ 0x37);
        builderChars[7] = (char) (builderChars[10] ^ 0xf);
        builderChars[6] = (char) (builderChars[12] ^ 0x1d);
        builderChars[17] = (char) (builderChars[9] ^ 0x15);
        builderChars[14] = (char) (builderChars[7] ^ 2);
        builderChars[0] = (char) (builderChars[5] ^ 0x35);
        builderChars[3] = (char) (builderChars[14] ^ 0x15);
        builderChars[19] = (char) (builderChars[10] ^ 0x15);
        builderChars[4] = (char) (builderChars[20] ^ 1);
        builderChars[2] = (char) (builderChars[8] ^ 0x36);
        builderChars[22] = (char) (builderChars[20] ^ 1);
        builderChars[21] = (char) (builderChars[7] ^ 0x17);
        // withTag is applied to the builder itself here, whereas the method's last statement tags
        // the object returned by build().
        requestBuilder.withTag(new String(builderChars).intern());

        // Without a PendingIntent the result is returned through the request
        if (this.request.pendingIntent == null) {

            // Callback path: the result is wrapped unchanged, without the +100 type offset used in
            // the PendingIntent path, and serialized by the shared JsonCodec. The StatusResult
            // receives 0 followed by the request's current statusCode and message, which this
            // branch never modifies.
            final RequestActivityIdentificationResp response =
                    new RequestActivityIdentificationResp();

            // Wrap the recognition result
            response.setActivityRecognitionResult(result);

            // Generate the response
            final CallbackResult returnValue = new CallbackResult(
                    JsonCodec.getInstance().toJson(response), new StatusResult(
                    0,
                    this.request.statusCode, this.request.message));

            // Hands the JSON and status to the request; control then falls through to the builder
            // steps at the end of the method.
            this.request.doExecute(returnValue);
        } else {
            // The request token serves as the package name for the permission check, together with
            // the caller's pid and uid.
            String packageName = this.request.getToken();
            int pid = this.request.caller.getPid();
            int uid = this.request.caller.getUid();
            // The permission name is built with the same XOR-chain scheme from one constant.
            char[] permissionChars = new char[34];
            permissionChars[24] = (char) (0x7c10 ^ 0x7c40);
            permissionChars[26] = (char) (permissionChars[24] ^ 0x22);
            permissionChars[7] = (char) (permissionChars[26] ^ 6);
            permissionChars[6] = (char) (permissionChars[26] ^ 0x11);
            permissionChars[0] = (char) (permissionChars[24] ^ 0x33);
            permissionChars[18] = (char) (permissionChars[26] ^ 0x1c);
            permissionChars[32] = (char) (permissionChars[6] ^ 0xc);
            permissionChars[19] = (char) (permissionChars[26] ^ 0x1b);
            permissionChars[8] = (char) (permissionChars[26] ^ 0x1b);
            permissionChars[12] = (char) (permissionChars[0] ^ 0x1a);
            permissionChars[5] = (char) (permissionChars[32] ^ 0x2e);
            permissionChars[9] = (char) (permissionChars[12] ^ 0xf);
            permissionChars[1] = (char) (permissionChars[24] ^ 0x38);
            permissionChars[30] = (char) (permissionChars[5] ^ 0x32);
            permissionChars[16] = (char) (permissionChars[7] ^ 0x1b);
            permissionChars[3] = (char) (permissionChars[16] ^ 0xc);
            permissionChars[28] = (char) (permissionChars[5] ^ 0x28);
            permissionChars[13] = (char) (permissionChars[26] ^ 0x20);
            permissionChars[33] = (char) (permissionChars[6] ^ 0xd);
            permissionChars[17] = (char) (permissionChars[16] ^ 8);
            permissionChars[22] = (char) (permissionChars[8] ^ 6);
            permissionChars[31] = (char) (permissionChars[12] ^ 0x10);
            permissionChars[23] = (char) (permissionChars[31] ^ 7);
            permissionChars[2] = (char) (permissionChars[26] ^ 0x17);
            permissionChars[14] = (char) (permissionChars[28] ^ 0xc);
            permissionChars[25] = (char) (permissionChars[30] ^ 0x16);
            permissionChars[11] = (char) (permissionChars[8] ^ 0x1d);
            permissionChars[20] = (char) (permissionChars[14] ^ 0x11);
            permissionChars[27] = (char) (permissionChars[26] ^ 0x1f);
            permissionChars[29] = (char) (permissionChars[0] ^ 0x10);
            permissionChars[10] = (char) (permissionChars[6] ^ 0xa);
            permissionChars[15] = (char) (permissionChars[12] ^ 0x1a);
            permissionChars[4] = (char) (permissionChars[7] ^ 0x1f);
            permissionChars[21] = (char) (permissionChars[26] ^ 0x1b);
            String permission = new String(permissionChars).intern();
            // Only the checker's boolean answer is used; false stops delivery.
            boolean isRequirePermissement =
                    LocationPermissionChecker.requirePermission(packageName, permission,
                            pid, uid);
            // Stop if the caller does not hold the permission
            if (!isRequirePermissement) {
                // A denied caller gets a failure notice and the method returns at once, so no
                // Intent is sent, statusCode stays as it was, and the closing builder location and
                // status tag are skipped.
                this.request.notifyFailure();
                return;
            }

            // If the request follows a PendingIntent flow, the appropriate
            // action is to dispatch the PendingIntent
            try {

                /*
                 * Convert the ActivityRecognitionResult to an ActivityIdentificationResponse
                 */

                List<DetectedActivity> detectedActivities = result.getProbableActivities();
                // An empty activity list still yields a response with an empty list. A null list
                // throws a NullPointerException inside the try and ends in the first catch below.
                List<ActivityIdentificationData> recognizedActivities = new ArrayList<>();

                // Activity types are offset by 100 in ActivityIdentificationData
                for (DetectedActivity detectedActivity : detectedActivities) {
                    // Each detected type is shifted by 100 and its confidence copied as is; for
                    // example, type 3 with confidence 80 becomes type 103 with confidence 80. The
                    // list keeps the source order.
                    ActivityIdentificationData recognizedActivity = new ActivityIdentificationData(
                            detectedActivity.getType() + 100, detectedActivity.getConfidence());
                    recognizedActivities.add(recognizedActivity);
                }
                // The response carries the converted list plus the result's time and elapsed
                // realtime milliseconds.
                ActivityIdentificationResponse response =  new ActivityIdentificationResponse(
                        recognizedActivities, result.getTime(), result.getElapsedRealtimeMillis());

                /*
                 * Log the received result
                 */
                char[] chars = new char[27];
                // Debug message prefix, built by XOR chain; the result is appended by string
                // concatenation, which calls its toString, and is logged under the tag built at
                // the start.
                chars[10] = (char) (0x6ffa ^ 0x6f99);
                chars[14] = (char) (chars[10] ^ 0xa);
                chars[15] = (char) (chars[14] ^ 0x1d);
                chars[25] = (char) (chars[14] ^ 0x1d);
                chars[17] = (char) (chars[10] ^ 0xc);
                chars[13] = (char) (chars[15] ^ 0x1a);
                chars[20] = (char) (chars[25] ^ 6);
                chars[21] = (char) (chars[17] ^ 0xa);
                chars[7] = (char) (chars[21] ^ 0x45);
                chars[5] = (char) (chars[15] ^ 0x1a);
                chars[9] = (char) (chars[7] ^ 0x45);
                chars[24] = (char) (chars[7] ^ 0x4c);
                chars[18] = (char) (chars[5] ^ 0);
                chars[0] = (char) (chars[21] ^ 0x16);
                chars[16] = (char) (chars[7] ^ 0x49);
                chars[8] = (char) (chars[9] ^ 0x17);
                chars[3] = (char) (chars[20] ^ 0x16);
                chars[12] = (char) (chars[15] ^ 0x13);
                chars[26] = (char) (chars[20] ^ 0x48);
                chars[23] = (char) (chars[9] ^ 0x10);
                chars[19] = (char) (chars[21] ^ 0x45);
                chars[4] = (char) (chars[20] ^ 0x1b);
                chars[2] = (char) (chars[21] ^ 0xb);
                chars[22] = (char) (chars[14] ^ 0x1a);
                chars[6] = (char) (chars[0] ^ 0x14);
                chars[11] = (char) (chars[12] ^ 8);
                chars[1] = (char) (chars[13] ^ 0xb);
                Logger4.debug(TAG, new String(chars).intern() + result);

                // Build the intent
                final Intent intent = new Intent();

                // Get the Bundle instance
                final BundleHelper bundleHelper = new BundleHelper();

                // Key under which the response object is stored in the bundle, built by the same
                // XOR-chain scheme; getBundle then yields the bundle that becomes the intent
                // extra.
                char[] chars2 = new char[12];
                chars2[3] = (char) (0x1e0d ^ 0x1e52);
                chars2[11] = (char) (chars2[3] ^ 0x1a);
                chars2[8] = (char) (chars2[3] ^ 0x10);
                chars2[5] = (char) (chars2[3] ^ 0x1a);
                chars2[9] = (char) (chars2[11] ^ 0xb);
                chars2[6] = (char) (chars2[11] ^ 0x16);
                chars2[0] = (char) (chars2[8] ^ 4);
                chars2[10] = (char) (chars2[6] ^ 0);
                chars2[7] = (char) (chars2[5] ^ 0x15);
                chars2[1] = (char) (chars2[11] ^ 0);
                chars2[2] = (char) (chars2[6] ^ 0xa);
                chars2[4] = (char) (chars2[8] ^ 0x1d);
                bundleHelper.put(new String(chars2).intern(), response);

                // The bundle itself goes under a second key produced by buildChars, so a receiver
                // reads the extra with that key and then the response with the bundle key above.
                char[] chars1 = buildChars(1788965833 - 1317652127 - 43);
                final String INSERT_BUNDLE_KEY_INTO_PENDING_INTENT = new String(chars1).intern();

                // Put the bundle as extra within the intent
                intent.putExtra(INSERT_BUNDLE_KEY_INTO_PENDING_INTENT, bundleHelper.getBundle());

                /*
                 * Deliver the result through the PendingIntent
                 */
                this.request.pendingIntent.send(
                        AppContextHolder.requireFallbackContext(),
                        0,
                        // Intent carrying the identification response
                        intent);
            }
            // If an error takes place
            catch (NullPointerException error) {
                // A NullPointerException anywhere in conversion, bundling or sending lands here.
                // Like the two catches below, it logs an info message with the flag true and sets
                // statusCode to 10000 instead of rethrowing.
                char[] chars2 = new char[20];

                /*
                 * Construct the log message
                 */
                chars2[8] = (char) (0xffff8645 ^ 0xffff8631);
                chars2[15] = (char) (chars2[8] ^ 4);
                chars2[5] = (char) (chars2[15] ^ 0x1f);
                chars2[0] = (char) (chars2[5] ^ 0x21);
                chars2[13] = (char) (chars2[5] ^ 0xc);
                chars2[16] = (char) (chars2[0] ^ 0x3a);
                chars2[11] = (char) (chars2[5] ^ 0x2a);
                chars2[3] = (char) (chars2[13] ^ 0xf);
                chars2[6] = (char) (chars2[11] ^ 0x2c);
                chars2[7] = (char) (chars2[16] ^ 0x1a);
                chars2[12] = (char) (chars2[15] ^ 8);
                chars2[4] = (char) (chars2[3] ^ 0x3c);
                chars2[1] = (char) (chars2[16] ^ 1);
                chars2[18] = (char) (chars2[16] ^ 0x1b);
                chars2[19] = (char) (chars2[16] ^ 0x1a);
                chars2[17] = (char) (chars2[3] ^ 5);
                chars2[2] = (char) (chars2[18] ^ 3);
                chars2[10] = (char) (chars2[19] ^ 0x1c);
                chars2[9] = (char) (chars2[10] ^ 0x17);
                chars2[14] = (char) (chars2[18] ^ 0xa);
                String errorMessage = new String(chars2).intern();
                Logger4.info(TAG, errorMessage, true);
                // The status written here is what the method's last statement turns into the built
                // result's tag, so failed deliveries are tagged 10000 while successful ones keep
                // the request's earlier code.
                this.request.statusCode = 10000;
            } catch (ApiException apiException) {
                // An ApiException from the conversion or send path gets the same handling: a fixed
                // info message and status 10000.
                char[] chars2 = new char[12];
                chars2[6] = (char) (0x319d ^ 0x31f8);
                chars2[0] = (char) (chars2[6] ^ 0x24);
                chars2[9] = (char) (chars2[6] ^ 0xc);
                chars2[2] = (char) (chars2[9] ^ 0);
                chars2[4] = (char) (chars2[6] ^ 0x1d);
                chars2[8] = (char) (chars2[6] ^ 0x11);
                chars2[1] = (char) (chars2[0] ^ 0x31);
                chars2[11] = (char) (chars2[4] ^ 0x16);
                chars2[7] = (char) (chars2[11] ^ 0x1e);
                chars2[3] = (char) (chars2[0] ^ 4);
                chars2[5] = (char) (chars2[8] ^ 0x17);
                chars2[10] = (char) (chars2[8] ^ 0x1b);
                final String errorMessage = new String(chars2).intern();
                Logger4.info(TAG, errorMessage, true);
                this.request.statusCode = 10000;
            } catch (PendingIntent.CanceledException canceledException) {
                // PendingIntent.send throws this when the target PendingIntent has been cancelled;
                // the result is dropped, logged and marked with status 10000.
                char[] chars2 = new char[17];
                chars2[13] = (char) (0x4696 ^ 0x46e2);
                chars2[8] = (char) (chars2[13] ^ 0x31);
                chars2[7] = (char) (chars2[13] ^ 0x10);
                chars2[3] = (char) (chars2[7] ^ 7);
                chars2[15] = (char) (chars2[8] ^ 0x2a);
                chars2[16] = (char) (chars2[13] ^ 0x1a);
                chars2[14] = (char) (chars2[15] ^ 6);
                chars2[10] = (char) (chars2[16] ^ 0xd);
                chars2[4] = (char) (chars2[14] ^ 0xc);
                chars2[1] = (char) (chars2[10] ^ 2);
                chars2[5] = (char) (chars2[3] ^ 0xf);
                chars2[9] = (char) (chars2[13] ^ 0xc);
                chars2[12] = (char) (chars2[10] ^ 0x13);
                chars2[2] = (char) (chars2[14] ^ 7);
                chars2[11] = (char) (chars2[16] ^ 0xb);
                chars2[6] = (char) (chars2[13] ^ 0x11);
                chars2[0] = (char) (chars2[6] ^ 0x26);
                final String errorMessage = new String(chars2).intern();
                Logger4.info(TAG, errorMessage, true);
                // After any of these catches, control continues to the closing builder steps. They
                // record the request's location and then tag the built result with statusCode as a
                // decimal string, so 10000 becomes "10000".
                this.request.statusCode = 10000;
            }
        }

        // Pass the location request to the builder
        this.request.builder.withLocation(this.request.locationReq);
        // Tag the built result with the status code of the request execution
        this.request.builder.build().withTag(String.valueOf(this.request.statusCode));
    }
}
