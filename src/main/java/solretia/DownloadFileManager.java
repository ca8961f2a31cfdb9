/*
 * Starts a download request for one DownloadFileParam and relays what the request reports to a
 * DownloadListener2 callback. startDownload stores the callback and puts the parameter into a
 * KeyValueBundle on a RequestSession, with this object as listener. It then runs a chain made of a
 * URL task and a file task that carries the optional filter. onStart looks for a DownLoadFileBean
 * and a File in the bundle it receives and hands both to onFileDownloaded, while onResult forwards
 * an error code and message to onError. The callback field is shared by these methods, so
 * startDownload has to run first; until then onStart only logs an error and onResult does nothing.
 */
package solretia;

import android.os.Parcelable;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;

import java.io.File;
import java.util.Map;

/**
 * Registers itself as the RequestSession listener in startDownload and implements onStart and
 * onResult of DownloadListener, so each instance relays the events of the requests it starts to
 * its stored DownloadListener2.
 */
public class DownloadFileManager implements DownloadListener {
    private static final String TAG = "DownLoadFileManager";
    /**
     * Set only by a constructor and never reassigned in this class; each startDownload call puts
     * it into the request bundle.
     */
    private DownloadFileParam param;

    /**
     * Optional filter for the DownloadFileTask; it stays null when the one-argument constructor is
     * used, and that null is passed to setFilter as is.
     */
    private DownloadFilter reporter;

    /**
     * Logs a fixed debug line, then either delivers a finished file or logs an error. With a
     * callback set, a DownLoadFileBean under the bean key leads to onFileDownloaded only when the
     * bundle map also holds a File under the file key. Once a bean is found the method returns
     * without an error log, even when no File is present. Any other value under the bean key, null
     * included, falls through to the error log.
     */
    @Override
    public void onStart(KeyValueBundle bundle) {
        // Each slot of the debug message is derived by XOR from a constant or from a slot set on
        // an earlier line, so the order of these assignments matters: moving a line above the slot
        // it reads would leave a zero char in the string.
        char[] messageChars = new char[22];
        messageChars[19] = (char) (0x1dcb ^ 0x1db8);
        messageChars[0] = (char) (messageChars[19] ^ 0x17);
        messageChars[7] = (char) (messageChars[0] ^ 0);
        messageChars[21] = (char) (messageChars[7] ^ 0x4a);
        messageChars[1] = (char) (messageChars[19] ^ 0x1c);
        messageChars[15] = (char) (messageChars[0] ^ 0x11);
        messageChars[16] = (char) (messageChars[19] ^ 0x10);
        messageChars[4] = (char) (messageChars[7] ^ 8);
        messageChars[12] = (char) (messageChars[21] ^ 0x4b);
        messageChars[2] = (char) (messageChars[16] ^ 0x14);
        messageChars[9] = (char) (messageChars[21] ^ 0x48);
        messageChars[3] = (char) (messageChars[12] ^ 0xb);
        messageChars[6] = (char) (messageChars[2] ^ 0x16);
        messageChars[18] = (char) (messageChars[16] ^ 6);
        messageChars[17] = (char) (messageChars[7] ^ 7);
        messageChars[14] = (char) (messageChars[16] ^ 0x30);
        messageChars[11] = (char) (messageChars[1] ^ 3);
        messageChars[8] = (char) (messageChars[21] ^ 0xe);
        messageChars[10] = (char) (messageChars[3] ^ 7);
        messageChars[20] = (char) (messageChars[10] ^ 0x1a);
        messageChars[5] = (char) (messageChars[2] ^ 0x18);
        messageChars[13] = (char) (messageChars[10] ^ 0x49);
        String message = new String(messageChars).intern();
        // The tag uses the same scheme: slot 8 is seeded from a constant pair and every other slot
        // is derived from one assigned before it.
        char[] tagChars = new char[19];
        tagChars[8] = (char) (0xffff91b7 ^ 0xffff91f1);
        tagChars[17] = (char) (tagChars[8] ^ 0x23);
        tagChars[15] = (char) (tagChars[17] ^ 4);
        tagChars[13] = (char) (tagChars[15] ^ 0);
        tagChars[14] = (char) (tagChars[15] ^ 0xf);
        tagChars[12] = (char) (tagChars[17] ^ 0x28);
        tagChars[2] = (char) (tagChars[13] ^ 0x16);
        tagChars[10] = (char) (tagChars[14] ^ 2);
        tagChars[5] = (char) (tagChars[13] ^ 0xe);
        tagChars[1] = (char) (tagChars[14] ^ 1);
        tagChars[16] = (char) (tagChars[15] ^ 6);
        tagChars[7] = (char) (tagChars[13] ^ 5);
        tagChars[11] = (char) (tagChars[7] ^ 1);
        tagChars[9] = (char) (tagChars[2] ^ 0x1e);
        tagChars[6] = (char) (tagChars[7] ^ 5);
        tagChars[4] = (char) (tagChars[14] ^ 0x22);
        tagChars[0] = (char) (tagChars[5] ^ 0x2b);
        tagChars[18] = (char) (tagChars[8] ^ 0x34);
        tagChars[3] = (char) (tagChars[11] ^ 0xb);
        String logTag = new String(tagChars).intern();
        // The same logTag is reused for the error log at the end, so both lines written by one
        // call share a tag.
        Logger4.debug(logTag, message);
        // Assigned on each of the two failure paths below and logged once at the end; the success
        // path returns before reaching that log.
        String errorMessage;
        // The field is only written by startDownload, so a null here means that method has not run
        // yet or was given null; there is nobody to notify, and only the error text is logged.
        if (null == callback) {
            char[] chars = new char[39];
            chars[0] = (char) (0x380e ^ 0x3867);
            chars[24] = (char) (chars[0] ^ 0x47);
            chars[3] = (char) (chars[24] ^ 0x59);
            chars[25] = (char) (chars[24] ^ 0x5e);
            chars[38] = (char) (chars[25] ^ 0x17);
            chars[10] = (char) (chars[25] ^ 0x15);
            chars[1] = (char) (chars[10] ^ 0x21);
            chars[23] = (char) (chars[10] ^ 0x1c);
            chars[18] = (char) (chars[0] ^ 0x49);
            chars[32] = (char) (chars[0] ^ 0x1a);
            chars[15] = (char) (chars[24] ^ 0xe);
            chars[37] = (char) (chars[10] ^ 0xb);
            chars[6] = (char) (chars[10] ^ 0xa);
            chars[27] = (char) (chars[37] ^ 0xb);
            chars[7] = (char) (chars[10] ^ 4);
            chars[35] = (char) (chars[0] ^ 0x1d);
            chars[2] = (char) (chars[10] ^ 0xa);
            chars[34] = (char) (chars[18] ^ 0x54);
            chars[21] = (char) (chars[25] ^ 0);
            chars[16] = (char) (chars[37] ^ 7);
            chars[36] = (char) (chars[21] ^ 0x19);
            chars[17] = (char) (chars[6] ^ 0x1c);
            chars[29] = (char) (chars[24] ^ 0x5d);
            chars[19] = (char) (chars[2] ^ 0xa);
            chars[28] = (char) (chars[23] ^ 0x18);
            chars[30] = (char) (chars[21] ^ 0x15);
            chars[31] = (char) (chars[15] ^ 0);
            chars[33] = (char) (chars[0] ^ 0xc);
            chars[22] = (char) (chars[24] ^ 0x5a);
            chars[11] = (char) (chars[15] ^ 0x53);
            chars[14] = (char) (chars[31] ^ 0x54);
            chars[5] = (char) (chars[11] ^ 0x1f);
            chars[20] = (char) (chars[28] ^ 0xc);
            chars[9] = (char) (chars[7] ^ 0x33);
            chars[26] = (char) (chars[6] ^ 3);
            chars[4] = (char) (chars[29] ^ 0x1d);
            chars[12] = (char) (chars[22] ^ 1);
            chars[13] = (char) (chars[34] ^ 0x18);
            chars[8] = (char) (chars[3] ^ 0x13);
            errorMessage = new String(chars).intern();
        } else {
            char[] beanKeyChars = new char[15];
            beanKeyChars[11] = (char) (0xffff94f0 ^ 0xffff9484);
            beanKeyChars[2] = (char) (beanKeyChars[11] ^ 3);
            beanKeyChars[8] = (char) (beanKeyChars[11] ^ 0x2b);
            beanKeyChars[4] = (char) (beanKeyChars[8] ^ 0x33);
            beanKeyChars[10] = (char) (beanKeyChars[11] ^ 0x1a);
            beanKeyChars[5] = (char) (beanKeyChars[10] ^ 1);
            beanKeyChars[1] = (char) (beanKeyChars[8] ^ 0x30);
            beanKeyChars[9] = (char) (beanKeyChars[1] ^ 0xa);
            beanKeyChars[3] = (char) (beanKeyChars[2] ^ 0x19);
            beanKeyChars[12] = (char) (beanKeyChars[8] ^ 0x36);
            beanKeyChars[6] = (char) (beanKeyChars[1] ^ 0xe);
            beanKeyChars[13] = (char) (beanKeyChars[11] ^ 0);
            beanKeyChars[14] = (char) (beanKeyChars[12] ^ 0x10);
            beanKeyChars[0] = (char) (beanKeyChars[6] ^ 5);
            beanKeyChars[7] = (char) (beanKeyChars[12] ^ 0xd);
            // The key is assembled char by char like the messages; whatever getParcelable returns
            // for it is then tested against DownLoadFileBean.
            Parcelable parcelable = bundle.getParcelable(new String(beanKeyChars).intern());
            if (parcelable instanceof DownLoadFileBean) {
                DownLoadFileBean downLoadFileBean = (DownLoadFileBean) parcelable;
                Map<String, Object> map = bundle.getMap();
                char[] fileKeyChars = new char[13];
                fileKeyChars[7] = (char) (0x51ff ^ 0x519b);
                fileKeyChars[3] = (char) (fileKeyChars[7] ^ 0xa);
                fileKeyChars[10] = (char) (fileKeyChars[7] ^ 0xd);
                fileKeyChars[2] = (char) (fileKeyChars[3] ^ 0x19);
                fileKeyChars[9] = (char) (fileKeyChars[10] ^ 0xf);
                fileKeyChars[6] = (char) (fileKeyChars[2] ^ 0x16);
                fileKeyChars[5] = (char) (fileKeyChars[7] ^ 0xb);
                fileKeyChars[4] = (char) (fileKeyChars[2] ^ 0x1b);
                fileKeyChars[11] = (char) (fileKeyChars[6] ^ 0xd);
                fileKeyChars[12] = (char) (fileKeyChars[6] ^ 4);
                fileKeyChars[0] = (char) (fileKeyChars[2] ^ 0x13);
                fileKeyChars[8] = (char) (fileKeyChars[7] ^ 0x3b);
                fileKeyChars[1] = (char) (fileKeyChars[0] ^ 0xb);
                String fileKey = new String(fileKeyChars).intern();
                // The instanceof test also rejects a missing entry, because a null value is never
                // an instance of File; the cast below reads the same key again, this time through
                // a fresh bundle.getMap() call.
                if (map.get(fileKey) instanceof File) {
                    File downloadFile = (File) bundle.getMap().get(fileKey);
                    // Passes the bean and the file together; this is the only place in the class
                    // that calls onFileDownloaded.
                    callback.onFileDownloaded(downLoadFileBean, downloadFile);
                }
                // Returning here skips the shared error log whether or not a File was found, so a
                // bean without a File leads to no callback and no log.
                return;
            }
            // Reached only when the value under the bean key is not a DownLoadFileBean; this
            // message takes the place of the null-callback one in the final log.
            char[] chars = new char[21];
            chars[0] = (char) (0x495a ^ 0x4928);
            chars[9] = (char) (chars[0] ^ 6);
            chars[13] = (char) (chars[0] ^ 0xa);
            chars[6] = (char) (chars[0] ^ 0x52);
            chars[10] = (char) (chars[0] ^ 0x13);
            chars[1] = (char) (chars[10] ^ 4);
            chars[2] = (char) (chars[6] ^ 0x54);
            chars[15] = (char) (chars[0] ^ 0x17);
            chars[5] = (char) (chars[6] ^ 0x4e);
            chars[11] = (char) (chars[1] ^ 0x45);
            chars[19] = (char) (chars[6] ^ 0x4f);
            chars[8] = (char) (chars[13] ^ 0x19);
            chars[12] = (char) (chars[15] ^ 0);
            chars[7] = (char) (chars[0] ^ 0x16);
            chars[20] = (char) (chars[1] ^ 0xb);
            chars[14] = (char) (chars[1] ^ 6);
            chars[4] = (char) (chars[0] ^ 0);
            chars[16] = (char) (chars[7] ^ 0x14);
            chars[3] = (char) (chars[14] ^ 0x16);
            chars[17] = (char) (chars[4] ^ 6);
            chars[18] = (char) (chars[6] ^ 0x49);
            errorMessage = new String(chars).intern();
        }
        Logger4.error(logTag, errorMessage);
    }

    /**
     * Written only by startDownload and read by onStart and onResult; a second startDownload call
     * replaces it, so later events go to the most recent callback.
     */
    private DownloadListener2 callback;

    /**
     * The single-argument form leaves reporter null, which is then handed to the file task
     * unchanged.
     */
    public DownloadFileManager(DownloadFileParam param) {
        this.param = param;
    }

    /**
     * Delegates to the one-argument constructor for param, then stores the filter.
     */
    public DownloadFileManager(DownloadFileParam param, DownloadFilter reporter) {
        this(param);
        this.reporter = reporter;
    }

    /**
     * Wires and runs one request. The callback is stored first, so any listener call made while
     * execute runs already finds it. The session then gets its timeout, its input bundle and this
     * object as listener, all before the chain is built over it.
     */
    public void startDownload(DownloadListener2 callback) {
        this.callback = callback;
        RequestSession requestSession = new RequestSession();
        // 设置请求超时时间 5分钟
        requestSession.setTimeoutMillis(300000);
        BundleBuilder3 bundleBuilder = new BundleBuilder3();
        DownloadFileParam param = this.param;
        // The parameter is stored under a key assembled from XOR steps; whatever reads the
        // parameter back out of the result bundle must use the same key.
        char[] paramKeyChars = new char[19];
        paramKeyChars[6] = (char) (0x1896 ^ 0x18f7);
        paramKeyChars[10] = (char) (paramKeyChars[6] ^ 8);
        paramKeyChars[8] = (char) (paramKeyChars[10] ^ 0x36);
        paramKeyChars[9] = (char) (paramKeyChars[10] ^ 0xf);
        paramKeyChars[0] = (char) (paramKeyChars[9] ^ 2);
        paramKeyChars[2] = (char) (paramKeyChars[0] ^ 0x13);
        paramKeyChars[7] = (char) (paramKeyChars[8] ^ 0x3b);
        paramKeyChars[13] = (char) (paramKeyChars[2] ^ 0x28);
        paramKeyChars[16] = (char) (paramKeyChars[2] ^ 5);
        paramKeyChars[18] = (char) (paramKeyChars[7] ^ 9);
        paramKeyChars[12] = (char) (paramKeyChars[9] ^ 3);
        paramKeyChars[11] = (char) (paramKeyChars[13] ^ 0x33);
        paramKeyChars[14] = (char) (paramKeyChars[18] ^ 0x1d);
        paramKeyChars[4] = (char) (paramKeyChars[13] ^ 0x33);
        paramKeyChars[1] = (char) (paramKeyChars[0] ^ 0xb);
        paramKeyChars[5] = (char) (paramKeyChars[2] ^ 0x18);
        paramKeyChars[3] = (char) (paramKeyChars[0] ^ 0xa);
        paramKeyChars[17] = (char) (paramKeyChars[9] ^ 7);
        paramKeyChars[15] = (char) (paramKeyChars[10] ^ 8);
        // setResult receives a bundle holding only the parameter, and setListener routes the
        // session's onStart and onResult calls back to this instance.
        requestSession.setResult(bundleBuilder.putObject(new String(paramKeyChars).intern(), param).build());
        requestSession.setListener(this);
        ConfigBuilder3 configBuilder = new ConfigBuilder3();
        // Entries are added URL task first and file task second, and only the file task receives
        // the reporter.
        configBuilder.addEntry(new DownloadUrlTask());
        DownloadFileTask fileTask = new DownloadFileTask();
        // reporter may be null here when the one-argument constructor was used.
        fileTask.setFilter(reporter);
        configBuilder.addEntry(fileTask);
        try {
            // Builds the chain over the prepared session and runs it; only RequestException2 is
            // caught, so any unchecked exception from build or execute reaches the caller of
            // startDownload.
            configBuilder.withConfig(requestSession).build().execute();
        } catch (RequestException2 e) {
            // A failure to build or execute the chain is logged and reported to the callback
            // through onError, with the same default code 0 that onResult uses.
            char[] tagChars = new char[19];
            // The tag and message for this failure are assembled like those in onStart, each slot
            // XOR-derived from a constant or an earlier slot.
            tagChars[1] = (char) (0x228a ^ 0x22e5);
            tagChars[0] = (char) (tagChars[1] ^ 0x2b);
            tagChars[5] = (char) (tagChars[0] ^ 0x2b);
            tagChars[16] = (char) (tagChars[0] ^ 0x23);
            tagChars[18] = (char) (tagChars[1] ^ 0x1d);
            tagChars[14] = (char) (tagChars[18] ^ 0x1c);
            tagChars[13] = (char) (tagChars[1] ^ 0xe);
            tagChars[2] = (char) (tagChars[13] ^ 0x16);
            tagChars[7] = (char) (tagChars[16] ^ 3);
            tagChars[12] = (char) (tagChars[18] ^ 0x3f);
            tagChars[8] = (char) (tagChars[12] ^ 0xb);
            tagChars[3] = (char) (tagChars[8] ^ 0x28);
            tagChars[9] = (char) (tagChars[14] ^ 7);
            tagChars[15] = (char) (tagChars[9] ^ 8);
            tagChars[4] = (char) (tagChars[9] ^ 0x25);
            tagChars[11] = (char) (tagChars[18] ^ 0x17);
            tagChars[10] = (char) (tagChars[0] ^ 0x28);
            tagChars[6] = (char) (tagChars[13] ^ 0);
            tagChars[17] = (char) (tagChars[5] ^ 0xa);
            String logTag = new String(tagChars).intern();
            char[] messageChars = new char[21];
            messageChars[12] = (char) (0x3900 ^ 0x3965);
            messageChars[18] = (char) (messageChars[12] ^ 0xa);
            messageChars[8] = (char) (messageChars[12] ^ 0x45);
            messageChars[4] = (char) (messageChars[8] ^ 0x4c);
            messageChars[2] = (char) (messageChars[18] ^ 0x18);
            messageChars[0] = (char) (messageChars[8] ^ 0x44);
            messageChars[19] = (char) (messageChars[2] ^ 2);
            messageChars[10] = (char) (messageChars[19] ^ 0x1c);
            messageChars[11] = (char) (messageChars[19] ^ 0x19);
            messageChars[3] = (char) (messageChars[10] ^ 7);
            messageChars[14] = (char) (messageChars[0] ^ 0x10);
            messageChars[9] = (char) (messageChars[4] ^ 0xa);
            messageChars[1] = (char) (messageChars[18] ^ 0);
            messageChars[16] = (char) (messageChars[1] ^ 2);
            messageChars[7] = (char) (messageChars[2] ^ 0x13);
            messageChars[20] = (char) (messageChars[2] ^ 3);
            messageChars[15] = (char) (messageChars[0] ^ 0xd);
            messageChars[13] = (char) (messageChars[14] ^ 0x54);
            messageChars[6] = (char) (messageChars[10] ^ 8);
            messageChars[17] = (char) (messageChars[9] ^ 3);
            messageChars[5] = (char) (messageChars[0] ^ 0xb);
            Logger4.error(logTag, new String(messageChars).intern());
            // Here callback is the method parameter, which shadows the field, so this check skips
            // the report only when startDownload was called with null.
            if (null != callback) {
                callback.onError(0, e.getMessage());
            }
        }

    }

    /**
     * Every result that reaches a stored callback is reported through onError. The code is read
     * with a default of 0 when the bundle has no int under its key, and the message is read under
     * a second key; both keys are built char by char. With no callback stored the method does
     * nothing, not even a log.
     */
    @Override
    public void onResult(KeyValueBundle bundle) {
        // Reading the field into a local once means the null check and the call below use the same
        // reference, even if startDownload replaces the callback in the meantime.
        DownloadListener2 callback = this.callback;
        if (null != callback) {
            char[] codeKeyChars = new char[24];
            codeKeyChars[2] = (char) (0x5f67 ^ 0x5f10);
            codeKeyChars[5] = (char) (codeKeyChars[2] ^ 0x18);
            codeKeyChars[0] = (char) (codeKeyChars[5] ^ 0xb);
            codeKeyChars[8] = (char) (codeKeyChars[2] ^ 0x28);
            codeKeyChars[19] = (char) (codeKeyChars[8] ^ 0x3a);
            codeKeyChars[16] = (char) (codeKeyChars[19] ^ 6);
            codeKeyChars[21] = (char) (codeKeyChars[5] ^ 4);
            codeKeyChars[23] = (char) (codeKeyChars[0] ^ 0x1d);
            codeKeyChars[14] = (char) (codeKeyChars[21] ^ 0x1f);
            codeKeyChars[1] = (char) (codeKeyChars[19] ^ 0xa);
            codeKeyChars[11] = (char) (codeKeyChars[5] ^ 0x1c);
            codeKeyChars[17] = (char) (codeKeyChars[11] ^ 0x1c);
            codeKeyChars[20] = (char) (codeKeyChars[1] ^ 0x30);
            codeKeyChars[6] = (char) (codeKeyChars[14] ^ 0x15);
            codeKeyChars[7] = (char) (codeKeyChars[17] ^ 0xb);
            codeKeyChars[4] = (char) (codeKeyChars[11] ^ 0x1f);
            codeKeyChars[3] = (char) (codeKeyChars[17] ^ 1);
            codeKeyChars[15] = (char) (codeKeyChars[23] ^ 0x26);
            codeKeyChars[12] = (char) (codeKeyChars[7] ^ 0x11);
            codeKeyChars[13] = (char) (codeKeyChars[14] ^ 0x18);
            codeKeyChars[9] = (char) (codeKeyChars[8] ^ 0x2d);
            codeKeyChars[18] = (char) (codeKeyChars[2] ^ 0x13);
            codeKeyChars[22] = (char) (codeKeyChars[0] ^ 1);
            codeKeyChars[10] = (char) (codeKeyChars[19] ^ 0);
            // Example: a bundle without this key gives errorCode 0, so the callback sees
            // onError(0, message), the same code that the catch block in startDownload reports.
            int errorCode = bundle.getInt(new String(codeKeyChars).intern(), 0);
            char[] msgKeyChars = new char[24];
            msgKeyChars[4] = (char) (0x4541 ^ 0x452d);
            msgKeyChars[7] = (char) (msgKeyChars[4] ^ 8);
            msgKeyChars[22] = (char) (msgKeyChars[7] ^ 1);
            msgKeyChars[15] = (char) (msgKeyChars[7] ^ 0x3b);
            msgKeyChars[0] = (char) (msgKeyChars[22] ^ 1);
            msgKeyChars[23] = (char) (msgKeyChars[15] ^ 0x26);
            msgKeyChars[2] = (char) (msgKeyChars[4] ^ 0x1b);
            msgKeyChars[18] = (char) (msgKeyChars[15] ^ 0x2c);
            msgKeyChars[12] = (char) (msgKeyChars[2] ^ 2);
            msgKeyChars[10] = (char) (msgKeyChars[2] ^ 0x12);
            msgKeyChars[16] = (char) (msgKeyChars[12] ^ 0x11);
            msgKeyChars[13] = (char) (msgKeyChars[12] ^ 0x19);
            msgKeyChars[11] = (char) (msgKeyChars[18] ^ 0);
            msgKeyChars[8] = (char) (msgKeyChars[18] ^ 0x2c);
            msgKeyChars[5] = (char) (msgKeyChars[10] ^ 0xa);
            msgKeyChars[19] = (char) (msgKeyChars[12] ^ 0x16);
            msgKeyChars[1] = (char) (msgKeyChars[2] ^ 0x18);
            msgKeyChars[14] = (char) (msgKeyChars[23] ^ 0xd);
            msgKeyChars[9] = (char) (msgKeyChars[19] ^ 0x11);
            msgKeyChars[20] = (char) (msgKeyChars[13] ^ 0x33);
            msgKeyChars[17] = (char) (msgKeyChars[22] ^ 0);
            msgKeyChars[6] = (char) (msgKeyChars[15] ^ 0x3e);
            msgKeyChars[3] = (char) (msgKeyChars[5] ^ 1);
            msgKeyChars[21] = (char) (msgKeyChars[17] ^ 0xe);
            // The message is whatever getString returns for the second key and is passed on
            // without a null check.
            callback.onError(errorCode, bundle.getString(new String(msgKeyChars).intern()));
        }
    }
}
