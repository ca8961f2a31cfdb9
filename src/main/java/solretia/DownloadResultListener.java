/*
 * Receives the outcome of a file download on behalf of an UpdateChecker. A download with a
 * non-null file bean is passed to UpdateChecker.onDownloaded together with the SHA-256 and version
 * from the bean's access info. On a failure it writes a log entry, and for error code 10005 it
 * also records the current time in the owner's preferences.
 */
package solretia;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;

import java.io.File;

public class DownloadResultListener implements DownloadListener2 {

    /**
     * Checker that receives the download result and whose prefs store the failure time.
     */
    final UpdateChecker owner;

    DownloadResultListener(UpdateChecker target) {
        owner = target;
    }

    @Override
    public void onError(int errorCode, String errorInfo) {
        // Only this error code stamps the failure time. The preference key is assembled at runtime
        // character by character, each char XOR-derived from one set earlier, so reordering the
        // assignments changes the key.
        if (errorCode == 10005) {
            long currentTimeMillis = System.currentTimeMillis();
            char[] cs = new char[16];
            cs[14] = (char) (0x58a6 ^ 0x58cb);
            cs[8] = (char) (cs[14] ^ 0xc);
            cs[9] = (char) (cs[8] ^ 0x12);
            cs[0] = (char) (cs[9] ^ 0x1f);
            cs[13] = (char) (cs[9] ^ 0x1a);
            cs[2] = (char) (cs[14] ^ 0xf);
            cs[1] = (char) (cs[0] ^ 5);
            cs[12] = (char) (cs[9] ^ 7);
            cs[15] = (char) (cs[1] ^ 0xc);
            cs[6] = (char) (cs[9] ^ 0x2c);
            cs[5] = (char) (cs[6] ^ 0x32);
            cs[7] = (char) (cs[12] ^ 0x18);
            cs[11] = (char) (cs[15] ^ 0x3a);
            cs[3] = (char) (cs[12] ^ 0x27);
            cs[4] = (char) (cs[15] ^ 1);
            cs[10] = (char) (cs[6] ^ 0x2b);
            owner.prefs.putLong3(new String(cs).intern(), currentTimeMillis);
        }
        // Every error, 10005 included, is logged. The message is a fixed prefix, then the numeric
        // code, a fixed separator, and finally errorInfo.
        char[] cs = new char[25];
        cs[10] = (char) (0xffffdc9b ^ 0xffffdce9);
        cs[6] = (char) (cs[10] ^ 0x13);
        cs[8] = (char) (cs[6] ^ 0x41);
        cs[15] = (char) (cs[8] ^ 0x45);
        cs[4] = (char) (cs[15] ^ 9);
        cs[12] = (char) (cs[15] ^ 0xa);
        cs[0] = (char) (cs[4] ^ 8);
        cs[22] = (char) (cs[12] ^ 0xb);
        cs[23] = (char) (cs[4] ^ 9);
        cs[7] = (char) (cs[23] ^ 1);
        cs[14] = (char) (cs[23] ^ 0x45);
        cs[20] = (char) (cs[0] ^ 0x27);
        cs[11] = (char) (cs[8] ^ 0x52);
        cs[16] = (char) (cs[6] ^ 0x13);
        cs[21] = (char) (cs[22] ^ 0xb);
        cs[3] = (char) (cs[23] ^ 0xb);
        cs[24] = (char) (cs[0] ^ 0x5e);
        cs[18] = (char) (cs[0] ^ 0xb);
        cs[5] = (char) (cs[7] ^ 0xb);
        cs[19] = (char) (cs[18] ^ 0x1d);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[1] = (char) (cs[18] ^ 0);
        cs[9] = (char) (cs[22] ^ 1);
        cs[13] = (char) (cs[9] ^ 0x17);
        cs[17] = (char) (cs[19] ^ 0);
        String prefix = new String(cs).intern();
        StringBuilder builder = new StringBuilder(prefix).append(errorCode);
        char[] cs1 = new char[11];
        cs1[2] = (char) (0x67e ^ 0x60c);
        cs1[0] = (char) (cs1[2] ^ 0x52);
        cs1[9] = (char) (cs1[2] ^ 0x11);
        cs1[1] = (char) (cs1[0] ^ 0x45);
        cs1[7] = (char) (cs1[2] ^ 0x17);
        cs1[8] = (char) (cs1[1] ^ 0x16);
        cs1[5] = (char) (cs1[2] ^ 0);
        cs1[6] = (char) (cs1[8] ^ 0x37);
        cs1[3] = (char) (cs1[9] ^ 0x11);
        cs1[4] = (char) (cs1[0] ^ 0x4f);
        cs1[10] = (char) (cs1[9] ^ 0x59);
        String message = builder.append(new String(cs1).intern()).append(errorInfo).toString();
        char[] cs2 = new char[14];
        cs2[13] = (char) (0x4b1a ^ 0x4b68);
        cs2[6] = (char) (cs2[13] ^ 0x17);
        cs2[3] = (char) (cs2[6] ^ 0x23);
        cs2[10] = (char) (cs2[13] ^ 0x13);
        cs2[9] = (char) (cs2[3] ^ 0x28);
        cs2[11] = (char) (cs2[9] ^ 9);
        cs2[2] = (char) (cs2[10] ^ 0xc);
        cs2[1] = (char) (cs2[11] ^ 3);
        cs2[4] = (char) (cs2[3] ^ 0x2f);
        cs2[5] = (char) (cs2[10] ^ 0xd);
        cs2[12] = (char) (cs2[4] ^ 0xc);
        cs2[7] = (char) (cs2[2] ^ 0x20);
        cs2[0] = (char) (cs2[5] ^ 0x3f);
        cs2[8] = (char) (cs2[0] ^ 0x32);
        // The log tag is built the same way, and Logger4 receives the tag and message.
        Logger4.log(new String(cs2).intern(), message);
    }

    @Override
    public void onFileDownloaded(DownLoadFileBean fileBean, File downloadFile) {
        // A null bean ends the call with no callback to the owner.
        if (fileBean == null) {
            return;
        }
        // Passes the owner explicitly to the static onDownloaded, with the file and the expected
        // SHA-256 and version.
        UpdateChecker.onDownloaded(owner, downloadFile, fileBean.getFileAccessInfo().getFileSha256(), fileBean.getFileAccessInfo().getVersion());
    }
}
