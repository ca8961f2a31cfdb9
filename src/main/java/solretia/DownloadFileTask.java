/*
 * Downloads one file described by a bean taken from the scheduler's current result, writes it to
 * disk and passes the written file on to the next stage. bind reads the bean, applies the optional
 * filter and calls startDownload, which checks the version, URL and SHA-256 fields, requires an
 * https URL with a scheme, host and path, and builds a signed request from the URI's path and
 * query. It then runs that request on the calling thread. handleDownloadedBytes saves the response
 * through writeFile into the location given by the inherited fileParam, then dispatches an event
 * that carries the earlier results plus the file through the inherited scheduler and callback.
 * Each failure ends in reportError: 10003 when no bean is present, 10005 when the filter rejects
 * it, 10004 for bad input, empty data or a failed write, and the exception's own code and message
 * for request errors.
 */
package solretia;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.UUID;

/**
 * A task that goes from a bound controller, through one HTTP download, to one dispatched event. It
 * relies on the scheduler, callback and fileParam it inherits from DownloadBaseTask, and it adds
 * one optional filter.
 */
public class DownloadFileTask extends DownloadBaseTask {
    private static final String TAG = "DownloadFileTask";

    /**
     * Optional gate that bind reads once per call. Null lets every bean through, and a value set
     * after bind has run has no effect on that run.
     */
    private DownloadFilter filter;

    /**
     * Writes data to a file named fileName inside filePath and returns that File, or null when any
     * IOException occurs. Opening the stream with append set to false replaces an existing file's
     * contents instead of adding to them. A parent directory that does not exist makes the
     * FileOutputStream constructor throw FileNotFoundException, which is an IOException, so that
     * case also returns null. The only caller passes an array it has already checked to be
     * non-null and non-empty.
     */
    private File writeFile(String filePath, String fileName, byte[] data) {
        File file = new File(filePath, fileName);
        // Try-with-resources closes the stream on both the success path and the exception path.
        // The explicit flush runs before the close, so the bytes are handed to the file before the
        // method returns it.
        try (FileOutputStream outputStream = new FileOutputStream(file, false)) {
            outputStream.write(data, 0, data.length);
            outputStream.flush();
        } catch (IOException e) {
            // The log tag is built at run time. One seed character comes from XOR-ing two
            // constants, and each remaining character is derived from an earlier one by a further
            // XOR. The message below is produced the same way.
            char[] tagChars = new char[16];
            tagChars[13] = (char) (0x66d3 ^ 0x66b2);
            tagChars[8] = (char) (tagChars[13] ^ 0x27);
            tagChars[11] = (char) (tagChars[13] ^ 4);
            tagChars[9] = (char) (tagChars[13] ^ 8);
            tagChars[5] = (char) (tagChars[13] ^ 0xe);
            tagChars[6] = (char) (tagChars[8] ^ 0x27);
            tagChars[12] = (char) (tagChars[5] ^ 0x3b);
            tagChars[15] = (char) (tagChars[13] ^ 0xa);
            tagChars[3] = (char) (tagChars[9] ^ 7);
            tagChars[14] = (char) (tagChars[5] ^ 0x1c);
            tagChars[2] = (char) (tagChars[15] ^ 0x1c);
            tagChars[10] = (char) (tagChars[15] ^ 7);
            tagChars[0] = (char) (tagChars[5] ^ 0x2b);
            tagChars[7] = (char) (tagChars[10] ^ 8);
            tagChars[4] = (char) (tagChars[14] ^ 0x1f);
            tagChars[1] = (char) (tagChars[7] ^ 0xb);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[49];
            messageChars[0] = (char) (0xffffe6da ^ 0xffffe6a9);
            messageChars[45] = (char) (messageChars[0] ^ 7);
            messageChars[30] = (char) (messageChars[45] ^ 0x11);
            messageChars[16] = (char) (messageChars[30] ^ 1);
            messageChars[8] = (char) (messageChars[45] ^ 0x54);
            messageChars[17] = (char) (messageChars[8] ^ 0x66);
            messageChars[32] = (char) (messageChars[0] ^ 0x17);
            messageChars[6] = (char) (messageChars[16] ^ 0x37);
            messageChars[2] = (char) (messageChars[32] ^ 0x12);
            messageChars[42] = (char) (messageChars[6] ^ 0x30);
            messageChars[5] = (char) (messageChars[6] ^ 0x3c);
            messageChars[4] = (char) (messageChars[30] ^ 0x31);
            messageChars[34] = (char) (messageChars[4] ^ 0x23);
            messageChars[19] = (char) (messageChars[5] ^ 3);
            messageChars[7] = (char) (messageChars[5] ^ 0xb);
            messageChars[12] = (char) (messageChars[4] ^ 0x35);
            messageChars[28] = (char) (messageChars[19] ^ 0x4c);
            messageChars[18] = (char) (messageChars[19] ^ 5);
            messageChars[23] = (char) (messageChars[19] ^ 0x18);
            messageChars[15] = (char) (messageChars[28] ^ 0x73);
            messageChars[43] = (char) (messageChars[6] ^ 0x36);
            messageChars[31] = (char) (messageChars[18] ^ 8);
            messageChars[38] = (char) (messageChars[45] ^ 0x11);
            messageChars[48] = (char) (messageChars[23] ^ 0x1a);
            messageChars[22] = (char) (messageChars[2] ^ 5);
            messageChars[11] = (char) (messageChars[2] ^ 0x13);
            messageChars[26] = (char) (messageChars[0] ^ 0x12);
            messageChars[46] = (char) (messageChars[6] ^ 0x3a);
            messageChars[33] = (char) (messageChars[32] ^ 0x44);
            messageChars[3] = (char) (messageChars[5] ^ 0xa);
            messageChars[29] = (char) (messageChars[33] ^ 0x52);
            messageChars[14] = (char) (messageChars[4] ^ 0x31);
            messageChars[39] = (char) (messageChars[33] ^ 0);
            messageChars[41] = (char) (messageChars[17] ^ 0x3e);
            messageChars[27] = (char) (messageChars[26] ^ 0xc);
            messageChars[37] = (char) (messageChars[8] ^ 0x54);
            messageChars[47] = (char) (messageChars[14] ^ 0xa);
            messageChars[24] = (char) (messageChars[27] ^ 0x1f);
            messageChars[10] = (char) (messageChars[4] ^ 0x26);
            messageChars[21] = (char) (messageChars[16] ^ 0x44);
            messageChars[13] = (char) (messageChars[48] ^ 0x1a);
            messageChars[36] = (char) (messageChars[45] ^ 0x1d);
            messageChars[44] = (char) (messageChars[42] ^ 0x13);
            messageChars[35] = (char) (messageChars[41] ^ 0xa);
            messageChars[9] = (char) (messageChars[3] ^ 6);
            messageChars[40] = (char) (messageChars[15] ^ 0x36);
            messageChars[25] = (char) (messageChars[40] ^ 0);
            messageChars[1] = (char) (messageChars[43] ^ 4);
            messageChars[20] = (char) (messageChars[5] ^ 0xa);
            // The message is fixed text, so the exception itself and the file path are not
            // included in the log.
            Logger4.error(tag, new String(messageChars).intern());
            // A null return is the only failure signal this method gives. handleDownloadedBytes
            // turns it into error 10004.
            return null;
        }
        return file;
    }

    /**
     * Validates the bean's access info, builds the request, and executes it on the current thread.
     * Validation goes in this order: non-empty version, URL and SHA-256; an https URL; a URL that
     * parses; and a parsed URI with a scheme, host and path. The first failure reports error 10004
     * and returns, so no request is built. A successful response goes to handleDownloadedBytes. A
     * request exception is logged and reported with the code and message from its getError().
     */
    private void startDownload(DownLoadFileBean downLoadFileBean) {
        // The log tag is built by the same XOR chain, character by character, and is used by the
        // log calls further down in this method.
        char[] tagChars = new char[16];
        tagChars[0] = (char) (0x33bb ^ 0x33ff);
        tagChars[13] = (char) (tagChars[0] ^ 0x25);
        tagChars[15] = (char) (tagChars[0] ^ 0x2f);
        tagChars[2] = (char) (tagChars[13] ^ 0x16);
        tagChars[4] = (char) (tagChars[0] ^ 0x28);
        tagChars[3] = (char) (tagChars[0] ^ 0x2a);
        tagChars[1] = (char) (tagChars[0] ^ 0x2b);
        tagChars[12] = (char) (tagChars[4] ^ 0x38);
        tagChars[5] = (char) (tagChars[13] ^ 0xe);
        tagChars[6] = (char) (tagChars[15] ^ 0xa);
        tagChars[11] = (char) (tagChars[5] ^ 0xa);
        tagChars[8] = (char) (tagChars[13] ^ 0x27);
        tagChars[10] = (char) (tagChars[2] ^ 0x1b);
        tagChars[9] = (char) (tagChars[3] ^ 7);
        tagChars[7] = (char) (tagChars[2] ^ 0x13);
        tagChars[14] = (char) (tagChars[4] ^ 0x1f);
        String tag = new String(tagChars).intern();
        // getFileAccessInfo is called once for each field. The checks below assume that it returns
        // a non-null object.
        String version = downLoadFileBean.getFileAccessInfo().getVersion();
        String url = downLoadFileBean.getFileAccessInfo().getUrl();
        String fileSha256 = downLoadFileBean.getFileAccessInfo().getFileSha256();
        // The SHA-256 value is only checked for presence. Nothing in this class compares it with
        // the downloaded bytes.
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(url) || TextUtils.isEmpty(fileSha256)) {
            char[] messageChars = new char[41];
            messageChars[16] = (char) (0xd20 ^ 0xd4d);
            messageChars[36] = (char) (messageChars[16] ^ 0x4d);
            messageChars[26] = (char) (messageChars[36] ^ 0x57);
            messageChars[3] = (char) (messageChars[36] ^ 0x4e);
            messageChars[11] = (char) (messageChars[3] ^ 2);
            messageChars[28] = (char) (messageChars[11] ^ 0x18);
            messageChars[31] = (char) (messageChars[16] ^ 8);
            messageChars[23] = (char) (messageChars[31] ^ 0xa);
            messageChars[7] = (char) (messageChars[36] ^ 0x44);
            messageChars[10] = (char) (messageChars[36] ^ 0x52);
            messageChars[39] = (char) (messageChars[28] ^ 0);
            messageChars[17] = (char) (messageChars[36] ^ 0x41);
            messageChars[27] = (char) (messageChars[3] ^ 7);
            messageChars[1] = (char) (messageChars[11] ^ 3);
            messageChars[22] = (char) (messageChars[26] ^ 5);
            messageChars[15] = (char) (messageChars[22] ^ 0);
            messageChars[9] = (char) (messageChars[16] ^ 0x18);
            messageChars[2] = (char) (messageChars[28] ^ 3);
            messageChars[35] = (char) (messageChars[1] ^ 0x16);
            messageChars[4] = (char) (messageChars[16] ^ 1);
            messageChars[33] = (char) (messageChars[11] ^ 0x1c);
            messageChars[18] = (char) (messageChars[1] ^ 0x1b);
            messageChars[14] = (char) (messageChars[3] ^ 1);
            messageChars[12] = (char) (messageChars[28] ^ 0x54);
            messageChars[32] = (char) (messageChars[18] ^ 0x19);
            messageChars[20] = (char) (messageChars[16] ^ 8);
            messageChars[13] = (char) (messageChars[28] ^ 0x12);
            messageChars[8] = (char) (messageChars[13] ^ 0x46);
            messageChars[25] = (char) (messageChars[35] ^ 0x59);
            messageChars[6] = (char) (messageChars[16] ^ 0xc);
            messageChars[37] = (char) (messageChars[18] ^ 0x10);
            messageChars[24] = (char) (messageChars[14] ^ 0x1d);
            messageChars[30] = (char) (messageChars[33] ^ 0x50);
            messageChars[5] = (char) (messageChars[35] ^ 0x16);
            messageChars[0] = (char) (messageChars[23] ^ 0xb);
            messageChars[19] = (char) (messageChars[30] ^ 0);
            messageChars[29] = (char) (messageChars[2] ^ 0x1f);
            messageChars[21] = (char) (messageChars[10] ^ 0);
            messageChars[40] = (char) (messageChars[8] ^ 0x41);
            messageChars[38] = (char) (messageChars[2] ^ 0x16);
            messageChars[34] = (char) (messageChars[14] ^ 0x1b);
            // 10004 is the code this class uses for invalid input, empty or failed downloads, and
            // write failures.
            reportError(10004, new String(messageChars).intern());
            return;
        }
        if (!isHttpsUrl(url, fileSha256)) {
            char[] messageChars = new char[38];
            messageChars[14] = (char) (0xfffff2f0 ^ 0xfffff29f);
            messageChars[35] = (char) (messageChars[14] ^ 0x1d);
            messageChars[7] = (char) (messageChars[14] ^ 0xb);
            messageChars[2] = (char) (messageChars[35] ^ 5);
            messageChars[25] = (char) (messageChars[2] ^ 0x57);
            messageChars[26] = (char) (messageChars[35] ^ 1);
            messageChars[12] = (char) (messageChars[25] ^ 0);
            messageChars[20] = (char) (messageChars[2] ^ 7);
            messageChars[30] = (char) (messageChars[14] ^ 0x5a);
            messageChars[34] = (char) (messageChars[14] ^ 0x1d);
            messageChars[5] = (char) (messageChars[34] ^ 0x1d);
            messageChars[22] = (char) (messageChars[34] ^ 0x52);
            messageChars[1] = (char) (messageChars[26] ^ 0x1c);
            messageChars[27] = (char) (messageChars[2] ^ 0x1f);
            messageChars[13] = (char) (messageChars[26] ^ 0x1d);
            messageChars[36] = (char) (messageChars[22] ^ 0x4f);
            messageChars[10] = (char) (messageChars[35] ^ 0);
            messageChars[24] = (char) (messageChars[35] ^ 0);
            messageChars[19] = (char) (messageChars[30] ^ 0x41);
            messageChars[16] = (char) (messageChars[7] ^ 0x44);
            messageChars[3] = (char) (messageChars[7] ^ 0xa);
            messageChars[4] = (char) (messageChars[16] ^ 0x4c);
            messageChars[37] = (char) (messageChars[14] ^ 0x1d);
            messageChars[0] = (char) (messageChars[2] ^ 0x13);
            messageChars[6] = (char) (messageChars[5] ^ 0xe);
            messageChars[28] = (char) (messageChars[20] ^ 0x11);
            messageChars[21] = (char) (messageChars[5] ^ 0x1c);
            messageChars[15] = (char) (messageChars[21] ^ 7);
            messageChars[17] = (char) (messageChars[37] ^ 0x1a);
            messageChars[29] = (char) (messageChars[2] ^ 0x45);
            messageChars[8] = (char) (messageChars[12] ^ 0);
            messageChars[32] = (char) (messageChars[12] ^ 0);
            messageChars[11] = (char) (messageChars[16] ^ 0x4c);
            messageChars[18] = (char) (messageChars[2] ^ 3);
            messageChars[9] = (char) (messageChars[29] ^ 0x47);
            messageChars[31] = (char) (messageChars[30] ^ 3);
            messageChars[23] = (char) (messageChars[24] ^ 0x1d);
            messageChars[33] = (char) (messageChars[5] ^ 0xa);
            reportError(10004, new String(messageChars).intern());
            return;
        }
        // The URL is parsed to reach its scheme, host, path and query. A string that URI cannot
        // parse goes to the catch block and never reaches the HTTP client.
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            char[] messageChars = new char[34];
            messageChars[0] = (char) (0xffffcc6e ^ 0xffffcc0a);
            messageChars[26] = (char) (messageChars[0] ^ 0x1c);
            messageChars[27] = (char) (messageChars[26] ^ 0x1b);
            messageChars[9] = (char) (messageChars[0] ^ 0x11);
            messageChars[25] = (char) (messageChars[27] ^ 0x26);
            messageChars[17] = (char) (messageChars[9] ^ 0x1a);
            messageChars[20] = (char) (messageChars[25] ^ 0x20);
            messageChars[14] = (char) (messageChars[25] ^ 0x24);
            messageChars[7] = (char) (messageChars[27] ^ 7);
            messageChars[23] = (char) (messageChars[26] ^ 0x2a);
            messageChars[30] = (char) (messageChars[9] ^ 1);
            messageChars[12] = (char) (messageChars[27] ^ 0x43);
            messageChars[11] = (char) (messageChars[17] ^ 3);
            messageChars[24] = (char) (messageChars[7] ^ 0x28);
            messageChars[2] = (char) (messageChars[14] ^ 0x16);
            messageChars[4] = (char) (messageChars[24] ^ 0x20);
            messageChars[3] = (char) (messageChars[4] ^ 2);
            messageChars[16] = (char) (messageChars[2] ^ 0x11);
            messageChars[22] = (char) (messageChars[24] ^ 0x19);
            messageChars[19] = (char) (messageChars[25] ^ 0x28);
            messageChars[31] = (char) (messageChars[20] ^ 0xc);
            messageChars[8] = (char) (messageChars[11] ^ 0x4c);
            messageChars[29] = (char) (messageChars[2] ^ 7);
            messageChars[32] = (char) (messageChars[7] ^ 0xb);
            messageChars[21] = (char) (messageChars[17] ^ 0xb);
            messageChars[6] = (char) (messageChars[9] ^ 0x14);
            messageChars[1] = (char) (messageChars[21] ^ 0xb);
            messageChars[18] = (char) (messageChars[24] ^ 0x3e);
            messageChars[13] = (char) (messageChars[27] ^ 0x2e);
            messageChars[5] = (char) (messageChars[14] ^ 0xe);
            messageChars[15] = (char) (messageChars[6] ^ 0xd);
            messageChars[10] = (char) (messageChars[19] ^ 0x1f);
            messageChars[28] = (char) (messageChars[12] ^ 0x45);
            messageChars[33] = (char) (messageChars[20] ^ 0xb);
            // This branch both reports the error and logs it. Only the report carries code 10004;
            // the log line uses the tag built at the top of the method.
            reportError(10004, new String(messageChars).intern());
            char[] logChars = new char[21];
            logChars[15] = (char) (0x65e4 ^ 0x6581);
            logChars[2] = (char) (logChars[15] ^ 9);
            logChars[11] = (char) (logChars[15] ^ 0x29);
            logChars[7] = (char) (logChars[11] ^ 0x29);
            logChars[12] = (char) (logChars[11] ^ 9);
            logChars[19] = (char) (logChars[2] ^ 3);
            logChars[18] = (char) (logChars[19] ^ 6);
            logChars[9] = (char) (logChars[15] ^ 0x30);
            logChars[16] = (char) (logChars[9] ^ 0x25);
            logChars[4] = (char) (logChars[18] ^ 6);
            logChars[8] = (char) (logChars[7] ^ 1);
            logChars[3] = (char) (logChars[19] ^ 9);
            logChars[6] = (char) (logChars[19] ^ 2);
            logChars[13] = (char) (logChars[19] ^ 0x17);
            logChars[0] = (char) (logChars[4] ^ 0x22);
            logChars[10] = (char) (logChars[8] ^ 0x36);
            logChars[17] = (char) (logChars[2] ^ 0x18);
            logChars[20] = (char) (logChars[10] ^ 0x3c);
            logChars[14] = (char) (logChars[12] ^ 0x26);
            logChars[5] = (char) (logChars[14] ^ 0x11);
            logChars[1] = (char) (logChars[14] ^ 2);
            Logger4.error(tag, new String(logChars).intern());
            return;
        }
        // uri cannot be null at this point, because the constructor either returned an object or
        // threw. The check that matters is whether scheme, host and path are all present. For
        // example, a URL with no path after the host fails here, because URI returns an empty path
        // for it.
        if (!isValidUri(uri)) {
            char[] messageChars = new char[25];
            messageChars[0] = (char) (0x1402 ^ 0x1466);
            messageChars[16] = (char) (messageChars[0] ^ 9);
            messageChars[14] = (char) (messageChars[16] ^ 2);
            messageChars[7] = (char) (messageChars[14] ^ 0xb);
            messageChars[10] = (char) (messageChars[16] ^ 0x1f);
            messageChars[23] = (char) (messageChars[7] ^ 0xb);
            messageChars[15] = (char) (messageChars[23] ^ 0x1d);
            messageChars[8] = (char) (messageChars[14] ^ 0x4f);
            messageChars[18] = (char) (messageChars[7] ^ 0x10);
            messageChars[5] = (char) (messageChars[15] ^ 0x1d);
            messageChars[2] = (char) (messageChars[8] ^ 0x57);
            messageChars[24] = (char) (messageChars[5] ^ 0x1d);
            messageChars[19] = (char) (messageChars[8] ^ 0);
            messageChars[13] = (char) (messageChars[14] ^ 9);
            messageChars[9] = (char) (messageChars[24] ^ 7);
            messageChars[20] = (char) (messageChars[9] ^ 0x10);
            messageChars[17] = (char) (messageChars[14] ^ 0xe);
            messageChars[3] = (char) (messageChars[18] ^ 0x1a);
            messageChars[21] = (char) (messageChars[8] ^ 0x52);
            messageChars[4] = (char) (messageChars[3] ^ 2);
            messageChars[6] = (char) (messageChars[21] ^ 0x13);
            messageChars[11] = (char) (messageChars[13] ^ 0xa);
            messageChars[12] = (char) (messageChars[8] ^ 0);
            messageChars[22] = (char) (messageChars[10] ^ 0);
            messageChars[1] = (char) (messageChars[17] ^ 0xe);
            reportError(10004, new String(messageChars).intern());
            return;
        }
        // This separator goes between scheme and host in the token. It is assembled with the same
        // XOR technique, and its last two characters are equal because one is the other XOR 0.
        char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0xffffb37d ^ 0xffffb347);
        separatorChars[2] = (char) (separatorChars[0] ^ 0x15);
        separatorChars[1] = (char) (separatorChars[2] ^ 0);
        // The token contains only the scheme and host. The path and query travel separately, as
        // the request path built below.
        String token = new StringBuilder()
                .append(uri.getScheme())
                .append(new String(separatorChars).intern())
                .append(uri.getHost())
                .toString();
        // Produces the path, followed by the query when one is present, for the request builder.
        StringBuilder uriBuilder = buildUriPath(uri);
        // Each download gets a fresh random UUID as its transaction id, so separate calls never
        // share one.
        String transactionId = UUID.randomUUID().toString();
        Headers2 headers = new Headers2(transactionId);
        // A new AuthProvider is created for each download, and create() is called once, while the
        // request is being built.
        AuthProvider authProvider = new AuthProvider();
        String path = uriBuilder.toString();
        char[] appIdChars = new char[3];
        appIdChars[2] = (char) (0x3672 ^ 0x3626);
        appIdChars[1] = (char) (appIdChars[2] ^ 0x11);
        appIdChars[0] = (char) (appIdChars[2] ^ 0x13);
        // The request combines four parts: the path and query, headers carrying the transaction
        // id, the auth parameters, and the scheme-and-host token. The three-character app id is
        // assembled from XOR constants like the other strings.
        UrlBuilder2 requestBuilder = new UrlBuilder2(path)
                .setRequestParams(headers)
                .setAuthParams(authProvider.create())
                .setToken(token)
                .setAppId(new String(appIdChars).intern());
        // The HTTP client receives the application-wide context from AppContextHolder rather than
        // a context passed into this task.
        Context context = AppContextHolder.getContext();
        // Turning off retry on connection failure means a failed connection is attempted once and
        // surfaces as one of the exceptions caught below.
        HttpClientBuilder builder = new HttpClientBuilder()
                .setRetryOnConnectionFailure(false);
        DownloadHttpClient httpClient = new DownloadHttpClient(context, builder);
        try {
            // execute returns the body as a byte array. The call therefore blocks the thread that
            // called bind until the body arrives or an exception is thrown.
            byte[] response = httpClient.newCall(requestBuilder.build()).execute();
            // This method only receives bytes from a call that did not throw. It still rejects
            // null or empty arrays itself.
            handleDownloadedBytes(response);
        } catch (ApiException3 e) {
            // Two separators for the log line are built with XOR chains: one placed before the API
            // code and one placed between the code and the message.
            char[] prefixChars = new char[16];
            prefixChars[8] = (char) (0x5618 ^ 0x565b);
            prefixChars[9] = (char) (prefixChars[8] ^ 0x2c);
            prefixChars[3] = (char) (prefixChars[8] ^ 6);
            prefixChars[6] = (char) (prefixChars[8] ^ 0x2c);
            prefixChars[11] = (char) (prefixChars[3] ^ 0x20);
            prefixChars[0] = (char) (prefixChars[6] ^ 0xe);
            prefixChars[14] = (char) (prefixChars[6] ^ 0x52);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x37);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x37);
            prefixChars[13] = (char) (prefixChars[11] ^ 0x58);
            prefixChars[12] = (char) (prefixChars[9] ^ 0x52);
            prefixChars[2] = (char) (prefixChars[7] ^ 0x1b);
            prefixChars[1] = (char) (prefixChars[7] ^ 2);
            prefixChars[15] = (char) (prefixChars[12] ^ 0);
            prefixChars[5] = (char) (prefixChars[9] ^ 0x1d);
            prefixChars[10] = (char) (prefixChars[8] ^ 0x27);
            char[] infixChars = new char[16];
            infixChars[12] = (char) (0x2d07 ^ 0x2d3a);
            infixChars[2] = (char) (infixChars[12] ^ 0x54);
            infixChars[5] = (char) (infixChars[12] ^ 0x4f);
            infixChars[11] = (char) (infixChars[2] ^ 0x54);
            infixChars[7] = (char) (infixChars[5] ^ 0);
            infixChars[6] = (char) (infixChars[11] ^ 0x52);
            infixChars[15] = (char) (infixChars[6] ^ 0x52);
            infixChars[4] = (char) (infixChars[11] ^ 0x4f);
            infixChars[0] = (char) (infixChars[4] ^ 0x13);
            infixChars[9] = (char) (infixChars[2] ^ 0x1a);
            infixChars[13] = (char) (infixChars[0] ^ 0x5c);
            infixChars[3] = (char) (infixChars[6] ^ 0x2a);
            infixChars[14] = (char) (infixChars[9] ^ 0x4e);
            infixChars[1] = (char) (infixChars[0] ^ 0x11);
            infixChars[8] = (char) (infixChars[3] ^ 8);
            infixChars[10] = (char) (infixChars[0] ^ 6);
            // The log records getApiCode and getApiMessage. The report below uses getError's code
            // and message, so the two can differ.
            Logger4.error(tag, new StringBuilder()
                    .append(new String(prefixChars).intern())
                    .append(e.getApiCode())
                    .append(new String(infixChars).intern())
                    .append(e.getApiMessage())
                    .toString());
            // The error from the exception is passed on unchanged, so here the caller receives a
            // code other than 10004.
            reportError(e.getError().code, e.getError().message);
        } catch (DelegatingAdapter e) {
            // This handler builds the same style of prefix and infix, here 13 characters each, for
            // its log line.
            char[] prefixChars = new char[13];
            prefixChars[11] = (char) (0xc0e ^ 0xc33);
            prefixChars[8] = (char) (prefixChars[11] ^ 0x58);
            prefixChars[1] = (char) (prefixChars[8] ^ 0x17);
            prefixChars[9] = (char) (prefixChars[11] ^ 0);
            prefixChars[4] = (char) (prefixChars[1] ^ 0);
            prefixChars[6] = (char) (prefixChars[11] ^ 0x52);
            prefixChars[3] = (char) (prefixChars[9] ^ 0x52);
            prefixChars[10] = (char) (prefixChars[1] ^ 0x4f);
            prefixChars[12] = (char) (prefixChars[10] ^ 0);
            prefixChars[0] = (char) (prefixChars[8] ^ 0);
            prefixChars[7] = (char) (prefixChars[9] ^ 0x59);
            prefixChars[5] = (char) (prefixChars[10] ^ 0x7e);
            prefixChars[2] = (char) (prefixChars[12] ^ 0x4f);
            char[] infixChars = new char[13];
            infixChars[10] = (char) (0xffffbf54 ^ 0xffffbf69);
            infixChars[0] = (char) (infixChars[10] ^ 0x58);
            infixChars[9] = (char) (infixChars[10] ^ 0);
            infixChars[11] = (char) (infixChars[9] ^ 0);
            infixChars[4] = (char) (infixChars[10] ^ 0x4f);
            infixChars[2] = (char) (infixChars[4] ^ 0);
            infixChars[7] = (char) (infixChars[2] ^ 0x15);
            infixChars[6] = (char) (infixChars[11] ^ 0x4e);
            infixChars[5] = (char) (infixChars[0] ^ 0x28);
            infixChars[3] = (char) (infixChars[2] ^ 0x1d);
            infixChars[8] = (char) (infixChars[6] ^ 0x4e);
            infixChars[12] = (char) (infixChars[5] ^ 0x70);
            infixChars[1] = (char) (infixChars[9] ^ 0x4f);
            // Unlike the handler above, this log uses the same getError code and message that are
            // reported.
            Logger4.error(tag, new StringBuilder()
                    .append(new String(prefixChars).intern())
                    .append(e.getError().code)
                    .append(new String(infixChars).intern())
                    .append(e.getError().message)
                    .toString());
            reportError(e.getError().code, e.getError().message);
        }
    }

    /**
     * Saves the response body and hands the resulting File onward. A null or zero-length array, or
     * a null fileParam, is logged and reported as 10004 before any write is attempted. A failed
     * write is also reported as 10004. Only after a successful write does the task dispatch an
     * event, so the next stage never sees a missing file.
     */
    private void handleDownloadedBytes(byte[] bytes) {
        // fileParam is checked here because the next step dereferences it to choose where the file
        // goes.
        if (bytes == null || bytes.length <= 0 || fileParam == null) {
            char[] tagChars = new char[16];
            tagChars[10] = (char) (0x5fa9 ^ 0x5fc5);
            tagChars[8] = (char) (tagChars[10] ^ 0x2a);
            tagChars[3] = (char) (tagChars[8] ^ 0x28);
            tagChars[7] = (char) (tagChars[10] ^ 8);
            tagChars[15] = (char) (tagChars[10] ^ 7);
            tagChars[12] = (char) (tagChars[7] ^ 0x30);
            tagChars[5] = (char) (tagChars[15] ^ 4);
            tagChars[13] = (char) (tagChars[10] ^ 0xd);
            tagChars[14] = (char) (tagChars[10] ^ 0x1f);
            tagChars[0] = (char) (tagChars[7] ^ 0x20);
            tagChars[2] = (char) (tagChars[12] ^ 0x23);
            tagChars[4] = (char) (tagChars[15] ^ 7);
            tagChars[11] = (char) (tagChars[13] ^ 4);
            tagChars[6] = (char) (tagChars[3] ^ 0xf);
            tagChars[1] = (char) (tagChars[12] ^ 0x3b);
            tagChars[9] = (char) (tagChars[0] ^ 0x2d);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[20];
            messageChars[0] = (char) (0x4e5e ^ 0x4e2c);
            messageChars[6] = (char) (messageChars[0] ^ 1);
            messageChars[3] = (char) (messageChars[0] ^ 2);
            messageChars[11] = (char) (messageChars[3] ^ 9);
            messageChars[17] = (char) (messageChars[0] ^ 7);
            messageChars[1] = (char) (messageChars[11] ^ 0x1c);
            messageChars[5] = (char) (messageChars[17] ^ 0x1b);
            messageChars[18] = (char) (messageChars[3] ^ 0x1c);
            messageChars[7] = (char) (messageChars[1] ^ 0);
            messageChars[2] = (char) (messageChars[17] ^ 6);
            messageChars[15] = (char) (messageChars[2] ^ 0x53);
            messageChars[13] = (char) (messageChars[7] ^ 0xc);
            messageChars[14] = (char) (messageChars[3] ^ 3);
            messageChars[9] = (char) (messageChars[15] ^ 0x4f);
            messageChars[16] = (char) (messageChars[6] ^ 0x1d);
            messageChars[8] = (char) (messageChars[16] ^ 0x2c);
            messageChars[10] = (char) (messageChars[2] ^ 0x17);
            messageChars[19] = (char) (messageChars[16] ^ 2);
            messageChars[4] = (char) (messageChars[1] ^ 0xa);
            messageChars[12] = (char) (messageChars[8] ^ 0x62);
            Logger4.error(tag, new String(messageChars).intern());
            // The log line and the reported message are separate strings: the log text is
            // assembled from XOR constants, while the report uses a fixed literal.
            reportError(10004, "download data or file param is empty");
            return;
        }
        // fileParam.b() is used as the parent directory argument and fileParam.d() as the file
        // name argument of writeFile.
        File file = writeFile(fileParam.b(), fileParam.d(), bytes);
        if (file == null) {
            reportError(10004, "write download file failed");
            return;
        }
        // This builds the 13-character key under which the written File is stored in the outgoing
        // bundle.
        char[] keyChars = new char[13];
        keyChars[4] = (char) (0x15f3 ^ 0x159f);
        keyChars[8] = (char) (keyChars[4] ^ 0x33);
        keyChars[10] = (char) (keyChars[4] ^ 5);
        keyChars[0] = (char) (keyChars[8] ^ 0x3b);
        keyChars[11] = (char) (keyChars[0] ^ 8);
        keyChars[6] = (char) (keyChars[11] ^ 0xd);
        keyChars[1] = (char) (keyChars[4] ^ 3);
        keyChars[2] = (char) (keyChars[4] ^ 0x1b);
        keyChars[9] = (char) (keyChars[2] ^ 0x11);
        keyChars[7] = (char) (keyChars[2] ^ 0x13);
        keyChars[12] = (char) (keyChars[0] ^ 1);
        keyChars[3] = (char) (keyChars[11] ^ 2);
        keyChars[5] = (char) (keyChars[11] ^ 3);
        // The new bundle first copies in the scheduler's current result and then adds the File
        // under the key above. Later stages therefore see the earlier results as well as the file.
        Bundle2 params = new BundleBuilder3()
                .putBundle(scheduler.findResult())
                .putObject(new String(keyChars).intern(), file)
                .build();
        // The bundle is wrapped in an event by Event2.create, and that event is what the scheduler
        // dispatches.
        Event3 timerMsg = Event2.create(params);
        // Dispatch happens only on the success path. Every failure path in this class ends in
        // reportError instead.
        scheduler.dispatch(timerMsg, callback);
    }

    private boolean isHttpsUrl(String url, String fileSha256) {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(fileSha256) && URLUtil.isHttpsUrl(url);
    }

    /**
     * Returns true only when uri is non-null and has a non-empty scheme, host and path. The checks
     * run in that order, and the first one that fails chooses the logged reason. Each reason
     * string is assembled with XOR chains, and each failure is logged once under the tag built
     * here before false is returned. For example, a URI with a scheme and host but an empty path
     * reaches the fourth branch.
     */
    private boolean isValidUri(URI uri) {
        char[] tagChars = new char[16];
        tagChars[6] = (char) (0xffff9c56 ^ 0xffff9c37);
        tagChars[1] = (char) (tagChars[6] ^ 0xe);
        tagChars[8] = (char) (tagChars[1] ^ 0x29);
        tagChars[2] = (char) (tagChars[6] ^ 0x16);
        tagChars[10] = (char) (tagChars[6] ^ 0xd);
        tagChars[11] = (char) (tagChars[1] ^ 0xa);
        tagChars[13] = (char) (tagChars[11] ^ 4);
        tagChars[12] = (char) (tagChars[11] ^ 0x31);
        tagChars[3] = (char) (tagChars[6] ^ 0xf);
        tagChars[5] = (char) (tagChars[11] ^ 0xa);
        tagChars[0] = (char) (tagChars[3] ^ 0x2a);
        tagChars[14] = (char) (tagChars[6] ^ 0x12);
        tagChars[4] = (char) (tagChars[6] ^ 0xd);
        tagChars[7] = (char) (tagChars[2] ^ 0x13);
        tagChars[15] = (char) (tagChars[12] ^ 0x3f);
        tagChars[9] = (char) (tagChars[4] ^ 5);
        String tag = new String(tagChars).intern();
        // Only the failing branches assign reason. The passing branch returns early, so the shared
        // log call below runs only on failure.
        String reason;
        if (uri == null) {
            char[] reasonChars = new char[11];
            reasonChars[0] = (char) (0xffffbe32 ^ 0xffffbe47);
            reasonChars[4] = (char) (reasonChars[0] ^ 0x1c);
            reasonChars[10] = (char) (reasonChars[4] ^ 5);
            reasonChars[8] = (char) (reasonChars[0] ^ 0);
            reasonChars[2] = (char) (reasonChars[10] ^ 5);
            reasonChars[9] = (char) (reasonChars[2] ^ 5);
            reasonChars[3] = (char) (reasonChars[10] ^ 0x4c);
            reasonChars[1] = (char) (reasonChars[10] ^ 0x1e);
            reasonChars[7] = (char) (reasonChars[9] ^ 2);
            reasonChars[6] = (char) (reasonChars[0] ^ 0x55);
            reasonChars[5] = (char) (reasonChars[1] ^ 1);
            reason = new String(reasonChars).intern();
        } else if (TextUtils.isEmpty(uri.getScheme())) {
            char[] reasonChars = new char[23];
            reasonChars[15] = (char) (0xffff9643 ^ 0xffff962d);
            reasonChars[5] = (char) (reasonChars[15] ^ 0xd);
            reasonChars[18] = (char) (reasonChars[5] ^ 5);
            reasonChars[7] = (char) (reasonChars[15] ^ 0xb);
            reasonChars[16] = (char) (reasonChars[7] ^ 1);
            reasonChars[20] = (char) (reasonChars[18] ^ 8);
            reasonChars[11] = (char) (reasonChars[7] ^ 0xc);
            reasonChars[13] = (char) (reasonChars[7] ^ 0x45);
            reasonChars[6] = (char) (reasonChars[5] ^ 0xb);
            reasonChars[19] = (char) (reasonChars[7] ^ 0xc);
            reasonChars[2] = (char) (reasonChars[7] ^ 0xc);
            reasonChars[22] = (char) (reasonChars[18] ^ 2);
            reasonChars[10] = (char) (reasonChars[7] ^ 0x45);
            reasonChars[1] = (char) (reasonChars[20] ^ 0x1c);
            reasonChars[14] = (char) (reasonChars[6] ^ 0x1d);
            reasonChars[12] = (char) (reasonChars[22] ^ 0x17);
            reasonChars[17] = (char) (reasonChars[14] ^ 0x10);
            reasonChars[4] = (char) (reasonChars[10] ^ 0x53);
            reasonChars[8] = (char) (reasonChars[2] ^ 4);
            reasonChars[3] = (char) (reasonChars[16] ^ 0x44);
            reasonChars[9] = (char) (reasonChars[15] ^ 0xb);
            reasonChars[21] = (char) (reasonChars[3] ^ 0x45);
            reasonChars[0] = (char) (reasonChars[17] ^ 0x10);
            reason = new String(reasonChars).intern();
        } else if (TextUtils.isEmpty(uri.getHost())) {
            char[] reasonChars = new char[21];
            reasonChars[19] = (char) (0xffffab3d ^ 0xffffab58);
            reasonChars[13] = (char) (reasonChars[19] ^ 0xb);
            reasonChars[17] = (char) (reasonChars[13] ^ 7);
            reasonChars[4] = (char) (reasonChars[17] ^ 1);
            reasonChars[18] = (char) (reasonChars[17] ^ 7);
            reasonChars[14] = (char) (reasonChars[18] ^ 0xa);
            reasonChars[8] = (char) (reasonChars[4] ^ 0x48);
            reasonChars[20] = (char) (reasonChars[4] ^ 0xc);
            reasonChars[2] = (char) (reasonChars[13] ^ 7);
            reasonChars[12] = (char) (reasonChars[14] ^ 0x11);
            reasonChars[10] = (char) (reasonChars[19] ^ 0x16);
            reasonChars[7] = (char) (reasonChars[10] ^ 7);
            reasonChars[6] = (char) (reasonChars[13] ^ 0x1d);
            reasonChars[5] = (char) (reasonChars[13] ^ 1);
            reasonChars[11] = (char) (reasonChars[8] ^ 0);
            reasonChars[15] = (char) (reasonChars[19] ^ 0);
            reasonChars[9] = (char) (reasonChars[7] ^ 0x1d);
            reasonChars[1] = (char) (reasonChars[19] ^ 0x17);
            reasonChars[16] = (char) (reasonChars[18] ^ 8);
            reasonChars[3] = (char) (reasonChars[11] ^ 0);
            reasonChars[0] = (char) (reasonChars[19] ^ 0x10);
            reason = new String(reasonChars).intern();
        } else if (TextUtils.isEmpty(uri.getPath())) {
            char[] reasonChars = new char[21];
            reasonChars[1] = (char) (0xfffff52b ^ 0xfffff559);
            reasonChars[0] = (char) (reasonChars[1] ^ 7);
            reasonChars[15] = (char) (reasonChars[1] ^ 0x17);
            reasonChars[18] = (char) (reasonChars[1] ^ 0x1c);
            reasonChars[13] = (char) (reasonChars[0] ^ 0x1b);
            reasonChars[12] = (char) (reasonChars[13] ^ 0x1b);
            reasonChars[8] = (char) (reasonChars[0] ^ 0x55);
            reasonChars[9] = (char) (reasonChars[18] ^ 7);
            reasonChars[6] = (char) (reasonChars[9] ^ 0x1d);
            reasonChars[19] = (char) (reasonChars[13] ^ 0xb);
            reasonChars[2] = (char) (reasonChars[9] ^ 0);
            reasonChars[17] = (char) (reasonChars[6] ^ 0x1d);
            reasonChars[14] = (char) (reasonChars[19] ^ 1);
            reasonChars[4] = (char) (reasonChars[6] ^ 4);
            reasonChars[10] = (char) (reasonChars[17] ^ 0x1a);
            reasonChars[20] = (char) (reasonChars[1] ^ 0x16);
            reasonChars[16] = (char) (reasonChars[1] ^ 0x14);
            reasonChars[11] = (char) (reasonChars[16] ^ 0x46);
            reasonChars[3] = (char) (reasonChars[19] ^ 0x45);
            reasonChars[5] = (char) (reasonChars[4] ^ 0x11);
            reasonChars[7] = (char) (reasonChars[14] ^ 0xc);
            reason = new String(reasonChars).intern();
        } else {
            // This is reached only when none of the four empty or null conditions holds.
            return true;
        }
        // Every rejection is logged here, but only the caller reports an error code.
        Logger4.error(tag, reason);
        return false;
    }

    /**
     * Returns the URI's path, followed by one separator character and the query when the query is
     * non-empty. With no query the result is just the path.
     */
    private StringBuilder buildUriPath(URI uri) {
        StringBuilder builder = new StringBuilder();
        builder.append(uri.getPath());
        // An empty or absent query adds nothing, so a URL without a query does not end in a
        // trailing separator.
        if (!TextUtils.isEmpty(uri.getQuery())) {
            // Adding an empty string turns the single XOR-derived char into a String before it is
            // appended.
            builder.append(((char)(0xffffb495 ^ 0xffffb4aa)) + "");
            builder.append(uri.getQuery());
        }
        return builder;
    }

    /**
     * Must be called before bind, because bind reads the filter once when it decides whether to
     * start the download.
     */
    public void setFilter(DownloadFilter filter) {
        this.filter = filter;
    }

    /**
     * Entry point for a run. The base binding runs first, then the bean is read from the
     * scheduler's result, then the filter decides, then the whole download runs inside this call.
     */
    @Override
    public void bind(PairingController pairingController) {
        // super.bind runs before the scheduler is read, so any setup the base class does with the
        // controller is complete first.
        super.bind(pairingController);
        // The bean is looked up under a 15-character key assembled from XOR constants.
        KeyValueBundle mapQueryResult = scheduler.findResult();
        char[] keyChars = new char[15];
        keyChars[5] = (char) (0xffffd661 ^ 0xffffd60e);
        keyChars[8] = (char) (keyChars[5] ^ 0x30);
        keyChars[7] = (char) (keyChars[8] ^ 0x3b);
        keyChars[10] = (char) (keyChars[8] ^ 0x31);
        keyChars[6] = (char) (keyChars[7] ^ 5);
        keyChars[1] = (char) (keyChars[5] ^ 0);
        keyChars[3] = (char) (keyChars[5] ^ 1);
        keyChars[13] = (char) (keyChars[8] ^ 0x2b);
        keyChars[0] = (char) (keyChars[13] ^ 0x10);
        keyChars[14] = (char) (keyChars[13] ^ 0xd);
        keyChars[2] = (char) (keyChars[1] ^ 0x18);
        keyChars[12] = (char) (keyChars[7] ^ 0xd);
        keyChars[4] = (char) (keyChars[5] ^ 3);
        keyChars[11] = (char) (keyChars[4] ^ 0x18);
        keyChars[9] = (char) (keyChars[3] ^ 0xb);
        // getParcelable returns a plain Parcelable, so the type is checked before the cast below.
        Parcelable parcelable = mapQueryResult
                .getParcelable(new String(keyChars).intern());
        // instanceof is false for null, so both a missing value and a value of another type lead
        // to error 10003.
        if (!(parcelable instanceof DownLoadFileBean)) {
            char[] messageChars = new char[21];
            messageChars[10] = (char) (0xffffeec3 ^ 0xffffeeac);
            messageChars[2] = (char) (messageChars[10] ^ 0xa);
            messageChars[11] = (char) (messageChars[2] ^ 0x17);
            messageChars[9] = (char) (messageChars[10] ^ 9);
            messageChars[16] = (char) (messageChars[11] ^ 0x17);
            messageChars[14] = (char) (messageChars[11] ^ 6);
            messageChars[4] = (char) (messageChars[10] ^ 0xb);
            messageChars[13] = (char) (messageChars[2] ^ 4);
            messageChars[17] = (char) (messageChars[14] ^ 6);
            messageChars[0] = (char) (messageChars[2] ^ 0x31);
            messageChars[5] = (char) (messageChars[14] ^ 0x15);
            messageChars[15] = (char) (messageChars[2] ^ 0x45);
            messageChars[18] = (char) (messageChars[16] ^ 0x17);
            messageChars[19] = (char) (messageChars[14] ^ 0x1b);
            messageChars[12] = (char) (messageChars[19] ^ 2);
            messageChars[8] = (char) (messageChars[18] ^ 0x52);
            messageChars[7] = (char) (messageChars[5] ^ 0);
            messageChars[20] = (char) (messageChars[17] ^ 0);
            messageChars[6] = (char) (messageChars[19] ^ 0x1b);
            messageChars[1] = (char) (messageChars[11] ^ 0x1a);
            messageChars[3] = (char) (messageChars[10] ^ 0x4f);
            // 10003 is used only in this case: no bean of the expected type was found.
            reportError(10003, new String(messageChars).intern());
            return;
        }
        // This cast cannot fail, because the instanceof check above has already returned for every
        // other type.
        DownLoadFileBean downLoadFileBean = (DownLoadFileBean) parcelable;
        // Without a filter every bean is downloaded; otherwise the filter decides.
        if (filter == null || filter.accept(downLoadFileBean)) {
            // startDownload runs synchronously, so bind returns only after the download, the write
            // and the dispatch, or an error report, have finished.
            startDownload(downLoadFileBean);
        } else {
            char[] messageChars = new char[31];
            messageChars[18] = (char) (0x4d3f ^ 0x4d5b);
            messageChars[3] = (char) (messageChars[18] ^ 0xd);
            messageChars[17] = (char) (messageChars[3] ^ 0x49);
            messageChars[30] = (char) (messageChars[18] ^ 1);
            messageChars[9] = (char) (messageChars[17] ^ 0x4e);
            messageChars[27] = (char) (messageChars[17] ^ 0x46);
            messageChars[23] = (char) (messageChars[27] ^ 9);
            messageChars[26] = (char) (messageChars[23] ^ 0x4f);
            messageChars[20] = (char) (messageChars[23] ^ 0x18);
            messageChars[6] = (char) (messageChars[20] ^ 4);
            messageChars[14] = (char) (messageChars[30] ^ 0);
            messageChars[11] = (char) (messageChars[17] ^ 0x54);
            messageChars[7] = (char) (messageChars[3] ^ 0x1a);
            messageChars[24] = (char) (messageChars[20] ^ 0x16);
            messageChars[22] = (char) (messageChars[24] ^ 0xd);
            messageChars[5] = (char) (messageChars[6] ^ 0x16);
            messageChars[21] = (char) (messageChars[27] ^ 8);
            messageChars[28] = (char) (messageChars[24] ^ 8);
            messageChars[29] = (char) (messageChars[27] ^ 0xa);
            messageChars[1] = (char) (messageChars[17] ^ 0x55);
            messageChars[19] = (char) (messageChars[18] ^ 0xb);
            messageChars[16] = (char) (messageChars[20] ^ 0x13);
            messageChars[2] = (char) (messageChars[20] ^ 4);
            messageChars[25] = (char) (messageChars[9] ^ 0xa);
            messageChars[15] = (char) (messageChars[11] ^ 0x11);
            messageChars[10] = (char) (messageChars[28] ^ 6);
            messageChars[4] = (char) (messageChars[25] ^ 0xa);
            messageChars[8] = (char) (messageChars[25] ^ 0x44);
            messageChars[13] = (char) (messageChars[10] ^ 1);
            messageChars[0] = (char) (messageChars[14] ^ 7);
            messageChars[12] = (char) (messageChars[16] ^ 0x44);
            // A rejected bean is reported as 10005, and no network request is made.
            reportError(10005, new String(messageChars).intern());
        }
    }
}
